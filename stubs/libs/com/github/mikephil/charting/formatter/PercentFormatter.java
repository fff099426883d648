// Stand-in for MPAndroidChart's PercentFormatter (see charts/PieChart.java): "12.5 %".
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class PercentFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        // No thousands separator, unlike MPAndroidChart.
        return String.format(Locale.US, "%.1f %%", value);
    }
}
