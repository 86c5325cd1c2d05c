/*
 * Builds the app's two-button message dialog from a fixed layout. Setters record the texts and
 * listeners and return the builder for chaining, and create() inflates the layout and wires each
 * button. A button with text but no listener just closes the dialog. A button with a listener
 * hands the click to a small listener class that reads the builder's package-visible listener
 * field. A button left without text is hidden along with the divider.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;

public final class MessageDialogBuilder {
	private Context context;
	private String message;
	private String title;
	private String positiveText;
	private String negativeText;
	private boolean cancelable = true;
	/**
	 * Package-visible because the click listener classes read it from the builder at the moment
	 * the button is pressed, so replacing it after create() changes what a click does.
	 */
	DialogInterface.OnClickListener positiveListener;
	DialogInterface.OnClickListener negativeListener;

	public MessageDialogBuilder(Context context) {
		this.context = context;
	}

	public final MessageDialogBuilder setMessage(String message) {
		this.message = message;
		return this;
	}

	public final MessageDialogBuilder setTitle(String title) {
		this.title = title;
		return this;
	}

	public final MessageDialogBuilder setPositiveButton(String positiveText,
			DialogInterface.OnClickListener positiveListener) {
		this.positiveText = positiveText;
		this.positiveListener = positiveListener;
		return this;
	}

	public final MessageDialogBuilder setNegativeButton(String negativeText,
			DialogInterface.OnClickListener negativeListener) {
		this.negativeText = negativeText;
		this.negativeListener = negativeListener;
		return this;
	}

	public final CcmAlertDialog create() {
		LayoutInflater inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		CcmAlertDialog dialog = new CcmAlertDialog(this.context);
		View view = inflater.inflate(R.layout.alert_dialog_view, null, false);
		((TextView) view.findViewById(R.id.title)).setText(title);
		if (this.positiveText != null) {
			((TextView) view.findViewById(R.id.positiveButton))
					.setText(positiveText);
			if (positiveListener != null) {
				((TextView) view.findViewById(R.id.positiveButton))
						.setOnClickListener(new PositiveClickListener(this,
								dialog));
			} else {
				((TextView) view.findViewById(R.id.positiveButton))
						.setOnClickListener(new PositiveDismissListener(dialog));
			}
		} else {
			view.findViewById(R.id.positiveLyaout).setVisibility(View.GONE);
			// The divider is hidden whenever either button is, so it shows only when both buttons
			// have text.
			view.findViewById(R.id.lineh1).setVisibility(View.GONE);
		}
		if (this.negativeText != null) {
			((TextView) view.findViewById(R.id.negativeButton))
					.setText(negativeText);
			if (negativeListener != null) {
				((TextView) view.findViewById(R.id.negativeButton))
						.setOnClickListener(new NegativeClickListener(this,
								dialog));
			} else {
				((TextView) view.findViewById(R.id.negativeButton))
						.setOnClickListener(new NegativeDismissListener(dialog));
			}
		} else {
			view.findViewById(R.id.negativeLayout).setVisibility(View.GONE);
			view.findViewById(R.id.lineh1).setVisibility(View.GONE);
		}
		if (this.message != null) {
			((TextView) view.findViewById(R.id.message)).setText(message);
		}
		dialog.setContentView(view);
		// Back-key cancel follows the cancelable field, which starts as true, but touches outside
		// the dialog never dismiss it.
		dialog.setCancelable(cancelable);
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}
}
