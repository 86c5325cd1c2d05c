/*
 * Shows one follow request: the member's avatar, number, name and summary, plus either accept and
 * reject buttons or a status label. onCreate reads the member number, message type and follower
 * from the arguments and sets the title. onCreateView picks the button or label state from msgType
 * and the follower's status, then requests the member by number, passing this fragment to
 * FollowerMemberCallback. bindMemberInfo fills the views from the member field, and
 * updateApplyState posts a new state for the follower through FollowerDetailCallback.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.DatingFollower;
import com.valnovo.zzgfamily.bean.DatingMember;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DatingMsgFollowerDatailFragment extends BaseFragment
{
    private String memberEmpNo;
    private String msgType;
    DatingFollower follower;
    DatingMember member;
    private ImageView avatarView;
    private TextView nameView,infoView,likeView;
    TextView acceptButton,rejectButton,statusView;
    /**
     * Captured once at creation and used only for the year-difference age in bindMemberInfo.
     */
    private int currentYear;
    
    /**
     * Member number, message type and the serializable follower go into the arguments under the
     * keys that onCreate reads back.
     */
    public static BaseFragment newInstance(String memberEmpNo,String msgType,DatingFollower follower) {
        BaseFragment fragment = new DatingMsgFollowerDatailFragment();
        Bundle args = new Bundle();
        args.putString("DatingMemberFragment.Member_EmpNo", memberEmpNo);
        args.putString("DatingMemberFragment.Msg_Type", msgType);
        args.putSerializable("DatingMemberFragment.Follower",follower);
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // member starts as an empty instance, so its getters can be read before any other value is
        // assigned.
        member = new DatingMember();
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        memberEmpNo = getArguments().getString("DatingMemberFragment.Member_EmpNo");
        msgType = getArguments().getString("DatingMemberFragment.Msg_Type");
        follower = (DatingFollower) getArguments().getSerializable("DatingMemberFragment.Follower");
        
        // Type "1" titles the screen as the other person's request and "2" as the user's own; any
        // other value leaves the title unchanged.
        if("1".equals(msgType)){
            getActivity().setTitle("TA的請求");
        }else if("2".equals(msgType)){
            getActivity().setTitle("我的請求");
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dating_msg_follower_detail, container, false);
        
        avatarView = (ImageView) view.findViewById(R.id.avatar);
        nameView = (TextView) view.findViewById(R.id.name);
        infoView = (TextView) view.findViewById(R.id.info);
        likeView = (TextView) view.findViewById(R.id.like);
        
        acceptButton = (TextView)view.findViewById(R.id.accept_btn);
        rejectButton = (TextView)view.findViewById(R.id.reject_btn);
        statusView = (TextView)view.findViewById(R.id.status);
        
        // Accept and reject each get their own listener that holds this fragment.
        acceptButton.setOnClickListener(new FollowerDetailClickListener(this));
        rejectButton.setOnClickListener(new FollowerDetailRetryClickListener(this));
    
        // For type "1", the buttons are hidden and the label shown first, and only status W swaps
        // them back so the request can be answered. Y, N and X map to the accepted, rejected and
        // broken-up labels, and anything else falls to the "none" text. A null follower leaves the
        // layout's default visibility untouched.
        if("1".equals(msgType)){
            if(follower != null){
                String status = "";
                // A null status becomes the placeholder text, which matches no code and so reaches
                // the final else.
                if(follower.getStatus() != null){
                    status = follower.getStatus().toString();
                }else{
                    status = "暫無";
                }
                acceptButton.setVisibility(View.GONE);
                rejectButton.setVisibility(View.GONE);
                statusView.setVisibility(View.VISIBLE);
                if("W".equals(status)){
                    acceptButton.setVisibility(View.VISIBLE);
                    rejectButton.setVisibility(View.VISIBLE);
                    statusView.setVisibility(View.GONE);
                }else if ("Y".equals(status)){
                    statusView.setText("已接受");
                }else if ("N".equals(status)){
                    statusView.setText("已拒絕");
                }else if ("X".equals(status)){
                    statusView.setText("已分手");
                }else{
                    statusView.setText("暫無");
                }
            }
        }else if("2".equals(msgType)){
            // For type "2", the buttons are hidden whatever the status, and W reads as waiting for
            // the other side to accept.
            acceptButton.setVisibility(View.GONE);
            rejectButton.setVisibility(View.GONE);
            statusView.setVisibility(View.VISIBLE);
            if(follower != null){
                String status = "";
                if(follower.getStatus() != null){
                    status = follower.getStatus().toString();
                }else{
                    status = "暫無";
                }
                if("W".equals(status)){
                    statusView.setText("等待對方接受");
                }else if ("Y".equals(status)){
                    statusView.setText("對方已接受");
                }else if ("N".equals(status)){
                    statusView.setText("對方已拒絕");
                }else if ("X".equals(status)){
                    statusView.setText("已分手");
                }else{
                    statusView.setText("暫無");
                }
            }
        }
    
        // The member lookup runs without a progress dialog, and its reply goes to
        // FollowerMemberCallback with this fragment.
        String url = Urls.queryMemberByEmpNo.getValue();
        String token = AppHelper.getToken(getActivity());
        Map<String,Object> params = new HashMap<>();
        params.put("empNo", memberEmpNo);
    
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, null, false, RequestType.POST, url, params, token, new FollowerMemberCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
        return view;
    }
    
    /**
     * Needs a non-null follower, since its apply id, applicant number and name are read here. The
     * user's department number and the new state are sent with them, and the state is also handed
     * to FollowerDetailCallback.
     */
    public final void updateApplyState(String state){
        String url = Urls.updateMatchApplyState.getValue();
        String token = AppHelper.getToken(getActivity());
        Map<String,Object> params = new HashMap<>();
        params.put("applyId", follower.getDatingFollowerId().toString());
        params.put("deptNo", LoginUserStore.getDeptNo(getActivity()));
        params.put("state", state);
        params.put("empNo", follower.getApplyEmpNo());
        params.put("empName", follower.getEmpName());
        
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "正在修改", true, RequestType.POST, url, params, null, token, new FollowerDetailCallback(this,state));
        HttpJsonAsyncTask.startRequest(getActivity(),options);
    }
    
    public final void bindMemberInfo(){
        
        member.getImgList();
        // url starts as the base load address and gets an image path appended only if one exists;
        // otherwise the bare base is loaded.
        String url = Urls.baseLoad.getValue();
    
        String name = "";
        String empNo = "";
        String info = "";
        String likeCount = "";
        float height = 0;
        
        if (member.getEmpName() != null)
            name = member.getEmpName();
    
        if (member.getEmpNo() != null)
            empNo = member.getEmpNo();
    
        // Appending to an empty string turns the like count into text for likeView.
        likeCount += member.getLikeNum();
    
        Date birthday = member.getDatBir();
        String sex = "";
        int age = 0;
    
        if (member.getSex() != null)
            sex = member.getSex();
    
        Calendar bcString = Calendar.getInstance();
    
        // Age is only a difference of calendar years: a birth year 30 years before the current one
        // gives 30 even if the birthday has not yet come. A null birthday leaves age 0, which adds
        // nothing to info.
        if (birthday != null) {
            bcString.setTime(birthday);
            age = currentYear - bcString.get(Calendar.YEAR);
            
        }
        // Sex "0" adds the female label and "1" the male label, and other codes add none. For
        // example, sex "1", age 28, height 172.9 and a constellation name give "男  28歲  172cm  "
        // followed by that name.
        if("0".equals(sex)){
            info += "女  ";
        }else if("1".equals(sex)){
            info += "男  ";
        }
        if(age > 0){
            info += age+"歲  ";
        }
        if(member.getHeight() !=null){
            height = member.getHeight();
        }
        // The int cast drops the fraction, so 172.9 shows as 172; a height of 0 or less adds
        // nothing.
        if(height > 0){
            info += (int)height + "cm  ";
        }
    
        String starSign = "";
        if(member.getConstellationName() != null)
            starSign = member.getConstellationName();
    
        if(starSign != null && !"".equals(starSign))
            info += starSign;
        
        // The cover image takes precedence; the user image path is used only when there is no
        // cover and the path is not empty.
        if(member.getCoverImgInfo() != null){
            url = url + member.getCoverImgInfo().getImgUrl();
        }else if(member.getUserImgPath() != null && !"".equals(member.getUserImgPath())){
            url = url + member.getUserImgPath();
        }
    
        // The two sex codes use different error images, and any other code loads nothing into the
        // avatar.
        if("0".equals(member.getSex())){
            com.bumptech.glide.Glide.with(getContext()).load(Uri.parse(url)).placeholder(R.drawable.women_no_pic).error(R.drawable.ic_women_head_icon).into(avatarView);
        }else if("1".equals(member.getSex())){
            com.bumptech.glide.Glide.with(getContext()).load(Uri.parse(url)).placeholder(R.drawable.women_no_pic).error(R.drawable.ic_men_head_icon).into(avatarView);
        }
        
        // The listener gets empNo, which is an empty string when the member has no number.
        avatarView.setOnClickListener(new FollowerOpenMemberClickListener(this,empNo));
        
        // For example, empNo 1001 with no name shows as "1001-".
        nameView.setText(empNo + "-" + name);
        infoView.setText(info);
        likeView.setText(likeCount);
    }
    
}
