/*
 * Shows the logged-in user's dating profile: personal details, partner requirements, an avatar or
 * cover image and a horizontal image gallery. It also uploads cover and gallery pictures.
 * onCreateView binds every view, attaches click listeners that each receive this fragment, and
 * configures a DatingFileAdapter with the dating image URLs. It then starts the member and
 * special-activity queries, and onResume starts both again. The shared state is member, which
 * bindMemberInfo renders and saveMember posts, and imgGroupNo, the image group number that gates
 * gallery queries and the cover-delete step. onCreate must run first, because it caches the
 * activity that every later call uses.
 */
package com.valnovo.zzgfamily.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.view.uploadimgview.entity.FileBean;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.adapter.DatingFileAdapter;
import com.valnovo.zzgfamily.bean.DatingActivity;
import com.valnovo.zzgfamily.bean.DatingMateReq;
import com.valnovo.zzgfamily.bean.DatingMember;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.ImgInfo;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.MultiFileUploadTask;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.util.UploadRequest;
import com.valnovo.zzgfamily.view.RecyclerViewForScrollView;
import com.valnovo.zzgfamily.view.roundimageview.RoundedImageView;
import com.valnovo.zzgfamily.view.uploadimgview.entity.PickerMode;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A simple {@link Fragment} subclass.
 */

public class DatingMineFragment extends BaseFragment{

    /**
     * Host activity cached in onCreate; every request builder, popup, inflater and Glide call in
     * this class uses it.
     */
    FragmentActivity activity;
    /**
     * Profile being shown and edited; it starts as an empty DatingMember from onCreate,
     * bindMemberInfo renders it and saveMember serializes all of it.
     */
    DatingMember member;
    DatingActivity datingActivity;
    /**
     * Image group number; it starts empty and is replaced from member only when the member carries
     * one. While it is null or empty, loadImages sends nothing and no old cover is deleted.
     */
    String imgGroupNo;
    String coverGroupNo;
    /**
     * Reassigned by each showPhotoPopup call, so it refers only to the most recent popup.
     */
    PopupWindow popupWindow;

    TextView uploadButtonText;
    RecyclerViewForScrollView imageList;

    private TextView editTextView;
    private TextView empNameText;
    private TextView sexText;
    private TextView birthdayText;
    private TextView originText;
    private TextView orgnizeText;
    private TextView mobileText;
    private TextView heightText;
    private TextView bloodTypeText;
    private TextView incomeText;
    private TextView wechatText;
    private TextView qqText;
    private TextView homeText;
    private TextView maritalStatusText;
    private TextView childInfoText;
    private TextView houseInfoText;
    private TextView carInfoText;
    private TextView loveDeclarationText;
    private TextView publicText;
    private TextView nameText;
    private TextView completeRateText;
    private TextView likeNumText;
    private TextView moreImagesText;
    TextView photoCountText;
    private TextView editImagesText;
    private TextView oneselfInfoText;
    private TextView editInfoText;
    private TextView ageRangeText;
    private TextView heightRangeText;
    private TextView eduRangeText;
    private TextView incomeRangeText;
    private TextView homeLocationText;
    private TextView houseInfoDescText;
    private TextView carInfoDescText;
    private TextView maritalStatusDescText;
    private TextView childInfoDescText;
    private TextView editLoveText;
    private TextView intrestingText;
    RoundedImageView avatarImage;
    Handler handler = new Handler();

    public DatingMineFragment() {
        // Required empty public constructor
    }


