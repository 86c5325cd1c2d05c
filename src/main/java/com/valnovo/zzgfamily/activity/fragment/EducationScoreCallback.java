/*
 * Fills the credit-score screen from a successful response. fastjson picks out the eduScore object
 * and re-serializes it, and Gson then parses that text into an EducationScore. Its values go into
 * the fragment's text views, and its specialized scores go into a new list adapter. A missing
 * value shows 无, status codes become text labels, and one figure is a sum computed here. A failed
 * call, a missing eduScore or a null parse result leaves every view as it was. The views are
 * written directly inside the callback and are not posted to a view.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.adapter.SpecializedScoreAdapter;
import com.valnovo.zzgfamily.bean.EducationScore;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.SpecializedScore;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

/**
 * 学分查询EducationScoreFragment回调
 */
final class EducationScoreCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    /**
     * Fragment whose text views and score list this callback writes; it is set once in the
     * constructor.
     */
    private EducationScoreFragment fragment;

    EducationScoreCallback(EducationScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean successful, String result, HttpJsonAsyncOptions httpOptions) {
        if (successful) {
            // fastjson is used only to reach the eduScore member; Gson does the typed parse below.
            JSONObject jsonObj = JSONObject.parseObject(result);
            // getJSONObject gives null when eduScore is absent, and the guard then skips the whole
            // update.
            JSONObject pathResultJson = jsonObj.getJSONObject("eduScore");
            if (pathResultJson != null) {
                // Date strings in the payload must match this pattern, with a literal T between
                // date and time and no fraction or zone.
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                // The TypeToken subclass supplies the target type, and re-serializing to a string
                // lets Gson apply the date format built above.
                EducationScore educationScore = gson.fromJson(pathResultJson.toJSONString(), new EducationScoreTypeToken().getType());
                if (educationScore != null) {
                    // Numeric scores are shown through LoginUserStore.round with 2 as the second
                    // argument.
                    fragment.ysxssText.setText(educationScore.getYsxss() == null ? "无" : LoginUserStore.round(educationScore.getYsxss(), 2).toString());
                    // Only the code "1" maps to 达标; "0" or any other non-null code shows 未达标, and
                    // null shows 无. The summary row further down uses the same mapping.
                    fragment.totalStatusText.setText(educationScore.getTotalStatus() == null ? "无" : (educationScore.getTotalStatus().equals("1") ? "达标" : "未达标"));
                    fragment.groupSjText.setText(educationScore.getGroupSj() == null ? "无" : LoginUserStore.round(educationScore.getGroupSj(), 2).toString());
                    fragment.deptSjText.setText(educationScore.getDeptSj() == null ? "无" : LoginUserStore.round(educationScore.getDeptSj(), 2).toString());
                    fragment.classSjText.setText(educationScore.getClassSj() == null ? "无" : LoginUserStore.round(educationScore.getClassSj(), 2).toString());
                    fragment.groupStatusText.setText(educationScore.getGroupStatus() == null ? "无" : (educationScore.getGroupStatus().equals("1") ? "达标" : "未达标"));
                    fragment.deptStatusText.setText(educationScore.getDeptStatus() == null ? "无" : (educationScore.getDeptStatus().equals("1") ? "达标" : "未达标"));
                    fragment.classStatusText.setText(educationScore.getClassStatus() == null ? "无" : (educationScore.getClassStatus().equals("1") ? "达标" : "未达标"));
                    fragment.zzZrlText.setText(educationScore.getZzZrl() == null ? "无" : LoginUserStore.round(educationScore.getZzZrl(), 2).toString());
                    fragment.zcgZrlText.setText(educationScore.getZcgZrl() == null ? "无" : LoginUserStore.round(educationScore.getZcgZrl(), 2).toString());
                    fragment.tgiZrlText.setText(educationScore.getTgiZrl() == null ? "无" : LoginUserStore.round(educationScore.getTgiZrl(), 2).toString());
                    fragment.xlZrlText.setText(educationScore.getXlZrl() == null ? "无" : LoginUserStore.round(educationScore.getXlZrl(), 2).toString());
                    fragment.jsZrlText.setText(educationScore.getJsZrl() == null ? "无" : LoginUserStore.round(educationScore.getJsZrl(), 2).toString());
                    fragment.iexyZrlText.setText(educationScore.getIexyZrl() == null ? "无" : LoginUserStore.round(educationScore.getIexyZrl(), 2).toString());
                    fragment.zzSjText.setText(educationScore.getZzSj() == null ? "无" : LoginUserStore.round(educationScore.getZzSj(), 2).toString());
                    fragment.zcgSjText.setText(educationScore.getZcgSj() == null ? "无" : LoginUserStore.round(educationScore.getZcgSj(), 2).toString());
                    fragment.tgiSjText.setText(educationScore.getTgiSj() == null ? "无" : LoginUserStore.round(educationScore.getTgiSj(), 2).toString());
                    fragment.xlSjText.setText(educationScore.getXlSj() == null ? "无" : LoginUserStore.round(educationScore.getXlSj(), 2).toString());
                    fragment.jsSjText.setText(educationScore.getJsSj() == null ? "无" : LoginUserStore.round(educationScore.getJsSj(), 2).toString());
                    fragment.iexySjText.setText(educationScore.getIexySj() == null ? "无" : LoginUserStore.round(educationScore.getIexySj(), 2).toString());
                    fragment.zzSrlText.setText(educationScore.getZzSrl() == null ? "无" : LoginUserStore.round(educationScore.getZzSrl(), 2).toString());
                    fragment.zcgSrlText.setText(educationScore.getZcgSrl() == null ? "无" : LoginUserStore.round(educationScore.getZcgSrl(), 2).toString());
                    fragment.tgiSrlText.setText(educationScore.getTgiSrl() == null ? "无" : LoginUserStore.round(educationScore.getTgiSrl(), 2).toString());
                    fragment.xlSrlText.setText(educationScore.getXlSrl() == null ? "无" : LoginUserStore.round(educationScore.getXlSrl(), 2).toString());
                    fragment.jsSrlText.setText(educationScore.getJsSrl() == null ? "无" : LoginUserStore.round(educationScore.getJsSrl(), 2).toString());
                    fragment.iexySrlText.setText(educationScore.getIexySrl() == null ? "无" : LoginUserStore.round(educationScore.getIexySrl(), 2).toString());
                    // Per-category statuses use a different pair of labels: "1" shows 修满 and any
                    // other non-null code shows 可修.
                    fragment.zzStatusText.setText(educationScore.getZzStatus() == null ? "无" : (educationScore.getZzStatus().equals("1") ? "修满" : "可修"));
                    fragment.zcgStatusText.setText(educationScore.getZcgStatus() == null ? "无" : (educationScore.getZcgStatus().equals("1") ? "修满" : "可修"));
                    fragment.tgiStatusText.setText(educationScore.getTgiStatus() == null ? "无" : (educationScore.getTgiStatus().equals("1") ? "修满" : "可修"));
                    fragment.xlStatusText.setText(educationScore.getXlStatus() == null ? "无" : (educationScore.getXlStatus().equals("1") ? "修满" : "可修"));
                    fragment.jsStatusText.setText(educationScore.getJsStatus() == null ? "无" : (educationScore.getJsStatus().equals("1") ? "修满" : "可修"));
                    fragment.iexyStatusText.setText(educationScore.getIexyStatus() == null ? "无" : (educationScore.getIexyStatus().equals("1") ? "修满" : "可修"));
                    // Unlike the other rows, this sum never shows 无 because a null part counts as
                    // zero. For example, groupSj 1.5, deptSj null and classSj 2.25 give 3.75, and
                    // all three null give 0.
                    float gud = (educationScore.getGroupSj() == null ? 0f : educationScore.getGroupSj()) + (educationScore.getDeptSj() == null ? 0f : educationScore.getDeptSj()) + (educationScore.getClassSj() == null ? 0f : educationScore.getClassSj());
                    fragment.sjSumText.setText(LoginUserStore.round(gud, 2).toString());
                    // totalSj is taken from the response as sent and is independent of the sum
                    // computed above, so the two rows can differ.
                    fragment.totalSjText.setText(educationScore.getTotalSj() == null ? "无" : LoginUserStore.round(educationScore.getTotalSj(), 2).toString());
                    fragment.totalSrlText.setText(educationScore.getTotalSrl() == null ? "无" : LoginUserStore.round(educationScore.getTotalSrl(), 2).toString());
                    fragment.totalStatusSummaryText.setText(educationScore.getTotalStatus() == null ? "无" : (educationScore.getTotalStatus().equals("1") ? "达标" : "未达标"));
                    // dabiao skips the rounding call and is shown as its own text followed by a
                    // percent sign, so 85 reads 85%.
                    fragment.dabiaoText.setText(educationScore.getDabiao() == null ? "无" : educationScore.getDabiao() + "%");

                    List<SpecializedScore> specializedScores = educationScore.getSpecialScores();
                    // A new adapter replaces the previous one on every response that gets this
                    // far.
                    fragment.specialScoreList.setAdapter(new SpecializedScoreAdapter(fragment.getActivity(), specializedScores));
                }
            }
        }
    }
}
