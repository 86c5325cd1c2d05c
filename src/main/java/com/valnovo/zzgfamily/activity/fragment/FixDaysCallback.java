/*
 * Fills the fixed-day fields of an ApplyLeaveDetailFragmentNew from a reply's fixDaysList array.
 * Gson turns the array into LavFixDays entries. Each entry's leave type code then picks which
 * dimen field of the fragment receives its fixed days. A few codes count only when the fragment's
 * siteNo is a particular site. Entries with unmatched codes are skipped, and a later entry with
 * the same code overwrites an earlier one.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.LavFixDays;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class FixDaysCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

	/**
	 * The fragment whose siteNo this callback reads and whose dimen fields it writes.
	 */
	private ApplyLeaveDetailFragmentNew fragment;

	FixDaysCallback(ApplyLeaveDetailFragmentNew fragment){
		this.fragment = fragment;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public void callback(boolean isTimeout, String result,HttpJsonAsyncOptions option) {
		// Work is done only when the flag is true. In that case result is expected to hold a JSON
		// object with a fixDaysList array.
		if (isTimeout) {
			JSONObject jsonObject = JSONObject.parseObject(result);
			GsonBuilder builder = new GsonBuilder();
			// Date fields in the entries are read with this pattern, which has a literal T and
			// stops at seconds.
			builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
			Gson gson = builder.create();


			JSONArray jsonArray = jsonObject.getJSONArray("fixDaysList");
			// A missing or empty array leaves every dimen field at its previous value.
			if (jsonArray != null && !jsonArray.isEmpty()) {
				List<LavFixDays> fixDaysList = gson.fromJson(jsonArray.toJSONString(),new FixDaysListTypeToken().getType());
				for(int i=0 ; i<fixDaysList.size();i++){
					// The literal comes first in each comparison, so an entry with a null type
					// goes through the chain to the else branch without throwing.
					if("C".equals(fixDaysList.get(i).getLavType())){
						// The field each code lands in is fixed only by this chain, and the
						// letters do not line up. For example, C goes to dimenB, C10 to dimenC and
						// H to dimenY.
						fragment.dimenB = fixDaysList.get(i).getFixDays();
					}else if("C10".equals(fixDaysList.get(i).getLavType())){
						fragment.dimenC = fixDaysList.get(i).getFixDays();
					}else if("C6".equals(fixDaysList.get(i).getLavType())){
						fragment.dimenD = fixDaysList.get(i).getFixDays();
					}else if("C1".equals(fixDaysList.get(i).getLavType())){
						fragment.dimenF = fixDaysList.get(i).getFixDays();
					}else if("C7".equals(fixDaysList.get(i).getLavType())){
						fragment.dimenI = fixDaysList.get(i).getFixDays();
					}else if("D_SANG1".equals(fixDaysList.get(i).getLavType())){
						fragment.dimenJ = fixDaysList.get(i).getFixDays();
					}else if("D_SANG2".equals(fixDaysList.get(i).getLavType())){
						fragment.dimenK2 = fixDaysList.get(i).getFixDays();
					}else if("D_SANG3".equals(fixDaysList.get(i).getLavType())){
						fragment.dimenL = fixDaysList.get(i).getFixDays();
					}else if("C4_XCHAN1".equals(fixDaysList.get(i).getLavType())){
						fragment.dimenM = fixDaysList.get(i).getFixDays();
					}else if("C4_XCHAN2".equals(fixDaysList.get(i).getLavType())){
						fragment.dimenN = fixDaysList.get(i).getFixDays();
					}else if("C4_XCHAN3".equals(fixDaysList.get(i).getLavType())){
						fragment.dimenO = fixDaysList.get(i).getFixDays();
					}else if("C4_XCHAN4".equals(fixDaysList.get(i).getLavType())){
						fragment.dimenP = fixDaysList.get(i).getFixDays();
					}else if("C2_JIE1".equals(fixDaysList.get(i).getLavType())){
						fragment.dimenQ = fixDaysList.get(i).getFixDays();
					}else if("C2_JIE2".equals(fixDaysList.get(i).getLavType())){
						fragment.dimenR = fixDaysList.get(i).getFixDays();
					}else if("C2_JIE3".equals(fixDaysList.get(i).getLavType())){
						fragment.dimenS = fixDaysList.get(i).getFixDays();
					}else if("C2_JIE4".equals(fixDaysList.get(i).getLavType())){
						fragment.dimenT = fixDaysList.get(i).getFixDays();
					}else if("C2_JIE5".equals(fixDaysList.get(i).getLavType())){
						fragment.dimenU = fixDaysList.get(i).getFixDays();
					}else if("C2_JIE6".equals(fixDaysList.get(i).getLavType())){
						fragment.dimenV = fixDaysList.get(i).getFixDays();
					}else if("C2_JIE7".equals(fixDaysList.get(i).getLavType())){
						fragment.dimenW = fixDaysList.get(i).getFixDays();
					}else if("C2_JIE8".equals(fixDaysList.get(i).getLavType())){
						fragment.dimenX = fixDaysList.get(i).getFixDays();
					}else if("H".equals(fixDaysList.get(i).getLavType())){
						fragment.dimenY = fixDaysList.get(i).getFixDays();
					}else{
						if("HZAQ".equals(fragment.siteNo)){
							if("C1_A".equals(fixDaysList.get(i).getLavType())){
								fragment.dimenG = fixDaysList.get(i).getFixDays();
							}else if("C1_B".equals(fixDaysList.get(i).getLavType())){
								fragment.dimenH = fixDaysList.get(i).getFixDays();
							}
						}
						// This test runs whether or not the HZAQ block ran. Because the two blocks
						// need different siteNo values, at most one of them can assign a field.
						if("C9".equals(fixDaysList.get(i).getLavType())&&"HZCD".equals(fragment.siteNo)){
							fragment.dimenE = fixDaysList.get(i).getFixDays();
						}
					}

				}

			}

		}
	}

}
