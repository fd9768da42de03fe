/*
 * Opens a greenDAO session on one database. It creates the JSON_DATA table if it is absent, then
 * builds and registers the single JsonDataDao that getJsonDataDao returns.
 */
package com.telnodex.greendao;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The app's greenDAO session over one database, holding the JsonData table.
 */
public class DaoSession extends AbstractDaoSession {
    private final JsonDataDao jsonDataDao;

    public DaoSession(Database db) {
        super(db);
        JsonDataDao.createTable(db, true);
        jsonDataDao = new JsonDataDao(new DaoConfig(db, JsonDataDao.class), this);
        // Registering ties the JsonData class to this DAO, so session-level calls on JsonData
        // entities are routed to it.
        registerDao(com.telnodex.sny.model.JsonData.class, jsonDataDao);
    }

    public JsonDataDao getJsonDataDao() {
        return jsonDataDao;
    }
}
