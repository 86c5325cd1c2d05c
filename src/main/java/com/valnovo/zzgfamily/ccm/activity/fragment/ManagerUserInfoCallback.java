/*
 * Fills the user card of UserManagerFragment from a user-info response and does nothing when the
 * request failed. Data flows from the loginUserInfo object into the fragment's views, found
 * through its viewFinder. The user number goes into the name button and into the fragment's
 * savedPath field, and the portrait is loaded with Glide when a path is present.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;

final class ManagerUserInfoCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private UserManagerFragment fragment;

    ManagerUserInfoCallback(UserManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String data, HttpJsonAsyncOptions options) {
        if (success) {
            // The user fields sit inside the loginUserInfo object, not at the top level of the
            // response.
            JSONObject jsonObject = JSONObject.parseObject(data).getJSONObject("loginUserInfo");
            ImageView portraitImage = fragment.viewFinder.findView(R.id.image_portrait);
            Button userNameButton = fragment.viewFinder.findView(R.id.ll_username);

            String userSex = jsonObject.getString("");
            String portraitUrl = jsonObject.getString("portraitPath");
            userNameButton.setText(jsonObject.getString("userNo") + " - " + jsonObject.getString(""));
            fragment.savedPath = jsonObject.getString("userNo");
            // A missing or blank path leaves the ImageView as it is.
            if (portraitUrl != null && portraitUrl.trim().length() > 0) {
                try {
                    // The relative path is appended to the jc_image_url base. The placeholder is
                    // the default portrait when userSex is "0" and the woman portrait otherwise.
                    com.bumptech.glide.Glide.with(fragment.getActivity()).load(fragment.getString(R.string.jc_image_url) + portraitUrl).asBitmap().placeholder("0".equals(userSex) ? R.drawable.ic_default_portrait : R.drawable.ic_default_woman_portrait).into(portraitImage);
                } catch (Exception e) {
                    // An exception while starting the load is shown as a toast on the main
                    // activity instance instead of reaching the caller.
                    Toast.makeText(MainActivity.getInstance(), "加载头像出错：路径：" + fragment.getString(R.string.jc_image_url) + portraitUrl + "" + portraitImage, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

}
