package com.valnovo.zzgfamily.ccm.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 存储管理器
 * 按引用计数共享同一个数据库连接，计数归零时才关闭
 */
public final class DatabaseManager {
	/**
	 * Set only by the first call that creates the instance; a helper passed to later calls is
	 * ignored.
	 */
	private static SQLiteOpenHelper openHelper;
	private static DatabaseManager instance;
	private AtomicInteger counter = new AtomicInteger();
	private SQLiteDatabase database;

	
	/**
	 * @param helper database 
	 */
	private synchronized static void init(SQLiteOpenHelper helper) {
		if (instance == null) {
			instance = new DatabaseManager();
			openHelper = helper;
		}
	}

	/**
	 * @param helper database
	 * @return the DatabaseManager instance
	 */
	public synchronized static DatabaseManager getInstance(SQLiteOpenHelper helper) {
		if (instance == null) {
			init(helper);
		}
		return instance;
	}

	/**
	 * open the database for writing
	 * 
	 * @return SQLiteDatabase
	 */
	public synchronized SQLiteDatabase openWritableDatabase() {
		// The first opener after the count reaches zero obtains the connection; later callers
		// share it. Every open must be paired with exactly one closeDatabase call.
		if (counter.incrementAndGet() == 1) {
			// Opening new database
			database = openHelper.getWritableDatabase();
		}
		return database;
	}
	
	public synchronized SQLiteDatabase openReadableDatabase(){
		if (counter.incrementAndGet() == 1){
			// Opening new database
			database = openHelper.getReadableDatabase();
		}
		return database;
	}
	
	/**
	 * close the open database
	 */
	public synchronized void closeDatabase(){
		// Only the last holder closes the shared connection.
		if (counter.decrementAndGet() == 0){
			//closing database
			database.close();
		}
	}
}
