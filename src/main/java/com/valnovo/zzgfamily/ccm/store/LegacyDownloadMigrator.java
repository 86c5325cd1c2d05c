/*
 * Moves every row of the old filedown_info table into the download library's task table. The
 * constructor opens both databases; migrateDownloads first reads all old rows into a list and
 * closes the cursor, then for each record inserts a Task and deletes the old row. Rows already
 * migrated are gone, so a later run has nothing left to copy for them.
 */
package com.valnovo.zzgfamily.ccm.store;

import android.content.Context;
import android.database.Cursor;
import android.os.Environment;

import com.alibaba.fastjson.JSON;
import com.download.Utils.helper.SqlString;
import com.download.database.DatabaseHelper;
import com.download.database.TasksDataSource;
import com.download.database.elements.Task;
import com.valnovo.zzgfamily.ccm.bean.FileInfo;
import com.valnovo.zzgfamily.ccm.database.DownloadRecordDbHelper;
import com.valnovo.zzgfamily.ccm.database.DatabaseManager;
import com.valnovo.zzgfamily.ccm.data.entity.DownloadRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class LegacyDownloadMigrator
{
  private DownloadRecordDbHelper dbOpenHelper;
  private DatabaseManager dbManager;
  private DatabaseHelper downloadDbHelper;
  private TasksDataSource tasksDataSource;

  public LegacyDownloadMigrator(Context context)
  {
    this.dbOpenHelper = new DownloadRecordDbHelper(context);
    this.dbManager = DatabaseManager.getInstance(this.dbOpenHelper);
    this.downloadDbHelper = new DatabaseHelper(context);
    this.tasksDataSource = new TasksDataSource();
    this.tasksDataSource.openDatabase(this.downloadDbHelper);
  }

  public final void migrateDownloads()
  {
    // The constant condition with argument "1" matches every row.
    Cursor cursor = this.dbManager.openReadableDatabase().rawQuery("select * from filedown_info where '1' = ?", new String[] { "1" });
    List<DownloadRecord> records = new ArrayList<DownloadRecord>();
    while (cursor.moveToNext())
    {
      DownloadRecord record = new DownloadRecord();
      record.readFromCursor(cursor);
      records.add(record);
    }
    cursor.close();
    // Same folder name that CrashApplication passes to DownloadManagerPro.init.
    String path = new File(Environment.getExternalStorageDirectory(), "ccmAtt").getPath();
    for (DownloadRecord record : records)
    {
      int taskState = 0;
      // A null or non-numeric state throws NumberFormatException, which leaves this method with
      // the current and later rows still in the old table. States 0, 1 and 4 delete the file and
      // reset the size; any state other than these and 2 keeps taskState 0 along with its file and
      // size.
      switch (Integer.parseInt(record.getDownloadState()))
      {
      default:
        break;
      case 0:
      case 1:
      case 4:
        new File(path + '/' + record.getFileName()).delete();
        record.setDownloadSize(Integer.valueOf(0));
        taskState=0;
        break;
      case 2:
        // For example, state "2" with download size 2048 gives a Task in state 5 with 2048 as both
        // of its first two arguments.
        taskState= 5;
        break;
      }
      // The stored JSON must parse into a FileInfo with a non-null fileInfoId, since its long
      // value goes into the Task.
      FileInfo fileInfo = JSON.parseObject(record.getFileInfo(), FileInfo.class);
      Task task = new Task(record.getDownloadSize().longValue(), 
    		  record.getDownloadSize().longValue(), 
    		  record.getFileName(), 
    		  record.getFilePath(), 
    		  taskState, 
    		  1, 
    		  path, 
    		  false, 
    		  fileInfo.getFileInfoId().longValue(), 
    		  record.getCoursewareNo());
      this.tasksDataSource.insertTask(task);
      
      int id = record.getId().intValue();
      // Each old row is deleted right after its Task is inserted, so a failure midway leaves only
      // the not-yet-migrated rows behind.
      this.dbManager.openWritableDatabase().delete("filedown_info", "id=" + SqlString.Int(id), null);
    }
  }
}
