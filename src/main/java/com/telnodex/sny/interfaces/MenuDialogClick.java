package com.telnodex.sny.interfaces;

import android.content.DialogInterface;

/**
 * Callback receiving the dialog and the id of the selected menu item.
 */
public interface MenuDialogClick {

    void OnMenuItemClick(DialogInterface dialogInterface, int id);
}
