/*
 * Applies the choice from one of the fragment's single-choice dialogs to the form, with the index
 * fixed at construction saying which dialog it serves. It reads the picked string from the
 * dialog's list adapter and writes it into the matching text view. It then sets that field's flag
 * to "1", maps the description back to a column value where a code list exists, toggles dependent
 * layouts and usually calls refreshState. Labels are compared in both traditional and simplified
 * Chinese. The dialog is dismissed after every choice.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;

final class ChoiceDialogListener implements DialogInterface.OnClickListener {

	private ProveOpenDetailFragment fragment;
	private int index;
	
	ChoiceDialogListener(ProveOpenDetailFragment fragment, int index) {
		this.fragment = fragment;
		this.index = index;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The item is cast to String in every branch, so the adapter must hold strings.
		Object item = ((AlertDialog) dialog).getListView().getAdapter().getItem(which);
        if (index == 0) {
        	fragment.reasonText.setText((String)item);
        	// First-child reason: hides the child details, resets the child name, certificate-type
        	// and number fields to their prompts, and clears attachments when the adapter reports
        	// them invalid.
        	if ("辦理一孩證件使用".equals((String)item) || "办理一孩证件使用".equals((String)item)) {
        		fragment.childInfoLayout.setVisibility(View.GONE);
        		fragment.childNameEdit.setText("");
        		fragment.childNameEdit.setHint("请输入小孩姓名");
				fragment.childNameFetchText.setText("请点击进行获取");
				fragment.childCertTypeText.setText("准生证");
        		fragment.certNoEdit.setText("");
        		fragment.certNoEdit.setHint("请输入证件号码");
				fragment.certNoFetchText.setText("请点击进行获取");
				if (!((AttachmentAdapter)fragment.attachmentList.getAdapter()).isValid()) {
	         	   ((AttachmentAdapter)fragment.attachmentList.getAdapter()).removeAllFile();
	            }
        	} else if ("辦理二孩證件使用".equals((String)item) || "办理二孩证件使用".equals((String)item)) {
        		// Second-child reason shows the child block but keeps the second-child row and the
        		// number hint hidden.
        		fragment.childInfoLayout.setVisibility(View.VISIBLE);
        		fragment.secondChildLayout.setVisibility(View.GONE);
        		fragment.certNoHint.setVisibility(View.GONE);
        	}
        	// The flag is set for every reason choice, including ones matching neither branch
        	// above.
        	fragment.reasonFlag = "1";
        	fragment.refreshState();
        } else if (index == 1) {
        	fragment.marryText.setText((String)item);
        	fragment.marryFlag = "1";
        	fragment.refreshState();
        } else if (index == 3) {
        	fragment.childNameFetchText.setText((String)item);
        	fragment.childFetchFlag = "1";
        	fragment.refreshState();
        } else if (index == 4) {
        	fragment.spouseFlag = "1";
        	fragment.certificateTypeText.setText((String)item);
        	// Marriage-related certificate: marriage options are fetched with index 3 only while
        	// marryNames is empty, then the spouse block is shown with only its info row visible.
        	if ("婚育證明".equals((String)item) || "婚育证明".equals((String)item)) {
        		if (fragment.marryNames.size() == 0)
        			fragment.loadOptions("HR_CERTIFICATE_APPLY_B", "MARRY_CONDITION", 3);
        		if (!"".equals(fragment.reasonText.getText().toString()))
        			fragment.reasonText.setHint("(不超过100字)");
        		fragment.spouseLayout.setVisibility(View.VISIBLE);
        		fragment.spouseNameLayout.setVisibility(View.GONE);
        		fragment.spouseWorkLayout.setVisibility(View.GONE);
        		fragment.spouseIdLayout.setVisibility(View.GONE);
        		fragment.spouseInfoLayout.setVisibility(View.VISIBLE);
        	} else {
        		// Any other type hides the spouse and child blocks and resets the marriage and
        		// spouse fields to their prompts, so switching back later starts empty.
        		fragment.spouseLayout.setVisibility(View.GONE);
        		fragment.spouseInfoLayout.setVisibility(View.GONE);
        		fragment.childInfoLayout.setVisibility(View.GONE); 
        		fragment.marryText.setText("请点击进行获取");
        		fragment.spouseFetchText.setText("请点击进行获取");
        		fragment.spouseNameEdit.setText("");
        		fragment.spouseNameEdit.setHint("请输入配偶姓名");
        		fragment.spouseIdEdit.setText("");
        		fragment.spouseIdEdit.setHint("请输入配偶身份证号");
        		fragment.spouseWorkEdit.setText("");
        		fragment.spouseWorkEdit.setHint("请输入配偶工作单位");
        	}
        	// Each of the three certificate kinds loads its own form code; income and stamp
        	// options are requested only while their name lists are empty, using the indexes
        	// CertificateTypesCallback switches on.
        	if ("收入證明".equals((String)item) || "收入证明".equals((String)item)) {
        		fragment.stampLayout.setVisibility(View.VISIBLE);
            	fragment.stampTypeLayout.setVisibility(View.VISIBLE);
            	if (fragment.certificateApply != null)
            		fragment.reasonText.setText(fragment.certificateApply.getCertificateReason());
            	fragment.loadFormCode("M005031");
            	if (fragment.incomeNames.size() == 0)
            		fragment.loadOptions("HR_CERTIFICATE_APPLY_B", "INCOME_INTERVAL", 4);
            	if (fragment.stampNames.size() == 0)
            		fragment.loadOptions("HR_CERTIFICATE_APPLY_B", "STAMP_TYPE", 7);
        	} else if ("在職證明".equals((String)item) || "在职证明".equals((String)item)) {
        		fragment.stampLayout.setVisibility(View.GONE);
        		fragment.stampTypeLayout.setVisibility(View.VISIBLE);
        		if (fragment.stampNames.size() == 0)
        			fragment.loadOptions("HR_CERTIFICATE_APPLY_B", "STAMP_TYPE", 7);
        		fragment.loadFormCode("M005032");
        	} else if ("勞動合同複印".equals((String)item) || "劳动合同复印".equals((String)item)) {
        		fragment.stampLayout.setVisibility(View.GONE);
        		fragment.stampTypeLayout.setVisibility(View.GONE);
        		fragment.loadFormCode("M005033");
        	}
            // Maps the shown description back to its column value; the last matching entry wins,
            // and no match leaves certificateType unchanged.
            for (int i=0; i<fragment.certTypes.size(); i++) {
            	if (fragment.certificateTypeText.getText().toString().equals(fragment.certTypes.get(i).getValueDesc()))
            		fragment.certificateType = fragment.certTypes.get(i).getColumnValue();
            }
            fragment.refreshState();
        } else if (index == 5) {
        	fragment.childCertTypeText.setText((String)item);
        	if ("准生證".equals((String)item) || "准生证".equals((String)item)) {
        		fragment.certNoHint.setText(fragment.getResources().getString(R.string.hint_cert_no2));
        	} else if ("身份證".equals((String)item) || "身份证".equals((String)item)) {
        		fragment.certNoHint.setText(fragment.getResources().getString(R.string.hint_cert_no1));
        	}
        } else if (index == 6) {
        	fragment.incomeFlag = "1";
        	fragment.incomeText.setText((String)item);
        	// Same description-to-value lookup as for certificate types, here setting the income
        	// interval.
        	for (int i=0; i<fragment.incomeList.size(); i++) {
            	if (fragment.incomeText.getText().toString().equals(fragment.incomeList.get(i).getValueDesc()))
            		fragment.incomeInterval = fragment.incomeList.get(i).getColumnValue();
            }
        	fragment.refreshState();
        } else if (index == 7) {
        	fragment.stampFlag = "1";
        	fragment.stampText.setText((String)item);
        	for (int i=0; i<fragment.stampList.size(); i++) {
            	if (fragment.stampText.getText().toString().equals(fragment.stampList.get(i).getValueDesc()))
            		fragment.stampType = fragment.stampList.get(i).getColumnValue();
            }
        	fragment.refreshState();
        } else if (index == 8) {
        	fragment.receiverFlag = "1";
            fragment.receiverText.setText((String)item);
            // The agent rows appear only for the collect-on-behalf choice and are hidden for any
            // other.
            if ("代领".equals((String)item) || "代領".equals((String)item)) {
            	fragment.agentNameLayout.setVisibility(View.VISIBLE);
            	fragment.agentLayout.setVisibility(View.VISIBLE);
            } else {
            	fragment.agentNameLayout.setVisibility(View.GONE);
            	fragment.agentLayout.setVisibility(View.GONE);
            }
            for (int i=0; i<fragment.receiverList.size(); i++) {
            	if (fragment.receiverText.getText().toString().equals(fragment.receiverList.get(i).getValueDesc()))
            		fragment.receiverType = fragment.receiverList.get(i).getColumnValue();
            }
            fragment.refreshState();
        } else if (index == 9) {
            // the item is "name-..."; the part before '-' is taken as the name
            String posName = ((String)item).substring(0, ((String)item).indexOf("-"));
            if (!posName.equals("")) {
            	fragment.nameText.setText(posName);
        		fragment.nameSetFlag = "1";
        		fragment.nameFlag = "1";
            } else {
            	fragment.nameSetFlag = "0";
            	fragment.nameFlag = "0";
            	if (fragment.nameText.getText().toString() != null && !"".equals(fragment.nameText.getText().toString())) {
            		fragment.nameText.setHint("将由姓名获得");
            		fragment.nameText.setText("");
            	} 
            }
            fragment.refreshState();
        }
        // Reached for every index, including 2 and unlisted values that change nothing else.
        dialog.dismiss();
	}
}
