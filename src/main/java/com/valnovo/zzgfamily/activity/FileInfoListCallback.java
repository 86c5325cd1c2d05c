/*
 * Handles the reply to the attachment-group query started by AttachmentUrlViewClient. On success
 * it reads the fileInfoList array and branches on the number of entries. More than one entry
 * builds a titled ListView inside a padded vertical layout and shows it through the activity's
 * popup, with FileItemClickListener opening the chosen file. Exactly one entry opens that file's
 * URL in ImageZoomViewActivity at once, and an empty or absent list shows a not-found toast. A
 * failed request shows nothing from this callback.
 */
package com.valnovo.zzgfamily.activity;

import android.content.Intent;
import com.valnovo.zzgfamily.util.CommonUtil;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.FileInfo;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.Urls;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

final class FileInfoListCallback implements HttpJsonOptionsCallback{
    /**
     * FileItemClickListener reaches the activity through this field.
     */
    final AttachmentUrlViewClient viewClient;

    FileInfoListCallback(AttachmentUrlViewClient viewClient) {
        this.viewClient = viewClient;
    }

    @Override
    public final void callback(boolean success, String jsonData, HttpJsonAsyncOptions options) {
        if (success) {
            // 解析 json 获取附件列表
            JSONObject jsonObject = JSONObject.parseObject(jsonData);
            // getJSONArray returns null when the key is missing; that case goes to the not-found
            // toast below rather than being treated as an empty list.
            JSONArray jsonArr = jsonObject.getJSONArray("fileInfoList");
            // 时间格式
            final SignDetailActivity context = viewClient.activity;
            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            if(jsonArr != null) {
                String jsonStr = jsonArr.toJSONString();
                try {
                    // Each array element is mapped onto FileInfo; a null result skips every
                    // branch, so no toast appears.
                    List<FileInfo> infoList = JSONArray.parseArray(jsonStr, FileInfo.class);
                    if(infoList != null) {
                        // The entry count decides the UI: 3 files give a chooser popup, 1 file
                        // opens directly, and 0 files give a toast.
                        if(infoList.size() > 1) {
                            LinearLayout linearLayout = new LinearLayout(context.getApplication());
                            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                            );
                            linearLayout.setOrientation(LinearLayout.VERTICAL);
                            linearLayout.setLayoutParams(linearLayoutParams);
                            // 10dp is converted to pixels for the screen density and applied to
                            // all four sides.
                            Integer padding = CommonUtil.dpToPx(context.getApplication(), 10f);
                            linearLayout.setPadding(padding,padding,padding,padding);
                            linearLayout.setGravity(Gravity.CENTER);

                            ListView listView = new ListView(context);
                            LinearLayout.LayoutParams listViewLayoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                            );
                            listView.setLayoutParams(listViewLayoutParams);
                            // The adapter receives this callback and the parsed list; a tapped row
                            // is looked up again through the ListView's getItemAtPosition.
                            listView.setAdapter(new AttachmentFileNameAdapter(this, infoList));

                            listView.setOnItemClickListener(new FileItemClickListener(this));

                            TextView textView = new TextView(context.getApplication());
                            textView.setText("请点击查看");
                            // The header reuses the outer layout's params, so it spans the full
                            // width and wraps its height.
                            textView.setLayoutParams(linearLayoutParams);
                            textView.setTextColor(context.getResources().getColor(R.color.textPrimary));
                            textView.setGravity(Gravity.CENTER);
                            textView.setBackgroundColor(context.getResources().getColor(R.color.dim_gray_bg));
                            linearLayout.addView(textView);
                            linearLayout.addView(listView);
                            // The finished layout, with the header above the list, is handed to
                            // the activity to show as a popup.
                            context.showPopupWindow(linearLayout);
                        } else if (infoList.isEmpty()) {
                            Toast.makeText(context.getBaseContext(), "附件不存在！", Toast.LENGTH_SHORT).show();
                        } else {
                            // Exactly one file reaches this branch.
                            FileInfo info = infoList.get(0);
                            // The viewer URL joins the base address, the file's path and its name
                            // with a slash, e.g. base + files/x + / + a.png.
                            String imageUrl = Urls.base.getValue() + info.getFilePath() + "/" + info.getFileName();
                            List<String> imageUrls = new ArrayList<>();
                            imageUrls.add(imageUrl);
                            Intent intent = new Intent(context, ImageZoomViewActivity.class);
                            // The URL goes in as a one-element array with start page 0, under the
                            // same extra keys AttachmentUrlViewClient uses for images.
                            intent.putExtra("ImageZoomViewFragment.IMG_URLS", imageUrls.toArray(new String[0]));
                            intent.putExtra("ImageZoomViewFragment.PAGE_IDX", 0);
                            context.startActivity(intent);
                        }
                    }
                } catch (JsonSyntaxException e) {
                    // A JsonSyntaxException is only printed, and the user is shown nothing.
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(context.getBaseContext(), "附件不存在！", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
