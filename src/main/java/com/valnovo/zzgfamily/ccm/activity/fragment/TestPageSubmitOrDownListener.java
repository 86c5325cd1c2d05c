/*
 * Handles a button that, depending on its label, either submits the test or moves "down". Before
 * submitting, it scans the shared answers in BeanStore for any null or empty value to pick the
 * dialog message. The actual submit is left to SubmitConfirmListener.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.View;
import android.widget.Button;

import com.valnovo.zzgfamily.ccm.activity.CcmAlertDialog;
import com.valnovo.zzgfamily.ccm.bean.BeanStore;
import com.valnovo.zzgfamily.ccm.bean.QusAns;

import java.util.Iterator;

final class TestPageSubmitOrDownListener implements android.view.View.OnClickListener {
    final TestPageFragment fragment;
    private Button button;

    TestPageSubmitOrDownListener(TestPageFragment testpagefragment, Button button1) {
        fragment = testpagefragment;
        button = button1;
    }

    @Override
    public final void onClick(View view) {
        if (button.getText().toString().equals("\u63D0\u4EA4")) {
            String message = "";
            // The scan stops at the first unanswered item. For example, with answers "A", "" and
            // "B", it stops at the second one.
            Iterator iterator = BeanStore.getBeanStore().getsQusAns().iterator();
            do {
                if (!iterator.hasNext())
                    break;
                QusAns qusans = (QusAns)iterator.next();
                if (qusans.getValue() == null || qusans.getValue().equals("")) {
                    message = "\u60A8\u6709\u672A\u4F5C\u7B54\u9898\u76EE\uFF0C\u662F\u5426\u8981\u63D0\u4EA4";
                    break;
                }
            } while (true);
            String s = message;
            // If every answer is filled, the default message is shown instead.
            if (message.equals(""))
                s = "\u63D0\u4EA4\u4E4B\u540E\u9000\u51FA\u8003\u8BD5";
            CcmAlertDialog.createDialog(fragment.activity, "\u6E29\u99A8\u63D0\u793A", s).setPositiveButton("\u786E\u5B9A", new SubmitConfirmListener(this)).setNegativeButton("\u53D6\u6D88", null).create().show();
            return;
        } else {
            ((TestPageNavigation)fragment.activity).navigate("down");
            return;
        }
    }
}
