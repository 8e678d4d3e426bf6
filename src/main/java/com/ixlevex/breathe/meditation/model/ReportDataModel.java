/*
 * A plain mutable holder for per-phase breathing totals plus total cycles and seconds, with one
 * getter and setter per field and no logic of its own.
 */
package com.ixlevex.breathe.meditation.model;

public class ReportDataModel {

    /**
     * Every field starts at 0 and changes only through its setter; nothing here sums, checks or
     * bounds the values.
     */
    int TotalInhale;
    int TotalRetain ;
    int TotalExhale;
    int TotalSustain;
    int TotalCycle;
    int TotalSecond;

    public int getTotalInhale() {
        return TotalInhale;
    }

    public void setTotalInhale(int totalInhale) {
        TotalInhale = totalInhale;
    }

    public int getTotalRetain() {
        return TotalRetain;
    }

    public void setTotalRetain(int totalRetain) {
        TotalRetain = totalRetain;
    }

    public int getTotalExhale() {
        return TotalExhale;
    }

    public void setTotalExhale(int totalExhale) {
        TotalExhale = totalExhale;
    }

    public int getTotalSustain() {
        return TotalSustain;
    }

    public void setTotalSustain(int totalSustain) {
        TotalSustain = totalSustain;
    }

    public int getTotalCycle() {
        return TotalCycle;
    }

    public void setTotalCycle(int totalCycle) {
        TotalCycle = totalCycle;
    }

    public int getTotalSecond() {
        return TotalSecond;
    }

    public void setTotalSecond(int totalSecond) {
        TotalSecond = totalSecond;
    }
}
