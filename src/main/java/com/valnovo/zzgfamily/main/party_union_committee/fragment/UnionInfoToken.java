/*
 * Gson type token for reading one UnionInfo in UnionInfoCallback.
 */
package com.valnovo.zzgfamily.main.party_union_committee.fragment;

import com.valnovo.zzgfamily.bean.UnionInfo;
import com.google.gson.reflect.TypeToken;

final class UnionInfoToken extends TypeToken<UnionInfo>
{
}
