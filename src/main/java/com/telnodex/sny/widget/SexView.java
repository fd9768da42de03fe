/*
 * Shows a gender icon next to an age text, and setData picks the icon from a numeric code. The
 * three view fields are package-private and filled in onBaseInit, so setData must not run before
 * that or it hits null views.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnodex.sny.R;

public class SexView
  extends AppView
{
  ImageView iv_sex;
  LinearLayout ll_sex;
  TextView tv_age;
  
  public SexView(@NonNull Context context)
  {
    super(context);
  }
  
  public SexView(@NonNull Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);
  }
  
  protected void onBaseInit()
  {
    super.onBaseInit();
    ll_sex = ((LinearLayout)findViewById(R.id.ll_sex));
    tv_age = ((TextView)findViewById(R.id.tv_age));
    iv_sex = ((ImageView)findViewById(R.id.iv_sex));
  }
  
  protected int onCreateContentView()
  {
    return R.layout.view_sex;
  }
  
  // sex: 1 = man, 2 = woman, anything else = unknown
  public void setData(int sex, String age)
  {
    if (sex == 1)
    {
      iv_sex.setImageResource(R.drawable.ic_sex_man);
      // 0 is View.VISIBLE, so the icon is shown in every branch.
      iv_sex.setVisibility(0);
      tv_age.setTextColor(getResources().getColor(R.color.c999999));
      ll_sex.setBackgroundResource(R.drawable.radio_gray_12dp);
    }
    else if (sex == 2)
    {
      iv_sex.setVisibility(0);
      iv_sex.setImageResource(R.drawable.ic_sex_woman);
      tv_age.setTextColor(getResources().getColor(R.color.c999999));
      ll_sex.setBackgroundResource(R.drawable.radio_gray_12dp);
    }
    else
    {
      // This branch changes only the icon, so the age colour and background keep what an earlier
      // call or the layout set.
      iv_sex.setVisibility(0);
      iv_sex.setImageResource(R.drawable.ic_sex_unknown);
    }
    // String concatenation shows a null age as the word null.
    tv_age.setText("" + age);
  }
}
