// Stand-in for Tencent IM SDK 4.x (imsdk): friendship-notice element; the project only tells it apart by type.
package com.tencent.imsdk;

public class TIMSNSSystemElem extends TIMElem {
    public TIMSNSSystemElem() {
        super(TIMElemType.SNSTips);
    }
}
