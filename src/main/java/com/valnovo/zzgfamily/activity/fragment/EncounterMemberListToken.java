package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.DatingMember;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class EncounterMemberListToken extends TypeToken<List<DatingMember>> {}
