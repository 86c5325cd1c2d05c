/*
 * Checks that ChuqinActivity's department ranking opens on the current month or year and steps
 * back one period for each tap of its previous arrow. The screen is reached through menu M0008.
 * The expected labels are built from LocalDate.now() in the screen's own format.
 */
package com.valnovo.zzgfamily.attendance;

import android.widget.TextView;

import com.valnovo.zzgfamily.AppDriver;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.ChuqinActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import static com.valnovo.zzgfamily.AppDriver.await;
import static com.valnovo.zzgfamily.AppDriver.tap;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DepartRankTest {

    @After
    public void close() {
        // Runs after every test, whatever its outcome, so screens one test opened are closed
        // before the next.
        AppDriver.closeAll();
    }

    /** The department ranking tabs step through months and years from the current one. */
    @Test
    public void rankTabsStepThroughThePeriods() {
        ChuqinActivity activity = AppDriver.openMenu("M0008", ChuqinActivity.class);
        LocalDate now = LocalDate.now();
        LocalDate before = now.minusMonths(1);

        tap(activity.findViewById(R.id.chuqinRankMonthTab));
        // The ranking's date label appears only after the month tab is touched, so the test waits
        // for it instead of looking it up at once.
        await(() -> activity.findViewById(R.id.departRankDateText) != null);
        TextView date = (TextView) activity.findViewById(R.id.departRankDateText);
        // Months are not zero-padded: March reads 3月, so getMonthValue is used as it is.
        assertEquals(now.getYear() + "年" + now.getMonthValue() + "月", date.getText().toString());
        tap(activity.findViewById(R.id.departRankPrevView));
        // One tap goes back one month on the same label view. minusMonths also crosses the year,
        // so in January the expectation is the previous year's 12月.
        assertEquals(before.getYear() + "年" + before.getMonthValue() + "月", date.getText().toString());

        tap(activity.findViewById(R.id.chuqinRankYearTab));
        // The year tab brings a new label view. Waiting until the id finds a view other than date
        // keeps the month's stale label from being read.
        await(() -> activity.findViewById(R.id.departRankDateText) != date);
        TextView year = (TextView) activity.findViewById(R.id.departRankDateText);
        assertEquals(now.getYear() + "年", year.getText().toString());
        tap(activity.findViewById(R.id.departRankPrevView));
        // The same arrow steps the year label back by exactly one year.
        assertEquals((now.getYear() - 1) + "年", year.getText().toString());
    }
}
