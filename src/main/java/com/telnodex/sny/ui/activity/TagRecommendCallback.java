/*
 * Turns the hobby recommendation response into tags for AddHobbyActivity's hobbyAdapter. A
 * recommended tag is marked chosen when its name already appears among the activity's oldHobbies.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.model.TargetUserBean;
import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TagRecommendCallback extends StringCallback {

    final AddHobbyActivity activity;

    TagRecommendCallback(AddHobbyActivity addHobbyActivity) {

        this.activity = addHobbyActivity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        LogUtils.i("爱好推荐：" + s);

        try {
            JSONObject jsonObject = new JSONObject(s);
            int code = jsonObject.getInt("code");
            // A non-zero code leaves the adapter unchanged. A missing field read with getInt,
            // getJSONArray or getString throws, so the whole list is dropped and only the trace is
            // printed.
            if (code == 0) {
                List<String> existTagList = new ArrayList<>();
                for (TargetUserBean.Tag tag : activity.oldHobbies) {
                    existTagList.add(tag.getName());
                }

                JSONArray jsonArray = jsonObject.getJSONArray("data");
                List<TargetUserBean.Tag> recommendTagList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    TargetUserBean.Tag recommendTag = new TargetUserBean.Tag();
                    JSONObject object = jsonArray.getJSONObject(i);
                    recommendTag.setId(object.optInt("id"));
                    recommendTag.setName(object.getString("name"));
                    // Matches by name only. With the old hobby "Run" and data [{id 3, "Run"}, {id
                    // 5, "Chess"}], tag 3 is chosen and tag 5 is not. A missing id reads as 0
                    // through optInt.
                    recommendTag.setChoosed(existTagList.contains(object.get("name")));
                    recommendTagList.add(recommendTag);
                }
                activity.hobbyAdapter.setTags(recommendTagList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
