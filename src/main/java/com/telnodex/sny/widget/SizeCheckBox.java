/*
 * Check box that draws all its compound drawables at one fixed width and height read from custom
 * attributes, not at each drawable's own size. The constructor collects up to four drawables and
 * both sizes. It then passes the drawables to the overridden
 * setCompoundDrawablesWithIntrinsicBounds, which sets the stored size as the bounds of every
 * non-null drawable before attaching them.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

import com.telnodex.sny.R;

public class SizeCheckBox
  extends AppCompatCheckBox
{
  private int mDrawableHeight;
  private int mDrawableWidth;
  
  public SizeCheckBox(Context context)
  {
    this(context, null);
  }
  
  public SizeCheckBox(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }
  
  public SizeCheckBox(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SizeCheckBox);
    setClickable(true);
    int indexCount = array.getIndexCount();
    // The drawables are held locally and sized only after the loop, so the order in which the
    // attributes appear does not matter.
    Drawable left = null;
    Drawable top = null;
    Drawable right = null;
    Drawable bottom = null;
    // attribute indices: 0 right, 1 height, 2 left, 3 bottom, 4 top, 5 width
    for (int i = 0; i < indexCount; i++)
    {
      int index = array.getIndex(i);
      switch (index)
      {
      case 0: 
        right = array.getDrawable(index);
        break;
      case 1: 
        // getDimension returns a float, and the cast drops the fraction, so 49.7 becomes 49. The
        // default is used only when the entry has no value. A width or height that is never given
        // stays 0, which gives empty bounds.
        mDrawableHeight = ((int)array.getDimension(1, 50.0F));
        break;
      case 2: 
        left = array.getDrawable(index);
        break;
      case 3: 
        bottom = array.getDrawable(index);
        break;
      case 4: 
        top = array.getDrawable(index);
        break;
      case 5: 
        mDrawableWidth = ((int)array.getDimension(5, 50.0F));
        break;
      default: 
        break;
      }
    }
    array.recycle();
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
  }
  
  public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom)
  {
    if (left != null) {
      // Bounds start at 0,0, so each drawable is scaled to the stored size and its intrinsic size
      // is ignored despite the method name.
      left.setBounds(0, 0, mDrawableWidth, mDrawableHeight);
    }
    if (right != null) {
      right.setBounds(0, 0, mDrawableWidth, mDrawableHeight);
    }
    if (top != null) {
      top.setBounds(0, 0, mDrawableWidth, mDrawableHeight);
    }
    if (bottom != null) {
      bottom.setBounds(0, 0, mDrawableWidth, mDrawableHeight);
    }
    setCompoundDrawables(left, top, right, bottom);
  }
}
