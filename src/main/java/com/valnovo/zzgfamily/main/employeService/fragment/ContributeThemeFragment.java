/*
 * Shows one contribution topic and lets the user start a submission for it. newInstance stores the
 * ContributeInfo in the arguments, initData reads it back, and initViews binds the views and fills
 * in the description, type label, dates and image strip. Tapping the contribute view checks the
 * end date, then either opens IwantContributeActivity directly or first asks for text or image.
 * When that activity returns RESULT_OK, ContributeMineActivity opens and this screen's activity
 * finishes.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.FileInfo;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.main.employeService.activity.ContributeMineActivity;
import com.valnovo.zzgfamily.main.employeService.activity.IwantContributeActivity;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeInfo;
import com.valnovo.zzgfamily.view.ImageFlow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 投稿主题说明
 *
 */
public class ContributeThemeFragment extends BaseToolbarFragment {
    /**
     * The topic being shown; newInstance sets it, and initData reads it again from the arguments.
     */
    private ContributeInfo contributeInfo;
    /**
     * Type-choice dialog for "C" topics; it is built on the first tap and reused afterwards.
     */
    private AlertDialog dialog;

    @Bind(R.id.contri_desc)
    TextView mContriDesc;
    @Bind(R.id.contri_type)
    TextView mContriType;
    @Bind(R.id.contri_start_date)
    TextView mContriStartDate;
    @Bind(R.id.contri_end_date)
    TextView mContriEndDate;
    @Bind(R.id.contribute_imgs)
    ImageFlow mContributeImgs;
    @Bind(R.id.contribute)
    TextView mContribute;

    public static Fragment newInstance(ContributeInfo subjectInfo) {
        ContributeThemeFragment fragment = new ContributeThemeFragment();
        Bundle args = new Bundle();
        args.putParcelable("ContributeThemeFragment.subjectInfo", subjectInfo);
        fragment.setArguments(args);
        // The field is also set directly, but initData overwrites it from the Parcelable in the
        // arguments, which are what survive fragment recreation.
        fragment.contributeInfo = subjectInfo;
        return fragment;
    }


    @Override
    protected final void initData() {
        contributeInfo = getArguments().getParcelable("ContributeThemeFragment.subjectInfo");

    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_contri_act_desc, container, false);
    }

    @Override
    protected final void initViews() {
        super.initViews();
        ButterKnife.bind(this, getContentView());

        String subjectDesc = contributeInfo.getSubjectDesc();
        Date startDate = contributeInfo.getStartDate();
        Date endDate = contributeInfo.getEndDate();
        String contributeType = contributeInfo.getContributeType();


        // Dates are shown in yyyy-MM-dd form; a null date shows as empty text.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        mContriDesc.setText(subjectDesc == null ? "" : subjectDesc);
        // Type codes map to labels: "A" is text, "B" is image and "C" is text or image. Any other
        // code is shown as it is, and null shows as empty.
        mContriType.setText(contributeType == null ? "" : ("A".equals(contributeType) ? "文字类" : ("B".equals(contributeType)) ? "图片类" : ("C".equals(contributeType)) ? "文字或图片类" : contributeType));
        mContriStartDate.setText(startDate == null ? "" : format.format(startDate));
        mContriEndDate.setText(endDate == null ? "" : format.format(endDate));

        mContributeImgs.isShowTitleBar(false);
        try {
            // The image strip is filled only when there is at least one file and the built item
            // list is non-empty; otherwise it is hidden.
            if (contributeInfo.getFileInfoList() != null && contributeInfo.getFileInfoList().size()>0
                    && buildImageItems(contributeInfo.getFileInfoList()).size()>0) {
                mContributeImgs.setImages(buildImageItems(contributeInfo.getFileInfoList()));
            } else {
                mContributeImgs.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception while building or setting the images is reported with a short toast
            // instead of propagating.
            Toast.makeText(MainActivity.getInstance(), "图片加载异常，请重新打开页面再试！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Turns file records into ImageFlow items. Each non-null record gets a download URI made of
     * the image base, "resources/download/", the file path, a slash and the file name, so path p
     * and name a.jpg end in resources/download/p/a.jpg. A null record gets the product_default
     * drawable.
     */
    private static List<ImageFlow.ImageFlowItem> buildImageItems(List<FileInfo> imageList) {
        List<ImageFlow.ImageFlowItem> imageItems = new ArrayList<>();
        for (FileInfo imgInfo : imageList) {
            ImageFlow.ImageFlowItem item = new ImageFlow.ImageFlowItem();
            if (imgInfo != null) {
                String filePath = imgInfo.getFilePath();
                item.setUri(Uri.parse(Urls.base.getImageValue().concat("resources/download/").concat(filePath)
                        .concat("/" + imgInfo.getFileName())));
            } else {
                item.setResourceId(R.drawable.product_default);
            }
            // The title and path carry the record's raw file name and file path alongside the URI.
            item.setTitle(imgInfo.getFileName());
            item.setPath(imgInfo.getFilePath());
            imageItems.add(item);
        }
        return imageItems;
    }

    @OnClick({R.id.contribute})
    void onClick(View view) {
        // Submitting is refused once the current time is past the topic end date; a topic
        // without an end date stays open.
        long time = new Date().getTime();
        Date endDate = contributeInfo.getEndDate();
        if (endDate != null && time > endDate.getTime()) {
            Toast.makeText(getActivity(), "此主题投稿已截止", Toast.LENGTH_SHORT).show();
            return;
        }

        String contributeType = contributeInfo.getContributeType();
        // Only "A", "B" and "C" act; any other type makes the tap do nothing.
        switch (contributeType) {
            case "A":
            case "B":
                // Text-only and image-only topics go straight to the submission screen with their
                // own type.
                openContributeActivity(contributeType);
                break;
            case "C":
                // A "C" topic lets the user pick text or image first; ThemeChoiceListener receives
                // the choice.
                if (dialog == null) {
                    String[] types = new String[]{"文字类", "图片类"};
                    dialog = new AlertDialog.Builder(this.getContext()).setAdapter(new ArrayAdapter<>(this.getContext(), android.R.layout.simple_list_item_1, types),
                            new ThemeChoiceListener(this)).create();
                }
                dialog.show();
                break;
        }
    }

    /**
     * Starts IwantContributeActivity with the chosen type and the topic id under request code 1,
     * the code onActivityResult checks for.
     */
    void openContributeActivity(String types) {
        Intent i = new Intent(getActivity(), IwantContributeActivity.class);
        i.putExtra("com.valnovo.zzgfamily.activity.fragment.IWantContributeFragment.types", types);
        i.putExtra("com.valnovo.zzgfamily.activity.fragment.IWantContributeFragment.contributeId", contributeInfo.getContributeInfoId());
        startActivityForResult(i, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from request 1 acts: the user's own-contributions screen opens
        // and the hosting activity finishes, so pressing back does not return to this topic.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    startActivity(new Intent(getActivity(), ContributeMineActivity.class));
                    getActivity().finish();
                    break;
            }

        }
    }


}
