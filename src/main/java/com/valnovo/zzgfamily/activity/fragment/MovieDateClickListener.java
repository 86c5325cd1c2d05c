/*
 * Click handler that opens a date picker for one movie. The picker starts on today's date and is
 * limited to the movie's start and end dates when these are set. The chosen date goes to
 * MovieDateSetListener, which reads this listener's fragment and info fields.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.bean.MovieInfo;
import com.valnovo.zzgfamily.view.CustomerDaterPickerDialog;

import java.util.Calendar;

final class MovieDateClickListener implements View.OnClickListener {
    public final void onClick(View v) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, the same form the picker takes, so no adjustment is
        // needed.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        fragment.datePickerDialog = new CustomerDaterPickerDialog(fragment.getActivity(), new MovieDateSetListener(this), year, month, day);
        // Each bound is set only when the movie has that date, so a missing date leaves that side
        // of the picker open.
        if (info.getMovieStartDate() != null) {
            fragment.datePickerDialog.getDatePicker().setMinDate(info.getMovieStartDate().getTime());
        }
        if (info.getMovieEndDate() != null) {
            fragment.datePickerDialog.getDatePicker().setMaxDate(info.getMovieEndDate().getTime());
        }

        fragment.datePickerDialog.show();
    }
    /**
     * Package-visible so MovieDateSetListener can reach them through its owner.
     */
    final MovieSignUpFragment fragment;
    final MovieInfo info;
    MovieDateClickListener(MovieSignUpFragment fragment, MovieInfo info){
        this.fragment=fragment;
        this.info=info;
    }
}
