/*
 * Carries one image record (ids, group number, full, small and middle image URLs, file name and
 * path, and a cover flag kept as a string) through plain getters and setters, and lets it pass
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor form a
 * pair. Only imgInfoId, imgGroupNo, imgUrl and isCoverImg are written, in that order, so an
 * instance rebuilt from a Parcel has the other five fields null.
 */
package com.valnovo.zzgfamily.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 图片信息实体类
 */
public class ImgInfo extends BaseProperties implements Parcelable {

	private String affixId;

	private String fileName;

	private String filePath;

	/**
	 * 图片主键
	 */
	private Long imgInfoId;

	/**
	 * 图片组编号
	 */
	private Long imgGroupNo;

	/**
	 * 图片地址
	 */
	private String imgUrl;

	private String smallImgUrl;

	private String middleImgUrl;

	/**
	 * 是否是封面
	 */
	private String isCoverImg;

	public String getSmallImgUrl() {
		return smallImgUrl;
	}

	public void setSmallImgUrl(String smallImgUrl) {
		this.smallImgUrl = smallImgUrl;
	}

	public String getMiddleImgUrl() {
		return middleImgUrl;
	}

	public void setMiddleImgUrl(String middleImgUrl) {
		this.middleImgUrl = middleImgUrl;
	}

	public String getAffixId() {
		return affixId;
	}

	public void setAffixId(String affixId) {
		this.affixId = affixId;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	/**
	 * 获取图片主键
	 * 
	 * @return 图片主键
	 */
	public Long getImgInfoId() {
		return imgInfoId;
	}

	/**
	 * 设置图片主键
	 * 
	 * @param imgInfoId
	 *            图片主键
	 */
	public void setImgInfoId(Long imgInfoId) {
		this.imgInfoId = imgInfoId;
	}

	/**
	 * 获取图片组编号
	 * 
	 * @return 图片组编号
	 */
	public Long getImgGroupNo() {
		return imgGroupNo;
	}

	/**
	 * 设置图片组编号
	 * 
	 * @param imgGroupNo
	 *            图片组编号
	 */
	public void setImgGroupNo(Long imgGroupNo) {
		this.imgGroupNo = imgGroupNo;
	}

	/**
	 * 获取图片地址
	 * 
	 * @return 图片地址
	 */
	public String getImgUrl() {
		return imgUrl;
	}

	/**
	 * 设置图片地址
	 * 
	 * @param imgUrl
	 *            图片地址
	 */
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	/**
	 * 获取是否是封面
	 * 
	 * @return 是否是封面
	 */
	public String getIsCoverImg() {
		return isCoverImg;
	}

	/**
	 * 设置是否是封面
	 * 
	 * @param isCoverImg
	 *            是否是封面
	 */
	public void setIsCoverImg(String isCoverImg) {
		this.isCoverImg = isCoverImg;
	}

	@Override
	public int describeContents() {
		// Returns 0 because the parcel holds only Long and String values and no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeValue is used for the Long fields because it tags the type and accepts null, which
		// writeLong with an unboxed null would not; these four writes must stay in the same order
		// as the reads in the Parcel constructor.
		dest.writeValue(this.imgInfoId);
		dest.writeValue(this.imgGroupNo);
		dest.writeString(this.imgUrl);
		dest.writeString(this.isCoverImg);
	}

	public ImgInfo() {
	}

	/**
	 * Reads the fields back in exactly the order writeToParcel wrote them, so a field added on one
	 * side must be added at the same position on the other.
	 */
	protected ImgInfo(Parcel in) {
		this.imgInfoId = (Long) in.readValue(Long.class.getClassLoader());
		this.imgGroupNo = (Long) in.readValue(Long.class.getClassLoader());
		this.imgUrl = in.readString();
		this.isCoverImg = in.readString();
	}

	/**
	 * Parcelable requires this static CREATOR field to rebuild instances from a Parcel.
	 */
	public static final Parcelable.Creator<ImgInfo> CREATOR = new ImgInfoCreator();

}
