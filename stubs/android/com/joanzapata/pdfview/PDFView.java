// Stand-in for the PDF view library (com.joanzapata.pdfview.PDFView): shows one page of a PDF file at a time,
// drawn with android.graphics.pdf.PdfRenderer to the view's width; a tap on the right half turns to the next
// page, on the left half to the one before. fromFile(file) gives the loader: defaultPage(int) the page to open
// (from 1), onPageChange(listener) the page-change listener, load() opens the file.
package com.joanzapata.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.joanzapata.pdfview.listener.OnPageChangeListener;

import java.io.File;
import java.io.IOException;

public class PDFView extends View {

    private PdfRenderer renderer;
    private ParcelFileDescriptor descriptor;
    private int currentPage;
    private int pageCount;
    private Bitmap pageBitmap;
    private int bitmapPage = -1;
    private OnPageChangeListener listener;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** The page shown, from 0. */
    public int getCurrentPage() {
        return currentPage;
    }

    /** Shows the page, counted from 1. */
    public void jumpToPage(int page) {
        if (pageCount == 0) {
            return;
        }
        int index = Math.max(0, Math.min(pageCount - 1, page - 1));
        if (index != currentPage || bitmapPage < 0) {
            currentPage = index;
            invalidate();
            if (listener != null) {
                listener.onPageChanged(currentPage + 1, pageCount);
            }
        }
    }

    private void open(File file, int page, OnPageChangeListener listener) {
        close();
        this.listener = listener;
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            pageCount = renderer.getPageCount();
        } catch (IOException | RuntimeException | LinkageError e) {
            // A file that the renderer cannot read, or a host without the renderer (Robolectric has no
            // PDF library): the view shows no page.
            Log.w("PDFView", "cannot open " + file, e);
            close();
        }
        currentPage = 0;
        bitmapPage = -1;
        jumpToPage(page);
    }

    private void close() {
        try {
            if (renderer != null) {
                renderer.close();
            }
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (IOException | RuntimeException ignored) {
        }
        renderer = null;
        descriptor = null;
        pageCount = 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        close();
        super.onDetachedFromWindow();
    }

    /**
     * Only taps turn pages here, where the library's view also swipes between pages and zooms with
     * a pinch or a double tap.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && pageCount > 0) {
            jumpToPage(event.getX() > getWidth() / 2f ? currentPage + 2 : currentPage);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (renderer == null || pageCount == 0 || getWidth() == 0) {
            return;
        }
        if (bitmapPage != currentPage || pageBitmap == null || pageBitmap.getWidth() != getWidth()) {
            PdfRenderer.Page page = renderer.openPage(currentPage);
            int width = getWidth();
            int height = Math.max(1, page.getWidth() > 0 ? width * page.getHeight() / page.getWidth() : getHeight());
            pageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            pageBitmap.eraseColor(Color.WHITE);
            page.render(pageBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            bitmapPage = currentPage;
        }
        canvas.drawBitmap(pageBitmap, 0, Math.max(0, (getHeight() - pageBitmap.getHeight()) / 2f), null);
    }

    /** Loads a file into the view. */
    public class Configurator {
        private final File file;
        private int defaultPage = 1;
        private OnPageChangeListener pageListener;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            pageListener = listener;
            return this;
        }

        /**
         * Opens and reads the file at once on the calling thread, where the library decodes it in
         * a background task.
         */
        public void load() {
            open(file, defaultPage, pageListener);
        }
    }
}
