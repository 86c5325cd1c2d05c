/*
 * Lists workflow sign-off steps, one row per WfModel, and shows or takes the signer for each.
 * convert picks per row between a read-only name label and an employee-number field, based on the
 * signer scope and on whether the model carries actors, then hands this adapter to listener
 * objects for removal, label clicks, editor actions and focus changes. searchEmpNo and
 * queryPersonalInfo look an employee number up on the server with the session token.
 * showSignerDialog shows a full-width list of candidate actors, and modelValues holds one entry
 * per model name, exposed through getModelValues.
 */
package com.valnovo.zzgfamily.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.WfModel;
import com.valnovo.zzgfamily.bean.WfModelActor;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WfModelAdapter extends BaseQuickAdapter {

    /**
     * Names of the stored actors from the latest scope "3" row bound; created on the first convert
     * call and replaced on each such row.
     */
    private List<String> empNames;
    Fragment fragment;
    List<WfModel> models;
    /**
     * searchEmpNo reads this data index together with empNoInput and acts only when both are
     * non-null.
     */
    Integer selectedPosition;
    EditText empNoInput;

    /**
     * Created with empNames on the first convert, but never cleared here, so stored actors from
     * every scope "3" row bound so far accumulate across rows and rebinds.
     */
    private List<WfModelActor> selectedActors;

    /**
     * Maps a row's data index to the stored actor list of a scope "3" model; filled in convert.
     */
    Map<Integer, List<WfModelActor>> actorsByPosition = new HashMap<>();
    /**
     * Model name to value; convert puts an empty string for a scope "3" model whose label ends up
     * empty.
     */
    Map<String, String> modelValues = new HashMap<>();

    public WfModelAdapter(Fragment fragment, List<WfModel> data, List<WfModel> models) {
        // Every row inflates wf_wfmodel_item; models is kept apart from the displayed data and is
        // only stored and returned by this class.
        super(R.layout.wf_wfmodel_item, data);
        this.fragment = fragment;
        this.models = models;
    }

    public final void setModels(List<WfModel> models) {
        this.models = models;
    }

    public final List<WfModel> getModels() {
        return models;
    }

    @Override
    protected final void convert(BaseViewHolder viewHolder, Object o) {

        final WfModel wfModel = (WfModel) o;

        String isRemove = wfModel.getAllowEmpty();
        final String modelName = wfModel.getModelName();
        final List<WfModelActor> wfModelActors = wfModel.getSignActores();
        final List<WfModelActor> setActors = wfModel.getSignActoresStore();

        EditText etTitle = viewHolder.getView(R.id.et_ttd_signer);
        TextView tvTitle = viewHolder.getView(R.id.tv_title_0196);
        TextView modelTitle = viewHolder.getView(R.id.tv_wmodels);
        TextView titleRemove = viewHolder.getView(R.id.tv_wmodel_remove);

        View line = viewHolder.getView(R.id.signer_bottom_line);

        // Subtracts header rows so the value indexes the data list: with one header, the row at
        // layout position 3 is data item 2.
        int position = viewHolder.getLayoutPosition() - getHeaderLayoutCount();

        if (empNames == null) {
            empNames = new ArrayList<>();
            selectedActors = new ArrayList<>();
        }

        // The divider is hidden on the first data row only and shown again on every other row,
        // including recycled ones.
        if (position == 0) {
            line.setVisibility(View.INVISIBLE);
        } else {
            line.setVisibility(View.VISIBLE);
        }

        // The remove action shows only when allowEmpty is exactly "Y"; null or any other value
        // hides it while keeping its space.
        if (!"Y".equals(isRemove)) {
            titleRemove.setVisibility(View.INVISIBLE);
        } else {
            titleRemove.setVisibility(View.VISIBLE);
        }

        // Same value as position; used as the actorsByPosition key and handed to
        // AnswerClickListener.
        int layoutPosition = viewHolder.getLayoutPosition() - getHeaderLayoutCount();

        modelTitle.setText("[" + modelName + "]");
        // With either actor list non-empty, scope "3" shows a label, "1" or "2" an editable field
        // prefilled from the assigned actors, and any other scope a disabled field without
        // background. With both lists null or empty, the field is editable and blank with an
        // employee-number hint.
        if ((wfModelActors != null && wfModelActors.size() > 0) || (setActors != null && setActors.size() > 0)) {
            if ("3".equals(wfModel.getSignerScope())) {
                empNames = new ArrayList<>();
                // Stored actors without a name are skipped, so they enter neither empNames nor
                // selectedActors.
                for (int i = 0; i < setActors.size(); i++) {
                    if (setActors.get(i).getActorEmpName() == null)
                        continue;
                    empNames.add(setActors.get(i).getActorEmpName());
                    selectedActors.add(setActors.get(i));
                }

                // The full stored list, null-named actors included, is kept for this row.
                actorsByPosition.put(layoutPosition, setActors);
                tvTitle.setVisibility(View.VISIBLE);
                etTitle.setVisibility(View.GONE);
                // Cleared first so a recycled label shows nothing unless the name check below
                // fills it.
                tvTitle.setText("");
                if (wfModelActors != null && wfModelActors.size() > 0) {
                    // collect1 holds the assigned actors' employee numbers and collect2 the stored
                    // actors'. containsAll ignores order and counts, so assigned [A,B] within
                    // stored [B,C,A] passes, while [A,D] fails and leaves the label empty.
                    List<String> collect1 = new ArrayList<>();
                    List<String> collect2 = new ArrayList<>();
                    for (WfModelActor wfModelActor : wfModelActors) {
                        collect1.add(wfModelActor.getActorEmpNo());
                    }
                    for (WfModelActor wfModelActor : setActors) {
                        collect2.add(wfModelActor.getActorEmpNo());
                    }

                    /* 已选签核人都在可选范围内时显示其姓名 */
                    if (collect2.containsAll(collect1)) {
                        String names = "";
                        for (int i = 0; i < wfModelActors.size(); i++) {
                            if (wfModelActors.get(i).getActorEmpName() == null)
                                continue;
                            names += (wfModelActors.get(i).getActorEmpName() + ",");
                        }
                        // Drops the trailing comma, so "X,Y," becomes "X,Y"; with no named actors,
                        // names stays empty and the label is left blank.
                        if (names.length() > 1) {
                            tvTitle.setText(names.substring(0, names.length() - 1));
                        }
                    }
                }

                // Marks the model "S" whether or not a name was shown; the editable branches mark
                // it "Y" and the disabled one leaves it unchanged.
                wfModel.setIsEdit("S");
                // An empty label records an empty string under the model name in modelValues.
                if (tvTitle.getText().toString().equals("")) {
                    if (modelValues.values().size() > 0) {
                        modelValues.put(wfModel.getModelName(), "");
                    } else {
                        modelValues.put(wfModel.getModelName(), "");
                    }
                }
            } else if ("1".equals(wfModel.getSignerScope()) || "2".equals(wfModel.getSignerScope())) {
                tvTitle.setVisibility(View.GONE);
                etTitle.setVisibility(View.VISIBLE);
                wfModel.setIsEdit("Y");
                // Shows the first assigned actor, or nothing if only the stored list had
                // entries.
                etTitle.setText(wfModelActors != null && wfModelActors.size() > 0 ? wfModelActors.get(0).getActorEmpName() : "");
                etTitle.setTextColor(ContextCompat.getColor(mContext, R.color._ff5c3d));
                etTitle.setEnabled(true);
            } else {
                tvTitle.setVisibility(View.GONE);
                etTitle.setVisibility(View.VISIBLE);
                etTitle.setEnabled(false);
                etTitle.setText(wfModelActors != null && wfModelActors.size() > 0 ? wfModelActors.get(0).getActorEmpName() : "");
                // Removes the field's background drawable so the disabled value is drawn as plain
                // text in the accent colour.
                etTitle.setBackgroundDrawable(null);
                etTitle.setTextColor(ContextCompat.getColor(mContext, R.color._ff5c3d));
            }
        } else {
            tvTitle.setVisibility(View.GONE);
            etTitle.setVisibility(View.VISIBLE);
            wfModel.setIsEdit("Y");
            etTitle.setText("");
            etTitle.setTextColor(ContextCompat.getColor(mContext, R.color._ff5c3d));
            // Text is cleared on every bind here so a recycled field does not keep an earlier
            // row's name.
            etTitle.setHint("请输入工号");
            etTitle.setEnabled(true);
        }

        // Listeners are created anew on each bind so they carry this row's model and index rather
        // than those of the row the view last showed.
        viewHolder.setOnClickListener(R.id.tv_wmodel_remove, new WfModelRemoveListener(this, wfModel, position));

        tvTitle.setOnClickListener(new AnswerClickListener(this, wfModel, setActors, layoutPosition, tvTitle));

        // The editor listener gets the field and the model, the focus listener the data index and
        // the field; both also receive this adapter.
        etTitle.setOnEditorActionListener(new WfSearchEditorListener(this, etTitle, wfModel));
        etTitle.setOnFocusChangeListener(new AnswerFocusListener(this, position, etTitle));

    }

    /**
     * Looks up the number typed in empNoInput for the model at selectedPosition in getData(); does
     * nothing until both fields are set.
     */
    public final void searchEmpNo() {
        if (this.empNoInput != null && this.selectedPosition != null) {
            WfModel wfModel = (WfModel) this.getData().get(this.selectedPosition);
            queryPersonalInfo(this.empNoInput.getText().toString(), wfModel);
        }

    }

    /**
     * A null or empty number only shows a snackbar and sends nothing. Otherwise it POSTs {empNo}
     * with the session token to the personal-info URL, and ApproverInfoCallback receives this
     * adapter, the number and the model to handle the reply.
     */
    final void queryPersonalInfo(String empNo, WfModel wfModel) {
        if (empNo == null || "".equals(empNo)) {
            Snackbar.make(fragment.getView(), "工号不能为空！", Snackbar.LENGTH_SHORT).show();
            return;
        }
        RequestType requestType = RequestType.POST;
        String url = Urls.queryPersonalInfoByEmpNo.getValue();
        String token = AppHelper.getToken((Context) fragment.getActivity());
        Map<String, Object> params = new HashMap<>();
        params.put("empNo", empNo);
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, null, true, requestType,
                url, params, token,
                new ApproverInfoCallback(this, empNo, wfModel));
        HttpJsonAsyncTask.startRequest(fragment.getActivity(), options);
    }

    public final Map<String, String> getModelValues() {

        return modelValues;
    }

    /**
     * Builds a dialog from dialog_single_choose whose list shows the given actors through
     * WfModelActorAdapter. The confirm listener gets the model, the actors, the target label and
     * the dialog; the cancel listener gets only the dialog.
     */
    public final void showSignerDialog(List<WfModelActor> wfModelActors, final TextView tvTitle, final WfModel wfModel) {

        final AlertDialog dialog = new AlertDialog.Builder(fragment.getActivity()).create();
        LayoutInflater inflater = fragment.getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_single_choose, null, false);

        Button btnSubmit = (Button) view.findViewById(R.id.dialog_submit_btn);
        Button btnCancel = (Button) view.findViewById(R.id.dialog_cancel_btn);
        ListView lvSign = (ListView) view.findViewById(R.id.dialog_sign_names);

        TextView tvDialogTitle = (TextView) view.findViewById(R.id.dialog_title);
        TextView tvDialogMessage = (TextView) view.findViewById(R.id.dialog_message);

        tvDialogTitle.setText("签核人选择");
        tvDialogMessage.setVisibility(View.GONE);
        WfModelActorAdapter wfModelActorAdapter = new WfModelActorAdapter(fragment.getActivity(), wfModelActors);
        lvSign.setAdapter(wfModelActorAdapter);

        btnSubmit.setOnClickListener(new ConfirmClickListener(this, wfModel, wfModelActors, tvTitle, dialog));
        btnCancel.setOnClickListener(new WfModelCancelClickListener(dialog));

        dialog.setView(view);
        dialog.show();
        // Applied after show(): the window takes the full display width, is centred vertically and
        // uses the remove_dialog_anim animations.
        WindowManager m = fragment.getActivity().getWindowManager();
        int width = m.getDefaultDisplay().getWidth();
        int height = m.getDefaultDisplay().getHeight();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = width; // 宽度为屏幕宽度
        dialog.getWindow().setAttributes(params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        window.setWindowAnimations(R.style.remove_dialog_anim);
    }


}
