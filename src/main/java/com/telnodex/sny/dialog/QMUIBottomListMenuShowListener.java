package com.telnodex.sny.dialog;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

/**
 * Registered only when the list is capped in height: once the sheet shows, the list scrolls to
 * the selected row so it is in view.
 */
class QMUIBottomListMenuShowListener implements QMUIBottomSheet.OnBottomSheetShowListener {
    final QMUIBottomListMenu menu;

    QMUIBottomListMenuShowListener(QMUIBottomListMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onShow() {
        menu.listView.setSelection(menu.selectedIndex);
    }
}
