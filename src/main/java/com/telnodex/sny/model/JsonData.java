package com.telnodex.sny.model;

/**
 * A row that JsonDataManager keeps under a key; id is its row id, reused when the same key is
 * saved again.
 */
public class JsonData {
    private Long id;
    private String key;

    public Long getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
