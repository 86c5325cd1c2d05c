/*
 * Lets Gson build a List<LavDetail> from the detail array in LeaveDetailCallback.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.LavDetail;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class LeaveDetailListToken extends TypeToken<List<LavDetail>> {
}
