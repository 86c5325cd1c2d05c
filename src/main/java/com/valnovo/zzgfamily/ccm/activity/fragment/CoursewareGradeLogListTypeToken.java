/*
 * Captures the generic type List<CoursewareGradeLog> so Gson can deserialize a typed list despite
 * type erasure.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import com.valnovo.zzgfamily.ccm.bean.CoursewareGradeLog;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class CoursewareGradeLogListTypeToken extends TypeToken<List<CoursewareGradeLog>> {
}
