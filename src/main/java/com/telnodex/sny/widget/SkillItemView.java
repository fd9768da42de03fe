/*
 * Shows one skill as an icon and a name, read directly from the fields of a SkillBean. It uses the
 * same item layout as ServiceItemView, so both look up the same ids. setData stores the bean and
 * refreshes at once, and refreshData redraws from the stored bean.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.model.SkillBean;
import com.telnodex.sny.utils.AppUtil;

public class SkillItemView
  extends AppView
{
  private SkillBean data;
  private ImageView iv_icon;
  private TextView tv_name;
  
  public SkillItemView(@NonNull Context context)
  {
    super(context);
  }
  
  public SkillItemView(@NonNull Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);
  }
  
  public SkillItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }
  
  protected void onBaseInit()
  {
    super.onBaseInit();
    iv_icon = ((ImageView)findViewById(R.id.iv_icon));
    tv_name = ((TextView)findViewById(R.id.tv_name));
  }
  
  public void refreshData()
  {
    // A null bean skips the update, so the previous icon and name stay on screen.
    if (data != null)
    {
      AppUtil.loadImage(data.icon, iv_icon);
      tv_name.setText(data.name);
    }
  }
  
  protected int onCreateContentView()
  {
    return R.layout.item_service_item;
  }
  
  public SkillBean getData()
  {
    return data;
  }
  
  public void setData(SkillBean data)
  {
    this.data = data;
    refreshData();
  }
}
