package com.telnodex.sny.event;

public class EventMessage {

    /**
     * Holds a string content and an untyped data object, both null until set; several event
     * classes extend it to add fields.
     */
    public static final String PERSON_INFO = "GET_PERSON_INFO";   //更新个人信息
    public static final String PERSON_VIDEO = "GET_PERSON_VIDEO";

    private String content;
    private Object data;

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    /**
     * Callers must cast the returned Object back to whatever type was stored.
     */
    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
