/*
 * Gson type token for reading the community array as a List of UnionInfo.
 */
package com.valnovo.zzgfamily.main.party_union_committee.fragment;

import com.valnovo.zzgfamily.bean.UnionInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class UnionInfoListToken extends TypeToken<List<UnionInfo>>
{
}
