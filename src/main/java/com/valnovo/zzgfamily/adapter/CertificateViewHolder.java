/*
 * Holds one certificate row's six TextViews, so getView looks them up once per inflated row and
 * then reaches them through the view tag.
 */
package com.valnovo.zzgfamily.adapter;

import android.widget.TextView;

final class CertificateViewHolder {
	public TextView certificateNoView;
	public TextView applyEmpView;
	public TextView applyDateView;
	public TextView typeDescView;
	public TextView statusView;
	public TextView deleteView;
}
