/*
 * Binds ApplyLeaveDetailFragmentNew's view fields and click handlers through ButterKnife's
 * ViewBinder interface. bind looks up each layout id in source with the Finder and casts the view
 * into the matching target field. For clickable ids it also attaches a listener object built
 * around the target. unbind then nulls every field that bind set. bind needs a source whose view
 * tree already holds every id used here, because each lookup is required. The fields it writes
 * must also be visible to this class within the same package.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valnovo.zzgfamily.R;

/**
 * T is bounded by the fragment type so the target fields are reachable with their declared types,
 * which castView infers for each assignment.
 */
public class ApplyLeaveDetailFragmentNew$$ViewBinder<T extends ApplyLeaveDetailFragmentNew> implements ViewBinder<T> {
  /**
   * Lookups run in a fixed order. The first missing id stops the method, leaving later fields
   * unset while earlier ones are already assigned.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It only matters between a lookup and the listener
    // attached on the following lines.
    View view;
    // findRequiredView fails when the id is missing from source. The quoted description, naming
    // the field and any bound method, is what that error reports.
    view = finder.findRequiredView(source, R.id.work_list, "field 'mWorkChangeList'");
    target.mWorkChangeList = finder.castView(view, R.id.work_list, "field 'mWorkChangeList'");
    view = finder.findRequiredView(source, R.id.leave_workDat_select, "field 'mWorkDate' and method 'onWorkDateClick'");
    // When a description also names a method, the field is assigned first and a listener is
    // attached after it. The listener holds the target, so the fragment stays reachable for as
    // long as the view keeps that listener.
    target.mWorkDate = finder.castView(view, R.id.leave_workDat_select, "field 'mWorkDate'");
    view.setOnClickListener(new WorkDateClickListener(target));
    view = finder.findRequiredView(source, R.id.leave_lessData_select, "field 'mLessDate' and method 'onLessDateClick'");
    target.mLessDate = finder.castView(view, R.id.leave_lessData_select, "field 'mLessDate'");
    view.setOnClickListener(new LessDateClickListener(target));
    view = finder.findRequiredView(source, R.id.tiao_leave_start_time, "field 'mTiaoLeaveStartTime'");
    target.mTiaoLeaveStartTime = finder.castView(view, R.id.tiao_leave_start_time, "field 'mTiaoLeaveStartTime'");
    view = finder.findRequiredView(source, R.id.tiao_leave_end_time, "field 'mTiaoLeaveEndTime'");
    target.mTiaoLeaveEndTime = finder.castView(view, R.id.tiao_leave_end_time, "field 'mTiaoLeaveEndTime'");
    view = finder.findRequiredView(source, R.id.leave_apply_layout, "field 'mLeaveApplyLayout'");
    target.mLeaveApplyLayout = finder.castView(view, R.id.leave_apply_layout, "field 'mLeaveApplyLayout'");
    view = finder.findRequiredView(source, R.id.danhao, "field 'mDanHao'");
    target.mDanHao = finder.castView(view, R.id.danhao, "field 'mDanHao'");
    view = finder.findRequiredView(source, R.id.leave_apply_layout1, "field 'mApplyLayout'");
    target.mApplyLayout = finder.castView(view, R.id.leave_apply_layout1, "field 'mApplyLayout'");
    view = finder.findRequiredView(source, R.id.leave_detail_emp_no, "field 'mDetailEmpNo'");
    target.mDetailEmpNo = finder.castView(view, R.id.leave_detail_emp_no, "field 'mDetailEmpNo'");
    view = finder.findRequiredView(source, R.id.leave_detail_emp_name, "field 'mDetailEmpName'");
    target.mDetailEmpName = finder.castView(view, R.id.leave_detail_emp_name, "field 'mDetailEmpName'");
    view = finder.findRequiredView(source, R.id.leave_apply_zhuangtai, "field 'mZhuangTai'");
    target.mZhuangTai = finder.castView(view, R.id.leave_apply_zhuangtai, "field 'mZhuangTai'");
    view = finder.findRequiredView(source, R.id.leave_apply_jindu, "field 'mJinDu' and method 'onJinDuClick'");
    target.mJinDu = finder.castView(view, R.id.leave_apply_jindu, "field 'mJinDu'");
    // Listener classes are matched by role, not by the description text: the description for this
    // id names onJinDuClick, while the listener is ProgressClickListener.
    view.setOnClickListener(new ProgressClickListener(target));
    view = finder.findRequiredView(source, R.id.leave_jb_apply_select, "field 'mJiaBie' and method 'onJiaBieClick'");
    target.mJiaBie = finder.castView(view, R.id.leave_jb_apply_select, "field 'mJiaBie'");
    view.setOnClickListener(new JiaBieClickListener(target));
    // jiabie_detail_linear and jiabie_detail_txt are bound as fields only, while
    // jiabie_detail_select also gets a click listener.
    view = finder.findRequiredView(source, R.id.jiabie_detail_linear, "field 'mJiaBieDetailLinear'");
    target.mJiaBieDetailLinear = finder.castView(view, R.id.jiabie_detail_linear, "field 'mJiaBieDetailLinear'");
    view = finder.findRequiredView(source, R.id.jiabie_detail_txt, "field 'mJiaBieDetailTxt'");
    target.mJiaBieDetailTxt = finder.castView(view, R.id.jiabie_detail_txt, "field 'mJiaBieDetailTxt'");
    view = finder.findRequiredView(source, R.id.jiabie_detail_select, "field 'mJiaBieDetail' and method 'onJiaBieDetailClick'");
    target.mJiaBieDetail = finder.castView(view, R.id.jiabie_detail_select, "field 'mJiaBieDetail'");
    view.setOnClickListener(new JiaBieDetailClickListener(target));
    view = finder.findRequiredView(source, R.id.qingjia_desc_linear, "field 'mJiaBieDescLinear'");
    target.mJiaBieDescLinear = finder.castView(view, R.id.qingjia_desc_linear, "field 'mJiaBieDescLinear'");
    view = finder.findRequiredView(source, R.id.qingjia_desc_txt, "field 'mJiaBieDescTxt'");
    target.mJiaBieDescTxt = finder.castView(view, R.id.qingjia_desc_txt, "field 'mJiaBieDescTxt'");
    // The zhendan_* views below are bound as fields only, without listeners.
    view = finder.findRequiredView(source, R.id.zhendan_content, "field 'mZhenDanContent'");
    target.mZhenDanContent = finder.castView(view, R.id.zhendan_content, "field 'mZhenDanContent'");
    view = finder.findRequiredView(source, R.id.zhendan_date, "field 'mZhenDanDate'");
    target.mZhenDanDate = finder.castView(view, R.id.zhendan_date, "field 'mZhenDanDate'");
    view = finder.findRequiredView(source, R.id.zhendan_detail, "field 'mZhenDanDetail'");
    target.mZhenDanDetail = finder.castView(view, R.id.zhendan_detail, "field 'mZhenDanDetail'");
    view = finder.findRequiredView(source, R.id.zhendan_tian, "field 'mZhenDanTian'");
    target.mZhenDanTian = finder.castView(view, R.id.zhendan_tian, "field 'mZhenDanTian'");
    view = finder.findRequiredView(source, R.id.zhendan_zhu, "field 'mZhenDanZhu'");
    target.mZhenDanZhu = finder.castView(view, R.id.zhendan_zhu, "field 'mZhenDanZhu'");
    view = finder.findRequiredView(source, R.id.jiuzhen_zhendan, "field 'mZhenDan' and method 'onJiuZhenClick'");
    target.mZhenDan = finder.castView(view, R.id.jiuzhen_zhendan, "field 'mZhenDan'");
    view.setOnClickListener(new JiuZhenClickListener(target));
    view = finder.findRequiredView(source, R.id.leave_apply_fujian, "field 'mFuJian' and method 'onFuJianClick'");
    target.mFuJian = finder.castView(view, R.id.leave_apply_fujian, "field 'mFuJian'");
    view.setOnClickListener(new AttachmentClickListener(target));
    view = finder.findRequiredView(source, R.id.jiabie_zhu, "field 'mjiaBieZhu'");
    target.mjiaBieZhu = finder.castView(view, R.id.jiabie_zhu, "field 'mjiaBieZhu'");
    view = finder.findRequiredView(source, R.id.reject_reason_txt, "field 'mRejectReason'");
    target.mRejectReason = finder.castView(view, R.id.reject_reason_txt, "field 'mRejectReason'");
    view = finder.findRequiredView(source, R.id.peiou_name, "field 'mPeiOuName'");
    target.mPeiOuName = finder.castView(view, R.id.peiou_name, "field 'mPeiOuName'");
    view = finder.findRequiredView(source, R.id.peiou_id, "field 'mPeiOuId'");
    target.mPeiOuId = finder.castView(view, R.id.peiou_id, "field 'mPeiOuId'");
    view = finder.findRequiredView(source, R.id.isCompanyClient, "field 'mIscompanyClient'");
    target.mIscompanyClient = finder.castView(view, R.id.isCompanyClient, "field 'mIscompanyClient'");
    view = finder.findRequiredView(source, R.id.peiou_no, "field 'mPeiOuNo'");
    target.mPeiOuNo = finder.castView(view, R.id.peiou_no, "field 'mPeiOuNo'");
    // add_leave_linear is a plain field. The listeners for this group sit on leave_add and
    // leave_add1.
    view = finder.findRequiredView(source, R.id.add_leave_linear, "field 'mAddLieavList'");
    target.mAddLieavList = finder.castView(view, R.id.add_leave_linear, "field 'mAddLieavList'");
    view = finder.findRequiredView(source, R.id.leave_add, "field 'mAddLeaveTxt' and method 'onAddLeaveDayClick'");
    target.mAddLeaveTxt = finder.castView(view, R.id.leave_add, "field 'mAddLeaveTxt'");
    view.setOnClickListener(new AddLeaveDayClickListener(target));
    view = finder.findRequiredView(source, R.id.leave_apply_yuanyin_txt, "field 'mYuanYin'");
    target.mYuanYin = finder.castView(view, R.id.leave_apply_yuanyin_txt, "field 'mYuanYin'");
    view = finder.findRequiredView(source, R.id.leave_agent_worker, "field 'mDaiGong'");
    target.mDaiGong = finder.castView(view, R.id.leave_agent_worker, "field 'mDaiGong'");
    view = finder.findRequiredView(source, R.id.leave_agent_name, "field 'mDaiMing'");
    target.mDaiMing = finder.castView(view, R.id.leave_agent_name, "field 'mDaiMing'");
    view = finder.findRequiredView(source, R.id.leave_yuanyin_selct, "field 'mYuanYiSelect' and method 'onReasonClick'");
    target.mYuanYiSelect = finder.castView(view, R.id.leave_yuanyin_selct, "field 'mYuanYiSelect'");
    view.setOnClickListener(new ReasonClickListener(target));
    view = finder.findRequiredView(source, R.id.peiou_info_linear, "field 'mPeiOuInfoLinear'");
    target.mPeiOuInfoLinear = finder.castView(view, R.id.peiou_info_linear, "field 'mPeiOuInfoLinear'");
    // The container views from here down to recycler_view are fields only, apart from the save and
    // submit ids.
    view = finder.findRequiredView(source, R.id.isGroupLinear, "field 'mIsGroupLinear'");
    target.mIsGroupLinear = finder.castView(view, R.id.isGroupLinear, "field 'mIsGroupLinear'");
    view = finder.findRequiredView(source, R.id.reject_reason_linear, "field 'mRejectReasonLinear'");
    target.mRejectReasonLinear = finder.castView(view, R.id.reject_reason_linear, "field 'mRejectReasonLinear'");
    view = finder.findRequiredView(source, R.id.jiuzhen_linear, "field 'mJiuZhenLinear'");
    target.mJiuZhenLinear = finder.castView(view, R.id.jiuzhen_linear, "field 'mJiuZhenLinear'");
    view = finder.findRequiredView(source, R.id.zhendan_detail_linear, "field 'mJiuZhenDetailLinear'");
    target.mJiuZhenDetailLinear = finder.castView(view, R.id.zhendan_detail_linear, "field 'mJiuZhenDetailLinear'");
    // Save and submit each get a separate listener. bt_linear is bound below as a plain field.
    view = finder.findRequiredView(source, R.id.bt_save, "field 'mBaoCun' and method 'onSaveClick'");
    target.mBaoCun = finder.castView(view, R.id.bt_save, "field 'mBaoCun'");
    view.setOnClickListener(new LeaveFormSaveClickListener(target));
    view = finder.findRequiredView(source, R.id.bt_submit, "field 'mTiJiao' and method 'onSummitClick'");
    target.mTiJiao = finder.castView(view, R.id.bt_submit, "field 'mTiJiao'");
    view.setOnClickListener(new LeaveFormSubmitClickListener(target));
    view = finder.findRequiredView(source, R.id.bt_linear, "field 'mBaoTi'");
    target.mBaoTi = finder.castView(view, R.id.bt_linear, "field 'mBaoTi'");
    // recycler_view is cast to whatever type mUploadImage is declared with, so a view of another
    // type makes the cast fail at bind time.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mUploadImage'");
    target.mUploadImage = finder.castView(view, R.id.recycler_view, "field 'mUploadImage'");
    view = finder.findRequiredView(source, R.id.hint_message, "field 'mHintMessage'");
    target.mHintMessage = finder.castView(view, R.id.hint_message, "field 'mHintMessage'");
    view = finder.findRequiredView(source, R.id.lesson_linearForListview, "field 'mBeanListview'");
    target.mBeanListview = finder.castView(view, R.id.lesson_linearForListview, "field 'mBeanListview'");
    // This id binds only a method, so no field is written and unbind has nothing to clear for it.
    // The listener stays on the view.
    view = finder.findRequiredView(source, R.id.leave_add1, "method 'onLeaveDayClick'");
    view.setOnClickListener(new LeaveDayClickListener(target));
  }

  /**
   * Clears the 48 fields that bind wrote, in the same order, so the fragment no longer holds those
   * views. The listeners set in bind are not removed here and keep their reference to target.
   */
  @Override public void unbind(T target) {
    target.mWorkChangeList = null;
    target.mWorkDate = null;
    target.mLessDate = null;
    target.mTiaoLeaveStartTime = null;
    target.mTiaoLeaveEndTime = null;
    target.mLeaveApplyLayout = null;
    target.mDanHao = null;
    target.mApplyLayout = null;
    target.mDetailEmpNo = null;
    target.mDetailEmpName = null;
    target.mZhuangTai = null;
    target.mJinDu = null;
    target.mJiaBie = null;
    target.mJiaBieDetailLinear = null;
    target.mJiaBieDetailTxt = null;
    target.mJiaBieDetail = null;
    target.mJiaBieDescLinear = null;
    target.mJiaBieDescTxt = null;
    target.mZhenDanContent = null;
    target.mZhenDanDate = null;
    target.mZhenDanDetail = null;
    target.mZhenDanTian = null;
    target.mZhenDanZhu = null;
    target.mZhenDan = null;
    target.mFuJian = null;
    target.mjiaBieZhu = null;
    target.mRejectReason = null;
    target.mPeiOuName = null;
    target.mPeiOuId = null;
    target.mIscompanyClient = null;
    target.mPeiOuNo = null;
    target.mAddLieavList = null;
    target.mAddLeaveTxt = null;
    target.mYuanYin = null;
    target.mDaiGong = null;
    target.mDaiMing = null;
    target.mYuanYiSelect = null;
    target.mPeiOuInfoLinear = null;
    target.mIsGroupLinear = null;
    target.mRejectReasonLinear = null;
    target.mJiuZhenLinear = null;
    target.mJiuZhenDetailLinear = null;
    target.mBaoCun = null;
    target.mTiJiao = null;
    target.mBaoTi = null;
    target.mUploadImage = null;
    target.mHintMessage = null;
    target.mBeanListview = null;
  }
}
