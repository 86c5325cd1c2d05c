package com.valnovo.zzgfamily.activity.base;

/**
 * Base of the dating lists; builds its screen in the steps of BaseToolbarFragment.
 */
public abstract class BaseForDatingFragment extends BaseToolbarFragment {
}
