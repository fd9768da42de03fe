// Stand-in for Tencent IM SDK 4.x (imsdk): video element; the project only tells it apart by type.
package com.tencent.imsdk;

public class TIMVideoElem extends TIMElem {
    public TIMVideoElem() {
        super(TIMElemType.Video);
    }
}
