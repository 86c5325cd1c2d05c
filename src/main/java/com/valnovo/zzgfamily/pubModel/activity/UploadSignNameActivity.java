/*
 * Collects a drawn signature like the save-to-file screen but hands it back as a Base64 string
 * rather than a file. onCreate sizes the LinePathView canvas on layout, guards strokes against
 * parent scrolling, wires close, and picks the confirmation text from the "type" extra. onClick
 * handles clean and undo directly; confirm opens a dialog, and only its positive button sets the
 * "sinName" result and finishes.
 */
package com.valnovo.zzgfamily.pubModel.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.view.LinePathView;

public class UploadSignNameActivity extends AppCompatActivity {

        View signContainer;
        int sampleCount;
        boolean firstLayout = true;//第一次加载

        LinePathView signView;

        /**
         * Default prompt; replaced in onCreate when the launching intent's type is "workFlowSign",
         * and read each time the confirm dialog is built.
         */
        private String confirmMessage = "確定要使用此簽名？";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sign_name);

        signView = (LinePathView) findViewById(R.id.sign_view);
        signContainer=findViewById(R.id.signView);
        signContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Relayouts keep arriving, so the canvas is resized only when its size differs
                // from the view's.
                if(signView.canvasWidth==signView.getWidth()&&signView.canvasHeight==signView.getHeight())
                    return;

                signView.setCanvasSize(signContainer.getWidth(),signContainer.getHeight());

                if(firstLayout){
                    if(isLandscape(getResources().getConfiguration())){
                        signView.setLineOffsetY(10);
                    }
                    firstLayout =false;
                }
            }
        });

        findViewById(R.id.sign_close).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });


        //设置签名区域不影响父窗口滑动
        findViewById(R.id.sign_pad).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Down and move block ancestors from intercepting so strokes are not read as
                // scrolls, and up releases them; returning false leaves the event for the pad.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.getParent().requestDisallowInterceptTouchEvent(true);

                        return false;
                    case MotionEvent.ACTION_MOVE:
                        v.getParent().requestDisallowInterceptTouchEvent(true);

                        return false;
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);

                        return false;
                }
                return false;
            }
        });


        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        // The constant comes first in equals, so a missing "type" extra simply keeps the default
        // prompt.
        if ("workFlowSign".equals(type)) {
            confirmMessage = "此签名将保存为您的签名模板供以后电子签核使用，您确定要使用该签名吗？";
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }



    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sign_clean:
                signView.clear(false);
                break;
            case R.id.sign_retreat:
                // pathCount must exceed 1 before restore is called; otherwise only a toast
                // appears.
                if(signView.pathCount>1){
                    signView.restore();
                }else{
                    Toast.makeText(this,"沒有可以撤销的内容",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.sign_ok:
                // The cancel button has no listener, so it only closes the dialog and the pad
                // keeps its drawing.
                new AlertDialog.Builder(this)
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .setTitle("溫馨提示")
                        .setMessage(confirmMessage)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A fresh intent is returned, so the caller receives only the
                                // "sinName" extra, not its own extras back.
                                Intent intent = new Intent();
                                intent.putExtra("sinName", signView.encodeTobase64(signView.cacheBitmap));
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }).show();
                break;
            default:
                break;
        }
    }

        /** Once the pad has its size: the signing line, raised in landscape. */
        void signBg() {
            if (isLandscape(getResources().getConfiguration())) {
                signView.setLineOffsetY(10);
            }
            firstLayout = false;
        }

        //屏幕是否为横向
        private boolean isLandscape(Configuration mConfiguration){
            return mConfiguration.orientation==Configuration.ORIENTATION_LANDSCAPE;
        }

}
