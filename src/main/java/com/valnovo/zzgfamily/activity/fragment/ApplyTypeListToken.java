/*
 * Gson type token that lets a JSON array parse into a LeaveApplyB list.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.LeaveApplyB;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class
ApplyTypeListToken extends TypeToken<List<LeaveApplyB>> {
}
