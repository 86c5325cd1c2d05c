/*
 * Turns the insurance reply into the pager pages of InsuranceFragment. It reads "insuranceMap" and
 * "insurancePolicyMap" and parses the notice array for each of types A, B, C, D and F with Gson.
 * Then, for each type in that order, it calls addInsurancePage with the parsed insurance,
 * addInsurancePage with notices only, or addEmptyPage. Each parsed insurance gets its daoMonth
 * from the fragment's daoMonthDescs. Finally a new ViewArrayPagerAdapter over fragment.pageViews
 * is set on the viewPager.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Insurance;
import com.valnovo.zzgfamily.bean.PubNotice;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 保障险种及政策公告回调
 */
final class InsuranceDataCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    /**
     * The fragment supplies daoMonthDescs, the page-building methods and the viewPager that this
     * callback fills.
     */
    private InsuranceFragment fragment;

    InsuranceDataCallback(InsuranceFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A failed request returns without touching the pager, so its previous adapter and pages stay.
     */
    public final void callback(boolean success, String json, HttpJsonAsyncOptions options) {
        if (success) {
            // Notice dates must be in this pattern, with no zone or fractional seconds.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONObject result = JSONObject.parseObject(json);
            // insuranceMap is read with fastjson, while notices go through Gson with the date
            // pattern above.
            JSONObject insMap = result.getJSONObject("insuranceMap");
            // A missing "insurancePolicyMap" is treated as an empty map, so every type gets no
            // notices.
            JSONObject policyMap = result.getJSONObject("insurancePolicyMap");
            if (policyMap == null) {
                policyMap = new JSONObject();
            }
            // The lists default to empty, not null, so a type with no array in policyMap counts as
            // having no notices.
            List<PubNotice> noticesA = new ArrayList();
            List<PubNotice> noticesB = new ArrayList();
            List<PubNotice> noticesC = new ArrayList();
            List<PubNotice> noticesD = new ArrayList();
            List<PubNotice> noticesF = new ArrayList();
            // Each array is written back to text and re-read by Gson. Types A to D use their own
            // token classes and F uses PubNoticeListType, all for List<PubNotice>.
            if (policyMap.getJSONArray("A") != null) {
                noticesA = (List) gson.fromJson(policyMap.getJSONArray("A").toJSONString(),
                        new PubNoticeListTypeA().getType());
            }
            if (policyMap.getJSONArray("B") != null) {
                noticesB = (List) gson.fromJson(policyMap.getJSONArray("B").toJSONString(),
                        new PubNoticeListTypeB().getType());
            }
            if (policyMap.getJSONArray("C") != null) {
                noticesC = (List) gson.fromJson(policyMap.getJSONArray("C").toJSONString(),
                        new PubNoticeListTypeC().getType());
            }
            if (policyMap.getJSONArray("D") != null) {
                noticesD = (List) gson.fromJson(policyMap.getJSONArray("D").toJSONString(),
                        new PubNoticeListTypeD().getType());
            }
            if (policyMap.getJSONArray("F") != null) {
                noticesF = (List) gson.fromJson(policyMap.getJSONArray("F").toJSONString(),
                        new PubNoticeListType().getType());
            }
            // Without insuranceMap no page is added, though the adapter below is still rebuilt
            // from whatever pageViews holds.
            if (insMap != null) {
                List<Insurance> insuranceList = new ArrayList();
                Insurance insurance;
                // Each type has three cases, shown here for A. An entry gives a full page with
                // index -1. No entry but some notices gives a notice-only page with index 0.
                // Neither gives addEmptyPage(1). Each later type adds one to both numbers, up to F
                // with 4 and 5.
                if (insMap.get("A") != null) {
                    insurance = JSON.parseObject(JSON.toJSONString(insMap.get("A")), Insurance.class);
                    // The first daoMonthDescs entry whose column value equals the type letter
                    // supplies daoMonth; with no match or no list, the value parsed from JSON is
                    // kept.
                    if (!(this.fragment.daoMonthDescs == null || this.fragment.daoMonthDescs.size() <= 0)) {
                        Iterator it = this.fragment.daoMonthDescs.iterator();
                        while (it.hasNext()) {
                            TableColumnDesc desc = (TableColumnDesc) it.next();
                            if ("A".equals(desc.getColumnValue())) {
                                insurance.setDaoMonth(desc.getValueDesc());
                                break;
                            }
                        }
                    }
                    // The full page also receives this type's notices.
                    this.fragment.addInsurancePage(-1, insurance, noticesA);
                } else if (noticesA == null || noticesA.size() <= 0) {
                    // A notices list of size 0 counts the same as null here.
                    this.fragment.addEmptyPage(1);
                } else {
                    this.fragment.addInsurancePage(0, null, noticesA);
                }
                // Type B follows the same rules, with notice-only index 1 and empty page 2.
                if (insMap.get("B") != null) {
                    insurance = JSON.parseObject(JSON.toJSONString(insMap.get("B")), Insurance.class);
                    if (!(this.fragment.daoMonthDescs == null || this.fragment.daoMonthDescs.size() <= 0)) {
                        Iterator it = this.fragment.daoMonthDescs.iterator();
                        while (it.hasNext()) {
                            TableColumnDesc desc = (TableColumnDesc) it.next();
                            if ("B".equals(desc.getColumnValue())) {
                                insurance.setDaoMonth(desc.getValueDesc());
                                break;
                            }
                        }
                    }
                    this.fragment.addInsurancePage(-1, insurance, noticesB);
                } else if (noticesB == null || noticesB.size() <= 0) {
                    this.fragment.addEmptyPage(2);
                } else {
                    this.fragment.addInsurancePage(1, null, noticesB);
                }
                // Type C follows the same rules, with notice-only index 2 and empty page 3.
                if (insMap.get("C") != null) {
                    insurance = JSON.parseObject(JSON.toJSONString(insMap.get("C")), Insurance.class);
                    if (!(this.fragment.daoMonthDescs == null || this.fragment.daoMonthDescs.size() <= 0)) {
                        Iterator it = this.fragment.daoMonthDescs.iterator();
                        while (it.hasNext()) {
                            TableColumnDesc desc = (TableColumnDesc) it.next();
                            if ("C".equals(desc.getColumnValue())) {
                                insurance.setDaoMonth(desc.getValueDesc());
                                break;
                            }
                        }
                    }
                    this.fragment.addInsurancePage(-1, insurance, noticesC);
                } else if (noticesC == null || noticesC.size() <= 0) {
                    this.fragment.addEmptyPage(3);
                } else {
                    this.fragment.addInsurancePage(2, null, noticesC);
                }
                // Type D follows the same rules, with notice-only index 3 and empty page 4.
                if (insMap.get("D") != null) {
                    insurance = JSON.parseObject(JSON.toJSONString(insMap.get("D")), Insurance.class);
                    if (!(this.fragment.daoMonthDescs == null || this.fragment.daoMonthDescs.size() <= 0)) {
                        Iterator it = this.fragment.daoMonthDescs.iterator();
                        while (it.hasNext()) {
                            TableColumnDesc desc = (TableColumnDesc) it.next();
                            if ("D".equals(desc.getColumnValue())) {
                                insurance.setDaoMonth(desc.getValueDesc());
                                break;
                            }
                        }
                    }
                    this.fragment.addInsurancePage(-1, insurance, noticesD);
                } else if (noticesD == null || noticesD.size() <= 0) {
                    this.fragment.addEmptyPage(4);
                } else {
                    this.fragment.addInsurancePage(3, null, noticesD);
                }
                // Type F comes last, with notice-only index 4 and empty page 5; its notices were
                // parsed with the PubNoticeListType token.
                if (insMap.get("F") != null) {
                    insurance = JSON.parseObject(JSON.toJSONString(insMap.get("F")), Insurance.class);
                    if (!(this.fragment.daoMonthDescs == null || this.fragment.daoMonthDescs.size() <= 0)) {
                        Iterator it = this.fragment.daoMonthDescs.iterator();
                        while (it.hasNext()) {
                            TableColumnDesc desc = (TableColumnDesc) it.next();
                            if ("F".equals(desc.getColumnValue())) {
                                insurance.setDaoMonth(desc.getValueDesc());
                                break;
                            }
                        }
                    }
                    this.fragment.addInsurancePage(-1, insurance, noticesF);
                } else if (noticesF == null || noticesF.size() <= 0) {
                    this.fragment.addEmptyPage(5);
                } else {
                    this.fragment.addInsurancePage(4, null, noticesF);
                }
            }
            // The adapter is recreated from fragment.pageViews on every successful reply. An
            // exception while setting it shows a toast on MainActivity.getInstance() instead of
            // propagating.
            try {
                this.fragment.viewPager.setAdapter(new ViewArrayPagerAdapter(this.fragment.pageViews));
                this.fragment.viewPager.getAdapter().notifyDataSetChanged();
            } catch (Exception e) {
                Toast.makeText(MainActivity.getInstance(), "数据格式化异常，请重新打页面再试！", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
