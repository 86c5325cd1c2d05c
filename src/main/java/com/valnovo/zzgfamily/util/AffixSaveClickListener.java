/*
 * Click handler for a save button over a list of affix rows. It gathers the group numbers of every
 * selected row and posts them, with the target groupNo, to the createNewAffixGroupNo endpoint. The
 * reply goes to AffixSaveCallback, which receives the same listener, dialog and context. When
 * nothing is selected, it only shows a toast.
 */
package com.valnovo.zzgfamily.util;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.pubModel.fragment.MessageListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class AffixSaveClickListener implements View.OnClickListener {

		/**
		 * Raw list. onClick casts every element to TableColumnDesc, so an element of any other
		 * type throws ClassCastException.
		 */
		private List affixList;

		private Context context;

		private String groupNo;

		private AlertDialog dialog;

		private MessageListener listener;

		AffixSaveClickListener(List affixList, Context context, String groupNo,
				AlertDialog dialog, MessageListener listener) {
			this.affixList = affixList;
			this.context = context;
			this.groupNo = groupNo;
			this.dialog = dialog;
			this.listener = listener;
		}

		@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
		@Override
		public final void onClick(View v) {
			// Group numbers are appended in list order and duplicates are kept; for example,
			// selected rows holding 2 and 1 numbers give a 3-element list.
			List param=new ArrayList<String>();
			if(affixList!=null&&affixList.size()>0){
				Iterator it1=affixList.iterator();
				while(it1.hasNext()){
					Object tob=it1.next();
					TableColumnDesc tcd=(TableColumnDesc)tob;
					if(tcd.isSelect()){
						param.addAll(tcd.getAffixGroupNoList());
					}
				}
			}
			// A null or empty affixList, no selected row, or selected rows with empty group lists
			// all leave param empty and end at the toast.
			if(param.size()>0){
				String url = Urls.createNewAffixGroupNo.getValue();
				String token = AppHelper.getToken(context);
				Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
				JSONObject jsonObject = new JSONObject();
				Map<String, Object> queryMap = new HashMap<String, Object>();
				// groupNo travels as a query parameter, while the collected numbers go in the JSON
				// body under groupNoList.
				queryMap.put("groupNo", groupNo);
				// Gson serializes the list and fastjson reparses it, so the value stored in the
				// fastjson JSONObject is a JSONArray rather than a raw Java list.
				jsonObject.put("groupNoList", JSONArray.parse(gson.toJsonTree(param).getAsJsonArray().toString()));
				HttpJsonAsyncTask.startRequest(context, new HttpJsonAsyncOptions(true, "保存中", true, RequestType.POST,
						url, queryMap, jsonObject, token, new AffixSaveCallback(listener, dialog, context)));
			}else{
				Toast.makeText(context, "未选择任何证件！", Toast.LENGTH_SHORT).show();
			}
		}

	}
