// Stand-in for TUIKit 4.x (com.tencent.qcloud.uikit): a title bar built in code: left icon and text,
// centred title, and a right group (hidden at first) whose icon has the app's id "page_title_right_icon".
package com.tencent.qcloud.uikit.common.component.titlebar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PageTitleBar extends FrameLayout {
    public enum POSITION {
        LEFT, CENTER, RIGHT
    }

    private LinearLayout leftGroup;
    private LinearLayout rightGroup;
    private ImageView leftIcon;
    private TextView leftTitle;
    private TextView centerTitle;
    private TextView rightTitle;

    public PageTitleBar(Context context) {
        this(context, null);
    }

    public PageTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int dp = Math.round(getResources().getDisplayMetrics().density);
        setBackgroundColor(Color.WHITE);
        setMinimumHeight(48 * dp);

        leftGroup = new LinearLayout(context);
        leftGroup.setGravity(Gravity.CENTER_VERTICAL);
        leftGroup.setPadding(12 * dp, 0, 12 * dp, 0);
        leftIcon = new ImageView(context);
        leftGroup.addView(leftIcon, new LinearLayout.LayoutParams(24 * dp, 24 * dp));
        leftTitle = text(context, 15);
        leftGroup.addView(leftTitle);
        addView(leftGroup, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));

        centerTitle = text(context, 17);
        centerTitle.setTypeface(Typeface.DEFAULT_BOLD);
        addView(centerTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        rightGroup = new LinearLayout(context);
        rightGroup.setGravity(Gravity.CENTER_VERTICAL);
        rightGroup.setPadding(12 * dp, 0, 12 * dp, 0);
        rightTitle = text(context, 15);
        rightGroup.addView(rightTitle);
        ImageView rightIcon = new ImageView(context);
        int id = getResources().getIdentifier("page_title_right_icon", "id", context.getPackageName());
        if (id != 0) {
            rightIcon.setId(id);
        }
        rightGroup.addView(rightIcon, new LinearLayout.LayoutParams(24 * dp, 24 * dp));
        rightGroup.setVisibility(GONE);
        addView(rightGroup, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    private static TextView text(Context context, int sp) {
        TextView view = new TextView(context);
        view.setTextColor(0xFF222222);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setSingleLine(true);
        return view;
    }

    public void setTitle(String title, POSITION position) {
        switch (position) {
            case LEFT:
                leftTitle.setText(title);
                break;
            case RIGHT:
                rightTitle.setText(title);
                break;
            default:
                centerTitle.setText(title);
                break;
        }
    }

    public void setLeftClick(OnClickListener listener) {
        leftGroup.setOnClickListener(listener);
    }

    public ImageView getLeftIcon() {
        return leftIcon;
    }

    public LinearLayout getRightGroup() {
        return rightGroup;
    }
}
