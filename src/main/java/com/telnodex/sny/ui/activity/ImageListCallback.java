/*
 * Fills EditInfoActivity's background-wall image slots and avatar from a JSON response. On success
 * it hides the loading indicator, walks the img array, builds an UpLoadImgBean for each entry and
 * places it in the slot at index num. It then loads the avatar and updates the count label.
 * Request errors also hide the loading indicator, while JSON parse failures are only printed.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.R;
import com.telnodex.sny.model.UpLoadImgBean;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

class ImageListCallback extends StringCallback {
    final com.telnodex.sny.ui.activity.EditInfoActivity activity;
    /**
     * 获取背景墙图片列表
     */
    ImageListCallback(com.telnodex.sny.ui.activity.EditInfoActivity activity_) {
        super();
        activity = activity_;
    }
    
    public void onSuccess(String response, Call call, Response response1) {
        activity.hideLoading();
        try {
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            // Only code 1 is handled; any other code leaves the slots and the label untouched.
            if (code == 1) {
                JSONObject object = jsonObject.getJSONObject("data");
                JSONArray jsonArray = object.getJSONArray("img");
                for (int i = 0;i < jsonArray.length(); i++) {
                    JSONObject jsonObject_1 = jsonArray.getJSONObject(i);
                    UpLoadImgBean imgBean = new UpLoadImgBean();
                    imgBean.setId(jsonObject_1.getString("id"));
                    imgBean.setImg(jsonObject_1.getString("img"));
                    imgBean.setUid(jsonObject_1.getString("uid"));
                    imgBean.setAddtime(jsonObject_1.getString("addtime"));
                    imgBean.setStatus(jsonObject_1.getString("status"));
                    // A negative num is clamped to 0, so it lands in the first slot. num must also
                    // be below the size of activity.imageViews, or get throws.
                    imgBean.setNum(jsonObject_1.getInt("num")<0?0:jsonObject_1.getInt("num"));
                    // The bean is attached before the image check; an empty img then replaces it
                    // with null and shows the add-picture icon instead.
                    activity.imageViews.get(imgBean.getNum()).setData(imgBean);
                    if (com.telnodex.sny.utils.StringUtils.isNotEmpty(imgBean.getImg())) {
                        com.telnodex.sny.utils.AppUtil.loadImage(imgBean.getImg(), activity.imageViews.get(imgBean.getNum()));
                    }
                    else {
                        activity.imageViews.get(imgBean.getNum()).setData(null);
                        activity.imageViews.get(imgBean.getNum()).setImageResource(R.drawable.add_pic_icon);
                    }
                }
                if (com.telnodex.sny.utils.StringUtils.isNotEmpty(object.getString("avatar"))) {
                    // The avatar path is made absolute before loading, whereas the slot images are
                    // loaded as given.
                    com.telnodex.sny.utils.AppUtil.loadImage(com.telnodex.sny.utils.AppUtil.toAbsoluteUrl(object.getString("avatar")), activity.civ_avatar);
                }
                // Example: three entries give imageStart 3 and the label 背景墙(2/5); zero or one
                // entry shows 0/5.
                activity.imageStart = jsonArray.length();
                activity.tv_video_num.setText("背景墙(" + (activity.imageStart - 1>0?activity.imageStart - 1:0) + "/5)");
            }
        }
        catch (org.json.JSONException e_0) {
            e_0.printStackTrace();
        }
    }
    
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        activity.hideLoading();
    }
}
