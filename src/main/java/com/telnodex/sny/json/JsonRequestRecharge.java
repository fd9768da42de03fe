/*
 * Holds a recharge reply whose payment details sit in a nested PayBean. The parser builds that
 * bean from the nested JSON object.
 */
package com.telnodex.sny.json;

import com.telnodex.sny.base.model.BaseResult;

public class JsonRequestRecharge extends BaseResult {

    private PayBean pay;

    public PayBean getPay() {
        return pay;
    }

    public void setPay(PayBean pay) {
        this.pay = pay;
    }

    /**
     * Static, so the parser can create it without an enclosing instance. Its fields are filled by
     * matching key names.
     */
    public static class PayBean {

        private String post_url;
        /**
         * Typed as Object, so fastjson stores whatever shape the key holds, such as a JSONObject
         * or a String. Callers must check the runtime type before casting.
         */
        private Object pay_info;
        private String type;
        private String is_wap;

        public String getPost_url() {
            return post_url;
        }

        public Object getPay_info() {
            return pay_info;
        }

        public String getType() {
            return type;
        }

        public String getIs_wap() {
            return is_wap;
        }

        public void setPost_url(String post_url) {
            this.post_url = post_url;
        }

        public void setPay_info(Object pay_info) {
            this.pay_info = pay_info;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setIs_wap(String is_wap) {
            this.is_wap = is_wap;
        }

    }
}
