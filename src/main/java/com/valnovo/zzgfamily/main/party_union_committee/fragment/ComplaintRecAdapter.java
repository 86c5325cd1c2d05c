/*
 * Binds each ComplaintRec to a row of complaint_rec_item, turning its one-letter codes into the
 * labels shown in the list.
 */
package com.valnovo.zzgfamily.main.party_union_committee.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.main.party_union_committee.bean.ComplaintRec;
import com.valnovo.zzgfamily.util.CommonUtil;

import java.util.List;

public final class ComplaintRecAdapter extends BaseQuickAdapter
{
  @Override
  protected final void convert(BaseViewHolder holder, Object item)
  {
    ComplaintRec record = (ComplaintRec)item;
    String formNo = record.getFormNo();
    String empName = record.getEmpName();
    String creater = record.getCreater();
    String targetScope = record.getTargetScope();
    // Labels start empty, so an unknown or null code shows as an empty piece of text instead of
    // failing.
    String realNameText = "";
    String complainTypeText = "";
    String targetTypeText = "";
    String target = record.getTarget();
    String status = record.getStatus();
    if ("Y".equals(record.getIsRealName()))
      realNameText = "实名";
    else if ("N".equals(record.getIsRealName()))
      realNameText = "匿名";
    if ("A".equals(record.getComplainType()))
      complainTypeText = "投诉";
    else if ("B".equals(record.getComplainType()))
      complainTypeText = "举报";
    // Target types A to D map to four fixed labels written here, not to the type list that
    // ComplainDetailTypesCallback loads.
    if ("A".equals(record.getTargetType()))
      targetTypeText = "生产单位";
    else if ("B".equals(record.getTargetType()))
      targetTypeText = "服务单位";
    else if ("C".equals(record.getTargetType()))
      targetTypeText = "餐饮";
    else if ("D".equals(record.getTargetType()))
      targetTypeText = "其他";
    // Worked case: target type A, scope "X" and no target give "生产单位 - X". A null creater blanks
    // the creator line even when empName is set, and a null formNo shows as empty.
    holder.setText(R.id.complain_record_item_formNo_tv, formNo == null ? "" : formNo)
      .setText(R.id.complaint_creator, creater != null ? creater + " - " + empName : "")
      .setText(R.id.complaint_target, realNameText + " - " + complainTypeText)
      .setText(R.id.complain_object, new StringBuilder().append(targetTypeText).append(targetScope != null ? " - " + targetScope : "")
        .append(target != null ? " - " + target : "").toString())
      .setText(R.id.complain_record_item_status_tv, CommonUtil.complaintStatusLabel(status));
  }

  /**
   * records becomes the adapter's data list, which the item click listener and RecordCountUpdater
   * read back.
   */
  public ComplaintRecAdapter(List records)
  {
    super(R.layout.complaint_rec_item, records);
  }
}
