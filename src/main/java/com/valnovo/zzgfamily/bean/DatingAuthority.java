/*
 * Carries one photo album access grant between the employee who applies and the employee whose
 * data is shown. It holds the grant's status and a count, the authorised image group, the user's
 * photo path, a cover image, and the images as ImgInfo objects. It only stores and returns values:
 * there are no checks, defaults or derived fields, and no accessor depends on another.
 */
package com.valnovo.zzgfamily.bean;

import java.util.List;

public class DatingAuthority extends BaseProperties {
    private Long datingAuthorityId;
	private Long datingMemberId;
	private String applyEmpNo; //申請相冊權限員工
	private String empNo; // 旁人 資料的員工編號
	private String empName; // 旁人  資料的員工姓名
	private String empSex; // 旁人  資料的性別
    private String status; // 狀態

    /**
     * Primitive int, so it reads 0 when never set, unlike the Long ids, which read null.
     */
    private int auNum;

    private Long imgGroupNo; // 所授權圖片Groupid
    
    private String userImgPath;  // 用戶照片
    private ImgInfo coverImgInfo; // 封面圖片
    private String applyEmpName;
    
    /**
     * The getter returns the stored list itself, so a caller that adds to it changes this bean; it
     * is null until setImgList is called.
     */
    private List<ImgInfo> imgList;


    public Long getDatingAuthorityId() {
        return datingAuthorityId;
    }

    public void setDatingAuthorityId(Long datingAuthorityId) {
        this.datingAuthorityId = datingAuthorityId;
    }

    public Long getDatingMemberId() {
        return datingMemberId;
    }

    public void setDatingMemberId(Long datingMemberId) {
        this.datingMemberId = datingMemberId;
    }

    public String getApplyEmpNo() {
        return applyEmpNo;
    }

    public void setApplyEmpNo(String applyEmpNo) {
        this.applyEmpNo = applyEmpNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getAuNum() {
        return auNum;
    }

    public void setAuNum(int auNum) {
        this.auNum = auNum;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

	public Long getImgGroupNo() {
		return imgGroupNo;
	}

	public void setImgGroupNo(Long imgGroupNo) {
		this.imgGroupNo = imgGroupNo;
	}

	public List<ImgInfo> getImgList() {
		return imgList;
	}

	public void setImgList(List<ImgInfo> imgList) {
		this.imgList = imgList;
	}

	public String getUserImgPath() {
		return userImgPath;
	}

	public void setUserImgPath(String userImgPath) {
		this.userImgPath = userImgPath;
	}

	public ImgInfo getCoverImgInfo() {
		return coverImgInfo;
	}

	public void setCoverImgInfo(ImgInfo coverImgInfo) {
		this.coverImgInfo = coverImgInfo;
	}

	public String getEmpNo() {
		return empNo;
	}

	public void setEmpNo(String empNo) {
		this.empNo = empNo;
	}

	public String getEmpSex() {
		return empSex;
	}

	public void setEmpSex(String empSex) {
		this.empSex = empSex;
	}

	public String getApplyEmpName() {
		return applyEmpName;
	}

	public void setApplyEmpName(String applyEmpName) {
		this.applyEmpName = applyEmpName;
	}
	
}
