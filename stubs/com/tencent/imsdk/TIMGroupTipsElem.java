// Stand-in for Tencent IM SDK 4.x (imsdk): group-tips element; the project only tells it apart by type.
package com.tencent.imsdk;

public class TIMGroupTipsElem extends TIMElem {
    public TIMGroupTipsElem() {
        super(TIMElemType.GroupTips);
    }
}
