/*
 * Loads the logged-in member's dating profile and partner requirements into a form, lets the user
 * edit them, and posts the record back to the server. onCreate builds the fixed choice arrays for
 * age, height and income and resets every wheel index to 0. onCreateView binds the form views,
 * builds wheel popups for most pickable fields, and starts the requests for the member record and
 * the option lists. fillViews copies the loaded datingMember into the views and takes its first
 * partner-requirement entry as mateReq. saveMember reads the edits back into datingMember and
 * sends it, and does nothing until datingMember is set.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.AdminRegion;
import com.valnovo.zzgfamily.bean.DatingMateReq;
import com.valnovo.zzgfamily.bean.DatingMember;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.WheelView;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.adapters.ArrayWheelAdapter;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.DictionaryLoader;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.SwitchButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Form state lives in fields that outlive any single callback. Every popup listener and network
 * callback is built with this fragment, so these fields and their types are what those listeners
 * and callbacks share.
 */
public class DatingInfoEditFragment extends BaseFragment {
    /**
     * The record being edited, null until the member query has filled it. saveMember returns at
     * once while it is null, but fillViews reads it with no check, so fillViews may run only after
     * it is set.
     */
    DatingMember datingMember;

    /**
     * Partner requirements sent on save. onCreate starts it as a fresh empty object, fillViews
     * replaces it with the first loaded entry when there is one, and saveMember sends it as the
     * only element of the requirement list.
     */
    DatingMateReq mateReq;

    ScrollView scrollView;

    private TextView nameText;

    private TextView genderText;

    private TextView birthdayText;

    private TextView originCityText;

    private TextView degreeText;

    private TextView companyText;

    private TextView phoneText;

    TextView titleLabel;

    TextView publicLabel;

    private EditText heightEdit;

    /**
     * Wheel position for blood type. saveMember uses it as an index into bloodTypeColumns, so once
     * that list has loaded the index must stay below the list's size.
     */
    int bloodTypeIndex;
    TextView bloodTypeText;
    /**
     * Blood-type options from the column-description request. The list is empty until it loads,
     * and saveMember checks for that before indexing it.
     */
    List<TableColumnDesc> bloodTypeColumns;
    WheelView bloodTypeWheel;
    String[] bloodTypeItems;

    TextView constellationText;
    /**
     * Wheel position for the constellation, used by saveMember as an index into
     * constellationColumns under the same rule as bloodTypeIndex.
     */
    int constellationIndex;
    List<TableColumnDesc> constellationColumns;
    WheelView constellationWheel;
    String[] constellationNames;

    TextView incomeText;
    WheelView incomeMinWheel;
    WheelView incomeMaxWheel;
    /**
     * Ten own-income choices from 1000 to 10000 in steps of 1000. Unlike mateIncomeItems there is
     * no '不限' entry, so slot 0 means 1000.
     */
    String[] incomeItems;
    int incomeMinIndex;
    int incomeMaxIndex;

    private EditText weChatEdit;

    private EditText qqEdit;

    TextView originText;
    WheelView originCityWheel;
    WheelView originProvinceWheel;
    /**
     * Province and city positions for the origin popup. onCreate starts both at 0, the first
     * entry.
     */
    int originProvinceIndex;
    int originCityIndex;

    TextView residenceText;
    WheelView residenceCityWheel;
    WheelView residenceProvinceWheel;
    String[] districtItems;
    String[] streetItems;
    List<AdminRegion> districtRegions;
    List<AdminRegion> streetRegions;
    int residenceProvinceIndex;
    int residenceCityIndex;

    TextView maritalText;
    int maritalIndex;
    WheelView maritalWheel;
    String[] maritalItems;

    TextView childText;
    int childIndex;
    WheelView childWheel;
    String[] childItems;

    TextView houseText;
    int houseIndex;
    WheelView houseWheel;
    String[] houseItems;

    TextView carText;
    int carIndex;
    WheelView carWheel;
    String[] carItems;

    private EditText selfIntroEdit;
    private EditText interestEdit;
    LinearLayout interestRow;

    private EditText loveDeclEdit;

    private SwitchButton publicSwitch;
    LinearLayout selfIntroRow;

    TextView mateAgeText;
    WheelView ageMinWheel;
    WheelView ageMaxWheel;
    /**
     * Partner age choices. Index 0 is '不限' and index i for i ≥ 1 is 17 + i, so index 1 is 18 and
     * index 82 is 99.
     */
    String[] ageItems;
    int ageMinIndex;
    int ageMaxIndex;

    TextView mateHeightText;
    WheelView heightMinWheel;
    WheelView heightMaxWheel;
    /**
     * Partner height choices. Index 0 is '不限' and index i for i ≥ 1 is 144 + i centimetres, so
     * index 1 is 145 and index 41 is 185.
     */
    String[] heightItems;
    int heightMinIndex;
    int heightMaxIndex;

    TextView mateIncomeText;
    WheelView mateIncomeMinWheel;
    WheelView mateIncomeMaxWheel;
    /**
     * Partner income choices. Index 0 is '不限' and index i is 1000 × i, so index 10 is 10000.
     */
    String[] mateIncomeItems;
    int mateIncomeMinIndex;
    int mateIncomeMaxIndex;

    TextView mateEducationText;
    WheelView educationMinWheel;
    WheelView educationMaxWheel;
    String[] educationItems;
    int educationMinIndex;
    int educationMaxIndex;
    /**
     * Degree options. onCreate starts this as an empty list.
     */
    List<TableColumnDesc> educationColumns;

    TextView mateHometownText;
    WheelView mateHometownCityWheel;
    WheelView mateHometownProvinceWheel;

    TextView mateHouseText;

    TextView mateCarText;

    TextView mateMaritalText;

    TextView mateChildText;

    List<String> provinceNames = new ArrayList<>();
    List<AdminRegion> provinceRegions;
    List<AdminRegion> cityRegions;

    String[] provinceItems;
    int provinceIndex;
    ListView provinceList = null;

    List<String> cityNames = new ArrayList<>();
    String[] cityItems;
    int cityIndex;
    ListView cityList = null;
    boolean[] provinceSelected;
    boolean[] citySelected;
    boolean[] districtSelected;
    boolean[] streetSelected;

    List<String> districtNames = new ArrayList<>();
    ListView districtList = null;

    List<String> streetNames = new ArrayList<>();
    ListView streetList = null;

    Map<String, Object> queryParams;

