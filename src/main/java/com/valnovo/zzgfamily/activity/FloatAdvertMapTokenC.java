package com.valnovo.zzgfamily.activity;

import com.google.gson.reflect.TypeToken;
import com.valnovo.zzgfamily.pubModel.bean.FloatAdvertShowInfo;

import java.util.Map;

/**
 * Gson type of the float adverts by position.
 */
final class FloatAdvertMapTokenC extends TypeToken<Map<String, FloatAdvertShowInfo>> {
}
