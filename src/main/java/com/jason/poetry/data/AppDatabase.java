/*
 * Keeps one Room database, "poetry.db", per process and hands out its six DAOs. getDatabase builds
 * it on the first call with a creation callback, so seed runs only when the file is first made and
 * writes through the connection Room has just opened; later opens skip it.
 */
package com.jason.poetry.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.jason.poetry.data.dao.AuthorDao;
import com.jason.poetry.data.dao.CollectionDao;
import com.jason.poetry.data.dao.CollectionWorksDao;
import com.jason.poetry.data.dao.DynastiesDao;
import com.jason.poetry.data.dao.LikeDao;
import com.jason.poetry.data.dao.WorksDao;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.Iterator;
import java.util.Scanner;

/**
 * 诗词数据库（单例）。First creation fills it from assets/seed.json: for each table, its column
 * names and rows of values, inserted as bound parameters.
 */
@Database(entities = {Works.class, Author.class, Like.class, Collection.class, CollectionWorks.class, Dynasties.class},
        version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // volatile lets the unlocked first check in getDatabase see a fully built instance.
    private static volatile AppDatabase instance;

    // Implemented in AppDatabase_Impl, where each getter lazily makes one DAO instance.
    public abstract WorksDao worksDao();

    public abstract AuthorDao authorDao();

    public abstract LikeDao likeDao();

    public abstract CollectionDao collectionDao();

    public abstract CollectionWorksDao collectionWorksDao();

    public abstract DynastiesDao dynastiesDao();

    public static AppDatabase getDatabase(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // Only the first caller's context is used, reduced to the application context
                    // so no activity is held.
                    Context appContext = context.getApplicationContext();
                    instance = Room.databaseBuilder(appContext, AppDatabase.class, "poetry.db")
                            .addCallback(new Callback() {
                                @Override
                                public void onCreate(@NonNull SupportSQLiteDatabase db) {
                                    // Room calls this once for a new file, after the tables have
                                    // been created.
                                    seed(appContext, db);
                                }
                            })
                            .build();
                }
            }
        }
        return instance;
    }

    private static void seed(Context context, SupportSQLiteDatabase db) {
        try (InputStream in = context.getAssets().open("seed.json")) {
            // The \A delimiter makes next() return the whole stream as one token.
            JSONObject seed = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (Iterator<String> tables = seed.keys(); tables.hasNext(); ) {
                String table = tables.next();
                JSONArray columns = seed.getJSONObject(table).getJSONArray("columns");
                JSONArray rows = seed.getJSONObject(table).getJSONArray("rows");
                for (int r = 0; r < rows.length(); r++) {
                    JSONArray row = rows.getJSONArray(r);
                    ContentValues values = new ContentValues();
                    for (int c = 0; c < columns.length(); c++) {
                        Object value = row.get(c);
                        if (value instanceof Number) {
                            // Every number is stored as a long, so a value of 2.5 would be stored
                            // as 2.
                            values.put(columns.getString(c), ((Number) value).longValue());
                        } else {
                            // JSON null becomes SQL NULL; any other value is stored as its string
                            // form.
                            values.put(columns.getString(c), value == JSONObject.NULL ? null : value.toString());
                        }
                    }
                    // With CONFLICT_ABORT a duplicate key throws, which ends the whole seed.
                    db.insert(table, SQLiteDatabase.CONFLICT_ABORT, values);
                }
            }
        } catch (Exception e) {
            // Any failure, including a row shorter than its column list, surfaces as an unchecked
            // exception from the database open.
            throw new IllegalStateException("seed data", e);
        }
    }
}
