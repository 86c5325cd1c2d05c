/*
 * Binds the department rank fragment's list, date label, two arrow icons and mode toggle to its
 * fields. Click handling is attached to every view except the list. Each listener ignores the
 * tapped view and calls a no-argument method on the target. Lookups are required, so binding fails
 * with an error naming the field if any id is absent. unbind sets all five fields to null.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.valnovo.zzgfamily.R;

public class ContributeDepartRankFragment$$ViewBinder<T extends com.valnovo.zzgfamily.main.employeService.fragment.ContributeDepartRankFragment> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.contribute_dept_list, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.contribute_dept_list, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.datePickerCq, "field 'mDatePickerCq' and method 'onDatePickerClick'");
        target.mDatePickerCq = finder.castView(view, R.id.datePickerCq, "field 'mDatePickerCq'");
        // A tap on the date label opens the month picker through onDatePickerClick.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onDatePickerClick();
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.pre_date_cq, "field 'mPreDateCq' and method 'onPreMonthClick'");
        target.mPreDateCq = finder.castView(view, R.id.pre_date_cq, "field 'mPreDateCq'");
        // The previous arrow steps back one month or one year through onPreMonthClick.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onPreMonthClick();
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.nextMonthCq, "field 'mNextDateCq' and method 'onNextMonthClick'");
        target.mNextDateCq = finder.castView(view, R.id.nextMonthCq, "field 'mNextDateCq'");
        // The next arrow steps forward through onNextMonthClick. Once updateArrowState disables
        // this view, taps no longer reach the listener.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onNextMonthClick();
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.contri_dept_type, "field 'mDeptType' and method 'onDeptType'");
        target.mDeptType = finder.castView(view, R.id.contri_dept_type, "field 'mDeptType'");
        // The mode label switches between monthly and yearly rankings through onDeptType.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onDeptType();
                    }
                }
        );
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mDatePickerCq = null;
        target.mPreDateCq = null;
        target.mNextDateCq = null;
        target.mDeptType = null;
    }
}
