/*
 * Builds the filter form from the server's flat list of attribute values. Each distinct item
 * number gets one row with a label and a spinner whose first entry is a blank choice. Value lists
 * and spinners are stored in the fragment's optionLists and spinnerMap, keyed by item number, and
 * FilterConfirmListener later reads them. After the form is built, earlier choices in
 * selectedFilters are reapplied to the new spinners. A successful reply rebuilds the whole form; a
 * failed one leaves it untouched.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.TypeAttrVal;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class FilterOptionsLoader implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private CoursewareFilterFragment fragment;

    FilterOptionsLoader(CoursewareFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String returnMessage, HttpJsonAsyncOptions options) {
        if (success) {
            final JSONObject jsonObj = JSONObject.parseObject(returnMessage);
            final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd\'T\'HH:mm:ss").create();

            this.fragment.typeAttrVals = JSONArray.parseArray(JSON.toJSONString(jsonObj.getJSONArray("typeAttrVals")), TypeAttrVal.class);

            LinearLayout linearLayout = (LinearLayout) this.fragment.rootView.findViewById(R.id.ccm_filter_options_layout);
            // Removing the old rows keeps the layout's child order aligned with optListLoads,
            // which the else branch uses to find a row by index.
            linearLayout.removeAllViews();
            // Both maps are only ever created together here, so a non-null optionLists is taken to
            // mean spinnerMap exists too.
            if (this.fragment.optionLists != null) {
                this.fragment.optionLists.clear();
                this.fragment.spinnerMap.clear();
            } else {
                this.fragment.optionLists = new HashMap<>();
                this.fragment.spinnerMap = new HashMap<>();
            }
            // Item numbers that already have a row, in row order; an item's index here equals its
            // row's child index in the layout.
            List<Integer> optListLoads = new ArrayList<>();
            if (this.fragment.typeAttrVals != null) {
                // The label width is 90 scaled pixels converted to pixels, and the + 0.5f below
                // rounds it. Example: a scaledDensity of 2.0 gives 180.
                float fontSize = 90 * this.fragment.getResources().getDisplayMetrics().scaledDensity;

                for (TypeAttrVal typeAttrVal : this.fragment.typeAttrVals) {
                    if (!optListLoads.contains(typeAttrVal.getItemNo())) {
                        LinearLayout _linearLayout = new LinearLayout(this.fragment.getActivity());
                        _linearLayout.setLayoutParams(new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));

                        TextView textView = new TextView(this.fragment.getActivity());
                        textView.setLayoutParams(new LinearLayout.LayoutParams((int) (fontSize + 0.5f), LinearLayout.LayoutParams.WRAP_CONTENT));
                        textView.setText(typeAttrVal.getAttrItemName());

                        Spinner spinner = new Spinner(this.fragment.getActivity());
                        // Width 0 with weight 1 lets the spinner fill whatever space the label
                        // leaves.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.weight = 1;
                        spinner.setLayoutParams(layoutParams);

                        // A value with a null id still gets a row and a spinner, but no list or
                        // spinner entry is stored; the first later value with an id for that item
                        // creates them.
                        if (typeAttrVal.getTypeAttrValId() != null) {
                            List<String> strings = new ArrayList<>();
                            // The blank first entry lets the user choose no filter for this item,
                            // and FilterConfirmListener skips it.
                            strings.add("");
                            strings.add(typeAttrVal.getAttrVal());

                            ArrayAdapter<String> attrValAdapter = new ArrayAdapter<>(this.fragment.getActivity(), android.R.layout.simple_spinner_item, strings);
                            spinner.setAdapter(attrValAdapter);

                            this.fragment.optionLists.put(typeAttrVal.getItemNo(), strings);
                            this.fragment.spinnerMap.put(typeAttrVal.getItemNo(), spinner);
                        }

                        _linearLayout.addView(textView);
                        _linearLayout.addView(spinner);
                        linearLayout.addView(_linearLayout);
                        optListLoads.add(typeAttrVal.getItemNo());
                    } else {
                        // If the first value of this item number had a null id, no list was
                        // stored yet and this get returns null.
                        List<String> list = this.fragment.optionLists.get(typeAttrVal.getItemNo());
                        if (typeAttrVal.getTypeAttrValId() != null) {
                            // Creates the list that was skipped when this item's first value had a
                            // null id. The row is found by its position in optListLoads, and the
                            // spinner is that row's second child, after the label.
                            if (list == null) {
                                list = new ArrayList<>();
                                list.add("");
                                LinearLayout row = (LinearLayout) linearLayout.getChildAt(optListLoads.indexOf(typeAttrVal.getItemNo()));
                                Spinner spinner = (Spinner) row.getChildAt(1);
                                ArrayAdapter<String> attrValAdapter = new ArrayAdapter<>(this.fragment.getActivity(), android.R.layout.simple_spinner_item, list);
                                spinner.setAdapter(attrValAdapter);
                                this.fragment.optionLists.put(typeAttrVal.getItemNo(), list);
                                this.fragment.spinnerMap.put(typeAttrVal.getItemNo(), spinner);
                            }
                            // The spinner's adapter wraps this same list, so an appended value
                            // shows up as a new option.
                            list.add(typeAttrVal.getAttrVal());
                        }
                    }
                }

                // restore the previously chosen values
                if (this.fragment.selectedFilters != null) {
                    // Only items with a stored value list can have a choice restored.
                    for (Integer itemNo : this.fragment.optionLists.keySet()) {
                        if (this.fragment.selectedFilters.keySet().contains(String.valueOf(itemNo))) {
                            Spinner spinner = this.fragment.spinnerMap.get(itemNo);

                            List<String> stringList = this.fragment.optionLists.get(itemNo);
                            // Matching is by the value itself. A remembered value that is no
                            // longer offered gives -1, and that spinner keeps its blank default.
                            int idx = stringList.indexOf(this.fragment.selectedFilters.get(String.valueOf(itemNo)));
                            if (idx >= 0) spinner.setSelection(idx);
                        }
                    }
                }
            }
        }
    }

}
