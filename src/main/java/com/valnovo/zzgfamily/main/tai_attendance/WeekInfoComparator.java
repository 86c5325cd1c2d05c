/*
 * Orders week rows by their card day, which DateUtil parses as a slash date, for sorting before
 * display.
 */
package com.valnovo.zzgfamily.main.tai_attendance;

import com.valnovo.zzgfamily.bean.AtteedanceTaiInfo;
import com.valnovo.zzgfamily.util.DateUtil;

import java.util.Comparator;

final class WeekInfoComparator implements Comparator<AtteedanceTaiInfo> {
	
	@Override
	public final int compare(AtteedanceTaiInfo aDay1, AtteedanceTaiInfo aDay2) {
		return compareCardTimes(aDay1, aDay2);
	}

	// Ascending by card day; if a day cannot be parsed the first one counts as earlier.
	private static int compareCardTimes(AtteedanceTaiInfo aWeek1,
			AtteedanceTaiInfo aWeek2) {
		long diff = -1;
		try {
			diff = DateUtil.parseSlashDate(aWeek1.getCardTimeDay())
					.getTime()
					- DateUtil.parseSlashDate(aWeek2.getCardTimeDay())
							.getTime();
		} catch (Exception e) {
			e.printStackTrace();
		}

		int ret = 0;
		// Clamps the long millisecond gap to -1, 0 or 1, because casting it to int could wrap:
		// days 25 apart differ by 2,160,000,000 ms, which is above Integer.MAX_VALUE.
		if (diff > 0) {
			ret = 1;
		} else if (diff < 0) {
			ret = -1;
		}
		return ret;
	}
}
