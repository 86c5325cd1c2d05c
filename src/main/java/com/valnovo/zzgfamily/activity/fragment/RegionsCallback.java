/*
 * Fills the region wheels from the "regionList" array of a successful HTTP JSON response. The
 * decoded regions feed the residence and origin first-level wheels directly, and their
 * second-level wheels show the children of the first region. A second, separate decoding is led by
 * a synthetic "0" entry and feeds the mate hometown wheels, whose second level is led by the same
 * kind of entry. A failed call, or a missing or empty array, leaves every field as it was.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.AdminRegion;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.adapters.ArrayWheelAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

final class RegionsCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
    private DatingInfoEditFragment fragment;
    
    RegionsCallback(final DatingInfoEditFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void callback(final boolean success, final String result, final HttpJsonAsyncOptions options) {
        if (success) {
            final JSONObject jobj = JSONObject.parseObject(result);
            final Gson builder = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            final JSONArray _districtRegions = jobj.getJSONArray("regionList");
            if (_districtRegions != null && _districtRegions.size() > 0) {
                this.fragment.districtRegions = (List<AdminRegion>)builder.fromJson(_districtRegions.toJSONString(), new DatingAdminRegionListToken().getType());
                // districtItems[i] is the name of districtRegions.get(i), so wheel positions map
                // back to regions.
                this.fragment.districtItems = new String[this.fragment.districtRegions.size()];
                for (int i = 0; i < this.fragment.districtRegions.size(); ++i) {
                    this.fragment.districtItems[i] = this.fragment.districtRegions.get(i).getAreaName();
                }
                // The residence and origin wheels share one items array. Both of their
                // second-level wheels are built from the first region's children.
                this.fragment.residenceProvinceWheel.setViewAdapter(new ArrayWheelAdapter<>(this.fragment.getActivity(), this.fragment.districtItems));
                this.fragment.originProvinceWheel.setViewAdapter(new ArrayWheelAdapter<>(this.fragment.getActivity(), this.fragment.districtItems));
                // Requires the first region to have a non-null child list, since its size sets the
                // length of streetItems.
                this.fragment.streetRegions = this.fragment.districtRegions.get(0).getChildren();
                this.fragment.streetItems = new String[this.fragment.streetRegions.size()];
                for (int i = 0; i < this.fragment.streetRegions.size(); ++i) {
                    this.fragment.streetItems[i] = this.fragment.streetRegions.get(i).getAreaName();
                }
                this.fragment.residenceCityWheel.setViewAdapter(new ArrayWheelAdapter<>(this.fragment.getActivity(), this.fragment.streetItems));
                this.fragment.originCityWheel.setViewAdapter(new ArrayWheelAdapter<>(this.fragment.getActivity(), this.fragment.streetItems));
                // Decoding the same text again yields region objects separate from
                // districtRegions. The synthetic entry and later changes to provinceRegions
                // therefore do not touch the residence data.
                final List<AdminRegion> childrenRegions = (List<AdminRegion>)builder.fromJson(_districtRegions.toJSONString(), new AdminRegionChildListToken().getType());
                final AdminRegion ar = new AdminRegion();
                ar.setAreaName("不限");
                ar.setAreaNo("0");
                // provinceRegions is appended to, so it is expected to start empty. Index 0 is
                // then the synthetic entry and index i+1 is decoded region i, so 34 regions give
                // 35 items.
                this.fragment.provinceRegions.add(ar);
                this.fragment.provinceRegions.addAll(childrenRegions);
                this.fragment.provinceItems = new String[this.fragment.provinceRegions.size()];
                for (int i = 0; i < this.fragment.provinceRegions.size(); ++i) {
                    this.fragment.provinceItems[i] = this.fragment.provinceRegions.get(i).getAreaName();
                }
                this.fragment.mateHometownProvinceWheel.setViewAdapter(new ArrayWheelAdapter<>(this.fragment.getActivity(), this.fragment.provinceItems));
                // cityRegions is replaced rather than appended to. It is led by its own synthetic
                // "0" entry, followed by the children of the first entry in provinceRegions.
                this.fragment.cityRegions = new ArrayList<AdminRegion>();
                final List<AdminRegion> children = this.fragment.provinceRegions.get(0).getChildren();
                final AdminRegion cityAr = new AdminRegion();
                cityAr.setAreaName("不限");
                cityAr.setAreaNo("0");
                this.fragment.cityRegions.add(cityAr);
                this.fragment.cityRegions.addAll(children);
                this.fragment.cityItems = new String[this.fragment.cityRegions.size()];
                for (int j = 0; j < this.fragment.cityRegions.size(); ++j) {
                    this.fragment.cityItems[j] = this.fragment.cityRegions.get(j).getAreaName();
                }
                this.fragment.mateHometownCityWheel.setViewAdapter(new ArrayWheelAdapter<>(this.fragment.getActivity(), this.fragment.cityItems));
            }
        }
    }
}
