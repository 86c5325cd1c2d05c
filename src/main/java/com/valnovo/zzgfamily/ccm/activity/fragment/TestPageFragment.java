/*
 * Builds one quiz question page. newInstance packs a question id, a page index and a resume flag
 * into the arguments. onCreate uses them to look up the question and its answer object in
 * BeanStore. onCreateView then draws the options either as a radio group or as check boxes. The
 * host activity, captured in onAttach, supplies the question count that decides which navigation
 * button starts disabled. The listener classes that handle selection changes are each given this
 * fragment.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.activity.TestPageActivity;
import com.valnovo.zzgfamily.ccm.bean.BeanStore;
import com.valnovo.zzgfamily.ccm.bean.QsBsBody;
import com.valnovo.zzgfamily.ccm.bean.QsBsHead;
import com.valnovo.zzgfamily.ccm.bean.QusAns;
import com.valnovo.zzgfamily.ccm.bean.TestBody;
import com.valnovo.zzgfamily.util.SystemUtils;

import java.util.List;

public class TestPageFragment extends Fragment {

	/**
	 * Set in onAttach, which runs before onCreateView; it is cast to TestPageActivity there, so
	 * the fragment must be hosted by that activity.
	 */
	Activity activity;

	private QsBsHead qsHead;

	private int position;

	/**
	 * Holds the chosen option: a single option id for single-choice and true/false questions, or a
	 * comma-separated list of ids for multiple choice.
	 */
	QusAns answer;

	boolean continued;

	/**
	 * The id is stored under whatever key is passed as TYPE, but onCreate reads it back under
	 * "CCM_QS_BS_HEAD", so callers must pass that key; b becomes the "continue" flag.
	 */
	public static Fragment newInstance(String TYPE, Long id, int position,
			boolean b) {
		Fragment fragment = new TestPageFragment();
		Bundle bundle = new Bundle();
		bundle.putLong(TYPE, id);
		bundle.putInt("TestPageFragment.position", position);
		bundle.putBoolean("continue", b);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		Bundle bundle = getArguments();
		// The cast unboxes the stored Long, so an argument must be present under this key.
		long id = (Long) bundle.get("CCM_QS_BS_HEAD");
		qsHead = BeanStore.getBeanStore().getQsBsHeadbyId(id);
		answer = BeanStore.getBeanStore().getAnsByid(id);
		continued = bundle.getBoolean("continue");
		// When resuming, the saved test answer overwrites the answer value, so the options drawn
		// in onCreateView start checked as before.
		if (continued) {
			TestBody testBody = BeanStore.getBeanStore().getTestBodyByid(id);
			answer.setValue(testBody.getTestAns());
		}
		position = bundle.getInt("TestPageFragment.position");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_test_page, container,
				false);

		TextView typeAndName = (TextView) rootView
				.findViewById(R.id.textView_page_item);
		TextView qusDesc = (TextView) rootView
				.findViewById(R.id.textView_quesName_page_item);

		Button previous = (Button) rootView
				.findViewById(R.id.fragmentBottom_previous);
		Button next = (Button) rootView.findViewById(R.id.fragmentBottom_next);

		// 初始化首页尾页按钮样式。
		if (position == 0
				&& position < ((TestPageActivity) activity)
						.getQuestionCount()) {
			// At most one branch runs. With a single question, position 0 takes the first branch,
			// so only previous is disabled. With 5 questions, position 4 disables next.
			previous.setEnabled(false);
			previous.setBackgroundResource(R.drawable.btn_common_set_enable);
		} else if (position == ((TestPageActivity) activity).getQuestionCount() - 1) {
			next.setBackgroundResource(R.drawable.btn_common_set_enable);
			next.setEnabled(false);
		}

		previous
				.setOnClickListener(new TestPageSaveOrUpListener(this, previous));
		next.setOnClickListener(new TestPageSubmitOrDownListener(this, next));

		String qsType = qsHead.getQsType();
		// Type "1" is single choice and "3" is true/false; both use the radio group and differ
		// only in the heading and in the score looked up by type.
		if (qsType.equals("1") || qsType.equals("3")) {
			if (qsType.equals("1"))
				typeAndName.setText("单选题("
						+ BeanStore.getBeanStore().getItemscore("1") + "分)");
			else
				typeAndName.setText("判断题("
						+ BeanStore.getBeanStore().getItemscore("3") + "分)");
			RadioGroup radioGroup = (RadioGroup) rootView
					.findViewById(R.id.test_page_fragment_radioGroup);
			radioGroup.setVisibility(View.VISIBLE);
			List<QsBsBody> items = qsHead.getQuestionItems();
			try{
				for (QsBsBody item : items) {

					RadioButton b = new RadioButton(getActivity());
					// The view id is the option id parsed as an int, so option ids must fit in an
					// int; the tag keeps the same id as a string.
					b.setId(Integer.valueOf(item.getQsBsBodyId().toString()));
					RadioGroup.LayoutParams rp = new RadioGroup.LayoutParams(
							RadioGroup.LayoutParams.MATCH_PARENT,
							RadioGroup.LayoutParams.WRAP_CONTENT);

					// Pre-checks the option whose id string equals the stored answer; for example,
					// an answer of "42" checks the button for option 42.
					if (answer.getValue() != null
							&& answer.getValue().equals(
									item.getQsBsBodyId().toString())) {
						b.setChecked(true);
					}

					b.setTag(item.getQsBsBodyId().toString());
					b.setText(item.getAnsDesc());
					b.setMaxLines(3);
					b.setLayoutParams(rp);
					radioGroup.addView(b);
		
				}
			}catch(Exception e){
				// A null option list makes the for loop throw. That case shows a dialog naming the
				// courseware number; any other exception is reported instead.
				if(items==null){
					SystemUtils.showExceptionDialog(getActivity(), "记录地方：TestPageFragment--211。内容：课程编号："+ qsHead.getCoursewareNo() +"的选项为空" ); 
				}else{
				  SystemUtils.reportException(getActivity(), e);
				}
			}

			// Attached after the buttons are pre-checked, so restoring an earlier answer does not
			// fire the listener.
			radioGroup
					.setOnCheckedChangeListener(new TestPageRadioChangeListener(
							this));

		} else if (qsType.equals("2")) {
			String checked = null;
			System.out.println("------------------" + checked);
			StringBuilder checkedQesId = new StringBuilder();
			typeAndName.setText("多选题("+BeanStore.getBeanStore().getItemscore("2")+"分)");
			LinearLayout linearLayout = (LinearLayout) rootView
					.findViewById(R.id.testPage_linerLayout);
			linearLayout.setVisibility(View.VISIBLE);
			List<QsBsBody> items = qsHead.getQuestionItems();
			// This loop has no try block, so a null option list throws out of onCreateView.
			for (QsBsBody item : items) {
				
				CheckBox checkBox = new CheckBox(getActivity());
				checkBox.setId(Integer.valueOf(item.getQsBsBodyId().toString()));
				checkBox.setText(item.getAnsDesc());
				if(answer.getValue()!=null){
					// The stored answer is split on commas and each id compared; for example,
					// "12,15" checks the boxes for options 12 and 15, stopping at the first match
					// per box.
					String[] checkedIds = answer.getValue().split(",");
					for(int i=0;i<checkedIds.length;i++){
						if(checkedIds[i].equals(item.getQsBsBodyId().toString())){
							checkBox.setChecked(true);
							break;
						}
					}
				}
				
				
				checkBox.setTag(item.getQsBsBodyId().toString());
				checkBox.setMaxLines(3);
				linearLayout.addView(checkBox);
				// Set after setChecked, so restored checks do not reach the listener.
				checkBox.setOnCheckedChangeListener(new TestPageCheckboxChangeListener(this));
			}

			
		}

		// Runs for every type; a type other than "1", "2" or "3" shows only the question text,
		// with no options.
		qusDesc.setText(qsHead.getQsDesc());

		return rootView;
	}

	@Override
	public void onAttach(Activity activity) {
		this.activity = activity;
		super.onAttach(activity);
	}
}
