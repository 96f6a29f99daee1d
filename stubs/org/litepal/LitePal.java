// Stands in for LitePal's org.litepal.LitePal (org.litepal.guolindev, served by no registry here):
// the static entry to the app's own SQLite database, a table per model class (see ModelTable).
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Arrays;
import java.util.List;

public class LitePal {
    private static final String DATABASE_NAME = "litepal.db";

    private static Context context;
    private static SQLiteOpenHelper helper;

    /** Once per process on a device; a host that makes a new Application per run starts afresh. */
    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext();
        LitePal.context = app != null ? app : context;
        if (helper != null) {
            helper.close();
        }
        helper = null;
        ModelTable.forget();
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            if (context == null) {
                throw new IllegalStateException("LitePal.initialize was not called");
            }
            helper = new SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // Tables are made per model class on first use.
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    /** All rows of the model's table in id order, or only those with the given ids. */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids.length == 0) {
            return ModelTable.of(modelClass).query(modelClass, null, null, null);
        }
        StringBuilder where = new StringBuilder("id IN (");
        String[] args = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            where.append(i == 0 ? "?" : ",?");
            args[i] = String.valueOf(ids[i]);
        }
        where.append(')');
        return ModelTable.of(modelClass).query(modelClass, where.toString(), args, null);
    }

    /** The row with the lowest id, or null when the table is empty. */
    public static <T> T findFirst(Class<T> modelClass) {
        List<T> rows = ModelTable.of(modelClass).query(modelClass, null, null, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** conditions[0] is the where clause with ? placeholders, the rest are its values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static int update(Class<?> modelClass, ContentValues values, long id) {
        ModelTable table = ModelTable.of(modelClass);
        return getDatabase().update(table.name, values, "id = ?", new String[]{String.valueOf(id)});
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        ModelTable table = ModelTable.of(modelClass);
        if (conditions.length == 0) {
            return getDatabase().delete(table.name, null, null);
        }
        return getDatabase().delete(table.name, conditions[0], args(conditions));
    }

    static String[] args(String[] conditions) {
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }
}
