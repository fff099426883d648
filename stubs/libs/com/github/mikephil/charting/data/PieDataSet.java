// Stand-in for MPAndroidChart's PieDataSet (see charts/PieChart.java): entries, colours and the
// styling members the expense screens set.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
    private final List<PieEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private float selectionShift = 18f;
    private float sliceSpace = 0f;
    private MPPointF iconsOffset = new MPPointF(0f, 0f);
    private ValueFormatter valueFormatter;
    private int valueTextColor;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<PieEntry> getEntries() { return entries; }
    public String getLabel() { return label; }
    public void setDrawValues(boolean enabled) { }
    public void setDrawIcons(boolean enabled) { }
    public float getSelectionShift() { return selectionShift; }
    /**
     * Kept as given, unlike MPAndroidChart, which converts the shift from dp to pixels.
     */
    public void setSelectionShift(float shift) { selectionShift = shift; }
    public float getSliceSpace() { return sliceSpace; }
    /**
     * Kept as given, whereas MPAndroidChart clamps it to 0–20 dp and converts it to pixels.
     */
    public void setSliceSpace(float space) { sliceSpace = space; }
    public MPPointF getIconsOffset() { return iconsOffset; }
    public void setIconsOffset(MPPointF offset) { iconsOffset = offset; }
    public List<Integer> getColors() { return colors; }
    public void setColors(List<Integer> colors) { this.colors = colors; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
    public int getValueTextColor() { return valueTextColor; }
    public void setValueTextColor(int color) { valueTextColor = color; }
    public void notifyDataSetChanged() { }
}
