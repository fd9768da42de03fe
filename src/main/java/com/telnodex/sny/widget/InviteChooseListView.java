/*
 * Shows a vertical list of users to invite and reports choices through OnInviteChooseListener, in
 * one of three modes chosen by setType. In VIDEO and VOICE mode, a tap on a row's invite button
 * reports that one user at once. In OFFLINE mode, taps on a row's type icon toggle that user's
 * isChecked flag, and the submit button reports every checked user together. The click handlers
 * built in onBaseInit share the adapter, the mode and the listener. So onBaseInit must run before
 * addNewInviteUser, setType or the count methods touch mAdapter or the views.
 */
package com.telnodex.sny.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.decoration.DividerDecoration;
import com.telnodex.sny.dialog.NeedDialog;
import com.telnodex.sny.model.UserBean;
import com.telnodex.sny.ui.adapter.InviteChooseUserAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InviteChooseListView extends AppView {

    /**
     * Decides how item clicks are handled; setType maps rule type 1, 2 and 3 to VIDEO, VOICE and
     * OFFLINE.
     */
    public enum ChooseType {VIDEO, VOICE, OFFLINE}

    RecyclerView rv_list;
    TextView tv_choose_tip;
    TextView tv_cancle;
    QMUIRoundButton qmui_btn_submit;
    ConstraintLayout cl_invite_bottom_opts;
    TextView tv_care_info;
    private InviteChooseUserAdapter mAdapter;

    public interface OnInviteChooseListener {
        void onInviteChoosed(ChooseType chooseType, List<UserBean> users);

        void onCancelTask();
    }

    /**
     * Stays VIDEO until setType receives 1, 2 or 3; any other rule type leaves the previous mode
     * in place.
     */
    private ChooseType chooseType = ChooseType.VIDEO;

    /**
     * May be null: every callback site checks it first, so clicks made before
     * setOnInviteChooseListener are dropped.
     */
    private OnInviteChooseListener onInviteChooseListener;

    public InviteChooseListView(@NonNull Context context) {
        super(context);
    }

    public InviteChooseListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InviteChooseListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_invite_choose_list;
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        rv_list = findViewById(R.id.rv_list);
        tv_choose_tip = findViewById(R.id.tv_choose_tip);
        tv_cancle = findViewById(R.id.tv_cancle);
        qmui_btn_submit = findViewById(R.id.qmui_btn_submit);
        cl_invite_bottom_opts = findViewById(R.id.cl_invite_bottom_opts);
        tv_care_info = findViewById(R.id.tv_care_info);

        rv_list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Adds 10dp of fully transparent spacing between rows instead of a visible divider line.
        rv_list.addItemDecoration(new DividerDecoration(getContext(), LinearLayoutManager.VERTICAL, QMUIDisplayHelper.dp2px(getContext(), 10), Color.parseColor("#00000000")));
        mAdapter = new InviteChooseUserAdapter();

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The VIDEO and VOICE branches both report only the tapped user and pass the current
            // mode, so the listener can tell them apart; in OFFLINE mode this button does nothing.
            if (view.getId() == R.id.qmui_rb_invite_video) {
                if (chooseType == ChooseType.VIDEO) {
                    if (onInviteChooseListener != null)
                        onInviteChooseListener.onInviteChoosed(chooseType, Arrays.asList(mAdapter.getData().get(position)));
                } else if (chooseType == ChooseType.VOICE) {
                    if (onInviteChooseListener != null)
                        onInviteChooseListener.onInviteChoosed(chooseType, Arrays.asList(mAdapter.getData().get(position)));
                }
            } else if (view.getId() == R.id.iv_invite_type) {
                // Toggling happens only in OFFLINE mode; notifyItemChanged redraws just this row
                // so the new checked state shows.
                if (chooseType == ChooseType.OFFLINE) {
                    mAdapter.getData().get(position).isChecked = !mAdapter.getData().get(position).isChecked;
                    mAdapter.notifyItemChanged(position);
                }
            }
        });
        rv_list.setAdapter(mAdapter);
        tv_cancle.setOnClickListener(v -> {
            if (onInviteChooseListener != null)
                onInviteChooseListener.onCancelTask();
        });
        qmui_btn_submit.setOnClickListener(v -> {
            // Collects checked users in list order; the list may be empty, and it is reported as
            // OFFLINE whatever the current mode is.
            List<UserBean> chooseUsers = new ArrayList<>();
            for (UserBean user : mAdapter.getData()) {
                if (user.isChecked) {
                    chooseUsers.add(user);
                }
            }
            if (onInviteChooseListener != null)
                onInviteChooseListener.onInviteChoosed(ChooseType.OFFLINE, chooseUsers);
        });

        tv_care_info.setOnClickListener(v -> new NeedDialog(getContext()).show());
    }

    public void setOnInviteChooseListener(OnInviteChooseListener onInviteChooseListener) {
        this.onInviteChooseListener = onInviteChooseListener;
    }

    public void updateTipMessage(String message) {
        tv_choose_tip.setText(message);
    }

    public void addNewInviteUser(UserBean bean) {
        // New users go to the top: with rows [A, B], adding C gives [C, A, B].
        mAdapter.addData(0, bean);
        mAdapter.notifyDataSetChanged();
    }

    public int getInviteCount() {
        // Counts every row in the adapter, not only the checked ones.
        return mAdapter.getItemCount();
    }

    public boolean isGrapSheetFull(int needCount) {
        // True once the list holds at least needCount users: needCount 3 with 3 rows gives true,
        // with 2 rows false.
        return needCount <= getInviteCount();
    }

    public void setIcon(String tip) {
        // Hands the text to the adapter as its filter text.
        mAdapter.setFilterText(tip);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        super.onActivityDestroyed(activity);
    }

    public void setType(int ruleType) {
        // The bottom cancel and submit bar shows only for rule type 3, the one mode that submits
        // several checked users at once.
        cl_invite_bottom_opts.setVisibility(ruleType == 3 ? VISIBLE : GONE);
        mAdapter.setInviteType(ruleType);
        switch (ruleType) {
            case 1:
                chooseType = ChooseType.VIDEO;
                break;
            case 2:
                chooseType = ChooseType.VOICE;
                break;
            case 3:
                chooseType = ChooseType.OFFLINE;

                break;
        }
    }
}
