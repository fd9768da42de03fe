// Stand-in for Tencent IM SDK 4.x (imsdk): voice element; the project only tells it apart by type.
package com.tencent.imsdk;

public class TIMSoundElem extends TIMElem {
    public TIMSoundElem() {
        super(TIMElemType.Sound);
    }
}
