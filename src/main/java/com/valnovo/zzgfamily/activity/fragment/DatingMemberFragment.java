/*
 * Shows one dating member's profile and drives the logged-in viewer's actions on it. newInstance
 * puts the member's employee number into the arguments, onCreate reads it back and sets defaults,
 * and onCreateView binds every view, hands this fragment to each click-listener and callback
 * class, and starts two member queries: one for the shown member and one for the logged-in user.
 * bindMemberData then fills the views from the member field and decides which contact values,
 * privacy button and pairing actions appear. The remaining public methods send pairing, break-up
 * and privacy requests, or return the like state to the host activity.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import com.valnovo.zzgfamily.util.CommonUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.adapter.ImageAdapter;
import com.valnovo.zzgfamily.bean.DatingMateReq;
import com.valnovo.zzgfamily.bean.DatingMember;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.ImgInfo;
import com.valnovo.zzgfamily.bean.PraiseInfo;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.RecyclerViewForScrollView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Keeps view references found in onCreateView together with per-member state: like count, liked
 * flag and contact visibility. The listener and callback classes read and change that state
 * through the instance they are given.
 */
public class DatingMemberFragment extends BaseFragment {

    //工号-姓名
    private TextView empNoNameText;

    private TextView empNameText;

    //性别 + 年龄
    private TextView sexAgeText;

    //点赞数
    TextView likeCountText;
    /**
     * Set by bindMemberData from the praise list kept on the device, not from the member record.
     * It turns red only for a praise of this member dated today.
     */
    ImageView praiseIcon;

    private TextView publicInfoText;

    /*写真*/
    private RecyclerViewForScrollView imageList;
    private ImageAdapter imageAdapter;

    private LinearLayout secretLayout;
    /**
     * Unlike praiseIcon, this icon follows the member record's isLike flag: "Y" shows the red
     * drawable and "N" the plain one.
     */
    ImageView likeIcon;
    /*----------个人简介----------*/
    //头像
    private ImageView avatarImage;

    //自我介绍
    private TextView introText;

    /*----------择偶条件----------*/
    private TextView ageRangeText;

    private TextView heightRangeText;

    private TextView eduRangeText;

    private TextView incomeRangeText;

    private ImageView incomeIcon;

    private TextView regionRangeText;

    private TextView houseInfoDesc;

    private TextView carInfoDesc;

    private TextView maritalStatusDesc;

    private TextView childInfoDesc;

    /*----------兴趣----------*/
    private TextView interestText;

    /*----------会员资料----------*/
    private TextView sexText;

    private TextView birthDateText;

    private TextView originText;

    private TextView organizationText;

    private TextView mobileText;
    private ImageView mobileIcon;

    private TextView heightText;

    private TextView bloodTypeText;

    private TextView incomeText;

    private TextView qqText;
    private ImageView weChatIcon;

    private TextView weChatText;
    private ImageView qqIcon;

    private TextView homeLocationText;

    private TextView maritalStatusText;

    private TextView childInfoText;

    private TextView houseInfoText;

    private TextView carInfoText;

    private TextView loveDeclarationText;

    private LinearLayout actionLayout;
    private ImageView moreIcon;
    LinearLayout applyLayout;
    LinearLayout followLayout;
    LinearLayout cancelLayout;
    TextView statusText;

    /**
     * Starts as an empty DatingMember in onCreate. bindMemberData reads every shown field from it,
     * so it must hold the loaded record before that call.
     */
    DatingMember member;

    /**
     * Taken from the fragment arguments. It is used in the profile query, in the praise-list match
     * and in requestSecretInfo, so these work even before member is filled.
     */
    private String memberEmpNo;

    /**
     * Captured once in onCreate. Ages are measured against the day the fragment was created, not
     * the day the data is bound.
     */
    private int currentYear;

    /**
     * Zero-based, as Calendar.MONTH returns it. It is compared only with birth months read the
     * same way.
     */
    private int currentMonth;

    private int currentDay;

    TextView privacyButton;

    /**
     * 0-未申请或被拒绝 1-已发查看申请或已获取查看权限
     */
    int contactVisible;

    int likeNum; //总赞数

    boolean likedFlag; // false-未赞 true-已赞

    /**
     * Clicking this layout goes to DatingMemberPraiseClickListener. The praise icon and count
     * inside it are updated by bindMemberData and onInterestAdded.
     */
    private LinearLayout likeLayout;

    /**
     * Replaced in bindMemberData by the member's image list. It is initially the empty list the
     * adapter was built with.
     */
    List<ImgInfo> imgList;

    /**
     * The argument key written here must match the one onCreate reads back. Creating the fragment
     * any other way leaves getArguments() null and makes onCreate fail.
     */
    public static BaseFragment newInstance(String memberEmpNo) {
        BaseFragment memberFragment = new DatingMemberFragment();
        Bundle args = new Bundle();
        args.putString("DatingMemberFragment.Member_EmpNo", memberEmpNo);

        memberFragment.setArguments(args);
        return memberFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("會員詳情");
        // Reads the key written by newInstance. Without arguments, getArguments() returns null and
        // this line throws.
        memberEmpNo = getArguments().getString("DatingMemberFragment.Member_EmpNo");
        member = new DatingMember();
        new DatingMember();
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH);
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Each visit starts unliked, with zero likes and contacts hidden. bindMemberData
        // overwrites likeNum and contactVisible once data arrives.
        contactVisible = 0;
        likeNum = 0;
        likedFlag = false;
        imgList = new ArrayList<>();
        // The adapter is built here, before any view exists, so onCreateView can attach it and it
        // survives view recreation. Its list is swapped later through setNewData.
        imageAdapter = new ImageAdapter(imgList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.fragment_dating_member, container, false);

