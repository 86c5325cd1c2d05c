/*
 * Pairs an answer head id with a target property id and its value as a string. It adds those four
 * fields to BaseProperties, with accessors that store and return them as given.
 */
package com.valnovo.zzgfamily.bean;

public class AnsEmpInfo extends BaseProperties{

    private Long ansEmpInfoId;

    private Long paperAnsHeadId;

    private Long targetEmpPropId;

    /**
     * Stored as plain text whatever the property's type; callers must convert it themselves.
     */
    private String propVal;

    public Long getAnsEmpInfoId() {
        return ansEmpInfoId;
    }

    public void setAnsEmpInfoId(Long ansEmpInfoId) {
        this.ansEmpInfoId = ansEmpInfoId;
    }

    public Long getPaperAnsHeadId() {
        return paperAnsHeadId;
    }

    public void setPaperAnsHeadId(Long paperAnsHeadId) {
        this.paperAnsHeadId = paperAnsHeadId;
    }

    public Long getTargetEmpPropId() {
        return targetEmpPropId;
    }

    public void setTargetEmpPropId(Long targetEmpPropId) {
        this.targetEmpPropId = targetEmpPropId;
    }

    public String getPropVal() {
        return propVal;
    }

    public void setPropVal(String propVal) {
        this.propVal = propVal;
    }
}
