/*
 * Shows one allowance record that arrives as JSON through the hosting activity's intent. onCreate
 * sets the activity title and enables the options menu. onCreateView parses the extra named
 * alloanceDetail into an EmpAlloance, or uses a blank EmpAlloance when the intent has no extras.
 * It then fills seven text views, writing a fixed placeholder wherever a field is null.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.EmpAlloance;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class AlloanceFragment extends BaseFragment{
    private EmpAlloance allowance;

	public AlloanceFragment() {
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity();
        setHasOptionsMenu(true);
        getActivity().setTitle("津贴详情");
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reads the activity's intent rather than fragment arguments, so whoever starts the
        // activity must put the JSON string under alloanceDetail.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            String jsonAllowance = bundle.getString("alloanceDetail");
            allowance = JSONObject.parseObject(jsonAllowance, EmpAlloance.class);
        }else{
            allowance=new EmpAlloance();
        }

        View view = inflater.inflate(R.layout.fragment_alloance, container, false);

        // Dates are shown as a four-digit year, a zero-padded month and a zero-padded day,
        // separated by slashes.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINESE);
        TextView allowanceKind = (TextView) view.findViewById(R.id.alloance_kind);
        TextView examResults = (TextView) view.findViewById(R.id.alloance_exam_results);
        TextView applyState = (TextView) view.findViewById(R.id.alloance_apply_state);
        TextView recordDate = (TextView) view.findViewById(R.id.alloance_record_date);
        TextView effectiveDate = (TextView) view.findViewById(R.id.alloance_effective_date);
        TextView cancleDate = (TextView) view.findViewById(R.id.alloance_cancle_date);
        TextView cnacleReason = (TextView) view.findViewById(R.id.alloance_cnacle_reason);

        if (allowance.getAllowanceKind() != null) {
            allowanceKind.setText(allowance.getAllowanceKind());
        }else{
            allowanceKind.setText("无类别");
        }

        if (allowance.getExamResults() != null) {
            examResults.setText(allowance.getExamResults());
        }else{
            examResults.setText("暂无成绩");
        }

        // Only the exact strings Y and N are recognised, each with its own text and colour. Null,
        // lowercase or any other value gets the no-state text and keeps the colour the layout
        // gives the view.
        if (allowance.getApplyState() != null&&"Y".equals(allowance.getApplyState())) {
            applyState.setText("已生效");
            applyState.setTextColor(ContextCompat.getColor(getActivity(),R.color.remind_text));
        }else if(allowance.getApplyState() != null&&"N".equals(allowance.getApplyState())){
            applyState.setTextColor(ContextCompat.getColor(getActivity(),R.color.register_down));
            applyState.setText("已取消");

        }else{
            applyState.setText("无状态");
        }

        // Each date field is formatted only when present, so sdf never receives null.
        if (allowance.getRecordDate() != null) {
            recordDate.setText(sdf.format(allowance.getRecordDate()));
        }else{
            recordDate.setText("未备案");
        }

        if (allowance.getEffectiveDate() != null) {
            effectiveDate.setText(sdf.format(allowance.getEffectiveDate()));
        }else{
            effectiveDate.setText("未生效");
        }

        if (allowance.getCancleDate() != null) {
            cancleDate.setText(sdf.format(allowance.getCancleDate()));
        }else{
            cancleDate.setText("未取消");
        }

        if (allowance.getCnacleReason() != null) {
            cnacleReason.setText(allowance.getCnacleReason());
        }else{
            cnacleReason.setText("无原因");
        }

        return view;
    }
}
