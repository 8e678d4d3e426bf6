/*
 * Room entity for one report row, keyed by ReportId, that stores the four phase values and
 * TotalCycle together with a SecondPerRatio and a ReportTime. TrainingId is a plain column here
 * rather than the key, so many reports can share one training.
 */
package com.ixlevex.breathe.meditation.room.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class BreathTrainingReport {
    @PrimaryKey
    @NonNull
    String ReportId="";
    @ColumnInfo
    String TrainingId="";
    @ColumnInfo
    int Inhale=0;
    @ColumnInfo
    int Retain=0;
    @ColumnInfo
    int Exhale=0;
    @ColumnInfo
    int Sustain=0;
    @ColumnInfo
    int SecondPerRatio=0;
    @ColumnInfo
    int TotalCycle=0;
    /**
     * Stored as a 64-bit integer; a report saved without calling setReportTime keeps the default
     * 0.
     */
    @ColumnInfo
    long ReportTime=0;

    @NonNull
    public String getReportId() {
        return ReportId;
    }

    public void setReportId(@NonNull String reportId) {
        ReportId = reportId;
    }

    public String getTrainingId() {
        return TrainingId;
    }

    public void setTrainingId(String trainingId) {
        TrainingId = trainingId;
    }

    public int getInhale() {
        return Inhale;
    }

    public void setInhale(int inhale) {
        Inhale = inhale;
    }

    public int getRetain() {
        return Retain;
    }

    public void setRetain(int retain) {
        Retain = retain;
    }

    public int getExhale() {
        return Exhale;
    }

    public void setExhale(int exhale) {
        Exhale = exhale;
    }

    public int getSustain() {
        return Sustain;
    }

    public void setSustain(int sustain) {
        Sustain = sustain;
    }

    public int getSecondPerRatio() {
        return SecondPerRatio;
    }

    public void setSecondPerRatio(int secondPerRatio) {
        SecondPerRatio = secondPerRatio;
    }

    public int getTotalCycle() {
        return TotalCycle;
    }

    public void setTotalCycle(int totalCycle) {
        TotalCycle = totalCycle;
    }

    public long getReportTime() {
        return ReportTime;
    }

    public void setReportTime(long reportTime) {
        ReportTime = reportTime;
    }
}
