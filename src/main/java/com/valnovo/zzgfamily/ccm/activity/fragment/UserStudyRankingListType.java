/*
 * TypeToken subclass that captures List<UserStudyRanking> so Gson can deserialize the later
 * ranking pages.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import com.valnovo.zzgfamily.ccm.bean.UserStudyRanking;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class UserStudyRankingListType extends TypeToken<List<UserStudyRanking>> {}
