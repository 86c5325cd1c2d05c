/*
 * Base for list adapters backed by a caller-supplied list, where count and item come straight from
 * that list and each item's id is its position. Subclasses get the context and a ready
 * LayoutInflater and must supply getView.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ListBaseAdapter<E>
        extends BaseAdapter {

    protected Context context;

    protected LayoutInflater inflater;

    private List<E> items = new ArrayList<>();

    private ListBaseAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public ListBaseAdapter(Context context, List<E> items) {
        this(context);
        // Replaces the default empty list with the caller's reference, so later changes the caller
        // makes show up after notifyDataSetChanged.
        this.items = items;
    }

    public int getCount() {
        return this.items.size();
    }

    public final List<E> getItems() {
        return this.items;
    }

    public E getItem(int position) {
        return this.items.get(position);
    }

    public long getItemId(int position) {
        return (long) position;
    }
}
