/*
 * Describes one employee property entry tied to a paper and item number, with plain accessors and
 * two nested lists, EmpProperity and AnsEmpInfo, that no method fills, copies or checks.
 */
package com.valnovo.zzgfamily.bean;

import java.util.List;

public class TargetEmpProp extends BaseProperties {
    private Long targetEmpPropId;
    private String paperNo;
    /**
     * Boxed Integer, so it is null until set, and no ordering or range is checked here.
     */
    private Integer itemNo;
    private String fieldTyp;
    private String propName;
    private String propNo;
    /**
     * Held as a single String, and no splitting into separate values happens in this class.
     */
    private String proVals;
    /**
     * Both lists are stored and returned by reference, so edits made through a returned list show
     * up in this bean, and either list is null until set.
     */
    private List<EmpProperity> empProperities;
    private List<AnsEmpInfo> ansEmpInfos;

    public Long getTargetEmpPropId() {
        return targetEmpPropId;
    }

    public void setTargetEmpPropId(Long targetEmpPropId) {
        this.targetEmpPropId = targetEmpPropId;
    }

    public String getPaperNo() {
        return paperNo;
    }

    public void setPaperNo(String paperNo) {
        this.paperNo = paperNo;
    }

    public Integer getItemNo() {
        return itemNo;
    }

    public void setItemNo(Integer itemNo) {
        this.itemNo = itemNo;
    }

    public String getFieldTyp() {
        return fieldTyp;
    }

    public void setFieldTyp(String fieldTyp) {
        this.fieldTyp = fieldTyp;
    }

    public String getPropName() {
        return propName;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }

    public String getProVals() {
        return proVals;
    }

    public void setProVals(String proVals) {
        this.proVals = proVals;
    }

    public String getPropNo() {
        return propNo;
    }

    public void setPropNo(String propNo) {
        this.propNo = propNo;
    }

    public List<EmpProperity> getEmpProperities() {
        return empProperities;
    }

    public void setEmpProperities(List<EmpProperity> empProperities) {
        this.empProperities = empProperities;
    }

    public List<AnsEmpInfo> getAnsEmpInfos() {
        return ansEmpInfos;
    }

    public void setAnsEmpInfos(List<AnsEmpInfo> ansEmpInfos) {
        this.ansEmpInfos = ansEmpInfos;
    }
}
