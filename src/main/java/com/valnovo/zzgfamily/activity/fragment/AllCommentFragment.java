/*
 * Shows the comments for one course in a pull-to-refresh list. The course number comes from the
 * fragment arguments, and the comments are fetched page by page with a POST request. Data and
 * adapter are created in onCreate, before any view exists, so they outlive a view rebuild. Each
 * new view also triggers a fresh load. The request callback, the refresh listener and the adapter
 * all receive this fragment and share its comments list and its page fields.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.ccm.bean.CoursewareGradeLog;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class AllCommentFragment extends BaseFragment {

  PullToRefreshListView listView;
  private CommentListAdapter adapter;

  List<CoursewareGradeLog> comments;
  /**
   * onCreate sets them to page 1 and 10 per page, and both are sent with every request.
   */
  int page, pageSize;

  /**
   * Per instance, so each fragment keeps its own course number.
   */
  private String coursewareNo;

  /**
   * The fragment must be made here: onCreate reads the arguments without a null check.
   */
  public static AllCommentFragment newInstance(String coursewareNo) {
    AllCommentFragment fragment = new AllCommentFragment();
    Bundle args = new Bundle();
    args.putString("coursewareNo", coursewareNo);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    page = 1;
    pageSize = 10;
    getActivity().setTitle("课程评论");
    Bundle args = getArguments();
    coursewareNo = args.getString("coursewareNo");
    comments = new ArrayList<CoursewareGradeLog>();
    // The adapter wraps the same comments list that the callback is given access to through this
    // fragment, so the list is never replaced.
    adapter = new CommentListAdapter(this, getActivity(), comments);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.comment_layout, container, false);
    listView = (PullToRefreshListView) view.findViewById(R.id.comment_listview);

    // Shown with "暂无记录" by the list whenever the adapter is empty.
    TextView emptyView = new TextView(getActivity());
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
        android.view.ViewGroup.LayoutParams.MATCH_PARENT,
        android.view.ViewGroup.LayoutParams.MATCH_PARENT);
    emptyView.setLayoutParams(layoutParams);
    emptyView.setTextSize(20);
    emptyView.setText("暂无记录");
    emptyView.setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.white));
    emptyView.setGravity(Gravity.CENTER);
    listView.setEmptyView(emptyView);
    listView.setOnRefreshListener(new CommentRefreshListener(this));
    listView.setAdapter(adapter);
    // Runs on every view creation, so returning to this fragment refetches the current page.
    loadComments();
    return view;
  }

  public final void loadComments() {
    // The request posts page, limit and coursewareNo with the user token, and shows a "查询中..."
    // mask while it runs.
    new HttpJsonRequestBuilder(getActivity()).usePost()
        .setUrl(getString(R.string.coursewareGradeLog)).setToken(AppHelper.getToken((Context) getActivity()))
        .showMaskWithMessage("查询中...").addParam("page", page).addParam("limit", pageSize)
        .addParam("coursewareNo", (Object) coursewareNo)
        .setCallback(new CommentListCallback(AllCommentFragment.this)).execute();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 0 with RESULT_OK triggers a reload.
    if (Activity.RESULT_OK == resultCode && requestCode == 0) {
      // 重新加载评论
      loadComments();
    }
  }

}
