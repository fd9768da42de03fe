// Stand-in for Umeng share (umeng-share-core): a share stand-in. Nothing is sent; a share to a platform that a test
// signed in through UMShareAPI.setTestIdentity answers onResult, any other answers onCancel. open() shows the share
// board as a plain list dialog.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private ShareBoardlistener boardListener;
    private final List<SnsPlatform> board = new ArrayList<>();

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        for (SHARE_MEDIA media : platforms) {
            board.add(new SnsPlatform(media.name(), media.name(), media));
        }
        return this;
    }

    /** A custom board button; pressing it tells the board listener with a null platform. */
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        board.add(new SnsPlatform(showWord, keyword, null));
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    /** Shows the board; a press goes to the board listener, or without one shares to the pressed platform. */
    public void open() {
        String[] words = new String[board.size()];
        for (int i = 0; i < words.length; i++) {
            words[i] = board.get(i).mShowWord;
        }
        new AlertDialog.Builder(activity)
                .setItems(words, (dialog, which) -> {
                    SnsPlatform pressed = board.get(which);
                    if (boardListener != null) {
                        boardListener.onclick(pressed, pressed.mPlatform);
                    } else if (pressed.mPlatform != null) {
                        setPlatform(pressed.mPlatform).share();
                    }
                })
                .show();
    }

    /** Answers later on the main thread: onStart, then onResult or onCancel. */
    public void share() {
        if (callback == null) {
            return;
        }
        SHARE_MEDIA to = platform;
        UMShareListener listener = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(to);
            if (to != null && UMShareAPI.isSignedIn(to)) {
                listener.onResult(to);
            } else {
                listener.onCancel(to);
            }
        });
    }
}
