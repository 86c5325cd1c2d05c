/*
 * Shows a single member's card for the employee number given to newInstance, and offers the same
 * request actions as the hand-in-hand screen. onCreate reads that number from the arguments, and
 * onCreateView binds the card views and listeners, then POSTs the number to the member lookup,
 * whose callback receives this fragment. The request methods build their parameters from the
 * member field and the user's department number, each with its own callback. bindMemberInfo always
 * lays out the buttons from the follower data, and onActivityResult raises the shown like count by
 * comparing it with the static likeNumBefore.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.DatingMember;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.Date;

public class DatingMemCardFragment extends BaseFragment {

    /**
     * Bundle key for the employee number. newInstance writes it and onCreate reads it back, so the
     * fragment has to be created through newInstance.
     */
    private static final String ARG_ID = "com.valnovo.fujinfamily.activity.fragment.DatingMemCardFragment.keyword";
    DatingMember member;
    /** The member's like count when the member screen was opened (request code 1). */
    static int likeNumBefore;

    /**
     * Static, so one value is shared by every instance until the next call. onActivityResult
     * compares against this value rather than against member's own count.
     */
    static void setLikeNum(int likeNum) {
        likeNumBefore = likeNum;
    }
    private LinearLayout cardLayout;
    private ImageView avatarView;
    private TextView nameText;
    private TextView sexText;
    private TextView ageText;
    private TextView heightText;
    private TextView constellationText;
    private TextView likeNumText;
    LinearLayout acceptLayout;
    LinearLayout statusLayout;
    LinearLayout rejectLayout;
    TextView statusText;

    /**
     * Today's date, read once in onCreate; bindMemberInfo measures age against it.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDay;

    /**
     * Employee number from the arguments, sent as empNo when the card loads.
     */
    private String keyword;

    /**
     * Storing emp in the arguments, rather than in a field, means the platform keeps it when it
     * re-creates the fragment.
     */
    public static Fragment newInstance(String emp) {
        Fragment fragment = new DatingMemCardFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ID,emp);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("會員名片");
        // An empty member keeps the field non-null before the lookup replies.
        member = new DatingMember();
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        currentYear = calendar.get(java.util.Calendar.YEAR);
        currentMonth = calendar.get(java.util.Calendar.MONTH);
        currentDay = calendar.get(java.util.Calendar.DAY_OF_MONTH);
        // getArguments() is null for an instance not made by newInstance, and this line would then
        // throw.
        keyword = getArguments().getString(ARG_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mem_card,container,false);

        cardLayout = (LinearLayout) view.findViewById(R.id.card_layout);
        avatarView = (ImageView) view.findViewById(R.id.avatar_view);
        nameText = (TextView) view.findViewById(R.id.name_text);
        sexText = (TextView) view.findViewById(R.id.sex_text);
        ageText = (TextView) view.findViewById(R.id.age_text);
        heightText = (TextView) view.findViewById(R.id.height_text);
        constellationText = (TextView) view.findViewById(R.id.constellation_text);
        likeNumText = (TextView) view.findViewById(R.id.like_num_text);
        acceptLayout = (LinearLayout) view.findViewById(R.id.accept_layout);
        statusLayout = (LinearLayout) view.findViewById(R.id.status_layout);
        rejectLayout = (LinearLayout) view.findViewById(R.id.reject_layout);
        statusText = (TextView) view.findViewById(R.id.status_text);

        // layout onclick
        cardLayout.setOnClickListener(new MemberCardLikeClickListener(this));

        acceptLayout.setOnClickListener(new PairRequestClickListener(this));

        rejectLayout.setOnClickListener(new RejectPairRequestClickListener(this));

        statusLayout.setOnClickListener(new MemCardBreakUpClickListener(this));

        // load
        String empNo = keyword;
        String url = Urls.queryMemberByEmpNo.getValue();
        String token = AppHelper.getToken(getActivity());
        java.util.Map<String,Object> params = new java.util.HashMap<>();
        params.put("empNo",empNo);
        // The lookup is keyed only by the number from newInstance; LoadMemberCallback gets the
        // reply with this fragment.
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false,null,true, RequestType.POST,url,params,token,new LoadMemberCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(),options);

        return view;
    }

    /**
     * A GET with the user's department and the card member's empNo; PairStatusResetCallback
     * receives the reply. This method changes no view itself.
     */
    public final void loadPartCompany() {
        RequestType requestType = RequestType.GET;
        String url = Urls.partCompany.getValue();
        String token = AppHelper.getToken(this.getActivity());
        java.util.Map<String,Object> params = new java.util.HashMap<String,Object>();
        params.put("deptNo", LoginUserStore.getDeptNo(getActivity()));
        params.put("empNo",member.getEmpNo());
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true,null,true,requestType,url,params,null,token,new PairStatusResetCallback(this));
        HttpJsonAsyncTask.startRequest(this.getActivity(),options);
    }

    /**
     * applyId comes from the request in getDatMyFollower, or is an empty string when there is
     * none. state is sent to the server and also handed to PairResponseCallback.
     */
    public final void updateMatchState(String state) {
        RequestType requestType = RequestType.GET;
        String url = Urls.updateMatchApplyState.getValue();
        String token = AppHelper.getToken(getActivity());
        java.util.Map<String,Object> params = new java.util.HashMap<String,Object>();
        params.put("applyId",member.getDatMyFollower() != null ? member.getDatMyFollower().getDatingFollowerId() : "");
        params.put("deptNo", LoginUserStore.getDeptNo(getActivity()));
        params.put("state",state);
        params.put("empNo",member.getEmpNo());
        params.put("empName",member.getEmpName());
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true,null,true,requestType,url,params,null,token,new PairResponseCallback(this,state));
        HttpJsonAsyncTask.startRequest(getActivity(),options);
    }

    /**
     * POSTs a new request for the card member. Only this call passes a message string in its
     * options.
     */
    public final void submitMatchRequest() {
        String url = Urls.insertMatchRec.getValue();
        String deptNo = LoginUserStore.getDeptNo(getActivity());
        String token = AppHelper.getToken(getActivity());
        java.util.Map<String,Object> params = new java.util.HashMap<String,Object>();
        params.put("empName",member.getEmpName());
        params.put("empNo",member.getEmpNo());
        params.put("deptNo",deptNo);
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true,"正在提交牽手請求",true,RequestType.POST,url,params,null,token,new PairRequestSentCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(),options);
    }

    /**
     * Follows the same display rules as the hand-in-hand card, but there is no match state, so the
     * buttons always follow the follower data.
     */
    public final void bindMemberInfo() {
        String baseUrl = Urls.base.getBaseDownloadUrl();
        String dept = LoginUserStore.getEmpSex(getActivity());

        String empName = member.getEmpName() == null ? "" : member.getEmpName();
        String empNo = member.getEmpNo() == null ? "" : member.getEmpNo();

        Date birth = member.getDatBir();
        int age = 0;
        java.util.Calendar cal = java.util.Calendar.getInstance();
        if(birth != null){
            cal.setTime(birth);
            int bf = cal.get(java.util.Calendar.YEAR);
            age = currentYear - bf;
            int bm = cal.get(java.util.Calendar.MONTH);
            int bd = cal.get(java.util.Calendar.DAY_OF_MONTH);
            // Worked case: a 25-year difference becomes 24 when the birth month is later in the
            // year, or when it is the same month with a later day.
            if (bm > currentMonth) {
                age--;
            } else if (currentMonth == bm && bd > currentDay) {
                age--;
            }
        }

        if(age > 0){
            ageText.setVisibility(View.VISIBLE);
            ageText.setText(age + "歲");
        } else {
            ageText.setVisibility(View.GONE);
        }

        float height = member.getHeight() == null ? 0 : member.getHeight();
        if(height > 0){
            // The cast truncates: 165.9 shows as 165cm. A zero or missing height leaves the text
            // unchanged.
            int h = (int)height;
            heightText.setText(h + "cm");
        }

        String con = member.getConstellationName() == null ? "" : member.getConstellationName();
        if(con != null && !"".equals(con)){
            constellationText.setText(con);
        }

        int likeNum = member.getLikeNum() == null ? 0 : member.getLikeNum();

        // Cover image first, then a non-empty user image path, else the bare base URL.
        String avatarPath = baseUrl;
        if(member.getCoverImgInfo() != null){
            avatarPath = baseUrl + member.getCoverImgInfo().getImgUrl();
        } else if(member.getUserImgPath() != null && !"".equals(member.getUserImgPath())){
            avatarPath = baseUrl + member.getUserImgPath();
        }

        // Codes "0" and "1" set the label and choose the sex-specific error image. Any other code
        // hides the sex view and loads no avatar.
        if("0".equals(member.getSex())){
            sexText.setText("女");
            com.bumptech.glide.Glide.with(getContext()).load(Uri.parse(avatarPath)).placeholder(R.drawable.avatar_default).error(R.drawable.icon_sex_female).into(avatarView);
        } else if("1".equals(member.getSex())){
            sexText.setText("男");
            com.bumptech.glide.Glide.with(getContext()).load(Uri.parse(avatarPath)).placeholder(R.drawable.avatar_default).error(R.drawable.icon_sex_male).into(avatarView);
        } else {
            sexText.setVisibility(View.GONE);
        }

        nameText.setText(empNo + empName);

        likeNumText.setText(String.valueOf(likeNum));

        // dept holds the user's sex code from getEmpSex, so a member of the same sex gets no
        // buttons.
        if(dept.equals(member.getSex())){
            acceptLayout.setVisibility(View.GONE);
            statusLayout.setVisibility(View.GONE);
            rejectLayout.setVisibility(View.GONE);
        } else if(member.getDatMyFollower() != null && !"".equals(member.getDatMyFollower())){
            if("W".equals(member.getDatMyFollower().getStatus())){
                acceptLayout.setVisibility(View.VISIBLE);
                statusLayout.setVisibility(View.GONE);
                rejectLayout.setVisibility(View.VISIBLE);
            } else if("Y".equals(member.getDatMyFollower().getStatus())){
                acceptLayout.setVisibility(View.GONE);
                statusLayout.setVisibility(View.VISIBLE);
                rejectLayout.setVisibility(View.GONE);
                statusText.setText("分手");
            } else if("N".equals(member.getDatMyFollower().getStatus())){
                acceptLayout.setVisibility(View.GONE);
                statusLayout.setVisibility(View.VISIBLE);
                rejectLayout.setVisibility(View.GONE);
                statusText.setText("已拒絕");
            }
        } else if(member.getDatFollower() != null && !"".equals(member.getDatFollower())){
            if("W".equals(member.getDatFollower().getStatus())){
                acceptLayout.setVisibility(View.GONE);
                statusText.setText("等待中");
                statusLayout.setVisibility(View.VISIBLE);
                rejectLayout.setVisibility(View.GONE);
            } else if("Y".equals(member.getDatFollower().getStatus())){
                acceptLayout.setVisibility(View.GONE);
                statusText.setText("分手");
                statusLayout.setVisibility(View.VISIBLE);
                rejectLayout.setVisibility(View.GONE);
            } else if("N".equals(member.getDatFollower().getStatus())){
                acceptLayout.setVisibility(View.GONE);
                statusText.setText("已拒絕");
                statusLayout.setVisibility(View.VISIBLE);
                rejectLayout.setVisibility(View.GONE);
            }
        } else {
            // With no request in either direction, only the accept area shows.
            acceptLayout.setVisibility(View.VISIBLE);
            statusLayout.setVisibility(View.GONE);
            rejectLayout.setVisibility(View.GONE);
        }
    }

    /** The member screen returns the like count it ended with; a higher one is shown. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // A missing extra defaults to likeNumBefore and changes nothing. Example: opened at 4,
            // a returned 6 shows 6, while a returned 4 or less keeps what is shown.
            int likeNum = data.getIntExtra("likeNum", likeNumBefore);
            if (likeNum > likeNumBefore) {
                member.setLikeNum(likeNum);
                // Only the count view is updated; the rest of the card is not redrawn.
                likeNumText.setText(String.valueOf(likeNum));
            }
        }
    }
}
