/*
 * Gson type token that captures List<Advert>, so generic advert lists deserialize with their full
 * element type.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.pubModel.bean.Advert;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class AdvertListToken extends TypeToken<List<Advert>> {}
