/*
 * Builds the settings screen: stored switch states come from CommonUtil, cache size and app
 * version are shown, and each row gets its own listener. A DownloadThread created in onCreate
 * serves the whole fragment lifetime. checkVersion asks the server for the current version, and
 * downloadApk queues an APK download on that thread behind a mask that cannot be dismissed. The
 * queue is cleared when the view goes and the thread quits in onDestroy, so downloadApk must be
 * called after onCreate and before onDestroy.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import com.valnovo.zzgfamily.util.CommonUtil;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.DownloadThread;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.util.SystemUtils;
import com.valnovo.zzgfamily.view.CustomMask;
import com.valnovo.zzgfamily.view.SwitchButton;

import java.io.File;
import java.util.HashMap;

public class SettingFragment extends BaseFragment {

    private View accountView;
    private View passwordView;
    private View helpView;
    private View logoutView, feedbackView, privacyView;
    private SwitchButton autoUpdateSwitch;
    SwitchButton soundSwitch;
    private SwitchButton pushSwitch;
    TextView cacheSizeText;
    private View aboutView;
    private RelativeLayout cacheLayout;
    private TextView versionText;
    DownloadThread backgroundWorker;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public SettingFragment() {
    }

    /**
     * Sends the versionFlag from Urls.base as the only query parameter. The installed version code
     * and the fragment are handed to UpdateCheckCallback.
     */
    static void checkVersion(SettingFragment fragment) {
        int versionCode = CommonUtil.getVersionCode(fragment.getActivity());
        HashMap<String, Object> params = new HashMap<>();
        params.put("versionFlag", Urls.base.getVersionFlag());
        HttpJsonAsyncTask.startRequest(fragment.getActivity(),
                new HttpJsonAsyncOptions(true, "检测更新", true, RequestType.GET,
                        Urls.queryVersion.getValue(), params, new UpdateCheckCallback(fragment, versionCode)));
    }

    /**
     * Picks the target folder: the external storage root when it is mounted, otherwise the private
     * "apk" app folder, which is emptied first. The file is downloaded from the update download
     * URL plus fileName. Example: "x.apk" with no card mounted deletes the old files in that
     * folder, then saves there as x.apk.
     */
    static void downloadApk(SettingFragment fragment, String fileName) {
        String dirPath;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            dirPath = Environment.getExternalStorageDirectory().getPath() + File.separator;
        } else {
            File apkDir = fragment.getActivity().getDir("apk", Context.MODE_PRIVATE);
            dirPath = apkDir.getAbsolutePath() + File.separator;
            // drop older downloads kept in internal storage
            File[] oldFiles = apkDir.listFiles();
            if (oldFiles != null && oldFiles.length > 0) {
                for (int i = 0; i < oldFiles.length; i++) {
                    oldFiles[i].delete();
                }
            }
        }
        File apkFile = new File(dirPath + fileName);
        // If the mask cannot be created, the error is logged and the download still starts, with a
        // null mask passed to ApkDownloadCallback.
        CustomMask mask = null;
        try {
            mask = CustomMask.mask(fragment.getActivity(), "程序下载中...");
            mask.setCanceledOnTouchOutside(false);
            mask.setCancelable(false);
        } catch (Exception e) {
            Log.e("SettingFragment", "创建mask失败", e);
        }
        fragment.backgroundWorker.download(apkFile.getAbsolutePath(), Urls.base.getUpdateDownloadUrl() + fileName,
                new ApkDownloadCallback(fragment, mask));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        backgroundWorker.quit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending downloads are dropped with the view, but the thread itself lives until
        // onDestroy.
        backgroundWorker.clearQueue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        getActivity().setTitle("设置");
        // The Handler binds to the looper of the thread running onCreate, which is the main
        // thread.
        backgroundWorker = new DownloadThread(new Handler());
        backgroundWorker.start();
        backgroundWorker.getLooper();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        accountView = view.findViewById(R.id.setting_update_bind);
        passwordView = view.findViewById(R.id.setting_password);
        helpView = view.findViewById(R.id.setting_help);
        logoutView = view.findViewById(R.id.setting_exit);
        autoUpdateSwitch = (SwitchButton) view.findViewById(R.id.setting_auto_update);
        pushSwitch = (SwitchButton) view.findViewById(R.id.setting_push);
        feedbackView = view.findViewById(R.id.setting_feedback);
        privacyView = view.findViewById(R.id.setting_privacy);
        cacheLayout = (RelativeLayout) view.findViewById(R.id.setting_clear_cache_layout);
        cacheSizeText = (TextView) view.findViewById(R.id.setting_clear_cache_size);
        // Switch names and stored flags differ: autoUpdateSwitch shows the message-service flag,
        // pushSwitch the save-data-mode flag, and soundSwitch the gesture-lock flag.
        autoUpdateSwitch.setChecked(CommonUtil.isMsgServiceOn(getActivity()));
        pushSwitch.setChecked(CommonUtil.isSaveDataMode(getActivity()));
        cacheSizeText.setText(getCacheSize());
        aboutView = view.findViewById(R.id.setting_about);
        aboutView.setOnClickListener(new VersionCheckClickListener(this));
        String versionName = CommonUtil.getVersionName(getActivity());
        versionText = (TextView) view.findViewById(R.id.setting_about_version_name);
        versionText.setText("当前版本 " + versionName);

        soundSwitch = (SwitchButton) view.findViewById(R.id.setting_message_sound);
        autoUpdateSwitch.setOnCheckedChangeListener(new MsgServiceSwitchListener(this));
        pushSwitch.setOnCheckedChangeListener(new FlagSwitchListener(this));
        cacheLayout.setOnClickListener(new ClearCacheClickListener(this));
        accountView.setOnClickListener(new NoticeSettingClickListener(this));
        passwordView.setOnClickListener(new NoticeSettingOpenListener(this));
        helpView.setOnClickListener(new NeedProxyListClickListener(this));
        logoutView.setOnClickListener(new MyProxyListClickListener(this));
        feedbackView.setOnClickListener(new ShareClickListener(this));
        privacyView.setOnClickListener(new AboutClickListener(this));
        // The state is set before the listener is attached, so this initial value is not reported
        // to GesturePasswordSwitchListener.
        soundSwitch.setChecked(CommonUtil.isGestureLockOn(getActivity()));
        soundSwitch.setOnCheckedChangeListener(new GesturePasswordSwitchListener(this));
        return view;
    }

    /**
     * Recursively sums file lengths, so a folder counts only through its contents. Example: a.txt
     * of 100 bytes plus sub/b of 50 gives 150. Callers must pass an existing, readable folder,
     * because listFiles is used without a null check.
     */
    public static long getFileSize(File f) {
        long size = 0;
        File flist[] = f.listFiles();
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getFileSize(flist[i]);
            } else {
                size = size + flist[i].length();
            }
        }
        return size;
    }

    /**
     * Empties a folder tree: files are deleted at every depth, but the folders themselves,
     * including the root, are kept. A plain file passed in is left untouched, since only the
     * folder branch deletes anything.
     */
    final void deleteFiles(File file) {
        if (file != null) {

            if (file.exists()) { // 判断文件是否存在

                if (file.isDirectory()) { // 如果它是一个目录
                    File files[] = file.listFiles(); // 返回目录下的所有文件
                    for (File f : files) { // 遍历目录下所有的文件
                        if (f.isFile()) {
                            f.delete();
                        } else if (f.isDirectory()) {
                            deleteFiles(f); // 递归
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds up the internal cache folder and, when external storage is mounted, the "ccfAtt" folder
     * at the storage root plus the app's external cache folder. The byte total is then formatted
     * by SystemUtils.formatFileSize.
     */
    final String getCacheSize() {
        File internalCache = getActivity().getCacheDir(); // 内部存储的cache目录
        long size = 0;
        if (internalCache != null && internalCache.exists())
            size = getFileSize(internalCache);
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File sdcard = Environment.getExternalStorageDirectory();
            File customFileDir = getActivity().getExternalCacheDir();
            if (sdcard != null) {
                File attachmentDir = new File(sdcard.getPath() + File.separator + "ccfAtt"
                        + File.separator);
                if (attachmentDir.exists())
                    size += getFileSize(attachmentDir);
            }
            if (customFileDir != null && customFileDir.exists()) {
                size += getFileSize(customFileDir);
            }
        }
        return SystemUtils.formatFileSize(size);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 with RESULT_OK turns the gesture lock off, both in stored settings and on
        // soundSwitch.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            CommonUtil.setGestureLockOn(getActivity(), false);
            soundSwitch.setChecked(false);
        }
    }
}
