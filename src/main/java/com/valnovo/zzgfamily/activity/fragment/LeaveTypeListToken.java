/*
 * Gson type token for parsing a JSON array into a LeaveApplyB list.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.LeaveApplyB;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class
LeaveTypeListToken extends TypeToken<List<LeaveApplyB>> {
}
