/*
 * Captures the generic type List<DatingMember> so that Gson can deserialize the boy ranking array.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.DatingMember;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class DatingMemberBoyListType extends TypeToken<List<DatingMember>> {
}
