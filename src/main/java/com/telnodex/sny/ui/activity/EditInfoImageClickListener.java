/*
 * Handles a tap on one image slot of EditInfoActivity according to its index. Slot 0 opens the
 * video selection dialog. An empty slot starts image picking at that index. A filled slot opens a
 * replace-or-delete menu that MenuItemClickListener handles.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import com.telnodex.sny.widget.CustomImageView;

class EditInfoImageClickListener implements View.OnClickListener {
  final EditInfoActivity activity;
  final int index;

  EditInfoImageClickListener(EditInfoActivity activity, int index) {
    this.activity = activity;
    this.index = index;
  }

  @Override
  public void onClick(android.view.View p0) {
    if (index == 0) {
      activity.showSelectVideoDialog();
    } else {
      // A slot counts as empty when its CustomImageView's getData returns null.
      if (((CustomImageView) activity.imageViews.get(index)).getData() == null) {
        activity.pickImageAt(index, activity.imageLimit - activity.imageStart);
      } else {
        activity.createMenuDialog(new String[]{"替换图片", "删除图片"}, new MenuItemClickListener(this));

      }
    }
  }
}
