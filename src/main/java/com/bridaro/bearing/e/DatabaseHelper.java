/*
 * Reads question rows from a SQLite file bundled in assets. openOrCopyDatabase opens zhaocha.db
 * from the app's database folder, first copying it out of assets if it is not there yet.
 * queryTimuList uses it to load every row of timudetail into TimuEntity objects carrying content
 * and answer. Each query opens and closes its own database, so calls share no connection.
 */
package com.bridaro.bearing.e;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.bridaro.bearing.App;
import com.bridaro.bearing.entity.TimuEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper {

    public static List<TimuEntity> queryTimuList(){
        DatabaseHelper instance = new DatabaseHelper();
        SQLiteDatabase db = instance.openOrCopyDatabase(App.getContext());
        //执行查询语句
        Cursor c = db.rawQuery("select * from timudetail", null);
        List<TimuEntity> dataList = new ArrayList<>();
        // moveToFirst is false for an empty table, and the method then returns an empty list.
        if (c.moveToFirst()) {
            do {
                TimuEntity entity = new TimuEntity();
                String content = c.getString(c.getColumnIndex("content"));
                String answer = c.getString(c.getColumnIndex("answer"));
                entity.setContent(content);
                entity.setAnswer(answer);
                dataList.add(entity);
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return dataList;
    }


    // 数据库不存在时从assets复制后再打开
    public SQLiteDatabase openOrCopyDatabase(Context context) {
        //db文件所在的文件夹
        String folderStr = context.getDatabasePath("zhaocha.db").getParent();
        //打包db文件存放的路径
        String pathStr = folderStr + "/zhaocha.db";
        File file = new File(pathStr);
        if (file.exists()) {
            Log.i("test", "存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(file, null);
        }
        File folder = new File(folderStr);
        Log.i("test", "pathStr=" + folder);
        // mkdir returns false when the folder already exists, and the copy is tried either way.
        boolean created = folder.mkdir();
        Log.i("test", created ? "创建成功" : "创建失败");
        InputStream is = null;
        FileOutputStream os = null;
        try {
            is = context.getAssets().open("zhaocha.db");
            Log.i("test", "" + is);
            os = new FileOutputStream(file);
            byte[] bytes = new byte[1024];
            int len;
            // read returns -1 at the end of the stream, which ends the loop; each pass writes only
            // the len bytes just read.
            while ((len = is.read(bytes)) > 0) {
                os.write(bytes, 0, len);
            }
            os.flush();
            os.close();
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // After a successful copy the file exists, so this second call takes the open branch
        // instead of copying again.
        return openOrCopyDatabase(context);
    }

}
