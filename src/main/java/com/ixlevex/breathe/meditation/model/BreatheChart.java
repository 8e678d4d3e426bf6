package com.ixlevex.breathe.meditation.model;

/**
 * One bar of the Progress chart: the bucket's label and its value, whatever DemoDB.getReport
 * measured.
 */
public class BreatheChart {

    String date;
    long breatheMin;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getBreatheMin() {
        return breatheMin;
    }

    public void setBreatheMin(long breatheMin) {
        this.breatheMin = breatheMin;
    }
}
