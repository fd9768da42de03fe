/*
 * Shows address search results, each row with a POI title and snippet, and marks the chosen item
 * with a check icon and the select colour. Each bind attaches a SearchAddressClickListener built
 * from this adapter and the row position, which handles the tap. The list is held by reference:
 * setAddresses clears and refills it in place, logs it and redraws every row.
 */
package com.telnodex.sny.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.model.SearchAddressBean;

import java.util.List;

public class SearchAddressAdapter extends RecyclerView.Adapter<SearchAddressAdapter.AddressViewHolder> {
    private Context context;
    List<SearchAddressBean> addresses;
    /**
     * Callback given at construction for an address choice.
     */
    OnClickChooseItem chooseListener;

    public interface OnClickChooseItem {
        void chooseItem(SearchAddressBean bean);
    }

    public SearchAddressAdapter(List<SearchAddressBean> addresses, Context context, OnClickChooseItem chooseItem) {
        this.addresses = addresses;
        this.context = context;
        this.chooseListener = chooseItem;

    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return addresses == null ? 0 : addresses.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder viewHolder, int position) {

        // Both branches set the icon and both text colours, so a recycled row drops the chosen
        // look when its item is not chosen.
        if (addresses.get(position).isChoosed()) {
            viewHolder.checkIcon.setVisibility(View.VISIBLE);
            viewHolder.addressView.setTextColor(context.getResources().getColor(R.color.selectColor));
            viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.selectColor));
        } else {
            viewHolder.checkIcon.setVisibility(View.GONE);
            viewHolder.addressView.setTextColor(context.getResources().getColor(R.color.color_5e5e5e));
            viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.color_3a3a3a));
        }

        // Appending "" turns a null title or snippet into the text "null" instead of passing null
        // to setText.
        viewHolder.nameView.setText(addresses.get(position).getPoiItems().getTitle()+"");
        viewHolder.addressView.setText(addresses.get(position).getPoiItems().getSnippet()+"");

        // A new listener is made on each bind, holding the position this row now shows.
        viewHolder.itemLayout.setOnClickListener(new SearchAddressClickListener(this,position));

    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        AddressViewHolder viewHolder = new AddressViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_searchaddress, viewGroup, false));
        return viewHolder;
    }

    class AddressViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView addressView;
        ImageView checkIcon;
        ConstraintLayout itemLayout;

        public AddressViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_name);
            addressView = view.findViewById(R.id.tv_address);
            checkIcon = view.findViewById(R.id.iv_choosed);
            itemLayout = view.findViewById(R.id.cl_item);
        }
    }

    /**
     * The list object given to the constructor is the one emptied and refilled here, so outside
     * references to it see the new content. The full contents are logged at error level before
     * notifyDataSetChanged redraws all rows.
     */
    public void setAddresses(List<SearchAddressBean> addresses) {
        if (this.addresses.size() > 0) {
            this.addresses.clear();
        }
        this.addresses.addAll(addresses);
        Log.e("适配器数据", this.addresses.toString());
        this.notifyDataSetChanged();
    }
}
