/*
 * Hosts SignNameFragment and turns its finish into an upload step. createFragment works out the
 * salary id, year and month for the title. When finish finds a signature file on the intent,
 * MultiFileUploadTask sends it with the id, and SignUploadCallback passes the outcome to
 * signUploaded. signUploaded then either closes the screen or keeps it open for another try. The
 * uploading flag links these calls, so a second finish during an upload closes the screen at once.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.pubModel.fragment.SignNameFragment;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.MultiFileUploadTask;
import com.valnovo.zzgfamily.util.UploadCallback;
import com.valnovo.zzgfamily.util.UploadRequest;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Receipt of a month's salary: the employee signs on the pad, and the signature is uploaded as
 * the receipt of that salary. The salary comes as SIGNID (with YEAR and MONTN) or as the
 * SALARYINFO JSON; RESULT_OK is kept once the server has stored the signature.
 */
public class SalarySignNameActivity extends SingleFragmentActivity {

    /**
     * Boxed, so it stays null when neither SIGNID nor SALARYINFO supplies it, and it is then sent
     * as the salaryInfoId parameter as is.
     */
    private Long salaryInfoId;
    /**
     * Set when an upload starts and cleared only by a failed result; a successful result finishes
     * the screen without resetting it.
     */
    private boolean uploading;

    @Override
    protected Fragment createFragment() {
        Intent intent = getIntent();
        // Zero is the fallback when an extra is missing, which gives a title starting 0年0月.
        int year = intent.getIntExtra("SignNameActivity.YEAR", 0);
        int month = intent.getIntExtra("SignNameActivity.MONTN", 0);
        salaryInfoId = (Long) intent.getSerializableExtra("SignNameActivity.SIGNID");
        // When SALARYINFO yields an object, its id, year and month override those taken from the
        // separate extras.
        JSONObject salary = JSONObject.parseObject(intent.getStringExtra("SignNameActivity.SALARYINFO"));
        if (salary != null) {
            salaryInfoId = salary.getLong("salaryInfoId");
            year = salary.getIntValue("year");
            month = salary.getIntValue("month");
        }
        setTitle(year + "年" + month + "月薪资签收");
        return new SignNameFragment();
    }

    /**
     * The pad's commit leaves the signature file on this activity's intent and finishes; the
     * file is uploaded first, and the screen closes when the server has taken it.
     */
    @Override
    public void finish() {
        File file = (File) getIntent().getSerializableExtra("SignNameFile");
        // With no file, finish behaves as usual.
        if (file == null || uploading) {
            super.finish();
            return;
        }
        uploading = true;
        Map<String, Object> params = new HashMap<>();
        params.put("salaryInfoId", salaryInfoId);
        MultiFileUploadTask.start(this, new UploadRequest(Urls.signAutographSalary.getValue(), file, params, "fileInfo",
                AppHelper.getToken(this), new SignUploadCallback(this)));
    }

    final void signUploaded(boolean success, String message) {
        // Removing the file means a later finish, such as the user leaving after a failure, closes
        // without uploading again.
        getIntent().removeExtra("SignNameFile");
        if (success) {
            Toast.makeText(this, "签收成功！", Toast.LENGTH_SHORT).show();
            // super.finish skips the upload check in this class's own finish.
            super.finish();
        } else {
            uploading = false;
            // RESULT_CANCELED replaces any result set earlier, and the screen stays open for
            // another signature.
            setResult(RESULT_CANCELED);
            Toast.makeText(this, message == null || message.isEmpty() ? "签收失败！" : message, Toast.LENGTH_SHORT).show();
        }
    }

    private static final class SignUploadCallback implements UploadCallback {
        private final SalarySignNameActivity activity;

        SignUploadCallback(SalarySignNameActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(boolean success, String message) {
            activity.signUploaded(success, message);
        }
    }
}
