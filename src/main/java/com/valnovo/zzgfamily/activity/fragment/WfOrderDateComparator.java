/*
 * Raw comparator that sorts WfOrder objects by creation timestamp, casting each argument to
 * WfOrder and reading its createDate.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.WfOrder;

import java.util.Comparator;

final class WfOrderDateComparator implements Comparator
{
    WfOrderDateComparator()
    {
    }

    // newest creation date first
    @Override
    public final int compare(Object order1, Object order2)
    {
        long order1Count = ((WfOrder) order1).getCreateDate().getTime()
                - ((WfOrder) order2).getCreateDate().getTime();
        // Only the sign of the millisecond difference is returned, e.g. order1 later by 5000 ms
        // gives -1 and sorts first.
        return order1Count > 0L ? -1 : order1Count == 0L ? 0 : 1;
    }
}
