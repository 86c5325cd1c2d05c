/*
 * Builds a fixed list of eight ServiceLink entries when constructed and hands it out through
 * getLinks; each new instance rebuilds the same list.
 */
package com.valnovo.zzgfamily.bean;

import com.valnovo.zzgfamily.R;

import java.util.ArrayList;
import java.util.List;

public class ServiceLinkLab {
    
    private List<ServiceLink> mLinks = new ArrayList<>();
    
    public ServiceLinkLab() {
        // Only the first three entries get a drawable resource and "Y"; the remaining five pass
        // null for both, and all eight pass false.
        mLinks.add(new ServiceLink(R.drawable.farmer_time_sheet, "就餐消費", "jcxf",false,"Y"));
        mLinks.add(new ServiceLink(R.drawable.farmer_dinner, "考勤加班", "kqjb",false,"Y"));
        mLinks.add(new ServiceLink(R.drawable.farmer_lodge, "薪資津貼", "xzjt",false,"Y"));
        mLinks.add(new ServiceLink(null, "住宿信息", "zsxx",false,null));
        mLinks.add(new ServiceLink(null, "社保信息", "sbxx",false,null));
        mLinks.add(new ServiceLink(null, "教育訓練", "jyxl",false,null));
        mLinks.add(new ServiceLink(null, "銀行卡", "yhk",false,null));
        mLinks.add(new ServiceLink(null, "合同信息", "htxx",false,null));
    }

    /**
     * Returns the internal list itself, so callers that add, remove or reorder entries change this
     * instance's list.
     */
    public List<ServiceLink> getLinks() {
        return mLinks;
    }
}
