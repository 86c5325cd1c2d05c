/*
 * Hosts a HealthCheckResultFragment built from a notice year passed in the intent, and holds the
 * year, dateId and verNo that HealthCheckResultAdapter.startSign writes just before it launches
 * SignNameActivity with request code 1235. When that screen returns RESULT_OK, onActivityResult
 * reads the File from the result and hands it, with the stored fields, to the
 * HealthCheckListFragment kept under the stored year in the result fragment's fragments
 * collection.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment.HealthCheckListFragment;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment.HealthCheckResultFragment;

import java.io.File;

public class HealthCheckResultActivity extends SingleFragmentActivity {
    private HealthCheckResultFragment resultFragment;
    /**
     * Stays 0 when the chosen record has no date, since startSign only sets it from a non-null
     * date.
     */
    public int year = 0;
    public String dateId = "";
    public String verNo = "";


    @Override
    protected final Fragment createFragment() {
        String sNoticeyear = this.getIntent().getStringExtra(".main.socialSecurity_healthcare.fragment.UserHealthCheckResultFragment.noticeyear");
        resultFragment = HealthCheckResultFragment.newInstance(sNoticeyear);
        return resultFragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled sign screen uploads nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1235:
                    File file = (File) data.getSerializableExtra("SignNameFile");
                    String path = file.getAbsolutePath();
                    if (resultFragment.fragments != null) {
                        HealthCheckListFragment fragment = (HealthCheckListFragment) resultFragment.fragments.get(year);
                        fragment.uploadAutograph(file, year, dateId, verNo);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

}
