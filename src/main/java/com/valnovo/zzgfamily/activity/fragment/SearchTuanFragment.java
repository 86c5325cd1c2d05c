/*
 * Shows a group-buy search box prefilled with a key from the fragment arguments, above a list of
 * earlier search keys. newInstance stores the key in the argument Bundle, and onCreate reads it
 * back. onCreateView loads the history from a named private preferences file, binds it to the
 * list, and wires listener objects to the list, the clear-history text, the input box and its two
 * buttons.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.adapter.StringListAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchTuanFragment extends BaseFragment {

    /**
     * Null when the arguments hold no key; setText(null) then leaves the search box empty.
     */
    private String searchKey;

    EditText searchInput;
    View clearTextButton;
    LinearLayout historyLayout;
    ListView historyList;
    TextView clearHistoryButton;

    private View searchButton;
    private SharedPreferences prefs;
    List<String> historyKeys;
    SharedPreferences.Editor editor;

    /**
     * Create the fragment through this factory: onCreate reads the key from getArguments(), which
     * returns null for an instance made with the plain constructor and no arguments set, and then
     * the call throws.
     */
    public static SearchTuanFragment newInstance(String searchKey) {
        SearchTuanFragment fragment = new SearchTuanFragment();
        Bundle bundle = new Bundle();
        bundle.putString("com.valnovo.fujinfamily.activity.SearchTuanFragment.search_key", searchKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    public SearchTuanFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("搜索團購信息");
        setHasOptionsMenu(true);
        searchKey = getArguments().getString("com.valnovo.fujinfamily.activity.SearchTuanFragment.search_key");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // prefs and editor both open the same named private file; the editor is kept in a
        // package-visible field and is made again each time the view is created.
        prefs = getActivity().getSharedPreferences("com.valnovo.fujinfamily", Context.MODE_PRIVATE);
        editor = getActivity().getSharedPreferences("com.valnovo.fujinfamily",
                Context.MODE_PRIVATE).edit();
        // History lives under searchTuanHistory as a JSON string array in this named file, apart
        // from the default preferences the other two search fragments read; with no saved value an
        // empty list is used.
        String tuanSearchHistory = prefs.getString("searchTuanHistory", null);
        if (tuanSearchHistory != null) {
            historyKeys = JSONArray.parseArray(tuanSearchHistory, String.class);
        } else {
            historyKeys = new ArrayList<String>();
        }

        View view = inflater.inflate(R.layout.fragment_tuan_search, container, false);
        historyLayout = (LinearLayout) view.findViewById(R.id.tuan_search_history_container);
        historyList = (ListView) view.findViewById(R.id.tuan_history_list);
        // The adapter is given historyKeys itself, so history edits must change that list in place
        // to be shown.
        StringListAdapter adapter = new StringListAdapter(getActivity(), historyKeys);
        historyList.setAdapter(adapter);
        historyList.setOnItemClickListener(new SearchTuanItemClickListener(this));
        clearHistoryButton = (TextView) view.findViewById(R.id.tuan_text_clear_history);
        clearHistoryButton.setOnClickListener(new SearchTuanClearHistoryListener(this));
        searchInput = (EditText) view.findViewById(R.id.input_search_query);
        searchInput.setText(searchKey);
        searchInput.setOnFocusChangeListener(new SearchTuanFocusChangeListener(this));
        searchInput.addTextChangedListener(new SearchTuanTextWatcher(this));
        clearTextButton = view.findViewById(R.id.button_clear_text);
        clearTextButton.setOnClickListener(new SearchTuanClearTextListener(this));
        searchButton = view.findViewById(R.id.button_search);
        searchButton.setOnClickListener(new SearchTuanSubmitListener(this));
        return view;
    }

}
