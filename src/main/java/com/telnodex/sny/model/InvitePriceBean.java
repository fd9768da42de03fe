package com.telnodex.sny.model;

/**
 * A price choice of the invite dialogs: value is sent, displayText and unit are shown.
 */
public class InvitePriceBean {
    private String value;
    private String displayText;
    private String unit;
    private boolean checked;

    public InvitePriceBean(String value, String displayText, String unit) {
        this.value = value;
        this.displayText = displayText;
        this.unit = unit;
    }

    public String getValue() {
        return value;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
