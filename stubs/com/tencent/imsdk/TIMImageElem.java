// Stand-in for Tencent IM SDK 4.x (imsdk): image element; the project only tells it apart by type.
package com.tencent.imsdk;

public class TIMImageElem extends TIMElem {
    public TIMImageElem() {
        super(TIMElemType.Image);
    }
}
