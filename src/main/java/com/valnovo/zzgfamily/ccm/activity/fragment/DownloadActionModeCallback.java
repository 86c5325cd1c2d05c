/*
 * Drives the multi-select action mode of the download list held by UserDownloadList. Entering the
 * mode inflates the download menu and puts the adapter in selection mode 2, and leaving the mode
 * sets it back to 1. The deleteall item flips the check flag on every ReportStructure in the
 * adapter, using its own title to remember which way to flip. The delete_download item deletes
 * each checked report through the download manager and also removes it from the shared reports
 * list.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.download.report.ReportStructure;

import com.valnovo.zzgfamily.R;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class DownloadActionModeCallback implements android.widget.AbsListView.MultiChoiceModeListener {
    /**
     * The owning list, whose listView, reports, downloadManager and menu fields are read and
     * written here.
     */
    private UserDownloadList list;

    DownloadActionModeCallback(UserDownloadList userDownloadList) {
        list = userDownloadList;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionmode, MenuItem menuitem) {
        boolean flag = false;
        // Only the two handled ids return true; any other id falls through and returns false.
        switch (menuitem.getItemId()) {
        default:
            break;

        case R.id.deleteall: 
            // The check flags are set on the adapter's items, while deletion reads them from
            // list.reports.
            List list1 = ((DownloadListAdapter)list.listView.getAdapter()).getItems();
            // The menu title works as the toggle state. If it differs from the alternate title,
            // every item is checked and the title switches to that alternate; otherwise every item
            // is unchecked and the title switches to the other text. Two clicks therefore check
            // everything and then uncheck it.
            if (!"\u53D6\u6D88\u5168\u9009".equals(menuitem.getTitle())) {
                Iterator iterator = list1.iterator();
                do {
                    if (!iterator.hasNext())
                        break;
                    ((ReportStructure)iterator.next()).setCheck(true);
                } while (true);
                ((DownloadListAdapter)list.listView.getAdapter()).notifyDataSetChanged();
                menuitem.setTitle("\u53D6\u6D88\u5168\u9009");
                flag = true;
            } else {
                Iterator iterator = list1.iterator();
                do {
                    if (!iterator.hasNext())
                        break;
                    ((ReportStructure)iterator.next()).setCheck(false);
                } while (true);
                ((DownloadListAdapter)list.listView.getAdapter()).notifyDataSetChanged();
                menuitem.setTitle("\u5168\u9009");
                flag = true;
            }
            break;

        case R.id.delete_download: 
            // The loop runs over a copy, so removing from list.reports inside it does not break
            // the iterator with a ConcurrentModificationException.
            ArrayList reportsCopy = new ArrayList();
            reportsCopy.addAll(list.reports);
            for (Iterator iterator = reportsCopy.iterator(); iterator.hasNext();)
            {
                ReportStructure reportstructure = (ReportStructure)iterator.next();
                if (reportstructure.isCheck()) {
                    // Each checked report is deleted by id through the download manager, passing
                    // true, before it is dropped from the list.
                    list.downloadManager.delete(reportstructure.getId(), true);
                    list.reports.remove(reportstructure);
                }
            }

            ((DownloadListAdapter)list.listView.getAdapter()).notifyDataSetChanged();
            flag = true;
            break;
        }
        return flag;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionmode, Menu menu) {
        MenuInflater menuinflater = actionmode.getMenuInflater();
        // The menu is stored on the owning list before the download menu is inflated into it.
        list.menu = menu;
        menuinflater.inflate(R.menu.fragment_download, menu);
        ((DownloadListAdapter)list.listView.getAdapter()).setSelectionMode(2);
        ((DownloadListAdapter)list.listView.getAdapter()).notifyDataSetChanged();
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionmode) {
        ((DownloadListAdapter)list.listView.getAdapter()).setSelectionMode(1);
        ((DownloadListAdapter)list.listView.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Changes to single rows are ignored here; the checked state lives in the ReportStructure
     * flags.
     */
    @Override
    public final void onItemCheckedStateChanged(ActionMode actionmode, int i, long l, boolean flag) {
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionmode, Menu menu) {
        // Returning false tells Android the menu was not changed here.
        return false;
    }
}
