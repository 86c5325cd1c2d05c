/*
 * Handles the server reply that lists area types for the party detail form. On success it parses
 * the body with fastjson, takes the "types" array and maps it to TableColumnDesc objects with
 * Gson. Each entry's description is added to the fragment's option list. If the fragment already
 * holds an application with an area type, the matching description is shown in the area type
 * field.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class AreaTypeCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private WomenPartyDetailFragment fragment;
    /**
     * Set to 1 by the constructor; the types array is only processed while it equals 1.
     */
    private int stage;

    AreaTypeCallback(WomenPartyDetailFragment fragment) {
        this.fragment = fragment;
        this.stage = 1;
    }

    @Override
    public final void callback(boolean success, String body, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject result = JSONObject.parseObject(body);
            // Date fields are parsed as year-month-day, a literal T, then hours, minutes and
            // seconds, with no zone part.
            Gson gson = (new GsonBuilder()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONArray typeArray;
            if ((typeArray = result.getJSONArray("types")) != null && this.stage == 1) {
                this.fragment.areaTypeColumns = (List)gson.fromJson(typeArray.toJSONString(), (new TableColumnDescListType()).getType());

                for(int index = 0; index < this.fragment.areaTypeColumns.size(); ++index) {
                    // Descriptions are appended in column order, so option position i matches
                    // column i.
                    this.fragment.areaTypeOptions.add(this.fragment.areaTypeColumns.get(index).getValueDesc());
                }

                if (this.fragment.roomApplyInfo != null && this.fragment.roomApplyInfo.getAreaType() != null && this.fragment.areaTypeColumns != null && this.fragment.areaTypeColumns.size() > 0) {
                    for(int index = 0; index < this.fragment.areaTypeColumns.size(); ++index) {
                        // Matching compares the stored code (columnValue), not the description;
                        // the break keeps the first match.
                        if (this.fragment.roomApplyInfo.getAreaType().equals(this.fragment.areaTypeColumns.get(index).getColumnValue())) {
                            this.fragment.mAreaType.setText(this.fragment.areaTypeColumns.get(index).getValueDesc());
                            break;
                        }
                    }
                }
            }
        }

    }
}
