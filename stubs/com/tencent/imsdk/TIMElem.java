// Stand-in for Tencent IM SDK 4.x (imsdk): one part of a message; each subclass names its kind.
package com.tencent.imsdk;

public abstract class TIMElem {
    private final TIMElemType type;

    protected TIMElem(TIMElemType type) {
        this.type = type;
    }

    public TIMElemType getType() {
        return type;
    }
}
