/*
 * Renders card-exception records as rows of card_exception_item, using a ViewHolder to look up
 * views. Each row shows the date, type description, processing status, workid description and bill
 * number, plus the applicant for dealt records; null fields fall back to "暂无". Each row's checkbox
 * writes its state back into the record through CardExceptionCheckListener. The mode set by
 * setMode decides whether the checkboxes are shown.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.CardException;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class CardExceptionAdapter extends ArrayAdapter<CardException> {

  /**
   * Formats exception dates with year, month and day markers; it is created once in the
   * constructor and reused for every row.
   */
  private SimpleDateFormat dateFormat = null;
  /**
   * A value of 1 hides the row checkboxes and 2 shows them; any other value, including the default
   * 0, leaves visibility as the recycled row had it.
   */
  private int mode;

  public CardExceptionAdapter(Context context, List<CardException> list) {
    super(context, 0, list);
    this.dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE);
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH时mm分", Locale.CHINESE);
  }

  public final View getView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      convertView = LayoutInflater.from(this.getContext())
          .inflate(R.layout.card_exception_item, parent, false);
    }

    ViewHolder h = ViewHolder.from(convertView);
    CardException item = this.getItem(position);
    Date date = item.getExceptionDate();
    String applyEmpNo = item.getApplyEmpNo();
    String applyEmpName = item.getApplyEmpName();
    item.getExceptionTypeNo();
    String typeDesc = item.getExceptionTypeDesc();
    String isDeal = item.getIsDeal();
    String applyStatus = item.getCardExceptApplyStatus();
    String cardExceptApplyNo = item.getCardExceptApplyNo();

    // Joins number and name with " - ", and each missing part becomes "暂无"; a present number with
    // a null name gives "<number> - 暂无".
    StringBuilder b = new StringBuilder()
            .append((applyEmpNo == null) ? "暂无" : applyEmpNo)
            .append(" - ")
            .append((applyEmpName != null) ? applyEmpName : "暂无");

    String emp = b.toString();
    String applicationTime = item.getWorkidDesc();

    View applicationType = h.findView(R.id.applicationType);
    TextView exceptionDate = (TextView) h.findView(R.id.exceptionDate);
    TextView exceptionTypeDesc = (TextView) h.findView(R.id.exceptionTypeDesc);
    TextView status = (TextView) h.findView(R.id.status);
    TextView applicationTimeView = (TextView) h.findView(R.id.applicationTime);
    LinearLayout ll_billNo = (LinearLayout) h.findView(R.id.ll_billNo);
    TextView billNo = (TextView) h.findView(R.id.billNo);
    TextView employee = (TextView) h.findView(R.id.employee);
    CheckBox checkBox = (CheckBox) h.findView(R.id.check);


    exceptionDate
        .setText((date == null) ? "暂无" : this.dateFormat.format(date));
    exceptionTypeDesc.setText((typeDesc == null) ? "暂无" : typeDesc);
    if (applyStatus != null) {
      // Grey when a status exists, red for "未处理".
      status.setTextColor(Color.GRAY);
      // status code shown as its text
      status.setText(CommonUtil.statusLabel(applyStatus));
    } else {
      status.setTextColor(Color.RED);
      status.setText("未处理");
    }

    applicationTimeView.setText(applicationTime);
    // The listener is swapped before setChecked so the state set here is written to this item; in
    // the other order, the old listener would copy it into the record the recycled row showed
    // before.
    checkBox.setOnCheckedChangeListener(new CardExceptionCheckListener(item));
    checkBox.setChecked(item.isChecked());
    billNo.setText((cardExceptApplyNo != null) ? cardExceptApplyNo : "暂无");
    // Only "Y" shows the type marker, the bill-number row and the employee text; any other value,
    // including null, hides the type marker.
    if ("Y".equals(isDeal)) {
      applicationType.setVisibility(View.VISIBLE);
      ll_billNo.setVisibility(View.VISIBLE);
      employee.setText(emp);
    } else {
      applicationType.setVisibility(View.GONE);
    }

    // Mode 1 hides the selection checkbox and mode 2 shows it.
    if (mode == 1) {
      checkBox.setVisibility(View.GONE);
    } else if (mode == 2) {
      checkBox.setVisibility(View.VISIBLE);
    }


    return convertView;
  }

  public final void setMode(int mode) {
    this.mode = mode;
  }
}
