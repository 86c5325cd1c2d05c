/*
 * Turns a certificate query response into a chooser dialog. On success the certTypeList array
 * becomes TableColumnDesc entries. For each entry, the certBankMap array stored under that entry's
 * column value adds the entries' affix group numbers to it. If at least one type was parsed, a
 * full-width dialog lists the types, and its OK button passes the enriched list, group number,
 * dialog and listener to AffixSaveClickListener. On failure only a toast appears.
 */
package com.valnovo.zzgfamily.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.adapter.TableColumnDescAdapter;
import com.valnovo.zzgfamily.bean.CertBank;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.pubModel.fragment.MessageListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class CertsInfoCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    /**
     * context must be an Activity, because it is cast to Activity to inflate the layout and to
     * read the window manager; groupNo and listener are only handed on to the save listener.
     */
    private Context context; private String groupNo; private MessageListener listener;

    CertsInfoCallback(Context context, String groupNo, MessageListener listener) {
        this.context = context; this.groupNo = groupNo; this.listener = listener;
    }

    @Override
    public final void callback(boolean success, String response, HttpJsonAsyncOptions httpJsonAsyncOptions) {
        if (success) {
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONObject result = JSONObject.parseObject(response);
            JSONArray certTypeArray = result.getJSONArray("certTypeList");
            JSONObject certBankMap = result.getJSONObject("certBankMap");
            // Starts empty, so a response without certTypeList shows no dialog and no message.
            List list = new ArrayList();
            if (certTypeArray != null) {
                list = (List) gson.fromJson(certTypeArray.toJSONString(), new CertTypeListToken().getType());
            }
            if (certBankMap != null) {
                new HashMap();
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        // The map is keyed by the type's column value; a type with no key or with
                        // an empty array gets no group numbers, and a value that is not a JSON
                        // array fails this cast.
                        JSONArray certBanks = (JSONArray) certBankMap.get(((TableColumnDesc) list.get(i)).getColumnValue());
                        if (certBanks != null && certBanks.size() > 0) {
                            List certBankList = (List) gson.fromJson(certBanks.toJSONString(), new CertBankListToken().getType());
                            // Every bank in the array adds its affix group number to the same type
                            // entry, in array order.
                            for (int j = 0; j < certBankList.size(); j++) {
                                ((TableColumnDesc) list.get(i)).addAffixGroupNo(((CertBank) certBankList.get(j)).getAffixGroupNo());
                            }
                        }
                    }
                }
            }
            // An empty or null type list ends the callback silently, without a dialog or a toast.
            if (list != null && list.size() > 0) {
                AlertDialog dialog = new AlertDialog.Builder(this.context).create();
                // This cast makes an Activity context a precondition of the success path.
                View view = ((Activity) this.context).getLayoutInflater().inflate(R.layout.affix_cert_chooser_dialog, null, false);
                Button button = (Button) view.findViewById(R.id.affix_dialog_cert_ok);
                Button cancelButton = (Button) view.findViewById(R.id.affix_dialog_cert_cancel);
                ListView listView = (ListView) view.findViewById(R.id.affix_dialog_cert_listview);
                TextView textView = (TextView) view.findViewById(R.id.affix_dialog_cert_type);
                TextView hintView = (TextView) view.findViewById(R.id.affix_dialog_cert_desc);
                textView.setText("证件库选择器");
                hintView.setText("注：灰色框代表您还未维护相关证件。");
                listView.setAdapter(new TableColumnDescAdapter(this.context, list));
                // The OK handler gets the same list objects that were filled with group numbers
                // above, along with the dialog.
                button.setOnClickListener(new AffixSaveClickListener(list, this.context, this.groupNo, dialog, this.listener));
                cancelButton.setOnClickListener(new DialogDismissListener(dialog));
                dialog.setView(view);
                // The window attributes are changed after show() so that the width set below is
                // applied on top of the layout the dialog sets up when shown.
                dialog.show();
                WindowManager windowManager = ((Activity) this.context).getWindowManager();
                int width = windowManager.getDefaultDisplay().getWidth();
                windowManager.getDefaultDisplay().getHeight();
                android.view.WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                // Makes the dialog span the full display width.
                attributes.width = width;
                dialog.getWindow().setAttributes(attributes);
                Window window = dialog.getWindow();
                window.setGravity(Gravity.CENTER_VERTICAL);
                window.setWindowAnimations(R.style.mystyle);
            }
        } else {
            // On failure the listener is not called.
            Toast.makeText(this.context, "查询失败！", Toast.LENGTH_SHORT).show();
        }
    }
}
