/*
 * A Parcelable record of a training report: report and training ids, the training name, cycle,
 * ratio and second totals, per-phase totals, breaths per minute and a report time. The Parcel
 * constructor reads the twelve fields in the exact order that writeToParcel writes them. Equality
 * and hashing use TrainingId alone, not ReportId, so two reports of the same training are equal to
 * each other in lists and hash-based collections.
 */
package com.ixlevex.breathe.meditation.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

public class ReportModel implements Parcelable {
    /**
     * Parceled first, but it takes no part in equals or hashCode.
     */
    String ReportId;
    String TrainingName;
    int TotalCycle;
    int totalRatio;
    int totalSeconds;
    /**
     * The only double field, written with writeDouble and read with readDouble.
     */
    double breathPerMinute;
    long ReportTime;
    int totalInhale;
    int totalRetain ;
    int totalExhale;
    int totalSustain;
    String TrainingId;

    public ReportModel() {
    }

    /**
     * Public, unlike the Parcel constructor in BreathModel. It must mirror writeToParcel field for
     * field, since a Parcel holds values by position only and a mismatch shifts every later value.
     */
    public ReportModel(Parcel in) {
        ReportId = in.readString();
        TrainingName = in.readString();
        TotalCycle = in.readInt();
        totalRatio = in.readInt();
        totalSeconds = in.readInt();
        breathPerMinute = in.readDouble();
        ReportTime = in.readLong();
        totalInhale = in.readInt();
        totalRetain = in.readInt();
        totalExhale = in.readInt();
        totalSustain = in.readInt();
        // TrainingId is last on both the read and the write side.
        TrainingId = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when unparceling ReportModel values.
     */
    public static final Creator<ReportModel> CREATOR = new Creator<ReportModel>() {
        @Override
        public ReportModel createFromParcel(Parcel in) {
            return new ReportModel(in);
        }

        @Override
        public ReportModel[] newArray(int size) {
            return new ReportModel[size];
        }
    };

    public String getReportId() {
        return ReportId;
    }

    public void setReportId(String reportId) {
        ReportId = reportId;
    }

    public String getTrainingName() {
        return TrainingName;
    }

    public void setTrainingName(String tainingName) {
        TrainingName = tainingName;
    }

    public int getTotalCycle() {
        return TotalCycle;
    }

    public void setTotalCycle(int totalcycle) {
        TotalCycle = totalcycle;
    }

    public int getTotalRatio() {
        return totalRatio;
    }

    public void setTotalRatio(int totalRatio) {
        this.totalRatio = totalRatio;
    }

    public int getTotalSeconds() {
        return totalSeconds;
    }

    public void setTotalSeconds(int totlaSeconds) {
        totalSeconds = totlaSeconds;
    }

    public double getBreathPerMinute() {
        return breathPerMinute;
    }

    public void setBreathPerMinute(double breathPerMinute) {
        this.breathPerMinute = breathPerMinute;
    }

    public long getReportTime() {
        return ReportTime;
    }

    public void setReportTime(long reportTime) {
        ReportTime = reportTime;
    }

    public int getTotalInhale() {
        return totalInhale;
    }

    public void setTotalInhale(int totalInhale) {
        this.totalInhale = totalInhale;
    }

    public int getTotalRetain() {
        return totalRetain;
    }

    public void setTotalRetain(int totalRetain) {
        this.totalRetain = totalRetain;
    }

    public int getTotalExhale() {
        return totalExhale;
    }

    public void setTotalExhale(int totalExhale) {
        this.totalExhale = totalExhale;
    }

    public int getTotalSustain() {
        return totalSustain;
    }

    public void setTotalSustain(int totalSustain) {
        this.totalSustain = totalSustain;
    }

    public String getTrainingId() {
        return TrainingId;
    }

    public void setTrainingId(String trainingId) {
        TrainingId = trainingId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(ReportId);
        parcel.writeString(TrainingName);
        parcel.writeInt(TotalCycle);
        parcel.writeInt(totalRatio);
        parcel.writeInt(totalSeconds);
        parcel.writeDouble(breathPerMinute);
        parcel.writeLong(ReportTime);
        parcel.writeInt(totalInhale);
        parcel.writeInt(totalRetain);
        parcel.writeInt(totalExhale);
        parcel.writeInt(totalSustain);
        parcel.writeString(TrainingId);
    }

    @Override
    public boolean equals(Object object)
    {
        boolean sameSame = false;

        if (object != null && ReportModel.class.isAssignableFrom(object.getClass()))
        {
            sameSame = Objects.equals(TrainingId, ((ReportModel) object).TrainingId);
        }

        return sameSame;
    }

    @Override
    public int hashCode()
    {
        // Matches equals by hashing only TrainingId; null hashes to 0.
        return Objects.hashCode(TrainingId);
    }
}
