/*
 * Shows the signed-in user's profile from a JSON string passed as a fragment argument, and lets
 * the user change the portrait, open the password and phone flows, and join the union. onCreate
 * parses that argument into userInfo, and onCreateView reads it to fill every view, so the
 * argument must be set through newInstance before the fragment is created. A portrait change runs
 * through onActivityResult: a gallery or camera result (request 0 or 1) starts a crop with request
 * 2, and the cropped bitmap it returns is written to a cache file and uploaded. An email-change
 * result replaces userInfo and sets infoChanged, which beforeFinish turns into RESULT_OK for the
 * host activity.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.FileUploadTask;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.util.UploadRequest;
import com.valnovo.zzgfamily.util.permission.CameraHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class UserInfoFragment extends BaseFragment {

    ImageView portraitImage;
    private TextView empNoText;
    private TextView empNameText;
    private TextView sexText;
    private TextView phoneText;
    private TextView mailText;
    private TextView deptText;
    private TextView factoryText;
    private TextView portraitEditText;
    private TextView phoneBindText;
    private TextView longevityText;
    private TextView idMgrText;

    TextView unionMemberText;
    TextView unionDateText;
    TextView unionNoText;
    TextView unionRemarkText;
    TextView unionLevelText;
    TextView unionStatusText;
    View unionAgreementView;

    private LinearLayout unionInfoLayout;
    private LinearLayout adminLayoutA;
    private LinearLayout adminLayoutB;
	private LinearLayout adminLayoutC;
	
    /**
     * Parsed profile JSON; it stays null when the argument is missing and is replaced whole when
     * an email-change result comes back.
     */
    JSONObject userInfo;
    /**
     * One fixed cache file is reused for every avatar upload, so each crop overwrites the previous
     * image.
     */
    private File personImageFile;

    /**
     * Set only by the email-change result and read in beforeFinish.
     */
    boolean infoChanged = false;

    /**
     * Posts the join request with only the stored token (no body parameters); JoinUnionCallback
     * receives the server's answer.
     */
    void joinUnion() {
        RequestType type = RequestType.POST;
        String url = Urls.joinUnion.getValue();
        String token = AppHelper.getToken(getActivity());
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "请求中", true, type, url, token,
                new JoinUnionCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		setHasOptionsMenu(true);
		getActivity().setTitle("个人信息");

        // The key must match the one newInstance writes, or userInfo stays null.
        String userInfoStr = getArguments().getString("com.valnovo.zzgfamily.activity.UserInfoFragment.userinfo");
        if (userInfoStr != null) {
            userInfo = JSONObject.parseObject(userInfoStr);
        }
        personImageFile = new File(getActivity().getCacheDir(), "fjfpersonimg.jpg");
    }

    public static UserInfoFragment newInstance(String userInfo) {
        UserInfoFragment fragment = new UserInfoFragment();
        Bundle args = new Bundle();
        args.putString("com.valnovo.zzgfamily.activity.UserInfoFragment.userinfo", userInfo);
        fragment.setArguments(args);
		return fragment;
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_user_info, container, false);

        portraitImage = (ImageView) contentView.findViewById(R.id.portraitImage);
        empNoText = (TextView) contentView.findViewById(R.id.empNoText);
        empNameText = (TextView) contentView.findViewById(R.id.empNameText);
        sexText = (TextView) contentView.findViewById(R.id.sexText);
        phoneText = (TextView) contentView.findViewById(R.id.phoneText);
        mailText = (TextView) contentView.findViewById(R.id.mailText);
        deptText = (TextView) contentView.findViewById(R.id.deptText);
        factoryText = (TextView) contentView.findViewById(R.id.factoryText);
        portraitEditText = (TextView) contentView.findViewById(R.id.portraitEditText);
        phoneBindText = (TextView) contentView.findViewById(R.id.phoneBindText);
        unionAgreementView = contentView.findViewById(R.id.join_union);
        unionInfoLayout = (LinearLayout) contentView.findViewById(R.id.unionInfoLayout);
        adminLayoutA = (LinearLayout) contentView.findViewById(R.id.adminLayoutA);
        adminLayoutB = (LinearLayout) contentView.findViewById(R.id.adminLayoutB);
        adminLayoutC = (LinearLayout) contentView.findViewById(R.id.adminLayoutC);
        unionMemberText = (TextView) contentView.findViewById(R.id.unionMemberText);
        longevityText = (TextView) contentView.findViewById(R.id.longevityText);
        idMgrText = (TextView) contentView.findViewById(R.id.idMgrText);
        unionDateText = (TextView) contentView.findViewById(R.id.unionDateText);
        unionNoText = (TextView) contentView.findViewById(R.id.unionNoText);
        unionRemarkText = (TextView) contentView.findViewById(R.id.unionRemarkText);
        unionLevelText = (TextView) contentView.findViewById(R.id.unionLevelText);
        unionStatusText = (TextView) contentView.findViewById(R.id.unionStatusText);

		// The portrait URL is baseLoad followed by portraitPath; the system sync icon shows while
		// loading and the user drawable on error.
		com.bumptech.glide.Glide.with(getActivity()).load(Uri.parse(Urls.baseLoad.getValue() + userInfo.getString("portraitPath"))).placeholder(android.R.drawable.stat_notify_sync).error(R.drawable.user).into(portraitImage);
        // Employee fields win and user-account fields are the fallback, so either shape of profile
        // JSON fills the same views.
        empNoText.setText(userInfo.getString("empNo") == null ? userInfo.getString("userNo") : userInfo.getString("empNo"));
        empNameText.setText(userInfo.getString("empName") == null ? userInfo.getString("userName") : userInfo.getString("empName"));
        // Only "1" gives the first label; any other value, including a missing field, shows the
        // second.
        sexText.setText("1".equals(userInfo.getString("empSex")) ? "男" : "女");

        // With no phone (null or empty) the bind link appears and phoneText keeps its layout text;
        // otherwise the link hides and the number shows.
        String phone = userInfo.getString("mobilePhone") == null ? userInfo.getString("mobilePhoneNo") : userInfo.getString("mobilePhone");
        if (phone == null || phone.equals("")) {
            phoneBindText.setVisibility(View.VISIBLE);
        } else {
            phoneBindText.setVisibility(View.GONE);
            phoneText.setText(phone);
        }

        mailText.setText(userInfo.getString("mailAddress"));
        deptText.setText(userInfo.getString("deptNo"));
        longevityText.setText(userInfo.getString("infoLongevity"));
        // A missing idMgr shows a placeholder text instead of an empty view.
        idMgrText.setText(userInfo.getString("idMgr") == null ? "暂无数据" : userInfo.getString("idMgr"));

        factoryText.setText(userInfo.getString("idFactory"));
        // isUnionMembers "Y" hides both the join entry and the union info block; any other value
        // shows both.
        if ("Y".equals(userInfo.getString("isUnionMembers"))) {
            unionAgreementView.setVisibility(View.GONE);
            unionMemberText.setText("是");
            unionInfoLayout.setVisibility(View.GONE);
        } else {
            unionMemberText.setText("否");
            unionAgreementView.setVisibility(View.VISIBLE);
            unionInfoLayout.setVisibility(View.VISIBLE);
        }

        String userType = userInfo.getString("userType");

        // The three admin rows are shown only for userType "A" or "C"; every other type hides
        // them.
        if (userInfo != null && ("A".equals(userType) || "C".equals(userType))) {
            adminLayoutA.setVisibility(View.VISIBLE);
            adminLayoutB.setVisibility(View.VISIBLE);
            adminLayoutC.setVisibility(View.VISIBLE);
        } else if (userInfo == null || !"A".equals(userType) && !"C".equals(userType)) {
            adminLayoutA.setVisibility(View.GONE);
            adminLayoutB.setVisibility(View.GONE);
            adminLayoutC.setVisibility(View.GONE);
        }

        portraitImage.setOnClickListener(new PortraitClickListener(this));
        portraitEditText.setOnClickListener(new OpenChangePassListener(this));
        phoneBindText.setOnClickListener(new OpenBindPhoneListener(this));

		// The agreement dialog is built on each view creation and its WebView begins loading the
		// agreement now, before the user taps the join entry.
		View view = inflater.inflate(R.layout.fragment_union_agreement, container, false);
		WebView agreement = (WebView)view.findViewById(R.id.union_agreement);
		agreement.loadUrl(Urls.loadAgreement.getValue());
        // The positive button goes to UserInfoConfirmListener with this fragment, the negative one
        // just closes the dialog.
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(view).setPositiveButton("同意注册", new UserInfoConfirmListener(this)).setNegativeButton("残忍拒绝", new DialogCancelListener()).create();
        unionAgreementView.setOnClickListener(new ShowDialogListener(dialog));

        loadUnionInfo();

        return contentView;
    }

    /**
     * Union details are fetched with a token-bearing GET each time the view is built;
     * UnionInfoCallback receives the response.
     */
    void loadUnionInfo() {
        new HttpJsonRequestBuilder(getActivity()).setToken(AppHelper.getToken(getActivity())).useGet().setUrl(Urls.queryEmpUnionInfo.getValue()).setCallback(new UnionInfoCallback(this)).execute();
    }

    /**
     * Permission results are handed to the shared CameraHelper singleton, which matches them
     * by requestCode.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //调用Helper类处理回调结果
        CameraHelper.getInstance().onRequestPermissionsResult(getActivity(), requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any non-OK result, such as a cancelled gallery, camera or crop, is ignored for every
		// request code.
		if(resultCode != Activity.RESULT_OK)
			return;
		// The crop asks for a square 1:1 image of 150x150 returned as a bitmap in the result
		// extras ("return-data"), and it comes back as request 2.
		if(requestCode == 0) { //获取相册返回地址成功
			if(data != null) {
				Uri uri = data.getData();
				Intent intent = new Intent();
				intent.setAction("com.android.camera.action.CROP");
				intent.setDataAndType(uri, "image/*");
				intent.putExtra("crop", "true");
				intent.putExtra("aspectX", 1);
				intent.putExtra("aspectY", 1);
				intent.putExtra("outputX", 150);
				intent.putExtra("outputY", 150);
				intent.putExtra("return-data", true);
				startActivityForResult(intent, 2);
			}
		} else if(requestCode == 1) { //获取相机拍照图片成功
			// The camera photo is read from temp.jpg in the external storage root and handed to
			// the crop as a file Uri.
			File file = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
			Intent intent = new Intent();
			intent.setAction("com.android.camera.action.CROP");
		    intent.setDataAndType(Uri.fromFile(file), "image/*");
		    intent.putExtra("crop", "true");
		    intent.putExtra("aspectX", 1);
		    intent.putExtra("aspectY", 1);
		    intent.putExtra("outputX", 150);
		    intent.putExtra("outputY", 150);
		    intent.putExtra("return-data", true);
		    startActivityForResult(intent, 2);
		} else if(requestCode == 2) { //获取截图返回文件成功
			// The bitmap is taken from the "data" extra that the crop was asked to return, written
			// as PNG into the cache file, then uploaded with the token; UploadAvatarCallback also
			// receives the bitmap.
			Bitmap bitmap = data.getParcelableExtra("data");
            FileOutputStream fos = null;
            try {
                String token = AppHelper.getToken(getActivity());
                fos = new FileOutputStream(personImageFile);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                FileUploadTask.upload(getActivity(), new UploadRequest(Urls.imgUpload.getValue(), personImageFile, token, new UploadAvatarCallback(this, bitmap)));
            } catch (FileNotFoundException e) {
                Log.e("UserInfoFragment", "保存头像剪切文件错误:", e);
            } finally {
                if(fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        Log.e("UserInfoFragment", "关闭头像剪切文件流错误:", e);
                    }
                }
            }
		} else if(requestCode == 4) { //邮箱修改成功
			if(data != null) {
                // The edit screen returns the updated profile as JSON; it replaces userInfo, and
                // only the mail view is refreshed.
                String user_info = data.getStringExtra("com.valnovo.fujinfamily.activity.ChangeEmailFragment.user_info");
                userInfo = JSONObject.parseObject(user_info);
                mailText.setText(userInfo.getString("mailAddress"));
                infoChanged = true;
            }
		} else if(requestCode == 5) { //修改密码成功
			// After a password change the host activity gets result code 100 and is closed.
			getActivity().setResult(100);
			getActivity().finish();
		} else if(requestCode == 6) { //绑定手机号成功
			// The new number comes in the "phone" extra and the bind link is hidden.
			phoneText.setText(data.getStringExtra("phone"));
			phoneBindText.setVisibility(View.GONE);
		}
	}

	@Override
	public final void beforeFinish() {
		super.beforeFinish();
		if(infoChanged)
			getActivity().setResult(Activity.RESULT_OK);
	}

}
