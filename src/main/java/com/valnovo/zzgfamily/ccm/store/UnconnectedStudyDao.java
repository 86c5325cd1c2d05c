/*
 * Reads and writes the file_studylength_unconnected table through the shared DatabaseManager. Rows
 * are keyed by fileinfoid and carry an isrefresh flag: insert and updateProgress both set it to
 * "N", and listUnsynced returns only rows whose flag is "N". Each write method opens the writable
 * database, runs one statement in a transaction and then calls closeDatabase; the read methods
 * close only their cursor.
 */
package com.valnovo.zzgfamily.ccm.store;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.valnovo.zzgfamily.ccm.bean.FileInfo;
import com.valnovo.zzgfamily.ccm.database.DownloadRecordDbHelper;
import com.valnovo.zzgfamily.ccm.database.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

public final class UnconnectedStudyDao
{
  private  DownloadRecordDbHelper dbOpenHelper;
  private  DatabaseManager dbManager;

  public UnconnectedStudyDao(Context context)
  {
    this.dbOpenHelper = new DownloadRecordDbHelper(context);
    this.dbManager = DatabaseManager.getInstance(this.dbOpenHelper);
  }

  /**
   * Adds a new row without checking for an existing one with the same fileInfoId; filename is left
   * null and coursewarelistid, stulogid and stulogdetailid are stored as 0.
   */
  public final void insert(long fileInfoId, String coursewareNo, long currentTimeMillis, int schedule,long fileSize)
  {
    SQLiteDatabase database = this.dbManager.openWritableDatabase();
    database.beginTransaction();
    try {
    	
      String strSQL = "insert into file_studylength_unconnected(fileinfoid, filename, coursewareno, studytime, "
    		  + "studyrate, coursewarelistid,stulogid,stulogdetailid,filesize,isrefresh) values(?,?,?,?,?,?,?,?,?,?)";
      
      long lParam1 = 0L;
      long lParam2 = 0L;
      
      database.execSQL(strSQL,
    		new Object[] { 
					Long.valueOf(fileInfoId), 
					null, coursewareNo, 
					Long.valueOf(currentTimeMillis), 
					Integer.valueOf(schedule), 
					Long.valueOf(lParam1), 
					Long.valueOf(lParam2),  
					Long.valueOf(0L),
					Long.valueOf(fileSize),
					"N"
					});
      database.setTransactionSuccessful();
    }
    finally {
      // If execSQL throws, endTransaction rolls back and the exception propagates, so
      // closeDatabase below is skipped.
      database.endTransaction();
    }
    this.dbManager.closeDatabase();
  }

  /**
   * Builds each FileInfo from columns 0 to 9 by position, so the table's column order must match
   * the FileInfo constructor's parameter order.
   */
  public final List<FileInfo> listUnsynced() {
	  
	String strSQL = "select * from file_studylength_unconnected where isrefresh = ?";
	
    Cursor cursor = this.dbManager.openReadableDatabase()
    		.rawQuery(strSQL, new String[] { "N" });
    
    List<FileInfo> list = new ArrayList<FileInfo>();
    
    while (cursor.moveToNext())
    {
      FileInfo fileInfo = new FileInfo(
    		  cursor.getLong(0),
    		  cursor.getString(1), 
    		  cursor.getString(2), 
    		  cursor.getInt(3), 
    		  cursor.getInt(4), 
    		  cursor.getInt(5),
    		  cursor.getInt(6),
    		  cursor.getInt(7), 
    		  cursor.getInt(8),
    		  cursor.getString(9));
      
      list.add(fileInfo);
    }
    cursor.close();
    return list;
  }

  /**
   * Returns null when no row matches; if several rows share the id, each one is read and the last
   * one returned by the cursor wins.
   */
  public final FileInfo findByFileInfoId(long fileInfoId) {
	  String strSQL = "select * from file_studylength_unconnected where fileinfoid = ?";
	  
		Cursor cursor = this.dbManager.openReadableDatabase()
	    		.rawQuery(strSQL, new String[] { String.valueOf(fileInfoId) });
		
		FileInfo fileInfo = null;
    	
		while (cursor.moveToNext())
			fileInfo = new FileInfo(
				cursor.getLong(0), 
				cursor.getString(1), 
				cursor.getString(2), 
				cursor.getInt(3), 
				cursor.getInt(4), 
				cursor.getInt(5), 
				cursor.getInt(6), 
				cursor.getInt(7), 
				cursor.getInt(8), 
				cursor.getString(9));
		      
		cursor.close();
		return fileInfo;

  }

  /**
   * If opening the database throws or returns null, the method logs and returns without deleting;
   * otherwise every row with this fileInfoId is removed.
   */
  public final void deleteByFileInfoId(long fileInfoId) {
    SQLiteDatabase database;
    try {
      database = this.dbManager.openWritableDatabase();
      
      if (database == null)
        return;
      
    } catch (Exception e) {
    	Log.i("getWritableDatabase 错误 ", e.toString());
    	
    	e.printStackTrace();
    	return;
    }
    database.beginTransaction();
    try {
      database.execSQL("delete from file_studylength_unconnected  where fileinfoid=?", 
    		  new Object[] { Long.valueOf(fileInfoId) });
      
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }

    this.dbManager.closeDatabase();
  }

  /**
   * Overwrites studytime and studyrate of every row with this id and puts isrefresh back to "N",
   * so the row shows up in listUnsynced again; with no matching row nothing changes and nothing is
   * inserted.
   */
  public final void updateProgress(long fileInfoId, long currentTimeMillis, int schedule) {
    SQLiteDatabase database;
    try {
      database = this.dbManager.openWritableDatabase();
      if (database == null)
        return;
    } catch (Exception e) {
      Log.i("getWritableDatabase 错误 ", e.toString());

      e.printStackTrace();
      return;
    }

    String strSQL = "update file_studylength_unconnected set isrefresh = ? , studytime = ? , studyrate = ? where fileinfoid=?";
    
    database.beginTransaction();
    try {
      database.execSQL(strSQL,
    		  new Object[] { "N", 
    		  Long.valueOf(currentTimeMillis), 
    		  Integer.valueOf(schedule),
    		  Long.valueOf(fileInfoId) });
      
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
    
    Log.i("TEST", "update1:" + fileInfoId +"   " + currentTimeMillis);

    this.dbManager.closeDatabase();
  }

}
