/*
 * Shows one activity's detail screen from an ActivityInfo passed in as JSON. newInstance stores
 * the string in the arguments, initData parses it back, and initViews reads the parsed object to
 * fill the text fields, the image strip and a WebView whose HTML body is fetched asynchronously.
 * The sign-up button's label doubles as state: onClick reads it to choose between a
 * cancel-confirmation dialog and opening the sign-up detail screen. A successful result from that
 * screen finishes the host activity with RESULT_OK. A DownloadThread started in initViews has its
 * queue cleared when the view is destroyed and is quit when the fragment is destroyed.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.ActivityPartyDetailActivity;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.ActivityInfo;
import com.valnovo.zzgfamily.bean.FileInfo;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.DownloadThread;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.CustomDialog;
import com.valnovo.zzgfamily.view.CustomMask;
import com.valnovo.zzgfamily.view.ImageFlow;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 活动详情
 */
@SuppressWarnings({"ALL"})
public class ActivityPartyFragment extends
		BaseToolbarFragment {
	// Started in initViews. onDestroyView and onDestroy dereference it, so they assume initViews
	// has run.
	DownloadThread looperThread;
	@Bind(R.id.title)
	TextView mTitle;
	@Bind(R.id.place)
	TextView mPlace;
	@Bind(R.id.peopleCount)
	TextView mPeopleCount;
	@Bind(R.id.signUpDate)
	TextView mSignUpDate;
	@Bind(R.id.activityDate)
	TextView mActivityDate;
	@Bind(R.id.zixunPlace)
	TextView mZiXunPlace;
	@Bind(R.id.webView)
	WebView mWebView;
	@Bind(R.id.signUp)
	TextView mSignUp;
	@Bind(R.id.imageFlow)
	ImageFlow mImageFlow;
	@Bind(R.id.image)
	ImageView mImage;// 已报名
	@Bind(R.id.fanhui)
	ImageView mFanHui;

	// Set only by initData from the arguments and stays null until then. initViews and onClick
	// both read it.
	public ActivityInfo activityInfo;

	Handler handler = new Handler();

	// 一个加载框
	CustomMask mask = null;

	public ActivityPartyFragment() {
	}

	// The key is the class name plus a suffix, and initData reads the string back under the same
	// key, so the two must change together.
	public static ActivityPartyFragment newInstance(String activitystr) {
		ActivityPartyFragment fragment = new ActivityPartyFragment();
		Bundle args = new Bundle();
		args.putString(ActivityPartyFragment.class.getName() + ".activitystr",
				activitystr);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void initData() {
		getActivity().setTitle("活动详情");
		activityInfo = JSONObject.parseObject(getArguments().getString(
						ActivityPartyFragment.class.getName() + ".activitystr"),
                ActivityInfo.class);
	}

	@Override
	protected View createContentView(LayoutInflater inflater, ViewGroup container) {
		return inflater.inflate(R.layout.activity_party2,
				container, false);
	}

	@SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface" })
	@Override
	protected void initViews() {
		super.initViews();
		ButterKnife.bind(this, getContentView());

		mWebView.getSettings().setSupportZoom(true);
		mWebView.getSettings().setLayoutAlgorithm(
				WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		mWebView.getSettings().setLoadWithOverviewMode(true);
		mFanHui.setOnClickListener(new ActivityPartyFinishListener(this));
		looperThread = new DownloadThread(new Handler());
		looperThread.start();
		looperThread.getLooper();

		// content是网络的服务器上面的HTML地址 加载网页 活动内容
		String content = activityInfo.getHtmlContentUrl();

		String baseDownloadUrl = Urls.base.getBaseDownloadUrl();

		// 从APK的assets中读取js的值
		String js = readJsFromAssets();

		// Only a non-blank relative address triggers the request. The reply goes to
		// ArticleBodyCallback, which also receives the base URL and the script read from assets
		// above.
		if (content != null && content.trim().length() > 0) {
			// 服务器有数据
			String apiUrl = baseDownloadUrl.concat(content);
			HttpJsonAsyncOptions asyncOptions = new HttpJsonAsyncOptions(
					true, "详情加载中...", true, RequestType.GET, apiUrl,
					new ArticleBodyCallback(this, baseDownloadUrl, js));
			HttpJsonAsyncTask.startRequest(getActivity(), asyncOptions);

			mWebView.getSettings().setJavaScriptEnabled(true);
			mWebView.setWebChromeClient(new ActivityPartyWebChromeClient());
			mWebView.setWebViewClient(new ActivityWebViewClient(this));
			// Exposes these objects to page script under the global names js and jv. JavaScript is
			// enabled just above so the page can call them.
			mWebView.addJavascriptInterface(new PlaceholderStub(), "js");
            mWebView.addJavascriptInterface(new EmptyHolder(),"jv");
		} else {
			// 服务器没有数据
			String cont = "<h2 style=\"color:red;\">" + "无法获得内容，地址为空"
					+ "</h2>";
			// With no address, a red error heading is rendered locally and no request is issued.
			mWebView.loadDataWithBaseURL(null, cont, "text/html", "UTF-8",
					null);
		}

		String activityName = activityInfo.getActivityName();
		String place = activityInfo.getPlace();
		Date signUpStartDate = activityInfo.getSignStartTime();
		Date signUpEndtDate = activityInfo.getSignEndTime();
		Date activityStartDate = activityInfo.getStartTime();
		Date activityEndDate = activityInfo.getEndTime();
		Long enterLimit = activityInfo.getEnterLimit();
		int enterCount = activityInfo.getEnterCount();
		String adviceEmpName = activityInfo.getAdviceEmpName();
		String adviceTelephone = activityInfo.getAdviceTelephone();

		// 已经报名显示
		if ("Y".equals(activityInfo.getIsEnter()))
			mImage.setVisibility(View.VISIBLE);
		else
			mImage.setVisibility(View.GONE);

		String signed = "";
		Calendar now = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",
				Locale.CHINA);
		now.setTime(new Date());
		now.add(Calendar.DAY_OF_YEAR, -1);

		// Comparing a time one day back with the end keeps sign-up open for one extra day. For
		// example, if sign-up ended ten hours ago, now minus a day is thirty-four hours ago, still
		// before the end, so the button stays. Date.before and Date.after throw on a null
		// argument, so both sign-up dates must be set.
		boolean beforeEnd = now.getTime().before(signUpEndtDate);
		boolean afterStart = new Date().after(signUpStartDate);
		if (beforeEnd && afterStart) {
			signed = "1";
		}

		// Outside the window the button is hidden. Inside it, the label records whether the user
		// is enrolled, and onClick compares against these exact strings.
		if ("1".equals(signed))
			if ("Y".equals(activityInfo.getIsEnter()))
				mSignUp.setText("取消报名");
			else
				mSignUp.setText("立即报名");
		else
			mSignUp.setVisibility(View.GONE);

		SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
		SimpleDateFormat formatYMD = new SimpleDateFormat("yyyy.MM.dd HH:mm");

		mTitle.setText(activityName != null ? activityName : "");
		mPlace.setText(place != null ? place : "");
		// enterLimit is a boxed Long, so a missing limit is printed as the text null here.
		mPeopleCount.setText(enterLimit + "人 【已报名" + enterCount + "人】");
		// A missing start date leaves only the dash and the end date, and a missing end date drops
		// the dash.
		mSignUpDate
				.setText((signUpStartDate != null ? format
						.format(signUpStartDate) : "")
						+ (signUpEndtDate != null ? " - "
								+ format.format(signUpEndtDate) : ""));
		mActivityDate
				.setText((activityStartDate != null ? formatYMD
						.format(activityStartDate) : "")
						+ (activityEndDate != null ? " - "
								+ formatYMD.format(activityEndDate) : ""));
		mZiXunPlace
				.setText((adviceEmpName != null ? adviceEmpName : "")
						+ (adviceTelephone != null ? "         "
								+ adviceTelephone : ""));


		//标题栏显示与否
		mImageFlow.isShowTitleBar(false);// 隐藏title栏目
		// Any exception while building or setting the images, such as a null attachment list,
		// becomes a toast instead of ending the screen.
		try {
			List<ImageFlow.ImageFlowItem> items = buildImageItems(activityInfo.getAffixList());
				mImageFlow.setImages(items);
		}catch (Exception e){
			Toast.makeText(MainActivity.getInstance(),"图片加载异常，请重新打开页面再试！",Toast.LENGTH_SHORT).show();
		}
	}

    // Reads the whole asset into a buffer sized by available() and decodes it with the platform
    // default charset. An IOException is logged and rethrown unchecked, which aborts initViews.
    private String readJsFromAssets(){
        try {
            InputStream in=getActivity().getAssets().open("js/js.js");
            byte[] buffer = new byte[in.available()];
            in.read(buffer);
            in.close();
            return new String(buffer);
        } catch (IOException e) {
            Log.e("获得js出错",e.getMessage());
            throw  new RuntimeException(e);
        }
    }

	@Override
	protected void loadData() {
		super.loadData();
	}

	// Each non-null entry becomes a remote URI made of the image base plus the path, a slash and
	// the file name. For example, path pics and name a.jpg give pics/a.jpg after the base. A null
	// entry gets the not-found drawable. Items keep the order of the list.
	private static List<ImageFlow.ImageFlowItem> buildImageItems(List<FileInfo> infos) {
		List<ImageFlow.ImageFlowItem> items = new ArrayList<ImageFlow.ImageFlowItem>();
		for(FileInfo info : infos){
			ImageFlow.ImageFlowItem item = new ImageFlow.ImageFlowItem();
			if (info != null) {
				String path = info.getFilePath();
				path += "/" + info.getFileName();
				String loadurl = Urls.baseLoad.getImageValue().concat(path);
				item.setUri(Uri.parse(loadurl));
			} else {
				item.setResourceId(R.drawable.pic_not_found);
			}
			item.setTitle(info.getFileName());
			item.setPath(info.getFilePath());
			items.add(item);
		}
		return items;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the thread started in initViews.
		looperThread.quit();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Only the queue is cleared here; the thread itself is quit in onDestroy.
		looperThread.clearQueue();
	}

	@OnClick(R.id.signUp)
	void onClick(View v) {
		// The button's label is the enrolment state set in initViews.
		if ("取消报名".equals(mSignUp.getText().toString())) {
			// The confirm label sits on the negative button, which carries the cancel-enrolment
			// listener. The cancel label sits on the positive button, which only dismisses the
			// dialog.
			new CustomDialog.Builder(getActivity())
					.setTitle("提示")
					.setMessage("           真的要取消报名？")
					.setNegativeButton("确定", new CancelEnterDialogListener(this))
					.setPositiveButton("取消", new DismissDialogListener())
					.create().show();
		} else {
			Intent intent = new Intent(getActivity(), ActivityPartyDetailActivity.class);
            // The extra key must match the one the detail screen reads. The activity info travels
            // as JSON.
            intent.putExtra("com.valnovo.zzgfamily.activity.fragment.ActivityPartyDetailFragment.activitystr",
                    JSON.toJSONString(activityInfo));

            // Request code 9 is the one matched in onActivityResult.
            startActivityForResult(intent, 9);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// After a successful sign-up, the host activity is finished with RESULT_OK so that whoever
		// opened it can react. Other request codes and results are ignored.
		if(resultCode == Activity.RESULT_OK){
			switch (requestCode) {
				case 9:
                    getActivity().setResult(Activity.RESULT_OK);
				    getActivity().finish();
					break;
			}
		}
	}
}
