/*
 * Copies six views out of the fragment's content view into its bound fields, and clears them again
 * on unbind. ButterKnife runs bind from the fragment's initViews and unbind from its onDestroy,
 * and findRequiredView throws if the layout lacks one of these ids, naming the field from the
 * description string.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valnovo.zzgfamily.R;

public class LibrarySearchInfoFragment$$ViewBinder<T extends LibrarySearchInfoFragment> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, T t, Object source) {
        // Each line finds the view by id and then casts it to the field's type; the quoted text
        // only labels the field in the error message.
        t.mBookView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv0, "field 'mBookView'"), R.id.tv0, "field 'mBookView'");
        t.mEbookView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv1, "field 'mEbookView'"), R.id.tv1, "field 'mEbookView'");
        t.mViewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'"), R.id.viewPager, "field 'mViewPager'");
        t.seachbar = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.searchbar, "field 'seachbar'"), R.id.searchbar, "field 'seachbar'");
        t.mFanHui = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.searchbar_back, "field 'mFanHui'"), R.id.searchbar_back, "field 'mFanHui'");
        t.mSearchBtn = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.searchbar_search_btn, "field 'mSearchBtn'"), R.id.searchbar_search_btn, "field 'mSearchBtn'");
    }

    @Override
    public void unbind(T t) {
        // Nulling the fields drops the fragment's references to the destroyed views.
        t.mBookView = null;
        t.mEbookView = null;
        t.mViewPager = null;
        t.seachbar = null;
        t.mFanHui = null;
        t.mSearchBtn = null;
    }
}
