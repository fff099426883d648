// Stand-in for MPAndroidChart's Highlight (see charts/PieChart.java): only named by highlightValues.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
