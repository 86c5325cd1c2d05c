// Stand-in for the chart library's PieChart (MPAndroidChart 2.x, called under its real and its
// shrunk member names; not served by a registry): draws a slice per value, as a share of their sum,
// with value labels, an optional hole with a centre text, and a legend of the x labels.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieData;

import java.util.List;

public class PieChart extends Chart<PieData> {

    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadius = 55f;
    private boolean drawSliceText = true;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    /** How much of each slice is drawn, 1 once the opening animation has run. */
    private float phase = 1f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Labels the slices with their per-cent share instead of their value. */
    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    /** In per cent of the pie's radius. */
    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        this.transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        this.transparentCircleAlpha = alpha;
    }

    /** In per cent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadius = percent;
    }

    /** Whether each slice also shows its x label. */
    public void setDrawSliceText(boolean enabled) {
        this.drawSliceText = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        this.drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        this.centerText = text == null ? "" : text;
    }

    /** Where the first slice starts, in degrees clockwise from three o'clock. */
    public void setRotationAngle(float angle) {
        this.rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        // Stored but never read: this stub never turns the pie on a drag, unlike the library when
        // rotation is enabled.
        this.rotationEnabled = enabled;
    }

    /** Opens the pie: the slices grow to their full angle over 1.4 seconds. */
    public void a(Easing.EasingOption easing) {
        // The easing argument is ignored and the curve is always accelerate-decelerate, whereas
        // the library picks the curve from the given easing option.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1400);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    // The callers' remaining call; it changes nothing in this stand-in's drawing.
    public void z() {
    }

    @Override
    void collectLegend(List<Integer> colors, List<String> labels) {
        PieDataSet set = data.getDataSet();
        for (Entry entry : set.getEntries()) {
            if (entry.getXIndex() < data.getXVals().size()) {
                colors.add(set.getColor(entry.getXIndex()));
                labels.add(data.getXVals().get(entry.getXIndex()));
            }
        }
    }

    @Override
    void drawData(Canvas canvas, RectF area) {
        PieDataSet set = data.getDataSet();
        float sum = data.getSumMinMax()[0];
        float radius = Math.min(area.width(), area.height()) / 2;
        float cx = area.centerX();
        float cy = area.centerY();
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        List<Entry> entries = set.getEntries();
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (Entry entry : entries) {
            float sweep = sum > 0 ? entry.getVal() / sum * 360f * phase : 0;
            paint.setColor(set.getColor(entry.getXIndex()));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100, paint);
            paint.setAlpha(255);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100, paint);
        }
        // value labels (and x labels) in the middle of each slice's ring
        float labelRadius = drawHole ? radius * (1 + holeRadius / 100) / 2 : radius * 0.6f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(dp(set.getValueTextSize()));
        angle = rotationAngle;
        for (Entry entry : entries) {
            float sweep = sum > 0 ? entry.getVal() / sum * 360f * phase : 0;
            double middle = Math.toRadians(angle + sweep / 2);
            float x = cx + (float) (labelRadius * Math.cos(middle));
            float y = cy + (float) (labelRadius * Math.sin(middle));
            float value = usePercentValues && sum > 0 ? entry.getVal() / sum * 100 : entry.getVal();
            paint.setColor(set.getValueTextColor());
            canvas.drawText(set.formatValue(value), x, y, paint);
            if (drawSliceText && entry.getXIndex() < data.getXVals().size()) {
                canvas.drawText(data.getXVals().get(entry.getXIndex()), x, y + paint.getFontSpacing(), paint);
            }
            angle += sweep;
        }
        if (drawHole && drawCenterText && centerText.length() > 0) {
            TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setTextSize(dp(12));
            textPaint.setColor(Color.BLACK);
            int width = (int) (radius * holeRadius / 100 * 1.4f);
            StaticLayout layout = new StaticLayout(centerText, textPaint, Math.max(width, 1),
                    Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            canvas.save();
            canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }
}
