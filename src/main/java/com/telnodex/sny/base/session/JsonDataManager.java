/*
 * Singleton wrapper around the greenDAO JsonData table that looks up rows by their key column.
 * init must be called with the App before any other method, because jsonDataDao is null until
 * then. save keeps one row per key by reusing the id of the first existing match, so
 * insertOrReplace overwrites that row instead of adding a new one.
 */
package com.telnodex.sny.base.session;

import com.telnodex.greendao.JsonDataDao;
import com.telnodex.sny.App;
import com.telnodex.sny.model.JsonData;

import java.util.List;

public class JsonDataManager {

    public static JsonDataManager instance;
    public JsonDataDao jsonDataDao;

    public static JsonDataManager getInstance() {
        if (instance == null) {
            instance = new JsonDataManager();
        }
        return instance;
    }

    private void init2(App app) {
        jsonDataDao = app.getDaoSession().getJsonDataDao();
    }

    /**
     * Returns the first row whose key matches, or null if none does. When a key is duplicated, the
     * other rows are ignored.
     */
    public JsonData findByKey(String key) {
        List<JsonData> jsonDataList = jsonDataDao.queryBuilder().where(JsonDataDao.Properties.Key.eq(key)).build().list();
        if (jsonDataList.size() > 0) {
            return jsonDataList.get(0);
        }
        return null;
    }

    public static void init(App app) {
        getInstance().init2(app);
    }

    public void save(JsonData data) {
        List<JsonData> jsonDataList = jsonDataDao.queryBuilder().where(JsonDataDao.Properties.Key.eq(data.getKey())).build().list();
        if (jsonDataList.size() > 0) {
            data.setId(jsonDataList.get(0).getId());
        }
        jsonDataDao.insertOrReplace(data);
    }

    /**
     * Removes only the first matching row by its id. Returns true when a row was deleted and false
     * when none matched.
     */
    public boolean delete(String key) {
        List<JsonData> jsonDataList = jsonDataDao.queryBuilder().where(JsonDataDao.Properties.Key.eq(key)).build().list();
        if (jsonDataList.size() > 0) {
            jsonDataDao.deleteByKey(jsonDataList.get(0).getId());
            return true;
        } else {
            return false;
        }

    }

}
