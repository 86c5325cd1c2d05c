/*
 * Turns a reply's types array into TableColumnDesc lists for an ApplyLeaveDetailFragmentNew. The
 * typeCode given at construction picks the destination. Each code has its own TypeToken, stores
 * the parsed list in one fragment field, and copies every entry's value description into a
 * matching option list. Codes 1, 2, 3, 4, 9 and 11 clear their option list before filling it,
 * while code 5 appends. Code 4 also fills in the reason when exactly one exists, and code 5 shows
 * the description that matches an existing form's leave type. An unmatched code or a missing array
 * changes nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class TableColumnCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private ApplyLeaveDetailFragmentNew fragment;
    /**
     * This code picks which column list and option list the reply fills. It is compared as a
     * string, so for example "01" matches no branch.
     */
    private String typeCode;

  TableColumnCallback(ApplyLeaveDetailFragmentNew fragment,String typeCode){
        this.fragment = fragment;
        this.typeCode = typeCode;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void callback(boolean isTimeout, String result,HttpJsonAsyncOptions option) {
        // Nothing happens unless the flag is true. In that case result is expected to hold a JSON
        // object with a types array.
        if (isTimeout) {
            JSONObject jsonObject = JSONObject.parseObject(result);
            GsonBuilder builder = new GsonBuilder();
            // Date fields in the columns are read with this pattern, which has a literal T and
            // stops at seconds.
            builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Gson gson = builder.create();
            JSONArray jsonArray = jsonObject.getJSONArray("types");

            if (jsonArray != null) {
                if ("1".equals(typeCode)) {
                    // Clearing first means a repeated reply replaces the options rather than
                    // adding to them.
                    if(fragment.leaveTypeOptions.size() > 0){
						fragment.leaveTypeOptions.clear();
					}
                    // Options are added in array order, so index i in leaveTypeOptions matches
                    // entry i of reasonColumns.
                    fragment.reasonColumns = gson.fromJson(jsonArray.toJSONString(), new LeaveTypeColumnListToken().getType());
                    for(int i= 0; i < fragment.reasonColumns.size(); i++){
                            fragment.leaveTypeOptions.add(fragment.reasonColumns.get(i).getValueDesc());
                    }
                }else if("2".equals(typeCode)){
					if(fragment.medicalOptions.size() > 0){
						fragment.medicalOptions.clear();
					}
                    fragment.statusColumns = gson.fromJson(jsonArray.toJSONString(), new LeaveKindListToken().getType());
                    for(int i= 0; i < fragment.statusColumns.size(); i++){
                        fragment.medicalOptions.add(fragment.statusColumns.get(i).getValueDesc());
                    }
                }else if("3".equals(typeCode)){
					if(fragment.subLeaveOptions.size() > 0){
						fragment.subLeaveOptions.clear();
					}
                    fragment.affixColumns = gson.fromJson(jsonArray.toJSONString(), new LeaveCategoryListToken().getType());
                    for(int i= 0; i < fragment.affixColumns.size(); i++){
                        fragment.subLeaveOptions.add(fragment.affixColumns.get(i).getValueDesc());
                    }
                }else if("4".equals(typeCode)){
                    // This branch parses before it clears, unlike the others. The result is the
                    // same, because the option list is rebuilt entirely from siteColumns.
                    fragment.siteColumns = gson.fromJson(jsonArray.toJSONString(), new LeaveReasonListToken().getType());
                    if(fragment.reasonOptions.size() > 0){
						fragment.reasonOptions.clear();
					}
                    for(int i=0; i<fragment.siteColumns.size();i++){
                        fragment.reasonOptions.add(fragment.siteColumns.get(i).getValueDesc());
                    }
                    // With exactly one reason, it is shown in mYuanYin and written to leaveApply.
                    // With two or more, both stay untouched.
                    if(fragment.reasonOptions.size()==1){
                        fragment.mYuanYin.setText(fragment.reasonOptions.get(0));
                        fragment.leaveApply.setLeaveReason(fragment.reasonOptions.get(0));
                    }

                }else if("5".equals(typeCode)){
                    // jiaBieOptions is not cleared in this branch, so a repeated reply adds its
                    // descriptions after the existing ones.
                    fragment.leaveSubColumns = gson.fromJson(jsonArray.toJSONString(), new JiaBieListToken().getType());
                    for(int i= 0; i < fragment.leaveSubColumns.size(); i++){
                        fragment.jiaBieOptions.add(fragment.leaveSubColumns.get(i).getValueDesc());
                    }

                    // Only a form that already has a form number gets its label set. The first
                    // column whose value equals the form's leave type supplies the text for
                    // mJiaBie. If nothing matches, the text is left unchanged.
                    if(fragment.leaveApply != null && fragment.leaveApply.getLeaveFormNo() != null){
                        for(int i= 0; i < fragment.leaveSubColumns.size(); i++){
                            if(fragment.leaveApply.getLeaveType().equals(fragment.leaveSubColumns.get(i).getColumnValue())){
                                fragment.mJiaBie.setText(fragment.leaveSubColumns.get(i).getValueDesc());
                                break;
                            }
                        }
                    }

                }else if("9".equals(typeCode)){
                    fragment.leaveTypeColumns = gson.fromJson(jsonArray.toJSONString(), new ColumnListTokenNine().getType());
                    // The null check covers only the clear. The loop below adds to detailOptions
                    // without a check, so detailOptions must already exist.
                    if(fragment.detailOptions != null && fragment.detailOptions.size() > 0){
                        fragment.detailOptions.clear();
                    }
                    for(int i=0;i<fragment.leaveTypeColumns.size();i++){
                        fragment.detailOptions.add(fragment.leaveTypeColumns.get(i).getValueDesc());
                    }
                }else if("11".equals(typeCode)){
                	// As with codes 1 to 3, the list is emptied so that typeOptions reflects only
                	// this reply.
                	if(fragment.typeOptions.size() > 0){
                		fragment.typeOptions.clear();
                	}
					fragment.elevenColumns = gson.fromJson(jsonArray.toJSONString(), new ColumnListTokenEleven().getType());
					for(int i=0;i<fragment.elevenColumns.size();i++){
						fragment.typeOptions.add(fragment.elevenColumns.get(i).getValueDesc());
					}
				}
            }
        }
    }

}
