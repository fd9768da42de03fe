/*
 * Builds the recharge screen from one JSON response. On code 1, "list" becomes the amount options
 * for moneyAdapter and "pay_list" becomes the payment methods for kindAdapter, with the first
 * entry of each preselected. Parsing uses org.json by hand, and every field is read as a string.
 */
package com.telnodex.sny.ui.activity;

import android.util.Log;

import com.telnodex.sny.model.PayMenuBean;
import com.telnodex.sny.model.RechargeMoneyBean;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RechargeDataCallback extends StringCallback {
    final RechargeActivity activity;

    RechargeDataCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        Log.e("充值", s);
        try {
            JSONObject jsonObject = new JSONObject(s);
            // getInt throws if "code" is missing or not numeric; the exception goes to the catch
            // below and nothing on screen changes.
            int code = jsonObject.getInt("code");
            // Any other code leaves both adapters with their previous data and shows no message.
            if (code == 1) {
                List<RechargeMoneyBean> rechargeMoneyBeans = new ArrayList<>();
                JSONArray list = jsonObject.getJSONArray("list");
                for (int i = 0; i < list.length(); i++) {
                    JSONObject object = list.getJSONObject(i);
                    RechargeMoneyBean bean = new RechargeMoneyBean();
                    bean.setId(object.getString("id"));
                    bean.setName(object.getString("name"));
                    bean.setMoney(object.getString("money"));
                    bean.setCoin(object.getString("coin"));
                    bean.setGive(object.getString("give"));
                    // Only index 0 starts selected and all others are set to false; an empty list
                    // selects nothing.
                    if (i == 0) {
                        bean.setChoosed(true);
                    } else {
                        bean.setChoosed(false);
                    }
                    rechargeMoneyBeans.add(bean);
                }
                // Amounts reach their adapter before "pay_list" is read, so a JSONException in the
                // payment section leaves the new amounts on screen next to the old payment
                // methods.
                activity.moneyAdapter.setNewData(rechargeMoneyBeans);

                JSONArray payList = jsonObject.getJSONArray("pay_list");
                List<PayMenuBean> payMenuBeans = new ArrayList<>();
                for (int i = 0; i < payList.length(); i++) {
                    JSONObject jsonObject1 = payList.getJSONObject(i);
                    PayMenuBean payMenuBean = new PayMenuBean();
                    payMenuBean.setId(jsonObject1.getString("id"));
                    payMenuBean.setPay_name(jsonObject1.getString("pay_name"));
                    payMenuBean.setIcon(jsonObject1.getString("icon"));
                    // Uses the same first-entry preselection as the amounts above.
                    if (i == 0) {
                        payMenuBean.setChoosed(true);
                    } else {
                        payMenuBean.setChoosed(false);
                    }
                    payMenuBeans.add(payMenuBean);
                }
                activity.kindAdapter.setNewData(payMenuBeans);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
