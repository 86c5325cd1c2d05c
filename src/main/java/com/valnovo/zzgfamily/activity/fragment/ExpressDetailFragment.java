/*
 * Shows the detail of one parcel. newInstance parses any parcel JSON into expressInfo, works out
 * the order number and stores both strings as arguments. onCreateView fills any still-empty field
 * from those arguments, binds the labels and sends a GET for that order number, and
 * ExpressDetailCallback receives this fragment to handle the answer. The fields hold the parsed
 * state, while the arguments let a fragment that the system builds again, with empty fields,
 * recover it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.ExpressInfo;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;
import java.util.Map;

/**
 * 包裹详情: one parcel, read from the server by its order number (taken from the given parcel
 * JSON when no number is given).
 */
public class ExpressDetailFragment extends Fragment {

    View rootView;
    /**
     * The parsed parcel, which stays null when no JSON was given.
     */
    ExpressInfo expressInfo;
    private String expressNo;
    TextView orderNoText, createDateText, takenAddressText, expressTypeText, companyNameText, pieceNumberText,
            weightText, senderNameText, senderTelText, sendPlaceText, receiverNameText, receiverDeptText,
            receiverTelText, signStatusText, signDateText, signerText;
    View senderLayout;

    public static ExpressDetailFragment newInstance(String expressInfoJson, String expressNo) {
        ExpressDetailFragment fragment = new ExpressDetailFragment();
        // A null JSON skips parsing and leaves expressInfo null.
        if (expressInfoJson != null) {
            fragment.expressInfo = JSONObject.parseObject(expressInfoJson, ExpressInfo.class);
        }
        // An explicit number wins, and the parcel's own order number is used only when the given
        // number is null and a parcel was parsed. Example: JSON with order A and a null number
        // gives A; JSON with A and number "B" gives B; null and null give null.
        fragment.expressNo = expressNo != null || fragment.expressInfo == null ? expressNo
                : fragment.expressInfo.getExpressOrderNo();
        Bundle args = new Bundle();
        args.putString("expressInfoJson", expressInfoJson);
        args.putString("expressNo", fragment.expressNo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_express_detail, container, false);
        Bundle args = getArguments();
        if (args != null) {
            // Values set by newInstance take priority, and the arguments only fill fields that are
            // still null, as after the system recreates the fragment.
            if (expressInfo == null && args.getString("expressInfoJson") != null) {
                expressInfo = JSONObject.parseObject(args.getString("expressInfoJson"), ExpressInfo.class);
            }
            if (expressNo == null) {
                expressNo = args.getString("expressNo");
            }
        }
        orderNoText = text(R.id.express_detail_orderno);
        createDateText = text(R.id.express_detail_date);
        takenAddressText = text(R.id.express_detail_address);
        expressTypeText = text(R.id.express_detail_type);
        companyNameText = text(R.id.express_detail_company);
        pieceNumberText = text(R.id.express_detail_pieces);
        weightText = text(R.id.express_detail_weight);
        senderLayout = rootView.findViewById(R.id.express_detail_sender_layout);
        senderNameText = text(R.id.express_detail_sender_name);
        senderTelText = text(R.id.express_detail_sender_tel);
        sendPlaceText = text(R.id.express_detail_send_place);
        receiverNameText = text(R.id.express_detail_receiver_name);
        receiverDeptText = text(R.id.express_detail_receiver_dept);
        receiverTelText = text(R.id.express_detail_receiver_tel);
        signStatusText = text(R.id.express_detail_sign_status);
        signDateText = text(R.id.express_detail_sign_date);
        signerText = text(R.id.express_detail_signer);
        Map<String, Object> params = new HashMap<>();
        // A null expressNo is still put into the map as the "expressOrderNo" value.
        params.put("expressOrderNo", expressNo);
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, "查询中...", true, RequestType.GET,
                Urls.queryExpressDetail.getValue(), params, null, AppHelper.getToken(getActivity()),
                new ExpressDetailCallback(this)));
        return rootView;
    }

    /**
     * Looks the id up in rootView, so it works only after rootView has been inflated.
     */
    private TextView text(int id) {
        return (TextView) rootView.findViewById(id);
    }
}