    /**
     * Caches the activity and resets member and imgGroupNo before onCreateView, whose adapter
     * setup and queries read these fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("我的");

        activity=getActivity();
        member=new DatingMember();
        datingActivity=new DatingActivity();
        imgGroupNo="";
    }


    /**
     * Inflates fragment_dating_mine and assigns every view field; bindMemberInfo writes to these
     * fields, so it cannot run before this method has finished.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_dating_mine, container, false);

        avatarImage = (RoundedImageView)view.findViewById(R.id.roundedImageView);
        nameText= (TextView)view.findViewById(R.id.name_text);
        completeRateText= (TextView)view.findViewById(R.id.complete_rate_text);
        likeNumText= (TextView)view.findViewById(R.id.like_num_text);
        uploadButtonText = (TextView)view.findViewById(R.id.uploadButton);
        moreImagesText= (TextView)view.findViewById(R.id.more_images_text);
        imageList = (RecyclerViewForScrollView) view.findViewById(R.id.activity_file_file_image_list);
        photoCountText= (TextView)view.findViewById(R.id.photo_count_text);
        editImagesText= (TextView)view.findViewById(R.id.edit_images_text);
        oneselfInfoText= (TextView)view.findViewById(R.id.oneself_info_text);
        editInfoText= (TextView)view.findViewById(R.id.edit_info_text);
        ageRangeText= (TextView)view.findViewById(R.id.age_range_text);
        heightRangeText= (TextView)view.findViewById(R.id.height_range_text);
        eduRangeText= (TextView)view.findViewById(R.id.edu_range_text);
        incomeRangeText= (TextView)view.findViewById(R.id.income_range_text);
        homeLocationText= (TextView)view.findViewById(R.id.home_location_text);
        houseInfoDescText= (TextView)view.findViewById(R.id.house_info_desc_text);
        carInfoDescText= (TextView)view.findViewById(R.id.car_info_desc_text);
        maritalStatusDescText= (TextView)view.findViewById(R.id.marital_status_desc_text);
        childInfoDescText= (TextView)view.findViewById(R.id.child_info_desc_text);
        editLoveText= (TextView)view.findViewById(R.id.edit_love_text);
        intrestingText= (TextView)view.findViewById(R.id.intresting_text);
        editTextView=(TextView)view.findViewById(R.id.edit_textview);
        empNameText= (TextView)view.findViewById(R.id.emp_name_text);
        sexText= (TextView)view.findViewById(R.id.sex_text);
        birthdayText= (TextView)view.findViewById(R.id.birthday_text);
        originText= (TextView)view.findViewById(R.id.origin_text);
        orgnizeText= (TextView)view.findViewById(R.id.orgnize_text);
        mobileText= (TextView)view.findViewById(R.id.mobile_text);
        heightText= (TextView)view.findViewById(R.id.height_text);
        bloodTypeText= (TextView)view.findViewById(R.id.blood_type_text);
        incomeText= (TextView)view.findViewById(R.id.income_text);
        wechatText= (TextView)view.findViewById(R.id.wechat_text);
        qqText= (TextView)view.findViewById(R.id.qq_text);
        homeText= (TextView)view.findViewById(R.id.home_text);
        maritalStatusText= (TextView)view.findViewById(R.id.marital_status_text);
        childInfoText= (TextView)view.findViewById(R.id.child_info_text);
        houseInfoText= (TextView)view.findViewById(R.id.house_info_text);
        carInfoText= (TextView)view.findViewById(R.id.car_info_text);
        loveDeclarationText= (TextView)view.findViewById(R.id.love_declaration_text);
        publicText= (TextView)view.findViewById(R.id.public_text);

        uploadButtonText.setOnClickListener(new DatingGiftClickListener(this));
        editTextView.setOnClickListener(new OpenEditSection5Listener(this));
        editLoveText.setOnClickListener(new OpenEditSection4Listener(this));
        editInfoText.setOnClickListener(new OpenEditSection3Listener(this));
        editImagesText.setOnClickListener(new OpenEditSection2Listener(this));
        moreImagesText.setOnClickListener(new OpenEditSection1Listener(this));
        // Horizontal with reverseLayout set to true, so the gallery fills from the end edge of the
        // row toward the start.
        imageList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true));
        imageList.setHasFixedSize(false);

        // The adapter starts with an empty list and is given the upload, query and delete URLs.
        // Its keyword "dating" matches the keyword sent with cover uploads in onActivityResult.
        DatingFileAdapter fileAdapter = new DatingFileAdapter(this, activity, new ArrayList<FileBean>());
        fileAdapter.setUploadImgUrl(Urls.uploadDatingMemberImgs.getValue());
        fileAdapter.setQueryImgUrl(Urls.queryDatingMemberImgs.getValue());
        fileAdapter.setDeleteImgUrl(Urls.deleteDatingMemberImgs.getValue());
        fileAdapter.setKeyword("dating");
        fileAdapter.setPickerMode(PickerMode.DEFAULT);
        fileAdapter.setOnAffixNoChanged(new AffixNoChangeListener(this));
        imageList.setAdapter(fileAdapter);
        ((DatingFileAdapter)imageList.getAdapter()).setEdit();
        ((DatingFileAdapter)imageList.getAdapter()).setDatingListener(new DatingFileCountListener(this));
        avatarImage.setOnClickListener(new DatingMineClickListener(this));

        // The queries start only after every view and the adapter exist, because bindMemberInfo
        // writes these views and casts the gallery adapter.
        queryMember();
        querySpecialActivity();

        return view;
    }

    /**
     * Inflates camera_layout into a new popup on each call. It hides the photo button and relabels
     * the camera button as the upload action, so only upload and cancel are offered.
     */
    public final void showPhotoPopup(){
        // This attached view is only used as the anchor for showAtLocation.
        View show = avatarImage;
        View cameraView = activity.getLayoutInflater().inflate(R.layout.camera_layout, null);
        LinearLayout root = (LinearLayout) cameraView.findViewById(R.id.rootLayout);
        Button btnPhoto = (Button)cameraView.findViewById(R.id.btnPhoto);
        Button btnCamera = (Button)cameraView.findViewById(R.id.btnCamera);
        View btnCencel = cameraView.findViewById(R.id.btnCencel);

        popupWindow = new PopupWindow(cameraView);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Being outside-touchable and focusable, with a background drawable set, lets a tap
        // outside the popup dismiss it and gives the popup key focus.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.ncotice_shodow)));
        popupWindow.update();
        btnCamera.setText("上傳圖片");
        // Both handlers receive this fragment together with the popup content's root layout.
        btnCamera.setOnClickListener(new CoverImagePickListener(this, root));
        btnCencel.setOnClickListener(new DismissDialogListener(this, root));
        btnPhoto.setVisibility(View.GONE);
        btnCamera.setVisibility(View.VISIBLE);
        // Centred in the window that holds avatarImage, with zero offsets.
        popupWindow.showAtLocation(show, Gravity.CENTER, 0, 0);

    }

