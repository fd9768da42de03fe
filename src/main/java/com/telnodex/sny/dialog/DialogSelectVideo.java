/*
 * Bottom sheet that offers two choices for getting a video, shooting one or uploading a local
 * file. Each choice calls its own listener and then dismisses the sheet. It is not cancelable, so
 * these two options and cancel are the only ways to close it.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

public class DialogSelectVideo extends QMUIBottomSheet {


    private TextView shootText, localUploadText, cancelText;
    OnShootClick shootListener;
    OnLocalUploadClick localUploadListener;

    public DialogSelectVideo(Context context) {
        super(context);

        setContentView(R.layout.dialog_video);
        setCancelable(false);
        initViews();
    }


    private void initViews() {
        shootText = findViewById(R.id.tv_dialog_shoot);
        localUploadText = findViewById(R.id.tv_dialog_local_upload);
        cancelText = findViewById(R.id.tv_dialog_cancel);

        // Neither click handler checks for null, so setShootListener and setLocalUploadListener
        // must both be called before the sheet is shown.
        shootText.setOnClickListener(v -> {
            shootListener.onShoot();
            dismiss();
        });

        localUploadText.setOnClickListener(v -> {
            localUploadListener.onLocalUp();
            dismiss();
        });

        // Cancel only closes the sheet and notifies no listener.
        cancelText.setOnClickListener(v -> dismiss());
    }

    public void setShootListener(OnShootClick onListener){
        this.shootListener = onListener;
    }

    public void setLocalUploadListener(OnLocalUploadClick onListener){
        this.localUploadListener = onListener;
    }

    public interface OnShootClick{
        void onShoot();
    }

    public interface OnLocalUploadClick{
        void onLocalUp();
    }

}
