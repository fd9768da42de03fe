/*
 * A strip of three rounded avatar images for the top entries of a ranking list; setData loads the
 * first one, two or three avatars into them in list order.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.telnodex.sny.R;
import com.telnodex.sny.model.BangDanBean;
import com.telnodex.sny.utils.AppUtil;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class TopRenqiView extends AppView {
    private QMUIRadiusImageView riv_top_1;
    private QMUIRadiusImageView riv_top_2;
    private QMUIRadiusImageView riv_top_3;

    public TopRenqiView(@NonNull Context context) {
        super(context);
    }

    public TopRenqiView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TopRenqiView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_top_renqi;
    }

    /**
     * Only lists of size one to three load anything. Null, empty or longer lists leave the images
     * untouched, and a list shorter than the previous one leaves the later slots showing their
     * earlier avatars.
     */
    public void setData(List<BangDanBean> data) {
        if (data != null) {
            if (data.size() == 1) {
                // Index 0 always goes to riv_top_1, index 1 to riv_top_2 and index 2 to riv_top_3.
                AppUtil.loadImage(data.get(0).getAvatar(), riv_top_1);
            } else if (data.size() == 2) {
                AppUtil.loadImage(data.get(0).getAvatar(), riv_top_1);
                AppUtil.loadImage(data.get(1).getAvatar(), riv_top_2);
            } else if (data.size() == 3) {
                AppUtil.loadImage(data.get(0).getAvatar(), riv_top_1);
                AppUtil.loadImage(data.get(1).getAvatar(), riv_top_2);
                AppUtil.loadImage(data.get(2).getAvatar(), riv_top_3);
            }
        }
    }

    /**
     * The three image views are found here, so setData relies on this having run first.
     */
    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        riv_top_1 = (QMUIRadiusImageView) findViewById(R.id.riv_top_1);
        riv_top_2 = (QMUIRadiusImageView) findViewById(R.id.riv_top_2);
        riv_top_3 = (QMUIRadiusImageView) findViewById(R.id.riv_top_3);
    }
}