    /**
     * Acts only on RESULT_OK with request code 233 and non-null data. The SELECTED_PHOTOS extra
     * supplies the chosen file paths, and the tag extra decides whether they become the cover or
     * go into the gallery.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK){
            if(requestCode==233) {
                if(data!=null) {
                    ArrayList<String> paths = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    String tag = data.getStringExtra("tag");
                    // Converts each path to a File, keeping the order of the list; the
                    // SELECTED_PHOTOS extra must be present, because paths.size() is called on it
                    // directly.
                    File[] files = new File[paths.size()];
                    for (int i=0;i<paths.size();i++){
                        String path = paths.get(i);
                        files[i] = (new File(path));
                    }
                    // Cover branch: every existing image flagged as the cover is deleted, and then
                    // the new files are uploaded to the same group flagged as the cover.
                    if("DatingMineFragment.coverimg".equals(tag)) {
                        // Refreshes imgGroupNo from member first, so the delete step and the
                        // upload use the member's current group.
                        if (member.getImgGroupNo() != null) {
                            imgGroupNo = member.getImgGroupNo();
                        }
                        if(imgGroupNo != null && !imgGroupNo.equals("")){
                            List<ImgInfo> imgList = member.getImgList();
                            ImgInfo coverInfo = new ImgInfo();
                            // Sends a delete POST keyed by imgInfoId for each image whose
                            // isCoverImg is "Y". NoOpCallback leaves the reply unhandled, and the
                            // upload below starts without waiting for these deletes.
                            if(imgList!=null && imgList.size()>0){
                                for(ImgInfo imgInfo : imgList){
                                    if("Y".equals(imgInfo.getIsCoverImg())){
                                        HttpJsonRequestBuilder builder = new HttpJsonRequestBuilder(activity);
                                        builder.usePost().setUrl(Urls.deleteDatingMemberImgs.getValue()).addParam("keyword", imgInfo.getImgInfoId())
                                                .setToken(AppHelper.getToken((Context) activity)).setCallback(new NoOpCallback()).execute();
                                    }
                                }
                            }
                        }
                        // The upload carries the target group, the keyword "dating" and isCoverImg
                        // "Y"; DatingAffixLoadCallback receives this fragment to handle the reply.
                        Map<String, Object> param = new HashMap<>();
                        param.put("affixGroupNo", imgGroupNo);
                        param.put("keyword","dating");
                        param.put("isCoverImg","Y");
                        UploadRequest request = new UploadRequest(Urls.uploadDatingMemberImgs.getValue(), files, param, AppHelper.getToken((Context) activity), new DatingAffixLoadCallback(this));
                        MultiFileUploadTask.start(activity, request);
                    }else{
                        if(files.length>0) {
                            ((DatingFileAdapter)imageList.getAdapter()).upload(files);
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches the group's images with a GET keyed by affixGroupNo, and only when a group number
     * exists. Error alerts are on, and CoverImageCallback receives this fragment to handle the
     * reply.
     */
    public final void loadImages() {

        if(imgGroupNo != null && !imgGroupNo.equals("")){
            HttpJsonRequestBuilder builder = new HttpJsonRequestBuilder(activity);
            builder.useGet().setUrl(Urls.queryDatingMemberImgs.getValue()).addParam("affixGroupNo", (Object) imgGroupNo).
                    enableErrorAlert().setToken(AppHelper.getToken((Context) activity)).setCallback(new CoverImageCallback(this)).execute();
        }
    }

