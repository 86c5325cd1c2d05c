/*
 * Captures the generic type List of DatingMember so Gson can deserialize a JSON array into it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.DatingMember;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class DatingMemberListType extends TypeToken<List<DatingMember>>
{
}
