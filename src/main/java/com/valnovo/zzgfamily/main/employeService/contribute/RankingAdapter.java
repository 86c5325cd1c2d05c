/*
 * Renders department contribution rankings, with each row showing a place, the department path,
 * the member and published counts, and a published-to-member percentage. Place is the row's layout
 * position minus the header views. The first three places get medal icons instead of numbers.
 */
package com.valnovo.zzgfamily.main.employeService.contribute;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;
import com.valnovo.zzgfamily.util.LoginUserStore;

import java.util.List;

public final class RankingAdapter extends BaseQuickAdapter<ContributeUserInfo> {

    public RankingAdapter(List<ContributeUserInfo> data) {
        super(R.layout.item_contribute_ranking, data);
    }

    @Override
    protected final void convert(BaseViewHolder helper, ContributeUserInfo item) {
        ContributeUserInfo item1 = item;
        BaseViewHolder helper1 = helper;
        // With one header view, the first data row has layout position 1 and therefore position 0.
        int position = helper1.getLayoutPosition() - getHeaderLayoutCount();
        Float percent;
        Long accessNum = item1.getAccessNum();
        Long deptConNum = item1.getDeptConNum();
        String departmentLevelNo = item1.getDepartmentLevelNo();
        String topDeptName = item1.getTopDeptName();

        if (accessNum <= 0) {
            percent = 0.0f;
        } else {
            // For example, 3 published out of 12 members gives 0.25.
            percent = accessNum.floatValue() / deptConNum.floatValue();
        }

        switch (position) {
            case 0:
                helper1.setVisible(R.id.iv_ranking, true).setVisible(R.id.tv_ranking, false).setImageResource(R.id.iv_ranking, R.drawable.icon_ranking_first);
                break;
            case 1:
                helper1.setVisible(R.id.iv_ranking, true).setVisible(R.id.tv_ranking, false).setImageResource(R.id.iv_ranking, R.drawable.icon_ranking_second);
                break;
            case 2:
                helper1.setVisible(R.id.iv_ranking, true).setVisible(R.id.tv_ranking, false).setImageResource(R.id.iv_ranking, R.drawable.icon_ranking_trird);
                break;
            default:
                // From the fourth place on, the shown number is one-based, so position 3 shows
                // "4".
                helper1.setVisible(R.id.tv_ranking, true).setVisible(R.id.iv_ranking, false).setText(R.id.tv_ranking, (position + 1) + "");

                break;
        }

        // A missing level number shows the placeholder text, and a missing top department name
        // drops the separator as well.
        helper1.setText(R.id.tv_ranking_path, (departmentLevelNo == null ? "无" : departmentLevelNo) + (topDeptName == null ? "" : " - " + topDeptName));
        helper1.setText(R.id.tv_ranking_member_cnt, deptConNum != null ? deptConNum.toString() : "无");
        helper1.setText(R.id.tv_published_cnt, accessNum != null ? accessNum.toString() : "无");
        // The value returned by LoginUserStore.round(percent, 1) is multiplied by 100 and followed
        // by a percent sign.
        helper1.setText(R.id.tv_ranking_percent, percent != null ? (LoginUserStore.round(percent, 1).floatValue() * 100) + "%" : "无");
    }
}
