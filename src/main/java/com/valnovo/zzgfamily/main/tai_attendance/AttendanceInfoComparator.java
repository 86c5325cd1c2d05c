/*
 * Orders attendance summaries by their day string, parsed with DateUtil.parseSlashDate, so
 * Collections.sort puts the earliest day first.
 */
package com.valnovo.zzgfamily.main.tai_attendance;

import com.valnovo.zzgfamily.bean.AtteedanceTaiInfo;
import com.valnovo.zzgfamily.util.DateUtil;

import java.util.Comparator;

final class AttendanceInfoComparator implements Comparator {

	@Override
	public final int compare(Object o1, Object o2) {
		return compareByCardDay((AtteedanceTaiInfo) o1, (AtteedanceTaiInfo) o2);
	}

	private static int compareByCardDay(AtteedanceTaiInfo o1, AtteedanceTaiInfo o2) {
		// Stays -1 if either day fails to parse, so that pair compares as less.
		long retValue = -1;
		try {
			retValue = DateUtil.parseSlashDate(o1.getCardTimeDay()).getTime()
					- DateUtil.parseSlashDate(o2.getCardTimeDay()).getTime();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reduces the millisecond difference to its sign instead of casting it to int, because a
		// cast could overflow for days far apart.
		int intValue = 0;
		if (retValue > 0) {
			intValue = 1;
		} else if (retValue < 0) {
			intValue = -1;
		}
		return intValue;
	}
}
