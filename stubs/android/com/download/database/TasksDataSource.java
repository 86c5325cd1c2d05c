// Stand-in for the download manager library's task store (com.download.database.TasksDataSource):
// reads and writes the task rows of DatabaseHelper's database.
package com.download.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.download.database.elements.Task;

import java.util.ArrayList;
import java.util.List;

public class TasksDataSource {

    private SQLiteDatabase database;

    public void openDatabase(DatabaseHelper helper) {
        database = helper.getWritableDatabase();
    }

    public void close() {
        if (database != null) {
            database.close();
            database = null;
        }
    }

    /** Stores the task and gives it its new id. */
    public synchronized long insertTask(Task task) {
        long id = database.insert(DatabaseHelper.TASKS, null, values(task));
        task.id = (int) id;
        return id;
    }

    public synchronized void update(Task task) {
        database.update(DatabaseHelper.TASKS, values(task), "id = ?", new String[]{String.valueOf(task.id)});
    }

    public synchronized void delete(int id) {
        database.delete(DatabaseHelper.TASKS, "id = ?", new String[]{String.valueOf(id)});
    }

    public synchronized List<Task> getTasks() {
        List<Task> tasks = new ArrayList<Task>();
        Cursor c = database.query(DatabaseHelper.TASKS, null, null, null, null, null, "id");
        try {
            while (c.moveToNext()) {
                tasks.add(new Task(c));
            }
        } finally {
            c.close();
        }
        return tasks;
    }

    private static ContentValues values(Task task) {
        ContentValues v = new ContentValues();
        v.put("name", task.name);
        v.put("size", task.size);
        v.put("download_length", task.downloadLength);
        v.put("state", task.state);
        v.put("url", task.url);
        v.put("chunks", task.chunks);
        v.put("save_address", task.saveAddress);
        v.put("priority", task.priority ? 1 : 0);
        v.put("file_info_id", task.fileInfoId);
        v.put("courseware_no", task.coursewareNo);
        return v;
    }
}
