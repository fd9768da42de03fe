/*
 * Custom message carrying a label and a note, tagged type 12. MatchMessage and
 * PlainInteractionMessage use the same type, and isInteractive counts it as interactive.
 */
package com.telnodex.sny.msg.custom;

public class LabelMessage extends BaseCustomMessage {

    private String note;
    private String label;

    public LabelMessage() {
        setType(12);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getLabel() {
        return label;
    }

    public String getNote() {
        return note;
    }
}
