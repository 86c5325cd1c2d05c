/*
 * Receives the picked movie date and formats it as year-month-day. The date is shown on the
 * fragment only when compareDate returns "1" against the movie's end date; otherwise the label is
 * reset and a toast asks for another date.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Toast;

final class MovieDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // The picker's month is zero-based, so month 2 and day 5 become "-3-5" after the year,
        // with no zero padding.
        String chooseDate = year + "-" + (month+1) + "-" + day;
        String compared = MovieSignUpFragment.compareDate(chooseDate, owner.info.getMovieEndDate());
        if ("1".equals(compared)) {
            owner.fragment.movieDateText.setText(chooseDate);
        } else {
            owner.fragment.movieDateText.setText("点击选择观影日期");
            Toast.makeText(owner.fragment.getActivity(), "請重新選擇觀影日期！", Toast.LENGTH_SHORT)
                    .show();
        }
    }
    private MovieDateClickListener owner;
    MovieDateSetListener(MovieDateClickListener movieDateClickListener){
        this.owner=movieDateClickListener;
    }
}
