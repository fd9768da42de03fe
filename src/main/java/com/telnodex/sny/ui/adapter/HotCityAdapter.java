/*
 * Shows city names from a list of ChooseCityBean, one TextView per row. Each row gets a
 * HotCityClickListener built from this adapter and the row's position. OnClickItemCity is the
 * callback that receives a chosen province and city, and cityClickListener holds it. setCities
 * refills the held list in place and redraws all rows.
 */
package com.telnodex.sny.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.model.ChooseCityBean;

import java.util.ArrayList;
import java.util.List;

public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.HotCityViewHolder> {

    List<ChooseCityBean> cities=new ArrayList<>();

    private Context context;
    OnClickItemCity cityClickListener;
    public HotCityAdapter(List<ChooseCityBean> cityBeans,Context context,OnClickItemCity onClick){
        // Replaces the initial empty list with the caller's own list, which setCities then clears
        // and refills.
        this.cities=cityBeans;
        this.context=context;
        cityClickListener=onClick;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return cities==null?0:cities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HotCityViewHolder holder, int position) {
        holder.cityView.setText(cities.get(position).getName());
        // A new listener is made on each bind, so a reused view always carries its current
        // position.
        holder.cityView.setOnClickListener(new HotCityClickListener(this, position));
    }

    @NonNull
    @Override
    public HotCityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HotCityViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_hot_city,parent,false));
    }

    class HotCityViewHolder extends RecyclerView.ViewHolder {

        TextView cityView;

        public HotCityViewHolder(View itemView) {
            super(itemView);
            cityView=itemView.findViewById(R.id.tv_hot_city);
        }
    }

    public interface OnClickItemCity{
        void chooseCity(String province,String city);
    }

    /**
     * Package-private; clears and refills the held list, which is the same list the constructor
     * received, and then redraws every row.
     */
    void setCities(List<ChooseCityBean> list){
        this.cities.clear();
        cities.addAll(list);
        notifyDataSetChanged();
    }
}
