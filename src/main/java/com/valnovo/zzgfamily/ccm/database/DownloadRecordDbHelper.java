/*
 * Opens, creates and upgrades the SQLite file behind the download records through
 * SQLiteOpenHelper. SQLiteOpenHelper calls onCreate on the first open and onUpgrade when the
 * stored version is below the one passed to super. filedown_info holds one row per downloaded file
 * with its sizes and state. file_studylength_unconnected holds study time and rate per file with
 * log ids.
 */
package com.valnovo.zzgfamily.ccm.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

//数据库操作类,文件下载记录用到的
public final class DownloadRecordDbHelper extends SQLiteOpenHelper {
	public DownloadRecordDbHelper(Context context) {
		// Schema version 2; raising it runs onUpgrade with the stored version as oldVersion.
		super(context, "download_filerecord.db", null, 2);
	}
	@Override
	public void onCreate(SQLiteDatabase db) {
		// IF NOT EXISTS lets onCreate be rerun from onUpgrade without failing on tables that are
		// already present.
		db.execSQL("CREATE TABLE IF NOT EXISTS filedown_info (id integer primary key autoincrement,filename varchar(50),filepath varchar(100),imagepath varchar(100),downloadstate varchar(10),downloadsize integer,filesize integer,coursewareno varchar(30),fileinfo varchar(500))");
		// fileinfoid is the autoincrement key, while coursewarelistid, stulogid and stulogdetailid
		// are plain integers with no foreign-key constraint.
		db.execSQL("CREATE TABLE IF NOT EXISTS file_studylength_unconnected (fileinfoid integer primary key autoincrement,filename varchar(100),coursewareno varchar(30),studytime integer,studyrate integer,coursewarelistid integer,stulogid integer,stulogdetailid integer,filesize integer,isrefresh varchar(10))");
		//studytime单位毫秒
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		 // Both branches drop the same two tables, so every oldVersion is handled alike; the two
		 // tables made in onCreate are never dropped here.
		 switch (oldVersion) {
         case 2:
             db.execSQL("DROP TABLE IF EXISTS filedownlog");
             db.execSQL("DROP TABLE IF EXISTS filesizelog");
             break;
         default:
        	 db.execSQL("DROP TABLE IF EXISTS filedownlog");
             db.execSQL("DROP TABLE IF EXISTS filesizelog");
             break;
		 }
		// Recreates any missing tables after the drops; existing rows in filedown_info and
		// file_studylength_unconnected are kept.
		onCreate(db);
	}
}