        avatarImage = (ImageView) parentView.findViewById(R.id.dating_member_avatar);

        empNoNameText = (TextView) parentView.findViewById(R.id.dating_member_empno_name);

        sexAgeText = (TextView) parentView.findViewById(R.id.dating_member_sex_age);

        likeCountText = (TextView) parentView.findViewById(R.id.dating_member_like_count);

        praiseIcon = (ImageView) parentView.findViewById(R.id.dating_member_praise_icon);

        privacyButton = (TextView) parentView.findViewById(R.id.dating_member_privacy_request);

        /*写真*/
        secretLayout = (LinearLayout)parentView.findViewById(R.id.dating_member_secret_layout);
        likeIcon = (ImageView) parentView.findViewById(R.id.dating_member_like_icon);
        imageList = (RecyclerViewForScrollView) parentView.findViewById(R.id.dating_member_images);

        /*----------个人简介----------*/
        introText = (TextView) parentView.findViewById(R.id.dating_member_intro);

        /*----------择偶条件----------*/
        ageRangeText = (TextView) parentView.findViewById(R.id.dating_member_age_range);

        heightRangeText = (TextView) parentView.findViewById(R.id.dating_member_height_range);

        eduRangeText = (TextView) parentView.findViewById(R.id.dating_member_edu_range);

        incomeRangeText = (TextView) parentView.findViewById(R.id.dating_member_income_range);
        incomeIcon = (ImageView) parentView.findViewById(R.id.dating_member_income_icon);

        regionRangeText = (TextView) parentView.findViewById(R.id.dating_member_region_range);

        houseInfoDesc = (TextView) parentView.findViewById(R.id.dating_member_house_info_desc);

        carInfoDesc = (TextView) parentView.findViewById(R.id.dating_member_car_info_desc);

        maritalStatusDesc = (TextView) parentView.findViewById(R.id.dating_member_marital_status_desc);

        childInfoDesc = (TextView) parentView.findViewById(R.id.dating_member_child_info_desc);

        /*----------兴趣----------*/
        interestText = (TextView) parentView.findViewById(R.id.dating_member_interest);

        /*----------会员资料----------*/
        empNameText = (TextView) parentView.findViewById(R.id.dating_member_emp_name);

        sexText = (TextView) parentView.findViewById(R.id.dating_member_sex);

        birthDateText = (TextView) parentView.findViewById(R.id.dating_member_birthdate);

        originText = (TextView) parentView.findViewById(R.id.dating_member_origin);

        organizationText = (TextView) parentView.findViewById(R.id.dating_member_organization);

        mobileText = (TextView) parentView.findViewById(R.id.dating_member_mobile);
        mobileIcon = (ImageView) parentView.findViewById(R.id.dating_member_mobile_icon);

        heightText = (TextView) parentView.findViewById(R.id.dating_member_height);

        bloodTypeText = (TextView) parentView.findViewById(R.id.dating_member_bloodtype);

        incomeText = (TextView) parentView.findViewById(R.id.dating_member_income);

        weChatText = (TextView) parentView.findViewById(R.id.dating_member_wechat_num);
        weChatIcon = (ImageView) parentView.findViewById(R.id.dating_member_wechat_icon);

        qqText = (TextView) parentView.findViewById(R.id.dating_member_qq_num);
        qqIcon = (ImageView) parentView.findViewById(R.id.dating_member_qq_icon);

        homeLocationText = (TextView) parentView.findViewById(R.id.dating_member_home_location);

        maritalStatusText = (TextView) parentView.findViewById(R.id.dating_member_marital_status);

        childInfoText = (TextView) parentView.findViewById(R.id.dating_member_child_info);

        houseInfoText = (TextView) parentView.findViewById(R.id.dating_member_house_info);

        carInfoText = (TextView) parentView.findViewById(R.id.dating_member_car_info);

        loveDeclarationText = (TextView) parentView.findViewById(R.id.dating_member_love_declaration);

        publicInfoText = (TextView) parentView.findViewById(R.id.dating_member_public_info);

        actionLayout = (LinearLayout) parentView.findViewById(R.id.dating_member_action);
        moreIcon = (ImageView) parentView.findViewById(R.id.dating_member_more_action);

        applyLayout = (LinearLayout) parentView.findViewById(R.id.dating_member_apply_action);
        parentView.findViewById(R.id.dating_member_apply_text);
        followLayout = (LinearLayout) parentView.findViewById(R.id.dating_member_follow_action);
        cancelLayout = (LinearLayout) parentView.findViewById(R.id.dating_member_cancel_action);
        statusText = (TextView) parentView.findViewById(R.id.dating_member_status_text);

