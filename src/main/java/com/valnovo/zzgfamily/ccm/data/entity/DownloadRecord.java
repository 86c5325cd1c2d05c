/*
 * Row of the filedown_info table, filled from a cursor by column name and read by
 * LegacyDownloadMigrator, which changes only the download size.
 */
package com.valnovo.zzgfamily.ccm.data.entity;

import android.database.Cursor;

public final class DownloadRecord
{
  private Long id;
  private String fileName;
  private String filePath;
  /**
   * Kept as text; LegacyDownloadMigrator parses it as an integer state.
   */
  private String downloadState;
  private Integer downloadSize;
  private String coursewareNo;
  /**
   * JSON text that LegacyDownloadMigrator parses into a FileInfo.
   */
  private String fileInfo;

  /**
   * Reads the row the cursor currently points at, so the caller must move the cursor first; the
   * cursor is neither moved nor closed here. Columns are looked up by name, so their order in the
   * table does not matter.
   */
  public final void readFromCursor(Cursor cursor)
  {
    this.id = Long.valueOf(cursor.getLong(cursor.getColumnIndex("id")));
    this.fileName = cursor.getString(cursor.getColumnIndex("filename"));
    this.filePath = cursor.getString(cursor.getColumnIndex("filepath"));
    cursor.getString(cursor.getColumnIndex("imagepath"));
    this.downloadState = cursor.getString(cursor.getColumnIndex("downloadstate"));
    this.downloadSize = Integer.valueOf(cursor.getInt(cursor.getColumnIndex("downloadsize")));
    Integer.valueOf(cursor.getInt(cursor.getColumnIndex("filesize")));
    this.coursewareNo = cursor.getString(cursor.getColumnIndex("coursewareno"));
    this.fileInfo = cursor.getString(cursor.getColumnIndex("fileinfo"));
  }

  public final Long getId()
  {
    return this.id;
  }

  public final String getFileName() {
    return this.fileName;
  }

  public final String getFilePath() {
    return this.filePath;
  }

  public final String getDownloadState() {
    return this.downloadState;
  }

  public final Integer getDownloadSize() {
    return this.downloadSize;
  }

  /**
   * The only setter; the migrator uses it to reset the size to 0 for states 0, 1 and 4.
   */
  public final void setDownloadSize(Integer downloadSize) {
    this.downloadSize = downloadSize;
  }

  public final String getCoursewareNo() {
    return this.coursewareNo;
  }

  public final String getFileInfo() {
    return this.fileInfo;
  }
}
