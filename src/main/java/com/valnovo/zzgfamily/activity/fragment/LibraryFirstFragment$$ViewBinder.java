/*
 * Fills the library home fragment's eleven view fields from the inflated layout on bind, and sets
 * all of them to null on unbind. Each lookup goes through findRequiredView, so a layout that lacks
 * any of these ids fails during bind. castView then checks the found view against the field's
 * type, so a view of the wrong class also fails there instead of causing a later
 * ClassCastException.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.view.ImageFlow;
import com.valnovo.zzgfamily.view.ListViewForScrollView;

public class LibraryFirstFragment$$ViewBinder<T extends LibraryFirstFragment> implements ViewBinder<T> {

    /**
     * source is the root passed to ButterKnife.bind. The quoted string names the field in any
     * error message.
     */
    @Override
    public void bind(Finder finder, final T target, Object source) {
        target.mFanHui = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.fanhui, "field 'mFanHui'"), R.id.fanhui, "field 'mFanHui'");
        // people_txt is bound as an ImageView, so the layout must use an ImageView at that id or
        // castView fails.
        target.mPeopleTxt = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.people_txt, "field 'mPeopleTxt'"), R.id.people_txt, "field 'mPeopleTxt'");
        target.mSearchBar = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.search_bar, "field 'mSearchBar'"), R.id.search_bar, "field 'mSearchBar'");
        // ImageFlow and ListViewForScrollView are app view classes, so the layout has to declare
        // exactly those classes at these ids.
        target.mImageFlow = (ImageFlow) finder.castView((View) finder.findRequiredView(source, R.id.flow_view, "field 'mImageFlow'"), R.id.flow_view, "field 'mImageFlow'");
        target.mListView = (ListViewForScrollView) finder.castView((View) finder.findRequiredView(source, R.id.new_libers_list, "field 'mListView'"), R.id.new_libers_list, "field 'mListView'");
        target.mAllBook = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.all_book, "field 'mAllBook'"), R.id.all_book, "field 'mAllBook'");
        target.mAllEleBook = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.all_ebook, "field 'mAllEleBook'"), R.id.all_ebook, "field 'mAllEleBook'");
        target.mEbookName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ebook_name, "field 'mEbookName'"), R.id.ebook_name, "field 'mEbookName'");
        target.mEbookCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ebook_count, "field 'mEbookCount'"), R.id.ebook_count, "field 'mEbookCount'");
        target.mRelative = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative, "field 'mRelative'"), R.id.relative, "field 'mRelative'");
        target.mEbookLinear = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ebook_linear, "field 'mEbookLinear'"), R.id.ebook_linear, "field 'mEbookLinear'");
    }

    @Override
    public void unbind(T target) {
        // Unbind resets the same eleven fields that bind sets, so any field added to bind needs a
        // matching reset here.
        target.mFanHui = null;
        target.mPeopleTxt = null;
        target.mSearchBar = null;
        target.mImageFlow = null;
        target.mListView = null;
        target.mAllBook = null;
        target.mAllEleBook = null;
        target.mEbookName = null;
        target.mEbookCount = null;
        target.mRelative = null;
        target.mEbookLinear = null;
    }

}