    /**
     * showPopup puts a new PopupWindow here on each call, so this holds only the most recently
     * built popup.
     */
    PopupWindow popupWindow;
    /**
     * Read from the fragment arguments in onCreate. ScrollToSectionRunnable, which fillViews posts
     * at its end, is handed this fragment.
     */
    String scrollType;
    /**
     * Id of the menu item added in onCreateOptionsMenu and matched in onOptionsItemSelected. The
     * two uses must stay equal.
     */
    static final int SAVE_ITEM = 1;

    /**
     * The framework re-creates fragments through a public no-argument constructor, so any inputs
     * must travel in the argument bundle set by newInstance.
     */
    public DatingInfoEditFragment() {
        getActivity();
        new DictionaryLoader((byte) 0);
        queryParams = new HashMap<>();
    }

    /**
     * Stores scrollType in the argument bundle under the key that onCreate reads back. The bundle
     * is kept when the framework re-creates the fragment; a plain field set here would be lost.
     */
    public static DatingInfoEditFragment newInstance(String scrollType) {
        DatingInfoEditFragment fragment = new DatingInfoEditFragment();
        Bundle args = new Bundle();
        args.putString("DatingInfoEditFragment.scrollType", scrollType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs after the fragment is attached, so getActivity is available here for
        // setting the title.
        getActivity().setTitle("個人詳情");
        // Without this call the framework never calls onCreateOptionsMenu, and the save item would
        // not appear.
        setHasOptionsMenu(true);

        // getArguments is null when the fragment was built with the bare constructor, so this line
        // depends on newInstance having been used. The key string must match the one written
        // there.
        scrollType = getArguments().getString("DatingInfoEditFragment.scrollType");

        // Every wheel index starts at 0, matching the setCurrentItem(0) calls in onCreateView.
        bloodTypeIndex = 0;
        bloodTypeColumns = new ArrayList<>();
        maritalIndex = 0;
        constellationIndex = 0;
        constellationColumns = new ArrayList<>();
        educationColumns = new ArrayList<>();
        incomeMinIndex = 0;
        incomeMaxIndex = 0;
        educationMinIndex = 0;
        educationMaxIndex = 0;

        incomeItems = new String[10];
        // i is the array slot and j the amount, so slot 0 gets 1000 and slot 9 gets 10000.
        for (int i = 0, j = 1000; i < 10; i++) {
            incomeItems[i] = String.valueOf(j);
            j += 1000;
        }
        residenceProvinceIndex = 0;
        residenceCityIndex = 0;
        originProvinceIndex = 0;
        originCityIndex = 0;
        ageItems = new String[83];
        ageItems[0] = "不限";
        for (int i = 1, j = 18; i < 83; i++) {
            ageItems[i] = String.valueOf(j);
            j++;
        }
        heightItems = new String[42];
        heightItems[0] = "不限";
        for (int i = 1, j = 145; i < 42; i++) {
            heightItems[i] = String.valueOf(j);
            j++;
        }
        mateIncomeItems = new String[11];
        mateIncomeItems[0] = "不限";
        for (int i = 1, j = 1000; i < 11; i++) {
            mateIncomeItems[i] = String.valueOf(j);
            j += 1000;
        }
        ageMinIndex = 0;
        ageMaxIndex = 0;
        heightMinIndex = 0;
        heightMaxIndex = 0;
        educationMinIndex = 0;
        educationMaxIndex = 0;
        mateIncomeMinIndex = 0;
        mateIncomeMaxIndex = 0;

        provinceRegions = new ArrayList<>();

        // The fallback requirements object. When the loaded member has no requirement entry,
        // fillViews leaves this object in place and saveMember sends it.
        mateReq = new DatingMateReq();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it, because the fragment framework adds the
        // returned view to container itself.
        View view = inflater.inflate(R.layout.fragment_dating_info_edit, container, false);
        this.scrollView = (ScrollView) view.findViewById(R.id.scroll_view);
        this.nameText = (TextView) view.findViewById(R.id.name_text);
        this.genderText = (TextView) view.findViewById(R.id.gender_text);
        this.birthdayText = (TextView) view.findViewById(R.id.birthday_text);
        this.originCityText = (TextView) view.findViewById(R.id.origin_city_text);
        this.degreeText = (TextView) view.findViewById(R.id.degree_text);
        this.companyText = (TextView) view.findViewById(R.id.company_text);
        this.phoneText = (TextView) view.findViewById(R.id.phone_text);
        this.heightEdit = (EditText) view.findViewById(R.id.height_edit);
        this.bloodTypeText = (TextView) view.findViewById(R.id.blood_type_text);
        this.constellationText = (TextView) view.findViewById(R.id.constellation_text);
        this.incomeText = (TextView) view.findViewById(R.id.income_text);
        this.weChatEdit = (EditText) view.findViewById(R.id.wechat_edit);
        this.qqEdit = (EditText) view.findViewById(R.id.qq_edit);
        this.originText = (TextView) view.findViewById(R.id.origin_text);
        this.residenceText = (TextView) view.findViewById(R.id.residence_text);
        this.maritalText = (TextView) view.findViewById(R.id.marital_status_text);
        this.childText = (TextView) view.findViewById(R.id.child_text);
        this.houseText = (TextView) view.findViewById(R.id.house_text);
        this.carText = (TextView) view.findViewById(R.id.car_text);
        this.selfIntroEdit = (EditText) view.findViewById(R.id.self_intro_edit);
        this.interestEdit = (EditText) view.findViewById(R.id.interest_edit);
        this.loveDeclEdit = (EditText) view.findViewById(R.id.love_declaration_edit);
        this.publicSwitch = (SwitchButton) view.findViewById(R.id.personal_info_public);
        this.mateAgeText = (TextView) view.findViewById(R.id.mate_age_text);
        this.mateHeightText = (TextView) view.findViewById(R.id.mate_height_text);
        this.mateEducationText = (TextView) view.findViewById(R.id.mate_education_text);
        this.mateIncomeText = (TextView) view.findViewById(R.id.mate_income_text);
        this.mateHometownText = (TextView) view.findViewById(R.id.mate_hometown_text);
        this.mateHouseText = (TextView) view.findViewById(R.id.mate_house_text);
        this.mateCarText = (TextView) view.findViewById(R.id.mate_car_text);
        this.mateMaritalText = (TextView) view.findViewById(R.id.mate_marital_text);
        this.mateChildText = (TextView) view.findViewById(R.id.mate_child_text);
        this.selfIntroRow = (LinearLayout) view.findViewById(R.id.self_intro_row);
        this.publicLabel = (TextView) view.findViewById(R.id.public_label);
        this.interestRow = (LinearLayout) view.findViewById(R.id.interest_row);
        this.titleLabel = (TextView) view.findViewById(R.id.title_label);

        // Popup layouts are inflated with no parent because they are shown in a PopupWindow, not
        // inside this view tree. Each one is built once here and handed to the click listener that
        // opens it.
        View agePopUpLayout = inflater.inflate(R.layout.layout_double_wheel_popup, null, false);
        this.ageMinWheel = (WheelView) agePopUpLayout.findViewById(R.id.wheel_left);
        // The age wheels get their adapter here because ageItems already exists from onCreate.
        // Both wheels share one array, so their positions are comparable indexes, and position 0
        // is '不限'.
        this.ageMinWheel.setViewAdapter(new ArrayWheelAdapter<>(getActivity(), ageItems));
        this.ageMinWheel.setVisibleItems(6);
        this.ageMinWheel.setCurrentItem(0);
        this.ageMinWheel.addWheelListener(new OptionWheelListener(this));
        this.ageMaxWheel = (WheelView) agePopUpLayout.findViewById(R.id.wheel_right);
        this.ageMaxWheel.setViewAdapter(new ArrayWheelAdapter<>(getActivity(), ageItems));
        this.ageMaxWheel.setVisibleItems(6);
        this.ageMaxWheel.setCurrentItem(0);
        this.ageMaxWheel.addWheelListener(new AgeMaxWheelListener(this));
        TextView ageCancelText = (TextView) agePopUpLayout.findViewById(R.id.wheel_cancel_text);
        TextView ageTitleText = (TextView) agePopUpLayout.findViewById(R.id.wheel_title_text);
        TextView ageConfirmText = (TextView) agePopUpLayout.findViewById(R.id.wheel_confirm_text);
        ageCancelText.setOnClickListener(new AgeClearClickListener(this));
        ageConfirmText.setOnClickListener(new AgeConfirmClickListener(this));
        ageTitleText.setText("年齡選擇");
        // Tapping the age text opens this popup. The listener is given the prebuilt layout, not a
        // fresh one.
        this.mateAgeText.setOnClickListener(new AgeRangePopupListener(this, agePopUpLayout));

        View maritalPopupLayout = inflater.inflate(R.layout.layout_single_wheel_popup, null, false);
        // Unlike the age and height wheels, no adapter is attached here. The marital options are
        // requested further down, so the wheel has no items until an adapter is set.
        this.maritalWheel = (WheelView) maritalPopupLayout.findViewById(R.id.single_wheel);
        this.maritalWheel.setVisibleItems(5);
        this.maritalWheel.setCurrentItem(0);
        this.maritalWheel.addWheelListener(new SingleValueWheelListener(this));
        TextView maritalCancelText = (TextView) maritalPopupLayout.findViewById(R.id.wheel_cancel_text);
        TextView maritalTitleText = (TextView) maritalPopupLayout.findViewById(R.id.wheel_title_text);
        TextView maritalConfirmText = (TextView) maritalPopupLayout.findViewById(R.id.wheel_confirm_text);
        maritalCancelText.setOnClickListener(new ClearMaritalStatusListener(this));
        maritalConfirmText.setOnClickListener(new MaritalConfirmClickListener(this));
        maritalTitleText.setText("婚姻狀況");
        this.maritalText.setOnClickListener(new WheelToggleClickListener(this, maritalPopupLayout));

        // Child, house and car follow the same single-wheel pattern as marital status, each with
        // its own wheel listener, cancel, confirm and toggle listener.
        View childPopupLayout = inflater.inflate(R.layout.layout_single_wheel_popup, null, false);
        this.childWheel = (WheelView) childPopupLayout.findViewById(R.id.single_wheel);
        this.childWheel.setVisibleItems(5);
        this.childWheel.setCurrentItem(0);
        this.childWheel.addWheelListener(new ChildInfoWheelListener(this));
        TextView childCancelText = (TextView) childPopupLayout.findViewById(R.id.wheel_cancel_text);
        TextView childTitleText = (TextView) childPopupLayout.findViewById(R.id.wheel_title_text);
        TextView childConfirmText = (TextView) childPopupLayout.findViewById(R.id.wheel_confirm_text);
        childCancelText.setOnClickListener(new ClearChildInfoClickListener(this));
        childConfirmText.setOnClickListener(new ConfirmChildInfoClickListener(this));
        childTitleText.setText("子女狀況");
        this.childText.setOnClickListener(new TogglePopupClickListener(this, childPopupLayout));

        View housePopupLayout = inflater.inflate(R.layout.layout_single_wheel_popup, null, false);
        this.houseWheel = (WheelView) housePopupLayout.findViewById(R.id.single_wheel);
        this.houseWheel.setVisibleItems(5);
        this.houseWheel.setCurrentItem(0);
        this.houseWheel.addWheelListener(new HouseWheelListener(this));
        TextView houseCancelText = (TextView) housePopupLayout.findViewById(R.id.wheel_cancel_text);
        TextView houseTitleText = (TextView) housePopupLayout.findViewById(R.id.wheel_title_text);
        TextView houseConfirmText = (TextView) housePopupLayout.findViewById(R.id.wheel_confirm_text);
        houseCancelText.setOnClickListener(new HouseClearClickListener(this));
        houseConfirmText.setOnClickListener(new HouseConfirmClickListener(this));
        houseTitleText.setText("住房狀況");
        this.houseText.setOnClickListener(new HousePopupToggleListener(this, housePopupLayout));

        View carPopupLayout = inflater.inflate(R.layout.layout_single_wheel_popup, null, false);
        this.carWheel = (WheelView) carPopupLayout.findViewById(R.id.single_wheel);
        this.carWheel.setVisibleItems(5);
        this.carWheel.setCurrentItem(0);
        this.carWheel.addWheelListener(new CarWheelListener(this));
        TextView carCancelText = (TextView) carPopupLayout.findViewById(R.id.wheel_cancel_text);
        TextView carTitleText = (TextView) carPopupLayout.findViewById(R.id.wheel_title_text);
        TextView carConfirmText = (TextView) carPopupLayout.findViewById(R.id.wheel_confirm_text);
        carCancelText.setOnClickListener(new CarClearClickListener(this));
        carConfirmText.setOnClickListener(new CarConfirmClickListener(this));
        carTitleText.setText("購車狀況");
        this.carText.setOnClickListener(new CarPopupToggleListener(this, carPopupLayout));

        // The height popup mirrors the age popup, using heightItems on both wheels.
        View heightPopupLayout = inflater.inflate(R.layout.layout_double_wheel_popup, null, false);
        this.heightMinWheel = (WheelView) heightPopupLayout.findViewById(R.id.wheel_left);
        this.heightMinWheel.setViewAdapter(new ArrayWheelAdapter<>(getActivity(), heightItems));
        this.heightMinWheel.setVisibleItems(6);
        this.heightMinWheel.setCurrentItem(0);
        this.heightMinWheel.addWheelListener(new HeightMinWheelListener(this));
        this.heightMaxWheel = (WheelView) heightPopupLayout.findViewById(R.id.wheel_right);
        this.heightMaxWheel.setViewAdapter(new ArrayWheelAdapter<>(getActivity(), heightItems));
        this.heightMaxWheel.setVisibleItems(6);
        this.heightMaxWheel.setCurrentItem(0);
        this.heightMaxWheel.addWheelListener(new HeightMaxWheelListener(this));
        TextView heightCancelText = (TextView) heightPopupLayout.findViewById(R.id.wheel_cancel_text);
        TextView heightTitleText = (TextView) heightPopupLayout.findViewById(R.id.wheel_title_text);
        TextView heightConfirmText = (TextView) heightPopupLayout.findViewById(R.id.wheel_confirm_text);
        heightCancelText.setOnClickListener(new HeightClearClickListener(this));
        heightConfirmText.setOnClickListener(new HeightConfirmClickListener(this));
        heightTitleText.setText("身高選擇");
        this.mateHeightText.setOnClickListener(new HeightPopupToggleListener(this, heightPopupLayout));

        // The partner-income wheels use mateIncomeItems, where position 0 is '不限'.
        View mateIncomePopupLayout = inflater.inflate(R.layout.layout_double_wheel_popup, null, false);
        this.mateIncomeMinWheel = (WheelView) mateIncomePopupLayout.findViewById(R.id.wheel_left);
        this.mateIncomeMinWheel.setViewAdapter(new ArrayWheelAdapter<>(getActivity(), mateIncomeItems));
        this.mateIncomeMinWheel.setVisibleItems(6);
        this.mateIncomeMinWheel.setCurrentItem(0);
        this.mateIncomeMinWheel.addWheelListener(new IncomeMinWheelListener(this));
        this.mateIncomeMaxWheel = (WheelView) mateIncomePopupLayout.findViewById(R.id.wheel_right);
        this.mateIncomeMaxWheel.setViewAdapter(new ArrayWheelAdapter<>(getActivity(), mateIncomeItems));
        this.mateIncomeMaxWheel.setVisibleItems(6);
        this.mateIncomeMaxWheel.setCurrentItem(0);
        this.mateIncomeMaxWheel.addWheelListener(new IncomeMaxWheelListener(this));
        TextView mateIncomeCancelText = (TextView) mateIncomePopupLayout.findViewById(R.id.wheel_cancel_text);
        TextView mateIncomeTitleText = (TextView) mateIncomePopupLayout.findViewById(R.id.wheel_title_text);
        TextView mateIncomeConfirmText = (TextView) mateIncomePopupLayout.findViewById(R.id.wheel_confirm_text);
        mateIncomeCancelText.setOnClickListener(new IncomeClearClickListener(this));
        mateIncomeConfirmText.setOnClickListener(new IncomeConfirmClickListener(this));
        mateIncomeTitleText.setText("月收入選擇");
        this.mateIncomeText.setOnClickListener(new MateIncomePopupToggleListener(this, mateIncomePopupLayout));

        // The education wheels likewise start without an adapter. The degree list comes from the
        // DEGRESS request at the end of this method.
        View educationPopupLayout = inflater.inflate(R.layout.layout_double_wheel_popup, null, false);
        this.educationMinWheel = (WheelView) educationPopupLayout.findViewById(R.id.wheel_left);
        this.educationMinWheel.setVisibleItems(5);
        this.educationMinWheel.setCurrentItem(0);
        this.educationMinWheel.addWheelListener(new EduMinWheelListener(this));
        this.educationMaxWheel = (WheelView) educationPopupLayout.findViewById(R.id.wheel_right);
        this.educationMaxWheel.setVisibleItems(5);
        this.educationMaxWheel.setCurrentItem(0);
        this.educationMaxWheel.addWheelListener(new EduMaxWheelListener(this));
        TextView educationCancelText = (TextView) educationPopupLayout.findViewById(R.id.wheel_cancel_text);
        TextView educationTitleText = (TextView) educationPopupLayout.findViewById(R.id.wheel_title_text);
        TextView educationConfirmText = (TextView) educationPopupLayout.findViewById(R.id.wheel_confirm_text);
        educationCancelText.setOnClickListener(new EduClearClickListener(this));
        educationConfirmText.setOnClickListener(new EduConfirmClickListener(this));
        educationTitleText.setText("學歷選擇");
        this.mateEducationText.setOnClickListener(new EduPopupToggleListener(this, educationPopupLayout));

        // Blood type uses the single-wheel pattern. Its options come from the BLOOD_TYPE column
        // request below.
        View bloodTypePopupLayout = inflater.inflate(R.layout.layout_single_wheel_popup, null, false);
        this.bloodTypeWheel = (WheelView) bloodTypePopupLayout.findViewById(R.id.single_wheel);
        this.bloodTypeWheel.setVisibleItems(5);
        this.bloodTypeWheel.setCurrentItem(0);
        this.bloodTypeWheel.addWheelListener(new BloodTypeWheelListener(this));
        TextView bloodTypeCancelText = (TextView) bloodTypePopupLayout.findViewById(R.id.wheel_cancel_text);
        TextView bloodTypeTitleText = (TextView) bloodTypePopupLayout.findViewById(R.id.wheel_title_text);
        TextView bloodTypeConfirmText = (TextView) bloodTypePopupLayout.findViewById(R.id.wheel_confirm_text);
        bloodTypeCancelText.setOnClickListener(new BloodTypeClearClickListener(this));
        bloodTypeConfirmText.setOnClickListener(new BloodTypeConfirmClickListener(this));
        bloodTypeTitleText.setText("血型選擇");
        this.bloodTypeText.setOnClickListener(new AgePopupToggleListener(this, bloodTypePopupLayout));

        View constPopupLayout = inflater.inflate(R.layout.layout_single_wheel_popup, null, false);
        this.constellationWheel = (WheelView) constPopupLayout.findViewById(R.id.single_wheel);
        this.constellationWheel.setVisibleItems(5);
        this.constellationWheel.setCurrentItem(0);
        this.constellationWheel.addWheelListener(new ConstellationWheelListener(this));
        TextView constCancelText = (TextView) constPopupLayout.findViewById(R.id.wheel_cancel_text);
        TextView constTitleText = (TextView) constPopupLayout.findViewById(R.id.wheel_title_text);
        TextView constConfirmText = (TextView) constPopupLayout.findViewById(R.id.wheel_confirm_text);
        constCancelText.setOnClickListener(new ConstellationClearClickListener(this));
        constConfirmText.setOnClickListener(new ConstellationConfirmClickListener(this));
        constTitleText.setText("星座選擇");
        constellationText.setOnClickListener(new ConstellationPopupToggleListener(this, constPopupLayout));

        // The own-income wheels use incomeItems, which has no '不限' slot, so position 0 here means
        // 1000, not 'no bound'.
        View incomePopupLayout = inflater.inflate(R.layout.layout_double_wheel_popup, null, false);
        this.incomeMinWheel = (WheelView) incomePopupLayout.findViewById(R.id.wheel_left);
        this.incomeMinWheel.setViewAdapter(new ArrayWheelAdapter<>(getActivity(), incomeItems));
        this.incomeMinWheel.setVisibleItems(6);
        this.incomeMinWheel.setCurrentItem(0);
        this.incomeMinWheel.addWheelListener(new OwnIncomeMinWheelListener(this));
        this.incomeMaxWheel = (WheelView) incomePopupLayout.findViewById(R.id.wheel_right);
        this.incomeMaxWheel.setViewAdapter(new ArrayWheelAdapter<>(getActivity(), incomeItems));
        this.incomeMaxWheel.setVisibleItems(6);
        this.incomeMaxWheel.setCurrentItem(0);
        this.incomeMaxWheel.addWheelListener(new OwnIncomeMaxWheelListener(this));
        TextView incomeCancelText = (TextView) incomePopupLayout.findViewById(R.id.wheel_cancel_text);
        TextView incomeTitleText = (TextView) incomePopupLayout.findViewById(R.id.wheel_title_text);
        TextView incomeConfirmText = (TextView) incomePopupLayout.findViewById(R.id.wheel_confirm_text);
        incomeCancelText.setOnClickListener(new IncomeResetListener(this));
        incomeConfirmText.setOnClickListener(new IncomeConfirmListener(this));
        incomeTitleText.setText("月收入選擇");
        incomeText.setOnClickListener(new IncomePopupListener(this, incomePopupLayout));

        // Origin and residence each pair a province wheel with a city wheel and get no adapter
        // here. The region list is requested below.
        View originPopupLayout = inflater.inflate(R.layout.layout_double_wheel_popup, null, false);
        this.originProvinceWheel = (WheelView) originPopupLayout.findViewById(R.id.wheel_left);
        this.originProvinceWheel.setVisibleItems(6);
        this.originProvinceWheel.setCurrentItem(0);
        this.originProvinceWheel.addWheelListener(new OriginProvinceWheelListener(this));
        this.originCityWheel = (WheelView) originPopupLayout.findViewById(R.id.wheel_right);
        this.originCityWheel.setVisibleItems(6);
        this.originCityWheel.setCurrentItem(0);
        this.originCityWheel.addWheelListener(new OriginCityWheelListener(this));
        TextView originCancelText = (TextView) originPopupLayout.findViewById(R.id.wheel_cancel_text);
        TextView originTitleText = (TextView) originPopupLayout.findViewById(R.id.wheel_title_text);
        TextView originConfirmText = (TextView) originPopupLayout.findViewById(R.id.wheel_confirm_text);
        originCancelText.setOnClickListener(new OriginResetListener(this));
        originConfirmText.setOnClickListener(new OriginConfirmListener(this));
        originTitleText.setText("籍貫選擇");
        originText.setOnClickListener(new OriginPopupListener(this, originPopupLayout));

        View residencePopupLayout = inflater.inflate(R.layout.layout_double_wheel_popup, null, false);
        this.residenceProvinceWheel = (WheelView) residencePopupLayout.findViewById(R.id.wheel_left);
        this.residenceProvinceWheel.setVisibleItems(6);
        this.residenceProvinceWheel.setCurrentItem(0);
        this.residenceProvinceWheel.addWheelListener(new ResidenceProvinceWheelListener(this));
        this.residenceCityWheel = (WheelView) residencePopupLayout.findViewById(R.id.wheel_right);
        this.residenceCityWheel.setVisibleItems(6);
        this.residenceCityWheel.setCurrentItem(0);
        this.residenceCityWheel.addWheelListener(new ResidenceCityWheelListener(this));
        TextView residenceCancelText = (TextView) residencePopupLayout.findViewById(R.id.wheel_cancel_text);
        TextView residenceTitleText = (TextView) residencePopupLayout.findViewById(R.id.wheel_title_text);
        TextView residenceConfirmText = (TextView) residencePopupLayout.findViewById(R.id.wheel_confirm_text);
        residenceCancelText.setOnClickListener(new HomeResetListener(this));
        residenceConfirmText.setOnClickListener(new HomeConfirmListener(this));
        residenceTitleText.setText("居住地選擇");
        residenceText.setOnClickListener(new HomePopupListener(this, residencePopupLayout));

        // A third province-and-city popup, for the partner's home region. It reuses the origin
        // popup's title text.
        View partnerLocationPopup = inflater.inflate(R.layout.layout_double_wheel_popup, null, false);
        this.mateHometownProvinceWheel = (WheelView) partnerLocationPopup.findViewById(R.id.wheel_left);
        this.mateHometownProvinceWheel.setVisibleItems(6);
        this.mateHometownProvinceWheel.setCurrentItem(0);
        this.mateHometownProvinceWheel.addWheelListener(new PartnerProvinceWheelListener(this));
        this.mateHometownCityWheel = (WheelView) partnerLocationPopup.findViewById(R.id.wheel_right);
        this.mateHometownCityWheel.setVisibleItems(6);
        this.mateHometownCityWheel.setCurrentItem(0);
        this.mateHometownCityWheel.addWheelListener(new PartnerCityWheelListener(this));
        TextView partnerCancelText = (TextView) partnerLocationPopup.findViewById(R.id.wheel_cancel_text);
        TextView partnerTitleText = (TextView) partnerLocationPopup.findViewById(R.id.wheel_title_text);
        TextView partnerConfirmText = (TextView) partnerLocationPopup.findViewById(R.id.wheel_confirm_text);
        partnerCancelText.setOnClickListener(new PartnerLocationResetListener(this));
        partnerConfirmText.setOnClickListener(new PartnerLocationConfirmListener(this));
        partnerTitleText.setText("籍貫選擇");
        this.mateHometownText.setOnClickListener(new PartnerLocationPopupListener(this, partnerLocationPopup));

        // These four partner fields get click listeners but no prebuilt popup layout here.
        this.mateCarText.setOnClickListener(new CarInfoDialogListener(this));
        this.mateHouseText.setOnClickListener(new HouseInfoDialogListener(this));
        this.mateChildText.setOnClickListener(new ChildrenInfoDialogListener(this));
        this.mateMaritalText.setOnClickListener(new MateMaritalStatusClickListener(this));

        // Looks up the member by the logged-in user's number. It is the only request here that
        // passes true and a status text; the others pass false and null.
        String userCode = LoginUserStore.getUserNo(getActivity());
        String url = Urls.queryMemberByEmpNo.getValue();
        String token = AppHelper.getToken((Context) getActivity());
        Map<String, Object> params = new HashMap<>();
        params.put("empNo", userCode);
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "查詢中", false, RequestType.POST, url, params, token, new DatingInfoEditMemberCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);

        // Blood-type options come from the shared column-description endpoint, selected by table
        // and column name. The constellation request below differs only in columnName and
        // callback.
        url = Urls.queryColumnDesc.getValue();
        token = AppHelper.getToken((Context) getActivity());
        params = new HashMap<>();
        params.put("tableName", "FF_DATING_MEMBER");
        params.put("columnName", "BLOOD_TYPE");
        options = new HttpJsonAsyncOptions(false, null, false, RequestType.POST, url, params, token, new ColumnTypeListCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);

        url = Urls.queryColumnDesc.getValue();
        token = AppHelper.getToken((Context) getActivity());
        params = new HashMap<>();
        params.put("tableName", "FF_DATING_MEMBER");
        params.put("columnName", "CONSTELLATION");
        options = new HttpJsonAsyncOptions(false, null, false, RequestType.POST, url, params, token, new ColumnTypeWheelCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);

        // The region request sends no parameters, only the token.
        url = Urls.queryAdminRegionTwo.getValue();
        token = AppHelper.getToken((Context) getActivity());
        options = new HttpJsonAsyncOptions(false, null, false, RequestType.POST, url, null, token, new RegionsCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);

        // The remaining four single-wheel option lists go through DictionaryLoader, all with the
        // same table name.
        DictionaryLoader.loadColumnDesc(getContext(), "FF_DATING_MEMBER", "MARITAL_STATUS", new MaritalStatusOptionsLoader(this));
        DictionaryLoader.loadColumnDesc(getContext(), "FF_DATING_MEMBER", "CHILD_INFO", new ChildInfoOptionsLoader(this));
        DictionaryLoader.loadColumnDesc(getContext(), "FF_DATING_MEMBER", "HOUSE_INFO", new HouseInfoWheelCallback(this));
        DictionaryLoader.loadColumnDesc(getContext(), "FF_DATING_MEMBER", "CAR_INFO", new CarInfoWheelCallback(this));

        // Degree options use their own endpoint, queryColumnDescDegress, with the column name
        // DEGRESS.
        url = Urls.queryColumnDescDegress.getValue();
        token = AppHelper.getToken((Context) getActivity());
        params = new HashMap<>();
        params.put("tableName", "FF_DATING_MEMBER");
        params.put("columnName", "DEGRESS");
        options = new HttpJsonAsyncOptions(false, null, false, RequestType.POST, url, params, token, new ColumnTypeDualWheelCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);

        // All of these requests start from onCreateView, so a re-created view issues them again.
        return view;
    }

