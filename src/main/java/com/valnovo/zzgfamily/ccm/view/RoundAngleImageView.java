/*
 * ImageView that draws itself with its four corners cut to quarter-ellipse curves. Every
 * constructor runs initAttributes, which sets the two radii and two paints. draw renders the
 * normal view into an offscreen ARGB bitmap, erases the four corner areas with the DST_OUT paint,
 * and then copies the result onto the real canvas.
 */
package com.valnovo.zzgfamily.ccm.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.valnovo.zzgfamily.R;

/**
 * 圆角imageView
 */
public class RoundAngleImageView extends ImageView {

    /**
     * After initAttributes these hold the horizontal and vertical radii in pixels; the starting 5
     * is scaled by density only when no attribute set is given.
     */
    private int radiusX = 5; // 圆角半径
    private int radiusY = 5;
    private Paint cornerPaint;
    private Paint bitmapPaint;

    public RoundAngleImageView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);

    }

    private void initAttributes(Context context, AttributeSet attrs) {

        // With attrs, styleable indices 0 and 1 give the radii in pixels, and a missing value
        // keeps the raw 5 without density scaling.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleImageView);
            radiusX = a.getDimensionPixelSize(0, radiusX);
            radiusY = a.getDimensionPixelSize(1, radiusY);
        } else {
            // Without attrs the default is converted to pixels: at density 2.0 the 5 becomes 10,
            // and the cast truncates 5 × 1.5 = 7.5 to 7.
            float density = context.getResources().getDisplayMetrics().density;
            radiusX = (int) (radiusX * density);
            radiusY = (int) (radiusY * density);
        }

        cornerPaint = new Paint();
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setAntiAlias(true); // 设置画笔的锯齿效果
        // DST_OUT keeps the destination only where this paint is absent, so filling a path with
        // opaque white makes those pixels transparent; the white itself never shows.
        cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        bitmapPaint = new Paint();
        // With no transfer mode the bitmap is drawn with normal source-over blending, so the
        // cleared corners show whatever lies beneath the view.
        bitmapPaint.setXfermode(null);
    }

    @Override
    public void draw(Canvas canvas) {
        // createBitmap rejects a zero width or height, so a view with no size falls back to the
        // plain draw.
        if (getWidth() <= 0 || getHeight() <= 0) {
            super.draw(canvas);
            return;
        }
        // 第一步获取图片
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas paintCanvas = new Canvas(bitmap);

        // The whole view, background included, is rendered into the offscreen bitmap so the
        // corners can be erased without touching the destination canvas.
        super.draw(paintCanvas);

        // 第二步将图片四个角处理成透明，每次裁剪图片中的一个圆角
        // 左上角：沿左边缘和上边缘走到角上，再沿圆弧回到起点，围成的区域被清除
        Path leftTopPath = new Path();
        // The path runs from (0, radiusY) up to the corner and across to (radiusX, 0), and the arc
        // returns to the start, so the closed shape is only the sliver outside the curve; with
        // radii 10 the oval is the 20 by 20 box at the top left.
        leftTopPath.moveTo(0, radiusY);

        leftTopPath.lineTo(0, 0);

        leftTopPath.lineTo(radiusX, 0);

        RectF leftTop = new RectF(0, 0, radiusX << 1, radiusY << 1);// 矩形区域
        // Starting at -90 degrees, the top of the oval, a sweep of -90 goes counterclockwise to
        // 180 degrees and ends at (0, radiusY).
        leftTopPath.arcTo(leftTop, -90, -90);// 左上
        leftTopPath.close();
        paintCanvas.drawPath(leftTopPath, cornerPaint);


        // Mirrored at the right edge: the box spans the right 2 × radiusX columns, and the arc
        // sweeps clockwise from the top (-90) to the right edge (0).
        Path rigtTopPath = new Path();
        rigtTopPath.moveTo(getWidth(), radiusY);
        rigtTopPath.lineTo(getWidth(), 0);
        rigtTopPath.lineTo(getWidth() - radiusX, 0);
        RectF rigtTop = new RectF(getWidth() - (radiusX << 1), 0, getWidth(), 0 + (radiusY << 1));// 顺时针范围
        rigtTopPath.arcTo(rigtTop, -90, 90);
        rigtTopPath.close();
        paintCanvas.drawPath(rigtTopPath, cornerPaint);

        // Bottom left: the arc runs from 90 degrees, at (radiusX, height), to 180 degrees, at (0,
        // height - radiusY).
        Path leftBottomPath = new Path();
        leftBottomPath.moveTo(0, getHeight() - radiusY);
        leftBottomPath.lineTo(0, getHeight());
        leftBottomPath.lineTo(radiusX, getHeight());
        RectF leftBottom = new RectF(0, getHeight() - (radiusY << 1), 0 + (radiusX << 1), getHeight());
        leftBottomPath.arcTo(leftBottom, 90, 90);
        leftBottomPath.close();
        paintCanvas.drawPath(leftBottomPath, cornerPaint);

        // Bottom right starts on the bottom edge and goes round the corner; the arc from 0 to 90
        // degrees runs from (width, height - radiusY) back to (width - radiusX, height).
        Path rightBottomPath = new Path();
        rightBottomPath.moveTo(getWidth() - radiusX, getHeight());
        rightBottomPath.lineTo(getWidth(), getHeight());
        rightBottomPath.lineTo(getWidth(), getHeight() - radiusY);
        RectF rightBottom = new RectF(getWidth() - (radiusX << 1), getHeight() - (radiusY << 1), getWidth(), getHeight());// 顺时针范围
        rightBottomPath.arcTo(rightBottom, 0, 90);
        rightBottomPath.close();
        paintCanvas.drawPath(rightBottomPath, cornerPaint);
        // Draw bitmap to board canvas
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        bitmap.recycle();
    }
}
