package com.valnovo.zzgfamily.ccm.activity;

/**
 * Jumps the PDF view to the page that matches the stored study rate, treating a rate of 0 as 1
 * percent. With 40 pages, rate 50 gives page 40*50/100 = 20, and rate 0 gives page 0.
 */
final class StudyRateUpdater implements Runnable {
	private PDFViewActivity activity;

	StudyRateUpdater(PDFViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		if (this.activity.fileInfo != null) {
			this.activity.initialPage = Integer
					.valueOf(this.activity.pageCount
							* (this.activity.fileInfo.getStudyRate() != 0 ? this.activity.fileInfo
									.getStudyRate() : 1) / 100);
		}
		this.activity.pdfView.jumpToPage(this.activity.initialPage.intValue());
	}
}
