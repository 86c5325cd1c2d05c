/*
 * Lets the user draw a signature on a LinePathView and saves it as a JPEG in the DCIM/SignName
 * folder on external storage. onCreate resizes the drawing canvas to its container whenever layout
 * changes, keeps a parent scroll container from stealing strokes, and wires the close button.
 * onClick dispatches clean, undo and confirm by view id; confirm writes the file and returns it to
 * the caller under "SignNameFile".
 */
package com.valnovo.zzgfamily.pubModel.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.view.LinePathView;

import java.io.File;
import java.io.IOException;

public class SignNameActivity extends AppCompatActivity {

        View signContainer;
        int sampleCount;
        boolean firstLayout = true;//第一次加载

        LinePathView signView;

        /**
         * Built once when the class loads, so it keeps the external-storage path seen at that
         * moment; the trailing slash lets onClick append the file name directly.
         */
        private static final String signDir=Environment.getExternalStorageDirectory()+"/DCIM/SignName/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {

        setContentView(R.layout.activity_sign_name);

        signView = (LinePathView) findViewById(R.id.sign_view);
        signContainer=findViewById(R.id.signView);
        signContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Layout callbacks fire repeatedly; returning when the canvas already matches the
                // view's size avoids resizing it on every pass.
                if(signView.canvasWidth==signView.getWidth()&&signView.canvasHeight==signView.getHeight())
                    return;

                signView.setCanvasSize(signContainer.getWidth(),signContainer.getHeight());

                // The landscape line offset is applied only on the first resize, so later
                // relayouts leave it as it was.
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
                // Down and move ask every ancestor not to intercept, so a stroke is not taken as a
                // scroll; up hands interception back. Returning false never consumes the event, so
                // the pad still receives the touch itself.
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

        }catch(Exception ex){
            Toast.makeText(MainActivity.getInstance(), "数据异常，请重新打开页面查看！", Toast.LENGTH_SHORT).show();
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
                // Undo is refused unless pathCount is above 1, so with one path or none the toast
                // appears instead.
                if(signView.pathCount>1){
                    signView.restore();
                }else{
                    Toast.makeText(this,"没有可以撤销的内容",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.sign_ok:
                if(signView.getTouched()) {
                    try {
                        boolean sdCardExist=Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
                        if(sdCardExist){
                            File folder=new File(signDir);
                            if(!folder.exists()){
                                folder.mkdirs();
                            }
                            // The file name is fixed, so each confirmed signature overwrites the
                            // previous one in the same folder.
                            File file=signView.save(signDir+"signName.jpg",false,10);
                            // The result rides on the launching intent itself, so any extras the
                            // caller sent come back alongside the File.
                            Intent intent=getIntent();
                            intent.putExtra("SignNameFile",file);
                            setResult(RESULT_OK,intent);

                            finish();
                        }else{
                            Toast.makeText(this, "存储空间不足！", Toast.LENGTH_SHORT) .show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }else{
                    Toast.makeText(this,"您没有签名~",Toast.LENGTH_SHORT).show();
                }

                break;
            default:
                break;
        }
    }

        //屏幕是否为横向
        private boolean isLandscape(Configuration mConfiguration){
            return mConfiguration.orientation==Configuration.ORIENTATION_LANDSCAPE;
        }

}
