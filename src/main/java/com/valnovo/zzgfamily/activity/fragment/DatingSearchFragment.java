/*
 * Builds the dating search form and turns its choices into a search request. Each range filter
 * (age, height, income, degree, home region) has a two-wheel popup shown in one shared
 * PopupWindow. Wheel listeners record the chosen indexes in this fragment's fields, and the
 * popup's cancel and confirm listeners reset or apply them. The other filters open multi-choice
 * dialogs whose options and checked flags live in the list and boolean-array fields. search()
 * converts the indexes into values in searchCondition and opens DatingSearchListActivity with it
 * as JSON.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.DatingSearchListActivity;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.AdminRegion;
import com.valnovo.zzgfamily.bean.DatingMember;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.OnWheelChangedListener;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.WheelView;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.adapters.ArrayWheelAdapter;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.DictionaryLoader;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.KeyboardHelper;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Search (搜寻) tab of the dating home: a keyword and filters (sex, age, height, income, degree,
 * home region, marital status, children, house, car) kept in searchCondition; the search button
 * opens the result list.
 */
public class DatingSearchFragment extends BaseFragment {
    /**
     * One object reused across searches; search() overwrites its sex, age, height, income and
     * degree fields each time.
     */
    DatingMember searchCondition = new DatingMember();
    String keyword = "";
    EditText keywordEdit;
    PopupWindow popupWindow;
    Map<String, String> valueMap = new HashMap<>();

    TextView sexView;
    /**
     * search() reads the sex label rather than a wheel index, mapping 女 to "0" and 男 to "1".
     */
    String[] sexOptions = {"女", "男"};
    int wheelIndex;

    TextView ageText;
    /**
     * Each range array holds labels from range(); an index field such as minAgeIndex points into
     * it, and index 0 is the no-bound entry.
     */
    String[] ageLabels;
    WheelView minAgeWheel;
    WheelView maxAgeWheel;
    int minAgeIndex;
    int maxAgeIndex;

    TextView heightText;
    String[] heightValues;
    WheelView minHeightWheel;
    WheelView maxHeightWheel;
    int minHeightIndex;
    int maxHeightIndex;

    TextView incomeText;
    String[] incomeValues;
    WheelView minIncomeWheel;
    WheelView maxIncomeWheel;
    int minIncomeIndex;
    int maxIncomeIndex;

    TextView degreeText;
    String[] degreeValues = new String[0];
    /**
     * search() reads typeList at the same index as the degree wheel, so the wheel's items must
     * line up one to one with this list, index 0 included; while it is null, search() sends no
     * degree bounds.
     */
    List<TableColumnDesc> typeList;
    WheelView minDegreeWheel;
    WheelView maxDegreeWheel;
    int minDegreeIndex;
    int maxDegreeIndex;

    TextView regionText;
    /**
     * The region reply goes to RegionListCallback; search() reads provinceNames and cityNames at
     * provinceIndex and cityIndex, so those indexes must stay inside the arrays.
     */
    List<AdminRegion> regionList;
    List<AdminRegion> cityList;
    String[] provinceNames;
    String[] cityNames;
    WheelView provinceWheel;
    WheelView cityWheel;
    int provinceIndex;
    int cityIndex;

    TextView maritalStatusText;
    List<String> maritalStatusOptions = new ArrayList<>();
    /**
     * The four multi-choice filters each keep an options list and a checked array, both empty
     * until DictionaryLoader answers.
     */
    boolean[] maritalStatusChecked = new boolean[0];
    ListView maritalStatusListView;

    TextView childInfoText;
    List<String> childInfoOptions = new ArrayList<>();
    boolean[] childInfoChecked = new boolean[0];
    ListView childInfoListView;

    TextView houseInfoText;
    List<String> houseInfoOptions = new ArrayList<>();
    boolean[] houseInfoChecked = new boolean[0];
    ListView houseInfoListView;

