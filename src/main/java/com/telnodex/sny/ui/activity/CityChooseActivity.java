/*
 * Shows a letter-indexed, searchable city list and hands back the tapped city, either as a stored
 * preference plus an event or as an activity result, depending on the mode in the intent. On each
 * onStart, a background thread parses the bundled localcity.txt asset into a flat list of header
 * rows and city rows. The same thread then calls ServerApi.getHotCities and attaches the
 * QuickIndexView listener. The adapter must already exist from initView, because the parsed list
 * is handed to it on the UI thread together with a fresh search watcher. Taps on the index scroll
 * the list to the header row whose alifName matches the touched letter.
 */
package com.telnodex.sny.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnodex.sny.App;
import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.event.CityEvent;
import com.telnodex.sny.event.EventBusUtil;
import com.telnodex.sny.model.ChooseCityBean;
import com.telnodex.sny.ui.adapter.ChooseCityAdapter;
import com.telnodex.sny.widget.QuickIndexView;
import com.blankj.utilcode.util.E;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityChooseActivity extends BaseActivity {

    @Bind(R.id.recyc_choose_city)
    RecyclerView recyc_choose_city;

    @Bind(R.id.quick_choose)
    QuickIndexView quick_choose;

    @Bind(R.id.tv_hint)
    TextView tv_hint;
    @Bind(R.id.tv_cancle)
    TextView tv_cancle;
    @Bind(R.id.et_searchCity)
    EditText et_searchCity;
    @Bind(R.id.rr_delete)
    RelativeLayout rr_delete;
    /**
     * Fetched in onStart before initData runs, because the quick index and the delete button use
     * it to hide the keyboard. It stays null until the first onStart.
     */
    private InputMethodManager inputMethodManager;
    /**
     * Created once in initView. loadLocalCities and the index listener both read it, so they
     * depend on initView having run first.
     */
    ChooseCityAdapter adapter;
    private int chooseMode = TYPE_SAVE_CITY;//默认是修改城市
    public static final int TYPE_SAVE_CITY = 0;//修改城市的
    public static final int TYPE_PICK_RESULT = 1;// 获取城市返回值的
    /**
     * Neither branch of the pick callback handles this mode, so a pick in this mode only calls
     * finish.
     */
    public static final int TYPE_OTHER = 2;
    public static final String CHOOSE_TYPE_KEY = "chooseType";

    @Override
    public int getContextViewId() {
        return R.layout.activity_city_choose;
    }


    /**
     * Runs its three steps in order on one new thread: local parsing, then the server request,
     * then the index binding. onStart calls this method, so every return to the screen starts
     * another thread and parses the asset again.
     */
    @Override
    public void initData() {
        new Thread(() -> {
            loadLocalCities();
            loadCitiesFromServer();
            bindQuickIndex();
        }).start();
    }

    @Override
    public void initSet() {

    }

    /**
     * The listener receives the touched letter and scans the adapter's rows for the first one
     * whose alifName equals it, which is a type-1 header. Example: a letter whose header sits at
     * row 5 sets the hint text to that letter and scrolls to row 5. A letter with no matching row
     * does nothing.
     */
    private void bindQuickIndex() {
        quick_choose.bindView(tv_hint, inputMethodManager);
        quick_choose.setOnIndexChangeListener(position -> {

            List<ChooseCityBean> list = adapter.getCities();
            // Returns early when the adapter has no rows yet, for example before the asset parse
            // has delivered its list.
            if (list == null || list.size() <= 0) {
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getAlifName().equals(position)) {
                    tv_hint.setText(position);
                    if (i != -1) {
                        scrollToItem(recyc_choose_city, i);
                    } else {
                        scrollToItem(recyc_choose_city, i + 1);
                    }

                    return;
                }
            }
        });
    }

    /**
     * The reply is handled by CityChooseListCallback, which receives this activity.
     */
    private void loadCitiesFromServer() {
            ServerApi.getHotCities(this,new CityChooseListCallback(this));
    }

    /**
     * Builds one flat list for the adapter: a blank first row, then, for each entry of "result", a
     * type-1 header with its alifName followed by a type-2 row for each addressList entry, holding
     * its id and zone. Example: result [{alifName A, addressList [x, y]}] gives the rows blank, A,
     * x, y. Nothing reaches the adapter unless code is 200. A JSONException on any entry is only
     * printed, and no list is delivered.
     */
    private void loadLocalCities() {
        runOnUiThread(() -> showLoading("加载中..."));
        String jsondata = readAssetText(this, "localcity.txt");
        List<ChooseCityBean> cities = new ArrayList<>();
        // This bean keeps its default fields and becomes row 0, ahead of every header.
        ChooseCityBean bean = new ChooseCityBean();
        cities.add(bean);
        try {
            JSONObject jsonObject = new JSONObject(jsondata);

            if (jsonObject.getInt("code") == 200) {
                JSONArray jsonarray = jsonObject.getJSONArray("result");
                for (int i = 0; i < jsonarray.length(); i++) {
                    JSONObject cityobject = jsonarray.getJSONObject(i);
                    ChooseCityBean cityTile = new ChooseCityBean();
                    cityTile.setType(1);
                    cityTile.setAlifName(cityobject.getString("alifName"));
                    cities.add(cityTile);
                    JSONArray citiylist = cityobject.getJSONArray("addressList");

                    for (int j = 0; j < citiylist.length(); j++) {
                        ChooseCityBean clist = new ChooseCityBean();
                        JSONObject cl = citiylist.getJSONObject(j);
                        clist.setId(cl.getString("id"));
                        clist.setName(cl.getString("zone"));
                        clist.setType(2);
                        cities.add(clist);
                    }
                }
                // Adapter and view updates are posted to the UI thread because this method runs on
                // the worker thread started by initData.
                runOnUiThread(() -> {
                    hideLoading();
                    adapter.setCities(cities);
                    bindSearchWatcher(cities);
                });


            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private CityChooseTextWatcher searchWatcher;

    /**
     * Removes the previous watcher before adding a new one, so reloads on each onStart don't stack
     * several watchers on the same search box.
     */
    private void bindSearchWatcher(List<ChooseCityBean> cities) {
        if (searchWatcher != null) {
            et_searchCity.removeTextChangedListener(searchWatcher);
        }
        searchWatcher = new CityChooseTextWatcher(this,cities);
        et_searchCity.addTextChangedListener(searchWatcher);
    }

    @Override
    public void initView() {

        // Defaults to TYPE_SAVE_CITY when the caller passes no mode.
        chooseMode = getIntent().getIntExtra(CHOOSE_TYPE_KEY, TYPE_SAVE_CITY);
        tv_cancle.setOnClickListener(v -> {
            finish();
        });

        // The null check stops the adapter and layout manager from being created again if initView
        // runs a second time.
        if (adapter == null) {
            adapter = new ChooseCityAdapter(this);
            adapter.setChooseCityListener((position, bean1) -> {
                if (chooseMode == TYPE_SAVE_CITY) { // 用于修改城市时
                    // Save mode stores the pick under key_city and key_city_id and announces it
                    // with a CityEvent on the event bus. It sets no activity result.
                    CityEvent cityEvent = new CityEvent();
                    cityEvent.city = bean1;
                    E.a(App.getInstance()).b("key_city", bean1.getName())
                        .b("key_city_id", bean1.getId()).b();
                    EventBusUtil.post(cityEvent);
                } else if (chooseMode == TYPE_PICK_RESULT) {

                    // Pick mode returns the chosen bean to the caller under the "citybean" extra
                    // with RESULT_OK.
                    Intent backIntent = new Intent();
                    backIntent.putExtra("citybean", bean1);
                    setResult(RESULT_OK, backIntent);
                }

                // Every pick closes the screen, whatever the mode.
                finish();
            });
            recyc_choose_city.setLayoutManager(new LinearLayoutManager(this));
            recyc_choose_city.setAdapter(adapter);
        }


    }

    /**
     * Handles only the rr_delete tap. It empties the search box, which also fires the search
     * watcher's callbacks, and hides the keyboard using tv_hint's window token.
     */
    @Override
    @OnClick(R.id.rr_delete)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rr_delete:
                et_searchCity.getText().clear();
                inputMethodManager.hideSoftInputFromWindow(tv_hint.getWindowToken(), 0);
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        initData();
    }

    private boolean pendingScroll;
    private int pendingScrollPosition;

    /**
     * Chooses how to scroll from the visible range. A target above the first visible row
     * smooth-scrolls to that position. A visible target scrolls by its child's top offset so the
     * row lands at the top edge. A target below the last visible row smooth-scrolls and records
     * the target in pendingScrollPosition with pendingScroll set. Example: with rows 10 to 20
     * visible, target 14 gives offset 4, and the scroll distance is the top of child 4.
     */
    private void scrollToItem(RecyclerView recyc_choose_city, int i) {
        int firstVisibleItemPosition = recyc_choose_city.getChildLayoutPosition(recyc_choose_city.getChildAt(0));
        int lastVisibleItemPosition = recyc_choose_city.getChildLayoutPosition(recyc_choose_city.getChildAt(recyc_choose_city.getChildCount() - 1));

        if (i < firstVisibleItemPosition) {
            recyc_choose_city.smoothScrollToPosition(i);
        } else if (i <= lastVisibleItemPosition) {
            int offset = i - firstVisibleItemPosition;
            if (offset >= 0 && offset < recyc_choose_city.getChildCount()) {
                int top = recyc_choose_city.getChildAt(offset).getTop();
                recyc_choose_city.smoothScrollBy(0, top);
            }
        } else {
            recyc_choose_city.smoothScrollToPosition(i);
            pendingScrollPosition = i;
            pendingScroll = true;
        }
    }

    /**
     * Reads the named asset line by line with the platform default charset and joins the lines
     * with no separator, then trims the result. An IOException clears any partial text, so the
     * method returns an empty string. The reader is closed in finally in both cases.
     */
    public static String readAssetText(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        BufferedReader bf = null;
        String line;
        try {
            bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)));
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            stringBuilder.delete(0, stringBuilder.length());
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString().trim();
    }
}