        // Every listener gets this fragment so it can call back into the request methods and state
        // fields. The click targets are applyLayout, cancelLayout, followLayout, the more icon,
        // the secret layout and the privacy button.
        applyLayout.setOnClickListener(new MemberPairRequestClickListener(DatingMemberFragment.this));
        cancelLayout.setOnClickListener(new SendEmptyClickListener(DatingMemberFragment.this));
        followLayout.setOnClickListener(new MemberBreakUpClickListener(DatingMemberFragment.this));
        moreIcon.setOnClickListener(new MemberChatClickListener(DatingMemberFragment.this));
        secretLayout.setOnClickListener(new DatingMemberLikeClickListener(DatingMemberFragment.this));
        privacyButton.setOnClickListener(new ViewDetailClickListener(DatingMemberFragment.this));

        imageList = (RecyclerViewForScrollView) parentView.findViewById(R.id.dating_member_images);
        // A horizontal linear layout lets the member's photos scroll sideways in one row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imageList.setLayoutManager(layoutManager);
        // Image taps go to ImageClickListener, which also receives this fragment.
        imageAdapter.setOnRecyclerViewItemClickListener(new ImageClickListener(DatingMemberFragment.this));
        imageList.setAdapter(imageAdapter);

        likeLayout = (LinearLayout) parentView.findViewById(R.id.dating_member_like_layout);
        likeLayout.setOnClickListener(new DatingMemberPraiseClickListener(DatingMemberFragment.this));

        Urls url = Urls.queryMemberByEmpNo;

        String suid = AppHelper.getToken(getActivity());
        Map<String, Object> params = new HashMap<>();
        params.put("empNo", memberEmpNo);

        // First query: the shown member's record, fetched by memberEmpNo with the "查詢中" message.
        // Its reply goes to LoadMemberInfoCallback.
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "查詢中",
                false, RequestType.POST, url.getValue(), params, suid,
                new LoadMemberInfoCallback(DatingMemberFragment.this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);

        Urls url2 = Urls.queryMemberByEmpNo;

        String suid2 = AppHelper.getToken(getActivity());
        Map<String, Object> params2 = new HashMap<>();
        // Second query: the same endpoint for the logged-in user's own number, started right after
        // the first with no message. Nothing here orders the two replies.
        params2.put("empNo", LoginUserStore.getUserNo(getActivity()));

        HttpJsonAsyncOptions options2 = new HttpJsonAsyncOptions(false, null,
                false, RequestType.POST, url2.getValue(), params2, suid2,
                new MemberLoadedCallback());
        HttpJsonAsyncTask.startRequest(getActivity(), options2);

