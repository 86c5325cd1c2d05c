/*
 * Handles the reply to the category request sent by CategoryPopupClickListener. It parses the flat
 * typeAttrVals array and groups it into TypeAttrItem objects on the fragment. If any groups exist,
 * it fills the popup list, appends the reset and cancel buttons as footers and shows the popup.
 * Grouping relies on values with the same item id arriving next to each other. All results go into
 * fields of the shared CoursewareListFragment, which CategoryAdapter and
 * CategoryValueClickListener read later. A failed request changes nothing.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.TypeAttrItem;
import com.valnovo.zzgfamily.ccm.bean.TypeAttrVal;

import java.util.ArrayList;
import java.util.List;

final class CategoryListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private CategoryPopupClickListener parent;
    private ListView listView;
    private Button resetButton;
    private Button cancelButton;
    private View popupView;

    /**
     * Receives the widgets that were built before the request was sent, so the popup can be filled
     * once the reply arrives.
     */
    CategoryListCallback(CategoryPopupClickListener parent, ListView listView, Button resetButton, Button cancelButton, View popupView) {
        this.parent = parent;
        this.listView = listView;
        this.resetButton = resetButton;
        this.cancelButton = cancelButton;
        this.popupView = popupView;
    }

    @Override
    public final void callback(boolean success, String returnMessage, HttpJsonAsyncOptions options) {
        if (success) {
            final JSONObject jsonObj = JSONObject.parseObject(returnMessage);

            // Serializing the array back to text and parsing it again yields a typed list of
            // TypeAttrVal.
            this.parent.fragment.typeAttrVals = JSONArray.parseArray(JSON.toJSONString(jsonObj.getJSONArray("typeAttrVals")), TypeAttrVal.class);

            // group consecutive values with the same item id into one TypeAttrItem
            this.parent.fragment.typeAttrItems = new ArrayList<>();
            for (int i = 0; i < this.parent.fragment.typeAttrVals.size(); i ++)
            {
                // A new group starts at index 0 or when the item id differs from the previous
                // value's. Example: ids A, A, B give two groups, A with two values and B with one.
                // Ids A, B, A give three groups, because only neighbours are compared.
                if (i == 0 || !this.parent.fragment.typeAttrVals.get(i).getTypeAttrItemId().equals(this.parent.fragment.typeAttrVals.get(i - 1).getTypeAttrItemId())) {
                    // currentAttrItem is a fragment field, so the else branch on later iterations
                    // appends to the group opened here.
                    this.parent.fragment.currentAttrItem = new TypeAttrItem();
                    this.parent.fragment.currentAttrItem.setTypeAttrItemId(this.parent.fragment.typeAttrVals.get(i).getTypeAttrItemId());
                    this.parent.fragment.currentAttrItem.setAttrItemName(this.parent.fragment.typeAttrVals.get(i).getAttrItemName());

                    List<TypeAttrVal> typeAttrVals = new ArrayList<>();
                    // A new TypeAttrVal receives only the value id, label, item number and item
                    // id; other parsed fields are not carried over.
                    TypeAttrVal _typeAttrVal = new TypeAttrVal();
                    _typeAttrVal.setTypeAttrValId(this.parent.fragment.typeAttrVals.get(i).getTypeAttrValId());
                    _typeAttrVal.setAttrVal(this.parent.fragment.typeAttrVals.get(i).getAttrVal());
                    _typeAttrVal.setItemNo(this.parent.fragment.typeAttrVals.get(i).getItemNo());
                    _typeAttrVal.setTypeAttrItemId(this.parent.fragment.typeAttrVals.get(i).getTypeAttrItemId());
                    typeAttrVals.add(_typeAttrVal);
                    this.parent.fragment.currentAttrItem.setTypeAttrValList(typeAttrVals);

                    this.parent.fragment.typeAttrItems.add(this.parent.fragment.currentAttrItem);
                } else {
                    TypeAttrVal _typeAttrVal = new TypeAttrVal();
                    _typeAttrVal.setTypeAttrValId(this.parent.fragment.typeAttrVals.get(i).getTypeAttrValId());
                    _typeAttrVal.setAttrVal(this.parent.fragment.typeAttrVals.get(i).getAttrVal());
                    _typeAttrVal.setItemNo(this.parent.fragment.typeAttrVals.get(i).getItemNo());
                    _typeAttrVal.setTypeAttrItemId(this.parent.fragment.typeAttrVals.get(i).getTypeAttrItemId());
                    // Appends to the most recently opened group, which has the same item id as
                    // this value.
                    this.parent.fragment.currentAttrItem.getTypeAttrValList().add(_typeAttrVal);
                }
            }

            if (this.parent.fragment.typeAttrItems != null && this.parent.fragment.typeAttrItems.size() > 0){
                this.listView.setAdapter(new CategoryAdapter(this.parent.fragment, this.parent.fragment.typeAttrItems));

                // The reset and cancel buttons become the last two rows of the list and scroll
                // with it.
                this.listView.addFooterView(this.resetButton);
                this.listView.addFooterView(this.cancelButton);

                // Clears any earlier selection so the popup opens with nothing chosen.
                this.parent.fragment.selectedAttrVals = null;
                this.parent.fragment.showPopup(this.popupView);
            } else {
                // With no groups, a short toast is shown and the popup stays closed.
                Toast.makeText(this.parent.fragment.activity, "暂无分类！", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
