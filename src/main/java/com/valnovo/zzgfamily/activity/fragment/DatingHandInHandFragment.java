/*
 * Shows one dating member as a card (avatar, name, sex, age, height, constellation, like count)
 * above a searchable member list, and lets the logged-in user send, answer or end a hand-in-hand
 * request. onCreateView binds the views and listeners, then starts a token-only POST whose reply
 * goes to DatingMemberCallback. Each request method builds its parameters from the shared member
 * field and the stored department number, and passes its reply to its own callback object.
 * bindMemberInfo redraws the card from member. matchState, which onActivityResult and
 * loadHandInHandState set back to 1, decides how the action buttons are laid out.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatingHandInHandFragment extends BaseFragment {
    /**
     * Created once in onCreate with memberItems, before any view exists. It is attached to the
     * RecyclerView only in onCreateView.
     */
    MemberListAdapter adapter;
    String searchKeyword;
    /**
     * The member shown on the card. loadPartCompany, updateMatchState, submitMatchRequest and
     * bindMemberInfo all read it, so they send and show whatever it holds at call time.
     */
    DatingMember member;
    EditText searchEdit;
    TextView searchButton;
    LinearLayout cardLayout;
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
    LinearLayout listLayout;
    RecyclerView recyclerView;
    TextView tipText;
    /**
     * Today's date, read once in onCreate, so ages are measured against the day the fragment was
     * created. MONTH is zero-based here just as it is for the birth date, so the two compare
     * directly.
     */
    int currentYear;
    int currentMonth;
    int currentDay;
    /**
     * Fallback for the likeNum extra in onActivityResult. At 0, a result without the extra cannot
     * raise a count of 0 or more.
     */
    int defaultLikeNum;
    // 1: buttons follow the member's follower status; 2: always show the break-up state
    int matchState;
    List<DatingMember> memberItems;
    /**
     * Paging values sent by searchMembers. They start at 1 and 10 in onCreate.
     */
    int page;
    int pageSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("牽手");
        // A fresh member makes the field non-null before the view is built and before any load
        // reply arrives.
        member = new DatingMember();
        new DatingMember();
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH);
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        defaultLikeNum = 0;
        matchState = 1;
        page = 1;
        pageSize = 10;
        memberItems = new ArrayList<>();
        adapter = new MemberListAdapter(this, memberItems);
        searchKeyword = "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dating_hand_in_hand_fragment, container, false);
        searchEdit = (EditText) view.findViewById(R.id.dating_search);
        searchButton = (TextView) view.findViewById(R.id.dating_cancel_btn);
        cardLayout = (LinearLayout) view.findViewById(R.id.dating_layout);
        avatarView = (ImageView) view.findViewById(R.id.member_image_h);
        nameText = (TextView) view.findViewById(R.id.member_name_h);
        sexText = (TextView) view.findViewById(R.id.member_sex_h);
        ageText = (TextView) view.findViewById(R.id.member_age_h);
        heightText = (TextView) view.findViewById(R.id.member_height_h);
        constellationText = (TextView) view.findViewById(R.id.member_constellation_h);
        likeNumText = (TextView) view.findViewById(R.id.member_praise_count_h);
        acceptLayout = (LinearLayout) view.findViewById(R.id.dm_like_layout);
        statusLayout = (LinearLayout) view.findViewById(R.id.dm_state_layout);
        rejectLayout = (LinearLayout) view.findViewById(R.id.dm_cancel_layout);
        statusText = (TextView) view.findViewById(R.id.dm_state_text);
        listLayout = (LinearLayout) view.findViewById(R.id.dating_member_list);
        recyclerView = (RecyclerView) view.findViewById(R.id.dating_recycler_view);
        tipText = (TextView) view.findViewById(R.id.empty_text);

        // Vertical list for the search results. The adapter's load-more and item-click listeners
        // are each given this fragment.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new HandInHandLoadMoreListener(this));
        adapter.setOnRecyclerViewItemClickListener(new MemberItemClickListener(this));
        tipText = (TextView) view.findViewById(R.id.empty_text);

        // layout onclick
        cardLayout.setOnClickListener(new OpenMemberDetailListener(this));
        acceptLayout.setOnClickListener(new HandInHandClickListener(this));
        rejectLayout.setOnClickListener(new HandInHandRejectClickListener(this));
        statusLayout.setOnClickListener(new BreakUpClickListener(this));

        // search box
        searchEdit.addTextChangedListener(new HandInHandUpperCaseTextWatcher(this));
        searchEdit.setOnEditorActionListener(new HandInHandSearchActionListener(this));
        searchEdit.setOnFocusChangeListener(new FocusVisibilityListener(this));
        searchEdit.setOnClickListener(new HandInHandShowClickListener(this));
        searchButton.setOnClickListener(new HandInHandHideClickListener(this));

        // load
        getActivity();
        // The card member is loaded with no parameters, only the token. DatingMemberCallback
        // receives the result.
        String url = Urls.queryFlowerMemberInfo.getValue();
        String token = AppHelper.getToken(getActivity());
        // No parameter map is sent; the token is the only caller data, and the reply goes to
        // DatingMemberCallback with this fragment.
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, null, true, RequestType.POST, url, null, token, new DatingMemberCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);

        return view;
    }

    /**
     * Handles the result from the screen started with request code 1. Only RESULT_OK counts, so a
     * cancelled return leaves the card unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // The count only ever rises. With 5 stored, a returned 7 is kept, while a returned 3
            // leaves 5; a null stored count compares as 0.
            int likeNum = data.getIntExtra("likeNum", defaultLikeNum);
            boolean likeType = data.getBooleanExtra("likeType", false);
            if (likeNum > (member.getLikeNum() != null ? member.getLikeNum().intValue() : 0)) {
                member.setLikeNum(likeNum);
            }
            // A true likeType marks the member as liked, but false does not clear an earlier
            // isLike value.
            if (likeType) {
                member.setIsLike("Y");
            }
            // Setting matchState to 1 before redrawing makes the buttons follow the follower data
            // again, whatever state they showed before.
            matchState = 1;
            bindMemberInfo();
        }
    }

    /**
     * Sends a GET with the user's department number and the card member's empNo;
     * HandInHandVisibilityCallback receives the reply with this fragment. This method itself
     * changes no view.
     */
    public final void loadPartCompany() {
        RequestType requestType = RequestType.GET;
        String url = Urls.partCompany.getValue();
        String token = AppHelper.getToken(getActivity());
        Map<String, Object> params = new HashMap<>();
        params.put("deptNo", LoginUserStore.getDeptNo(getActivity()));
        params.put("empNo", member.getEmpNo());
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, null, true, requestType, url, params, null, token, new HandInHandVisibilityCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
    }

    /**
     * Sends state as the new state of the request held in getDatMyFollower, or an empty applyId
     * when that request is missing. The same state string is also handed to
     * PartnerRequestResultCallback along with this fragment.
     */
    public final void updateMatchState(String state) {
        RequestType requestType = RequestType.GET;
        String url = Urls.updateMatchApplyState.getValue();
        String token = AppHelper.getToken(getActivity());
        Map<String, Object> params = new HashMap<>();
        params.put("applyId", member.getDatMyFollower() != null ? member.getDatMyFollower().getDatingFollowerId() : "");
        params.put("deptNo", LoginUserStore.getDeptNo(getActivity()));
        params.put("state", state);
        params.put("empNo", member.getEmpNo());
        params.put("empName", member.getEmpName());
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, null, true, requestType, url, params, null, token, new PartnerRequestResultCallback(this, state));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
    }

    /**
     * POSTs the card member's name and number with the user's department to create a request. It
     * is the only request here that passes a non-null message string in its options.
     */
    public final void submitMatchRequest() {
        String url = Urls.insertMatchRec.getValue();
        String deptNo = LoginUserStore.getDeptNo(getActivity());
        String token = AppHelper.getToken(getActivity());
        Map<String, Object> params = new HashMap<>();
        params.put("empName", member.getEmpName());
        params.put("empNo", member.getEmpNo());
        params.put("deptNo", deptNo);
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "正在提交牽手請求", true, RequestType.POST, url, params, null, token, new PartnerRequestSentCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
    }

    /**
     * Sends the page and pageSize fields as they stand, so a caller wanting another page must
     * change page before calling. The keyword is sent as given, including an empty one, and
     * MemberListCallback gets the reply.
     */
    public final void searchMembers(String keyword) {
        String url = Urls.queryMemberListByCon.getValue();
        String token = AppHelper.getToken(getActivity());
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("page", page);
        params.put("pageSize", pageSize);
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, null, true, RequestType.POST, url, params, token, new MemberListCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
    }

    /**
     * Rebuilds the card from member and the user's stored sex code. Null name, number, height,
     * constellation and like count fall back to empty text or 0 before use.
     */
    public final void bindMemberInfo() {
        String baseUrl = Urls.base.getBaseDownloadUrl();
        String mySex = LoginUserStore.getEmpSex(getActivity());

        String empName = member.getEmpName() == null ? "" : member.getEmpName();
        String empNo = member.getEmpNo() == null ? "" : member.getEmpNo();

        // age in full years
        Date birth = member.getDatBir();
        int age = 0;
        Calendar cal = Calendar.getInstance();
        if (birth != null) {
            cal.setTime(birth);
            int birthYear = cal.get(Calendar.YEAR);
            // Worked case: a birth year 30 years back gives 30. That drops to 29 if the birth
            // month is later in the year, or if it is the same month with a later day; a birthday
            // falling today keeps 30.
            age = currentYear - birthYear;
            int birthMonth = cal.get(Calendar.MONTH);
            int birthDay = cal.get(Calendar.DAY_OF_MONTH);
            if (birthMonth > currentMonth) {
                age--;
            } else if (currentMonth == birthMonth && birthDay > currentDay) {
                age--;
            }
        }

        // A missing birth date leaves age at 0, so it is hidden here, just like any age of 0 or
        // below.
        if (age > 0) {
            ageText.setVisibility(View.VISIBLE);
            ageText.setText(age + "歲");
        } else {
            ageText.setVisibility(View.GONE);
        }

        // Height is truncated, not rounded: 172.8 shows as 172cm. A missing or zero height leaves
        // the height text as it was.
        float height = member.getHeight() == null ? 0 : member.getHeight();
        if (height > 0) {
            heightText.setText((int) height + "cm");
        }

        String con = member.getConstellationName() == null ? "" : member.getConstellationName();
        if (con != null && !"".equals(con)) {
            constellationText.setText(con);
        }

        int likeNum = member.getLikeNum() == null ? 0 : member.getLikeNum();

        // The avatar URL prefers base plus the cover image URL, then base plus a non-empty user
        // image path, and otherwise falls back to the bare base URL. A URL is therefore built in
        // every case, and the error image covers one that fails to load.
        String avatarPath = baseUrl;
        if (member.getCoverImgInfo() != null) {
            avatarPath = baseUrl + member.getCoverImgInfo().getImgUrl();
        } else if (member.getUserImgPath() != null && !"".equals(member.getUserImgPath())) {
            avatarPath = baseUrl + member.getUserImgPath();
        }

        // Sex codes "0" and "1" choose the label and a sex-specific error image. Any other code
        // hides the sex view and loads no avatar.
        if ("0".equals(member.getSex())) {
            sexText.setText("女");
            com.bumptech.glide.Glide.with(getContext()).load(Uri.parse(avatarPath)).placeholder(R.drawable.avatar_loading).error(R.drawable.avatar_placeholder_sex0).into(avatarView);
        } else if ("1".equals(member.getSex())) {
            sexText.setText("男");
            com.bumptech.glide.Glide.with(getContext()).load(Uri.parse(avatarPath)).placeholder(R.drawable.avatar_loading).error(R.drawable.avatar_placeholder_sex1).into(avatarView);
        } else {
            sexText.setVisibility(View.GONE);
        }

        // Number and name are joined with no separator.
        nameText.setText(empNo + empName);

        likeNumText.setText(String.valueOf(likeNum));

        // With state 1 the layout follows the request data. A member of the user's own sex gets no
        // buttons. A request in getDatMyFollower shows accept and reject for W, or the status area
        // with the break-up or rejected label for Y or N. Failing that, a request in
        // getDatFollower shows the waiting, break-up or rejected label for W, Y or N. With neither
        // request, only accept shows.
        if (matchState == 1) {
            if (mySex.equals(member.getSex())) {
                acceptLayout.setVisibility(View.GONE);
                statusLayout.setVisibility(View.GONE);
                rejectLayout.setVisibility(View.GONE);
            } else if (member.getDatMyFollower() != null && !"".equals(member.getDatMyFollower())) {
                if ("W".equals(member.getDatMyFollower().getStatus())) {
                    acceptLayout.setVisibility(View.VISIBLE);
                    statusLayout.setVisibility(View.GONE);
                    rejectLayout.setVisibility(View.VISIBLE);
                } else if ("Y".equals(member.getDatMyFollower().getStatus())) {
                    acceptLayout.setVisibility(View.GONE);
                    statusLayout.setVisibility(View.VISIBLE);
                    rejectLayout.setVisibility(View.GONE);
                    statusText.setText("分手");
                } else if ("N".equals(member.getDatMyFollower().getStatus())) {
                    acceptLayout.setVisibility(View.GONE);
                    statusLayout.setVisibility(View.VISIBLE);
                    rejectLayout.setVisibility(View.GONE);
                    statusText.setText("已拒絕");
                }
            } else if (member.getDatFollower() != null && !"".equals(member.getDatFollower())) {
                if ("W".equals(member.getDatFollower().getStatus())) {
                    acceptLayout.setVisibility(View.GONE);
                    statusText.setText("等待中");
                    statusLayout.setVisibility(View.VISIBLE);
                    rejectLayout.setVisibility(View.GONE);
                } else if ("Y".equals(member.getDatFollower().getStatus())) {
                    acceptLayout.setVisibility(View.GONE);
                    statusText.setText("分手");
                    statusLayout.setVisibility(View.VISIBLE);
                    rejectLayout.setVisibility(View.GONE);
                } else if ("N".equals(member.getDatFollower().getStatus())) {
                    acceptLayout.setVisibility(View.GONE);
                    statusText.setText("已拒絕");
                    statusLayout.setVisibility(View.VISIBLE);
                    rejectLayout.setVisibility(View.GONE);
                }
            } else {
                acceptLayout.setVisibility(View.VISIBLE);
                statusLayout.setVisibility(View.GONE);
                rejectLayout.setVisibility(View.GONE);
            }
        } else if (matchState == 2) {
            acceptLayout.setVisibility(View.GONE);
            statusLayout.setVisibility(View.VISIBLE);
            rejectLayout.setVisibility(View.GONE);
            statusText.setText("分手");
        }
    }

    /** Back to the button layout that follows the member's follower status. */
    final void loadHandInHandState() {
        matchState = 1;
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity();
    }
}
