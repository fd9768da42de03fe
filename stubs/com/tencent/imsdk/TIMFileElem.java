// Stand-in for Tencent IM SDK 4.x (imsdk): file element; the project only tells it apart by type.
package com.tencent.imsdk;

public class TIMFileElem extends TIMElem {
    public TIMFileElem() {
        super(TIMElemType.File);
    }
}
