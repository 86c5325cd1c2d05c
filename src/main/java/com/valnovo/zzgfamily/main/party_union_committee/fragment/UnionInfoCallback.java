/*
 * Handles the reply to the community detail request. Gson turns the "unionInfo" object into a
 * UnionInfo stored on CommunityDetailFragment, and that object fills the poster, logo, name,
 * manager, phone and description views and sets the join button. CommunityJoinClickListener later
 * sends the same stored unionInfo.
 */
package com.valnovo.zzgfamily.main.party_union_committee.fragment;

import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.UnionInfo;
import com.valnovo.zzgfamily.bean.Urls;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class UnionInfoCallback
  implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
  private CommunityDetailFragment fragment;

  UnionInfoCallback(CommunityDetailFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void callback(boolean success, String response, HttpJsonAsyncOptions options)
  {
    if (success)
    {
      JSONObject unionInfoObject = JSONObject.parseObject(response).getJSONObject("unionInfo");
      if (unionInfoObject != null)
      {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        this.fragment.unionInfo = ((UnionInfo)gson.fromJson(unionInfoObject.toJSONString(), new UnionInfoToken().getType()));
        if (this.fragment.unionInfo != null)
        {
          // The poster URL puts Urls.base.getValue() in front of the download path, while the logo
          // URL below starts at the download path.
          String bgUrl = Urls.base.getValue() + Urls.base.getBaseDownloadUrl() + this.fragment.unionInfo.getBgUrl();
          com.bumptech.glide.Glide.with(this.fragment.context).load(Uri.parse(bgUrl)).placeholder(R.color.normal_theme).error(R.color.normal_theme).into(this.fragment.mHaiBao);
          com.bumptech.glide.Glide.with(this.fragment.context).load(Uri.parse(Urls.base.getBaseDownloadUrl() + this.fragment.unionInfo.getLogoUrl())).placeholder(com.valnovo.zzgfamily.R.drawable.defaultuser).error(com.valnovo.zzgfamily.R.drawable.defaultuser).into(this.fragment.mLogo);
          this.fragment.mCommunityName.setText(this.fragment.unionInfo.getUnionName());
          this.fragment.mCommunityer.setText(" 社长：" + this.fragment.unionInfo.getUnionManagerEmpNo() + " - " + this.fragment.unionInfo.getUnionManagerEmpName());
          this.fragment.mCommunityerPhone.setText(" 联繋电话：" + this.fragment.unionInfo.getTelephone());
          // The leading spaces indent the description text.
          this.fragment.mCommunityJianJie.setText("       " + this.fragment.unionInfo.getUnionDesc());
          // The join button's text and enabled state come from four cases tried in order. A
          // non-member with status empty, null, 0 or X is invited to join. A formNo with status 2
          // shows joined. A member with any other status shows joined but disabled. Anything else
          // shows under review.
          if (("N".equals(this.fragment.unionInfo.getIsUnionMember()))
            && (("".equals(this.fragment.unionInfo.getStatus())) || (this.fragment.unionInfo.getStatus() == null) || ("0".equals(this.fragment.unionInfo.getStatus())) || ("X".equals(this.fragment.unionInfo.getStatus()))))
          {
            this.fragment.mCommunityJiaRu.setText("加入社团");
            this.fragment.mCommunityJiaRu.setEnabled(true);
          }
          else if ((this.fragment.unionInfo.getFormNo() != null) && ("2".equals(this.fragment.unionInfo.getStatus())))
          {
            this.fragment.mCommunityJiaRu.setText("已加入");
            this.fragment.mCommunityJiaRu.setEnabled(true);
          }
          else if (("Y".equals(this.fragment.unionInfo.getIsUnionMember())) && (!"2".equals(this.fragment.unionInfo.getStatus())))
          {
            this.fragment.mCommunityJiaRu.setText("已加入");
            this.fragment.mCommunityJiaRu.setEnabled(false);
          }
          else
          {
            // Example: isUnionMember N with status 1 fails the first three tests and lands here,
            // as does Y with status 2 and no formNo.
            this.fragment.mCommunityJiaRu.setText("审核中");
            this.fragment.mCommunityJiaRu.setEnabled(true);
          }
        }
      }
    }
  }
}
