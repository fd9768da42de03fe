// Stand-in for Tencent IM SDK 4.x (imsdk): emoji element; the project only tells it apart by type.
package com.tencent.imsdk;

public class TIMFaceElem extends TIMElem {
    public TIMFaceElem() {
        super(TIMElemType.Face);
    }
}
