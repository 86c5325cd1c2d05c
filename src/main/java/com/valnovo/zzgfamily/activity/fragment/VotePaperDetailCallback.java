/*
 * Parses the paper detail reply and fills the vote item fragment, which it reaches through the
 * owning VoteQueryChoiceCallback. The paper head is stored on the fragment first, and then the
 * title and an adapter over the paper bodies are set from it. fastjson splits the reply into its
 * parts, and Gson with a date pattern maps the body arrays into beans.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.adapter.PaperBodyAdapter;
import com.valnovo.zzgfamily.bean.PaperAnsBody;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PaperBody;
import com.valnovo.zzgfamily.bean.PaperHead;
import com.valnovo.zzgfamily.bean.TargetEmpProp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the vote item fragment from the paper detail response: the title plus an adapter over the
 * paper bodies.
 */
final class VotePaperDetailCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    /**
     * Gives access to the fragment whose paper, titleView, answerList and isJoined fields are used
     * here.
     */
    private VoteQueryChoiceCallback owner;

    VotePaperDetailCallback(VoteQueryChoiceCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void callback(boolean status, String result, HttpJsonAsyncOptions task) {
        List<PaperHead> paperHeadList = new ArrayList();
        List<PaperBody> paperBodyList = new ArrayList();
        List<TargetEmpProp> targetEmpPropList = new ArrayList();
        // A failed request leaves the fragment untouched and shows nothing.
        if (status) {
            JSONObject json = JSON.parseObject(result);
            // Dates inside the body arrays must match this pattern for Gson to parse them, for
            // example 2020-01-05T08:30:00.
            Gson gson = (new GsonBuilder()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            // A missing "paperHead" throws here, because head is dereferenced without a check.
            JSONObject head = json.getJSONObject("paperHead");
            // The head is stored on the fragment before the views are set, because the title and
            // vote limit below are read back from it.
            this.owner.fragment.paper = JSONObject.parseObject(head.toJSONString(), PaperHead.class);
            JSONArray body = json.getJSONArray("paperBodies");
            // A missing or empty bodies array leaves an empty list, so the adapter shows no items.
            if (body != null && !body.isEmpty())
                paperBodyList.addAll((List) gson.fromJson(body.toJSONString(), (new VotePaperBodyListType()).getType()));
            JSONArray array = json.getJSONArray("targetEmpProps");
            if (array != null && !array.isEmpty())
                targetEmpPropList.addAll((List) gson.fromJson(array.toJSONString(), (new TargetEmpPropListType()).getType()));
            this.owner.fragment.titleView.setText(this.owner.fragment.paper.getPaperTitle());
            // The intValue call requires getMaxVoteNum to be non-null.
            this.owner.fragment.answerList.setAdapter(new PaperBodyAdapter(this.owner.fragment.getActivity(), paperBodyList, new ArrayList<PaperAnsBody>(),
                    this.owner.fragment.isJoined, this.owner.fragment.paper.getMaxVoteNum().intValue()));
        }
    }
}
