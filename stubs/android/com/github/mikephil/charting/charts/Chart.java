// Part of the chart stand-in (MPAndroidChart 2.x Chart; not served by a registry): a view that
// draws its data, a description in the lower right corner, a legend above or below, and a text
// when it has no data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

import java.util.List;

public abstract class Chart<D extends ChartData<?>> extends View {

    D data;
    private final Legend legend = new Legend();
    private String description = "Description";
    private int descriptionColor = Color.BLACK;
    private float descriptionTextSize = 9f;
    private String noDataText = "No chart data available.";
    private final float[] extraOffsets = new float[4];
    boolean touchEnabled = true;
    boolean highlightPerTapEnabled = true;
    float dragDecelerationFrictionCoef = 0.9f;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(D data) {
        // Null data is stored here and then draws the no-data text, unlike MPAndroidChart 2.x,
        // whose setData logs an error and returns at once when given null.
        this.data = data;
        invalidate();
    }

    public D getData() {
        return data;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionColor(int color) {
        this.descriptionColor = color;
    }

    /** In dp. */
    public void setDescriptionTextSize(float size) {
        // The size is stored as given. MPAndroidChart 2.x first clamps it to between 6 and 16 dp.
        this.descriptionTextSize = size;
    }

    /** Shown in place of the chart while it has no data. */
    public void setNoDataTextDescription(String text) {
        // This stub replaces the no-data text itself. MPAndroidChart 2.x keeps this as a separate
        // description and draws it as a second line under the no-data text.
        this.noDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTapEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        // The value is stored unchecked. MPAndroidChart raises a negative value to 0 and lowers a
        // value of 1 or more to 0.999.
        this.dragDecelerationFrictionCoef = coef;
    }

    public void setExtraLeftOffset(float dp) {
        extraOffsets[0] = dp;
    }

    public void setExtraTopOffset(float dp) {
        extraOffsets[1] = dp;
    }

    public void setExtraRightOffset(float dp) {
        extraOffsets[2] = dp;
    }

    public void setExtraBottomOffset(float dp) {
        extraOffsets[3] = dp;
    }

    float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** The legend's colours and labels. */
    abstract void collectLegend(List<Integer> colors, List<String> labels);

    /** Draws the data inside the given area. */
    abstract void drawData(Canvas canvas, RectF area);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.reset();
        paint.setAntiAlias(true);
        paint.setTextSize(dp(12));
        if (data == null || data.getDataSet() == null || data.getDataSet().getEntries().isEmpty()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        RectF area = new RectF(getPaddingLeft() + dp(extraOffsets[0]), getPaddingTop() + dp(extraOffsets[1]),
                getWidth() - getPaddingRight() - dp(extraOffsets[2]), getHeight() - getPaddingBottom() - dp(extraOffsets[3]));
        if (legend.isEnabled()) {
            drawLegend(canvas, area);
        }
        if (description != null && !description.isEmpty()) {
            paint.setColor(descriptionColor);
            paint.setTextSize(dp(descriptionTextSize));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, area.right, area.bottom, paint);
            area.bottom -= paint.getFontSpacing();
        }
        paint.setTextAlign(Paint.Align.LEFT);
        drawData(canvas, area);
    }

    /** Lays the legend entries out in rows at the top or the bottom of the area and takes their room. */
    private void drawLegend(Canvas canvas, RectF area) {
        java.util.ArrayList<Integer> colors = new java.util.ArrayList<>();
        java.util.ArrayList<String> labels = new java.util.ArrayList<>();
        collectLegend(colors, labels);
        if (labels.isEmpty()) {
            return;
        }
        paint.setTextSize(dp(11));
        float form = dp(legend.getFormSize());
        float rowHeight = Math.max(form, paint.getFontSpacing()) + dp(4);
        float gap = dp(6);
        int rows = 1;
        float x = area.left;
        for (String label : labels) {
            float w = form + gap + paint.measureText(label) + 2 * gap;
            if (x + w > area.right && x > area.left) {
                rows++;
                x = area.left;
            }
            x += w;
        }
        boolean above = legend.getPosition() == Legend.LegendPosition.ABOVE_CHART_LEFT;
        float y = above ? area.top : area.bottom - rows * rowHeight;
        x = area.left;
        for (int i = 0; i < labels.size(); i++) {
            String label = labels.get(i);
            float w = form + gap + paint.measureText(label) + 2 * gap;
            if (x + w > area.right && x > area.left) {
                x = area.left;
                y += rowHeight;
            }
            float middle = y + rowHeight / 2;
            paint.setColor(colors.get(i));
            if (legend.getForm() == Legend.LegendForm.LINE) {
                paint.setStrokeWidth(dp(3));
                canvas.drawLine(x, middle, x + form, middle, paint);
            } else {
                canvas.drawRect(x, middle - form / 2, x + form, middle + form / 2, paint);
            }
            paint.setColor(legend.getTextColor());
            canvas.drawText(label, x + form + gap, middle + paint.getTextSize() / 3, paint);
            x += w;
        }
        if (above) {
            area.top += rows * rowHeight;
        } else {
            area.bottom -= rows * rowHeight;
        }
    }
}