        return parentView;
    }

    /**
     * Sends the given state for the pairing record to the matching endpoint as a GET.
     * MemberPairResponseCallback receives both the fragment and newState, so the reply handler
     * knows which state was requested.
     */
    public final void updateApplyState(String newState) {
        Urls url = Urls.updateMatchApplyState;
        String suid = AppHelper.getToken(getActivity());
        Map<String, Object> params = new HashMap<>();

        // The application id comes from the viewer's pairing record with this member. It is an
        // empty string when no such record exists, and the call is still sent.
        params.put("applyId", member.getDatMyFollower() != null ? member.getDatMyFollower().getDatingFollowerId() : "");
        params.put("deptNo", LoginUserStore.getDeptNo(getActivity()));
        params.put("state", newState);
        params.put("empNo", member.getEmpNo());
        params.put("empName", member.getEmpName());

        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, null,
                true, RequestType.GET, url.getValue(), params, null, suid,
                new MemberPairResponseCallback(DatingMemberFragment.this, newState));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
    }

    /**
     * Posts a new pairing request naming the member's number and name, plus the viewer's
     * department from LoginUserStore. The "正在提交牽手請求" message is passed with it, and the reply goes
     * to MemberPairRequestSentCallback.
     */
    public final void sendMatchRequest() {
        Urls url = Urls.insertMatchRec;
        String deptNo = LoginUserStore.getDeptNo(getActivity());
        String token = AppHelper.getToken(getActivity());
        Map<String, Object> params = new HashMap<>();
        params.put("empName", member.getEmpName());
        params.put("empNo", member.getEmpNo());
        params.put("deptNo", deptNo);

        HttpJsonAsyncTask.startRequest(getActivity(),
                new HttpJsonAsyncOptions(true, "正在提交牽手請求",
                        true, RequestType.POST, url.getValue(),
                        params, null, token,
                        new MemberPairRequestSentCallback(DatingMemberFragment.this)));
    }

    /**
     * Sends the viewer's department and the member's number to the partCompany endpoint as a GET.
     * The reply goes to MemberPairStatusResetCallback with this fragment.
     */
    public final void loadPartCompany() {
        Urls url = Urls.partCompany;
        String token = AppHelper.getToken(getActivity());

        Map<String, Object> params = new HashMap<>();
        params.put("deptNo", LoginUserStore.getDeptNo(getActivity()));
        params.put("empNo", member.getEmpNo());
        HttpJsonAsyncTask.startRequest(getActivity(),
                new HttpJsonAsyncOptions(true, null,
                        true, RequestType.GET, url.getValue(),
                        params, null, token,
                        new MemberPairStatusResetCallback(DatingMemberFragment.this)));
    }

    /** The viewer's own dating record, as queryMemberByEmpNo last returned it. */
    static DatingMember viewer;

    /**
     * Only replaces the static viewer field. Being static, the value outlives this fragment and is
     * shared by every instance.
     */
    static void updateMember(DatingMember member) {
        viewer = member;
    }

    /** A like was stored: the count goes up by one and the member counts as liked. */
    final void onInterestAdded() {
        // Builds on the likeNum that bindMemberData loaded from the member record. For example, a
        // count of 12 shows 13 after one call.
        likeNum++;
        likedFlag = true;
        likeCountText.setText(likeNum + "");
    }

    /**
     * Hands the current like count and liked flag back to the host activity as RESULT_OK extras
     * under "likeNum" and "likeType".
     */
    public final void setLikeResult() {
        try {
            Intent result = new Intent();
            result.putExtra("likeNum", likeNum);
            result.putExtra("likeType", likedFlag);
            getActivity().setResult(Activity.RESULT_OK, result);
        } catch (Exception e) {
            // Reached, for example, when the fragment is detached and getActivity() returns null.
            // The toast then uses MainActivity's instance as its context.
            Toast.makeText(MainActivity.getInstance(), "数据异常，请重新打开页面查看！", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Asks the secretInfoApply endpoint for access to the member's private contact data. It posts
     * memberEmpNo rather than member.getEmpNo(). The reply goes to PrivateRequestCallback.
     */
    public final void requestSecretInfo() {
        Urls url = Urls.secretInfoApply;
        String token = AppHelper.getToken(getActivity());

        Map<String, Object> params = new HashMap<>();
        params.put("deptNo", LoginUserStore.getDeptNo(getActivity()));
        params.put("empNo", memberEmpNo);

        HttpJsonAsyncTask.startRequest(getActivity(),
                new HttpJsonAsyncOptions(true, "正在提交查看請求",
                        true, RequestType.POST, url.getValue(),
                        params, null, token,
                        new PrivateRequestCallback(DatingMemberFragment.this)));
    }

    /**
     * Copies the member record into every view and sets visibility by relationship and permission.
     * It requires onCreateView to have run and member to be filled. It also resets likeNum and
     * contactVisible from the record.
     */
    public final void bindMemberData() {
        List<PraiseInfo> praiseInfos = new ArrayList<>();
        String json_praise = CommonUtil.getPraiseList(getActivity());
        String imagePrefix = LoginUserStore.getEmpSex(getActivity());
        Date today = Calendar.getInstance().getTime();
        SimpleDateFormat fmt2 = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
        // With no stored praise list, the plain thumb is shown.
        if (json_praise == null || "".equals(json_praise)) {
            //点赞
            praiseIcon.setImageResource(R.drawable.ic_action_thumb_up);
        } else {
            // Each entry sets the icon, but a same-day praise of this member breaks out at once.
            // The result is red only if some entry matches this member and today. If the parsed
            // list is empty, the layout's own icon stays.
            praiseInfos = JSONArray.parseArray(json_praise, PraiseInfo.class);
            for (PraiseInfo p : praiseInfos) {
                if (memberEmpNo.equals(p.getEmpNo())) {
                    Date praiseDate = p.getPraiseDate();
                    // Both dates are formatted as yyyy/MM/dd before comparing, so any time of day
                    // on the same calendar date counts as today.
                    if (fmt2.format(today).equals(fmt2.format(praiseDate))) {
                        praiseIcon.setImageResource(R.drawable.ic_action_thumb_up_red);
                        break;
                    } else {
                        praiseIcon.setImageResource(R.drawable.ic_action_thumb_up);
                    }
                } else {
                    praiseIcon.setImageResource(R.drawable.ic_action_thumb_up);
                }
            }
        }

        new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE);

        // With no images the strip is hidden. Otherwise entries flagged "Y" as cover images are
        // removed before the list goes to the adapter, because the cover appears as the avatar
        // instead.
        imgList = member.getImgList();
        if (imgList!=null && imgList.size() > 0) {
            imageList.setVisibility(View.VISIBLE);
            for (int i = 0; i < imgList.size(); i++){
                if("Y".equals(imgList.get(i).getIsCoverImg()))
                {
                    imgList.remove(i);
                }
            }
            imageAdapter.setNewData(imgList);
        }
        else {
            imageList.setVisibility(View.GONE);
        }

        // The cover image's URL wins over the user image path. If neither is set, only the bare
        // download base URL is loaded, and Glide then shows the sex-specific error drawable.
        String realPortraitPath = Urls.base.getBaseDownloadUrl();
        if (member.getCoverImgInfo() != null) {
            realPortraitPath += member.getCoverImgInfo().getImgUrl();
        } else if (member.getUserImgPath() != null && !"".equals(member.getUserImgPath())) {
            realPortraitPath += member.getUserImgPath();
        }

        // Only sex "0" and "1" trigger a load. Any other value leaves the avatar untouched.
        if ("0".equals(member.getSex())) {
            Glide.with(getContext()).load(Uri.parse(realPortraitPath)).placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.bb_female_default)
                    .into(avatarImage);
        } else if ("1".equals(member.getSex())) {
            Glide.with(getContext()).load(Uri.parse(realPortraitPath)).placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.bb_male_default)
                    .into(avatarImage);
        }

        String empName = member.getEmpName() == null ? "" : member.getEmpName();
        String empNo = member.getEmpNo() == null ? "" : member.getEmpNo();

        // A missing like flag counts as "N", so the plain like icon is shown.
        String isLike = member.getIsLike() == null ? "N" : member.getIsLike();
        String sexAge = "";
        likeNum = member.getLikeNum() == null ? 0 : member.getLikeNum().intValue();

        String selfIntro = member.getOneselfInfo() == null ? "暫未填寫" : member.getOneselfInfo();

        // Only the first mate-requirement entry is used. With none, an empty DatingMateReq makes
        // every requirement show "未填寫".
        DatingMateReq mateReq = new DatingMateReq();
        if (member.getDatingMateReqList() != null && member.getDatingMateReqList().size() > 0) {
            mateReq = member.getDatingMateReqList().get(0);
        }
        // Ranges are stored as "low-high", where 0 means open. "0-0" becomes 不限, "0-30" becomes
        // "30歲及以下", "25-0" becomes "25歲及以上" and "28-28" becomes "28歲". A range like "25-30"
        // matches no case and is shown unchanged.
        String ageRange = mateReq.getAgeRange();
        if (ageRange != null && !"".equals(ageRange)) {
            String[] ages = ageRange.split("-");
            if ("0".equals(ages[0]) && "0".equals(ages[1])) {
                ageRange = "不限";
            } else if ("0".equals(ages[0]) && !"0".equals(ages[1])) {
                ageRange = ages[1] + "歲及以下";
            } else if (!"0".equals(ages[0]) && "0".equals(ages[1])) {
                ageRange = ages[0] + "歲及以上";
            } else if (ages[0].equals(ages[1])) {
                ageRange = ages[0] + "歲";
            }
        } else {
            ageRange = "未填寫";
        }

        // Same rules as the age range with 釐米. For example, "160-0" gives "160釐米及以上" and "0-170"
        // gives "170釐米及以下".
        String heightRange = mateReq.getHeightRange();
        if (heightRange != null && !"".equals(heightRange)) {
            String[] heights = heightRange.split("-");
            if ("0".equals(heights[0]) && "0".equals(heights[1])) {
                heightRange = "不限";
            } else if ("0".equals(heights[0]) && !"0".equals(heights[1])) {
                heightRange = heights[1] + "釐米及以下";
            } else if (!"0".equals(heights[0]) && "0".equals(heights[1])) {
                heightRange = heights[0] + "釐米及以上";
            } else if (heights[0].equals(heights[1])) {
                heightRange = heights[0] + "釐米";
            }
        } else {
            heightRange = "未填寫";
        }

        // Education ends are text, so 不限 marks an open end instead of "0". Equal ends show just
        // the one level.
        String eduRangeDesc = mateReq.getEduRangeDesc();
        if (eduRangeDesc != null && !"".equals(eduRangeDesc)) {
            String[] edus = eduRangeDesc.split("-");
            if ("不限".equals(edus[0]) && "不限".equals(edus[1])) {
                eduRangeDesc = "不限";
            } else if ("不限".equals(edus[0]) && !"不限".equals(edus[1])) {
                eduRangeDesc = edus[1] + "及以下";
            } else if (!"不限".equals(edus[0]) && "不限".equals(edus[1])) {
                eduRangeDesc = edus[0] + "及以上";
            } else if (edus[0].equals(edus[1])) {
                eduRangeDesc = edus[0];
            }
        } else {
            eduRangeDesc = "未填寫";
        }

        // Same rules as the other ranges, with no unit added. For example, "0-0" gives 不限, and
        // equal ends show the single value.
        String incomeRange = mateReq.getIncomeRange();
        if (incomeRange != null && !"".equals(incomeRange)) {
            String[] incomes = incomeRange.split("-");
            if ("0".equals(incomes[0]) && "0".equals(incomes[1])) {
                incomeRange = "不限";
            } else if ("0".equals(incomes[0]) && !"0".equals(incomes[1])) {
                incomeRange = incomes[1] + "及以下";
            } else if (!"0".equals(incomes[0]) && "0".equals(incomes[1])) {
                incomeRange = incomes[0] + "及以上";
            } else if (incomes[0].equals(incomes[1])) {
                incomeRange = incomes[0];
            }
        } else {
            incomeRange = "未填寫";
        }

        String homeProvince = mateReq.getHomeProvince() != null ? mateReq.getHomeProvince() : "";
        String homeCity = mateReq.getHomeCity() != null ? mateReq.getHomeCity() : "";

        String houseInfo = mateReq.getHouseInfoDesc() != null ? mateReq.getHouseInfoDesc() : "未填寫";

        String carInfo = mateReq.getCarInfoDesc() != null ? mateReq.getCarInfoDesc() : "未填寫";

        String maritalStatus = mateReq.getMaritalStatusDesc() != null ? mateReq.getMaritalStatusDesc() : "未填寫";

        String childInfo = mateReq.getChildInfoDesc() != null ? mateReq.getChildInfoDesc() : "未填寫";

        String intro = member.getIntresting() != null ? member.getIntresting() : "未填寫";

        String sex = member.getSex() != null ? member.getSex() : "未填寫";
        SimpleDateFormat fmt3 = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        Date birthDate = member.getDatBir();
        String province = member.getOriginProvince() != null ? member.getOriginProvince() : "";

        String city = member.getOriginCity() != null ? member.getOriginCity() : "";

        String orgnizeName = member.getOrgnizeName() != null ? member.getOrgnizeName() : "未填寫";

        String mobile = member.getMobilePhone() != null ? member.getMobilePhone() : "";
        // Height is the only numeric field here. It is turned into text, and shows 未填寫 when
        // absent.
        String height = member.getHeight() != null ? member.getHeight().toString() : "未填寫";
        String bloodType = member.getBloodTypeName() != null ? member.getBloodTypeName() : "未填寫";
        String income = member.getIncomeRange() != null ? member.getIncomeRange() : "";
        String weChatNo = member.getWeChatNo() != null ? member.getWeChatNo() : "";

        String qqNo = member.getQqNo() != null ? member.getQqNo() : "";

        String _province = member.getHomeProvince() != null ? member.getHomeProvince() : "";
        String _city = member.getHomeCity() != null ? member.getHomeCity() : "";

        String _maritalStatus = member.getMaritalStatusName() != null ? member.getMaritalStatusName() : "未填寫";
        String _childInfo = member.getChildInfoName() != null ? member.getChildInfoName() : "未填寫";
        String _houseInfo = member.getHouseInfoName() != null ? member.getHouseInfoName() : "未填寫";
        String _carInfo = member.getCarInfoName() != null ? member.getCarInfoName() : "未填寫";

        String loveDeclaration = member.getLoveDeclaration() != null ? member.getLoveDeclaration() : "未填寫";

        // A missing flag becomes 未填寫, which is not "Y", so the public-info row then shows 否.
        String isPersonalPublic = member.getIsPersonalPublic() != null ? member.getIsPersonalPublic() : "未填寫";

        // sexAge starts with 女 or 男 plus two spaces. Any other sex value leaves it empty, and only
        // the age is appended.
        if ("0".equals(sex)) {
            sexAge = "";
            sexAge += "女  ";
        } else if ("1".equals(sex)) {
            sexAge = "";
            sexAge += "男  ";
        }

        // The age is the year difference minus one if this year's birthday is still ahead. For
        // example, a birth-year gap of 30 with a birth month after currentMonth gives 29. In the
        // same month, a birth day after currentDay also gives 29.
        Calendar birthCalendar = Calendar.getInstance();
        int age = 0;
        if (birthDate != null) {
            birthCalendar.setTime(birthDate);
            int birthYear = birthCalendar.get(Calendar.YEAR);

            age = currentYear - birthYear;

            int birthMonth = birthCalendar.get(Calendar.MONTH);
            int birthDay = birthCalendar.get(Calendar.DAY_OF_MONTH);
            if (birthMonth > currentMonth) {
                age -= 1;
            } else if (currentMonth == birthMonth) {
                if (birthDay > currentDay) {
                    age -= 1;
                }
            }
        }
        // An age of zero, including a missing birth date, adds nothing. sexAge then holds only the
        // sex label, or stays empty.
        if (age > 0) {
            sexAge += age + "歲";
        }

        empNoNameText.setText(empNo + "-" + empName);

        sexAgeText.setText(sexAge);

        /*点赞数*/
        likeCountText.setText(likeNum + "");

        /*是否已赞*/
        if("Y".equals(isLike))
        {
            likeIcon.setImageResource(R.drawable.ic_action_like_red);
        }
        else if("N".equals(isLike))
        {
            likeIcon.setImageResource(R.drawable.ic_action_like);
        }

        introText.setText("        " + selfIntro);

        ageRangeText.setText(ageRange);

        heightRangeText.setText(heightRange);

        eduRangeText.setText(eduRangeDesc);

        incomeRangeText.setText(incomeRange);

        // The requirement region joins province and city, dropping a city of 不限. For example, 廣東
        // with 不限 shows 廣東. When both are empty it shows 未填寫.
        regionRangeText.setText("".equals(homeProvince + homeCity) ? "未填寫" :
                homeProvince + ("不限".equals(homeCity) ? "" : homeCity));

        houseInfoDesc.setText(houseInfo);

        carInfoDesc.setText(carInfo);

        maritalStatusDesc.setText(maritalStatus);

        childInfoDesc.setText(childInfo);

        interestText.setText("        " + intro);

        empNameText.setText(empName);

        if ("0".equals(sex)) {
            sexText.setText("女");
        } else if ("1".equals(sex)) {
            sexText.setText("男");
        }
        if (birthDate != null) {
            birthDateText.setText(fmt3.format(birthDate));
        }

        originText.setText("".equals(province + city) ? "未填寫" : province + city);

        organizationText.setText(orgnizeName);

        heightText.setText(height);

        bloodTypeText.setText(bloodType);

        homeLocationText.setText("".equals(_province + _city) ? "未填寫" : _province + _city);

        maritalStatusText.setText(_maritalStatus);

        childInfoText.setText(_childInfo);

        houseInfoText.setText(_houseInfo);

        carInfoText.setText(_carInfo);

        loveDeclarationText.setText("        " + loveDeclaration);

        // Anything other than "Y", including a missing value, shows 否.
        if ("Y".equals(isPersonalPublic)) {
            publicInfoText.setText("是");
        } else {
            publicInfoText.setText("否");
        }

        // A permission record decides how contact data appears. Without one, the member's own
        // profile shows raw values, and other profiles show icons in place of the hidden values.
        if (member.getDatAuthority() != null) {
            // An auNum of 3 with any status except "W" hides only the privacy button. The contact
            // fields keep whatever text and icons the layout or an earlier bind left.
            if (member.getDatAuthority().getAuNum() == 3 && !"W".equals(member.getDatAuthority().getStatus())) {
                privacyButton.setVisibility(View.GONE);
            } else if ("Y".equals(member.getDatAuthority().getStatus())) {
                hideContactIcons();
                qqText.setText("".equals(qqNo) ? "暫無數據" : qqNo);
                weChatText.setText("".equals(weChatNo) ? "暫無數據" : weChatNo);
                mobileText.setText("".equals(mobile) ? "暫無數據" : mobile);
                incomeText.setText("".equals(income) ? "暫無數據" : income);
                contactVisible = 1;
            } else if (!"N".equals(member.getDatAuthority().getStatus())) {
                if (qqNo != null && !"".equals(qqNo)) {
                    qqText.setText("");
                    qqIcon.setVisibility(View.VISIBLE);
                } else {
                    qqText.setText("暫無數據");
                    qqIcon.setVisibility(View.GONE);
                }

                if (weChatNo != null && !"".equals(weChatNo)) {
                    weChatText.setText("");
                    weChatIcon.setVisibility(View.VISIBLE);
                } else {
                    weChatText.setText("暫無數據");
                    weChatIcon.setVisibility(View.GONE);
                }

                if (mobile != null && !"".equals(mobile)) {
                    mobileText.setText("");
                    mobileIcon.setVisibility(View.VISIBLE);
                } else {
                    mobileText.setText("暫無數據");
                    mobileIcon.setVisibility(View.GONE);
                }

                if (income != null && !"".equals(income)) {
                    incomeText.setText("");
                    incomeIcon.setVisibility(View.VISIBLE);
                } else {
                    incomeText.setText("暫無數據");
                    incomeIcon.setVisibility(View.GONE);
                }

                privacyButton.setVisibility(View.VISIBLE);
                privacyButton.setText("已發起私密請求");
                privacyButton.setBackgroundColor(Color.BLUE);
                contactVisible = 1;

            } else {
                // Status "N" shows the same icons, but the button offers a new request with
                // 請求查看私密信息. contactVisible goes back to 0.
                if (qqNo != null && !"".equals(qqNo)) {
                    qqText.setText("");
                    qqIcon.setVisibility(View.VISIBLE);
                } else {
                    qqText.setText("暫無數據");
                    qqIcon.setVisibility(View.GONE);
                }

                if (weChatNo != null && !"".equals(weChatNo)) {
                    weChatText.setText("");
                    weChatIcon.setVisibility(View.VISIBLE);
                } else {
                    weChatText.setText("暫無數據");
                    weChatIcon.setVisibility(View.GONE);
                }

                if (mobile != null && !"".equals(mobile)) {
                    mobileText.setText("");
                    mobileIcon.setVisibility(View.VISIBLE);
                } else {
                    mobileText.setText("暫無數據");
                    mobileIcon.setVisibility(View.GONE);
                }

                if (income != null && !"".equals(income)) {
                    incomeText.setText("");
                    incomeIcon.setVisibility(View.VISIBLE);
                } else {
                    incomeText.setText("暫無數據");
                    incomeIcon.setVisibility(View.GONE);
                }

                privacyButton.setVisibility(View.VISIBLE);
                privacyButton.setText("請求查看私密信息");
                contactVisible = 0;

            }
        } else if (empNo.equals(LoginUserStore.getUserNo(getActivity()))) {
            hideContactIcons();
            qqText.setText("".equals(qqNo) ? "暫無數據" : qqNo);
            weChatText.setText("".equals(weChatNo) ? "暫無數據" : weChatNo);
            mobileText.setText("".equals(mobile) ? "暫無數據" : mobile);
            incomeText.setText("".equals(income) ? "暫無數據" : income);
            contactVisible = 1;

        } else {
            // exsitContact becomes true once any contact or income value is present. Only then is
            // the privacy-request button offered; with nothing to reveal it is hidden.
            boolean exsitContact = false;
            if (qqNo != null && !"".equals(qqNo)) {
                qqText.setText("");
                qqIcon.setVisibility(View.VISIBLE);
                exsitContact = true;
            } else {
                qqText.setText("暫無數據");
                qqIcon.setVisibility(View.GONE);
            }

            if (weChatNo != null && !"".equals(weChatNo)) {
                weChatText.setText("");
                weChatIcon.setVisibility(View.VISIBLE);
                exsitContact = true;
            } else {
                weChatText.setText("暫無數據");
                weChatIcon.setVisibility(View.GONE);
            }

            if (mobile != null && !"".equals(mobile)) {
                mobileText.setText("");
                mobileIcon.setVisibility(View.VISIBLE);
                exsitContact = true;
            } else {
                mobileText.setText("暫無數據");
                mobileIcon.setVisibility(View.GONE);
            }

            if (income != null && !"".equals(income)) {
                incomeText.setText("");
                incomeIcon.setVisibility(View.VISIBLE);
                exsitContact = true;
            } else {
                incomeText.setText("暫無數據");
                incomeIcon.setVisibility(View.GONE);
            }

            if (exsitContact) {
                privacyButton.setText("請求查看私密信息");
                privacyButton.setVisibility(View.VISIBLE);
            } else {
                privacyButton.setVisibility(View.GONE);
            }
            contactVisible = 0;
        }

        // Pairing actions appear only when the stored marital status is not "1". Otherwise every
        // action area and the privacy button are hidden.
        boolean isChecker = !"1".equals(LoginUserStore.getMaritalStatus(getActivity()));

        if (isChecker) {
            moreIcon.setVisibility(View.VISIBLE);
            // This compares the member's sex with LoginUserStore.getEmpSex, the same value read into imagePrefix above.
            // When they are equal, the whole action area is hidden.
            if (imagePrefix.equals(member.getSex())) {
                applyLayout.setVisibility(View.GONE);
                followLayout.setVisibility(View.GONE);
                cancelLayout.setVisibility(View.GONE);
                actionLayout.setVisibility(View.GONE);
                secretLayout.setVisibility(View.GONE);
            } else if (member.getDatMyFollower() != null && !"".equals(member.getDatMyFollower())) {
                if ("W".equals(member.getDatMyFollower().getStatus())) {
                    applyLayout.setVisibility(View.VISIBLE);
                    followLayout.setVisibility(View.GONE);
                    cancelLayout.setVisibility(View.VISIBLE);
                } else if ("Y".equals(member.getDatMyFollower().getStatus())) {
                    applyLayout.setVisibility(View.GONE);
                    followLayout.setVisibility(View.VISIBLE);
                    cancelLayout.setVisibility(View.GONE);
                    statusText.setText("分手");
                } else if ("N".equals(member.getDatMyFollower().getStatus())) {
                    applyLayout.setVisibility(View.GONE);
                    followLayout.setVisibility(View.VISIBLE);
                    cancelLayout.setVisibility(View.GONE);
                    statusText.setText("已拒絕");
                } else if ("X".equals(member.getDatMyFollower().getStatus())) {
                    applyLayout.setVisibility(View.VISIBLE);
                    followLayout.setVisibility(View.GONE);
                    cancelLayout.setVisibility(View.GONE);
                }
            } else if (member.getDatFollower() != null && !"".equals(member.getDatFollower())) {
                if ("W".equals(member.getDatFollower().getStatus())) {
                    applyLayout.setVisibility(View.GONE);
                    statusText.setText("等待中");
                    followLayout.setVisibility(View.VISIBLE);
                    cancelLayout.setVisibility(View.GONE);
                } else if ("Y".equals(member.getDatFollower().getStatus())) {
                    applyLayout.setVisibility(View.GONE);
                    statusText.setText("分手");
                    followLayout.setVisibility(View.VISIBLE);
                    cancelLayout.setVisibility(View.GONE);
                } else if ("N".equals(member.getDatFollower().getStatus())) {
                    applyLayout.setVisibility(View.GONE);
                    statusText.setText("已拒絕");
                    followLayout.setVisibility(View.VISIBLE);
                    cancelLayout.setVisibility(View.GONE);
                } else if ("X".equals(member.getDatFollower().getStatus())) {
                    applyLayout.setVisibility(View.VISIBLE);
                    followLayout.setVisibility(View.GONE);
                    cancelLayout.setVisibility(View.GONE);
                }
            } else {
                // With no pairing record either way, only the apply action is offered.
                applyLayout.setVisibility(View.VISIBLE);
                followLayout.setVisibility(View.GONE);
                cancelLayout.setVisibility(View.GONE);
            }
        } else {
            applyLayout.setVisibility(View.GONE);
            followLayout.setVisibility(View.GONE);
            cancelLayout.setVisibility(View.GONE);
            actionLayout.setVisibility(View.GONE);
            secretLayout.setVisibility(View.GONE);
            privacyButton.setVisibility(View.GONE);
        }
    }

    /**
     * Shared by the cases where contact values are shown as text. The four icons and the privacy
     * button all go, so no request is offered.
     */
    private void hideContactIcons() {
        qqIcon.setVisibility(View.GONE);
        weChatIcon.setVisibility(View.GONE);
        mobileIcon.setVisibility(View.GONE);
        incomeIcon.setVisibility(View.GONE);
        privacyButton.setVisibility(View.GONE);
    }
}
