// Part of the LitePal stand-in (LitePal is served by no registry here): maps a model class to its
// table, made on first use from the class's declared fields. int, long and String fields are
// columns named as the fields; a List<Integer> is a comma-joined TEXT column; a field "id" is the
// INTEGER PRIMARY KEY AUTOINCREMENT. Other fields are not stored.
package org.litepal;

import android.content.ContentValues;
import android.database.Cursor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ModelTable {
    private static final Map<Class<?>, ModelTable> TABLES = new HashMap<>();

    public final String name;
    private Field idField;
    private final List<Field> columns = new ArrayList<>();

    private ModelTable(Class<?> modelClass) {
        name = modelClass.getSimpleName();
        for (Field field : modelClass.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                continue;
            }
            Class<?> type = field.getType();
            if (field.getName().equals("id") && (type == long.class || type == int.class)) {
                field.setAccessible(true);
                idField = field;
            } else if (sqlType(field) != null) {
                field.setAccessible(true);
                columns.add(field);
            }
        }
    }

    static synchronized void forget() {
        TABLES.clear();
    }

    public static synchronized ModelTable of(Class<?> modelClass) {
        ModelTable table = TABLES.get(modelClass);
        if (table == null) {
            table = new ModelTable(modelClass);
            // LitePal makes the tables its litepal.xml lists and alters them when that version
            // rises. This makes a table only on first use and never alters one, so a field added
            // to a class whose table exists gets no column, and query then throws from
            // getColumnIndexOrThrow.
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"")
                    .append(table.name).append("\" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : table.columns) {
                sql.append(", \"").append(field.getName()).append("\" ").append(sqlType(field));
            }
            LitePal.getDatabase().execSQL(sql.append(')').toString());
            TABLES.put(modelClass, table);
        }
        return table;
    }

    private static String sqlType(Field field) {
        Class<?> type = field.getType();
        // Fields of types such as boolean, double or Date, which LitePal stores, get null here and
        // so no column.
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class) {
            return "INTEGER";
        }
        if (type == String.class || isIntegerList(field)) {
            return "TEXT";
        }
        return null;
    }

    private static boolean isIntegerList(Field field) {
        Type generic = field.getGenericType();
        return field.getType() == List.class && generic instanceof ParameterizedType
                && ((ParameterizedType) generic).getActualTypeArguments()[0] == Integer.class;
    }

    /** The stored fields of a model, id left out. */
    public ContentValues values(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns) {
                String column = field.getName();
                Object value = field.get(model);
                if (value == null) {
                    values.putNull(column);
                } else if (value instanceof Integer) {
                    values.put(column, (Integer) value);
                } else if (value instanceof Long) {
                    values.put(column, (Long) value);
                } else if (value instanceof String) {
                    values.put(column, (String) value);
                } else {
                    // LitePal keeps a List<Integer> field in a table of its own, but here it
                    // becomes one comma-joined string: [3, 7] is stored as "3,7", and read splits
                    // it back into a list.
                    StringBuilder joined = new StringBuilder();
                    for (Object item : (List<?>) value) {
                        joined.append(joined.length() == 0 ? "" : ",").append(item);
                    }
                    values.put(column, joined.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    public void setId(Object model, long id) {
        if (idField == null) {
            return;
        }
        try {
            if (idField.getType() == long.class) {
                idField.setLong(model, id);
            } else {
                idField.setInt(model, (int) id);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Rows matching the where clause (null for all) in id order, each made into a model. */
    <T> List<T> query(Class<T> modelClass, String where, String[] args, String limit) {
        List<T> models = new ArrayList<>();
        try (Cursor cursor = LitePal.getDatabase().query("\"" + name + "\"", null, where, args,
                null, null, "id", limit)) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                setId(model, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                for (Field field : columns) {
                    read(cursor, cursor.getColumnIndexOrThrow(field.getName()), field, model);
                }
                models.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make a " + modelClass.getName(), e);
        }
        return models;
    }

    private static void read(Cursor cursor, int index, Field field, Object model) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (cursor.isNull(index)) {
            if (!type.isPrimitive()) {
                field.set(model, null);
            }
        } else if (type == int.class || type == Integer.class) {
            field.set(model, cursor.getInt(index));
        } else if (type == long.class || type == Long.class) {
            field.set(model, cursor.getLong(index));
        } else if (type == String.class) {
            field.set(model, cursor.getString(index));
        } else {
            List<Integer> list = new ArrayList<>();
            for (String item : cursor.getString(index).split(",")) {
                if (!item.isEmpty()) {
                    list.add(Integer.valueOf(item));
                }
            }
            field.set(model, list);
        }
    }
}
