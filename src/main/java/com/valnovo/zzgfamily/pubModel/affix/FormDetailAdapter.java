/*
 * Renders form detail rows as label and value lines chosen by an ordered label map. For each row,
 * convert clears the parent layout and, for every label key with a non-empty value, clones the
 * template line, label and value views and appends the copy, keeping the map's insertion order.
 * The key "affixGroupNo" instead turns on a horizontal attachment list that queries the files for
 * that group number.
 */
package com.valnovo.zzgfamily.pubModel.affix;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.pubModel.pub.CloneLayout;
import com.valnovo.zzgfamily.pubModel.pub.CloneView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class FormDetailAdapter extends BaseQuickAdapter {
    /**
     * Maps data keys to display labels; LinkedHashMap keeps the lines in the order the keys were
     * put in.
     */
    private LinkedHashMap labels;
    private Class targetClass;

    @Override
    public final List<HashMap<String, String>> getData() {
        return super.getData();
    }

    @Override
    protected final void convert(BaseViewHolder baseViewHolder, Object o) {
        HashMap item = (HashMap) o;
        LinearLayout fdiParent = baseViewHolder.getView(R.id.fdi_parent);
        LinearLayout fdiLine = baseViewHolder.getView(R.id.fdi_line);
        TextView fdiLabel = baseViewHolder.getView(R.id.fdi_label);
        TextView fdiValue = baseViewHolder.getView(R.id.fdi_value);

        CloneLayout cloneLayout = new CloneLayout(mContext);
        CloneView cloneView = new CloneView(mContext);
        // Hidden by default so a recycled holder does not keep the attachment block from an
        // earlier row.
        baseViewHolder.setVisible(R.id.fdi_affix, false);
        if (labels != null) {
            Iterator iterator = labels.keySet().iterator();
            // Recycled holders still carry their old lines, so these are removed before
            // rebuilding.
            fdiParent.removeAllViews();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                try {
                    // Null and empty-string values are skipped, so a label with no data produces
                    // no line.
                    if (item.get(key) != null && !"".equals(item.get(key))) {
                        Object labelName = labels.get(key);
                        Object labelValue = item.get(key);
                        if ("affixGroupNo".equals(key)) {
                            if ("affixGroupNo".equals(key) && labelValue != null && !"".equals(labelValue)) {
                                RecyclerView affixList = baseViewHolder.getView(R.id.co_affixlist);
                                // Horizontal with reverseLayout true, so the first attachment sits
                                // at the right end.
                                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, true);
                                affixList.setLayoutManager(layoutManager);
                                affixList.setHasFixedSize(false);
                                // mContext must be an Activity here or the cast throws, which the
                                // catch below reports as a toast.
                                AttachmentAdapter adapter = new AttachmentAdapter((Activity) mContext, mContext, new ArrayList());
                                adapter.cancelEdit();
                                adapter.setAffixNo(String.valueOf(labelValue));
                                adapter.query();
                                affixList.setAdapter(adapter);
                                baseViewHolder.setVisible(R.id.fdi_affix, true);
                            }
                        } else {
                            LinearLayout label = null;
                            label = (LinearLayout) cloneLayout.copyLayout(fdiLine);
                            TextView labelTextView = null;
                            labelTextView = (TextView) cloneView.copyTextView(fdiLabel);
                            // Example: label "Amount" with value 3 yields two views reading
                            // "Amount： " and "3".
                            labelTextView.setText(labelName + "： ");
                            TextView valueTextView = null;
                            valueTextView = (TextView) cloneView.copyTextView(fdiValue);
                            valueTextView.setText(String.valueOf(labelValue));
                            label.addView(labelTextView);
                            label.addView(valueTextView);
                            label.setVisibility(View.VISIBLE);
                            fdiParent.addView(label);
                        }
                    }
                } catch (Exception e) {
                    // A failing key shows the exception text and the loop moves on to the next
                    // key.
                    Toast.makeText(mContext, e.toString(), Toast.LENGTH_SHORT).show();
                    continue;
                }
            }
        }
    }

    public FormDetailAdapter(Context context, List<HashMap<String, String>> data, LinkedHashMap labels) {
        super(R.layout.form_detail_item, data);
        this.mContext = context;
        // targetClass is always null for this adapter.
        this.targetClass = null;
        this.labels = labels;

    }
}
