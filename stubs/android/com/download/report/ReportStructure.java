// Stand-in for the download manager library's task report (com.download.report.ReportStructure):
// a snapshot of one task as the download screens show it.
package com.download.report;

import com.download.database.elements.Task;

public class ReportStructure {

    private final int id;
    private int state;
    private final String name;
    private final String type;
    private final long fileSize;
    private final long downloadLength;
    private final long downloadSizeBySed;
    private final String saveAddress;
    private final String coursewareNo;
    private final long fileinfoId;
    private long itemNo;
    private boolean check;

    public ReportStructure(Task task, long bytesPerSecond) {
        id = task.id;
        state = task.state;
        name = task.name;
        type = task.getType();
        fileSize = task.size;
        downloadLength = task.downloadLength;
        downloadSizeBySed = bytesPerSecond;
        saveAddress = task.getFilePath();
        coursewareNo = task.coursewareNo;
        fileinfoId = task.fileInfoId;
    }

    public int getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getName() {
        return name;
    }

    /** the file's extension, e.g. "mp4" or "pdf" */
    public String getType() {
        return type;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getDownloadLength() {
        return downloadLength;
    }

    /** 0..100 */
    public double getPercent() {
        return fileSize > 0 ? downloadLength * 100.0 / fileSize : 0;
    }

    /** bytes a second while the task runs, else 0 */
    public long getDownloadSizeBySed() {
        return downloadSizeBySed;
    }

    /** the saved file's path */
    public String getSaveAddress() {
        return saveAddress;
    }

    public String getCoursewareNo() {
        return coursewareNo;
    }

    public long getFileinfoId() {
        return fileinfoId;
    }

    public long getItemNo() {
        return itemNo;
    }

    public void setItemNo(long itemNo) {
        this.itemNo = itemNo;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
