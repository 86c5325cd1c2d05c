/*
 * Reads the course number, title and image path from prefixed intent extras and shows them with a
 * rating bar and a comment box. On submit it posts the score and the trimmed comment, with the
 * user token, to insertUserCourseGrade, and the reply goes to EvolutionResultCallback.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.http.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.AppHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Grading and commenting a courseware; the new average and comments go back to the detail screen.
 */
public class EvolutionFragment extends CcmFragment {

	/**
	 * Callers must build the extra keys with exactly this prefix.
	 */
	private static final String EXTRA_PREFIX = "com.valnovo.fujinfamily.ccm.activity.fragment.EvolutionFragment.";

	String courseNo;
	RatingBar ratingBar;
	EditText commentEdit;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intent intent = getActivity().getIntent();
		courseNo = intent.getStringExtra(EXTRA_PREFIX + "course_no");
		getActivity().setTitle("课件评价");
		View view = inflater.inflate(R.layout.fragment_ccm_evolution, container, false);
		((TextView) view.findViewById(R.id.evolution_title)).setText(intent.getStringExtra(EXTRA_PREFIX + "title"));
		String imageUrl = intent.getStringExtra(EXTRA_PREFIX + "image_url");
		// Without an image path the image view keeps its layout default; otherwise the path is
		// appended to imgBaseUrl.
		if (imageUrl != null && imageUrl.trim().length() > 0)
			Glide.with(this).load(getString(R.string.imgBaseUrl) + imageUrl).error(R.drawable.defaultwareback)
					.into((ImageView) view.findViewById(R.id.evolution_image));
		ratingBar = (RatingBar) view.findViewById(R.id.evolution_rating);
		commentEdit = (EditText) view.findViewById(R.id.evolution_comment);
		view.findViewById(R.id.evolution_submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submit();
			}
		});
		return view;
	}

	final void submit() {
		// A rating of zero means no star was chosen, so nothing is sent.
		if (ratingBar.getRating() <= 0) {
			Toast.makeText(getActivity(), "请先评分", Toast.LENGTH_SHORT).show();
			return;
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("coursewareNo", courseNo);
		// Sent as the RatingBar's float value, for example 3.5 for three and a half stars.
		params.put("scoreNum", ratingBar.getRating());
		// An empty comment is still sent, as an empty string.
		params.put("commentContent", commentEdit.getText().toString().trim());
		HttpJsonAsyncTask.createTask(true, getActivity(), new HttpJsonAsyncOptions(
				HttpJsonAsyncOptions.RequestType.POST, getString(R.string.insertUserCourseGrade), params, null,
				AppHelper.getToken(getActivity()), new EvolutionResultCallback(this)));
	}
}
