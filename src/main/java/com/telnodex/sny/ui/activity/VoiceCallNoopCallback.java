package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;

/**
 * Accepts the reply to a voice call request with success code 1 and does nothing with it, so the
 * result leaves the screen unchanged.
 */
class VoiceCallNoopCallback extends BaseResultCallback<BaseResult> {
    final VoiceCallActivity voiceCallActivity;

    VoiceCallNoopCallback(VoiceCallActivity voiceCallActivity) {
        this.voiceCallActivity = voiceCallActivity;
    }

    public int getSuccessCode() {
        return 1;
    }

    public void onParseSuccess(BaseResult baseResult) {
    }
}
