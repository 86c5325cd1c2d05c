// Stand-in for the chart library's LineChart (MPAndroidChart 2.x, called under its real and its
// shrunk member names; not served by a registry): draws one line over x labels with value axes at
// the sides, zooms out along x, and scrolls sideways when dragged.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.text.DecimalFormat;
import java.util.List;

public class LineChart extends Chart<LineData> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private float scaleX = 1f;
    private float minScaleX = 1f;
    private float offsetX;
    private float lastTouchX;
    private boolean dragEnabled = true;
    private boolean dragDecelerationEnabled = true;
    private boolean pinchZoom;
    private boolean scaleEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean drawGridBackground = true;
    private boolean drawBorders;
    private int borderColor = Color.BLACK;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Zooms by the given factors: the x scale is multiplied by scaleX, never below the minimum. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // Only the x scale changes in this stub: scaleY and the point x, y are ignored, whereas
        // the library's zoom scales both axes about that point.
        this.scaleX = Math.max(minScaleX, this.scaleX * scaleX);
        invalidate();
    }

    public void setScaleMinima(float scaleX, float scaleY) {
        // scaleY is ignored in this stub; the library keeps a minimum for the y scale as well.
        this.minScaleX = scaleX;
        this.scaleX = Math.max(this.scaleX, scaleX);
        invalidate();
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        // Stored but never read: in this stub a drag stops as soon as the finger lifts, while the
        // library keeps scrolling and slows down when this is on.
        this.dragDecelerationEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    public void setBorderColor(int color) {
        this.borderColor = color;
    }

    // The callers' remaining calls; they change nothing in this stand-in's drawing.
    public void k() {
    }

    public void l() {
    }

    public void C() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a one-finger sideways drag is handled here, so the pinch and scale flags are never
        // read; the library also zooms by pinch and double tap when scaling is enabled, and
        // highlights a tapped value.
        if (!touchEnabled || !dragEnabled) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastTouchX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            offsetX += event.getX() - lastTouchX;
            lastTouchX = event.getX();
            invalidate();
        }
        return true;
    }

    @Override
    void collectLegend(List<Integer> colors, List<String> labels) {
        LineDataSet set = data.getDataSet();
        if (set.getLabel() != null && !set.getLabel().isEmpty()) {
            colors.add(set.getColor(0));
            labels.add(set.getLabel());
        }
    }

    @Override
    void drawData(Canvas canvas, RectF area) {
        LineDataSet set = data.getDataSet();
        List<String> xVals = data.getXVals();
        float[] sumMinMax = data.getSumMinMax();
        float min = Math.min(0, sumMinMax[1]);
        float max = sumMinMax[2] > min ? sumMinMax[2] : min + 1;
        max += (max - min) * 0.1f;
        DecimalFormat axisFormat = new DecimalFormat("#.#");
        paint.setTextSize(dp(10));
        float labelHeight = paint.getFontSpacing();
        RectF plot = new RectF(area);
        if (axisLeft.isEnabled()) {
            plot.left += paint.measureText(axisFormat.format(max)) + dp(6);
        }
        if (axisRight.isEnabled()) {
            plot.right -= paint.measureText(axisFormat.format(max)) + dp(6);
        }
        if (xAxis.isEnabled() && xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            plot.bottom -= labelHeight + dp(4);
        } else if (xAxis.isEnabled()) {
            plot.top += labelHeight + dp(4);
        }
        plot.top += labelHeight;
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(plot, paint);
        }
        // value axes: five labels from the smallest to the largest value, with grid lines
        for (int i = 0; i <= 4; i++) {
            float value = min + (max - min) * i / 4;
            float y = plot.bottom - plot.height() * i / 4;
            YAxis gridAxis = axisLeft.isEnabled() ? axisLeft : axisRight;
            paint.setColor(gridAxis.getGridColor());
            paint.setStrokeWidth(1);
            canvas.drawLine(plot.left, y, plot.right, y, paint);
            if (axisLeft.isEnabled()) {
                paint.setColor(axisLeft.getTextColor());
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axisFormat.format(value), plot.left - dp(3), y + labelHeight / 3, paint);
            }
            if (axisRight.isEnabled()) {
                paint.setColor(axisRight.getTextColor());
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(axisFormat.format(value), plot.right + dp(3), y + labelHeight / 3, paint);
            }
        }
        // x positions: the labels spread over the plot width times the zoom, shifted by dragging
        int count = Math.max(xVals.size(), 1);
        float contentWidth = plot.width() * scaleX;
        offsetX = Math.max(Math.min(offsetX, 0), plot.width() - contentWidth);
        float step = count > 1 ? contentWidth / (count - 1) : 0;
        float startX = plot.left + offsetX + (count > 1 ? 0 : plot.width() / 2);
        canvas.save();
        canvas.clipRect(plot.left - dp(20), area.top, plot.right + dp(20), area.bottom);
        if (xAxis.isEnabled()) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextAlign(Paint.Align.CENTER);
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? plot.bottom + labelHeight : plot.top - dp(4);
            for (int i = 0; i < xVals.size(); i += xAxis.getLabelsToSkip() + 1) {
                canvas.drawText(xVals.get(i), startX + i * step, y, paint);
            }
            paint.setColor(xAxis.getGridColor());
            float axisY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? plot.bottom : plot.top;
            canvas.drawLine(plot.left, axisY, plot.right, axisY, paint);
        }
        Path line = new Path();
        List<Entry> entries = set.getEntries();
        for (int i = 0; i < entries.size(); i++) {
            Entry entry = entries.get(i);
            float x = startX + entry.getXIndex() * step;
            float y = plot.bottom - (entry.getVal() - min) / (max - min) * plot.height();
            if (i == 0) {
                line.moveTo(x, y);
            } else {
                line.lineTo(x, y);
            }
        }
        if (set.isDrawFilled()) {
            Path fill = new Path(line);
            fill.lineTo(startX + entries.get(entries.size() - 1).getXIndex() * step, plot.bottom);
            fill.lineTo(startX + entries.get(0).getXIndex() * step, plot.bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(85);
            canvas.drawPath(fill, paint);
            paint.setAlpha(255);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1.5f));
        paint.setColor(set.getColor(0));
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(dp(set.getValueTextSize()));
        for (Entry entry : entries) {
            float x = startX + entry.getXIndex() * step;
            float y = plot.bottom - (entry.getVal() - min) / (max - min) * plot.height();
            paint.setColor(set.getCircleColor());
            canvas.drawCircle(x, y, dp(3), paint);
            paint.setColor(set.getValueTextColor());
            canvas.drawText(set.formatValue(entry.getVal()), x, y - dp(6), paint);
        }
        canvas.restore();
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            canvas.drawRect(plot, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }
}
