package com.telnodex.sny.model;

/**
 * The call message that carries a gift: type "2" marks a gift, gifModel holds it.
 */
public class GiftResult<T> {
    public String type;
    private T gifModel;

    public T getGifModel() {
        return gifModel;
    }

    public void setGifModel(T gifModel) {
        this.gifModel = gifModel;
    }
}
