package com.telnodex.sny.json;

import com.telnodex.sny.base.model.BaseResult;

/**
 * The answer to sending a gift: send describes the gift as it was sent.
 */
public class JsonRequestDoPrivateSendGif extends BaseResult {
    private SendBean send;

    public SendBean getSend() {
        return send;
    }

    /**
     * The gift sent: from_* is the sender's side, to_* the receiver's; status is the gift type.
     */
    public static class SendBean {
        private String prop_id;
        private String prop_icon;
        private String status;
        private String from_msg;
        private String from_score;
        private String to_msg;
        private String to_ticket;
        private String to_user_id;

        public String getProp_id() {
            return prop_id;
        }

        public String getProp_icon() {
            return prop_icon;
        }

        public String getStatus() {
            return status;
        }

        public String getFrom_msg() {
            return from_msg;
        }

        public String getFrom_score() {
            return from_score;
        }

        public String getTo_msg() {
            return to_msg;
        }

        public String getTo_ticket() {
            return to_ticket;
        }

        public String getTo_user_id() {
            return to_user_id;
        }
    }
}
