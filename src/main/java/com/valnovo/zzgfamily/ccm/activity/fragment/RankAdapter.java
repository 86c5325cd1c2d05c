/*
 * Binds each UserStudyRanking to a rank_list_item row. It reuses or inflates the row view and
 * loads the portrait through Glide with a fallback drawable chosen by sex code. Places one to
 * three show a medal image; every other place shows the plain number. The employee text and the
 * formatted study time are filled in last. The fragment supplies the activity and the resources
 * used throughout.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.ccm.bean.UserStudyRanking;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.ViewHolder;
import com.valnovo.zzgfamily.view.roundimageview.RoundedImageView;

import java.util.List;

public final class RankAdapter extends ArrayAdapter<UserStudyRanking> {
    /**
     * Source of the activity for inflation and Glide, and of the resources for the medal
     * drawables.
     */
    private RankFragment fragment;

    public RankAdapter(RankFragment fragment, Context context, List<UserStudyRanking> rankings) {
        // The 0 layout id is never used by getView, which inflates rank_list_item itself; the
        // given list backs getItem.
        super(context, 0, rankings);
        this.fragment = fragment;
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is offered; a fresh row is inflated with attachToRoot
        // false so the ListView attaches it itself.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(fragment.getActivity());
            convertView = inflater.inflate(R.layout.rank_list_item, parent, false);
        }
        
        ViewHolder holder = ViewHolder.from(convertView);
        UserStudyRanking rank = getItem(position);
        // Sex code "0" selects the girl placeholder below; any other value, including null,
        // selects the boy one.
        String empSex = rank.getEmpSex();
        
        ImageView rankIconViewImg = (ImageView) holder.findView(R.id.rankIconViewImg);
		RoundedImageView portraitView = (RoundedImageView) holder.findView(R.id.portraitView);
        TextView rankTextView = (TextView) holder.findView(R.id.rankTextView);
        TextView empNoNameText = (TextView) convertView.findViewById(R.id.empNoNameText);
        TextView studyLengthText = (TextView) holder.findView(R.id.studyLengthText); 
        
        // The portrait URL is the base load URL with the ranking's portrait path appended, and the
        // placeholder is shown if loading fails.
        com.bumptech.glide.Glide.with(fragment.getActivity())
        			.load(Urls.baseLoad.getValue() + rank.getPortraitPath())
        			.error("0".equals(empSex) ? R.drawable.girl_small : R.drawable.boy_small)
        			.into(portraitView);

        // Every branch sets both views' visibility because rows are recycled, so a row that showed
        // a medal must hide it again; e.g. rank 4 shows the text "4" with the icon gone.
        if (rank.getRankingNum() == 1) {
            rankTextView.setVisibility(View.GONE);
            rankIconViewImg.setVisibility(View.VISIBLE);
            rankIconViewImg.setImageDrawable(fragment.getResources().getDrawable(R.drawable.jinpai));
        } else if (rank.getRankingNum() == 2) {
            rankTextView.setVisibility(View.GONE);
            rankIconViewImg.setVisibility(View.VISIBLE);
            rankIconViewImg.setImageDrawable(fragment.getResources().getDrawable(R.drawable.yinpai));
        } else if (rank.getRankingNum() == 3) {
            rankTextView.setVisibility(View.GONE);
            rankIconViewImg.setVisibility(View.VISIBLE);
            rankIconViewImg.setImageDrawable(fragment.getResources().getDrawable(R.drawable.tongpai));
        } else {
            rankTextView.setVisibility(View.VISIBLE);
            rankIconViewImg.setVisibility(View.GONE);
            rankTextView.setText("" + rank.getRankingNum());
        }
        
        empNoNameText.setText(rank.getEmpNo() + "  " + rank.getEmpName());
        studyLengthText.setText(CommonUtil.formatStudyTime(Long.valueOf(rank.getStudyLength())));
        return convertView;
    }
}
