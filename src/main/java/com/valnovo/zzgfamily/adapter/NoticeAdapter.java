package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.activity.fragment.DatingMsgNoticeListFragments;
import com.valnovo.zzgfamily.activity.fragment.NoticeDetailFragments;
import com.valnovo.zzgfamily.bean.FileInfo;
import com.valnovo.zzgfamily.bean.Notice;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.ViewHolder;
import com.valnovo.zzgfamily.view.BadgeView;
import com.valnovo.zzgfamily.view.linkBuilder.Link;
import com.valnovo.zzgfamily.view.linkBuilder.LinkBuilder;
import com.valnovo.zzgfamily.view.linkBuilder.LinkConsumableTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Lists notices with an image preview, an unread badge, a delete checkbox and clickable links in
 * the text.
 */
public final class NoticeAdapter extends ArrayAdapter<Notice> {

    private List<Notice> notices = null;
    /**
     * 1 hides the checkboxes and unchecks every notice as it is bound; 2 shows them; any other
     * value leaves the visibility unchanged.
     */
    private int mode = 0;

     NoticeDetailFragments noticeFragment;
     DatingMsgNoticeListFragments datingFragment;
    /** The context the adapter is created in */
    Context context;
    /**
     * Filled by the check listener from the owning fragment's notice list.
     */
    List<Notice> selectedNotices;
    private Map<View, BadgeView> badgeMap;
    boolean hasChecked; //是否已有选择


    public NoticeAdapter(Context context, BaseFragment fragment, List<Notice> notices) {
        super(context,0, notices);
        this.context = context;
        this.notices = notices;
        // The fragment is cast as a notice detail fragment first; if that cast throws, it is taken
        // as a dating notice list fragment.
        try {
            noticeFragment = (NoticeDetailFragments) fragment;
        } catch (Exception e) {
            datingFragment=(DatingMsgNoticeListFragments) fragment;
        }
        badgeMap = new HashMap<>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Notice notice = getItem(position);
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.alert_card_view_item, parent, false);
        }
        ViewHolder vh = ViewHolder.from(convertView);
        TextView creationDatetime = (TextView) vh.findView(R.id.tvCreationDatetime);
        ImageView link = (ImageView) vh.findView(R.id.tvlink);
        LinkConsumableTextView text = (LinkConsumableTextView) vh.findView(R.id.tvText);
        CheckBox checkBox = (CheckBox) vh.findView(R.id.cb_delete);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd E a HH:mm", Locale.CHINA);
        creationDatetime.setText(notice.getDateDesc() != null? notice.getDateDesc() : "");
        List<FileInfo> fis = notice.getFileInfoList();
        String imgUrl = "";
        if(fis != null && fis.size() > 0) {
            // The image url is the first file's path, a slash, then its name; it is empty when
            // there is no path.
            imgUrl = fis.get(0).getFilePath() != null ? fis.get(0).getFilePath() + "/" +  fis.get(0).getFileName() : "";
        }
        if(imgUrl != null && !"".equals(imgUrl)) {
            link.setVisibility(View.VISIBLE);//显示图片
            com.bumptech.glide.Glide.with(getContext()).load(Uri.parse(Urls.base.getBaseDownloadUrl() + imgUrl)).error(R.drawable.article_attachment)
                    .into(link);
        } else {
            link.setVisibility(View.GONE);
        }
        BadgeView badgeView = (BadgeView) vh.findView(R.id.badge);
        // The badge is hidden if the notice is read in either sense.
        if ("Y".equals(notice.getIsReaded())||"Y".equals(notice.getIsPubReaded())) {
            badgeView.setVisibility(View.GONE);
        } else {
            badgeView.setVisibility(View.VISIBLE);
        }
        // The map is keyed by the recycled row view, so it holds the badge of whichever notice
        // that row showed last.
        badgeMap.put(convertView, badgeView);
        // The new listener is attached before the checked state is restored, so restoring the
        // state also runs it for this position.
        checkBox.setOnCheckedChangeListener(new NoticeCheckedListener(this,position));
        if (notice.isCheck()) {
            checkBox.setChecked(true);
        } else if (!notice.isCheck()){
            checkBox.setChecked(false);
        }
        // Mode 1 clears the check on the data itself, not only on the checkbox.
        if (mode == 1) {
            notice.setCheck(false);
            checkBox.setChecked(false);
            checkBox.setVisibility(View.GONE);
        } else if (mode == 2) {
            checkBox.setVisibility(View.VISIBLE);
        }
        text.setTextIsSelectable(notice.isEdit());
        text.setText(notice.getDetail());
        LinkBuilder builder = LinkBuilder.on(text);
        // Each http link found in the detail text becomes a clickable link.
        for (String uri : extractLinks(notice.getDetail())) {
            builder.addLink(new Link(uri).setOnClickListener(new NoticeLinkClickListener(this)));
        }
        builder.build();
        return convertView;
    }



    /**
     * These set the edit flag, which makes the text selectable; they do not change the checked
     * flag.
     */
    public void selectAll() {
        for (Notice n : notices) {
            n.setEdit(true);
        }
        notifyDataSetChanged();
    }

    public void deselectAll() {
        for (Notice n : notices) {
            n.setEdit(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns true for an empty list.
     */
    protected boolean isAllChecked() {
        for(Notice notice : notices) {
            if (!notice.isCheck()) {
                return false;
            }
        }
        return true;
    }


    public Map<View, BadgeView> getBadgeMap() {
        return badgeMap;
    }

    public List<Notice> getNotices() {
        return notices;
    }

    public void setMode(int position) {
        this.mode = position;
    }

    /**
     * Finds http links (not https) in the text; the final character class stops the match before a
     * Chinese character that directly follows a url.
     */
    private static List<String> extractLinks(String text) {
        List<String> links = new ArrayList<String>();
        //处理一下中文和url粘连的问题
        String REGEX="http://[\\S\\.]+[:\\d]?[/\\S]+\\??[\\S=\\S&?]+[^\u4e00-\u9fa5]";
        Pattern p= Pattern.compile(REGEX);

        Matcher mr=p.matcher(text);
        StringBuffer sb=new StringBuffer();
        while(mr.find()){
            String  vv= mr.group();
            links.add(vv);
        }
        return links;
    }
}
