/*
 * Validates the profile-completion form and submits it. Nickname, age and avatar are checked in
 * that order, and the first failure shows a toast and stops. When all checks pass, it shows a
 * loading message, logs the values and calls ServerApi.perfectRegInfo with the activity's user,
 * form and location fields. The FillUserInfoSuccessCallback passed with that call closes the
 * screen.
 */
package com.telnodex.sny.ui.activity;

import android.util.Log;
import android.view.View;

import com.telnodex.sny.App;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.utils.StringUtils;
import com.blankj.utilcode.util.E;

class FillUserInfoClickListener implements View.OnClickListener {
    final FillUserInfoActivity activity;

    FillUserInfoClickListener(FillUserInfoActivity fillUserInfoActivity) {
        this.activity = fillUserInfoActivity;
    }

    @Override
    public void onClick(View view) {
        // The nickname is trimmed, so a name of only spaces counts as empty.
        if (this.activity.et_name.getText().toString().trim().isEmpty()) {
            this.activity.showToast("昵称不能为空!");
            return;
        }
        String trim = this.activity.tv_select_age.getText().toString().trim();
        if (StringUtils.isEmpty(trim)) {
            this.activity.showToast("年龄不能为空");
        } else if (Integer.parseInt(trim) < 18) {
            this.activity.showToast("年龄不能小于18");
        } else if (StringUtils.isEmpty(this.activity.avatarUrl)) {
            this.activity.showToast("请选择头像");
        } else {
            this.activity.showLoading("正在提交信息...");
            Log.e("上传的补全资料", this.activity.currentUser.getId() + "//" + this.activity.et_name.getText().toString().trim() + "//" + this.activity.gender + "//" + this.activity.age + "//" + this.activity.avatarUrl + "//" + this.activity.cityCode + "//" + this.activity.regionId);
            // The call sends activity.age as a string, the trimmed nickname, the platform string
            // "android" and the value looked up for key_umtoken. The fifth string argument is sent
            // empty.
            ServerApi.perfectRegInfo(this, this.activity.currentUser.getId(), this.activity.currentUser.getToken(), this.activity.et_name.getText().toString().trim(),
                    this.activity.age + "", "", this.activity.avatarUrl, this.activity.cityCode, this.activity.regionId, this.activity.introduction, "android",
                    E.a(App.getInstance()).d("key_umtoken"), new FillUserInfoSuccessCallback(this));
        }
    }
}
