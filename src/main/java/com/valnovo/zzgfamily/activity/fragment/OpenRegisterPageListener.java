/*
 * Click listener that opens the registration web page in the app's web-page activity, passing the
 * address under the "url" extra.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.pubModel.activity.WebPageActivity;

final class OpenRegisterPageListener implements View.OnClickListener
{
    private UserLoginFragment fragment;

    OpenRegisterPageListener(UserLoginFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {
        Intent i = new Intent(fragment.context, WebPageActivity.class);
        // Plain concatenation: no separator is added between the base value and the page path.
        i.putExtra("url", Urls.base.getValue() + "register/index2.jsp");

        fragment.startActivity(i);
    }
}
