/*
 * Shows a library search screen with a history of saved keywords. onCreateView reads the keywords
 * from the default SharedPreferences, where they are stored as one JSON array string. It fills two
 * lists from that string and shows one of them through a StringListAdapter. Back, cancel, focus,
 * typing, touch, item clicks and clearing the history are each handled by a listener given this
 * fragment. updateClearIcon and hideClearIcon put the clear icon into, or take it out of, the
 * right slot of the input's compound drawables.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.adapter.StringListAdapter;

import java.util.ArrayList;
import java.util.List;

public class LibrarySearchFragment extends BaseFragment {
    EditText searchInput;
    /**
     * Its bounds are set in onCreateView because setCompoundDrawables draws a drawable only at the
     * bounds it already has.
     */
    Drawable clearIcon;
    SharedPreferences preferences;
    private TextView emptyText;
    ViewGroup historyContainer;
    ListView resultList;
    List<String> adapterKeywords;
    /**
     * Filled from the same saved string as adapterKeywords but as a separate list, so a change to
     * one list does not change the other.
     */
    List<String> searchKeywords;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        searchInput = (EditText) view.findViewById(R.id.search_input);
        clearIcon = getResources().getDrawable(R.drawable.icon_input_clear_close);
        // Bounds are set to the icon's intrinsic size; without them the drawable would not show
        // when placed with setCompoundDrawables.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        Drawable searchIcon = getContext().getResources().getDrawable(R.drawable.ic_search_black_24dp);
        searchIcon.setBounds(0, 0, searchIcon.getIntrinsicWidth(), searchIcon.getIntrinsicHeight());

        ImageView imgBack = (ImageView) view.findViewById(R.id.search_back);
        TextView search_cancle = (TextView) view.findViewById(R.id.search_cancle);

        // The search icon takes the left slot, which is index 0 of getCompoundDrawables. The
        // clear-icon methods keep that slot unchanged.
        searchInput.setCompoundDrawables(searchIcon, null, null, null);

        historyContainer = (ViewGroup) view.findViewById(R.id.history_container);
        resultList = (ListView) view.findViewById(R.id.result_list);
        emptyText = (TextView) view.findViewById(R.id.empty_text);

        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // A null default means no history was saved yet, and that leads to two empty lists.
        String preference = preferences.getString("com.valnovo.zzgfamily.pn_search_lib", null);
        if (preference != null) {
            // The string is parsed twice so that each field gets its own list object.
            searchKeywords = JSONArray.parseArray(preference, String.class);
            adapterKeywords = JSONArray.parseArray(preference, String.class);
        } else {
            searchKeywords = new ArrayList<>();
            adapterKeywords = new ArrayList<>();
        }
        StringListAdapter adapter = new StringListAdapter(getActivity(), adapterKeywords);
        resultList.setAdapter(adapter);
        emptyText.setOnClickListener(new SearchClearClickListener(this));
        imgBack.setOnClickListener(new LibrarySearchFinishListener(this));
        search_cancle.setOnClickListener(new LibrarySearchSubmitListener(this));
        searchInput.setOnFocusChangeListener(new LibrarySearchFocusListener(this));
        searchInput.addTextChangedListener(new LibrarySearchTextWatcher(this));
        searchInput.setOnTouchListener(new LibrarySearchClearTouchListener(this));
        resultList.setOnItemClickListener(new LibrarySearchItemClickListener(this));

        return view;
    }

    /**
     * Empty text hides the clear icon. Otherwise the icon goes into slot 2 (right), and slots 0, 1
     * and 3 (left, top, bottom) are read back and set again unchanged.
     */
    public final void updateClearIcon() {
        if (TextUtils.isEmpty(searchInput.getText().toString())) {
            hideClearIcon();
        } else {
            searchInput.setCompoundDrawables(searchInput.getCompoundDrawables()[0],
                    searchInput.getCompoundDrawables()[1],
                    clearIcon,
                    searchInput.getCompoundDrawables()[3]);
        }
    }

    /**
     * Only the right slot is cleared, so the left search icon stays.
     */
    final void hideClearIcon() {
        searchInput.setCompoundDrawables(searchInput.getCompoundDrawables()[0],
                searchInput.getCompoundDrawables()[1],
                null,
                searchInput.getCompoundDrawables()[3]);
    }
}
