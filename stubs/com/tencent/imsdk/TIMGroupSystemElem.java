// Stand-in for Tencent IM SDK 4.x (imsdk): group system notice with the sender's user data.
package com.tencent.imsdk;

public class TIMGroupSystemElem extends TIMElem {
    private String groupId;
    private byte[] userData;

    public TIMGroupSystemElem() {
        super(TIMElemType.GroupSystem);
    }

    public String getGroupId() {
        return groupId;
    }

    public byte[] getUserData() {
        return userData;
    }
}
