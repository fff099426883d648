// Stand-in for MPAndroidChart's PieChart (com.github.PhilJay:MPAndroidChart, served by no Maven
// registry): only the members the expense screens call. It keeps the data and draws each entry as
// a plain ring slice in its data set's colours; no labels, legend, touch or animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

public class PieChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PieData data;
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean drawHole = true;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;

    public PieChart(Context context) { super(context); }
    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public PieChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    /**
     * This stub ignores the offsets, unlike MPAndroidChart, which adds them around the chart when
     * laying it out.
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) { }
    public float getDragDecelerationFrictionCoef() { return dragDecelerationFrictionCoef; }
    public void setDragDecelerationFrictionCoef(float value) { dragDecelerationFrictionCoef = value; }
    public boolean isDrawHoleEnabled() { return drawHole; }
    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }
    public void setHoleColor(int color) { }
    public void setTransparentCircleColor(int color) { }
    public void setTransparentCircleAlpha(int alpha) { }
    public float getHoleRadius() { return holeRadius; }
    public void setHoleRadius(float percent) { holeRadius = percent; }
    public float getTransparentCircleRadius() { return transparentCircleRadius; }
    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }
    public void setDrawCenterText(boolean enabled) { }
    public float getRotationAngle() { return rotationAngle; }
    public void setRotationAngle(float angle) { rotationAngle = angle; }
    public boolean isRotationEnabled() { return rotationEnabled; }
    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }
    public boolean isHighlightPerTapEnabled() { return highlightPerTapEnabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTapEnabled = enabled; }
    public void setEntryLabelColor(int color) { }
    /**
     * Redraws at once and ignores the duration and easing, unlike MPAndroidChart, which animates
     * the slices in.
     */
    public void animateY(int durationMillis, Easing.EasingFunction easing) { invalidate(); }
    public void notifyDataSetChanged() { }
    public PieData getData() { return data; }
    public void setData(PieData data) { this.data = data; invalidate(); }
    /**
     * This stub ignores highlights, unlike MPAndroidChart, which marks the given entries.
     */
    public void highlightValues(Highlight[] highs) { }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        float size = Math.min(getWidth(), getHeight());
        RectF box = new RectF((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke always leaves a hole of holeRadius percent, so this stub draws a ring even
        // with the hole disabled, unlike MPAndroidChart, which then draws a full pie.
        paint.setStrokeWidth(size / 2 * (1 - holeRadius / 100f));
        box.inset(paint.getStrokeWidth() / 2, paint.getStrokeWidth() / 2);
        for (PieDataSet set : data.getDataSets()) {
            float total = 0;
            for (PieEntry e : set.getEntries()) total += e.getValue();
            float angle = rotationAngle;
            for (int i = 0; i < set.getEntries().size(); i++) {
                float sweep = total == 0 ? 0 : 360f * set.getEntries().get(i).getValue() / total;
                paint.setColor(set.getColors().isEmpty() ? 0xFF888888 : set.getColors().get(i % set.getColors().size()));
                canvas.drawArc(box, angle, sweep, false, paint);
                angle += sweep;
            }
        }
    }
}
