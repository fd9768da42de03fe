/*
 * BaseAdapter for a gift grid that shows at most the first six entries of the given GiftBean list.
 * Each cell shows an image, a name and a price in 闪豆. The list is kept as passed in, not copied,
 * and views are reused through a holder stored in the view's tag.
 */
package com.telnodex.sny.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.model.GiftBean;
import com.telnodex.sny.utils.AppUtil;

import java.util.List;

public class CustomGridViewAdapter extends BaseAdapter {
    private Context ctx;
    private List<GiftBean> gift;


    public CustomGridViewAdapter(Context ctx, List<GiftBean> gift) {
        this.ctx = ctx;
        this.gift = gift;

    }

    public int getCount() {
        if (gift == null) {
            return 0;
        }
        // The count is capped at six: a list of 10 gifts yields 6 cells, so positions 6 to 9 are
        // never requested.
        if(gift.size()>6){
            return 6;
        }
        return gift.size();
    }

    public Object getItem(int position) {
        return gift.get(position);
    }

    /**
     * Every item reports id 0, so ids cannot tell cells apart.
     */
    public long getItemId(int p) {

        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        GridViewHolder holder;
        // The first use inflates the cell and stores its holder in the tag. Recycled views take
        // the holder back from the tag, so findViewById runs once per view.
        if (convertView == null) {
            holder = new GridViewHolder();
            // Inflating with a null parent means the root's layout_* attributes in item_grideview
            // are not applied; the GridView supplies default params.
            convertView = LayoutInflater.from(ctx).inflate(R.layout.item_grideview, null);
            holder.image = (ImageView) convertView.findViewById(R.id.iv_image);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_gift_name);
            holder.priceText = (TextView) convertView.findViewById(R.id.tv_gift_price);
            convertView.setTag(holder);
        } else {
            holder = (GridViewHolder) convertView.getTag();
        }

        GiftBean bean = gift.get(position);
        holder.nameText.setText(bean.getName());
        holder.priceText.setText(bean.getCoin() + "闪豆");

        AppUtil.loadImage(bean.getImg(), holder.image);

        return convertView;
    }

    class GridViewHolder {
        ImageView image;
        TextView nameText;
        TextView priceText;
    }
}
