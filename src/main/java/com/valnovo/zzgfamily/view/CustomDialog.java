/*
 * Dialog built through its Builder, which collects a title, a message or custom content view, up
 * to two buttons with listeners, and cancel settings. create() inflates custom_dialog under the
 * MyCustomDialog style and fills it in, but does not show it. By default the dialog is cancelable,
 * but touching outside it does not cancel it.
 */
package com.valnovo.zzgfamily.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.valnovo.zzgfamily.R;

public class CustomDialog extends Dialog {
	public CustomDialog(Context context, int theme) {
		super(context, theme);
	}

	public CustomDialog(Context context) {
		super(context);
	}

    /**
     * Each setter returns the builder for chaining. The int overloads resolve string resources
     * through the stored context and cast the result to String.
     */
    public static class Builder {
    		private Context context;
    		private String title;
    		private String message;
    		private String positiveText;
    		private String negativeText;
    		private boolean cancelable = true;
    		private boolean cancelOnOutside = false;
    		private View contentView;

    		/**
    		 * Package-visible; the builder itself is handed to PositiveClickListener and
    		 * NegativeClickListener.
    		 */
    		DialogInterface.OnClickListener positiveListener;
    		DialogInterface.OnClickListener negativeListener;

    		public Builder(Context context) {
    			this.context = context;
    		}

    		/**
    		 * Set the Dialog message from String
    		 */
    		public Builder setMessage(String message) {
    			this.message = message;
    			return this;
    		}

    		/**
    		 * Set the Dialog message from resource
    		 */
    		public Builder setMessage(int message) {
    			this.message = (String) this.context.getText(message);
    			return this;
    		}

    		public Builder setTitle(int title) {
    			this.title = (String) this.context.getText(title);
    			return this;
    		}

    		public Builder setCancel(boolean cancel) {
    			this.cancelable = cancel;
    			return this;
    		}

    		public Builder setCancelOnOut(boolean cancelOnOut) {
    			this.cancelOnOutside = cancelOnOut;
    			return this;
    		}

    		/**
    		 * Set the Dialog title from String
    		 */
    		public Builder setTitle(String title) {
    			this.title = title;
    			return this;
    		}

    		public Builder setContentView(View v) {
    			this.contentView = v;
    			return this;
    		}

    		/**
    		 * Set the positive button resource and its listener
    		 */
    		public Builder setPositiveButton(int positiveButtonText,
    				DialogInterface.OnClickListener listener) {
    			this.positiveText = (String) this.context.getText(positiveButtonText);
    			this.positiveListener = listener;
    			return this;
    		}

    		public Builder setPositiveButton(String positiveButtonText,
    				DialogInterface.OnClickListener listener) {
    			this.positiveText = positiveButtonText;
    			this.positiveListener = listener;
    			return this;
    		}

    		/**
    		 * Set the negative button resource and its listener
    		 */
    		public Builder setNegativeButton(int negativeButtonText,
    				DialogInterface.OnClickListener listener) {
    			this.negativeText = (String) this.context.getText(negativeButtonText);
    			this.negativeListener = listener;
    			return this;
    		}

    		public Builder setNegativeButton(String negativeButtonText,
    				DialogInterface.OnClickListener listener) {
    			this.negativeText = negativeButtonText;
    			this.negativeListener = listener;
    			return this;
    		}

    		/**
    		 * All builder values are read at this point, so setters called after create do not
    		 * affect the returned dialog.
    		 */
    		public CustomDialog create() {
    			LayoutInflater inflater = (LayoutInflater) this.context
    					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    			// instantiate the custom_dialog with default style
    			final CustomDialog dialog = new CustomDialog(this.context,
    					R.style.MyCustomDialog);

    			View mLayout = inflater.inflate(R.layout.custom_dialog, null, false);

    			((TextView) mLayout.findViewById(R.id.title)).setText(title);

    			if (positiveText != null) {
    				((TextView) mLayout.findViewById(R.id.positiveButton)).setText(positiveText);
    				// A button with text but no listener gets PositiveDismissListener, which is
    				// given only the dialog; for example, setPositiveButton("OK", null) takes this
    				// branch.
    				if (positiveListener != null) {
    					((TextView) mLayout.findViewById(R.id.positiveButton)).setOnClickListener(new PositiveClickListener(
    									this, dialog));
    				} else {
    					((TextView) mLayout.findViewById(R.id.positiveButton)).setOnClickListener(new PositiveDismissListener(
    									dialog));
    				}
    			} else {
    				// if no positive button text specified hide the button area
    				// and the bottom buttonPanel
    				mLayout.findViewById(R.id.positiveButtonContainer).setVisibility(
    						View.GONE);
    				// buttonPanelBottom is hidden when either button has no text, so a dialog with
    				// only a negative button loses it too.
    				mLayout.findViewById(R.id.buttonPanelBottom).setVisibility(
    						View.GONE);
    			}

    			if (negativeText != null) {
    				((TextView) mLayout.findViewById(R.id.negativeButton)).setText(negativeText);
    				if (negativeListener != null) {
    					((TextView) mLayout.findViewById(R.id.negativeButton)).setOnClickListener(new NegativeClickListener(
    									this, dialog));
    				} else {
    					((TextView) mLayout.findViewById(R.id.negativeButton)).setOnClickListener(new NegativeDismissListener(
    									dialog));
    				}
    			} else {
    				mLayout.findViewById(R.id.negativeButtonContainer).setVisibility(
    						View.GONE);
    				mLayout.findViewById(R.id.buttonPanelBottom).setVisibility(
    						View.GONE);
    			}

    			// A message takes precedence: the content view is used only when no message was
    			// set. It then replaces everything inside mLayout, sized to wrap content.
    			if (message != null) {
    				((TextView)mLayout.findViewById(R.id.message)).setText(message);
    			} else if (contentView != null) {
    					((LinearLayout) mLayout.findViewById(R.id.mLayout)).removeAllViews();
    					((LinearLayout) mLayout.findViewById(R.id.mLayout)).addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    			}

    			// The cancel settings are applied after the content is set, just before returning.
    			dialog.setContentView(mLayout);
    			dialog.setCancelable(cancelable);
    			dialog.setCanceledOnTouchOutside(cancelOnOutside);
    			return dialog;
    		}
    	}
}
