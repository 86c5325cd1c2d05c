/*
 * Parses the folder's photos from the launching intent, shows their file names in a
 * multiple-choice list under a confirm button, and on confirm builds the result from the ticked
 * rows, whose positions index photos one to one.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.valnovo.zzgfamily.activity.base.BaseActivity;
import com.valnovo.zzgfamily.bean.PhotoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The photos of one album folder (a JSON list under "SystemPhotoGalleryFragment.grid_data"), to be
 * ticked; the confirm button returns the ticked ones as a JSON list under
 * "SystemPhotoGalleryView.photo".
 */
public class SystemPhotoGalleryActivity extends BaseActivity {

    private List<PhotoBean> photos;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("SystemPhotoGalleryFragment.title"));
        // When the extra is missing the parse can give null; the fallback below keeps photos
        // non-null, so the loops here and in returnChecked can always iterate it.
        photos = JSONArray.parseArray(getIntent().getStringExtra("SystemPhotoGalleryFragment.grid_data"), PhotoBean.class);
        if (photos == null) {
            photos = new ArrayList<>();
        }
        // names is built in the same order as photos, so row i of the list is always
        // photos.get(i).
        List<String> names = new ArrayList<>();
        for (PhotoBean photo : photos) {
            names.add(photo.getFileName());
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Button confirmButton = new Button(this);
        confirmButton.setText("确定");
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnChecked();
            }
        });
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        layout.addView(confirmButton);
        // Height 0 with weight 1 makes the list take all the height left under the button.
        layout.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(layout);
    }

    private void returnChecked() {
        List<PhotoBean> checked = new ArrayList<>();
        // Positions are list rows, which match photo indexes; a row never touched reads false.
        SparseBooleanArray positions = listView.getCheckedItemPositions();
        for (int i = 0; i < photos.size(); i++) {
            if (positions != null && positions.get(i)) {
                // The ticked bean is marked checked in place before it is serialised, so the flag
                // travels in the JSON.
                photos.get(i).setChecked(true);
                checked.add(photos.get(i));
            }
        }
        Intent data = new Intent();
        // With nothing ticked the result is still RESULT_OK, carrying an empty JSON list.
        data.putExtra("SystemPhotoGalleryView.photo", JSONArray.toJSONString(checked));
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
