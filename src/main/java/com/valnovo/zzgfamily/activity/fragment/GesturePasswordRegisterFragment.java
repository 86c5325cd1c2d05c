/*
 * Screen for drawing a new gesture password. onCreateView inflates the layout, builds a
 * GesturePointPasswordView whose input goes to a GestureRegisterInputCallback holding this
 * fragment, and attaches it to the gesture container. The view and message fields are
 * package-private and are set only in onCreateView.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.view.gesture.GesturePointPasswordView;

public class GesturePasswordRegisterFragment extends Fragment {

    GesturePointPasswordView passwordView;
    TextView messageView;

    String empNo;

    public static GesturePasswordRegisterFragment newInstance(String empNo) {
        GesturePasswordRegisterFragment fragment = new GesturePasswordRegisterFragment();
        Bundle args = new Bundle();
        // This literal key is also the extra that GesturePointPasswordFragment puts on the intent
        // when it opens the register activity.
        args.putString("com.valnovo.fujinfamily.activity.fragment.GesturePasswordRegisterFragment.emp_no", empNo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("新增手势密码");
        getArguments().getString("com.valnovo.fujinfamily.activity.fragment.GesturePasswordRegisterFragment.emp_no");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_gesture_password_register, container, false);
        messageView = (TextView) root.findViewById(R.id.gesture_message);
        ViewGroup parentContainer = (ViewGroup) root.findViewById(R.id.gesture_password_container);
        passwordView = new GesturePointPasswordView(getActivity(),false,"-1",R.drawable.gesture_node_normal, new GestureRegisterInputCallback(this));
        // The view gets its container after construction. Until onCreateView runs, passwordView
        // and messageView are null.
        passwordView.setParentContainer(parentContainer);
        return root;
    }
}
