package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.Prompt;
import com.telnodex.sny.base.callback.PromptStringCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Acts as a plain string callback for a voice call request: the prompt is handed to
 * PromptStringCallback, and a successful response body is ignored here.
 */
class VoiceCallStringCallback extends PromptStringCallback {
    final VoiceCallActivity voiceCallActivity;

    VoiceCallStringCallback(VoiceCallActivity voiceCallActivity, Prompt prompt) {
        super(prompt);
        this.voiceCallActivity = voiceCallActivity;
    }

    public void onSuccess(String str, Call call, Response response) {
    }
}
