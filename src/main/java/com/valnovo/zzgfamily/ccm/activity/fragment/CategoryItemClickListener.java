/*
 * Opens the courseware list for a tapped category. The row position is looked up in the fragment's
 * list adapter, and the class number and name are passed on to CoursewareListActivity as intent
 * extras.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valnovo.zzgfamily.ccm.activity.CoursewareListActivity;
import com.valnovo.zzgfamily.ccm.bean.CoursewareClass;

final class CategoryItemClickListener implements AdapterView.OnItemClickListener{
    private CategoryFragment fragment;

    CategoryItemClickListener(CategoryFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent,
                            View view,
                            int position,
                            long id) {
        // The adapter is cast to CoursewareClassAdapter, and position indexes straight into its
        // class list, so tapping row 3 opens the fourth class.
        CoursewareClass courseClass = ((CoursewareClassAdapter) fragment.listView
                .getAdapter()).getClasses().get(position);
        // A null entry is skipped and the tap does nothing.
        if (courseClass != null) {
            Intent intent = new Intent(fragment.getActivity(),
                    CoursewareListActivity.class);
            intent.putExtra("com.valnovo.zzgfamily.ccm.activity.CoursewareListFragment.class_no", courseClass.getClassNo());

            intent.putExtra("com.valnovo.zzgfamily.ccm.activity.CoursewareListFragment.class_name", courseClass.getClassName());
            fragment.startActivity(intent);
        }
    }
}
