/*
 * Renders debit-card applications as rows of debitcard_item showing form number, applicant, valid
 * date, status label and current bank card number, along with a delete control. The delete control
 * is visible only for status "0" or "X". Tapping it opens a confirmation through
 * DebitCardDeleteClickListener; on success, the request's callback removes the record from items
 * and refreshes the list.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.DebitCardApplyB;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class DebitCardApplyAdapter extends ArrayAdapter<DebitCardApplyB> {

  /**
   * Package-private so DeleteDebitCardCallback can remove entries; it is the same list that was
   * given to ArrayAdapter.
   */
  List<DebitCardApplyB> items = null;

  public DebitCardApplyAdapter(Context context, List<DebitCardApplyB> list) {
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
        .inflate(R.layout.debitcard_item, parent, false);
    }

    SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);

    DebitCardApplyB dataBean = this.getItem(position);

    TextView formNoView = (TextView) view.findViewById(R.id.formNoView);
    String formNo = (dataBean.getDebitCardFormNo() != null) ?dataBean.getDebitCardFormNo() : "";
    formNoView.setText(formNo);

    TextView applyPepView = (TextView) view.findViewById(R.id.applyPepView);
    // Filled only when a creator name exists, as the creator and the name joined by "-"; otherwise
    // the field is empty.
    String applyPep = (dataBean.getCreaterName() != null) ?dataBean.getCreater() + "-" + dataBean.getCreaterName(): "";
    applyPepView.setText(applyPep);

    TextView applyDateView = (TextView) view.findViewById(R.id.applyDateView);
    // Without a valid date, a fixed notice is shown instead of a formatted date.
    String applyDate = (dataBean.getValidDate() != null) ? format.format(dataBean.getValidDate()): "审核通过后得到 ";
    applyDateView.setText(applyDate);

    TextView debitCardStatusView = (TextView) view.findViewById(R.id.debitCardStatusView);
    TextView deleteCard = (TextView) view.findViewById(R.id.deleteCard);
    String status = dataBean.getDebitCardApplyStatus();
    // The delete control is hidden first and shown again only for "0" and "X", so a recycled row
    // never keeps an earlier row's delete button.
    if(status != null) {
      deleteCard.setVisibility(View.GONE);
      if ("0".equals(status)) {
        debitCardStatusView.setText("开立");
        deleteCard.setVisibility(View.VISIBLE);
      } else if ("1".equals(status)) {
        debitCardStatusView.setText("确认");
      } else if ("2".equals(status)) {
        debitCardStatusView.setText("核准");
      } else if ("3".equals(status)) {
        debitCardStatusView.setText("作业中");
      } else if ("4".equals(status)) {
        debitCardStatusView.setText("结案");
      } else if ("S".equals(status)) {
        debitCardStatusView.setText("审核中");
      } else if ("X".equals(status)) {
        debitCardStatusView.setText("驳回");
        deleteCard.setVisibility(View.VISIBLE);
      }
    }else{
      debitCardStatusView.setText("");
      deleteCard.setVisibility(View.GONE);
    }

    // Set on every bind so that a recycled row's delete control targets the record it currently
    // shows.
    deleteCard.setOnClickListener(new DebitCardDeleteClickListener(this,dataBean));

    TextView currentBankCardNoView = (TextView) view.findViewById(R.id.currentBankCardNoView);
    String currentBankCardNo = (dataBean.getCurrentBankCardNo() != null) ?dataBean.getCurrentBankCardNo() : "";
    currentBankCardNoView.setText(currentBankCardNo);

    return view;
  }

}
