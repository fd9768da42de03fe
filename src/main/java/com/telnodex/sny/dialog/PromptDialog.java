package com.telnodex.sny.dialog;

import android.content.Context;

import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.common.api.ServerApi;

/**
 * Shown when a private photo must be bought before it can be seen. Confirming buys it, and
 * PhotoBuyCallback then opens it.
 */
public class PromptDialog extends DialogConfirm implements DialogConfirm.OnConfirmListener {
    final String photoId;

    public PromptDialog(Context context, String photoId) {
        super(context);
        this.photoId = photoId;
        setContent("查看该私照需要支付闪豆，确定购买吗？");
        setSubmitText("购买");
        setOnConfirmListener(this);
    }

    @Override
    public void onSubmit() {
        ServerApi.buyPrivatePhoto(getContext(), UserManager.getInstance().getUserId(),
                UserManager.getInstance().getToken(), photoId, new PhotoBuyCallback(getContext(), photoId));
    }

    @Override
    public void onCancel() {
    }
}
