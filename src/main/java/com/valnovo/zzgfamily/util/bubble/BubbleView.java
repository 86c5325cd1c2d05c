/*
 * An ImageView that paints a bubble overlay over its whole area. It first fills the area with a
 * translucent background. In mode 109 it then draws its drawable with rounded corners and a
 * default icon beneath. Otherwise it draws a centred rounded box sized from the measured text and
 * icon height; in mode 107 the box also gets a divider and a row of one or more button cells.
 * onAttachedToWindow must run before drawing, because it creates the paint and sizes the cells;
 * until then onDraw draws nothing. onTouchEvent tests the button bounds recorded by the last draw,
 * and detaching frees the cached bitmap.
 */
package com.valnovo.zzgfamily.util.bubble;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.valnovo.zzgfamily.R;

@SuppressLint("AppCompatCustomView")
final class BubbleView extends ImageView {

    private Paint fillPaint;

    /**
     * 109 selects the image layout and 107 the box with a button row; any other value draws the
     * box without buttons.
     */
    private int mode;

    private BubbleButton[] buttons = {};
    /**
     * A rounded copy of the drawable, built on the first mode-109 draw and reused until detach, so
     * a replaced drawable is not picked up while it is set.
     */
    private Bitmap cachedBitmap;

    /**
     * Reread on each draw until a nonzero width is seen, then kept, so later size changes are not
     * followed.
     */
    private int viewWidth;
    private int viewHeight;

    /**
     * Size of one button cell, set to 120x44 dp on attach; mode 107 may widen itemWidth to half
     * the box width.
     */
    private float itemWidth;
    private float itemHeight;

    /**
     * outerRect records the box in view coordinates; innerRect holds the same box relative to its
     * own top-left corner, where it is drawn.
     */
    private RectF outerRect;
    private RectF innerRect;

    private Rect textBounds;
    private BubbleStyle style;

    /**
     * Pixels per dp; for example, 3.0 turns the 15 dp padding into 45 px.
     */
    private float density;
    /**
     * The drawable's offset in mode 109, kept so onTouchEvent can shift touch points into the
     * drawable's coordinates.
     */
    private int iconX;
    private int iconY;
    private Drawable icon;
    /**
     * Set only by a mode-109 draw; until then both are 0, so the box reserves no icon space.
     */
    private int iconHalfWidth;
    private int iconHalfHeight;

    /**
     * Only density and style are stored here; the paint and rectangles are created in
     * onAttachedToWindow.
     */
    public BubbleView(Activity activity, BubbleStyle style, Bubble bubble) {
        super(activity);
        this.density = getResources().getDisplayMetrics().density;
        this.style = style;
    }

