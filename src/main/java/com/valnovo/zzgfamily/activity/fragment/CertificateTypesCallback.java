/*
 * Fills one of the fragment's option lists from a server reply, with the index given at
 * construction choosing the target list. The reply's "types" array is serialized back to text and
 * handed to Gson with a list token. Each entry's description is appended to a matching names list.
 * Where the fragment already holds a saved application, its stored code is copied over or shown. A
 * failed request only shows a toast.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class CertificateTypesCallback implements HttpJsonOptionsCallback {

	private ProveOpenDetailFragment fragment;
	/**
	 * Selects the branch: 0 certificate types, 1 corporations, 2 reasons, 3 marriage conditions, 4
	 * income intervals, 6 receivers, 7 stamps; any other value changes nothing.
	 */
	private int index;
	
	CertificateTypesCallback(ProveOpenDetailFragment fragment, int index) {
		this.fragment = fragment;
		this.index = index;
	}
	
	@SuppressLint("ResourceAsColor")
	@Override
	public final void callback(boolean success, String result, HttpJsonAsyncOptions option) {
        JSONArray jsonArray = null;
        Gson gson = null;
        List<TableColumnDesc> tempList = null;
        JSONObject json = null;
        if (success) {
        	json = JSONObject.parseObject(result);
            // Dates are read as year-month-day, a literal T, then hours, minutes and seconds, with
            // no zone; fastjson is only used to pull out the array.
            gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            jsonArray = json.getJSONArray("types"); 
            // A reply without a types array is accepted silently and leaves every list as it was.
            if (jsonArray != null) {
	            if (index == 0) {
		            fragment.certTypes = gson.fromJson(jsonArray.toJSONString(), new CertTypeListToken().getType());
		        	// Names are appended to the existing lists rather than replacing them, so each
		        	// response for an index adds its entries again.
		        	for (int i=0; i<fragment.certTypes.size(); i++) {
		        		fragment.certificateTypeNames.add(fragment.certTypes.get(i).getValueDesc());
		        		// Only entries whose column value is exactly "G" or "2" also enter
		        		// typeNamesFiltered; for values G, 2 and 5, the first two are kept.
		        		boolean bool = "2".equals(fragment.certTypes.get(i).getColumnValue());
						if ("G".equals(fragment.certTypes.get(i).getColumnValue())|bool) {
	            			fragment.typeNamesFiltered.add(fragment.certTypes.get(i).getValueDesc());
	            		}
		        	}
		        	if (fragment.certificateApply != null)
		        		fragment.certificateType = fragment.certificateApply.getCertificateType();
	            } else if (index == 1) {
	            	tempList = gson.fromJson(jsonArray.toJSONString(), new ColumnDescListToken().getType());
	            	fragment.corporationList = tempList;
	            } else if (index == 2) {
	            	tempList = gson.fromJson(jsonArray.toJSONString(), new ReasonListToken().getType());
	            	fragment.reasonList = tempList;
	            	for (int i=0; i<fragment.reasonList.size(); i++) {
	            		fragment.reasonNames.add(fragment.reasonList.get(i).getValueDesc());
	            	}
	            	// The saved reason is passed to handleReason only after reasonNames has been
	            	// filled.
	            	if (fragment.certificateApply != null) {
	            		fragment.handleReason(fragment.certificateApply.getCertificateReason());
	            	}
	            } else if (index == 3) {
	            	tempList = gson.fromJson(jsonArray.toJSONString(), new MarryListToken().getType());
	            	fragment.marryList = tempList;
	            	for (int i=0; i<fragment.marryList.size(); i++) {
	            		fragment.marryNames.add(fragment.marryList.get(i).getValueDesc());
	            	}
	            	if (fragment.certificateApply != null) {
	            		// Shows the description of the first entry whose column value equals the
	            		// saved condition; the return ends the callback at that match, and no
	            		// match leaves marryText untouched.
	            		if (fragment.marryList.size() > 0 && fragment.certificateApply.getMarryCondition() != null) {
	            			for (int i=0; i<fragment.marryList.size(); i++) {
	            				if (fragment.certificateApply.getMarryCondition().equals(fragment.marryList.get(i).getColumnValue())) {
	            					fragment.marryText.setText(fragment.marryList.get(i).getValueDesc());
	            					return;
	            				}
	            			}
	            		}
	            	}
	            } else if (index == 4) {
	            	tempList = gson.fromJson(jsonArray.toJSONString(), new IncomeListToken().getType());
	            	fragment.incomeList = tempList;
	            	for (int i=0; i<fragment.incomeList.size(); i++) {
	            		fragment.incomeNames.add(fragment.incomeList.get(i).getValueDesc());
	            	}
	            	if (fragment.certificateApply != null)
	            		fragment.incomeInterval = fragment.certificateApply.getIncomeInterval();
	            } else if (index == 6) {
	            	tempList = gson.fromJson(jsonArray.toJSONString(), new ReceiverListToken().getType());
	            	fragment.receiverList = tempList;
	            	for (int i=0; i<fragment.receiverList.size(); i++) {
	            		fragment.receiverNames.add(fragment.receiverList.get(i).getValueDesc());
	            	}
	            	if (fragment.certificateApply != null)
	            		fragment.receiverType = fragment.certificateApply.getReceiverType();
	            } else if (index == 7) {
	            	tempList = gson.fromJson(jsonArray.toJSONString(), new StampListToken().getType());
	            	fragment.stampList = tempList;
	            	for (int i=0; i<fragment.stampList.size(); i++) {
	            		fragment.stampNames.add(fragment.stampList.get(i).getValueDesc());
	            	}
	            	if (fragment.certificateApply != null)
	            		fragment.stampType = fragment.certificateApply.getStampType();
	            }
            }
        } else {
        	// Any failure, whichever index was requested, shows the same short toast and leaves
        	// the lists unchanged.
        	Toast.makeText(fragment.getActivity(), "证明类别无法获得", Toast.LENGTH_SHORT).show();
        }
	}
}
