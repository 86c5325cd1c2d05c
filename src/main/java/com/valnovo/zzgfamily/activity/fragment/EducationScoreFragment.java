/*
 * Shows one employee's education score sheet. onCreate sets the activity title. onCreateView binds
 * every label of fragment_education_score to a field and then sends one GET with the user's token
 * to the education score URL. EducationScoreCallback receives this fragment, and the
 * package-private fields give it access to every label. The request runs again each time the view
 * is created.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

/**
 * 学分查询: the logged-in employee's training hours by study type, filled by EducationScoreCallback.
 */
public class EducationScoreFragment extends BaseFragment {
    /**
     * Top summary labels, bound to edu_ysxss and edu_total_status.
     */
    TextView ysxssText;
    TextView totalStatusText;
    /**
     * Sj and Status labels for the group, dept and class levels, one of each per level.
     */
    TextView groupSjText;
    TextView deptSjText;
    TextView classSjText;
    TextView groupStatusText;
    TextView deptStatusText;
    TextView classStatusText;
    /**
     * A table of six rows, one per prefix zz, zcg, tgi, xl, js and iexy, each with the columns
     * Zrl, Sj, Srl and Status. The fields are declared column by column, so the six Zrl labels
     * come first, then the six Sj labels, and so on.
     */
    TextView zzZrlText;
    TextView zcgZrlText;
    TextView tgiZrlText;
    TextView xlZrlText;
    TextView jsZrlText;
    TextView iexyZrlText;
    TextView zzSjText;
    TextView zcgSjText;
    TextView tgiSjText;
    TextView xlSjText;
    TextView jsSjText;
    TextView iexySjText;
    TextView zzSrlText;
    TextView zcgSrlText;
    TextView tgiSrlText;
    TextView xlSrlText;
    TextView jsSrlText;
    TextView iexySrlText;
    TextView zzStatusText;
    TextView zcgStatusText;
    TextView tgiStatusText;
    TextView xlStatusText;
    TextView jsStatusText;
    TextView iexyStatusText;
    /**
     * Footer labels for the Sj sum, the Sj, Srl and status totals, and dabiao.
     */
    TextView sjSumText;
    TextView totalSjText;
    TextView totalSrlText;
    TextView totalStatusSummaryText;
    TextView dabiaoText;
    /**
     * List below the table, bound from edu_special_score_list; nothing in this class sets its
     * adapter.
     */
    ListView specialScoreList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate rather than onCreateView, so the title is set once for each fragment
        // instance, before any view exists.
        getActivity().setTitle("学分查询");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_education_score, container, false);
        // Each cast assumes the matching id in fragment_education_score is a TextView. A missing
        // id gives null, which the cast lets through, so the field stays null without any error
        // here.
        ysxssText = (TextView) view.findViewById(R.id.edu_ysxss);
        totalStatusText = (TextView) view.findViewById(R.id.edu_total_status);
        groupSjText = (TextView) view.findViewById(R.id.edu_group_sj);
        deptSjText = (TextView) view.findViewById(R.id.edu_dept_sj);
        classSjText = (TextView) view.findViewById(R.id.edu_class_sj);
        groupStatusText = (TextView) view.findViewById(R.id.edu_group_status);
        deptStatusText = (TextView) view.findViewById(R.id.edu_dept_status);
        classStatusText = (TextView) view.findViewById(R.id.edu_class_status);
        zzZrlText = (TextView) view.findViewById(R.id.edu_zz_zrl);
        zcgZrlText = (TextView) view.findViewById(R.id.edu_zcg_zrl);
        tgiZrlText = (TextView) view.findViewById(R.id.edu_tgi_zrl);
        xlZrlText = (TextView) view.findViewById(R.id.edu_xl_zrl);
        jsZrlText = (TextView) view.findViewById(R.id.edu_js_zrl);
        iexyZrlText = (TextView) view.findViewById(R.id.edu_iexy_zrl);
        zzSjText = (TextView) view.findViewById(R.id.edu_zz_sj);
        zcgSjText = (TextView) view.findViewById(R.id.edu_zcg_sj);
        tgiSjText = (TextView) view.findViewById(R.id.edu_tgi_sj);
        xlSjText = (TextView) view.findViewById(R.id.edu_xl_sj);
        jsSjText = (TextView) view.findViewById(R.id.edu_js_sj);
        iexySjText = (TextView) view.findViewById(R.id.edu_iexy_sj);
        zzSrlText = (TextView) view.findViewById(R.id.edu_zz_srl);
        zcgSrlText = (TextView) view.findViewById(R.id.edu_zcg_srl);
        tgiSrlText = (TextView) view.findViewById(R.id.edu_tgi_srl);
        xlSrlText = (TextView) view.findViewById(R.id.edu_xl_srl);
        jsSrlText = (TextView) view.findViewById(R.id.edu_js_srl);
        iexySrlText = (TextView) view.findViewById(R.id.edu_iexy_srl);
        zzStatusText = (TextView) view.findViewById(R.id.edu_zz_status);
        zcgStatusText = (TextView) view.findViewById(R.id.edu_zcg_status);
        tgiStatusText = (TextView) view.findViewById(R.id.edu_tgi_status);
        xlStatusText = (TextView) view.findViewById(R.id.edu_xl_status);
        jsStatusText = (TextView) view.findViewById(R.id.edu_js_status);
        iexyStatusText = (TextView) view.findViewById(R.id.edu_iexy_status);
        sjSumText = (TextView) view.findViewById(R.id.edu_sj_sum);
        totalSjText = (TextView) view.findViewById(R.id.edu_total_sj);
        totalSrlText = (TextView) view.findViewById(R.id.edu_total_srl);
        totalStatusSummaryText = (TextView) view.findViewById(R.id.edu_total_status_summary);
        dabiaoText = (TextView) view.findViewById(R.id.edu_dabiao);
        specialScoreList = (ListView) view.findViewById(R.id.edu_special_score_list);
        // Sent only after every field is bound, so all labels exist whenever the answer comes back
        // to the callback.
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, "加载中", true, RequestType.GET,
                Urls.queryEducationScore.getValue(), AppHelper.getToken(getActivity()), new EducationScoreCallback(this)));
        return view;
    }
}
