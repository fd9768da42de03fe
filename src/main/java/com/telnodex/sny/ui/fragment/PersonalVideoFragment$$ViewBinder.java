/*
 * Binds the ten annotated views of PersonalVideoFragment to its fields by resource id, and clears
 * them again on unbind. bind looks up each id in the source through the ButterKnife Finder and
 * casts the view to the field's type. unbind sets the same ten fields to null. Both methods must
 * match the @Bind fields in the fragment, so adding or renaming a field needs a matching line in
 * each.
 */
package com.telnodex.sny.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.telnodex.sny.widget.RecyclerViewWithContextMenu;

public class PersonalVideoFragment$$ViewBinder<T extends PersonalVideoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with an error that names the field if the layout has no view with
    // this id, and castView fails if the view has the wrong type, so a layout mismatch shows up at
    // bind time rather than as a null later on.
    target.rv_video = (RecyclerViewWithContextMenu) finder.castView((View) finder.findRequiredView(source, R.id.rv_person_video_video, "field 'rv_video'"), R.id.rv_person_video_video, "field 'rv_video'");
    target.rv_album = (RecyclerViewWithContextMenu) finder.castView((View) finder.findRequiredView(source, R.id.rv_person_video_album, "field 'rv_album'"), R.id.rv_person_video_album, "field 'rv_album'");
    target.tv_person_video_video_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_person_video_video_num, "field 'tv_person_video_video_num'"), R.id.tv_person_video_video_num, "field 'tv_person_video_video_num'");
    target.tv_person_video_album_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_person_video_album_num, "field 'tv_person_video_album_num'"), R.id.tv_person_video_album_num, "field 'tv_person_video_album_num'");
    target.tv_person_f_video_more = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_person_f_video_more, "field 'tv_person_f_video_more'"), R.id.tv_person_f_video_more, "field 'tv_person_f_video_more'");
    target.tv_person_video_album_more = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_person_video_album_more, "field 'tv_person_video_album_more'"), R.id.tv_person_video_album_more, "field 'tv_person_video_album_more'");
    target.tv_album_null_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_album_null_title, "field 'tv_album_null_title'"), R.id.tv_album_null_title, "field 'tv_album_null_title'");
    target.tv_album_null_text = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_album_null_text, "field 'tv_album_null_text'"), R.id.tv_album_null_text, "field 'tv_album_null_text'");
    target.tv_video_null_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_video_null_title, "field 'tv_video_null_title'"), R.id.tv_video_null_title, "field 'tv_video_null_title'");
    target.tv_video_null_text = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_video_null_text, "field 'tv_video_null_text'"), R.id.tv_video_null_text, "field 'tv_video_null_text'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the fragment's references to the views of a destroyed layout; the
    // fields must not be used again until bind runs.
    target.rv_video = null;
    target.rv_album = null;
    target.tv_person_video_video_num = null;
    target.tv_person_video_album_num = null;
    target.tv_person_f_video_more = null;
    target.tv_person_video_album_more = null;
    target.tv_album_null_title = null;
    target.tv_album_null_text = null;
    target.tv_video_null_title = null;
    target.tv_video_null_text = null;
  }
}