    TextView carInfoText;
    List<String> carInfoNames = new ArrayList<>();
    boolean[] carChecked = new boolean[0];
    ListView carListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Index 0 of each range list is "不限" (no bound).
        ageLabels = range(18, 82, 1);
        // Ages run 18 to 99 (82 values), heights 145 to 185 (41 values) and incomes 1000 to 10000
        // in steps of 1000, each after the no-bound entry.
        heightValues = range(145, 41, 1);
        incomeValues = range(1000, 10, 1000);
    }

    /**
     * Builds count + 1 labels: slot 0 is 不限 and slot i holds first + (i - 1) * step. Example:
     * range(1000, 10, 1000) gives 不限, 1000, 2000 and so on up to 10000, so income index 3 means
     * 3000.
     */
    private static String[] range(int first, int count, int step) {
        String[] items = new String[count + 1];
        items[0] = "不限";
        for (int i = 1; i <= count; i++) items[i] = String.valueOf(first + (i - 1) * step);
        return items;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dating_search_fragment, container, false);
        keywordEdit = (EditText) view.findViewById(R.id.dating_search_keyword);
        sexView = (TextView) view.findViewById(R.id.dating_search_sex);
        ageText = (TextView) view.findViewById(R.id.dating_search_age);
        heightText = (TextView) view.findViewById(R.id.dating_search_height);
        incomeText = (TextView) view.findViewById(R.id.dating_search_income);
        degreeText = (TextView) view.findViewById(R.id.dating_search_degree);
        regionText = (TextView) view.findViewById(R.id.dating_search_region);
        maritalStatusText = (TextView) view.findViewById(R.id.dating_search_marital);
        childInfoText = (TextView) view.findViewById(R.id.dating_search_child);
        houseInfoText = (TextView) view.findViewById(R.id.dating_search_house);
        carInfoText = (TextView) view.findViewById(R.id.dating_search_car);
        keywordEdit.addTextChangedListener(new UpperCaseTextWatcher(this));
        keywordEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
        view.findViewById(R.id.dating_search_button).setOnClickListener(new SearchClickListener(this));

        // A single window serves every wheel popup and updateArrow swaps its content, so only one
        // filter popup is open at a time.
        popupWindow = new PopupWindow(view.getContext());
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        View sexPopup = inflater.inflate(R.layout.layout_single_wheel_popup, null, false);
        WheelView sexWheel = (WheelView) sexPopup.findViewById(R.id.single_wheel);
        sexWheel.setViewAdapter(new ArrayWheelAdapter<>(getActivity(), sexOptions));
        sexWheel.addWheelListener(new WheelSelectionListener(this));
        bindPopup(sexPopup, "性別選擇", new ClearSexClickListener(this), new SelectedItemClickListener(this));
        sexView.setOnClickListener(new ChildPopupToggleListener(this, sexPopup, view));

        View agePopup = inflater.inflate(R.layout.layout_double_wheel_popup, null, false);
        // Both wheels show the same labels and start at index 0, the no-bound entry; each reports
        // to its own listener.
        minAgeWheel = doubleWheel(agePopup, R.id.wheel_left, ageLabels, new MinAgeChangedListener(this));
        maxAgeWheel = doubleWheel(agePopup, R.id.wheel_right, ageLabels, new MaxAgeChangedListener(this));
        bindPopup(agePopup, "年齡選擇", new ResetAgeClickListener(this), new ConfirmAgeClickListener(this));
        ageText.setOnClickListener(new PopupToggleClickListener(this, agePopup, view));

        View heightPopup = inflater.inflate(R.layout.layout_double_wheel_popup, null, false);
        minHeightWheel = doubleWheel(heightPopup, R.id.wheel_left, heightValues, new MinHeightWheelListener(this));
        maxHeightWheel = doubleWheel(heightPopup, R.id.wheel_right, heightValues, new MaxHeightWheelListener(this));
        bindPopup(heightPopup, "身高選擇", new HeightFilterResetListener(this), new HeightFilterConfirmListener(this));
        heightText.setOnClickListener(new PopupToggleListener(this, heightPopup, view));

        View incomePopup = inflater.inflate(R.layout.layout_double_wheel_popup, null, false);
        minIncomeWheel = doubleWheel(incomePopup, R.id.wheel_left, incomeValues, new MinIncomeWheelListener(this));
        maxIncomeWheel = doubleWheel(incomePopup, R.id.wheel_right, incomeValues, new MaxIncomeWheelListener(this));
        bindPopup(incomePopup, "月收入選擇", new IncomeFilterResetListener(this), new IncomeFilterConfirmListener(this));
        incomeText.setOnClickListener(new IncomePopupToggleListener(this, incomePopup, view));

        View degreePopup = inflater.inflate(R.layout.layout_double_wheel_popup, null, false);
        // Degree and region wheels get no items here because their lists come from the server;
        // doubleWheel skips the adapter when items is null.
        minDegreeWheel = doubleWheel(degreePopup, R.id.wheel_left, null, new MinDegreeWheelListener(this));
        maxDegreeWheel = doubleWheel(degreePopup, R.id.wheel_right, null, new MaxDegreeWheelListener(this));
        bindPopup(degreePopup, "學歷選擇", new DegreeFilterResetListener(this), new DegreeFilterConfirmListener(this));
        degreeText.setOnClickListener(new DegreePopupToggleListener(this, degreePopup, view));

        View regionPopup = inflater.inflate(R.layout.layout_double_wheel_popup, null, false);
        provinceWheel = doubleWheel(regionPopup, R.id.wheel_left, null, new HomeProvinceWheelListener(this));
        cityWheel = doubleWheel(regionPopup, R.id.wheel_right, null, new HomeCityWheelListener(this));
        bindPopup(regionPopup, "居住地選擇", new HomeRegionResetListener(this), new HomeRegionConfirmListener(this));
        regionText.setOnClickListener(new HomeRegionPopupToggleListener(this, regionPopup, view));

        maritalStatusText.setOnClickListener(new MaritalStatusClickListener(this));
        childInfoText.setOnClickListener(new ChildInfoDialogOpener(this));
        houseInfoText.setOnClickListener(new HouseInfoDialogOpener(this));
        carInfoText.setOnClickListener(new CarInfoDialogClickListener(this));

        // Six lookups start at once and finish in any order: regions, degree descriptions, and the
        // marital, child, house and car options. Until a reply is handled, its filter's lists stay
        // as initialised above.
        String token = AppHelper.getToken(getActivity());
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(false, null, false, RequestType.POST,
                Urls.queryAdminRegionTwo.getValue(), null, token, new RegionListCallback(this)));
        Map<String, Object> params = new HashMap<>();
        params.put("tableName", "FF_DATING_MEMBER");
        params.put("columnName", "DEGRESS");
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(false, null, false, RequestType.POST,
                Urls.queryColumnDescDegress.getValue(), params, token, new TypeListCallback(this)));
        DictionaryLoader.loadColumnDesc(getContext(), "FF_DATING_MEMBER", "MARITAL_STATUS", new MaritalStatusOptionsCallback(this));
        DictionaryLoader.loadColumnDesc(getContext(), "FF_DATING_MEMBER", "CHILD_INFO", new ChildInfoOptionsCallback(this));
        DictionaryLoader.loadColumnDesc(getContext(), "FF_DATING_MEMBER", "HOUSE_INFO", new HouseInfoOptionsCallback(this));
        DictionaryLoader.loadColumnDesc(getContext(), "FF_DATING_MEMBER", "CAR_INFO", new CarInfoOptionsCallback(this));
        return view;
    }

    /**
     * Sets up one wheel of a two-wheel popup: six visible rows, position 0, then the listener.
     * Because the listener is added last, the initial setCurrentItem(0) happens before any
     * listener is attached.
     */
    private WheelView doubleWheel(View popup, int id, String[] items, OnWheelChangedListener listener) {
        WheelView wheel = (WheelView) popup.findViewById(id);
        if (items != null) wheel.setViewAdapter(new ArrayWheelAdapter<>(getActivity(), items));
        wheel.setVisibleItems(6);
        wheel.setCurrentItem(0);
        wheel.addWheelListener(listener);
        return wheel;
    }

    /**
     * The popup's cancel text carries the clear or reset action, and its confirm text applies the
     * choice.
     */
    private static void bindPopup(View popup, String title, View.OnClickListener clear, View.OnClickListener confirm) {
        ((TextView) popup.findViewById(R.id.wheel_title_text)).setText(title);
        popup.findViewById(R.id.wheel_cancel_text).setOnClickListener(clear);
        popup.findViewById(R.id.wheel_confirm_text).setOnClickListener(confirm);
    }

    /** Puts the tapped filter's popup in the shared window, unless another one is still open. */
    final void updateArrow(View popupContent) {
        if (!popupWindow.isShowing()) popupWindow.setContentView(popupContent);
    }

    /** A multi-choice dialog was confirmed: the keyboard goes away before the label is set. */
    final void onMultiChoiceConfirmed() {
        KeyboardHelper.getInstance(getActivity()).hideKeyboard();
    }

    /** Copies the chosen ranges into searchCondition and opens the result list. */
    final void search() {
        // The keyword is trimmed here and sent as its own extra alongside the JSON conditions.
        keyword = keywordEdit.getText().toString().trim();
        String sex = sexView.getText().toString();
        searchCondition.setSex("女".equals(sex) ? "0" : "男".equals(sex) ? "1" : "");
        // Index 0 becomes 0 for ages and heights and an empty string for incomes and degrees;
        // otherwise the label is used. For example, minAgeIndex 3 reads ageLabels[3] = "20" and
        // sends 20, and minHeightIndex 6 reads "150".
        searchCondition.setMinAge(minAgeIndex == 0 ? 0 : Integer.parseInt(ageLabels[minAgeIndex]));
        searchCondition.setMaxAge(maxAgeIndex == 0 ? 0 : Integer.parseInt(ageLabels[maxAgeIndex]));
        searchCondition.setMinHeight(minHeightIndex == 0 ? 0F : Float.parseFloat(heightValues[minHeightIndex]));
        searchCondition.setMaxHeight(maxHeightIndex == 0 ? 0F : Float.parseFloat(heightValues[maxHeightIndex]));
        searchCondition.setMinIncomeRange(minIncomeIndex == 0 ? "" : incomeValues[minIncomeIndex]);
        searchCondition.setMaxIncomeRange(maxIncomeIndex == 0 ? "" : incomeValues[maxIncomeIndex]);
        searchCondition.setMinDegress(minDegreeIndex == 0 || typeList == null ? "" : typeList.get(minDegreeIndex).getColumnValue());
        searchCondition.setMaxDegress(maxDegreeIndex == 0 || typeList == null ? "" : typeList.get(maxDegreeIndex).getColumnValue());
        // The region is sent only when its label has text; province and city then come from the
        // name arrays at the current indexes.
        if (regionText.getText().length() > 0) {
            searchCondition.setHomeProvince(provinceNames[provinceIndex]);
            searchCondition.setHomeCity(cityNames[cityIndex]);
        }
        Intent intent = new Intent(getActivity(), DatingSearchListActivity.class);
        // The keyword extra uses the result fragment's class name as its key; the conditions go as
        // fastjson text under jsonStr.
        intent.putExtra("com.valnovo.zzgfamily.activity.fragment.DatingSearchListFragment.keyword", keyword);
        intent.putExtra("jsonStr", JSON.toJSONString(searchCondition));
        startActivity(intent);
    }
}