    @Override
    protected final void onDraw(Canvas canvas) {

        // The paint is created on attach, so a draw before attachment paints nothing.
        if (fillPaint == null) {
            return;
        }

        // get view size
        if (viewWidth == 0) {
            viewWidth = getWidth();
            viewHeight = getHeight();
        }

        // fill with semi transparent color
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(style.backgroundColor);
        fillPaint.setAlpha(style.backgroundAlpha);
        // Covers the whole view, dimming whatever lies beneath before either layout is drawn.
        canvas.drawRect(0, 0, viewWidth, viewHeight, fillPaint);

        if (mode == 109) {
            Drawable d = getDrawable();
            if (d != null) {
                Rect r = d.getBounds();
                // Centres the drawable horizontally and lifts it a tenth of its height above
                // centre. For a 1080x1920 view and a 200x200 drawable: iconX = 540 - 100 = 440 and
                // iconY = 960 - 100 - 20 = 840.
                iconX = viewWidth / 2 - r.width() / 2;
                iconY = viewHeight / 2 - r.height() / 2 - r.height() / 10;
                canvas.translate(iconX, iconY);
                if (cachedBitmap == null) {
                    // Opaque drawables fit the 16-bit RGB_565 format; any transparency needs
                    // ARGB_8888.
                    Bitmap.Config c = d.getOpacity() != PixelFormat.OPAQUE ?
                            Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
                    Bitmap bitmap = Bitmap.createBitmap(
                            d.getMinimumWidth(), d.getMinimumHeight(), c);
                    Canvas canvas1 = new Canvas(bitmap);
                    d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
                    d.draw(canvas1);

                    Paint paint = new Paint();
                    paint.setAntiAlias(true);

                    Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas2 = new Canvas(output);

                    // Paints an opaque rounded mask with 50 px corners. SRC_IN then keeps the
                    // drawable's pixels only where the mask is, cutting off the corners.
                    canvas2.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                            50, 50, paint);
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    canvas2.drawBitmap(bitmap, 0f, 0f, paint);
                    cachedBitmap = output;
                }
                // Drawn at the translated origin, so the bitmap lands at (iconX, iconY).
                canvas.drawBitmap(cachedBitmap, 0f, 0f, null);
                if (icon == null) icon = getResources().getDrawable(R.drawable.bubble_default_icon);
                iconHalfWidth = icon.getMinimumWidth() / 2;
                iconHalfHeight = icon.getMinimumHeight() / 2;
                // Centres the icon under the drawable, with its top half an icon height below the
                // drawable's bottom. A 200x200 drawable and a 48x48 icon give bounds (76, 224,
                // 124, 272) relative to (iconX, iconY).
                int left = r.width() / 2 - iconHalfWidth;
                int top = r.height() + iconHalfHeight;
                int right = left + 2 * iconHalfWidth;
                int bottom = top + 2 * iconHalfHeight;
                icon.setBounds(left, top, right, bottom);
                icon.draw(canvas);
                canvas.save();
            }
        } else {
            // Style values are in dp; at density 2, padding 15 becomes 30 px and radius 8 becomes
            // 16 px.
            float padding = style.padding * density;
            float radius = style.cornerRadius * density;

            // prepare draw text and style
            fillPaint.reset();
            fillPaint.setColor(style.textColor);
            fillPaint.setStrokeWidth(1 * density);
            fillPaint.setTextSize(style.textSize * density);
            fillPaint.setAntiAlias(true);
            fillPaint.getTextBounds((String) null, 0, ((String) null).length(), textBounds);


            float w;
            float h;
            // Height holds three paddings plus the text and icon heights. Mode 107 adds one button
            // row and makes the box at least two cells wide, widening the cells when the text is
            // wider. With padding 30, text width 500 and itemWidth 240: 560 exceeds 480, so w is
            // 560 and itemWidth becomes 280. The default layout is at least 100 dp wide.
            switch (mode) {
                case 107:
                    w = Math.max(padding * 2 + textBounds.width(), itemWidth * 2);
                    if (itemWidth * 2 < padding * 2 + textBounds.width()) {
                        itemWidth = (padding * 2 + textBounds.width()) / 2;
                    }
                    h = padding * 3 + textBounds.height() + 2 * iconHalfHeight + itemHeight;
                    break;
                default:
                    w = Math.max(100 * density, padding * 2 + textBounds.width());
                    // Shifting left by one doubles the half height, giving the full icon height.
                    h = padding * 3 + textBounds.height() + (iconHalfHeight << 1);
                    break;
            }

            // draw the box
            float top = viewHeight /2 - h / 2;
            // Centres the box in the view; viewHeight / 2 is integer division, so for an odd
            // height such as 1921 it rounds down to 960.
            float left = viewWidth / 2 - w / 2;
            // From here on, coordinates are relative to the box's top-left corner, which is why
            // stored button bounds add left and top back.
            canvas.translate(left, top);

            fillPaint.reset();
            fillPaint.setAntiAlias(true);
            fillPaint.setColor(style.borderColor);
            fillPaint.setAlpha(style.borderAlpha);

            // RectF bounds for border
            if (outerRect == null) {
                outerRect = new RectF();
            }
            outerRect.set(left, top, left + w, top + h);

            // RectF for fill the background
            if (innerRect == null) {
                innerRect = new RectF(0, 0, w, h);
            }
            innerRect.set(0, 0, w, h);

            // The rounded box is filled with the border colour and alpha; no separate fill is
            // drawn inside it.
            canvas.drawRoundRect(innerRect, radius, radius, fillPaint);

            // prepare to draw the text
            fillPaint.reset();
            fillPaint.setColor(style.textColor);
            fillPaint.setStrokeWidth(1 * density);
            fillPaint.setTextSize(style.textSize * density);
            fillPaint.setAntiAlias(true);

            // draw the text
            float lastY = padding * 2 + (iconHalfHeight << 1) + textBounds.height();
            canvas.drawText(null, w / 2 - textBounds.width() / 2, lastY, fillPaint);

            if (mode == 107) {

                // The text baseline sits at 2·padding + icon height + text height, so the divider
                // lands at 3·padding + icon + text. Adding itemHeight reaches exactly h, so the
                // button row fills the box's bottom.
                float lineY = lastY + padding;

                fillPaint.setColor(Color.GRAY);
                fillPaint.setStrokeWidth(1);
                fillPaint.setAntiAlias(true);
                canvas.drawLine(0, lineY, w, lineY, fillPaint);

                if (buttons.length == 1) {
                    BubbleButton button = buttons[0];
                    // The pressed fill is a rectangle down to one radius above the bottom, plus
                    // two corner circles and a strip between them, matching the box's rounded
                    // bottom edge.
                    if (button.isPressed()) {
                        float dy = lineY + itemHeight;
                        fillPaint.reset();
                        fillPaint.setAntiAlias(true);
                        fillPaint.setColor(Color.TRANSPARENT);
                        fillPaint.setStyle(Paint.Style.FILL);
                        canvas.drawRect(0, lineY, w, dy - radius, fillPaint);
                        canvas.drawCircle(radius, dy - radius, radius, fillPaint);
                        canvas.drawCircle(w - radius, dy - radius, radius, fillPaint);
                        canvas.drawRect(radius, dy - radius, w - radius, dy, fillPaint);
                    }
                    fillPaint.reset();
                    fillPaint.setColor(Color.TRANSPARENT);
                    fillPaint.setStrokeWidth(1 * density);
                    fillPaint.setTextSize(0 * density);
                    fillPaint.setAntiAlias(true);
                    fillPaint.getTextBounds((String) null, 0, ((String) null).length(), textBounds);
                    // Stored in view coordinates so onTouchEvent can test raw event positions
                    // against it.
                    button.setBounds(new RectF(left, lineY + top, left + w, lineY + top + itemHeight));
                    canvas.drawText(null, w / 2 - textBounds.width() / 2,
                            textBounds.height() / 2 + lineY + itemHeight / 2, fillPaint);
                }
                if (buttons.length > 1) {
                    // A vertical line at the middle splits the row; only indexes 0 and 1 get
                    // rounded corner fills, so any later cell gets only the plain rectangle.
                    canvas.drawLine(w / 2, lineY, w / 2, h, fillPaint);
                    for (int i = 0; i < buttons.length; i++) {
                        BubbleButton button = buttons[i];
                        if (button.isPressed()) {
                            float dy = lineY + itemHeight;
                            fillPaint.reset();
                            fillPaint.setAntiAlias(true);
                            fillPaint.setColor(Color.TRANSPARENT);
                            fillPaint.setStyle(Paint.Style.FILL);
                            // Cell i spans i·itemWidth to (i+1)·itemWidth; with itemWidth 240 the
                            // second cell covers 240 to 480. Starting 1 px below the divider
                            // leaves the divider visible.
                            canvas.drawRect(i * itemWidth, lineY + 1, (i + 1) * itemWidth,
                                    1 + lineY + itemHeight - radius, fillPaint);
                            if (i == 0) {
                                canvas.drawCircle(radius, dy - radius, radius, fillPaint);
                                canvas.drawRect(radius, dy - radius, (i + 1) * itemWidth,
                                        dy, fillPaint);
                            } else if (i == 1) {
                                canvas.drawCircle(itemWidth * 2 - radius,
                                        dy - radius, radius, fillPaint);
                                canvas.drawRect(itemWidth, dy - radius, itemWidth * 2 - radius,
                                        dy, fillPaint);
                            }
                        }
                        fillPaint.reset();
                        fillPaint.setColor(Color.TRANSPARENT);
                        fillPaint.setStrokeWidth(1 * density);
                        fillPaint.setTextSize(0 * density);
                        fillPaint.setAntiAlias(true);
                        fillPaint.getTextBounds((String) null, 0, ((String) null).length(), textBounds);
                        // Offset by the box's left and top so the bounds match touch coordinates.
                        button.setBounds(new RectF(i * itemWidth + left, lineY + top,
                                i * itemWidth + left + itemWidth, lineY + top + itemHeight));
                        canvas.drawText(null, itemWidth / 2 -
                                textBounds.width() / 2 + i * itemWidth,
                                textBounds.height() / 2 + lineY +
                                        itemHeight / 2, fillPaint);
                    }
                }

            }

            // Moves the origin to where the icon is horizontally centred, one padding below the
            // box top, so super.onDraw paints the ImageView's drawable there.
            canvas.translate(w / 2 - iconHalfWidth, padding);

            super.onDraw(canvas);
        }
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // MATRIX scaling draws the drawable at its own size from the canvas origin, which onDraw's
        // last translate positions.
        setScaleType(ScaleType.MATRIX);
        if (fillPaint == null) {
            fillPaint = new Paint();
        }
        if (textBounds == null) {
            textBounds = new Rect();
        }
        if (innerRect == null) {
            outerRect = new RectF();
        }
        // Reset on every attach, undoing any widening from an earlier mode-107 draw.
        itemWidth = 120 * density;
        itemHeight = 44 * density;
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Recycling frees the bitmap's pixel memory; clearing the field makes the next mode-109
        // draw rebuild it.
        if (cachedBitmap != null) {
            cachedBitmap.recycle();
        }
        cachedBitmap = null;

