/*
 * A single toggle icon bound to a ChatMenu model. setMenuData stores the model and shows its
 * selected or normal image. A click flips the model's checked state, redraws the icon, then
 * notifies the listener with the same model. The view keeps the reference it is given, so the
 * toggle changes the state seen by whoever passed that object in.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.telnodex.sny.R;
import com.telnodex.sny.model.ChatMenu;

public class ChatMenuView extends AppView {

    private ImageView iv_chat_menu;
    private ChatMenu mChatMenu;
    private OnMenuClickListener menuClickListener;

    public ChatMenuView(@NonNull Context context) {
        super(context);
    }

    public ChatMenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatMenuView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        iv_chat_menu = findViewById(R.id.iv_chat_menu);
        // setMenuData must be called before the icon can be clicked, because this reads mChatMenu
        // without a null check.
        iv_chat_menu.setOnClickListener(v -> {
            setCheck(!mChatMenu.ismChecked());
            if (menuClickListener != null) {
                // The listener receives the model after its checked state has already flipped.
                menuClickListener.onMenuClick(mChatMenu);
            }
        });
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_chat_menu;
    }

    public void setCheck(boolean isCheck) {
        // With no model set, this does nothing and the icon keeps its current image.
        if (mChatMenu!=null){
            mChatMenu.setmChecked(isCheck);
            refreshView();
        }
    }

    public void setMenuClickListener(OnMenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    public void setMenuData(ChatMenu chatMenu) {
        this.mChatMenu = chatMenu;
        refreshView();
    }

    /**
     * Picks the image from the model's checked flag on every call, so it stays in step with
     * setCheck and setMenuData.
     */
    private void refreshView() {
        if (null != mChatMenu) {
            if (mChatMenu.ismChecked()) {
                iv_chat_menu.setImageResource(mChatMenu.getmImageSelectedRes());
            } else {
                iv_chat_menu.setImageResource(mChatMenu.getmImageNornalRes());
            }
        }
    }

    public interface OnMenuClickListener {
        public void onMenuClick(ChatMenu menu);
    }
}
