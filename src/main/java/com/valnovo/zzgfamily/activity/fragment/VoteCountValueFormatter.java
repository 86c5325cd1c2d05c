package com.valnovo.zzgfamily.activity.fragment;

import java.text.DecimalFormat;

/**
 * Formats a chart value as a vote count followed by a share.
 */
final class VoteCountValueFormatter implements com.github.mikephil.charting.formatter.ValueFormatter {
	private DecimalFormat format;
	private int divisor;

	VoteCountValueFormatter(DecimalFormat format, int divisor) {
		this.format = format;
		this.divisor = divisor;
	}

	// Vote count, followed by its share of the total when non-zero
	@Override
	public final String getFormattedValue(float value) {
		// Zero shows only "0票", with no share.
		if (value == 0.0F)
			return (int) value + "票";
		// For example, 3 with a divisor of 12 formats 0.25 through the given DecimalFormat.
		return (int) value + "票 " + this.format.format((value / divisor));

	}
}
