/*
 * Drives a city picker in which each ChooseCityBean's own type picks its row. A head row holds a
 * three-column grid of hot cities, body rows show section titles, and footer rows are selectable
 * cities. The setters copy their argument's entries into the adapter's own collections, refresh
 * the whole list and ignore null. Picks from the hot grid or from a footer row both reach the
 * single OnChooseCityListener, tagged KEY_HOT_CITY or KEY_COMMON_CITY.
 */
package com.telnodex.sny.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.model.ChooseCityBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChooseCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 头部，包含当前城市和热门城市
     */
    public static final int TYPE_HEAD = 0;
    /**
     * 中间体部分
     */
    public static final int TYPE_BODY = 1;
    /**
     * 尾部
     */
    public static final int TYPE_FOOTER = 2;

    private HashMap<String, String> cityNames;
    /**
     * Holds every row in display order. Its size is the item count, and each entry's getType() is
     * that row's view type.
     */
    private List<ChooseCityBean> cities;
    /**
     * Shown only inside the head row's nested grid, not as rows of this list.
     */
    private List<ChooseCityBean> hotCities;
    private OnChooseCityListener listener;

    private Context context;

    public ChooseCityAdapter(Context context) {
        this.context = context;
        cityNames = new HashMap<>();
        cities = new ArrayList<>();
        hotCities = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // The constructor creates cities and the setters only refill it, so in practice this
        // returns its size; an empty list gives 0 rows.
        return cities == null ? 0 : cities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the bean, so a type other than 0, 1 or 2 gets no
        // holder from onCreateViewHolder.
        return cities.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Rows are told apart by holder class here, which matches the view type chosen in
        // onCreateViewHolder.
        if (holder instanceof HeadHolder) {
            // An empty hot list shows noHotText instead of the grid. The nested adapter is still
            // handed the current list on every bind of the head row.
            if (hotCities.size() > 0) {
                ((HeadHolder) holder).hotCityRecycler.setVisibility(View.VISIBLE);
                ((HeadHolder) holder).noHotText.setVisibility(View.GONE);
            } else {
                ((HeadHolder) holder).hotCityRecycler.setVisibility(View.GONE);
                ((HeadHolder) holder).noHotText.setVisibility(View.VISIBLE);
            }
            ((HeadHolder) holder).hotCityAdapter.setCities(hotCities);
        } else if (holder instanceof BodyHolder) {
            ((BodyHolder) holder).titleText.setText(cities.get(position).getAlifName());
        } else {
            ((FooterHolder) holder).footerText.setText(cities.get(position).getName());
            ((FooterHolder) holder).footerText.setOnClickListener((v -> {
                if (listener != null) {
                    listener.onChooseCity(OnChooseCityListener.KEY_COMMON_CITY, cities.get(position));
                }
            }));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Stays null when the view type is none of the three constants.
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_HEAD) {
            View view = inflater.inflate(R.layout.choose_city_head, parent, false);
            holder = new HeadHolder(view);
        } else if (TYPE_BODY == viewType) {
            View view = inflater.inflate(R.layout.choose_city_body, parent, false);
            holder = new BodyHolder(view);
        } else if (TYPE_FOOTER == viewType) {
            View view = inflater.inflate(R.layout.choose_city_footer, parent, false);
            holder = new FooterHolder(view);
        }

        return holder;
    }

    class HeadHolder extends RecyclerView.ViewHolder {

        TextView localCityText;
        RecyclerView hotCityRecycler;
        TextView noHotText;

        HotCityAdapter hotCityAdapter;

        public HeadHolder(View view) {
            super(view);
            localCityText = view.findViewById(R.id.tv_local);
            hotCityRecycler = view.findViewById(R.id.recyc_hot_city);
            noHotText = view.findViewById(R.id.tv_no_hot);
            if (hotCityAdapter == null) {
                // Each head holder builds its own HotCityAdapter. A hot pick arrives as a name and
                // a code and is turned into a new ChooseCityBean with only its id and name set.
                hotCityAdapter = new HotCityAdapter(new ArrayList<>(), context, (name, code) -> {
                    //热门城市选择监听
                    ChooseCityBean bean = new ChooseCityBean();
                    bean.setId(code);
                    bean.setName(name);
                    if (listener != null) {
                        listener.onChooseCity(OnChooseCityListener.KEY_HOT_CITY, bean);
                    }
                });
                // Hot cities are laid out three per row.
                hotCityRecycler.setLayoutManager(new GridLayoutManager(context, 3));
                hotCityRecycler.setAdapter(hotCityAdapter);
            }
        }
    }

    class BodyHolder extends RecyclerView.ViewHolder {

        TextView titleText;

        public BodyHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.tv_body);
        }
    }

    class FooterHolder extends RecyclerView.ViewHolder {

        private TextView footerText;

        public FooterHolder(View view) {
            super(view);
            footerText = view.findViewById(R.id.tv_footer);
        }
    }

    public void setChooseCityListener(OnChooseCityListener listener) {
        this.listener = listener;
    }

    /**
     * A null argument keeps the current hot list, while an empty list clears it and shows the
     * no-hot text on the next bind.
     */
    public void setHotCities(List<ChooseCityBean> hotCities) {
        if (hotCities != null) {
            this.hotCities.clear();
            this.hotCities.addAll(hotCities);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces all rows. The head, body and footer rows come from the types of the new beans, so
     * the caller must put a head entry in the list for the hot grid to appear.
     */
    public void setCities(List<ChooseCityBean> cities) {
        if (cities != null) {
            this.cities.clear();
            this.cities.addAll(cities);
            notifyDataSetChanged();
        }
    }

    public void setCityNames(HashMap<String, String> cityNames) {
        if (cityNames != null) {
            this.cityNames.clear();
            this.cityNames.putAll(cityNames);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the adapter's own list, so a caller that changes it must also trigger a refresh.
     */
    public List<ChooseCityBean> getCities() {
        return cities;
    }


    /**
     * Receives every city pick; keyCity is KEY_HOT_CITY for a grid pick or KEY_COMMON_CITY for a
     * footer row.
     */
    public interface OnChooseCityListener {

        int KEY_HOT_CITY = 0;
        int KEY_COMMON_CITY = 1;

        void onChooseCity(int keyCity, ChooseCityBean bean);

    }
}
