/*
 * Gson type token for reading one PubNotice in AnnouncementCallback.
 */
package com.valnovo.zzgfamily.main.party_union_committee.fragment;

import com.valnovo.zzgfamily.bean.PubNotice;
import com.google.gson.reflect.TypeToken;

final class AnnouncementToken extends TypeToken<PubNotice>
{
}
