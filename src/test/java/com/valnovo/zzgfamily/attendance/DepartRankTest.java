package com.valnovo.zzgfamily.attendance;

import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.ChuqinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DepartRankTest {

    /** Job 32: the department ranking tabs step through months and years from the current one. */
    @Test
    public void rankTabsStepThroughThePeriods() {
        AttendanceTestSupport.logIn();
        ChuqinActivity activity = Robolectric.buildActivity(ChuqinActivity.class).setup().get();
        LocalDate now = LocalDate.now();
        LocalDate before = now.minusMonths(1);

        activity.findViewById(R.id.chuqinRankMonthTab).performClick();
        AttendanceTestSupport.waitFor(() -> activity.findViewById(R.id.departRankDateText) != null);
        TextView date = (TextView) activity.findViewById(R.id.departRankDateText);
        assertEquals(now.getYear() + "年" + now.getMonthValue() + "月", date.getText().toString());
        activity.findViewById(R.id.departRankPrevView).performClick();
        assertEquals(before.getYear() + "年" + before.getMonthValue() + "月", date.getText().toString());

        activity.findViewById(R.id.chuqinRankYearTab).performClick();
        AttendanceTestSupport.waitFor(() -> activity.findViewById(R.id.departRankDateText) != date);
        TextView year = (TextView) activity.findViewById(R.id.departRankDateText);
        assertEquals(now.getYear() + "年", year.getText().toString());
        activity.findViewById(R.id.departRankPrevView).performClick();
        assertEquals((now.getYear() - 1) + "年", year.getText().toString());
    }
}
