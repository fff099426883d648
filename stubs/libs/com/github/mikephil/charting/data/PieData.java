// Stand-in for MPAndroidChart's PieData (see charts/PieChart.java): one data set.
package com.github.mikephil.charting.data;

import java.util.Collections;
import java.util.List;

public class PieData {
    private final List<PieDataSet> dataSets;

    public PieData(PieDataSet dataSet) {
        dataSets = Collections.singletonList(dataSet);
    }

    public List<PieDataSet> getDataSets() { return dataSets; }
}
