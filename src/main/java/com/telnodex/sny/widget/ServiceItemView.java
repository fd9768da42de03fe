/*
 * Shows one service entry as an icon and a name taken from a ServiceItem. setData stores the item
 * and at once calls refreshData. refreshData loads the icon through AppUtil.loadImage and sets the
 * name text. refreshData can be called again later to redraw from the stored item.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.model.ServiceItem;
import com.telnodex.sny.utils.AppUtil;

public class ServiceItemView
  extends AppView
{
  private ServiceItem data;
  private ImageView iv_icon;
  private TextView tv_name;
  
  public ServiceItemView(@NonNull Context context)
  {
    super(context);
  }
  
  public ServiceItemView(@NonNull Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);
  }
  
  public ServiceItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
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
    // A null item skips the update, so the icon and name keep whatever they showed before and a
    // reused view is not cleared.
    if (data != null)
    {
      AppUtil.loadImage(data.getIcon(), iv_icon);
      tv_name.setText(data.getName());
    }
  }
  
  protected int onCreateContentView()
  {
    return R.layout.item_service_item;
  }
  
  public ServiceItem getData()
  {
    return data;
  }
  
  public void setData(ServiceItem data)
  {
    this.data = data;
    refreshData();
  }
}
