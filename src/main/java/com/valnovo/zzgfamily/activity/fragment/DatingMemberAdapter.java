/*
 * An ArrayAdapter for the member grid of DatingEncounterChildFragment. Each cell shows the
 * member's avatar loaded with Glide. Tapping the avatar fires a PopupItemClickListener, which
 * reaches through the fragment field to the pager, the popup and the shake sensor. That is why the
 * fragment field is package-visible.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.DatingMember;
import com.valnovo.zzgfamily.bean.Urls;

import java.util.List;

final class DatingMemberAdapter extends ArrayAdapter<DatingMember> {
    final DatingEncounterChildFragment fragment;

    public DatingMemberAdapter(DatingEncounterChildFragment fragment, List<DatingMember> memberList) {
        // The resource id 0 is never used, because getView always inflates its own layout.
        super(fragment.context, 0, memberList);
        this.fragment = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(fragment.context).inflate(R.layout.dating_member_grid_item, parent, false);
        }

        ImageView imageView = (ImageView) convertView.findViewById(R.id.dating_find_rbmnum);

        DatingMember member = getItem(position);
        // A cover image wins; otherwise a non-empty user image path is used; otherwise the bare
        // download base is requested.
        String url = Urls.base.getBaseDownloadUrl();
        if (member.getCoverImgInfo() != null) {
            url += member.getCoverImgInfo().getImgUrl();
        } else if (member.getUserImgPath() != null && !"".equals(member.getUserImgPath())) {
            url += member.getUserImgPath();
        }

        // Only sex "0" or "1" starts a load, so any other value leaves a recycled cell showing the
        // previous member's image.
        if ("0".equals(member.getSex())) {
            com.bumptech.glide.Glide.with(fragment.context).load(Uri.parse(url)).placeholder(R.drawable.avatar_loading).error(R.drawable.avatar_placeholder_sex0).into(imageView);
        } else if ("1".equals(member.getSex())) {
            com.bumptech.glide.Glide.with(fragment.context).load(Uri.parse(url)).placeholder(R.drawable.avatar_loading).error(R.drawable.avatar_placeholder_sex1).into(imageView);
        }

        // A new listener is attached on every bind, so the captured position always matches the
        // item now in this cell, even after recycling.
        imageView.setOnClickListener(new PopupItemClickListener(this, position));
        return convertView;
    }
}
