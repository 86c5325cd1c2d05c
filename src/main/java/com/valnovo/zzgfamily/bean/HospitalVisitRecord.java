package com.valnovo.zzgfamily.bean;

/**
 * HospitalVisitRecord held by StaffHospitalVisit (the record of one hospital visit); nothing reads its fields.
 */
public class HospitalVisitRecord extends BaseProperties {
}
