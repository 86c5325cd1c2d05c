/*
 * Loads the photo at the path given in the arguments, scaled down to about screen size, and shows
 * a copy of it in an ImageView. onCreateView first reads only the image bounds, then derives a
 * sample factor from them and the screen size, and then decodes the pixels at that factor. The
 * decoded bitmap is drawn into a new ARGB_8888 bitmap of the same size, and that copy is what the
 * view displays. The confirm button gets CloseClickListener and the cancel button a
 * NoOpClickListener.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import com.valnovo.zzgfamily.util.CommonUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;

public class PhotoCutFragment extends BaseFragment {

    private String photoPath;
    private View confirmButton;
    private View cancelButton;

    public PhotoCutFragment() {
        // Required empty public constructor
    }


    /**
     * The key must match the one onCreate reads back.
     */
    public static PhotoCutFragment newInstance(String photoPath) {
        Bundle args = new Bundle();
        args.putString("com.valnovo.fujinfamily.activity.PhotoCutFragment.photo_path", photoPath);
        PhotoCutFragment fra = new PhotoCutFragment();
        fra.setArguments(args);
        return fra;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photoPath = getArguments().getString("com.valnovo.fujinfamily.activity.PhotoCutFragment.photo_path");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_photo_cut, container, false);
        ImageView photoIv = (ImageView) fragmentView.findViewById(R.id.photo_iv);
        confirmButton = fragmentView.findViewById(R.id.confirm_bt);
        cancelButton = fragmentView.findViewById(R.id.cancel_bt);
        Activity atv = getActivity();
        String pp = photoPath;
        int[] scrSize = CommonUtil.getScreenSize(atv);
        float scrW = scrSize[0];
        float scrH = scrSize[1];
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pp, opt);
        float w = opt.outWidth;
        float h = opt.outHeight;
        // Downsample when the image is larger than the screen
        int be = 1;
        // Landscape images scale by height and others by width. For example, a 4000x3000 image on
        // a 1080x1920 screen gives be = round(3000/1920) = 2 and decodes at 2000x1500; a result of
        // 0 or 1 decodes at full size, since BitmapFactory treats values below 1 as 1.
        if (h > scrH || w > scrW) {
            if (w > h) {
                be = Math.round(h / scrH);
            } else {
                be = Math.round(w / scrW);
            }
        }

        // These are fresh options, so inJustDecodeBounds is false and this decode returns pixels.
        opt = new BitmapFactory.Options();
        opt.inSampleSize = be;
        Bitmap bitmap = BitmapFactory.decodeFile(pp, opt);
        Resources r = atv.getResources();
        BitmapDrawable bd = new BitmapDrawable(r, bitmap);
        Bitmap source = bd.getBitmap();
        // The output bitmap is drawn into here and then shown in the photo view.
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint ppPaint = new Paint();
        ppPaint.setAntiAlias(true);
        ppPaint.setStyle(Paint.Style.STROKE);
        // The source is copied at the origin, unscaled, so output matches the decoded image.
        canvas.drawBitmap(source, 0, 0, ppPaint);
        photoIv.setImageBitmap(output);
        confirmButton.setOnClickListener(new CloseClickListener(this));
        cancelButton.setOnClickListener(new NoOpClickListener());
        return fragmentView;
    }




}
