/*
 * Shows a dialog built from the camera-choice layout when the portrait is tapped, and wires its
 * two buttons to listeners that share this object and the shown dialog. The fragment field is
 * package-visible so those listeners can start activities from it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.view.View;

import com.valnovo.zzgfamily.R;

final class PortraitClickListener implements View.OnClickListener {
    final UserInfoFragment fragment;
    PortraitClickListener(UserInfoFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        View view = fragment.getActivity().getLayoutInflater().inflate(R.layout.dialog_camera, null, false);
        View camera = view.findViewById(R.id.camera);
        View gallery = view.findViewById(R.id.gallery);
        AlertDialog dialog = new AlertDialog.Builder(fragment.getActivity())
                .setView(view)
                .show();
        camera.setOnClickListener(new AvatarGalleryClickListener(this, dialog));


        gallery.setOnClickListener(new PhotoPickerClickListener(this, dialog));
    }
}
