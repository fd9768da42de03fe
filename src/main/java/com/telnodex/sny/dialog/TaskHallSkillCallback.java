/*
 * Rebuilds a DialogTaskHall's layout of skill checkboxes from a skill list. Each box is inflated
 * from item_task_hall_off_line, 101 dp wide, labelled with the skill name and kept in checkBoxes.
 * Toggling a box adds or removes the skill id, as a string, in tagList and then calls
 * updateAllCheckBox.
 */
package com.telnodex.sny.dialog;

import android.view.View;
import android.widget.CompoundButton;

import com.telnodex.sny.R;
import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.SkillBean;
import com.telnodex.sny.widget.SizeCheckBox;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

class TaskHallSkillCallback extends BaseResultCallback<BaseResult<List<SkillBean>>> {


    @Override
    public void onParseSuccess(BaseResult<List<SkillBean>> result) {

        // Both the layout and checkBoxes are emptied first, so a repeated reply replaces the boxes
        // instead of doubling them.
        taskHallDialog.floatLayout.removeAllViews();
        taskHallDialog.checkBoxes.clear();
        for (SkillBean bean : result.getData()) {
            SizeCheckBox box = (SizeCheckBox) View.inflate(taskHallDialog.getContext(), R.layout.item_task_hall_off_line, null);
            box.setWidth(QMUIDisplayHelper.dpToPx(101));
            box.setText(bean.name);
            box.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
                if (isChecked) {
                    taskHallDialog.tagList.add(bean.id + "");
                } else {
                    // Removal matches the string by value, so unchecking the box for id 7 removes
                    // the first "7" in tagList.
                    taskHallDialog.tagList.remove(bean.id + "");
                }
                taskHallDialog.updateAllCheckBox();
            });
            taskHallDialog.floatLayout.addView(box);
            taskHallDialog.checkBoxes.add(box);

        }

    }

    TaskHallSkillCallback(final DialogTaskHall taskHallDialog) {
        this.taskHallDialog = taskHallDialog;
    }

    final DialogTaskHall taskHallDialog;
}
