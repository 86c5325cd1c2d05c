/*
 * Lets the user draw a signature on a LinePathView and returns it to the hosting activity as a
 * saved JPEG. onCreateView inflates the pad and registers a global layout listener on its
 * container. The finish button and the root touch handler are wired at once, while commit, clear
 * and undo get handlers only when initClickHandle runs. On commit the drawing is saved under the
 * DCIM folder of external storage, and the File goes back in the activity's result intent before
 * the activity finishes.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.view.LinePathView;

import java.io.File;
import java.io.IOException;

public class SignNameFragment extends BaseFragment {

    private View rootView;
    /**
     * Evaluated once, when the class loads; every commit saves to the same signName.jpg inside
     * this folder.
     */
    private static final String signDir = Environment.getExternalStorageDirectory()+"/DCIM/SignName/";
    LinePathView signView;
    int state;
    /**
     * True until initClickHandle runs.
     */
    boolean firstLoad = true;
    View container;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sign_name, container, false);

        signView = (LinePathView) rootView.findViewById(R.id.sign_name_view);

        this.container = rootView.findViewById(R.id.sign_name_container);

        this.container.getViewTreeObserver().addOnGlobalLayoutListener(new SignNameLayoutListener(this));

        rootView.findViewById(R.id.sign_name_finish).setOnClickListener(new FinishClickListener(this));
        rootView.findViewById(R.id.sign_name_root).setOnTouchListener(new HideOnTouchListener());
        return rootView;
    }


    /**
     * Shared handler for commit, clear and undo, chosen by view id; any other id does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.sign_name_commit:{
                // An untouched pad is refused with a toast, so no file is written.
                if(!signView.getTouched()){
                    Toast.makeText(getActivity(),"您没有签名~",Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // The string matches Environment.MEDIA_MOUNTED; any other storage state shows
                    // a toast and stops.
                    boolean sdCardExist = Environment.getExternalStorageState().equals("mounted");
                    if(!sdCardExist){
                        Toast.makeText(getContext(),"存储空间不足！",Toast.LENGTH_SHORT).show();
                        return;
                    }

                    File signDirFile = new File(signDir);
                    if(!signDirFile.exists()){
                        // mkdirs also creates any missing parent folders.
                        signDirFile.mkdirs();
                    }
                    File signNameFile = signView.save(signDir+"signName.jpg",false,10);
                    Intent intent = getActivity().getIntent();
                    // File is Serializable, so it can travel through putExtra; the caller reads it
                    // from the result under the key SignNameFile.
                    intent.putExtra("SignNameFile",signNameFile);
                    getActivity().setResult(FragmentActivity.RESULT_OK,intent);
                    getActivity().finish();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.sign_name_clear:{
                signView.clear(false);
                break;
            }
            case R.id.sign_name_undo:{
                // Undo calls restore only when pathCount is above 1; otherwise a toast says there
                // is nothing to undo.
                if(signView.pathCount>1){
                    signView.restore();
                }else {
                    Toast.makeText(getContext(),"沒有可以撤销的內容",Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    /**
     * Wires commit, clear and undo once the pad has its size; called by the layout listener on
     * the first pass.
     */
    void initClickHandle() {
        firstLoad = false;
        // One method reference serves all three buttons, so onClick must keep a case for each of
        // these ids.
        View.OnClickListener listener = this::onClick;
        rootView.findViewById(R.id.sign_name_commit).setOnClickListener(listener);
        rootView.findViewById(R.id.sign_name_clear).setOnClickListener(listener);
        rootView.findViewById(R.id.sign_name_undo).setOnClickListener(listener);
    }
}
