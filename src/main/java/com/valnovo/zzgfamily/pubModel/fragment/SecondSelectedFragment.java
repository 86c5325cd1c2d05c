package com.valnovo.zzgfamily.pubModel.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;

import java.util.ArrayList;
import java.util.Map;

/**
 * A two-level picker: the first spinner holds dataMap's keys, the second the list mapped to the
 * chosen key; a touched choice in the second is written into the target view and closes it.
 */
public class SecondSelectedFragment extends DialogFragment {

    Map<String, Object> dataMap;
    private TextView targetView;
    Context context;
    Spinner firstSpinner;
    Spinner secondSpinner;
    ArrayAdapter adapter;
    boolean touched;

    public static SecondSelectedFragment newInstance(Map<String, Object> dataMap, TextView targetView) {
        SecondSelectedFragment f = new SecondSelectedFragment();
        f.dataMap = dataMap;
        f.targetView = targetView;
        f.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made again by the system (the screen turned, the process restored): dataMap and the
        // target view are not kept, so it closes, and the user opens it again.
        if (dataMap == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (dataMap == null) { // closing (onCreate); the view is still asked for before the close is carried out
            return null;
        }
        context = getContext();
        View rootView = inflater.inflate(R.layout.fragment_second_selected, container, false);
        firstSpinner = (Spinner) rootView.findViewById(R.id.first_spinner);
        secondSpinner = (Spinner) rootView.findViewById(R.id.second_spinner);
        ArrayAdapter firstAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_item, new ArrayList(dataMap.keySet()));
        firstAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        firstSpinner.setAdapter(firstAdapter);
        firstSpinner.setOnItemSelectedListener(new SecondSelectedItemListener(this));
        secondSpinner.setOnTouchListener(new SecondSelectedTouchListener(this));
        secondSpinner.setOnItemSelectedListener(new SecondSelectedDismissListener(this));
        return rootView;
    }

    @Override
    public void dismiss() {
        if (touched && secondSpinner.getSelectedItem() != null) {
            targetView.setText(secondSpinner.getSelectedItem().toString());
        }
        super.dismiss();
    }
}
