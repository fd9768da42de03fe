/*
 * Holds a private-chat reply: an integer payment flag and the other user's UserBean, beside the
 * inherited result fields.
 */
package com.telnodex.sny.json;

import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.UserBean;

public class JsonRequestDoPrivateChat extends BaseResult {

    /**
     * Stays 0 when the reply omits the key.
     */
    private int is_pay;
    private UserBean user_info;

    public int getIs_pay() {
        return is_pay;
    }

    public UserBean getUser_info() {
        return user_info;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public void setUser_info(UserBean user_info) {
        this.user_info = user_info;
    }
}
