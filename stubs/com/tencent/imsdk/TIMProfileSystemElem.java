// Stand-in for Tencent IM SDK 4.x (imsdk): profile-notice element; the project only tells it apart by type.
package com.tencent.imsdk;

public class TIMProfileSystemElem extends TIMElem {
    public TIMProfileSystemElem() {
        super(TIMElemType.ProfileTips);
    }
}
