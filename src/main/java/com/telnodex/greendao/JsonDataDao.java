/*
 * Maps JsonData objects to rows of the JSON_DATA table for greenDAO, with column 0 as the
 * autoincrement _id and column 1 as the KEY text. greenDAO calls bindValues to write an entity
 * into an insert or update statement and updateKeyAfterInsert to copy the new row id back. It
 * calls readKey and the readEntity methods to build entities from cursor rows, starting at the
 * given column offset.
 */
package com.telnodex.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.telnodex.sny.model.JsonData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The greenDAO table of JsonData rows: an id and a key.
 */
public class JsonDataDao extends AbstractDao<JsonData, Long> {

    public static final String TABLENAME = "JSON_DATA";

    /**
     * Ordinals 0 and 1 must match the column order in createTable and the offset and offset + 1
     * reads in readEntity.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Key = new Property(1, String.class, "key", false, "KEY");
    }

    public JsonDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // DaoSession passes ifNotExists true, so running this on an existing database leaves the
        // table and its rows untouched.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"JSON_DATA\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"KEY\" TEXT);");
    }

    @Override
    protected JsonData readEntity(Cursor cursor, int offset) {
        JsonData entity = new JsonData();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected void readEntity(Cursor cursor, JsonData entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, JsonData entity) {
        // Clearing first matters because greenDAO reuses the statement. A null field is simply not
        // bound, so it stays SQL NULL instead of keeping the previous entity's value. A null id
        // then lets AUTOINCREMENT choose the row id, which updateKeyAfterInsert writes back into
        // the entity.
        stmt.clearBindings();
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        if (entity.getKey() != null) {
            stmt.bindString(2, entity.getKey());
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, JsonData entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected Long updateKeyAfterInsert(JsonData entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(JsonData entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    protected boolean hasKey(JsonData entity) {
        return entity.getId() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
