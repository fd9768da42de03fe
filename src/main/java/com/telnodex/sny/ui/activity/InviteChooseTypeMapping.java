/*
 * Maps each InviteChooseListView.ChooseType ordinal to a case number (VIDEO 1, VOICE 2, OFFLINE 3)
 * so a switch can use fixed labels. Slots for any other constant stay 0.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.widget.InviteChooseListView;

class InviteChooseTypeMapping {
    static final int[] $SwitchMap$com$telnodex$sny$widget$InviteChooseListView$ChooseType = new int[InviteChooseListView.ChooseType.values().length];

    static {
        // Each entry sits in its own try, so a constant that is missing at run time leaves only
        // its own slot at 0 and does not stop the class from initialising.
        try {
            $SwitchMap$com$telnodex$sny$widget$InviteChooseListView$ChooseType[InviteChooseListView.ChooseType.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$telnodex$sny$widget$InviteChooseListView$ChooseType[InviteChooseListView.ChooseType.VOICE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$telnodex$sny$widget$InviteChooseListView$ChooseType[InviteChooseListView.ChooseType.OFFLINE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
