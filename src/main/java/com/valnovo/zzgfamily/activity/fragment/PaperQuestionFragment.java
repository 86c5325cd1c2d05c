/*
 * Shows a questionnaire as one list, with a header for personal-property fields and a footer with
 * a submit button. It checks that all answers are complete before posting them, and keeps answers
 * that have not been sent on external storage between visits. onCreate reads the paper number and
 * flags from the activity's extras and, when the keep flag is Y, loads earlier answers from
 * qss/<paperNo>.txt. onDestroyView writes the adapters' current answers back to that same file.
 * onCreateView builds the views and passes this fragment to PaperLoadAnswersCallback through
 * AppHelper.checkLogin, and submitAnswers posts to the server with PaperSubmitCallback handling
 * the response.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Bundle;
import android.os.Environment;
import com.valnovo.zzgfamily.util.CommonUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.adapter.QuestionAdapter;
import com.valnovo.zzgfamily.adapter.TargetEmpPropAdapter;
import com.valnovo.zzgfamily.bean.AnsEmpInfo;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PaperAnsBody;
import com.valnovo.zzgfamily.bean.PaperBody;
import com.valnovo.zzgfamily.bean.TargetEmpProp;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.DeviceIdHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.ListViewForScrollView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaperQuestionFragment extends BaseFragment{

    TextView headerTextView;

    String submitUrl;
    String paperNo;
    String isJoined;
    /**
     * Defaults to Y, but onCreate replaces it with the extra, which is null when that extra is
     * absent.
     */
    String isRealName = "Y";
            
    ListViewForScrollView questionListView;
    ListView mainListView;

    /**
     * paperBodies and targetEmpProps are what must be answered; submitAnswers compares them by id
     * against paperAnsBodies and ansEmpInfos.
     */
    List<PaperBody> paperBodies;
    List<PaperAnsBody> paperAnsBodies;
    List<AnsEmpInfo> ansEmpInfos;
    List<TargetEmpProp> targetEmpProps;

    
    public PaperQuestionFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        getActivity().setTitle("调查问卷");
        Bundle arguments = getActivity().getIntent().getExtras();
        paperNo = arguments.getString("com.valnovo.fujinfamily.activity.PaperQuestionFragment.paperNo");
        isJoined = arguments.getString("com.valnovo.zzgfamily.activity.PaperDetailFragment.isJoined");
        String isKeep = arguments.getString("com.valnovo.fujinfamily.activity.PaperQuestionFragment.isKeep");
        isRealName = arguments.getString("com.valnovo.fujinfamily.activity.PaperQuestionFragment.isRealName");
        // Saved answers are restored only when the keep flag is exactly Y. The file holds a JSON
        // object whose ansEmpInfos and paperAnsBodies arrays are each parsed only if present.
        if("Y".equals(isKeep)) {
            String sd = Environment.getExternalStorageDirectory().getAbsolutePath();
            String fileName = sd + "/qss/" + paperNo + ".txt";

            if(CommonUtil.fileExists(fileName)) {
                try {
                    String ansString = CommonUtil.readFile(fileName);
                    JSONObject jsonObject = JSONObject.parseObject(ansString);
                    if(jsonObject.getJSONArray("ansEmpInfos") != null){
                        ansEmpInfos = JSONArray.parseArray(jsonObject.getJSONArray("ansEmpInfos")
                                .toJSONString(), AnsEmpInfo.class);
                    }
                    if(jsonObject.getJSONArray("paperAnsBodies") != null){
                        paperAnsBodies = JSONArray.parseArray(jsonObject.getJSONArray("paperAnsBodies")
                                .toJSONString(), PaperAnsBody.class);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }

            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Because a header and footer were added, the main list's adapter is a
        // HeaderViewListAdapter and the question adapter must be unwrapped; either adapter may be
        // null if the answers never loaded.
        TargetEmpPropAdapter qpaAdapter = (TargetEmpPropAdapter) questionListView.getAdapter();
        HeaderViewListAdapter mqaAdapter = (HeaderViewListAdapter) mainListView.getAdapter();
        QuestionAdapter qaAdapter = mqaAdapter != null ? (QuestionAdapter)mqaAdapter.getWrappedAdapter() : null;

        JSONArray questionAnswers = new JSONArray();
        JSONArray targetAnswers = new JSONArray();

        if(qaAdapter != null){
            // Serializing and then parsing again turns the answer beans into a JSONArray that can
            // be put into the saved object.
            questionAnswers = JSONArray.parseArray(JSONArray.toJSONString(qaAdapter.getAnswers()));
        }
        if(qpaAdapter != null){
             targetAnswers = JSONArray.parseArray(JSONArray.toJSONString(qpaAdapter.getAnswers()));
        }
        // Nothing is written when both lists are empty, so any file saved earlier stays unchanged
        // in that case.
        if((questionAnswers != null && questionAnswers.size() > 0) || (targetAnswers!= null && targetAnswers.size() > 0)){
            JSONObject saveAnswer = new JSONObject();
            // Personal answers are stored with or without question answers.
            if(questionAnswers != null && questionAnswers.size() > 0){
                saveAnswer.put("paperAnsBodies", questionAnswers);
            }
            saveAnswer.put("ansEmpInfos", targetAnswers);

            String sd = Environment.getExternalStorageDirectory().getAbsolutePath() + "/qss/";
            String fileName = paperNo + ".txt";

            // The qss directory and the file are created first when missing, and writeFile then
            // stores the JSON text that onCreate reads back.
            if(!CommonUtil.fileExists(sd)){
                CommonUtil.makeDirs(sd);
            }
            File file = new File(sd+fileName);
            if(!file.exists()){
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            CommonUtil.writeFile(sd, fileName, saveAnswer.toJSONString());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_paper_question, container, false);
        // Header and footer are inflated without a parent and added to the main list, so the
        // property list and the submit button scroll together with the questions.
        View footerView = inflater.inflate(R.layout.fragment_paper_footer_layout,null);
        View headerView = inflater.inflate(R.layout.fragment_paper_header_layout,null);

        questionListView = (ListViewForScrollView) headerView.findViewById(R.id.paper_props_list);
        Button submitButton;
        headerTextView = (TextView) headerView.findViewById(R.id.paper_props_prompt_text);
        mainListView = (ListView)view.findViewById(R.id.paper_scrollview);
        submitButton = (Button)footerView.findViewById(R.id.paper_question_submit);
        mainListView.addHeaderView(headerView);
        mainListView.addFooterView(footerView);

        // No adapters are set in this method; PaperLoadAnswersCallback receives this fragment
        // after the login check, so until then the adapter lookups in onDestroyView and
        // submitAnswers can return null.
        AppHelper.checkLogin(getActivity(), new PaperLoadAnswersCallback(this));

        // Papers already joined hide the submit button, though the listener below is still
        // attached.
        if("Y".equals(isJoined)){
            submitButton.setVisibility(View.GONE);
        }

        submitButton.setOnClickListener(new PaperQuestionSubmitClickListener(this));

        return view;
    }

    public final void submitAnswers(){
        Map<String, Object> params = new HashMap<>();
        params.put("paperNo", paperNo);
        params.put("siteNo",LoginUserStore.getLoginUser(getActivity()).getSiteNo());
        params.put("terminalNo", DeviceIdHelper.getDeviceId2(getActivity()));
        // Answers from the adapters replace any restored from the file; where an adapter is null,
        // the restored list is kept as it is.
        TargetEmpPropAdapter qpaAdapter = (TargetEmpPropAdapter) questionListView.getAdapter();
        HeaderViewListAdapter mqaAdapter = (HeaderViewListAdapter) mainListView.getAdapter();
        QuestionAdapter qaAdapter = mqaAdapter != null ? (QuestionAdapter)mqaAdapter.getWrappedAdapter() : null;
        if(qaAdapter != null){
            paperAnsBodies = qaAdapter.getAnswers();
        }
        if(qpaAdapter != null){
            ansEmpInfos = qpaAdapter.getAnswers();
        }
        // Any list still null becomes empty, so the size comparisons and loops below can run.
        if(paperBodies == null){
            paperBodies = new ArrayList<>();
        }
        if(paperAnsBodies == null){
            paperAnsBodies = new ArrayList<>();
        }
        if(ansEmpInfos == null){
            ansEmpInfos = new ArrayList<>();
        }
        if(targetEmpProps == null){
            targetEmpProps = new ArrayList<>();
        }
        String isValid = "";
        String promptText = "";

        // An answer flagged as an other-option without its edit flag set to Y gives code 2. A
        // missing answer found below overwrites this with code 1, so a missing answer is reported
        // first.
        for (PaperAnsBody paperAnsBody : paperAnsBodies) {
            if("Y".equals(paperAnsBody.getIsOther())){
                if(!"Y".equals(paperAnsBody.getIsOtherEdit())) {
                    isValid = "2";
                }
            }
        }
        List<Long> targetEmpPropIds = new ArrayList<>();
        List<Long> paperBodyIds = new ArrayList<>();
        for (AnsEmpInfo ansEmpInfo : ansEmpInfos) {
            targetEmpPropIds.add(ansEmpInfo.getTargetEmpPropId());
        }
        for (PaperAnsBody paperAnsBody : paperAnsBodies) {
            paperBodyIds.add(paperAnsBody.getPaperBodyId());
        }
        // Only the first missing answer is reported; personal properties are checked before questions
        do {
            // Each check runs only when the counts differ. With properties A, B and C and answers
            // for A and C, the prompt names B. If the counts differ but every id is present, no
            // prompt is set, yet the break still skips the question check.
            if(targetEmpProps.size() != ansEmpInfos.size()){
                for (TargetEmpProp targetEmpProp : targetEmpProps) {
                    if(!targetEmpPropIds.contains(targetEmpProp.getTargetEmpPropId())){
                        isValid = "1";
                        promptText = targetEmpProp.getPropName()+"还未填写！";
                        break;
                    }
                }
                break;
            }

            if(paperBodies.size() != paperAnsBodies.size()){
                for (PaperBody paperBody : paperBodies) {
                    if(!paperBodyIds.contains(paperBody.getPaperBodyId())){
                        isValid = "1";
                        promptText = "第" + paperBody.getItemNo() + "题还未填写！";
                        break;
                    }
                }
                break;
            }
        }while (false);

        // Code 1 shows the missing-item prompt and code 2 the other-option prompt; any other
        // value, including the empty start value, goes on to submit.
        if("1".equals(isValid)){
            Toast.makeText(getActivity(), promptText, Toast.LENGTH_SHORT).show();
        }else if("2".equals(isValid)){
            Toast.makeText(getActivity(), "请将\'其它^\'对应的内容填写完整!", Toast.LENGTH_SHORT).show();
        }
        else{
            // The body uses the same two keys as the saved file, paperAnsBodies and ansEmpInfos,
            // each converted to a JSON array.
            JSONObject jsonObj = new JSONObject();

            JSONArray paperAnsBodiesJSonA = JSONArray.parseArray(JSONArray.toJSONString(paperAnsBodies));
            jsonObj.put("paperAnsBodies", paperAnsBodiesJSonA);
            JSONArray ansEmpInfosJSonA = JSONArray.parseArray(JSONArray.toJSONString(ansEmpInfos));
            jsonObj.put("ansEmpInfos", ansEmpInfosJSonA);

            // paperNo, siteNo and the device id go as request parameters beside the JSON body, and
            // the POST is sent to submitUrl.
            HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "正在提交。。。",
                    true, RequestType.POST, submitUrl, params, jsonObj,
                    AppHelper.getToken(getActivity()), new PaperSubmitCallback(this));
            HttpJsonAsyncTask.startRequest(getActivity(), options);
        }
    }
}
