/*
 * Splits fragment setup into overridable steps called in a fixed order. onCreate runs initData,
 * initFragment and setupData once per instance. onCreateView builds the view with
 * createContentView and then runs the toolbar, title, view, listener and loading steps. Every step
 * but createContentView is empty by default, so a subclass overrides just the ones it uses.
 */
package com.valnovo.zzgfamily.activity.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the fragments that build their screen in steps: initData() when created, then
 * createContentView(), initViews() and loadData() when the view is made.
 */
public abstract class BaseToolbarFragment extends BaseFragment {

    private View contentView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initFragment();
        setupData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Stored first so getContentView already works inside every later step of this method.
        contentView = createContentView(inflater, container);
        setupToolbar();
        initToolbar();
        initTitle();
        initViews();
        setupViews();
        setupListeners();
        // onCreateView runs again whenever the fragment's view is recreated, as on return from the
        // back stack. The view steps and loadData then repeat, while the onCreate steps do not.
        loadData();
        onLoadData();
        return contentView;
    }

    /** The view createContentView made. */
    public View getContentView() {
        return contentView;
    }

    protected abstract View createContentView(LayoutInflater inflater, @Nullable ViewGroup container);

    /** Reads arguments and sets up data; runs in onCreate. */
    protected void initData() {
    }

    /** Sets up the screen's toolbar and options menu; runs first in onCreateView. */
    protected void setupToolbar() {
    }

    /** Sets up what lives as long as the fragment (receivers, worker threads); runs in onCreate after initData. */
    protected void initFragment() {
    }

    /** As setupToolbar, for the fragments that name it initToolbar. */
    protected void initToolbar() {
    }

    /** Sets the screen's title (and what initViews needs first); runs before initViews. */
    protected void initTitle() {
    }

    /** Finds and wires the views of getContentView(). */
    protected void initViews() {
    }

    /** Asks the server for the screen's data. */
    protected void loadData() {
    }

    /** As initData, for the fragments that name the steps setupData, setupViews, setupListeners and onLoadData. */
    protected void setupData() {
    }

    protected void setupViews() {
    }

    protected void setupListeners() {
    }

    protected void onLoadData() {
    }

    /** Hooks for a screen's refresh and reset steps. */
    protected void onRefreshData() {
    }

    protected void onResetData() {
    }
}
