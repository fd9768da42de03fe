/*
 * Custom view that sets up the send-invite layout and looks up its three rounded avatar images, a
 * type icon and a type label once the base class setup has run. setData takes no arguments and
 * does nothing, so these views show only what the layout file gives them.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class SendInviteView
  extends AppView
{
  private ImageView iv_type;
  private QMUIRadiusImageView riv_top_1;
  private QMUIRadiusImageView riv_top_2;
  private QMUIRadiusImageView riv_top_3;
  private TextView tv_type;
  
  public SendInviteView(@NonNull Context context)
  {
    super(context);
  }
  
  public SendInviteView(@NonNull Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);
  }
  
  public SendInviteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }
  
  protected void onBaseInit()
  {
    super.onBaseInit();
    
    // The casts assume each id refers to a view of that type in the layout.
    riv_top_1 = ((QMUIRadiusImageView)findViewById(R.id.riv_top_1));
    riv_top_2 = ((QMUIRadiusImageView)findViewById(R.id.riv_top_2));
    riv_top_3 = ((QMUIRadiusImageView)findViewById(R.id.riv_top_3));
    iv_type = ((ImageView)findViewById(R.id.iv_type));
    tv_type = ((TextView)findViewById(R.id.tv_type));
  }
  
  protected int onCreateContentView()
  {
    // Supplies the layout resource for this view; findViewById in onBaseInit returns null for any
    // id that is absent from it.
    return R.layout.view_send_invite;
  }
  
  public void setData() {}
}
