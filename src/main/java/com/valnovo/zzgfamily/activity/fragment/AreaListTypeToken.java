/*
 * Holds the type List<Area> so that Gson can turn the area array into a typed list.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.Area;
import com.google.gson.reflect.TypeToken;

import java.util.List;

        final  class AreaListTypeToken extends TypeToken<List<Area>> {
        }
