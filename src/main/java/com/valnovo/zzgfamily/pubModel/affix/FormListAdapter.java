/*
 * Binds form summary rows: form number, apply date, status and up to four label/value lines picked
 * from a label map, plus a delete button and a tap-to-open detail. Delete is offered only for open
 * or rejected statuses and only when a delete URL and id key were given; deleteItem posts the
 * row's id with the user's token, and DeleteResultCallback removes the row on success. Tapping a
 * row starts targetClass with the row as JSON when a target was supplied.
 */
package com.valnovo.zzgfamily.pubModel.affix;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class FormListAdapter extends BaseQuickAdapter {
    private Map labels;
    Class targetClass;
    String pageType;
    private String url;
    private String idKey;
    /**
     * Four fixed slots, so at most four label lines appear per row.
     */
    private int[] valueViewIds = {R.id.fli_value_1, R.id.fli_value_2, R.id.fli_value_3, R.id.fli_value_4};

    @Override
    public final List<HashMap<String, String>> getData() {
        return super.getData();
    }

    @Override
    protected final void convert(BaseViewHolder baseViewHolder, Object o) {
        HashMap item = (HashMap) o;
        TextView formNo = baseViewHolder.getView(R.id.fl_formNo);
        TextView deleteBtn = baseViewHolder.getView(R.id.fl_delete);
        TextView createDateView = baseViewHolder.getView(R.id.fl_createDate);
        TextView statusDesc = baseViewHolder.getView(R.id.fl_status_desc);
        LinearLayout lineLayout = baseViewHolder.getView(R.id.fl_line);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String formNoValue = item.get("formNo") != null ? (String) item.get("formNo") : "";

        String createDate = (String) item.get("applyDate");
        // Keeps the text before the first 'T', so a value like "yyyy-MM-ddThh:mm:ss" shows only
        // its date part; a missing value shows 无.
        createDate = createDate != null ? "申请日期：" + createDate.substring(0, createDate.indexOf('T')) : "申请日期：无";

        String formStatusDesc = (String) item.get("statusDesc");
        // Delete shows for the open and rejected statuses in both traditional and simplified
        // spellings; every other status hides it.
        if (!formStatusDesc.equals("開立") && !formStatusDesc.equals("开立") && !formStatusDesc.equals("駁回") && !formStatusDesc.equals("驳回")) {
            deleteBtn.setVisibility(View.GONE);
        } else {
            deleteBtn.setVisibility(View.VISIBLE);
        }
        // A missing or empty url or idKey hides the button whatever the status.
        if (url == null || idKey == null || "".equals(url) || "".equals(idKey)) {
            deleteBtn.setVisibility(View.GONE);
        }

        formNo.setText(formNoValue);
        createDateView.setText(createDate);
        statusDesc.setText(formStatusDesc);

        // Slots are cleared and hidden first because holders are recycled and a row may fill fewer
        // slots than the previous one.
        for (int valueViewId : valueViewIds) {
            TextView resetView = baseViewHolder.getView(valueViewId);
            resetView.setText("");
            resetView.setVisibility(View.GONE);
        }
        if (labels != null) {
            Iterator iterator = labels.keySet().iterator();
            int index = 0;
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                try {
                    if (item.get(key) != null && !"".equals(item.get(key))) {
                        Object labelName = labels.get(key);
                        Object labelValue = item.get(key);
                        // Slots fill in label-map order; a fifth non-empty field runs past the
                        // array and the catch below skips it.
                        TextView valueView = baseViewHolder.getView(valueViewIds[index++]);
                        valueView.setText(labelName + "： " + labelValue);
                        valueView.setVisibility(View.VISIBLE);
                    } else if (key.equals("formNo")) {
                        // With no formNo value, the label mapped to formNo is used as a second key
                        // into the row; String.valueOf shows "null" if that is missing too.
                        Object labelValue = item.get(labels.get(key));
                        formNo.setText(String.valueOf(labelValue));
                    }
                } catch (Exception e) {
                    continue;
                }
            }
        }
        deleteBtn.setOnClickListener(new FormDeleteClickListener(this, item, baseViewHolder));
        if (targetClass != null) {
            lineLayout.setOnClickListener(new OpenDetailListener(this, item));
        }
    }

    public FormListAdapter(Context context, List<HashMap<String, String>> data, Class target, Map labels, String pType, String url, String idKey) {
        super(R.layout.form_list_item, data);
        this.mContext = context;
        this.targetClass = target;
        this.labels = labels;
        this.url = url;
        this.idKey = idKey;
        this.pageType = pType;
    }

    public final void deleteItem(HashMap item, int position) {
        String token = AppHelper.getToken(mContext);
        Map<String, Object> params = new HashMap();
        // The id is cast to Double and truncated, so 12.0 is sent as 12; any other type throws.
        params.put("id", ((Double) item.get(idKey)).intValue());
        HttpJsonAsyncOptions httpJsonAsyncOptions = new HttpJsonAsyncOptions(RequestType.POST, url, params, null, token, new DeleteResultCallback(this, position, item));
        HttpJsonAsyncTask.startRequest(mContext, httpJsonAsyncOptions);
    }

}
