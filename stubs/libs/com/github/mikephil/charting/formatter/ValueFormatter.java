// Stand-in for MPAndroidChart's ValueFormatter (see charts/PieChart.java).
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
