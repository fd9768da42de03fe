/*
 * Fills its frame with either an online or an offline view, chosen by the indicator_index
 * argument. Indexes 0 and 1 give OnlineView, and every other value, including negatives, gives
 * OfflineView.
 */
package com.telnodex.sny.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseFragment;
import com.telnodex.sny.widget.OfflineView;
import com.telnodex.sny.widget.OnlineView;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public class InviteSetFragment extends BaseFragment {
    
    @Bind(R.id.fl)
    QMUIFrameLayout fl;
    
    @Override
    protected void initView(View view) {
        // getArguments must not be null here. A Bundle without this key makes getInt return 0,
        // which selects OnlineView.
        int pos = getArguments().getInt("indicator_index");
        switch (pos) {
            case 0:
            case 1:
                OnlineView onlineView = new OnlineView(getActivity());
                fl.addView(onlineView.setView());
                break;
            default:
                OfflineView offlineView = new OfflineView(getActivity());
                fl.addView(offlineView.setView());
                break;
        }
    }
    
    
    @Override
    protected View onCreateView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_set_invite, null);
    }
}
