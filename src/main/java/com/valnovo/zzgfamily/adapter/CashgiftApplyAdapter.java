/*
 * Shows cash-gift applications as rows of cashgift_apply_item, with a type heading, form number,
 * applicant, apply date, status text and a selection checkbox. Checkbox changes go through
 * CashgiftCheckListener, which updates the record. That listener then calls isAllChecked to
 * relabel the menu item in the options menu registered by setOptionsMenu. setMode controls whether
 * the checkboxes are visible.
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
import com.valnovo.zzgfamily.bean.CashgiftApplyB;
import com.valnovo.zzgfamily.util.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class CashgiftApplyAdapter extends ArrayAdapter<CashgiftApplyB> {

  /**
   * The same list that was given to ArrayAdapter; isAllChecked scans it.
   */
  private List<CashgiftApplyB> items = null;
  /**
   * Package-private so CashgiftCheckListener can retitle the select-all item; it stays null until
   * setOptionsMenu is called, and while it is null, checkbox changes are not recorded on the
   * items.
   */
  Menu optionsMenu;
  private int mode;

  public CashgiftApplyAdapter(Context context, List<CashgiftApplyB> list) {
    super(context, 0, list);
    this.items = list;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View view;

    if (convertView != null) {
      view = convertView;
    } else {
      view = LayoutInflater.from(this.getContext())
          .inflate(R.layout.cashgift_apply_item, parent, false);
    }

    CashgiftApplyB item = this.getItem(position);
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);

    ViewHolder holder = ViewHolder.from(view);
    TextView _type = (TextView) holder.findView(R.id.cash_type);
    TextView _formNo = (TextView) holder.findView(R.id.formNo);
    TextView _applyEmpNo = (TextView) holder.findView(R.id.applyEmpNo);
    TextView _applyDate = (TextView) holder.findView(R.id.applyDate);
    TextView _status = (TextView) holder.findView(R.id.cash_status);
    CheckBox _checkBox = (CheckBox) holder.findView(R.id.cash_check);

    int index = item.getIndex();
    String cashType = item.getCashType();
    String formNo = item.getFormNo();
    String applyEmpNo = item.getApplyEmpNo();
    Date applyDate = item.getApplyDate();
    String status = item.getStatus();

    // The heading appears only on records whose index is 0, labelled by cash type "1" or "2"; any
    // other index or type hides it.
    if (index == 0 && "1".equals(cashType)) {
      _type.setVisibility(View.VISIBLE);
      _type.setText("结婚礼金");
    } else if (index == 0 && "2".equals(cashType)) {
      _type.setVisibility(View.VISIBLE);
      _type.setText("生育礼金");
    } else {
      _type.setVisibility(View.GONE);
    }

    _formNo.setText(formNo != null ? formNo : "");
    // When an applicant number exists, it is shown joined to the applicant name with "-";
    // otherwise the field is empty.
    _applyEmpNo.setText(applyEmpNo != null ? applyEmpNo + "-" + item.getApplyEmpName() : "");
    _applyDate.setText(applyDate != null ? simpleDateFormat.format(applyDate) : "");

    // Known status codes are replaced by their labels; an unknown non-null code is shown
    // unchanged, and null becomes an empty string.
    if ("0".equals(status)) {
      status = "开立";
    } else if ("X".equals(status)) {
      status = "驳回";
    } else if ("1".equals(status)) {
      status = "确认";
    } else if ("2".equals(status)) {
      status = "核准";
    } else if ("3".equals(status)) {
      status = "作业中";
    } else if ("S".equals(status)) {
      status = "签合中";
    }

    _status.setText(status != null ? status : "");
    // The listener is replaced before setChecked so that the state restored here updates this item
    // rather than the one the recycled row held before.
    _checkBox.setOnCheckedChangeListener(new CashgiftCheckListener(this, item));
    _checkBox.setChecked(item.isChecked());

    if (this.mode == 1) {
      _checkBox.setVisibility(View.GONE);
    } else if (this.mode == 2) {
      _checkBox.setVisibility(View.VISIBLE);
    }

    return view;

  }

  /**
   * Returns false as soon as one unchecked item is found; if no item is unchecked, including for
   * an empty list, it returns true.
   */
  protected final boolean isAllChecked() {
    boolean allChecked;
    Iterator iterator = this.items.iterator();
    do {
      if (!iterator.hasNext()) {
        return true;
      }
    } while (((CashgiftApplyB) iterator.next()).isChecked());

    allChecked = false;
    return allChecked;
  }

  public final void setOptionsMenu(Menu menu) {
    this.optionsMenu = menu;
  }

  public final void setMode(int mode) {
    this.mode = mode;
  }

}
