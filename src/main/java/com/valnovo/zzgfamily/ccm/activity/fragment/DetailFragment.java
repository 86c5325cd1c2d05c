/*
 * Shows the detail screen for one courseware item, identified by the courseware number passed in
 * the fragment arguments. loadCourseware posts that number to the detail URL, and showCourseware
 * fills the bound views, file lists and first comment from a detail JSON response. Menu items post
 * favorite toggles or open the evaluation screen. Course-list clicks go through openCourseFile to
 * video playback or to openFile's PDF download-then-view path, and attachment clicks go through
 * openAppendixFile to an external viewer. A DownloadThread runs from onCreate to onDestroy, and
 * onActivityResult uses request codes 0, 1 and 2 to reload the detail or refresh the comments.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.download.report.ReportStructure;
import com.valnovo.zzgfamily.CrashApplication;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.activity.EvolutionActivity;
import com.valnovo.zzgfamily.ccm.activity.PDFViewActivity;
import com.valnovo.zzgfamily.ccm.activity.VideoPlayActivity;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.bean.CoursewareGradeLog;
import com.valnovo.zzgfamily.ccm.bean.CoursewareInfo;
import com.valnovo.zzgfamily.ccm.bean.FileInfo;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.http.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.DownloadThread;
import com.valnovo.zzgfamily.view.CustomMask;
import com.valnovo.zzgfamily.view.ListViewForScrollView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DetailFragment extends CcmFragment {

	/**
	 * Maps a file extension to its document MIME type; it holds a subset of the
	 * attachmentMimeTypes entries below.
	 */
	private static final HashMap<String, String> officeMimeTypes = new HashMap<String, String>();
	
    TextView integralView;
    TextView minStudyLengthView;    
    TextView gradeView;
    TextView permissionTipView;
    TextView testTypeView;
    ListViewForScrollView courseListView;
    ListViewForScrollView appendixListView;
    ListViewForScrollView commentListView;
    /**
     * Kept by onCreateOptionsMenu so that showCourseware can retitle the favorite item once the
     * detail arrives; it is null until the menu has been created.
     */
    Menu optionsMenu;
    /**
     * Created and started in onCreate, its queue is cleared in onDestroyView and it is quit in
     * onDestroy, so downloads can only be requested between those calls.
     */
    private DownloadThread downloadThread; 
    /**
     * The local target of the most recent openFile call, under the shared pdf directory.
     */
    private File pdfFile;
    
	static {
        officeMimeTypes.put("doc", "application/msword");
        officeMimeTypes.put("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        officeMimeTypes.put("pdf", "application/pdf");
        officeMimeTypes.put("pps", "application/vnd.ms-powerpoint");
        officeMimeTypes.put("ppt", "application/vnd.ms-powerpoint");
        officeMimeTypes.put("pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation");
	}
	
	
	FragmentActivity activity;
	/**
	 * Read from the arguments in onCreate; it is sent as "coursewareNo" with every detail and
	 * favorite request and passed on to child activities.
	 */
	String courseNo;
	/**
	 * Stays null until a detail response with a "courseware" object is parsed; the permission
	 * checks in showCourseware and the message menu treat null as no access.
	 */
	CoursewareInfo courseware;
    List<FileInfo> courseFiles;
    List<FileInfo> appendixFiles;
    List<CoursewareGradeLog> gradeLogs;
    /**
     * Mirrors the server's "hasFav" flag; it decides which favorite URL the menu posts to and
     * which title the menu item shows.
     */
    boolean favorite;
    
    ImageView coverImage;
    TextView titleView;
    TextView clickNumView;
    RatingBar ratingBar;
    TextView classNameView;
    TextView studyLengthView;
    TextView stuScoreView;
    TextView sourceView;
    TextView authorView;
    TextView createDateView;
    TextView descriptionView;
    TextView authorIntroView;
    TextView totalStudyTimeView;
    TextView moreCommentsView;
    TextView sectionTitleAView;
    TextView sectionTitleBView;
    TextView studyRateView;

    // Fills the views from the courseware detail response.
    static void showCourseware(DetailFragment fragment, String json) {
        // Reads the keys "hasFav", "courseware", "courseList", "appendixList" and
        // "coursewareGradeLogs"; any of these may be missing, and each section checks for that on
        // its own.
        JSONObject object = JSONObject.parseObject(json);
        fragment.favorite = object.getBooleanValue("hasFav");
        // The detail response can arrive before onCreateOptionsMenu has run, so the menu title is
        // only set when the menu already exists; item 0 is taken to be the favorite entry of
        // R.menu.detail_edit.
        if (fragment.optionsMenu != null) {
            MenuItem item = fragment.optionsMenu.getItem(0);
            if (fragment.favorite) {
                item.setTitle("取消收藏");
            } else {
                item.setTitle("添加收藏");
            }
        } else {
            Log.e("DetailFragment", "菜单列表初始化失败");
        }

        // This Gson parses the file and grade-log arrays below, whose dates use the ISO-like
        // pattern without a zone, such as 2000-01-01T08:30:00.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        JSONObject coursewareJson = object.getJSONObject("courseware");
        if (coursewareJson != null) {
            // The object is serialized back to a string and then bound to CoursewareInfo with
            // fastjson, unlike the Gson parsing used for the lists.
            fragment.courseware = JSONObject.parseObject(JSON.toJSONString(coursewareJson), CoursewareInfo.class);
            if (fragment.courseware != null) {
                if (fragment.courseware.getCoverImgUrl() != null) {
                    // The cover is loaded only if the URL has a non-blank segment after its last
                    // slash, so "covers/" gives an empty name and the cover is skipped. On a load
                    // failure Glide falls back to the default cover drawable.
                    String coverName = fragment.courseware.getCoverImgUrl()
                            .substring(fragment.courseware.getCoverImgUrl().lastIndexOf("/") + 1);
                    if (coverName != null && coverName.trim().length() > 0) {
                        com.bumptech.glide.Glide.with(fragment.activity)
                                .load(fragment.getString(R.string.imgBaseUrl) + fragment.courseware.getCoverImgUrl()).error(R.drawable.courseware_cover_default)
                                .into(fragment.coverImage);
                    }
                }
                fragment.titleView.setText(fragment.courseware.getCoursewareName());
                fragment.clickNumView.setText(fragment.getString(R.string.click_detail, fragment.courseware.getTotalClickNum()));
                // A null integral is shown as 0 rather than leaving the formatted string without
                // its argument.
                int integral = fragment.courseware.getIntegral() == null ? 0 : fragment.courseware.getIntegral().intValue();
                fragment.integralView.setText(fragment.getString(R.string.courseware_integral, Integer.valueOf(integral)));

                String grade = fragment.courseware.getCoursewareGrade();
                // Only the codes A and B are translated into grade labels; any other value,
                // including null, is shown as it comes.
                if ("A".equals(grade)) {
                    grade = "群级";
                } else if ("B".equals(grade)) {
                    grade = "处级";
                }
                fragment.gradeView.setText(grade);

                String testType = fragment.courseware.getTestType();
                if ("1".equals(testType)) {
                    fragment.testTypeView.setText("试卷");
                } else if ("2".equals(testType)) {
                    fragment.testTypeView.setText("心得报告");
                } else {
                    fragment.testTypeView.setText("暂无");
                }

                // A null minimum length shows a bare "0" with no unit, while a value such as 30
                // shows "30分钟".
                String minStudyLength = fragment.courseware.getMinStuLength() == null ? "0"
                        : fragment.courseware.getMinStuLength() + "分钟";
                fragment.minStudyLengthView.setText(minStudyLength);
                // A null average is shown as zero stars, so the rating bar is always reset on a
                // reload.
                float avgGrade = fragment.courseware.getAvgGradeNum() == null ? 0.0F
                        : fragment.courseware.getAvgGradeNum().floatValue();
                fragment.ratingBar.setRating(avgGrade);
                fragment.classNameView.setText(fragment.courseware.getClassName());
                fragment.studyLengthView.setText(String.valueOf(fragment.courseware.getStuLength() == null ? 0
                        : fragment.courseware.getStuLength().intValue()) + "分钟");
                fragment.stuScoreView.setText(String.valueOf(fragment.courseware.getStuScore() != null
                        ? fragment.courseware.getStuScore().floatValue() : 0.0F));

                String source = fragment.courseware.getCoursewareSource();
                if ("1".equals(source)) {
                    source = "内部";
                } else if ("2".equals(source)) {
                    source = "外部";
                }
                fragment.sourceView.setText(source);
                fragment.authorView.setText(fragment.courseware.getAuthorName());
                // The create date is formatted as year-month-day; the time part from the server is
                // dropped.
                fragment.createDateView.setText(DateFormat.format("yyyy-MM-dd", fragment.courseware.getCreateDate()));
                fragment.descriptionView.setText(fragment.courseware.getCoursewareDesc());
                fragment.authorIntroView.setText(fragment.courseware.getAuthorIntro());
            }
        } else {
            // With no courseware object every detail view is blanked and both section titles are
            // hidden, so a reload that loses the object does not leave stale values on screen.
            fragment.titleView.setText("");
            fragment.clickNumView.setText("");
            fragment.integralView.setText("");
            fragment.minStudyLengthView.setText("");
            fragment.gradeView.setText("");
            fragment.ratingBar.setRating(0.0F);
            fragment.classNameView.setText("");
            fragment.studyLengthView.setText("");
            fragment.sectionTitleAView.setVisibility(View.GONE);
            fragment.studyRateView.setText("");
            fragment.sectionTitleBView.setVisibility(View.GONE);
            fragment.stuScoreView.setText("");
            fragment.sourceView.setText("");
            fragment.authorView.setText("");
            fragment.createDateView.setText("");
            fragment.descriptionView.setText("");
            fragment.authorIntroView.setText("");
        }

        // The tip text is set whenever access is not "Y". The same view is the course list's empty
        // view, so it shows when that list ends up empty.
        if (fragment.courseware == null || !"Y".equals(fragment.courseware.getIsAllowParticipant())) {
            fragment.permissionTipView.setText("暂无权限，无法查看课件信息！");
        }

        JSONArray courseArray = object.getJSONArray("courseList");
        // Course files are listed only when access is "Y" and the array is non-empty; otherwise an
        // empty adapter is set so that the permission tip appears as the empty view.
        if (fragment.courseware != null && "Y".equals(fragment.courseware.getIsAllowParticipant()) && courseArray != null && !courseArray.isEmpty()) {
            fragment.courseFiles = gson.fromJson(courseArray.toJSONString(), new FileInfoListTypeToken().getType());
            fragment.courseListView.setAdapter(new DownloadFileAdapter(fragment, fragment.courseFiles));
            Integer studyRate = 0;
            long totalStudyLength = 0L;
            // Study lengths are summed across files, but studyRate is overwritten on each pass, so
            // the last file's total rate is shown: rates 40 then 60 show "60%", and a null last
            // rate shows "0%".
            for (FileInfo info : fragment.courseFiles) {
                totalStudyLength += info.getStudyLength();
                studyRate = info.getTotalStudyRate();
            }
            fragment.studyRateView.setText(studyRate != null ? studyRate + "%" : "0%");
            // A total of zero is shown as "0秒" instead of being passed to
            // CommonUtil.formatStudyTime.
            if (totalStudyLength > 0L) {
                String studyTime = CommonUtil.formatStudyTime(Long.valueOf(totalStudyLength));
                fragment.totalStudyTimeView.setText(studyTime);
            } else {
                fragment.totalStudyTimeView.setText("0秒");
            }
        } else {
            // A fresh empty list replaces any earlier one so that clicks and the adapter never
            // refer to files from a previous load.
            fragment.courseFiles = new ArrayList<FileInfo>();
            fragment.courseListView.setAdapter(new DownloadFileAdapter(fragment, fragment.courseFiles));
            fragment.totalStudyTimeView.setVisibility(View.INVISIBLE);
        }

        JSONArray appendixArray = object.getJSONArray("appendixList");
        // Attachments follow the same rule as course files, but use FileInfoAdapter and a separate
        // type token.
        if (fragment.courseware != null && "Y".equals(fragment.courseware.getIsAllowParticipant()) && appendixArray != null && !appendixArray.isEmpty()) {
            fragment.appendixFiles = gson.fromJson(appendixArray.toJSONString(), new FileInfoListTypeTokenDup().getType());
            fragment.appendixListView.setAdapter(new FileInfoAdapter(fragment, fragment.appendixFiles));
        } else {
            fragment.appendixFiles = new ArrayList<FileInfo>();
            fragment.appendixListView.setAdapter(new FileInfoAdapter(fragment, fragment.appendixFiles));
        }

        JSONArray gradeLogArray = object.getJSONArray("coursewareGradeLogs");
        if (gradeLogArray != null) {
            // Grade logs are shown whatever the access flag is, because they are guarded only by
            // the presence of the array.
            fragment.gradeLogs = gson.fromJson(gradeLogArray.toJSONString(), new CoursewareGradeLogListTypeToken().getType());
            if (fragment.gradeLogs != null) {
                // The loop walks a copy and removes from the original, because removing from the
                // list being iterated would throw ConcurrentModificationException. Entries with
                // null or empty comment text are dropped, so logs that only carry a rating are
                // never listed.
                List<CoursewareGradeLog> allLogs = new ArrayList<CoursewareGradeLog>();
                allLogs.addAll(fragment.gradeLogs);
                for (CoursewareGradeLog log : allLogs) {
                    if (log.getCommentContent() == null || "".equals(log.getCommentContent())) {
                        fragment.gradeLogs.remove(log);
                    }
                }
                // The "more comments" link is only hidden here and never made visible again;
                // onActivityResult handles both directions.
                if (fragment.gradeLogs.size() <= 1) {
                    fragment.moreCommentsView.setVisibility(View.GONE);
                }
                // only the first comment is shown here
                List<CoursewareGradeLog> shownLogs = new ArrayList<CoursewareGradeLog>();
                // The bound works out to 1 for a non-empty list and 0 for an empty one: with 3
                // logs, one is shown, and with 0 logs the loop does not run.
                for (int i = 0; i < (fragment.gradeLogs.size() > 0 ? 1 : fragment.gradeLogs.size()); i++) {
                    shownLogs.add(fragment.gradeLogs.get(i));
                }
                fragment.commentListView.setAdapter(new CommentGradeAdapter(fragment, fragment.activity, shownLogs));
            }
        }
    }
	
    /**
     * Factory that stores the courseware number under the same key that onCreate reads back;
     * creating the fragment without it leaves courseNo null.
     */
    public static DetailFragment newInstance(String coursewareNo) {
        Bundle args = new Bundle();
        args.putSerializable("com.valnovo.zzgfamily.ccm.activity.DetailFragment.courseware_no", coursewareNo);

        DetailFragment fragment = new DetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

	Handler handler = new Handler();
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The activity is cached in a field because the static helpers and callbacks reach it
		// through the fragment instance.
		activity=getActivity();
		setHasOptionsMenu(true);
		getActivity().setTitle("详细信息");

		courseNo = getArguments().getString("com.valnovo.zzgfamily.ccm.activity.DetailFragment.courseware_no");
		// The download thread's Handler is created here on the main thread, so the download
		// callbacks can reach the UI.
		downloadThread = new DownloadThread(new Handler());
		downloadThread.start();
		downloadThread.getLooper();
	}

    @Override
    public void onDestroy() {
    	super.onDestroy(); 
    	// After the thread is quit, every file in the pdf directory is deleted, which is the same
    	// directory openFile downloads into. Downloaded PDFs therefore last only as long as this
    	// fragment, and the next visit downloads them again.
    	downloadThread.quit();
		String downloadPaths = Environment.getExternalStorageDirectory().getPath() + 
                File.separator + "zzgzj" +
                File.separator + "pdf" + File.separator;
		File savePathFile = new File(downloadPaths);
		if(savePathFile.exists()) {
			File[] fileList = savePathFile.listFiles();
			if(fileList.length > 0) {
				for(File file0 : fileList) {
					boolean result = file0.delete();
					Log.i(this.getClass().getName(), "删除office课件结果："+result);
				}
			}
		}
    }

    @Override
    public void onDestroyView() {
    	super.onDestroyView();
    	// Pending downloads are dropped once the views are gone, so no queued PDF finishes against
    	// a destroyed view hierarchy.
    	downloadThread.clearQueue();
    }
    
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
    	// The supplied inflater is replaced with one built from the fragment's context before the
    	// menu is inflated.
    	menuInflater = new MenuInflater(this.getContext());
    	
        menuInflater.inflate(R.menu.detail_edit, menu);
        // Saved so that showCourseware can set the favorite title when the detail loads after the
        // menu exists.
        optionsMenu=menu;

        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	boolean handled = true;
    	
    	switch (item.getItemId()) {
    	case android.R.id.home:
    		activity.finish();
    		break;
    	case R.id.detail_menu_favor:
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("coursewareNo", courseNo);
    		// The current favorite flag picks the request: a favorited item posts to the cancel
    		// URL, otherwise to the add URL.
    		String url=favorite?getString(R.string.cancelSingleFavUrl):getString(R.string.addFavUrl);
            HttpJsonAsyncTask.createTask(true,activity, new HttpJsonAsyncOptions(HttpJsonAsyncOptions.RequestType.POST, url, params, null,
            		AppHelper.getToken((Context) activity), new FavoriteCallback(this)));
            
            // The title flips as soon as the request is sent, before FavoriteCallback has seen the
            // response; the favorite field itself is not changed here.
            if(favorite) {
                item.setTitle("添加收藏");
            } else {
                item.setTitle("取消收藏");
            }
    		break;
    	case R.id.detail_menu_message:
    		// Commenting is refused unless the detail has loaded and access is "Y".
    		if(courseware == null || !"Y".equals(courseware.getIsAllowParticipant())) {
    			Toast.makeText(activity, "暂无评价权限！", Toast.LENGTH_SHORT).show();
    		}else {
    			Intent i = new Intent(activity, EvolutionActivity.class);
    			i.putExtra("com.valnovo.fujinfamily.ccm.activity.fragment.EvolutionFragment.course_no", courseNo);
    			i.putExtra("com.valnovo.fujinfamily.ccm.activity.fragment.EvolutionFragment.image_url", courseware.getCoverImgUrl());
    			i.putExtra("com.valnovo.fujinfamily.ccm.activity.fragment.EvolutionFragment.title", courseware.getCoursewareName());
    			// Request code 2 is the one onActivityResult handles by reading a "comments" extra
    			// from the evaluation screen.
    			this.startActivityForResult(i, 2);
    		}
    		break;
    	default:
    		handled = super.onOptionsItemSelected(item);
    	}
        
        return handled;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds every view that showCourseware writes, so a detail response has to be handled
        // after this method has run.
        View view = inflater.inflate(R.layout.ccm_detail_fragment, container, false);
        
        coverImage = (ImageView)view.findViewById(R.id.detail_coverimg);
        titleView = (TextView)view.findViewById(R.id.detail_title);
        clickNumView = (TextView)view.findViewById(R.id.detail_hits);
        integralView = (TextView)view.findViewById(R.id.detail_jifen);
        minStudyLengthView = (TextView)view.findViewById(R.id.detail_min_studylength);
        gradeView = (TextView)view.findViewById(R.id.detail_score);
        ratingBar = (RatingBar)view.findViewById(R.id.detail_ratingbar);
        classNameView = (TextView)view.findViewById(R.id.detail_courseclass);
        studyLengthView = (TextView)view.findViewById(R.id.detail_studylength);       
        stuScoreView = (TextView)view.findViewById(R.id.detail_stuscore);
        sourceView = (TextView)view.findViewById(R.id.detail_source);
        authorView = (TextView)view.findViewById(R.id.detail_author);
        createDateView = (TextView)view.findViewById(R.id.detail_createdate);
        descriptionView = (TextView)view.findViewById(R.id.detail_description);
        authorIntroView = (TextView)view.findViewById(R.id.detail_author_intro);
        moreCommentsView = (TextView)view.findViewById(R.id.detail_more_comments);
        sectionTitleAView = (TextView)view.findViewById(R.id.detail_section_title_a);
        totalStudyTimeView = (TextView)view.findViewById(R.id.detail_total_study_time);
        courseListView = (ListViewForScrollView)view.findViewById(R.id.detail_course_list);
        appendixListView = (ListViewForScrollView)view.findViewById(R.id.detail_appendix_list);
        commentListView = (ListViewForScrollView)view.findViewById(R.id.detail_comment_list);
        sectionTitleBView = (TextView)view.findViewById(R.id.detail_section_title_a);
        studyRateView = (TextView)view.findViewById(R.id.detail_study_rate);
        permissionTipView = (TextView)view.findViewById(R.id.ccm_permission_msg);
        testTypeView = (TextView)view.findViewById(R.id.detail_test_type);
        
        moreCommentsView.setOnClickListener(new CommentButtonListener(this));
        Map<String, Object> params = new HashMap<String, Object>();
		params.put("coursewareNo", courseNo);
		
		// The permission message doubles as the course list's empty view, which is why
		// showCourseware sets an empty adapter rather than leaving the list unset.
		courseListView.setEmptyView(view.findViewById(R.id.ccm_permission_msg));
		appendixListView.setEmptyView(view.findViewById(R.id.detail_appendix_list_empty_view));
		commentListView.setEmptyView(view.findViewById(R.id.detail_comment_list_empty_view));
		// Course rows and attachment rows use different click listeners, which lead to
		// openCourseFile and openAppendixFile respectively.
		courseListView.setOnItemClickListener(new FileHeaderClickListener(this));
		appendixListView.setOnItemClickListener(new FileItemClickListener(this));
		
		// The detail is requested on every view creation, so returning to this fragment after its
		// view was destroyed fetches fresh data.
		loadCourseware();
        return view;
    }
     
    /**
     * The file name from FileInfo is the cache key: if a file with that name is already in the pdf
     * directory, it is opened without downloading again.
     */
    public final void openFile(FileInfo file) {
		String downloadDir = Environment.getExternalStorageDirectory().getPath() + 
                File.separator + "zzgzj" +
                File.separator + "pdf" + File.separator;
		File savePath = new File(downloadDir);
        // The directory must exist or be creatable; if mkdirs fails, a toast is shown and nothing
        // is downloaded.
        if (!savePath.exists() && !savePath.mkdirs()) {
			Toast.makeText(activity, "文件创建失败", Toast.LENGTH_SHORT).show();
			return;
		}
        pdfFile = new File(downloadDir + file.getFileName());
        if(!pdfFile.exists()) {
        	// Downloads need a network connection. A mask stays over the screen while the download
        	// runs, and PdfDownloadCallback receives the mask and the file info.
        	if(CommonUtil.isNetworkConnected(activity)) {
        		String url = getString(R.string.imgBaseUrl) + file.getFileUrl();
        		
        		CustomMask customMask = CustomMask.mask(activity, "文档下载中...");
        		downloadThread.download(pdfFile.getAbsolutePath(), url, new PdfDownloadCallback(this, customMask, file));
        	}else {
        		Toast.makeText(activity, "网络连接不存在", Toast.LENGTH_SHORT).show();
        	}
		}else {
			// A cached file opens in PDFViewActivity with request code 1, and the file name,
			// courseware number and file id are passed along.
			Intent intent = new Intent(activity, PDFViewActivity.class);
			intent.putExtra("com.valnovo.fujinfamily.ccm.activity.PDFViewActivity", file.getFileName());
			intent.putExtra("com.valnovo.fujinfamily.ccm.activity.PDF_filename", file.getFileName());
			intent.putExtra("com.valnovo.fujinfamily.ccm.activity.PDF_coursewareno", courseNo);
			intent.putExtra("com.valnovo.fujinfamily.ccm.activity.PDF_fileinfo_id", file.getFileInfoId());
			this.startActivityForResult(intent, 1);
		}
	}
	
    private void loadCourseware() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("coursewareNo", courseNo);
		
		// POSTs the courseware number with the user's token to the detail URL, and
		// DataLoadCallback receives the result.
		HttpJsonAsyncTask.createTask(true,activity, new HttpJsonAsyncOptions(HttpJsonAsyncOptions.RequestType.POST, getString(R.string.queryDetailUrl), params, null,
        		AppHelper.getToken((Context) activity), new DataLoadCallback(this)));
    }
	
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	// Only RESULT_OK returns are handled; a cancelled child screen leaves the detail
    	// unchanged.
    	if(resultCode == Activity.RESULT_OK) {
    		switch(requestCode) {
    		// Codes 0 (video player) and 1 (PDF viewer) reload the whole detail so that study time
    		// and rate refresh. The host activity is also marked RESULT_OK.
    		case 0:
    		case 1:
        		loadCourseware();
        		activity.setResult(Activity.RESULT_OK);
    			break;
    			
    		case 2:
    			String commentsStr = data.getStringExtra("comments");
    			if (commentsStr != null) {
					// The refreshed comments arrive as a JSON array string in the "comments" extra
					// and replace gradeLogs; a missing extra leaves the old list in place.
					gradeLogs = JSONArray.parseArray(commentsStr, CoursewareGradeLog.class);
					
					List<CoursewareGradeLog> gradeLogs1 = new ArrayList<CoursewareGradeLog>();
					gradeLogs1.addAll(gradeLogs);
					// The same copy-and-remove filter as in showCourseware drops entries without
					// comment text.
					for(CoursewareGradeLog cgl : gradeLogs1) {
						if(cgl.getCommentContent() == null || cgl.getCommentContent().equals("")) {
							gradeLogs.remove(cgl);
						}
					}
					
					// Unlike the initial load, this branch can make the "more comments" link
					// visible again once there is more than one comment.
					if(gradeLogs.size() <= 1) {
						moreCommentsView.setVisibility(View.GONE);
					}else {
						moreCommentsView.setVisibility(View.VISIBLE);
					}
					
					List<CoursewareGradeLog> gradeLogs2 = new ArrayList<CoursewareGradeLog>();
					// The bound is 1 when any comments remain and 0 otherwise, so at most the
					// first comment is bound to the list.
					for(int i=0,size=gradeLogs.size() > 0 ? 1 : gradeLogs.size(); i<size; i++) {
						gradeLogs2.add(gradeLogs.get(i));
					}
					
					commentListView.setAdapter(new CommentGradeAdapter(this, activity, gradeLogs2));
				}
    			
    			break;
    		}
        }
    }
    
    @Override
    public final void finish2() {
        // The result is set before the base class finishes, so the caller always sees RESULT_OK
        // when the screen is closed through finish2.
        activity.setResult(Activity.RESULT_OK);
    	super.finish2();
    }

    // Plays or opens a course file of the course list.
    static void openCourseFile(DetailFragment fragment, FileInfo info) {
        // The file name is the part after the last slash; an empty name leads to the "file name
        // format" toast in the final branch.
        String fileName = info.getFileUrl().substring(info.getFileUrl().lastIndexOf("/") + 1);
        // The download manager's report for this file id decides whether a media file plays from
        // local storage or is streamed.
        ReportStructure report = ((CrashApplication) fragment.activity.getApplication()).getDownloadManager()
                .getReportByFileInfoId(info.getFileInfoId());
        if (!Environment.getExternalStorageState().equals("mounted")) {
            Toast.makeText(fragment.activity, "找不到扩展存储，请先插上存储卡", Toast.LENGTH_SHORT).show();
        } else if (info.getFileUrl() == null) {
            Toast.makeText(fragment.activity, "课程地址不存在", Toast.LENGTH_SHORT).show();
        } else if (!Environment.getExternalStorageState().equals("mounted")) {
            Toast.makeText(fragment.activity, "找不到扩展存储，请先插上存储卡", Toast.LENGTH_SHORT).show();
        } else if (fileName != null && fileName.trim().length() != 0) {
            // The extension is taken as the segment after the last dot of the URL.
            String extension = info.getFileUrl().substring(info.getFileUrl().lastIndexOf(".") + 1);
            // Only mp4, wma and mp3 go to the player; pdf takes the viewer path, and any other
            // extension is refused.
            if (!"mp4".equals(extension) && !"wma".equals(extension) && !"mp3".equals(extension)) {
                if ("pdf".equals(extension)) {
                    // Off Wi-Fi, a confirmation dialog asks first and FileActionConfirmListener
                    // carries the file info. On Wi-Fi the PDF goes straight to openFile.
                    if (!CommonUtil.isWifiConnected(fragment.activity)) {
                        new AlertDialog.Builder(fragment.activity)
                                .setMessage("当前为3G/4G/E网络,将会产生额外的流量,是否继续操作？")
                                .setNegativeButton("继续", new FileActionConfirmListener(fragment, info))
                                .setPositiveButton("取消", new CancelDialogListener()).create().show();
                    } else {
                        fragment.openFile(info);
                    }
                } else {
                    Toast.makeText(fragment.activity, "文件类别错误", Toast.LENGTH_SHORT).show();
                }
            } else {
                Intent intent = new Intent(fragment.activity, VideoPlayActivity.class);
                // a finished download (state 5) is played from local storage
                if (report != null && report.getState() == 5) {
                    intent.putExtra("com.jit.video.VideoPlayActivity.media_url", report.getSaveAddress());
                } else {
                    // Streaming needs a connection, so the method returns early, before any extras
                    // are set or an activity is started.
                    if (!CommonUtil.isNetworkConnected(fragment.activity)) {
                        Toast.makeText(fragment.activity, "网络连接不存在", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    intent.putExtra("com.jit.video.VideoPlayActivity.media_url",
                            fragment.getString(R.string.VideoBaseUrl) + info.getFileUrl());
                }
                // Reads courseware directly, so it relies on a detail having been loaded before
                // the course list could be clicked.
                intent.putExtra("com.jit.video.VideoPlayActivity.media_title", fragment.courseware.getCoursewareName());
                intent.putExtra("com.jit.video.VideoPlayActvitiy.media_coursewareno", fragment.courseNo);
                intent.putExtra("com.jit.video.VideoPlayActivity.media_fileinfo_id", info.getFileInfoId());
                // Request code 0 makes onActivityResult reload the detail after playback.
                fragment.startActivityForResult(intent, 0);
            }
        } else {
            Toast.makeText(fragment.activity, "课件文件名格式错误", Toast.LENGTH_SHORT).show();
        }
    }

    // Opens an already downloaded attachment with an external viewer.
    static void openAppendixFile(DetailFragment fragment, FileInfo info) {
        if (!Environment.getExternalStorageState().equals("mounted")) {
            Toast.makeText(fragment.activity, "找不到扩展存储，请先插上存储卡", Toast.LENGTH_SHORT).show();
        } else {
            // Attachments live in their own ccmAtt directory, apart from the pdf cache, and
            // onDestroy does not clear it.
            String attachmentDir = Environment.getExternalStorageDirectory().getPath() + File.separator + "ccmAtt" + File.separator;
            File dir = new File(attachmentDir);
            if (!dir.exists()) {
                dir.mkdir();
            }
            String fileName = info.getFileUrl().substring(info.getFileUrl().lastIndexOf("/") + 1);
            // The extension is lowercased before the lookup, so "Report.DOCX" resolves to "docx"
            // and the Word MIME type.
            String extension = info.getFileUrl().substring(info.getFileUrl().lastIndexOf(".") + 1).toLowerCase(Locale.CHINA);
            String mimeType = attachmentMimeTypes.get(extension);
            // Extensions missing from attachmentMimeTypes are refused with a toast before the
            // local file is checked.
            if (mimeType == null) {
                Toast.makeText(fragment.activity, "辅件格式不支持", Toast.LENGTH_SHORT).show();
            } else {
                File attachment = new File(attachmentDir + fileName);
                // The viewer is started only for a local copy longer than 10 bytes; otherwise the
                // method does nothing, and it downloads nothing.
                if (attachment.exists() && attachment.length() > 10L) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.fromFile(attachment), mimeType);
                    fragment.startActivity(intent);
                }
            }
        }
    }

    /**
     * Lookup table for openAppendixFile; the keys are lowercase to match the lowercased extension,
     * and a missing key means the format is not supported.
     */
    static final HashMap<String, String> attachmentMimeTypes = new HashMap();
    static {
    	attachmentMimeTypes.put("txt", "text/plain");
    	attachmentMimeTypes.put("doc", "application/msword");
        attachmentMimeTypes.put("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        attachmentMimeTypes.put("pdf", "application/pdf");
        attachmentMimeTypes.put("pps", "application/vnd.ms-powerpoint");
        attachmentMimeTypes.put("ppt", "application/vnd.ms-powerpoint");
        attachmentMimeTypes.put("pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation");
        attachmentMimeTypes.put("xls", "application/vnd.ms-excel");
        attachmentMimeTypes.put("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        attachmentMimeTypes.put("tif", "image/tif");
    }
}
