/*
 * Type token that lets Gson parse the faceAreaList JSON into a List of FaceArea objects.
 */
package com.valnovo.zzgfamily.main.workAttendance.activity;

import com.valnovo.zzgfamily.main.workAttendance.bean.FaceArea;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class FaceAreaListType extends TypeToken<List<FaceArea>> {
}
