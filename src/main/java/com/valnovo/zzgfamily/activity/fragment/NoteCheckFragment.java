/*
 * Shows the logged-in user's employee number and a masked phone number, and collects a captcha in
 * a required field that the Saripaar validator checks. Validation runs in burst mode: success sets
 * RESULT_OK and finishes the host activity, and failure puts error text on each failing field.
 * Clicks go to listener objects that are each built with this fragment. countDown drives the
 * captcha button's countdown through delayed Handler posts. The validator is built in onCreate and
 * gets its listener in onCreateView, so onCreate must run first.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.Validator.Mode;
import com.mobsandgeeks.saripaar.Validator.ValidationListener;

import java.util.List;

public class NoteCheckFragment extends BaseFragment implements ValidationListener {
    private TextView empNoText;
    private TextView phoneText;
    private Button backButton;
    private Button confirmButton;
    Button captchaButton;
    /**
     * Saripaar reads this annotation when it validates, so the field must already hold the
     * inflated EditText; an empty captcha fails with the annotation's message.
     */
    @NotEmpty(message = "验证码不能为空")
    EditText captchaEdit;

    Validator validator;
    String empNo;
    String mobilePhoneNo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("身份验证");
        validator = new Validator(this);
        // BURST mode checks every rule and reports all failures together instead of stopping at
        // the first one.
        validator.setValidationMode(Mode.BURST);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_note_check, container, false);

        empNoText = (TextView) view.findViewById(R.id.emp_no_text);
        phoneText = (TextView) view.findViewById(R.id.phone_text);
        captchaButton = (Button) view.findViewById(R.id.captcha_button);
        backButton = (Button) view.findViewById(R.id.back_button);
        confirmButton = (Button) view.findViewById(R.id.confirm_button);
        captchaEdit = (EditText) view.findViewById(R.id.captcha_edit);

        confirmButton.setOnClickListener(new NoteCheckSubmitListener(this));
        captchaButton.setOnClickListener(new CaptchaClickListener(this));
        backButton.setOnClickListener(new BackClickListener(this));
        validator.setValidationListener(this);

        // With no stored user, empNo and mobilePhoneNo stay null and both text views keep their
        // layout content.
        if (LoginUserStore.getLoginUser(getActivity()) != null) {
            empNo = LoginUserStore.getLoginUser(getActivity()).getEmpNo();
            mobilePhoneNo = LoginUserStore.getLoginUser(getActivity()).getMobilePhoneNo();
            String showMobile = "";
            // Keeps the first three characters and everything from index 7, so 13812345678 becomes
            // 138****5678; a value of ten characters or fewer after trimming leaves the phone text
            // empty and shows a toast.
            if (mobilePhoneNo != null && mobilePhoneNo.trim().length() > 10) {
                showMobile = mobilePhoneNo.substring(0, 3) + "****" + mobilePhoneNo.substring(7);
            } else {
                Toast.makeText(getContext(), "手机号码不存在", Toast.LENGTH_SHORT).show();
            }
            empNoText.setText(empNo);
            phoneText.setText(showMobile);
        }
        return view;
    }

    @Override
    public void onValidationSucceeded() {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            if (view instanceof EditText) {
                String message = error.getCollatedErrorMessage(getActivity());
                // Display error messages
                EditText et = (EditText) view;
                et.setError(message);
                // Only the first error's field takes focus, so the cursor lands on the first
                // failing input while every failing field still shows its own message.
                if(errors.indexOf(error) == 0)
                    et.requestFocus();
            }
        }
    }

    /**
     * 验证码按钮倒计时，每秒刷新一次，结束后恢复按钮
     */
    static void countDown(NoteCheckFragment fragment, int seconds) {
        // A non-negative count disables the button if needed, shows the count, and schedules a
        // runnable one second later that carries the fragment and this count; a negative count
        // restores the label and re-enables the button.
        if (seconds >= 0) {
            if (fragment.captchaButton.isEnabled()) {
                fragment.captchaButton.setEnabled(false);
            }
            fragment.captchaButton.setText(seconds + "秒");
            new Handler().postDelayed(new NoteCheckCountDownRunnable(fragment, seconds), 1000L);
        } else {
            fragment.captchaButton.setText("获取验证码");
            fragment.captchaButton.setEnabled(true);
        }
    }

}