    /**
     * Posts the whole member as JSON. Gson turns it into a tree with dates written as
     * yyyy-MM-dd'T'HH:mm:ss, and fastjson re-parses that text and nests it, so the body reads
     * {"datingMember":{...}}. Gson's default setup leaves null fields out, so unset fields are
     * absent from the body rather than sent as null.
     */
    public final void saveMember() {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        JSONObject json = new JSONObject();

        json.put("datingMember", JSONObject.parse(gson.toJsonTree(member).getAsJsonObject().toString()));

        HttpJsonRequestBuilder builder = new HttpJsonRequestBuilder(activity);
        builder.usePost().setUrl(Urls.updateDatingMember.getValue()).setToken(AppHelper.getToken((Context) activity)).setJsonData(json.toJSONString())
                .enableErrorAlert().setCallback(new DatingMemberSaveCallback(this)).execute();

    }

    /**
     * POSTs the logged-in employee number to the member query; DatingMemberLoadCallback receives
     * this fragment to handle the reply.
     */
    private void queryMember() {
        String empNo = LoginUserStore.getUserNo(activity);
        String url = Urls.queryMemberByEmpNo.getValue();
        String token = AppHelper.getToken((Context) activity);
        Map<String, Object> params = new HashMap<>();
        params.put("empNo", empNo);
        HttpJsonAsyncTask.startRequest(activity, new HttpJsonAsyncOptions(true, "查詢中", false, RequestType.POST, url, params,
                token, new DatingMemberLoadCallback(this)));
    }

    /**
     * POSTs to the special-activity query with no parameters; DatingActivityLoadCallback receives
     * this fragment.
     */
    private void querySpecialActivity() {
        String empNo = LoginUserStore.getUserNo(activity);
        String url = Urls.querySpecialActivity.getValue();
        String token = AppHelper.getToken((Context) activity);
        HttpJsonAsyncTask.startRequest(activity, new HttpJsonAsyncOptions(true, "查詢中", false, RequestType.POST, url, null,
                token, new DatingActivityLoadCallback(this)));
    }

