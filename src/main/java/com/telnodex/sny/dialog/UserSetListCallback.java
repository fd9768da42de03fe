package com.telnodex.sny.dialog;

import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.UserSetListBean;

/**
 * Shows the server's settings on the sheet. The switch listeners are taken off while the switches
 * are set, so showing a value does not send it back.
 */
class UserSetListCallback extends BaseResultCallback<BaseResult<UserSetListBean>> {
    final HomeSettingsDialog owner;

    UserSetListCallback(HomeSettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onParseSuccess(BaseResult<UserSetListBean> result) {
        UserSetListBean data = result.getData();
        if (data == null) {
            return;
        }
        owner.userSetList = data;
        owner.removeListeners();
        owner.videoSwitch.setChecked(data.video_type == 1);
        owner.voiceSwitch.setChecked(data.voice_type == 1);
        owner.inviteSwitch.setChecked(data.invitation_type == 1);
        owner.pushSwitch.setChecked(data.push_type == 1);
        owner.onlineTipSwitch.setChecked(data.online_remind == 1);
        owner.videoFeeText.setText(data.custom_video_charging_coin + "闪豆/分钟");
        owner.voiceFeeText.setText(data.custom_voice_charging_coin + "闪豆/分钟");
        owner.incomeMoneyText.setText(data.coin);
        color(data.video_type == 1, owner.videoText, owner.videoFeeText);
        color(data.voice_type == 1, owner.voiceText, owner.voiceFeeText);
        color(data.invitation_type == 1, owner.inviteText);
        color(data.push_type == 1, owner.pushText);
        color(data.online_remind == 1, owner.onlineTipText);
        owner.setListeners();
    }

    /**
     * The same colours the switch listeners use: dark when on, grey when off.
     */
    private void color(boolean on, TextView... labels) {
        int color = owner.getContext().getResources().getColor(on ? R.color.color_black_333333 : R.color.cbfbfbf);
        for (TextView label : labels) {
            label.setTextColor(color);
        }
    }
}
