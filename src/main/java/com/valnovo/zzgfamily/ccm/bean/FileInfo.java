/*
 * Carries one file row together with a learner's progress on that file within a courseware: study
 * length, current and total rates, and the log and detail record ids used when a learning record
 * is inserted. The ten-argument constructor fills only id, name, courseware number, the progress
 * fields, size and refresh flag, and leaves the rest at null, 0 or false. getStudyLength returns
 * the absolute value of what was stored.
 */
package com.valnovo.zzgfamily.ccm.bean;

/**
 * t_file_info对应实体类
 *
 */
public class FileInfo extends BaseProperties {

	private static final long serialVersionUID = 8190586897117662403L;

	private Long fileInfoId;  //主键id
	private String fileType;  //文件类型枚举值检查表来源：t_base_code
	private String fileName;  //文件名称
	private String fileUrl;   //文件在服务器上的存放位置
	/**
	 * Level codes run from 0 to 4, with 0 marking a file outside the library; it is a string, so
	 * "0" and null are different states.
	 */
	private String fileLevel; //库文件级别。0：不是库文件；1：部门级；2：群组级；3：公司(分公司)级；4：上级公司
	/**
	 * A boxed Float, unlike the primitive study fields below, so it can be null while
	 * getStudyLength reads 0.
	 */
	private Float playTime;   //歌曲播放時長
	private String isDownloadable; //是否允许下载  0.不允许； 1.允许
	private String juriType;  //权限类型   0 表示部门； 1表示 角色
	private String type;      //进行附件与轮播图关联时使用
	private String imageUrl;  //轮播图上传路径
	private String coursewareType; //关联课件的状态   0. 表示 无效；1.有效；2.待审核；3.审核未通过
	private String listType;       //进行课件与专辑文件关联时使用  1  表示 课件   2表示  专辑
	/**
	 * Primitive, so a FileInfo that was never numbered reads 0 here and false for hasLearn, never
	 * null.
	 */
	private int itemNo;           //关联的序号
	private boolean hasLearn ;    //是否已学习
	private String fileNameShort; //文件简称
	private String coursewareNo; //课件或文件夹编号
	private String testType;  //試題類型，枚舉值包括： phone:手機傳文件cell:cell自組卷 noPaper:無試卷
	private String isAllowClientCache; //是否允許客戶端緩存 0。不允許 1。允許
	
	private long studyLength;
	/**
	 * Plain ints that default to 0; no range is checked, so any value a caller sets passes through
	 * unchanged.
	 */
	private int studyRate;//当前章节学习进度
	private int totalStudyRate;//总进度
	
	private Long coursewareListId;//关联课件的ID
	private Long userStuLogId;//在插入课件学习记录时，向detail传入该记录主键
	private Long userStuLogDetailId;//详细记录ID
	/**
	 * An int, so a size above Integer.MAX_VALUE cannot be held.
	 */
	private int fileSize;
	/**
	 * A string flag handed back to the client; this class fixes no values for it.
	 */
	private String isRefresh; //客戶端返回時，是否需要刷新
	
	/**
	 * Leaves every field at its default: null for objects, 0 for numbers and false for hasLearn.
	 */
	public FileInfo(){}
	
	/**
	 * Takes primitive longs and autoboxes them, so the Long id fields are non-null after this
	 * constructor (passing 0 stores 0, not null), while fileUrl, fileType and fileLevel stay null.
	 */
	public FileInfo(long fileInfoId, String fileName,String coursewareNo,long studyLength,int studyRate,long coursewareListId,long userStuLogId,long userStuLogDetailId,int fileSize,String isRefresh){
		this.fileInfoId = fileInfoId;
		this.fileName = fileName;
		this.coursewareNo = coursewareNo;
		this.studyLength = studyLength;
		this.studyRate = studyRate;
		this.coursewareListId = coursewareListId;
		this.userStuLogId = userStuLogId;
		this.userStuLogDetailId = userStuLogDetailId;
		this.fileSize = fileSize;
		this.isRefresh = isRefresh;
	}

	public String getIsAllowClientCache() {
		return isAllowClientCache;
	}

	public void setIsAllowClientCache(String isAllowClientCache) {
		this.isAllowClientCache = isAllowClientCache;
	}

	public Long getCoursewareListId() {
		return coursewareListId;
	}

	public void setCoursewareListId(Long coursewareListId) {
		this.coursewareListId = coursewareListId;
	}

	public Long getUserStuLogId() {
		return userStuLogId;
	}

	public void setUserStuLogId(Long userStuLogId) {
		this.userStuLogId = userStuLogId;
	}

	public Long getUserStuLogDetailId() {
		return userStuLogDetailId;
	}

	public void setUserStuLogDetailId(Long userStuLogDetailId) {
		this.userStuLogDetailId = userStuLogDetailId;
	}

	/**
	 * Strips the sign, so a stored -120 reads as 120; Math.abs leaves Long.MIN_VALUE negative,
	 * because its positive form does not fit in a long.
	 */
	public long getStudyLength() {
		return Math.abs(studyLength);
	}

	public void setStudyLength(long studyLength) {
		this.studyLength = studyLength;
	}

	public int getStudyRate() {
		return studyRate;
	}

	public void setStudyRate(int studyRate) {
		this.studyRate = studyRate;
	}

	public int getTotalStudyRate() {
		return totalStudyRate;
	}

	public void setTotalStudyRate(int totalStudyRate) {
		this.totalStudyRate = totalStudyRate;
	}

	public Long getFileInfoId() {
		return fileInfoId;
	}

	public void setFileInfoId(Long fileInfoId) {
		this.fileInfoId = fileInfoId;
	}

	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFileUrl() {
		return fileUrl;
	}

	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}

	public String getFileLevel() {
		return fileLevel;
	}

	public void setFileLevel(String fileLevel) {
		this.fileLevel = fileLevel;
	}

	public int getFileSize() {
		return fileSize;
	}

	public void setFileSize(int fileSize) {
		this.fileSize = fileSize;
	}

	public Float getPlayTime() {
		return playTime;
	}

	public void setPlayTime(Float playTime) {
		this.playTime = playTime;
	}

	public String getIsDownloadable() {
		return isDownloadable;
	}

	public void setIsDownloadable(String isDownloadable) {
		this.isDownloadable = isDownloadable;
	}

	public String getJuriType() {
		return juriType;
	}

	public void setJuriType(String juriType) {
		this.juriType = juriType;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getCoursewareType() {
		return coursewareType;
	}

	public void setCoursewareType(String coursewareType) {
		this.coursewareType = coursewareType;
	}

	public String getListType() {
		return listType;
	}

	public void setListType(String listType) {
		this.listType = listType;
	}

	public int getItemNo() {
		return itemNo;
	}

	public void setItemNo(int itemNo) {
		this.itemNo = itemNo;
	}

	public boolean isHasLearn() {
		return hasLearn;
	}

	public void setHasLearn(boolean hasLearn) {
		this.hasLearn = hasLearn;
	}

	public String getFileNameShort() {
		return fileNameShort;
	}

	public void setFileNameShort(String fileNameShort) {
		this.fileNameShort = fileNameShort;
	}

	public String getCoursewareNo() {
		return coursewareNo;
	}

	public void setCoursewareNo(String coursewareNo) {
		this.coursewareNo = coursewareNo;
	}

	public String getIsRefresh() {
		return isRefresh;
	}

	public void setIsRefresh(String isRefresh) {
		this.isRefresh = isRefresh;
	}

	public String getTestType() {
		return testType;
	}

	public void setTestType(String testType) {
		this.testType = testType;
	}
	
}
