/*
 * Records one changed field of a personal information application: which field it is, by code and
 * display name, and its value before and after the change, both kept as strings. The
 * personalInfoApplyBId value ties the record to a PersonalInfoApplyB, whose changeFields list
 * holds records of this type.
 */
package com.valnovo.zzgfamily.bean;

public class PersonChangeField extends BaseProperties {
    /**
     * A nullable Long, so the record can exist without an id.
     */
    private Long personChangeFieldId;
    private Long personalInfoApplyBId;
    private String changedFieldNo;
    private String changedFieldName;
    /**
     * Both values are strings whatever the field's real type, so a change to a date or a number is
     * stored in its text form.
     */
    private String previousValue;
    private String currentValue;

    public Long getPersonChangeFieldId() {
        return personChangeFieldId;
    }

    public void setPersonChangeFieldId(Long personChangeFieldId) {
        this.personChangeFieldId = personChangeFieldId;
    }

    public Long getPersonalInfoApplyBId() {
        return personalInfoApplyBId;
    }

    public void setPersonalInfoApplyBId(Long personalInfoApplyBId) {
        this.personalInfoApplyBId = personalInfoApplyBId;
    }

    public String getChangedFieldNo() {
        return changedFieldNo;
    }

    public void setChangedFieldNo(String changedFieldNo) {
        this.changedFieldNo = changedFieldNo;
    }

    public String getChangedFieldName() {
        return changedFieldName;
    }

    public void setChangedFieldName(String changedFieldName) {
        this.changedFieldName = changedFieldName;
    }

    public String getPreviousValue() {
        return previousValue;
    }

    public void setPreviousValue(String previousValue) {
        this.previousValue = previousValue;
    }

    public String getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(String currentValue) {
        this.currentValue = currentValue;
    }
}
