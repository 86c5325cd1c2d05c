/*
 * Menu of five change types (base info, telephone, marriage, contact and degree), each row getting
 * a listener that holds this fragment. When a result with request code 1 and RESULT_OK comes back,
 * PersonInfoDetailFinishRunnable is posted 50 ms later; any other code or result leaves the screen
 * open.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;

/**
 * Picks the kind of personal-data change to apply for; the screen closes when the editor comes
 * back with a result.
 */
public class PersonInfoDetailFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The activity title is set each time the view is created.
        getActivity().setTitle("信息变更申请");
        View view = inflater.inflate(R.layout.fragment_person_info_detail, container, false);
        view.findViewById(R.id.person_info_base).setOnClickListener(new PersonInfoBaseClickListener(this));
        view.findViewById(R.id.person_info_telephone).setOnClickListener(new PersonInfoTelephoneClickListener(this));
        view.findViewById(R.id.person_info_marriage).setOnClickListener(new PersonInfoMarriageClickListener(this));
        view.findViewById(R.id.person_info_contact).setOnClickListener(new PersonInfoContactClickListener(this));
        view.findViewById(R.id.person_info_degree).setOnClickListener(new PersonInfoDegreeClickListener(this));
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // new Handler() binds to the looper of the calling thread, here the main thread that
            // delivers onActivityResult.
            new Handler().postDelayed(new PersonInfoDetailFinishRunnable(this), 50);
        }
    }
}
