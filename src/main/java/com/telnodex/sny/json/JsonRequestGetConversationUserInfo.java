package com.telnodex.sny.json;

import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.UserBean;

import java.util.List;

/**
 * The users of the conversation list. list stays null when the answer has none.
 */
public class JsonRequestGetConversationUserInfo extends BaseResult {

    private List<UserBean> list;

    public List<UserBean> getList() {
        return list;
    }
}
