package com.telnodex.sny.model;

/**
 * A per-minute price choice: displayText is shown, value is sent, and limit is the figure the
 * screen gives with it.
 */
public class SetPriceBean {
    public String displayText;
    public String value;
    public String unit;
    public int limit;

    public SetPriceBean(String displayText, String value, String unit, int limit) {
        this.displayText = displayText;
        this.value = value;
        this.unit = unit;
        this.limit = limit;
    }
}
