/*
 * Binds each policy menu to a row built from the policy_menu_item layout. The menu name fills a
 * text view, and the menu's HTML documents fill a nested list; tapping an entry opens that
 * document through the owning fragment. Data items are cast to WebMenu, so the list must hold only
 * WebMenu objects.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.adapter.PubNoticeAdapter;
import com.valnovo.zzgfamily.bean.WebMenu;
import com.valnovo.zzgfamily.view.ListViewForScrollView;

import java.util.List;

public final class PolicyMenuAdapter extends BaseQuickAdapter {
    /**
     * Owning fragment: it supplies the activity for the nested adapters, and
     * WebMenuItemClickListener uses it to open documents.
     */
    final PolicyFragment fragment;

    @Override
    protected final void convert(BaseViewHolder baseViewHolder, Object o) {
        WebMenu menu = (WebMenu) o;
        String menuName = menu.getMenuName();
        // A null menu name is shown as empty text.
        baseViewHolder.setText(R.id.policy_menu_name, menuName == null ? "" : menuName);
        ListViewForScrollView htmlDocView = baseViewHolder.getView(R.id.html_doc_view);
        // Menus with no documents get no adapter or click listener, so their nested list is
        // cleared of whatever the recycled row held.
        if (menu.getHtmlDocList() != null && menu.getHtmlDocList().size() > 0) {
            htmlDocView.setAdapter(new PubNoticeAdapter(fragment.activity, menu.getHtmlDocList()));
            htmlDocView.setOnItemClickListener(new WebMenuItemClickListener(this, menu));
        } else {
            htmlDocView.setAdapter(null);
            htmlDocView.setOnItemClickListener(null);
        }
    }

    public PolicyMenuAdapter(PolicyFragment fragment, List data) {
        super(R.layout.policy_menu_item, data);
        this.fragment = fragment;
    }
}
