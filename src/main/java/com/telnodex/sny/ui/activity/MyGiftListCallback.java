/*
 * Loads the received-gift list. The JSON reply is parsed by hand into MyGiftBean objects, which
 * replace the adapter's contents when there is at least one. In every other case, whether an empty
 * list, a non-zero code, bad JSON or a network error, the empty text is shown and the list is
 * hidden.
 */
package com.telnodex.sny.ui.activity;

import android.util.Log;
import android.view.View;

import com.telnodex.sny.model.MyGiftBean;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MyGiftListCallback extends StringCallback {
    final MyGiftActivity activity;

    MyGiftListCallback(MyGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        Log.e("\u793c\u7269\u5217\u8868", "\u6210\u529f\uff1a" + s);
        try {
            JSONObject jsonObject = new JSONObject(s);
            // This endpoint reports success with code 0, unlike the follow callback, which expects
            // 1.
            if (jsonObject.getInt("code") == 0) {
                List<MyGiftBean> dataList = new ArrayList<>();
                JSONArray jsonArray = jsonObject.getJSONArray("data");

                // Each element must carry all nine keys. getString throws on a missing one, which
                // sends the whole reply to the empty state even when the other elements were fine.
                for (int i = 0; i < jsonArray.length(); i++) {
                    MyGiftBean myGiftBean = new MyGiftBean();
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    myGiftBean.setUser_id(jsonObject1.getString("user_id"));
                    myGiftBean.setUser_nickname(jsonObject1.getString("user_nickname"));
                    myGiftBean.setUser_avatar(jsonObject1.getString("user_avatar"));
                    myGiftBean.setGift_name(jsonObject1.getString("gift_name"));
                    myGiftBean.setGift_count(jsonObject1.getString("gift_count"));
                    myGiftBean.setGift_coin(jsonObject1.getString("gift_coin"));
                    myGiftBean.setTotal_coin(jsonObject1.getString("total_coin"));
                    myGiftBean.setGift_img(jsonObject1.getString("gift_img"));
                    myGiftBean.setCreate_time(jsonObject1.getString("create_time"));
                    dataList.add(myGiftBean);
                }

                // For example, three elements show the list with three gifts, while an empty data
                // array shows the empty text.
                if (dataList.size() > 0) {
                    activity.tv_empty.setVisibility(View.GONE);
                    activity.recyc_gift.setVisibility(View.VISIBLE);
                    activity.adapter.replaceGifts(dataList);
                } else {
                    // The adapter is not cleared here, so it keeps its previous gifts while the
                    // list is hidden.
                    activity.tv_empty.setVisibility(View.VISIBLE);
                    activity.recyc_gift.setVisibility(View.GONE);
                }
            } else {
                activity.tv_empty.setVisibility(View.VISIBLE);
                activity.recyc_gift.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.tv_empty.setVisibility(View.VISIBLE);
            activity.recyc_gift.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        Log.e("\u793c\u7269\u5217\u8868", "\u5931\u8d25\uff1a" + e.toString());
        // Network failures fall back to the same empty state as bad data.
        activity.tv_empty.setVisibility(View.VISIBLE);
        activity.recyc_gift.setVisibility(View.GONE);
    }
}
