/*
 * Captures the generic type List of Advert as a TypeToken so Gson can deserialize advert arrays.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.pubModel.bean.Advert;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class AdvertListTypeToken extends TypeToken<List<Advert>> {}
