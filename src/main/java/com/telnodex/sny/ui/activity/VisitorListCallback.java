/*
 * Parses the visitor list reply by hand and fills the activity's adapter: a JSON root with code 0
 * has its data array turned into VisitorBean objects, one per element. Loading is hidden as soon
 * as any successful reply arrives, before parsing. A network error hides the list view instead.
 */
package com.telnodex.sny.ui.activity;

import android.util.Log;
import android.view.View;

import com.telnodex.sny.model.VisitorBean;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class VisitorListCallback extends StringCallback {
    final MyVisitorActivity activity;

    VisitorListCallback(MyVisitorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result, Call call, Response response) {
        activity.hideLoading();
        Log.e("礼物列表", "成功：" + result);
        try {
            JSONObject jsonRoot = new JSONObject(result);
            // Any code other than 0 leaves the adapter untouched.
            if (jsonRoot.getInt("code") == 0) {
                List<VisitorBean> visitorBeans = new ArrayList<>();
                JSONArray dataArr = jsonRoot.getJSONArray("data");

                for (int i = 0; i < dataArr.length(); i++) {
                    VisitorBean visitorBean = new VisitorBean();
                    JSONObject visitorJson = dataArr.getJSONObject(i);
                    // getString throws JSONException if a key is missing, which ends the loop
                    // before setNewData, so one bad entry drops the whole list.
                    visitorBean.setId(visitorJson.getString("id"));
                    visitorBean.setNickname(visitorJson.getString("nickname"));
                    visitorBean.setAvatar(visitorJson.getString("avatar"));
                    visitorBean.setSex(visitorJson.getString("sex"));
                    visitorBean.setAge(visitorJson.getString("age"));
                    visitorBean.setTime(visitorJson.getString("time"));
                    visitorBeans.add(visitorBean);
                }
                // The empty view is turned on only when data was an empty array, and this is set
                // before the new list is handed to the adapter.
                activity.visitorAdapter.isUseEmpty(visitorBeans.size() == 0);
                activity.visitorAdapter.setNewData(visitorBeans);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        Log.e("礼物列表", "失败：" + e.toString());
        activity.recyc_visitor.setVisibility(View.GONE);
    }
}
