/*
 * Binds IntroduceActivity's edit field and top bar in bind, looking each view up by id and casting
 * it to the field's type, and clears both references in unbind so the activity stops holding the
 * views.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class IntroduceActivity$$ViewBinder<T extends IntroduceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.et_introduce = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_introduce, "field 'et_introduce'"), R.id.et_introduce, "field 'et_introduce'");
        target.tb_layout = (QMUITopBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'"), R.id.tb_layout, "field 'tb_layout'");
    }

    @Override
    public void unbind(T target) {
        target.et_introduce = null;
        target.tb_layout = null;
    }
}
