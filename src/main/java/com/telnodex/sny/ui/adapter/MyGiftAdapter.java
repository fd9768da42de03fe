/*
 * Shows received gifts in a RecyclerView, one row per MyGiftBean. Each row holds the sender's
 * avatar, the gift image, the nickname, the gift name with its count, the total coin cost and the
 * send time. The row views are looked up once in the view holder, and binding reads the bean at
 * the row's position. replaceGifts swaps the contents of the held list in place and then redraws
 * every row.
 */
package com.telnodex.sny.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.model.MyGiftBean;
import com.telnodex.sny.utils.AppUtil;
import com.telnodex.sny.utils.TimeUtil;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class MyGiftAdapter extends RecyclerView.Adapter<MyGiftAdapter.GiftViewHolder> {

    private Context context;
    private List<MyGiftBean> gifts;

    public MyGiftAdapter(List<MyGiftBean> gifts, Context context) {
        this.context = context;
        this.gifts = gifts;
    }

    @Override
    public void onBindViewHolder(@NonNull GiftViewHolder holder, int position) {
                AppUtil.loadImage(gifts.get(position).getUser_avatar(),holder.avatar);
        MyGiftBean giftBean = gifts.get(position);
        AppUtil.loadImage(giftBean.getUser_avatar(),holder.avatar);
        AppUtil.loadImage(giftBean.getGift_img(),holder.giftImage);
        holder.username.setText(gifts.get(position).getUser_nickname());
        // The name, a literal X and the count are joined, so a gift named Rose with count 3 reads
        // RoseX3. Gift count and gift coin must both parse as integers, or binding throws
        // NumberFormatException. With count 3 and coin 10 the cost line reads 花费30, then a
        // newline.
        holder.giftName.setText(gifts.get(position).getGift_name() + "X" + gifts.get(position).getGift_count());
        // total cost = gift count * coin price per gift
        holder.moneyInfo.setText("花费"+Integer.parseInt(gifts.get(position).getGift_count())*Integer.parseInt(gifts.get(position).getGift_coin())+"\n" + "闪豆送您");
        // create_time is in seconds
        holder.time.setText(TimeUtil.formatDate(Long.parseLong(gifts.get(position).getCreate_time())*1000,"yyyy-MM-dd HH:mm"));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can be built before data arrives.
        // replaceGifts, however, dereferences the list and needs it non-null.
        return gifts==null?0:gifts.size();
    }

    @NonNull
    @Override
    public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GiftViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_my_gift, parent, false));
    }

    public class GiftViewHolder extends RecyclerView.ViewHolder {
        QMUIRadiusImageView avatar;
        QMUIRadiusImageView giftImage;
        TextView time, username, giftName, moneyInfo;

        public GiftViewHolder(@NonNull View itemView) {
            super(itemView);
            giftImage = itemView.findViewById(R.id.circ_gift);
            avatar = itemView.findViewById(R.id.circ_icon);
            username = itemView.findViewById(R.id.tv_username);
            moneyInfo = itemView.findViewById(R.id.tv_moneyinfo);
            giftName = itemView.findViewById(R.id.tv_giftname);
            time = itemView.findViewById(R.id.tv_time);
        }
    }

    public void replaceGifts(List<MyGiftBean> gifts){
        // The held list is cleared and refilled rather than replaced, so it must be mutable. When
        // it is already empty the clear is skipped and the new items are simply appended.
        if(this.gifts.size()>0){
            this.gifts.clear();
        }
        this.gifts.addAll(gifts);
        // No per-item change ranges are computed, so all rows are rebound.
        notifyDataSetChanged();
        Log.e("适配器数据",this.gifts.toString());
    }
}
