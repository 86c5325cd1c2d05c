/*
 * Handles the reply to the nation-type lookup for the base-info fragment. On either outcome it
 * first starts loading registration types through the fragment, so that load does not wait on this
 * one succeeding. On success it parses the "types" array with Gson into TableColumnDesc entries,
 * appends each description to the fragment's nation name list and shows the description whose
 * column value equals the employee's nation code. On failure it shows a short toast.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class NationTypeCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private PersonalBaseInfoFragment fragment;

    NationTypeCallback(PersonalBaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("ResourceAsColor")
	public void callback(boolean successed, String responseValue,
                         HttpJsonAsyncOptions options) {
        if (successed) {
            this.fragment.loadRegistrationTypes();
            JSONObject jsob = JSONObject.parseObject(responseValue);
            Gson gson = new GsonBuilder().setDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss").create();
            JSONArray jsarr = jsob.getJSONArray("types");
            if (jsarr != null) {
                // The TypeToken subclass supplies the generic List type Gson needs; the date
                // format only affects date fields inside those entries.
                this.fragment.nationDescs = gson.fromJson(jsarr.toJSONString(), new TableColumnDescListToken().getType());
                for (int i = 0; i < this.fragment.nationDescs.size(); i++) {
                    // Names are appended, not replaced, so a second reply adds to the same list.
                    this.fragment.nationNames.add(fragment.nationDescs.get(i).getValueDesc());
                }
                if(this.fragment.employee.getNation() != null){
                	if (this.fragment.nationDescs != null && this.fragment.nationDescs.size() > 0) {
                		if (this.fragment.nationDescs != null && this.fragment.nationDescs.size() > 0) {
                			for (int i = 0; i < this.fragment.nationDescs.size(); i++) {
                				// Every match sets the text, so with repeated codes the last
                				// matching entry wins; with no match the view is left as it was.
                				if (this.fragment.employee.getNation().equals(this.fragment.nationDescs.get(i).getColumnValue())) {
                					this.fragment.nationView.setTexttwo(fragment.nationDescs.get(i).getValueDesc());
                				}
                			}
                		}
                	}
                } else{
                	this.fragment.nationView.setTexttwo(this.fragment.employee.getNation());
                }
            }
        } else {
            this.fragment.loadRegistrationTypes();
            Toast.makeText(this.fragment.getActivity(), "民族类别无法获得",
                    Toast.LENGTH_SHORT).show();
        }

    }
}
