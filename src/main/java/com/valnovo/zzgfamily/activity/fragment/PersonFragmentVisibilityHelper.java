/*
 * Holds a menu visibility callback for the person fragment: a true flag shows the menu, while
 * false leaves it as it is.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class PersonFragmentVisibilityHelper {
    private PersonFragment fragment;

    public final void onToggle(boolean visible) {
        if (visible) fragment.showMenu();
    }

    PersonFragmentVisibilityHelper(PersonFragment fragment) {
        this.fragment = fragment;
    }
}
