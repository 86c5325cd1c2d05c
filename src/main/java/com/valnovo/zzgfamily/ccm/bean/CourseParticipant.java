/*
 * Carries one course participant row: its id, the courseware it belongs to and the learner's
 * employee number, as plain getters and setters over BaseProperties. CoursewareInfo holds a list
 * of these as the participants a courseware applies to.
 */
package com.valnovo.zzgfamily.ccm.bean;

/**
 * t_course_participant对应bean
 *
 */
public class CourseParticipant extends BaseProperties {

	private static final long serialVersionUID = -6436061859685193632L;
	
	private Long courseParticipantId; //id
	private Long coursewareId; //课件Id
	private String stuEmpNo; //學員工號
	
	public Long getCourseParticipantId() {
		return courseParticipantId;
	}
	public void setCourseParticipantId(Long courseParticipantId) {
		this.courseParticipantId = courseParticipantId;
	}
	public Long getCoursewareId() {
		return coursewareId;
	}
	public void setCoursewareId(Long coursewareId) {
		this.coursewareId = coursewareId;
	}
	public String getStuEmpNo() {
		return stuEmpNo;
	}
	public void setStuEmpNo(String stuEmpNo) {
		this.stuEmpNo = stuEmpNo;
	} 
}
