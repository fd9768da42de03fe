/*
 * Handles a successful save of the user's usual place of residence: it shows a toast, hands the
 * chosen city and region back to the calling screen as the activity result, and closes the screen.
 */
package com.telnodex.sny.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.blankj.utilcode.util.ToastUtils;

class CityInfoSaveCallback extends BaseResultCallback<BaseResult> {
    final EditMyCityInfoActivity activity;

    CityInfoSaveCallback(EditMyCityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult data) {
        ToastUtils.showShort("常住地更新成功");

        // City and region names are read from the activity's text views and trimmed, while the
        // codes and the region id come from its fields. The address is always sent as an empty
        // string.
        Intent intent = new Intent();
        intent.putExtra("city", activity.tv_city.getText().toString().trim());
        intent.putExtra("citycode", activity.cityCode);
        intent.putExtra("region", activity.tv_region.getText().toString().trim());
        intent.putExtra("regioncode", activity.regionCode);
        intent.putExtra("regionid", activity.regionId);
        intent.putExtra("address", "");
        // The result is set before finish so that the calling screen receives this intent.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
