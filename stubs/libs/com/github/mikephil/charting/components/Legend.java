// Stand-in for MPAndroidChart's Legend (see charts/PieChart.java): the enabled flag only.
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
