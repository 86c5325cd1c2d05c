/*
 * Binds certificate application records to list rows, one CertificateApplyB per row. getView
 * inflates a row once, caches its six TextViews in a CertificateViewHolder kept as the view's tag,
 * and rebinds them on every call. The delete view is shown only for status codes 0 and X. Its
 * click opens a CertificateDeleteClickListener dialog; confirming leads to a server delete, and on
 * success CertificateDeleteCallback removes the item from items.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.CertificateApplyB;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class CertificateApplyAdapter extends ArrayAdapter<CertificateApplyB> {

	/**
	 * Same list handed to ArrayAdapter, so CertificateDeleteCallback can remove from it and the
	 * adapter sees the change after notifyDataSetChanged.
	 */
	List<CertificateApplyB> items = null;
	/**
	 * Reassigned on each getView call; it only carries the current row's views during that call.
	 */
	private CertificateViewHolder holder;
	
	public CertificateApplyAdapter(Context context,
			List<CertificateApplyB> certificateApplyBs) {
		super(context, 0, certificateApplyBs);
		this.items = certificateApplyBs;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			holder = new CertificateViewHolder();
			convertView = LayoutInflater.from(getContext())
					.inflate(R.layout.fragment_cerapply_list_item, null);
			holder.certificateNoView = (TextView) convertView.findViewById(R.id.lp_formno);
			holder.applyEmpView = (TextView) convertView.findViewById(R.id.lc_appler);
			holder.applyDateView = (TextView) convertView.findViewById(R.id.lc_date);
			holder.statusView = (TextView) convertView.findViewById(R.id.lp_status);
			holder.typeDescView = (TextView) convertView.findViewById(R.id.lc_title);
			holder.deleteView = (TextView)convertView.findViewById(R.id.lp_delete);
			convertView.setTag(holder);
		}else{
			holder = (CertificateViewHolder) convertView.getTag();
		}
		// A new formatter is built per row; the pattern gives a four-digit year and a zero-padded
		// two-digit month and day, each followed by a Chinese unit character.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日",Locale.CHINA);
		CertificateApplyB item = getItem(position);
		// A new listener is attached on each bind, so a recycled row's delete button targets the
		// item now shown rather than the one it held before.
		holder.deleteView.setOnClickListener(new CertificateDeleteClickListener(this, item));
		holder.certificateNoView.setText(item.getCertificateFormNo() == null ? "" : item.getCertificateFormNo());
 		// Shows empNo-empName; a null employee number blanks the field whatever the name is.
 		holder.applyEmpView.setText((item.getApplyEmpNo() == null ? "" : item.getApplyEmpNo()+"-"+item.getApplyEmpName()));
		// A missing apply date shows today's date rather than an empty field.
		holder.applyDateView.setText(sdf.format((item.getApplyDate() == null ? new Date() : item.getApplyDate())));
		String certificateApplyStatus = item.getCertificateApplyStatus();
		// Hidden first because the row may be recycled from one where delete was visible; only
		// codes 0 and X turn it back on.
		holder.deleteView.setVisibility(View.GONE);
		if (certificateApplyStatus != null) {
			if ("0".equals(certificateApplyStatus)) {
				holder.statusView.setText("开立");
				holder.deleteView.setVisibility(View.VISIBLE);
			} else if ("1".equals(certificateApplyStatus)) {
				holder.statusView.setText("确认");
			} else if ("2".equals(certificateApplyStatus)) {
				holder.statusView.setText("待接单");
			} else if ("3".equals(certificateApplyStatus)) {
				holder.statusView.setText("待领取");
			} else if ("4".equals(certificateApplyStatus)) {
				holder.statusView.setText("结案");
			} else if ("S".equals(certificateApplyStatus)) {
				holder.statusView.setText("审核中");
			} else if ("X".equals(certificateApplyStatus)) {//驳回
				holder.statusView.setText("驳回");
				holder.deleteView.setVisibility(View.VISIBLE);
			}
		}else {
			// A null status clears any label left over from a recycled row.
			holder.statusView.setText("");
		}
		holder.typeDescView.setText(item.getCertificateTypeDesc());
		return convertView;
	}

}
