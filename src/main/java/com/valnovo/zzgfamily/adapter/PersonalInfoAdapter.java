/*
 * Binds personal info change applications to list rows and tracks a checked flag per item for bulk
 * selection. getView maps the apply type to a title and the status code to a label, shows delete
 * only for codes 0 and X, and wires per-row listeners for deleting and checking. The check box
 * listener updates both the item and the select-all menu title, so setMenu must be called before
 * any check is recorded. setMode switches check boxes between cleared-and-hidden and shown the
 * next time rows are bound.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.fragment.PersonInfoFragment;
import com.valnovo.zzgfamily.bean.PersonalInfoApplyB;
import com.valnovo.zzgfamily.util.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class PersonalInfoAdapter extends ArrayAdapter<PersonalInfoApplyB> {
    /**
     * Same list passed to ArrayAdapter; isAllChecked scans it.
     */
    private List<PersonalInfoApplyB> items = null;
    /**
     * Package-visible so ConfirmDeleteClickListener can call deleteApply on it.
     */
    PersonInfoFragment fragment;
    /**
     * 0 leaves check box visibility as inflated or recycled, 1 clears and hides, 2 shows.
     */
    private int mode = 0;
    
    public PersonalInfoAdapter(Context context,
			List<PersonalInfoApplyB> items, PersonInfoFragment fragment) {
		super(context, 0, items);
		this.items = items;
		this.fragment = fragment;
	}

    /**
     * Read by CheckChangeListener; while it is null, check changes are not recorded.
     */
    Menu menu;
    
	public final void setMenu(Menu menu) {
		this.menu = menu;
	}
	
	@Override
	public final View getView(int position, View convertView,
			ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.fragment_person_info_list_item, parent, false);
		}
		PersonalInfoApplyB item = getItem(position);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日",
				Locale.CHINA);
		ViewHolder holder = ViewHolder.from(convertView);
		TextView title = (TextView) holder.findView(R.id.lp_title);
		TextView formNo = (TextView) holder.findView(R.id.lp_formno);
		TextView appler = (TextView) holder.findView(R.id.lp_appler);
		TextView date = (TextView) holder.findView(R.id.lp_date);
		TextView status = (TextView) holder.findView(R.id.lp_status);
		CheckBox checked = (CheckBox) holder.findView(R.id.lp_checked);
		TextView delete = (TextView) holder.findView(R.id.lp_delete);
		String t = item.getApplyType();
		String fn = item.getPersonalInfoFormNo();
		String creater = item.getCreaterName();
		String s = item.getPersonalInfoApplStatus();
		Date d = item.getApplyDate();
		formNo.setText(fn != null ? fn : "");
		// Shows creater-createrName; a null name blanks the field.
		appler.setText(creater != null ? item.getCreater() + "-" + creater
				: "");
		date.setText(d != null ? sdf.format(d) : "");
		if ("A".equals(t)) {
			title.setText("身份信息修改");
		} else if ("B".equals(t)) {
			title.setText("联系方式修改");
		} else if ("C".equals(t)) {
			title.setText("婚否信息修改");
		}else if ("D".equals(t)) {
			title.setText("学历信息修改");
		}else if ("E".equals(t)) {
			title.setText("手机号码修改");
		}
		// Reset for recycled rows; only codes 0 and X show delete again.
		delete.setVisibility(View.GONE);
		// Codes not listed here fall through and are displayed as the raw code, so a status of 2
		// shows as 2.
		if ("0".equals(s)) {
			s = "开立";
			delete.setVisibility(View.VISIBLE);
		} else if ("X".equals(s)) {
			s = "驳回";
			delete.setVisibility(View.VISIBLE);
		} else if ("1".equals(s)) {
			s = "确认";
		} else if ("4".equals(s)) {
			s = "结案";
		} else if ("3".equals(s)) {
			s = "已接单";
		} else if ("V".equals(s)) {
			s = "待验证";
		}
		status.setText(s != null ? s : "");
		delete.setOnClickListener(new PersonalInfoDeleteClickListener(this, item));
		// The listener is replaced before setChecked below, so restoring this item's state fires
		// the new listener for this item and not for the item previously bound to a recycled view.
		checked.setOnCheckedChangeListener(new CheckChangeListener(this, item));
		if (item.isChecked()) {
			checked.setChecked(true);
		} else if (!item.isChecked()){
			checked.setChecked(false);
		}
		
		// mode 1 clears and hides the check boxes, mode 2 shows them
		if(mode == 1){
			// Clearing the flag here, with setChecked also firing the listener, means mode 1 drops
			// the selection of each row as it is redrawn.
			item.setChecked(false);
			checked.setChecked(false);
			checked.setVisibility(View.GONE);
		} else if(mode == 2){
		    checked.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	/**
	 * Returns false at the first unchecked item, so an empty list counts as all checked.
	 */
	protected final boolean isAllChecked() {
		for (PersonalInfoApplyB item : items) {
			if (!item.isChecked()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Takes effect only when getView next binds rows.
	 */
	public final void setMode(int mode) {
		this.mode = mode;
	}

}
