/*
 * Bottom sheet in the CustomBootSheet style that shows the dialog_need layout and is dismissed by
 * its close text. The views are bound in the constructor right after setContentView, which
 * findViewById needs.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.widget.TextView;

import com.telnodex.sny.R;

public class NeedDialog extends BottomSheetDialog {
    TextView closeText;

    public NeedDialog(@NonNull Context context) {
        super(context, R.style.CustomBootSheet);
        setContentView(R.layout.dialog_need);
        initViews();
    }

    private void initViews() {
        closeText = findViewById(R.id.tv_close);
        closeText.setOnClickListener(v -> dismiss());
    }
}
