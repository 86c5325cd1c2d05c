/*
 * The camera is opened in onResume and released in onPause, and surfaceCreated attaches the
 * preview to it. Every frame then goes to onPreviewFrame. The first frame that decodes as a QR
 * code sets decoded, which halts further decoding, and posts the text to the server. callback then
 * finishes the activity on success, or clears decoded so that later frames are tried again.
 */
package com.valnovo.zzgfamily.util.zxing.activity;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Scans the one-stop check-in QR code with the camera and sends it to the server, which records
 * the manual check-in when the code is right.
 */
public class CaptureActivity extends BaseActivity implements Camera.PreviewCallback, SurfaceHolder.Callback,
        HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private Camera camera;
    private TextView hintView;
    /**
     * True from a decoded frame until the server refuses the code; it keeps a second request from
     * starting while one is pending.
     */
    private boolean decoded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        setTitle("扫一扫");
        hintView = (TextView) findViewById(R.id.captureHint);
        ((SurfaceView) findViewById(R.id.capturePreview)).getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Camera.open returns null when there is no back-facing camera. Both that case and an
            // open failure end the activity with a message.
            camera = Camera.open();
            if (camera == null)
                throw new RuntimeException("no back-facing camera");
        } catch (RuntimeException e) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        // A preview size is set only when the camera reports none; 640×480 is the fallback.
        if (parameters.getPreviewSize() == null) {
            parameters.setPreviewSize(640, 480);
            camera.setParameters(parameters);
        }
        camera.setPreviewCallback(this);
        camera.startPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            // The callback is removed before stopping, so no frame arrives for a released camera.
            // Clearing the field makes surfaceCreated skip it until onResume opens a new one.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // If the surface appears while no camera is open, no display is attached.
            if (camera != null)
                camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            Toast.makeText(this, "无法显示预览", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * Decodes the luminance plane of a preview frame; frames without a readable code are skipped.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (decoded || data == null)
            return;
        // The frame is read as planar data whose first width×height bytes are luminance; at
        // 640×480 that is the first 307200 bytes, and the whole area is searched.
        Camera.Size size = camera.getParameters().getPreviewSize();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false);
        String text;
        try {
            text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (NotFoundException e) {
            return;
        } catch (ReaderException e) {
            // Other read errors, such as a failed checksum, skip the frame the same way.
            return;
        }
        // Set before the request, so frames arriving while it runs are ignored.
        decoded = true;
        hintView.setText(text);
        Map<String, Object> params = new HashMap<>();
        params.put("qrCode", text);
        HttpJsonAsyncTask.startRequest(this, new HttpJsonAsyncOptions(true, "签到中", true, RequestType.POST,
                Urls.isRightQRCode.getValue(), params, AppHelper.getToken(this), this));
    }

    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        // Success closes the scanner; finishing leads to onPause, which releases the camera.
        if (success) {
            hintView.setText("签到成功");
            Toast.makeText(this, "签到成功", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            // A refused code: scanning goes on.
            decoded = false;
            hintView.setText("请扫描一站式签到二维码");
        }
    }
}
