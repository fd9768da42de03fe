/*
 * Reacts to the server reply when a voice call is ending. A successful reply changes nothing. On a
 * parse error the base handling runs first, then a toast says the call is over, the channel is
 * left, the call state is set to IDEL and the screen closes.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.chat.CallState;
import com.telnodex.sny.utils.ToastUtil;

class VoiceCallEndCallback extends BaseResultCallback<BaseResult> {
    final VoiceCallActivity voiceCallActivity;

    VoiceCallEndCallback(VoiceCallActivity voiceCallActivity) {
        this.voiceCallActivity = voiceCallActivity;
    }

    public void onParseError(BaseResult baseResult) {
        super.onParseError(baseResult);
        ToastUtil.showToast(this.voiceCallActivity.getContext(), "语音已结束", 17);
        this.voiceCallActivity.leaveChannel();
        this.voiceCallActivity.setCallState(CallState.IDEL);
        this.voiceCallActivity.finish();
    }

    public void onParseSuccess(BaseResult baseResult) {
    }

    public int getSuccessCode() {
        return 1;
    }
}
