/*
 * Shows each specialized score as a row of two text views, reusing a recycled row or inflating
 * layout_specialscore_item. One view shows the credit info with its number in parentheses, and the
 * other shows the score as text.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.SpecializedScore;

import java.util.List;

public final class SpecializedScoreAdapter extends ArrayAdapter<SpecializedScore> {

    public SpecializedScoreAdapter(Context context, List<SpecializedScore> objects) {
        super(context, 0, objects);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null)
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_specialscore_item, parent, false);
        SpecializedScore item = getItem(position);

        TextView tvCreditInfo = (TextView) convertView.findViewById(R.id.tv_creditInfo);
        TextView tvSpecialScore = (TextView) convertView.findViewById(R.id.tv_specialScore);

        // For info A and number 7 the row reads A(7); a null part is shown as the text null.
        tvCreditInfo.setText(item.getCreditInfo() + "(" + item.getCreditNo() + ")");
        tvSpecialScore.setText("" + item.getSpecialScore());

        return convertView;
    }
}
