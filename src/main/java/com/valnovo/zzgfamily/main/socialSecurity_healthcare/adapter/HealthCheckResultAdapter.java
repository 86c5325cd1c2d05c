/*
 * Binds HealthCheckResult records into list rows and starts the signing flow for unsigned ones.
 * convert fills each row's text views, replacing null fields with empty strings, and records the
 * result in resultMap under its dateId; rows with an empty sign status show a sign button whose
 * hint holds that dateId. A tap goes through HealthCheckClickListener to startSign, which looks
 * the record up again in resultMap, writes year, dateId and verNo onto the hosting
 * HealthCheckResultActivity, and launches SignNameActivity for a result with request code 1235.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.HealthCheckResultActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.bean.HealthCheckResult;
import com.valnovo.zzgfamily.pubModel.activity.SignNameActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HealthCheckResultAdapter extends BaseQuickAdapter<HealthCheckResult> {
    /**
     * Filled only as rows are bound, so startSign can find a record only after its row has been
     * shown; a later record with the same dateId replaces the earlier entry.
     */
    private Map<String, HealthCheckResult> resultMap = new HashMap<>();

    @Override
    protected final void convert(BaseViewHolder baseViewHolder, HealthCheckResult healthCheckResult) {
        TextView type_ = baseViewHolder.getView(R.id.hc_detail_type);
        TextView emp_ = baseViewHolder.getView(R.id.hc_detail_empName);
        TextView date_ = baseViewHolder.getView(R.id.hc_detail_date);
        TextView item_ = baseViewHolder.getView(R.id.hc_detail_item);
        TextView organization_ = baseViewHolder.getView(R.id.hc_detail_organization);
        TextView result_ = baseViewHolder.getView(R.id.hc_detail_result);
        TextView manager_ = baseViewHolder.getView(R.id.hc_detail_manage);
        Button signBut = baseViewHolder.getView(R.id.hc_detail_sign_but);
        LinearLayout signLayout = baseViewHolder.getView(R.id.hc_detail_sign_layout);
        final String dateId = healthCheckResult.getDateId();
        String type = healthCheckResult.getDetype() != null ? healthCheckResult.getDetype() : "";
        String empNo = healthCheckResult.getEmpNo() != null ? healthCheckResult.getEmpNo() : "";
        String empName = healthCheckResult.getEmpName() != null ? healthCheckResult.getEmpName() : "";
        String date = healthCheckResult.getDedate() != null ? healthCheckResult.getDedate() : "";
        String item = (healthCheckResult.getDeitem() != null) ? healthCheckResult.getDeitem() : "";
        String organization = healthCheckResult.getDeorganization() != null ? healthCheckResult.getDeorganization() : "";
        String result = healthCheckResult.getDeresult() != null ? healthCheckResult.getDeresult() : "";
        String manager = healthCheckResult.getDemanage() != null ? healthCheckResult.getDemanage() : "";
        String signStatus = healthCheckResult.getSignStatus() != null ? healthCheckResult.getSignStatus() : "";

        resultMap.put(dateId, healthCheckResult);
        type_.setText(type);
        // The separator is always shown, so a record with neither number nor name displays just
        // "-".
        emp_.setText(empNo + "-" + empName);
        date_.setText(date);
        item_.setText(item);
        organization_.setText(organization);
        result_.setText(result);
        manager_.setText(manager);
        // A null sign status was turned into "" above, so records with no status also get the sign
        // button.
        if (signStatus.equals("")) {
            signLayout.setVisibility(View.VISIBLE);
            // the button's hint carries the record id for the click listener
            signBut.setHint(dateId);
            signBut.setOnClickListener(new HealthCheckClickListener(this));
        } else {
            signLayout.setVisibility(View.GONE);
        }
    }

    public HealthCheckResultAdapter(Context context, List<HealthCheckResult> data) {
        super(R.layout.main_p_socialsecurity_healthcareresult_fragment_listitem, data);
        // startSign casts this context to HealthCheckResultActivity, so the adapter must be
        // created with that activity.
        mContext = context;
    }

    @Override
    public final List<HealthCheckResult> getData() {
        return super.getData();
    }

    public final void startSign(String dateId) {
        Intent intent = new Intent(mContext, SignNameActivity.class);
        HealthCheckResult healthCheckResult = resultMap.get(dateId);
        // year is parsed from the first four characters of the date; with no date the activity
        // keeps whatever year it last held, and onActivityResult uses that year to pick the list
        // fragment.
        if (healthCheckResult.getDedate() != null) {
            ((HealthCheckResultActivity) mContext).year = Integer.parseInt(healthCheckResult.getDedate().substring(0, 4));
        }
        ((HealthCheckResultActivity) mContext).dateId = dateId;
        ((HealthCheckResultActivity) mContext).verNo = healthCheckResult.verNo;
        ((HealthCheckResultActivity) mContext).startActivityForResult(intent, 1235);
    }
}
