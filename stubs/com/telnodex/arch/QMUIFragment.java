// Stand-in for the app's missing com.telnodex.arch module (QMUI arch 1.x QMUIFragment, repackaged):
// the base fragment, a support Fragment whose view is the one that the subclass's no-argument
// onCreateView() builds. The library's swipe-back gesture is not reproduced; backViewInitOffset()
// is the hook through which a fragment gives the offset that gesture would start from.
package com.telnodex.arch;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class QMUIFragment extends Fragment {

    /** Builds this fragment's view. */
    protected abstract View onCreateView();

    /** Offset in pixels of the view below while this one is dragged back; 0 by default. */
    protected int backViewInitOffset() {
        return 0;
    }

    /** The hosting activity when it is a QMUIActivity, else null. */
    public QMUIActivity getQMUIActivity() {
        return getActivity() instanceof QMUIActivity ? (QMUIActivity) getActivity() : null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return onCreateView();
    }
}
