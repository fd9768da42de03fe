/*
 * Lists comments, each with the commenter's nickname, text, time and avatar.
 */
package com.telnodex.sny.ui.adapter;

import android.widget.ImageView;

import com.telnodex.sny.R;
import com.telnodex.sny.model.TalkListBean;
import com.telnodex.sny.utils.AppUtil;
import com.telnodex.sny.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class VideoTalkAdapter extends BaseQuickAdapter<TalkListBean, BaseViewHolder> {
    public VideoTalkAdapter() {
        super(R.layout.adapter_video_talk);
    }

    @Override
    protected void convert(BaseViewHolder helper, TalkListBean item) {
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_comment, item.getComment());
        // addtime holds seconds as a string, and multiplying by 1000 converts it to milliseconds,
        // e.g. "90" becomes 90000; a null or non-numeric value makes parseLong throw.
        helper.setText(R.id.tv_time, TimeUtil.formatDate(Long.parseLong(item.getAddtime()) * 1000, "yyyy-MM-dd HH:mm:ss"));
        AppUtil.loadImage(AppUtil.toAbsoluteUrl(item.getAvatar()), (ImageView) helper.getView(R.id.circ_icon));
    }
}
