/*
 * Shows one private-access request together with the profile of the member on the other side.
 * newInstance packs that member's employee number, a message type and the request record into
 * arguments, which onCreate reads back. Type "1" titles the screen as the other member's request
 * and offers accept and reject buttons while the request waits; type "2" titles it as the user's
 * own request and shows only a status line. onCreateView also asks the server for the member by
 * employee number, with AuthorityDetailCallback receiving the reply. showMemberInfo fills the
 * avatar and text from member, and updateApplyState posts an accept or reject decision for the
 * request.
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
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.DatingAuthority;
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

public class DatingMsgAuthorityDatailFragment extends BaseFragment {

    /**
     * Starts as an empty DatingMember in onCreate. showMemberInfo reads whatever it holds at the
     * moment it is called.
     */
    DatingMember member;
    private String empNo;
    private String msgType;
    private ImageView avatarImage;
    private TextView nameText, infoText, likeText;
    /**
     * Captured once in onCreate. Ages are this year minus the birth year, with month and day
     * ignored.
     */
    private int currentYear;

    TextView acceptButton, rejectButton, statusText;
    DatingAuthority authority;
    /**
     * The argument keys written here must match the ones onCreate reads. The request record
     * travels as a Serializable.
     */
    public static BaseFragment newInstance(String empNo,String msgType,DatingAuthority authority){
        DatingMsgAuthorityDatailFragment datingMsgAuthorityDatailFragment = new DatingMsgAuthorityDatailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("DatingMemberFragment.Member_EmpNo",empNo);
        bundle.putString("DatingMemberFragment.Msg_Type",msgType);
        bundle.putSerializable("DatingMemberFragment.Authority",authority);
        datingMsgAuthorityDatailFragment.setArguments(bundle);

        return datingMsgAuthorityDatailFragment ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        member = new DatingMember();
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        Bundle b = getArguments();
        empNo = b.getString("DatingMemberFragment.Member_EmpNo");
        msgType = b.getString("DatingMemberFragment.Msg_Type");
        authority = (DatingAuthority)b.getSerializable("DatingMemberFragment.Authority");
        // Any msgType other than "1" or "2" leaves the activity title unchanged.
        if("1".equals(msgType)){
            getActivity().setTitle("TA的請求");
        }else if("2".equals(msgType)){
            getActivity().setTitle("我的請求");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dating_msg_authority_detail, container, false);
        avatarImage = (ImageView) view.findViewById(R.id.img_avatar);
        nameText = (TextView) view.findViewById(R.id.tv_name);
        infoText = (TextView) view.findViewById(R.id.tv_info);
        likeText = (TextView) view.findViewById(R.id.tv_like);
        acceptButton = (TextView) view.findViewById(R.id.btn_accept);
        rejectButton = (TextView) view.findViewById(R.id.btn_reject);
        statusText = (TextView) view.findViewById(R.id.tv_status);
        // Both buttons are wired for every msgType; the visibility settings below decide whether
        // they can be tapped.
        acceptButton.setOnClickListener(new ResetAuthorityClickListener(this));
        rejectButton.setOnClickListener(new ResetAuthorityTwoClickListener(this));
        if("1".equals(msgType)){
            // For type "1" with no request record, the buttons and status text keep their layout
            // defaults.
            if(authority != null){
                // A missing status falls back to "暫無" (none). Any value other than W, Y or N shows
                // that same fallback text.
                String status = "暫無";
                if(authority.getStatus() != null){
                    status = authority.getStatus().toString();
                }

                // Everything is hidden first so that only a waiting "W" request turns the accept
                // and reject buttons back on.
                acceptButton.setVisibility(View.GONE);
                rejectButton.setVisibility(View.GONE);
                statusText.setVisibility(View.VISIBLE);

                if ("W".equals(status)) {
                    acceptButton.setVisibility(View.VISIBLE);
                    rejectButton.setVisibility(View.VISIBLE);
                    statusText.setVisibility(View.GONE);
                } else if ("Y".equals(status)){
                    statusText.setText("已接受");

                } else if ("N".equals(status)) {
                    statusText.setText("已拒絕");
                } else {
                    statusText.setText("暫無");
                }
            }
        }else if("2".equals(msgType)){
            // A user's own request can never be answered from this screen, so the buttons stay
            // hidden even when the request record is null.
            acceptButton.setVisibility(View.GONE);
            rejectButton.setVisibility(View.GONE);
            statusText.setVisibility(View.VISIBLE);
            if(authority != null){
                String status = "暫無";
                if(authority.getStatus() != null){
                    status = authority.getStatus().toString();
                }
                // W means waiting for the other side, Y means accepted and N means rejected.
                if ("W".equals(status)) {
                    statusText.setText("等待對方接受");
                } else if ("Y".equals(status)){
                    statusText.setText("對方已接受");

                } else if ("N".equals(status)) {
                    statusText.setText("對方已拒絕");
                } else {
                    statusText.setText("暫無");
                }
            }
        }


        // The lookup uses the employee number from the arguments, which is the other member, not
        // the logged-in user. Unlike updateApplyState, it passes no progress message.
        String url = Urls.queryMemberByEmpNo.getValue();
        String token = AppHelper.getToken(getActivity());

        Map<String, Object> params = new HashMap<>();
        params.put("empNo", empNo);
        HttpJsonAsyncOptions options =  new HttpJsonAsyncOptions(false, null, false, RequestType.POST, url, params, token, new AuthorityDetailCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);

        return view;
    }

    /**
     * Requires authority to be non-null, since its id, applicant number and name are all read. The
     * chosen state is also handed to AuthorityCallback along with this fragment.
     */
    public final void updateApplyState(String state){

        String url = Urls.updateSecretApplyState.getValue();
        String token = AppHelper.getToken(getActivity());

        Map<String, Object> params = new HashMap<>();
        // applyId identifies the request; empNo is the applicant's number, and deptNo comes from
        // the logged-in user's store.
        params.put("applyId", authority.getDatingAuthorityId());
        params.put("deptNo", LoginUserStore.getDeptNo(getActivity()));
        params.put("state", state);
        params.put("empNo", authority.getApplyEmpNo());
        params.put("empName", authority.getEmpName());
        HttpJsonAsyncOptions options =  new HttpJsonAsyncOptions(true,"正在修改",true, RequestType.POST, url, params, null, token, new AuthorityCallback(this, state));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
    }

    public final void showMemberInfo() {
        member.getImgList();

        String path = Urls.baseLoad.getValue();

        // Null name, number and sex become empty strings, so the text built below never contains
        // "null".
        String name = member.getEmpName() == null? "": member.getEmpName();
        String idNo = member.getEmpNo() == null? "": member.getEmpNo();


        String likes = member.getLikeNum() + "";
        Date birthday = member.getDatBir();
        String sex = member.getSex() == null? "": member.getSex();

        Calendar calendar = Calendar.getInstance();
        int age = 0;
        if(birthday != null){
            calendar.setTime(birthday);
            int birthY = calendar.get(Calendar.YEAR);
            // A member whose birth year is 30 before the current year gets age 30. An age of 0 or
            // less is left out of the info line.
            age = currentYear - birthY;
        }

        // The info line is built as sex, then age, then height, then constellation, each followed
        // by two spaces and each skipped when unknown. Sex "0" is 女 (female) and "1" is 男 (male);
        // a height of 165.7 shows as 165cm.
        String info = "";
        if("0".equals(sex)){
            info += "女  ";
        }else if("1".equals(sex)){
            info += "男  ";
        }

        if(age > 0){
            info += (age) + "歲  ";
        }

        float heigth = member.getHeight() == null ? 0 : member.getHeight();
        if(heigth > 0){
            info += (int)heigth + "cm  ";
        }

        String constellationName = member.getConstellationName() == null? "": member.getConstellationName();

        if(constellationName != null && !"".equals(constellationName)){
            info += constellationName;
        }


        // The cover image URL is preferred and the user image path comes second; with neither,
        // path stays the bare base URL.
        if(member.getCoverImgInfo() != null){
            path += member.getCoverImgInfo().getImgUrl();
        }else if(member.getUserImgPath() != null && !"".equals(member.getUserImgPath())){
            path += member.getUserImgPath();
        }
        //加载头像
        try {
            // The avatar is loaded only for sex "0" or "1", with a sex-specific error image; any
            // other value leaves the image as it was.
            if("0".equals(member.getSex())){
                com.bumptech.glide.Glide.with(getContext()).load(Uri.parse(path)).placeholder(R.drawable.default_error_image).error(R.drawable.female).into(avatarImage);
            }else if("1".equals(member.getSex())){
                com.bumptech.glide.Glide.with(getContext()).load(Uri.parse(path)).placeholder(R.drawable.default_error_image).error(R.drawable.male).into(avatarImage);
            }

        } catch (Exception e) {

            // If loading with this fragment's context throws, the same request is repeated using
            // the context from MainActivity.getInstance().
            if("0".equals(member.getSex())){
                com.bumptech.glide.Glide.with(MainActivity.getInstance()).load(Uri.parse(path)).placeholder(R.drawable.default_error_image).error(R.drawable.female).into(avatarImage);
            }else if("1".equals(member.getSex())){
                com.bumptech.glide.Glide.with(MainActivity.getInstance()).load(Uri.parse(path)).placeholder(R.drawable.default_error_image).error(R.drawable.male).into(avatarImage);
            }
        }

        // A tap opens the member identified by idNo, which is an empty string when the number is
        // unknown.
        avatarImage.setOnClickListener(new OpenMemberClickListener(this, idNo));//头像点击事件

        // The name line shows the number before a dash: number 12345 with no name shows "12345-".
        nameText.setText(idNo + "-" + name);
        infoText.setText(info);
        likeText.setText(likes);

    }
}