    /** The action bar's save item; saveMember sends the form. */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // SHOW_AS_ACTION_ALWAYS keeps the save label in the action bar rather than in the overflow
        // menu.
        menu.add(Menu.NONE, SAVE_ITEM, Menu.NONE, "保存").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Ids other than SAVE_ITEM go to the default handling. Returning true marks the save click
        // as handled.
        if (item.getItemId() != SAVE_ITEM)
            return super.onOptionsItemSelected(item);
        saveMember();
        return true;
    }

    // Builds a full-width popup that takes two fifths of the screen height.
    public final void showPopup(View contentView) {
        // Example: a 1080×1920 screen gives 1920 / 5 = 384, which the shift doubles to a popup 768
        // pixels high and 1080 wide. Integer division rounds down before the doubling.
        int[] screenSize = CommonUtil.getScreenSize(getActivity());
        int height = (screenSize[1] / 5);
        int width = screenSize[0];
        // This only builds and configures the window; nothing here shows it, so whoever calls this
        // must display popupWindow afterward.
        popupWindow = new PopupWindow(contentView);
        popupWindow.setHeight(height << 1);
        popupWindow.setWidth(width);
        // Focusable and outside-touchable, together with the background drawable set below, let a
        // touch outside the popup close it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.setAnimationStyle(0);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.search_background));
    }

    public final void fillViews() {
        // datingMember is dereferenced directly here. Each nullable getter below maps null to ''
        // for joined or typed text, or to '請選擇' for pick fields.
        String empName = datingMember.getEmpName() == null ? "" : datingMember.getEmpName();
        String empNo = datingMember.getEmpNo() == null ? "" : datingMember.getEmpNo();
        // The completion rate is a fraction shown as a truncated percentage. For example, 0.756
        // gives (int) 75.6 = 75, shown as '75%'.
        String compRate = datingMember.getCompleteRate() == null ? "" : (int) (datingMember.getCompleteRate() * 100) + "%";
        String likeNum = datingMember.getLikeNum() == null ? "" : datingMember.getLikeNum() + "";
        String ownInfo = datingMember.getOneselfInfo() == null ? "" : datingMember.getOneselfInfo();
        // A local empty requirement object, so a member with no requirement list shows '未填寫' or
        // '請選擇' in every partner field instead of failing on null.
        DatingMateReq mateReq = new DatingMateReq();
        // A null list and an empty list both keep the empty object.
        if (datingMember.getDatingMateReqList() != null && datingMember.getDatingMateReqList().size() > 0) {
            mateReq = datingMember.getDatingMateReqList().get(0);
        }
        String mateAgeRange = mateReq.getAgeRange();
        if (mateAgeRange == null || "".equals(mateAgeRange)) {
            mateAgeRange = "未填寫";
        } else {
            // Ranges are stored as 'min-max', with 0 meaning no bound. So '0-0' → '不限', '0-35' →
            // '35歲及以下', '25-0' → '25歲及以上' and '28-28' → '28歲'. A range with two different nonzero
            // bounds, such as '20-30', is shown as stored.
            String[] ages = mateAgeRange.split("-");
            if ("0".equals(ages[0]) && "0".equals(ages[1])) {
                mateAgeRange = "不限";
            } else if ("0".equals(ages[0]) && !"0".equals(ages[1])) {
                mateAgeRange = ages[1] + "歲及以下";
            } else if (!"0".equals(ages[0]) && "0".equals(ages[1])) {
                mateAgeRange = ages[0] + "歲及以上";
            } else if (ages[0].equals(ages[1])) {
                mateAgeRange = ages[0] + "歲";
            }
        }
        String mateHeightRange = mateReq.getHeightRange();
        if (mateHeightRange == null || "".equals(mateHeightRange)) {
            mateHeightRange = "未填寫";
        } else {
            // Height ranges follow the same rules in centimetres. For example, '0-175' →
            // '175釐米及以下' and '160-160' → '160釐米'.
            String[] heights = mateHeightRange.split("-");
            if ("0".equals(heights[0]) && "0".equals(heights[1])) {
                mateHeightRange = "不限";
            } else if ("0".equals(heights[0]) && !"0".equals(heights[1])) {
                mateHeightRange = heights[1] + "釐米及以下";
            } else if (!"0".equals(heights[0]) && "0".equals(heights[1])) {
                mateHeightRange = heights[0] + "釐米及以上";
            } else if (heights[0].equals(heights[1])) {
                mateHeightRange = heights[0] + "釐米";
            }
        }
        String mateEduRange = mateReq.getEduRangeDesc();
        if (mateEduRange == null || "".equals(mateEduRange)) {
            mateEduRange = "未填寫";
        } else {
            // The education range holds description text, so '不限' marks an open end instead of 0.
            // 'X-不限' becomes 'X及以上', and '不限-Y' becomes 'Y及以下'.
            String[] edus = mateEduRange.split("-");
            if ("不限".equals(edus[0]) && "不限".equals(edus[1])) {
                mateEduRange = "不限";
            } else if ("不限".equals(edus[0]) && !"不限".equals(edus[1])) {
                mateEduRange = edus[1] + "及以下";
            } else if (!"不限".equals(edus[0]) && "不限".equals(edus[1])) {
                mateEduRange = edus[0] + "及以上";
            } else if (edus[0].equals(edus[1])) {
                mateEduRange = edus[0];
            }
        }
        String mateIncomeRange = mateReq.getIncomeRange();
        if (mateIncomeRange == null || "".equals(mateIncomeRange)) {
            mateIncomeRange = "未填寫";
        } else {
            // Income ranges use 0 for an open end and add no unit. For example, '0-5000' →
            // '5000及以下' and '3000-0' → '3000及以上'.
            String[] incomes = mateIncomeRange.split("-");
            if ("0".equals(incomes[0]) && "0".equals(incomes[1])) {
                mateIncomeRange = "不限";
            } else if ("0".equals(incomes[0]) && !"0".equals(incomes[1])) {
                mateIncomeRange = incomes[1] + "及以下";
            } else if (!"0".equals(incomes[0]) && "0".equals(incomes[1])) {
                mateIncomeRange = incomes[0] + "及以上";
            } else if (incomes[0].equals(incomes[1])) {
                mateIncomeRange = incomes[0] + "";
            }
        }
        // Province and city fall back to '' because they are joined into one text. The pick fields
        // fall back to '請選擇', so the two kinds look different when empty.
        String mateProvince = mateReq.getHomeProvince() == null ? "" : mateReq.getHomeProvince();
        String mateCity = mateReq.getHomeCity() == null ? "" : mateReq.getHomeCity();
        String mateHouseInfo = mateReq.getHouseInfoDesc() == null ? "請選擇" : mateReq.getHouseInfoDesc();
        String mateCarInfo = mateReq.getCarInfoDesc() == null ? "請選擇" : mateReq.getCarInfoDesc();
        String mateMaritalInfo = mateReq.getMaritalStatusDesc() == null ? "請選擇" : mateReq.getMaritalStatusDesc();
        String mateChildInfo = mateReq.getChildInfoDesc() == null ? "請選擇" : mateReq.getChildInfoDesc();

        String interest = datingMember.getIntresting() == null ? "" : datingMember.getIntresting();
        String gender = datingMember.getSex() == null ? "" : datingMember.getSex();
        // With Locale.CHINA and this pattern, 5 March 1990 is formatted as '1990年03月05日'.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        Date datBir = datingMember.getDatBir();
        String homeProvince = datingMember.getOriginProvince() == null ? "" : datingMember.getOriginProvince();
        String homeCity = datingMember.getOriginCity() == null ? "" : datingMember.getOriginCity();
        String orgStr = datingMember.getOrgnizeName() == null ? "" : datingMember.getOrgnizeName();
        String mobileStr = datingMember.getMobilePhone() == null ? "" : datingMember.getMobilePhone();
        String degreeStr = datingMember.getDegressName() == null ? "" : datingMember.getDegressName();
        // Height is shown as a whole number by truncation, not rounding: 170.6 becomes '170'. A
        // null height leaves the field empty.
        float height = datingMember.getHeight() == null ? 0 : datingMember.getHeight();
        String heightStr = datingMember.getHeight() == null ? "" : (int) height + "";
        String bloodType = datingMember.getBloodTypeName() == null ? "請選擇" : datingMember.getBloodTypeName();
        String constellation = datingMember.getConstellationName() == null ? "請選擇" : datingMember.getConstellationName();
        // The member's own income range is shown as stored, or '請選擇' when null.
        String mateIncome = datingMember.getIncomeRange() == null ? "請選擇" : datingMember.getIncomeRange();
        String weChatNo = datingMember.getWeChatNo() == null ? "" : datingMember.getWeChatNo();
        String qqNo = datingMember.getQqNo() == null ? "" : datingMember.getQqNo();
        String mineProvince = datingMember.getHomeProvince() == null ? "" : datingMember.getHomeProvince();
        String mineCity = datingMember.getHomeCity() == null ? "" : datingMember.getHomeCity();
        // The origin province and city are read again here. They feed both originCityText and
        // originText below.
        String minePartnerProvince = datingMember.getOriginProvince() == null ? "" : datingMember.getOriginProvince();
        String minePartnerCity = datingMember.getOriginCity() == null ? "" : datingMember.getOriginCity();
        String maritalInfo = datingMember.getMaritalStatusName() == null ? "請選擇" : datingMember.getMaritalStatusName();
        String childInfo = datingMember.getChildInfoName() == null ? "請選擇" : datingMember.getChildInfoName();
        String houseInfo = datingMember.getHouseInfoName() == null ? "請選擇" : datingMember.getHouseInfoName();
        String carInfo = datingMember.getCarInfoName() == null ? "請選擇" : datingMember.getCarInfoName();
        String loveDecl = datingMember.getLoveDeclaration() == null ? "" : datingMember.getLoveDeclaration();
        String isPublic = datingMember.getIsPersonalPublic() == null ? "" : datingMember.getIsPersonalPublic();

        // Each free-text field gets eight leading spaces as an indent, and saveMember trims them
        // off again.
        selfIntroEdit.setText("        " + ownInfo);
        mateAgeText.setText(mateAgeRange);
        mateHeightText.setText(mateHeightRange);
        mateEducationText.setText(mateEduRange);
        mateIncomeText.setText(mateIncomeRange);
        // The city is left out when it is '不限', so a province with an unrestricted city shows the
        // province alone.
        mateHometownText.setText(mateProvince + ("不限".equals(mateCity) ? "" : mateCity));
        mateHouseText.setText(mateHouseInfo);
        mateCarText.setText(mateCarInfo);
        mateMaritalText.setText(mateMaritalInfo);
        mateChildText.setText(mateChildInfo);

        nameText.setText(empName);
        // Gender codes: '0' shows 女 and '1' shows 男. Any other value, including a missing one,
        // leaves the view's existing text.
        if ("0".equals(gender)) {
            genderText.setText("女");
        } else if ("1".equals(gender)) {
            genderText.setText("男");
        }
        birthdayText.setText(datBir == null ? "" : sdf.format(datBir));
        originCityText.setText(homeProvince + homeCity);
        companyText.setText(orgStr);
        phoneText.setText(mobileStr);
        degreeText.setText(degreeStr);

        heightEdit.setText(heightStr);
        bloodTypeText.setText(bloodType);
        constellationText.setText(constellation);
        incomeText.setText(mateIncome);
        weChatEdit.setText(weChatNo);
        qqEdit.setText(qqNo);
        originCityText.setText(minePartnerProvince + minePartnerCity);
        originText.setText(minePartnerProvince + minePartnerCity);
        residenceText.setText(mineProvince + mineCity);
        maritalText.setText(maritalInfo);
        childText.setText(childInfo);
        houseText.setText(houseInfo);
        carText.setText(carInfo);

        loveDeclEdit.setText("        " + loveDecl);
        interestEdit.setText("        " + interest);
        // Only the exact value 'Y' turns the switch on; null, 'N' and anything else leave it off.
        if ("Y".equals(isPublic)) {
            publicSwitch.setChecked(true);
        } else {
            publicSwitch.setChecked(false);
        }
        // Updates the field that saveMember sends. With no entry, the field keeps the object made
        // in onCreate.
        if (datingMember.getDatingMateReqList() != null && datingMember.getDatingMateReqList().size() > 0) {
            this.mateReq = datingMember.getDatingMateReqList().get(0);
        }

        // The runnable is queued with post, so it runs after this method returns and after the
        // layout pass triggered by the new text.
        scrollView.post(new ScrollToSectionRunnable(this));

    }

    /**
     * This collects the edited fields into datingMember and posts them to the server. Until
     * datingMember has loaded (its request failed), there is nothing to save.
     */
    public final void saveMember() {
        if (datingMember == null) {
            return;
        }
        // Dates in the sent JSON follow this pattern, for example '1990-03-05T00:00:00'.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
        // A blank height keeps the stored value. Text such as '172' becomes 172.0.
        if (heightEdit.getText().toString() != null && !"".equals(heightEdit.getText().toString())) {
            float height = Float.parseFloat(heightEdit.getText().toString());
            datingMember.setHeight(height);
        }
        // These lookups index the option lists loaded from the server with the chosen wheel
        // positions. A list that has not loaded (its request still out, or failed) leaves the
        // stored value unchanged.
        if (bloodTypeColumns.size() > 0) {
            // With bloodTypeIndex 2, this stores the third option's column value, not its display
            // name.
            String bloodType = bloodTypeColumns.get(bloodTypeIndex).getColumnValue();
            datingMember.setBloodType(bloodType);
        }
        if (constellationColumns.size() > 0) {
            String constellation = constellationColumns.get(constellationIndex).getColumnValue();
            datingMember.setConstellation(constellation);
        }

        // The WeChat and QQ numbers follow the same rule: a blank field keeps the loaded value
        // rather than clearing it.
        if (weChatEdit.getText().toString() != null && !"".equals(weChatEdit.getText().toString())) {
            String weChatNo = weChatEdit.getText().toString();
            datingMember.setWeChatNo(weChatNo);
        }
        if (qqEdit.getText().toString() != null && !"".equals(qqEdit.getText().toString())) {
            String qqNo = qqEdit.getText().toString();
            datingMember.setQqNo(qqNo);
        }
        // Because fillViews prefixes eight spaces, this text is seldom empty after a load. trim
        // removes the indent, so a field the user left blank is sent as an empty string.
        if (selfIntroEdit.getText().toString() != null && !"".equals(selfIntroEdit.getText().toString())) {
            String selfIntro = selfIntroEdit.getText().toString().trim();
            datingMember.setOneselfInfo(selfIntro);
        }
        if (interestEdit.getText().toString() != null && !"".equals(interestEdit.getText().toString())) {
            String interest = interestEdit.getText().toString().trim();
            datingMember.setIntresting(interest);
        }
        if (loveDeclEdit.getText().toString() != null && !"".equals(loveDeclEdit.getText().toString())) {
            String loveDecl = loveDeclEdit.getText().toString().trim();
            datingMember.setLoveDeclaration(loveDecl);
        }

        // Writes 'Y' or 'N', the same values fillViews reads to set the switch.
        if (publicSwitch.isChecked()) {
            datingMember.setIsPersonalPublic("Y");
        } else {
            datingMember.setIsPersonalPublic("N");
        }

        // Any loaded requirement list is replaced by a one-element list holding mateReq, so only
        // that one entry is sent.
        List<DatingMateReq> mateReqList = new ArrayList<>();
        mateReqList.add(mateReq);
        datingMember.setDatingMateReqList(mateReqList);

        JSONObject jsonObject = new JSONObject();
        // Gson turns the record into JSON with the date pattern above, and fastjson parses that
        // text back into an object. As a result, 'datingMember' is nested as an object rather than
        // as an escaped string.
        jsonObject.put("datingMember", JSONObject.parse(gson.toJsonTree(datingMember).getAsJsonObject().toString()));
        // Sends a POST with the user's token and the JSON body. The error alert and callback are
        // set before execute starts the request.
        new HttpJsonRequestBuilder(getActivity()).usePost().setUrl(Urls.updateDatingMember.getValue()).
                setToken(AppHelper.getToken((Context) getActivity())).setJsonData(jsonObject.toJSONString()).
                enableErrorAlert().setCallback(new SaveDatingInfoCallback(this)).execute();
    }
}
