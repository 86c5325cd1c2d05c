/*
 * Holds one row of a study ranking: a rank number, user and employee numbers, name, study length,
 * portrait path and sex. The rank is stored as given; nothing here computes or sorts it.
 */
package com.valnovo.zzgfamily.ccm.bean;

public class UserStudyRanking extends BaseProperties{

    /**
     * Set by whoever fills the row; it is not derived from studyLength here.
     */
    private int rankingNum;

    private String userNo;

    private String empNo;

    private String empName;

    /**
     * A primitive long, so an unset study length reads as 0.
     */
    private long studyLength;

    private String portraitPath;

    /**
     * Kept as a raw String, and its values are not checked here.
     */
    private String empSex;

    public int getRankingNum() {
        return rankingNum;
    }

    public void setRankingNum(int rankingNum) {
        this.rankingNum = rankingNum;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getEmpNo() {
        return empNo;
    }

    public void setEmpNo(String empNo) {
        this.empNo = empNo;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public long getStudyLength() {
        return studyLength;
    }

    public void setStudyLength(long studyLength) {
        this.studyLength = studyLength;
    }

    public String getPortraitPath() {
        return portraitPath;
    }

    public void setPortraitPath(String portraitPath) {
        this.portraitPath = portraitPath;
    }

    public String getEmpSex() {
        return empSex;
    }

    public void setEmpSex(String empSex) {
        this.empSex = empSex;
    }

}
