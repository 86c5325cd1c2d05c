/*
 * Captures List<EmpMedicalRecord> so that Gson can deserialize the medicalRecordList array.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.EmpMedicalRecord;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class MedicalRecordListTypeToken extends TypeToken<List<EmpMedicalRecord>> {
}
