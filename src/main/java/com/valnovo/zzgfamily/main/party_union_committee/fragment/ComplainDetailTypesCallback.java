/*
 * Fills the complaint detail form's pick lists from a server reply whose "types" array Gson turns
 * into TableColumnDesc entries. With type 1 it stores the target types and builds the names the
 * form offers; when an existing complaintRec is being shown, it also displays that record's target
 * type and scope. With type 2 it sorts scope names into five lists by the code letter before the
 * first dash. All results go straight into fields of ComplainPartyDetailFragment, and nothing is
 * returned.
 */
package com.valnovo.zzgfamily.main.party_union_committee.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class ComplainDetailTypesCallback
  implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
  private ComplainPartyDetailFragment fragment;
  /**
   * Picks which list the reply holds: 1 for target types, 2 for scopes; any other value ignores
   * the reply.
   */
  private int type;

  ComplainDetailTypesCallback(ComplainPartyDetailFragment fragment, int type)
  {
    this.fragment = fragment;
    this.type = type;
  }

  // type 1 loads the target types, type 2 loads the target scopes grouped by the code prefix
  @Override
  public final void callback(boolean success, String response, HttpJsonAsyncOptions options)
  {
    if (success)
    {
      JSONObject responseObject = JSONObject.parseObject(response);
      // Date fields in the reply are parsed in the yyyy-MM-dd'T'HH:mm:ss form.
      Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
      JSONArray typesArray = responseObject.getJSONArray("types");
      if (typesArray != null)
      {
        if (this.type == 1)
        {
          this.fragment.targetTypes = ((List)gson.fromJson(typesArray.toJSONString(), new TargetTypeListToken().getType()));
          // A preset of "S" offers only the entry whose code is S and puts its description in
          // mTargetType; a preset of "C" does the same for C. Names are appended to
          // targetTypeNames without clearing it first.
          if ((this.fragment.presetTargetType != null) && ("S".equals(this.fragment.presetTargetType)))
          {
            for (int i = 0; i < this.fragment.targetTypes.size(); i++)
            {
              if ("S".equals(((TableColumnDesc)this.fragment.targetTypes.get(i)).getColumnValue()))
              {
                this.fragment.targetTypeNames.add(((TableColumnDesc)this.fragment.targetTypes.get(i)).getValueDesc());
                this.fragment.mTargetType.setText(((TableColumnDesc)this.fragment.targetTypes.get(i)).getValueDesc());
              }
            }
          }
          else if ((this.fragment.presetTargetType != null) && ("C".equals(this.fragment.presetTargetType)))
          {
            for (int i = 0; i < this.fragment.targetTypes.size(); i++)
            {
              if ("C".equals(((TableColumnDesc)this.fragment.targetTypes.get(i)).getColumnValue()))
              {
                this.fragment.targetTypeNames.add(((TableColumnDesc)this.fragment.targetTypes.get(i)).getValueDesc());
                this.fragment.mTargetType.setText(((TableColumnDesc)this.fragment.targetTypes.get(i)).getValueDesc());
              }
            }
          }
          else
          {
            // With no preset, every type is offered except codes F and G. For example, codes A, F,
            // G and S leave the A and S descriptions.
            for (int i = 0; i < this.fragment.targetTypes.size(); i++)
            {
              if ((!"F".equals(((TableColumnDesc)this.fragment.targetTypes.get(i)).getColumnValue()))
                && (!"G".equals(((TableColumnDesc)this.fragment.targetTypes.get(i)).getColumnValue())))
                this.fragment.targetTypeNames.add(((TableColumnDesc)this.fragment.targetTypes.get(i)).getValueDesc());
            }
          }
          // The guard checks both getTargetScope and getTargetType before the loop uses them.
          if ((this.fragment.complaintRec != null) && (this.fragment.complaintRec.getTargetScope() != null) && (this.fragment.complaintRec.getTargetType() != null) && (this.fragment.targetTypes != null) && (this.fragment.targetTypes.size() > 0))
          {
            for (int i = 0; i < this.fragment.targetTypes.size(); i++)
            {
              // The first type whose code equals the record's target type is used, and the return
              // skips the rest of the list. With no match, both fields keep their earlier text.
              if (this.fragment.complaintRec.getTargetType().equals(((TableColumnDesc)this.fragment.targetTypes.get(i)).getColumnValue()))
              {
                this.fragment.mTargetType.setText(((TableColumnDesc)this.fragment.targetTypes.get(i)).getValueDesc());
                this.fragment.mBuType.setText(this.fragment.complaintRec.getTargetScope());
                return;
              }
            }
          }
        }
        else if (this.type == 2)
        {
          List scopes = (List)gson.fromJson(typesArray.toJSONString(), new ComplainCategoryListToken().getType());
          if ((scopes != null) && (scopes.size() > 0))
          {
            for (int i = 0; i < scopes.size(); i++)
            {
              // A code such as "B-03" splits to "B" and goes to scopeNamesB. A code with no dash
              // is compared whole, and a prefix other than A, B, C, D or S is dropped.
              String[] codeParts = ((TableColumnDesc)scopes.get(i)).getColumnValue().split("-");
              if ("A".equals(codeParts[0]))
                this.fragment.scopeNamesA.add(((TableColumnDesc)scopes.get(i)).getValueDesc());
              else if ("B".equals(codeParts[0]))
                this.fragment.scopeNamesB.add(((TableColumnDesc)scopes.get(i)).getValueDesc());
              else if ("C".equals(codeParts[0]))
                this.fragment.scopeNamesC.add(((TableColumnDesc)scopes.get(i)).getValueDesc());
              else if ("D".equals(codeParts[0]))
                this.fragment.scopeNamesD.add(((TableColumnDesc)scopes.get(i)).getValueDesc());
              else if ("S".equals(codeParts[0]))
                this.fragment.scopeNamesS.add(((TableColumnDesc)scopes.get(i)).getValueDesc());
            }
          }
        }
      }
    }
  }
}
