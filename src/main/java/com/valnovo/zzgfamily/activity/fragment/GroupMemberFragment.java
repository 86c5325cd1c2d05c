/*
 * Lists the members of one group. onCreate reads groupNo and groupName from the host activity's
 * intent and creates an empty members list. onCreateView hands that list to an EmployeeAdapter,
 * then posts the queryMembers request with groupNo and the stored token, using an error alert and
 * a loading mask, and passes the reply to GroupMembersLoadCallback.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.adapter.EmployeeAdapter;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberFragment extends BaseFragment {
    TextView titleView;
    ListView memberList;
    List<Employee> members;
    private String groupNo;
    String groupName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("工会小组成员列表");
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            // Extras are keyed by the class's simple name plus .groupNo or .groupName. With no
            // intent both stay null, and groupNo is then sent as null.
            groupNo = intent.getStringExtra(GroupMemberFragment.class.getSimpleName() + ".groupNo");
            groupName = intent.getStringExtra(GroupMemberFragment.class.getSimpleName() + ".groupName");
        }
        members = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_member_list, container, false);
        titleView = (TextView) root.findViewById(R.id.member_title);
        memberList = (ListView) root.findViewById(R.id.member_list);
        // The adapter is attached before the request, so the list shows empty until results
        // arrive. It wraps the same members list instance created in onCreate.
        memberList.setAdapter(new EmployeeAdapter(getActivity(),members));
        new HttpJsonRequestBuilder(getActivity()).usePost()
                .setUrl(Urls.queryMembers.getValue())
                .enableErrorAlert()
                .showMaskWithMessage("小组成员加载中")
                .addParam("groupNo", (Object) groupNo)
                .setToken(AppHelper.getToken((Context) getActivity()))
                .setCallback(new GroupMembersLoadCallback(GroupMemberFragment.this))
                .execute();
        return root;
    }
}
