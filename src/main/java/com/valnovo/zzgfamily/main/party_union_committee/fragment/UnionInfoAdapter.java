/*
 * Feeds the community grid: each UnionInfo becomes a community_list_item cell showing its name and
 * a logo loaded by Glide.
 */
package com.valnovo.zzgfamily.main.party_union_committee.fragment;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.UnionInfo;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.ViewHolder;

import java.util.List;

public final class UnionInfoAdapter extends ArrayAdapter<UnionInfo>
{
  private CommunityFragment fragment;

  public UnionInfoAdapter(CommunityFragment fragment, Context context, List list)
  {
    // The layout resource 0 is never used, because getView inflates the cell itself.
    super(context, 0, list);
    this.fragment = fragment;
  }

  @Override
  public final View getView(int position, View view, ViewGroup parent)
  {
    // A recycled cell is reused as it is, and only its text and image are rebound.
    if (view == null)
      view = LayoutInflater.from(getContext()).inflate(R.layout.community_list_item, parent, false);
    UnionInfo unionInfo = getItem(position);
    ViewHolder holder = ViewHolder.from(view);
    TextView nameText = (TextView)holder.findView(R.id.community_name_text);
    ImageView logoImage = (ImageView)holder.findView(R.id.community_logo);
    nameText.setText(unionInfo.getUnionName());
    // The logo address is the base download URL followed by the item's logoUrl. defaultuser shows
    // while the logo loads and on error, and the load is tied to the fragment's activity.
    com.bumptech.glide.Glide.with(this.fragment.getActivity()).load(Uri.parse(Urls.base.getBaseDownloadUrl() + unionInfo.getLogoUrl())).placeholder(R.drawable.defaultuser).error(R.drawable.defaultuser).into(logoImage);
    return view;
  }
}
