package com.valnovo.zzgfamily.pubModel.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.valnovo.zzgfamily.R;

/**
 * A dialog that shows the server's description page at url, such as what a leave request must
 * attach; the close button dismisses it.
 */
public class AffixDescribeFragment extends DialogFragment {

    public static AffixDescribeFragment newInstance(String url) {
        AffixDescribeFragment fragment = new AffixDescribeFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_affix_describe, container, false);
        ((WebView) view.findViewById(R.id.affixDescribeWeb)).loadUrl(getArguments().getString("url"));
        view.findViewById(R.id.affixDescribeClose).setOnClickListener(new DismissClickListener3(this));
        return view;
    }
}
