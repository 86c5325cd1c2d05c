/*
 * Receives each camera frame, checks that a reference face image exists for the logged-in
 * employee, and collects three base64 frames into the activity's faceImages slots before starting
 * the comparison. Each of the first two stored frames asks the camera for another frame, so the
 * chain keeps itself going until the third slot triggers matchFace. The slots, faceImage and
 * faceBitmap are state shared with FaceSignActivity.
 */
package com.valnovo.zzgfamily.main.workAttendance.activity;

import android.content.Context;
import android.graphics.Bitmap;

import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.main.workAttendance.activity.face.FrameCallback;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.view.uploadimgview.utils.MyBitmapUtils;

import java.io.File;

//截图回调函数
final class FaceCaptureCallback implements FrameCallback
{
    final FaceSignActivity activity;

    FaceCaptureCallback(FaceSignActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onFrameDisplayed(Bitmap bitmap)
    {
        // Assigned before any check, so the field holds the latest delivered frame even when that
        // frame is later dropped.
        activity.faceBitmap = bitmap;
        byte[] bmb = MyBitmapUtils.bitmapToByte(bitmap);
        String empNo = LoginUserStore.getLoginUser(MainActivity.getInstance()).getEmpNo();
        activity.faceImage = CommonUtil.getString(MainActivity.getInstance(), empNo +"_face");
        String imgStr = MyBitmapUtils.byteToBase64String(bmb);
        // A stored value that is null, empty or the literal "{}" counts as missing, so the
        // reference is looked for as a file at face/<empNo>.jpg under the app's img directory.
        if(activity.faceImage == null || activity.faceImage.equals("") || activity.faceImage.equals("{}"))
        {
            File dir = activity.getDir("img", Context.MODE_WORLD_READABLE);
            String facePicPath = dir.getAbsolutePath() + "/face/";
            File file = new File(facePicPath + empNo + ".jpg");
            if(!file.exists())
            {
                // Without a reference image the frame is dropped and no new frame is requested;
                // the dialog can't be cancelled and its button closes the activity.
                new android.app.AlertDialog.Builder(activity).setIcon(17301659).setTitle("溫馨提示").setCancelable(false).setMessage("您廠牌圖片未檢測到，請退出智造同行重新運行再試！").setPositiveButton("確認", new FaceNotFoundDismissListener(this)).show();
                return;
            } else
            {
                // Uses the same key as the stored lookup above.
                activity.faceImage = FaceSignActivity.loadImageBase64(file.getAbsolutePath(), empNo +"_face");
            }

        }
        // A frame that encodes to nothing is skipped by asking the camera for the next one.
        if(imgStr != null && !imgStr.equals(""))
        {
            activity.tipText.setText("請眨眨眼睛");
            // Slots fill in order 0, 1, 2: with slots 0 and 1 already set, this frame goes to slot
            // 2 and matchFace runs instead of another frame request.
            if(activity.faceImages[0] == null)
            {
                activity.faceImages[0] = imgStr;
                activity.cameraView.requestFrame();
            } else
            if(activity.faceImages[1] == null)
            {
                activity.faceImages[1] = imgStr;
                activity.cameraView.requestFrame();
            } else
            if(activity.faceImages[2] == null)
            {
                activity.tipText.setText("");
                activity.faceImages[2] = imgStr;
                // Once all three slots are set, a further frame changes nothing and requests
                // nothing, so capture stops until the slots are cleared.
                FaceSignActivity.matchFace(activity);
            }
        } else
        {
            activity.cameraView.requestFrame();
        }
    }
}
