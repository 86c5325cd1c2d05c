/*
 * Base for helpers that build a ListView header from data of type T; subclasses supply getView,
 * and callers go through fillView.
 */
package com.valnovo.zzgfamily.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ListView;

import java.util.List;

public abstract class AbsHeaderView<T>
{
	protected Activity activity;
	protected LayoutInflater inflater;
	public AbsHeaderView(Activity activity)
	{
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
	}
	
	/**
	 * Returns false and builds nothing for null data or an empty List; any non-List T, or a List
	 * with at least one element, is passed to getView and true is returned.
	 */
	public boolean fillView(T entitys, ListView listView)
	{
		
		if(entitys == null)
		{
			return false;
		}
		else if(entitys instanceof List && ((List<?>)entitys).size() == 0)
		{
			return false;
		}
		
		this.getView(entitys, listView);
		
		return true;
	}
	
	protected abstract void getView(T entitys, ListView listView);
}
