/*
 * Radio button that draws every compound drawable at a single width and height taken from its
 * custom attributes, not at the drawable's own size. The constructor reads the drawables and
 * sizes. It then hands the drawables to its own setCompoundDrawablesWithIntrinsicBounds, which
 * sizes each non-null one before attaching it. Any later call to that method is sized the same
 * way.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

import com.telnodex.sny.R;

public class SizeRadioButton
  extends AppCompatRadioButton
{
  private int mDrawableHeight;
  private int mDrawableWidth;
  
  public SizeRadioButton(Context context)
  {
    this(context, null);
  }
  
  public SizeRadioButton(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }
  
  public SizeRadioButton(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SizeRadioButton);
    setClickable(true);
    int indexCount = array.getIndexCount();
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
        // getDimensionPixelSize rounds to whole pixels, so 49.7 becomes 50. A width or height that
        // is absent from the attributes stays 0.
        mDrawableHeight = array.getDimensionPixelSize(1, 50);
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
        mDrawableWidth = array.getDimensionPixelSize(5, 50);
        break;
      default: 
        break;
      }
    }
    // The array is recycled only once all values are read, and it must not be used after this.
    array.recycle();
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
  }
  
  /**
   * Every drawable is anchored at 0,0 and stretched to the stored width and height, whatever its
   * intrinsic size.
   */
  public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom)
  {
    if (left != null) {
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
