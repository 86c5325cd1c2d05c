/*
 * Works as a signature pad: touches build smoothed strokes as a list of Paths, finished strokes
 * are burned into cacheBitmap, and the result can be cropped, scaled and exported as PNG. The last
 * Path in the list is the stroke being drawn. ACTION_UP draws every path onto the cache and starts
 * a fresh Path only when the stroke actually moved. onDraw paints the cache, an optional signing
 * line, then all live paths with the one shared Paint. The cache and its canvas are created by
 * onSizeChanged or setCanvasSize, and ACTION_UP and every export use them.
 */
package com.valnovo.zzgfamily.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LinePathView extends View {
    /**
     * Set to the list size when a moved stroke ends and in clear; it starts at 0 even though the
     * list already holds one Path.
     */
    public int pathCount = 0;
    private final Paint paint = new Paint();
    /**
     * Finished strokes followed by the Path now being drawn; init puts the first Path in, so after
     * one moved stroke the list holds two.
     */
    private List<Path> paths = new ArrayList<>();
    /** The drawn signature: each finished stroke is copied onto it. */
    public Bitmap cacheBitmap;
    /** The size setCanvasSize gave the drawing (the pad's container). */
    public int canvasWidth;
    public int canvasHeight;
    /** Distance of the signing line above the bottom of the pad, in dp; 0 draws no line. */
    private int lineOffsetY;
    private Canvas canvas;
    private Path currentPath = new Path();
    /**
     * Set together with currentPath, so it is the Path in progress; clear(false) keeps only this
     * Path.
     */
    private Path basePath = currentPath;
    private float lastX;
    private float lastY;
    /**
     * True once any ACTION_MOVE arrives; onSizeChanged and clear reset it, so getTouched tells
     * whether anything was drawn since the last reset.
     */
    private boolean touched = false;
    private Context context;
    private int paintWidth = 12;
    private int penColor = Color.BLACK;
    private int backColor = Color.TRANSPARENT;
    /**
     * Set by touchMove when it adds a segment. A tap without a 3 px move leaves it false, so the
     * next stroke continues in the same Path.
     */
    private boolean pendingNewPath = false;

    public LinePathView(Context context) {
        super(context);
        this.init(context);
    }

    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public LinePathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    public void init(Context context) {
        this.context = context;
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth((float) this.paintWidth);
        this.paint.setColor(this.penColor);
        // The first Path is added here so touchDown always draws into a Path that is already in
        // the list.
        this.paths.add(this.currentPath);
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A resize replaces the cache with a blank bitmap of the new size filled with backColor.
        // Ink baked into the old cache is dropped, but the paths still in the list are redrawn by
        // onDraw.
        this.cacheBitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
        this.canvas = new Canvas(this.cacheBitmap);
        this.canvas.drawColor(this.backColor);

        this.touched = false;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.touchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                this.touched = true;
                this.touchMove(event);
                break;
            case MotionEvent.ACTION_UP:
                // Every path, not only the newest, is drawn onto the cache on each release; the
                // paths stay in the list, and onDraw draws them again over the cache.
                for (Path p : this.paths) {
                    this.canvas.drawPath(p, this.paint);
                }
                if (this.pendingNewPath) {
                    // The new Path becomes both the current and the base path and goes at the end,
                    // keeping the stroke in progress last.
                    this.currentPath = new Path();
                    this.basePath = currentPath;
                    this.paths.add(this.currentPath);
                    this.pathCount = this.paths.size();
                    this.pendingNewPath = false;
                }
                break;
        }
        // Every event repaints, and returning true keeps the rest of the gesture coming to this
        // view.
        this.invalidate();
        return true;
    }

    public void restore() {
        // The second-to-last entry is the last finished stroke, because the last entry is the
        // empty Path in progress: with three paths, index 1 is removed. clear(true) then wipes the
        // cache but keeps the list, so onDraw shows the strokes that remain. With fewer than two
        // paths the index is negative and remove throws IndexOutOfBoundsException.
        this.paths.remove(this.paths.size() - 2);
        this.clear(true);
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(this.cacheBitmap, 0.0F, 0.0F, this.paint);
        if (this.lineOffsetY > 0) {
            float y = this.getHeight() - this.lineOffsetY * this.getResources().getDisplayMetrics().density;
            // A fresh default Paint draws a light gray hairline, separate from the stroke paint.
            Paint line = new Paint();
            line.setColor(Color.LTGRAY);
            canvas.drawLine(0, y, this.getWidth(), y, line);
        }

        // Drawn with the shared paint, so a change of pen color or width restyles every live path,
        // not only new ones.
        for (Path p : this.paths) {
            canvas.drawPath(p, this.paint);
        }
    }

    private void touchDown(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        this.lastX = x;
        this.lastY = y;
        this.currentPath.moveTo(x, y);
    }

    private void touchMove(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float previousX = this.lastX;
        float previousY = this.lastY;
        float dx = Math.abs(x - previousX);
        float dy = Math.abs(y - previousY);
        // Moves under 3 px on both axes are ignored and lastX/lastY are kept, so small steps add
        // up until one axis reaches 3 px. From (10,10), a move to (12,11) is skipped and a move to
        // (14,10) is taken.
        if (dx >= 3.0F || dy >= 3.0F) {
            // The curve uses the previous point as its control and the midpoint as its end, so
            // going from (10,10) to (14,10) it ends at (12,10); the next segment starts from that
            // midpoint, which keeps the line smooth.
            float cX = (x + previousX) / 2.0F;
            float cY = (y + previousY) / 2.0F;
            this.currentPath.quadTo(previousX, previousY, cX, cY);
            this.lastX = x;
            this.lastY = y;
            this.pendingNewPath = true;
        }
    }

    public void clear(boolean background) {
        if (this.canvas != null) {
            this.touched = false;
            this.paint.setColor(this.penColor);
            // CLEAR mode sets every pixel to transparent whatever backColor is, so a colored
            // background is not repainted here.
            this.canvas.drawColor(this.backColor, PorterDuff.Mode.CLEAR);
            this.paint.setColor(this.penColor);
            // With background true the strokes are kept for redrawing, which restore relies on;
            // otherwise only basePath is kept.
            if (!background) {
                this.paths.clear();
                this.paths.add(this.basePath);
            }
            this.pathCount = this.paths.size();
            this.invalidate();
        }
    }

    public void save(String filePath) throws IOException {
        // Writes the full cache without cropping.
        this.save(filePath, false, 0);
    }

    /**
     * Optionally crops to the ink with paintWidth as padding, then scales to 320 x 200. It
     * replaces any file at path with the PNG bytes, asks the media scanner to index the file, and
     * returns a File for the same path.
     */
    public File save(String path, boolean newFile, int paintWidth) throws IOException {
        Bitmap bitmap = this.cacheBitmap;
        if (newFile) bitmap = clearBlank(bitmap, paintWidth);
        Bitmap newBitmap = zoomImg(bitmap, 320, 200);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        newBitmap.compress(CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();
        if (bytes != null) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }

            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bytes);
            fos.close();
        }

        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(path));
        intent.setData(uri);
        context.sendBroadcast(intent);
        return new File(path);
    }

    /**
     * Uses the same optional crop and PNG encoding as the file variant, but scales to 200 x 100
     * and returns the bytes as an in-memory stream.
     */
    public ByteArrayOutputStream save(boolean newFile, int paintWidth) throws IOException {
        Bitmap bitmap = this.cacheBitmap;
        if (newFile) bitmap = clearBlank(bitmap, paintWidth);
        Bitmap newBitmap = zoomImg(bitmap, 200, 100);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        newBitmap.compress(CompressFormat.PNG, 100, baos);
        return baos;
    }

    /**
     * Returns the bitmap scaled to 300 x 150 after the optional crop.
     */
    public Bitmap setBitmap(boolean newFile, int paintWidth) throws IOException {
        Bitmap bitmap = this.cacheBitmap;
        if (newFile) bitmap = clearBlank(bitmap, paintWidth);
        Bitmap newBitmap = zoomImg(bitmap, 300, 150);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        newBitmap.compress(CompressFormat.PNG, 100, baos);
        return newBitmap;
    }

    public Bitmap save(Context context, boolean newFile, int paintWidth) throws IOException {
        Bitmap bitmap = this.cacheBitmap;
        if (newFile) bitmap = clearBlank(bitmap, paintWidth);
        // The current time in milliseconds names a new cache-directory file on each call. The
        // unscaled bitmap, cropped if requested, is written there as PNG, while the caller
        // receives only the 200 x 100 scaled copy.
        File jpgFile = new File(context.getCacheDir(), "emip_" + new Date().getTime() + ".jpg");
        FileOutputStream outputStream = new FileOutputStream(jpgFile);
        bitmap.compress(CompressFormat.PNG, 100, outputStream);
        outputStream.close();
        Bitmap newBitmap = zoomImg(bitmap, 200, 100);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        newBitmap.compress(CompressFormat.PNG, 100, baos);
        return newBitmap;
    }

    /**
     * 将图片缩放到指定宽高。
     *
     * @param newWidth  图片目标宽度
     * @param newHeight 图片目标高度
     */
    public static Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
        // 获得图片的宽，高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        // Width and height scale separately, so the aspect ratio is not kept: 600 x 300 to 200 x
        // 100 gives 1/3 on both axes, but 400 x 400 to 200 x 100 gives 0.5 and 0.25.
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
    }

    public Bitmap getBitMap() {
        // The drawing cache holds what onDraw paints, including the signing line. It is copied
        // before the cache is disabled so the result outlives it, and null comes back when no
        // cache could be built.
        setDrawingCacheEnabled(true);
        buildDrawingCache();
        Bitmap cache = getDrawingCache();
        Bitmap bitmap = cache == null ? null : cache.copy(cache.getConfig(), false);
        setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * probe and clear blanks from a bitmap.
     */
    private Bitmap clearBlank(Bitmap bmp, int padding) {
        // Finds the first row from the top and from the bottom, then the first column from the
        // left and from the right, that holds a pixel differing from backColor, and cuts out that
        // box with padding around it.
        int HEIGHT = bmp.getHeight();
        int WIDTH = bmp.getWidth();
        int top = 0, left = 0, right = 0, bottom = 0;

        int[] pixs = new int[WIDTH];
        boolean isStop;
        for (int y = 0; y < HEIGHT; y++) {
            bmp.getPixels(pixs, 0, WIDTH, 0, y, WIDTH, 1);
            isStop = false;
            for (int pix : pixs) {
                // Ink is any pixel whose ARGB value is not exactly backColor, anti-aliased stroke
                // edges included.
                if (pix != backColor) {
                    top = y;
                    isStop = true;
                    break;
                }
            }
            if (isStop) break;
        }

        isStop = false;
        for (int y = HEIGHT - 1; y >= 0; y--) {
            bmp.getPixels(pixs, 0, WIDTH, 0, y, WIDTH, 1);
            for (int pix : pixs) {
                if (pix != backColor) {
                    bottom = y;
                    isStop = true;
                    break;
                }
            }
            if (isStop) break;
        }

        pixs = new int[HEIGHT];
        isStop = false;
        for (int x = 0; x < WIDTH; x++) {
            bmp.getPixels(pixs, 0, 1, x, 0, 1, HEIGHT);
            for (int pix : pixs) {
                if (pix != backColor) {
                    left = x;
                    isStop = true;
                    break;
                }
            }
            if (isStop) break;
        }

        isStop = false;
        for (int x = WIDTH - 1; x > 0; x--) {
            bmp.getPixels(pixs, 0, 1, x, 0, 1, HEIGHT);
            for (int pix : pixs) {
                if (pix != backColor) {
                    right = x;
                    isStop = true;
                    break;
                }
            }
            if (isStop) break;
        }

        //check boundary
        if (padding < 0) padding = 0;
        // Padding widens the box and is clamped to the bitmap, and a negative padding counts as 0.
        // With ink from column 20 to 60 in a 100 px wide bitmap and padding 10, left becomes 10
        // and right 70, so createBitmap gets a width of 60.
        if (left - padding > 0) left -= padding;
        else left = 0;
        if (top - padding > 0) top -= padding;
        else top = 0;
        if (right + padding > WIDTH - 1) right = WIDTH - 1;
        else right += padding;
        if (bottom + padding > HEIGHT - 1) bottom = HEIGHT - 1;
        else bottom += padding;
        return Bitmap.createBitmap(bmp, left, top, right - left, bottom - top);
    }

    public void setPaintWidth(int paintWidth) {
        // Non-positive widths fall back to 10. The shared paint changes at once, so strokes still
        // in the list are redrawn at the new width.
        if (paintWidth <= 0) paintWidth = 10;
        this.paintWidth = paintWidth;
        this.paint.setStrokeWidth((float) this.paintWidth);
    }

    public void setBackColor(int color) {
        // Only stored: it takes effect at the next onSizeChanged or setCanvasSize fill and in
        // clearBlank's ink test, not on the current cache.
        this.backColor = color;
    }

    public void setPenColor(int penColor) {
        this.penColor = penColor;
        this.paint.setColor(penColor);
    }

    public boolean getTouched() {
        return this.touched;
    }

    /** Sizes the drawing to the pad's container; ink drawn so far is kept. */
    public void setCanvasSize(int width, int height) {
        // Non-positive sizes are ignored and leave the current cache in place.
        if (width <= 0 || height <= 0)
            return;
        this.canvasWidth = width;
        this.canvasHeight = height;
        // The old ink is copied to the top-left without scaling, so a smaller size cuts off
        // whatever lies outside it.
        Bitmap old = this.cacheBitmap;
        this.cacheBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        this.canvas = new Canvas(this.cacheBitmap);
        this.canvas.drawColor(this.backColor);
        if (old != null)
            this.canvas.drawBitmap(old, 0.0F, 0.0F, null);
        this.invalidate();
    }

    /** Draws a light signing line the given dp above the bottom of the pad. */
    public void setLineOffsetY(int offsetDp) {
        // Zero or negative values hide the line, because onDraw draws it only for offsets above 0.
        this.lineOffsetY = offsetDp;
        this.invalidate();
    }

    /** The bitmap as PNG in Base64 (no line breaks). */
    public String encodeTobase64(Bitmap image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 has no effect, since PNG is lossless.
        image.compress(CompressFormat.PNG, 100, out);
        return android.util.Base64.encodeToString(out.toByteArray(), android.util.Base64.NO_WRAP);
    }
}
