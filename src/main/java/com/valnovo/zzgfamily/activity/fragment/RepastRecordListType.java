/*
 * Captures the generic type List of EcardPosRecord so Gson can build typed record lists from JSON
 * arrays.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.EcardPosRecord;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class RepastRecordListType extends TypeToken<List<EcardPosRecord>>
{
    RepastRecordListType()
    {
        super();
    }
}