    /**
     * Copies member and its first partner requirement into the views. Null fields become fallbacks
     * such as "未填寫", and the range codes become readable text. It writes views and casts the
     * gallery adapter, so it needs onCreateView to have run.
     */
    public final void bindMemberInfo(){
        List<ImgInfo> imgList = member.getImgList();
        // Starts as the base download URL; the cover image path or the user image path is appended
        // below to form the avatar address.
        String downloadPath = Urls.base.getBaseDownloadUrl();
        // Keeps the earlier group number when the member carries none.
        if (member.getImgGroupNo() != null) {
            imgGroupNo = member.getImgGroupNo();
        }
        String empName = member.getEmpName() == null ? "" : member.getEmpName();
        String empNo = member.getEmpNo() == null ? "" : member.getEmpNo();
        // Stored as a fraction and shown as a truncated percent: 0.756 times 100 gives 75.6, the
        // cast makes it 75, and the view shows "75%". A null rate shows "未維護".
        String completeRate = member.getCompleteRate() != null ? (int)(member.getCompleteRate().floatValue() * 100.0F) +"%" : "未維護";
        String likeNum = member.getLikeNum() != null ? "" + member.getLikeNum() : "0";
        String oneselfInfo = member.getOneselfInfo() != null ? member.getOneselfInfo() : "";
        // Only the first requirement entry is used. Without one, a new DatingMateReq stands in,
        // and each field below takes its "未填寫" branch whenever its getter returns null.
        DatingMateReq datingMateReq = new DatingMateReq();
        if(member.getDatingMateReqList()!=null && member.getDatingMateReqList().size()>0){
            datingMateReq = member.getDatingMateReqList().get(0);
        }
        // Expects a "low-high" pair in which "0" means no bound. "0-0" gives 不限, "0-30" gives
        // 30歲及以下, "25-0" gives 25歲及以上 and "28-28" gives 28歲. A two-sided pair such as "25-30"
        // matches no branch and is shown unchanged.
        String ageRange=datingMateReq.getAgeRange();
        if(ageRange!=null&&!"".equals(ageRange)){
            String[] agerangeStrings=ageRange.split("-");
            if("0".equals(agerangeStrings[0])&&"0".equals(agerangeStrings[1])){
                ageRange="不限";
            }else if("0".equals(agerangeStrings[0])&&!"0".equals(agerangeStrings[1])){
                ageRange=agerangeStrings[1]+"歲及以下";
            }else if(!"0".equals(agerangeStrings[0])&&"0".equals(agerangeStrings[1])){
                ageRange=agerangeStrings[0]+"歲及以上";
            }else if(agerangeStrings[0].equals(agerangeStrings[1])){
                ageRange=agerangeStrings[0]+"歲";
            }
        } else {
            ageRange = "未填寫";
        }
        // The same rules in centimetres: "160-0" gives 160釐米及以上, and "0-0" gives 不限.
        String heightRange=datingMateReq.getHeightRange();
        if(heightRange!=null&&!"".equals(heightRange)){
            String[] heightrangeStrings=heightRange.split("-");
            if("0".equals(heightrangeStrings[0])&&"0".equals(heightrangeStrings[1])){
                heightRange="不限";
            }else if("0".equals(heightrangeStrings[0])&&!"0".equals(heightrangeStrings[1])){
                heightRange=heightrangeStrings[1]+"釐米及以下";
            }else if(!"0".equals(heightrangeStrings[0])&&"0".equals(heightrangeStrings[1])){
                heightRange=heightrangeStrings[0]+"釐米及以上";
            }else if(heightrangeStrings[0].equals(heightrangeStrings[1])){
                heightRange=heightrangeStrings[0]+"釐米";
            }
        } else {
            heightRange = "未填寫";
        }
        // Works on descriptive text in which "不限" marks an open end instead of "0". "X-不限" gives
        // X及以上, "不限-X" gives X及以下, and "X-X" gives X.
        String eduRange=datingMateReq.getEduRangeDesc();
        if(eduRange!=null&&!"".equals(eduRange)){
            String[] eduRangeStrings=eduRange.split("-");
            if("不限".equals(eduRangeStrings[0])&&"不限".equals(eduRangeStrings[1])){
                eduRange="不限";
            }else if("不限".equals(eduRangeStrings[0])&&!"不限".equals(eduRangeStrings[1])){
                eduRange=eduRangeStrings[1]+"及以下";
            }else if(!"不限".equals(eduRangeStrings[0])&&"不限".equals(eduRangeStrings[1])){
                eduRange=eduRangeStrings[0]+"及以上";
            }else if(eduRangeStrings[0].equals(eduRangeStrings[1])){
                eduRange=eduRangeStrings[0];
            }
        }else {
            eduRange = "未填寫";
        }
        // The same "0" rules with no unit: "0-8000" gives 8000及以下, and "5000-0" gives 5000及以上.
        String incomeRange=datingMateReq.getIncomeRange();
        if(incomeRange!=null&&!"".equals(incomeRange)){
            String[] incomeRangeStrings=incomeRange.split("-");
            if("0".equals(incomeRangeStrings[0])&&"0".equals(incomeRangeStrings[1])){
                incomeRange="不限";
            }else if("0".equals(incomeRangeStrings[0])&&!"0".equals(incomeRangeStrings[1])){
                incomeRange=incomeRangeStrings[1]+"及以下";
            }else if(!"0".equals(incomeRangeStrings[0])&&"0".equals(incomeRangeStrings[1])){
                incomeRange=incomeRangeStrings[0]+"及以上";
            }else if(incomeRangeStrings[0].equals(incomeRangeStrings[1])){
                incomeRange=incomeRangeStrings[0];
            }
        } else {
            incomeRange = "未填寫";
        }
        // The partner's home province and city fall back to empty strings rather than 未填寫, so the
        // location view shows only what is present.
        String homeProvince = datingMateReq.getHomeProvince() != null ? datingMateReq.getHomeProvince() : "";
        String homeCity = datingMateReq.getHomeCity() != null ? datingMateReq.getHomeCity() : "";
        String houseInfo = datingMateReq.getHouseInfoDesc() != null ? datingMateReq.getHouseInfoDesc() : "未填寫";
        String carInfo = datingMateReq.getCarInfoDesc() != null ? datingMateReq.getCarInfoDesc() : "未填寫";
        String maritalInfo = datingMateReq.getMaritalStatusDesc() != null ? datingMateReq.getMaritalStatusDesc() : "未填寫";
        String childInfo = datingMateReq.getChildInfoDesc() != null ? datingMateReq.getChildInfoDesc() : "未填寫";

        String intresting = member.getIntresting() != null ? member.getIntresting() : "未填寫";
        String sex = member.getSex() != null ? member.getSex() : "未填寫";
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        Date birthday = member.getDatBir() != null ? member.getDatBir() : null;
        String originProvince = member.getOriginProvince() != null ? member.getOriginProvince() : "未填寫";
        String originCity = member.getOriginCity() != null ? member.getOriginCity() : "未填寫";
        String orgnizeName = member.getOrgnizeName() != null ? member.getOrgnizeName() : "未填寫";
        String mobilePhone = member.getMobilePhone() != null ? member.getMobilePhone() : "未填寫";
        String height = member.getHeight() != null ? member.getHeight().toString() : "未填寫";
        String bloodTypeName = member.getBloodTypeName() != null ? member.getBloodTypeName() : "未填寫";
        String incomeRangeName = member.getIncomeRange() != null ? member.getIncomeRange() : "未填寫";
        String weChatNo = member.getWeChatNo() != null ? member.getWeChatNo() : "未填寫";
        String qqNo = member.getQqNo() != null ? member.getQqNo() : "未填寫";
        String homeProvinceName = member.getHomeProvince() != null ? member.getHomeProvince() : "未填寫";
        String homeCityName = member.getHomeCity() != null ? member.getHomeCity() : "未填寫";
        String maritalStatusName = member.getMaritalStatusName() != null ? member.getMaritalStatusName() : "未填寫";
        String childInfoName = member.getChildInfoName() != null ? member.getChildInfoName() : "未填寫";
        String houseInfoName = member.getHouseInfoName() != null ? member.getHouseInfoName() : "未填寫";
        String carInfoName = member.getCarInfoName() != null ? member.getCarInfoName() : "未填寫";
        String loveDeclaration = member.getLoveDeclaration() != null ? member.getLoveDeclaration() : "未填寫";
        String isPersonalPublic = member.getIsPersonalPublic() != null ? member.getIsPersonalPublic() : "未填寫";
        // When the member has images, the avatar uses the cover image URL; when it has none, the
        // avatar uses the user's own image path.
        if(imgList != null && imgList.size()>0){
            if(member.getCoverImgInfo() != null){
                downloadPath += member.getCoverImgInfo().getImgUrl();
            }
        }else{
            if(member.getUserImgPath() != null){
                downloadPath += member.getUserImgPath();
            }
        }
        // Loads only when a cover or user path exists, and shows a placeholder by sex code if
        // loading fails: "0" uses normal_girl and "1" uses normal_man. Any other code loads
        // nothing.
        if(member.getCoverImgInfo() != null||member.getUserImgPath()!= null){
            if ("0".equals(member.getSex())) {
                com.bumptech.glide.Glide.with(activity).load(Uri.parse(downloadPath)).error(R.drawable.normal_girl).into(avatarImage);
            } else if ("1".equals(member.getSex())) {
                com.bumptech.glide.Glide.with(activity).load(Uri.parse(downloadPath)).error(R.drawable.normal_man).into(avatarImage);
            }
        }
        // Points the gallery adapter at the member's group, so its uploads and queries use that
        // group.
        if(imgGroupNo != null && !imgGroupNo.equals("")){
            ((DatingFileAdapter)imageList.getAdapter()).setAffixNo(imgGroupNo);
        }
        //画面
        nameText.setText(empNo + "-" + empName);
        completeRateText.setText(completeRate);
        likeNumText.setText(likeNum);
        // Eight leading spaces indent the first line of the paragraph fields; interests and the
        // love declaration use the same prefix.
        oneselfInfoText.setText("        " + oneselfInfo);
        ageRangeText.setText(ageRange);
        heightRangeText.setText(heightRange);
        eduRangeText.setText(eduRange);
        incomeRangeText.setText(incomeRange);
        // A city of "不限" is dropped: province "P" with city 不限 shows "P".
        homeLocationText.setText(homeProvince + ("不限".equals(homeCity) ? "" : homeCity));
        houseInfoDescText.setText(houseInfo);
        carInfoDescText.setText(carInfo);
        maritalStatusDescText.setText(maritalInfo);
        childInfoDescText.setText(childInfo);
        intrestingText.setText("        " + intresting);
        empNameText.setText(empName);
        // Sex code "0" shows 女 and "1" shows 男; any other value, including the 未填寫 fallback,
        // leaves the view's text as it was.
        if("0".equals(sex)){
            sexText.setText("女");
        }else if("1".equals(sex)){
            sexText.setText("男");
        }
        // A null birthday likewise leaves the view's earlier text in place.
        if(birthday != null){
            birthdayText.setText(simpleDateFormat.format(birthday));
        }
        originText.setText(originProvince+originCity);
        orgnizeText.setText(orgnizeName);
        mobileText.setText(mobilePhone);
        heightText.setText(height);
        bloodTypeText.setText(bloodTypeName);
        incomeText.setText(incomeRangeName);
        wechatText.setText(weChatNo);
        qqText.setText(qqNo);
        homeText.setText(homeProvinceName+homeCityName);
        maritalStatusText.setText(maritalStatusName);
        childInfoText.setText(childInfoName);
        houseInfoText.setText(houseInfoName);
        carInfoText.setText(carInfoName);
        loveDeclarationText.setText("        " + loveDeclaration);
        // Only "Y" shows 是; every other value, including a null already mapped to 未填寫, shows 否.
        if("Y".equals(isPersonalPublic)){
            publicText.setText("是");
        }else{
            publicText.setText("否");
        }
    }
    /**
     * Re-runs both queries each time the fragment resumes, including the resume right after its
     * first onCreateView, so each query is then sent twice.
     */
    @Override
    public void onResume() {
        super.onResume();

        queryMember();
        querySpecialActivity();
    }

}
