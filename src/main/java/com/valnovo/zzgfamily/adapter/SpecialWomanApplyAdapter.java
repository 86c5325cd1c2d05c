/*
 * Renders SpecialWomanApplyB records in a ListView. Each row has a type header, form number,
 * employee, apply date and status label, plus an optional remark, sign button and checkbox.
 * Checkbox changes are written back to the items through ItemCheckedChangeListener, which uses
 * isAllChecked and the menu given here to relabel the select-all entry. The sign button forwards
 * to the listener set through setActionListener. setCheckMode and setShowSignButton are only read
 * inside getView, so the list has to be redrawn for a change to show.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.SpecialWomanApplyB;
import com.valnovo.zzgfamily.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class SpecialWomanApplyAdapter extends ArrayAdapter<SpecialWomanApplyB> {

    /**
     * Holds the holder of whichever row was bound last; getView reloads it from the row's tag
     * before each use.
     */
    private SpecialWomanViewHolder holder;

    /**
     * The same list handed to ArrayAdapter; isAllChecked scans it.
     */
    private List<SpecialWomanApplyB> items;

    /**
     * The sign button needs this flag set, in addition to status "4" and an in-period date range.
     */
    private boolean showSignButton;

    /**
     * Mode 1 clears and hides every checkbox as rows are bound and mode 2 shows them. Any other
     * value leaves visibility as the layout or the recycled row had it.
     */
    private int checkMode;

    public SpecialWomanApplyAdapter(Context context, List<SpecialWomanApplyB> items) {
        super(context, 0, items);
        this.items = items;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Views are looked up once per inflated row and cached in its tag, so recycled rows skip
        // findViewById.
        if (convertView == null) {
            holder = new SpecialWomanViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.special_woman_apply, null);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.item_select_cb);
            holder.formNoView = (TextView) convertView.findViewById(R.id.specita_wroom_apply_h_id_tv);
            holder.empNameView = (TextView) convertView.findViewById(R.id.emp_tv);
            holder.applyDateView = (TextView) convertView.findViewById(R.id.apply_date_tv);
            holder.statusView = (TextView) convertView.findViewById(R.id.state_tv);
            holder.recordView = (TextView) convertView.findViewById(R.id.record_action_tv);
            holder.actionView = (TextView) convertView.findViewById(R.id.specita_wroom_sign_tv);
            holder.remarkLayout = (LinearLayout) convertView.findViewById(R.id.footfalls_apply_remark_rl);
            holder.remarkView = (TextView) convertView.findViewById(R.id.footfalls_apply_remark_tv);
            convertView.setTag(holder);
        } else {
            holder = (SpecialWomanViewHolder) convertView.getTag();
        }

        SpecialWomanApplyB b = getItem(position);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        // A type header shows only when the item's index is 0 and its type is "1" or "2", each
        // type with its own text. Every other row hides the header, so a recycled view never keeps
        // an old one.
        int index = b.getIndex();
        String applyType = b.getApplyType();

        String formNoView = b.getSpecialWomanFormNo();
        String empName = b.getApplyEmpName();
        Date applyDate = b.getApplyDate();
        String apply_state = b.getSpecialWomanApplyStatus();

        String applyTypeView = "";
        if (index == 0 && "1".equals(applyType)) {
            applyTypeView = "怀孕备案记录";
            holder.recordView.setVisibility(View.VISIBLE);
            holder.recordView.setText(applyTypeView);
        } else if (index == 0 && "2".equals(applyType)) {
            applyTypeView = "哺乳备案记录";
            holder.recordView.setVisibility(View.VISIBLE);
            holder.recordView.setText(applyTypeView);
        } else {
            holder.recordView.setVisibility(View.GONE);
        }

        holder.formNoView.setText(formNoView == null ? "" : formNoView);
        // Number and name are joined only when the name is present; a null name gives a blank
        // field even if a number exists.
        holder.empNameView.setText(empName == null ? "" : b.getApplyEmpNo() + "-" + empName);
        holder.applyDateView.setText(applyDate == null ? "" : sdf.format(applyDate));

        holder.remarkLayout.setVisibility(View.GONE);
        // Status codes are mapped to fixed display labels. An unknown code is shown as the raw
        // code, and a null status shows blank.
        if ("0".equals(apply_state)) {
            apply_state = "开立";
        } else if ("X".equals(apply_state)) {
            apply_state = "驳回";
        } else if ("1".equals(apply_state)) {
            apply_state = "确认";
        } else if ("2".equals(apply_state)) {
            apply_state = "核准";
        } else if ("S".equals(apply_state)) {
            apply_state = "签核中";
        } else if ("4".equals(apply_state)) {
            apply_state = "结案";
        } else if ("3".equals(apply_state)) {
            apply_state = "作业中";
        } else if ("R".equals(apply_state)) {
            apply_state = "退單";
        } else if ("5".equals(apply_state)) {
            apply_state = "备案完成，资料需完善";
            // The remark row is hidden above and shown here only for status "5" with a remark.
            String remark = b.getRemark();
            if (remark != null) {
                holder.remarkLayout.setVisibility(View.VISIBLE);
                holder.remarkView.setText(remark);
            } else {
                holder.remarkLayout.setVisibility(View.GONE);
            }
        }

        // The raw status is read again because apply_state now holds the label. Type "1" checks
        // the pregnancy date against the expected childbirth date, and type "2" checks the child's
        // birthday against the last breastfeeding date.
        if ("4".equals(b.getSpecialWomanApplyStatus())) {
            if ("1".equals(applyType)) {
                String isWithinPeriod = isWithinPeriod(b.getPregnancyDate(), b.getExpectedDateOfChildbirth());
                if ("true".equals(isWithinPeriod) && showSignButton) {
                    holder.actionView.setVisibility(View.VISIBLE);
                } else {
                    holder.actionView.setVisibility(View.GONE);
                }
            } else if ("2".equals(applyType)) {
                String isWithinPeriod = isWithinPeriod(b.getChildBirthday(), b.getLastBreastfeedingDate());
                if ("true".equals(isWithinPeriod) && showSignButton) {
                    holder.actionView.setVisibility(View.VISIBLE);
                } else {
                    holder.actionView.setVisibility(View.GONE);
                }
            }
        } else {
            holder.actionView.setVisibility(View.GONE);
        }
        // A fresh listener is set on every bind. It holds only the adapter, so every row triggers
        // the same action callback.
        holder.actionView.setOnClickListener(new SignButtonClickListener(this));

        holder.statusView.setText(apply_state == null ? "" : apply_state);
        // The listener is attached before setChecked. When restoring the state of a recycled
        // checkbox changes it, the change therefore reaches the new item's listener with that
        // item's own value, not the previous item, and the select-all title is refreshed.
        holder.checkBox.setOnCheckedChangeListener(new ItemCheckedChangeListener(this, b));
        if (b.isCheck()) holder.checkBox.setChecked(true);
        else if (!b.isCheck()) holder.checkBox.setChecked(false);

        // In mode 1 the item's flag is cleared and its checkbox unchecked as the row is drawn. If
        // the box was checked, this fires the listener and refreshes the select-all title.
        if (checkMode == 1) {
            b.setCheck(false);
            holder.checkBox.setChecked(false);
            holder.checkBox.setVisibility(View.GONE);
        } else if (checkMode == 2) holder.checkBox.setVisibility(View.VISIBLE);

        return convertView;
    }

    /**
     * Returns "true" only when yesterday is before the end date and now is after the start date,
     * so the end day itself still counts. A null date returns "false".
     */
    private static String isWithinPeriod(Date startedTitil, Date endTitil) {
        if (startedTitil == null || endTitil == null) {
            return "false";
        }
        boolean before = DateUtil.yesterday().before(endTitil);
        boolean after = new Date().after(startedTitil);
        if (before && after) {
            return "true";
        }
        return "false";
    }

    /**
     * Package-visible so SignButtonClickListener can read it at tap time; null until
     * setActionListener is called.
     */
    ApplyActionListener listener;

    public final void setActionListener(ApplyActionListener listener) {
        this.listener = listener;
    }

    /**
     * Package-visible for ItemCheckedChangeListener; while null, checkbox changes are not written
     * back to the items.
     */
    Menu menu;
    /**
     * Stops at the first unchecked item and returns true for an empty list.
     */
    protected final boolean isAllChecked() {
        boolean ret = true;
        for (SpecialWomanApplyB b : items) {
            if (!b.isCheck()) {
                ret = false;
                break;
            }
        }
        return ret;
    }
    public final void setMenu(Menu menu) {
        this.menu = menu;
    }
    public final void setCheckMode(int checkMode) {
        this.checkMode = checkMode;
    }
    public final void setShowSignButton(boolean showSignButton) {
        this.showSignButton = showSignButton;
    }
}