        // Resets to mode 104, so touches no longer go through the null button list.
        buttons = null;
        mode = 104;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (mode == 107) {
            // Bounds come from the last mode-107 draw, and a null bound counts as a miss. A hit
            // presses the button on down, releases it on up, redraws and consumes the event.
            for (BubbleButton h : buttons) {
                if (h.getBounds() != null && h.getBounds().contains(x, y)) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        h.setPressed(true);
                        invalidate();
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        h.setPressed(false);
                        invalidate();
                    }
                    return true;
                }
            }
            // An up outside every button clears all pressed states, so sliding off a pressed
            // button and lifting leaves none pressed.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                for (BubbleButton h : buttons) {
                    h.setPressed(false);
                    invalidate();
                }
            }
            // Outside the buttons the event is consumed unless the style enables pass-through,
            // which lets touches reach views below.
            return !style.passThroughTouch;
        } else if (mode == 109) {
            // Touch points are shifted by iconX and iconY into the drawable's coordinates, but
            // every branch returns the same value, so only passThroughTouch decides the result.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (icon != null &&
                        icon.getBounds().contains((int) event.getX() - iconX, (int)
                                event.getY() - iconY)) {
                    return !style.passThroughTouch;
                }
                if (getDrawable() != null &&
                        getDrawable().getBounds().contains(
                                (int) event.getX() - iconX,
                                (int) event.getY() - iconY)) {
                    return !style.passThroughTouch;
                } else {
                    return !style.passThroughTouch;
                }
            }
            return !style.passThroughTouch;
        } else {
            return !style.passThroughTouch;
        }
    }

}
