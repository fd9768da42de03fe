/*
 * Shows a quoted text and its author from a RewardAbstractBean, with both text views looked up in
 * onBaseInit after the base class setup. The bean is not stored, so the view cannot redraw itself
 * later. Each setData call writes the content and author straight into the views.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.model.RewardAbstractBean;

public class SoundBiteView
  extends AppView
{
  private TextView tv_sound_bite_author;
  private TextView tv_sound_bite_text;
  
  public SoundBiteView(@NonNull Context context)
  {
    super(context);
  }
  
  public SoundBiteView(@NonNull Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);
  }
  
  public SoundBiteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }
  
  protected void onBaseInit()
  {
    super.onBaseInit();
    tv_sound_bite_text = ((TextView)findViewById(R.id.tv_sound_bite_text));
    tv_sound_bite_author = ((TextView)findViewById(R.id.tv_sound_bite_author));
  }
  
  protected int onCreateContentView()
  {
    return R.layout.view_sound_bite;
  }
  
  public void setData(RewardAbstractBean bean)
  {
    // A null bean changes nothing, so text from an earlier call stays visible.
    if (bean != null)
    {
      tv_sound_bite_text.setText(bean.content);
      tv_sound_bite_author.setText(bean.author);
    }
  }
}
