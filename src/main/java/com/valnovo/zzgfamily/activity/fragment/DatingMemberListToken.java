/*
 * Captures List<DatingMember> as a runtime type so Gson can deserialize member arrays.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.DatingMember;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class DatingMemberListToken extends TypeToken<List<DatingMember>> {}
