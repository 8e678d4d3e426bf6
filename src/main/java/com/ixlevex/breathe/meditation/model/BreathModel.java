/*
 * A Parcelable value object for one breathing training: its phase values, timing and cycle
 * settings, level, song and the state of a running timer, with a getter and setter per field. The
 * Parcel constructor and writeToParcel form one contract: they read and write the same 22 fields
 * in the same order, which is not the declaration order. Equality and hashing use TrainingTaskId
 * alone, so two models with the same task id count as one in lists and hash-based collections,
 * whatever their other fields hold.
 */
package com.ixlevex.breathe.meditation.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

public class BreathModel implements Parcelable {

    String TrainingId;
    /**
     * Defaults to "0" only for objects from the no-arg constructor; unparceling overwrites it with
     * whatever was written, null included.
     */
    String LevelID="0";
    int Inhale;
    int Exhale;
    int Sustain;
    int Retain;
    String TrainingName;
    int PreparingSecond;
    int SecondPerRatio;
    int TotalCycle;
    /**
     * Kept as an int flag; nothing in this class limits it to particular values.
     */
    int ISCycleWise;
    int TrainingMinute;
    int TrainingSecond;
    int isDefaultTraining;
    String TrainingTaskId;
    String LevelName;
    int TrainingSelected;
    int IsDefaultSong;
    String SongPath;
    /**
     * Starts false; it travels through a Parcel as a single byte.
     */
    boolean isTimerRunning = false;
    /**
     * The only long field, so it is written with writeLong and must be read with readLong.
     */
    long afterRunningTotalMilleseconds;
    int afterRunningTotalCycle;

    public BreathModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no names, so a
     * field added on one side must be added at the same position on the other, or every later
     * value shifts. For example, TrainingId is read tenth, after ISCycleWise, not first as
     * declared.
     */
    protected BreathModel(Parcel in) {
        Inhale = in.readInt();
        Exhale = in.readInt();
        Sustain = in.readInt();
        Retain = in.readInt();
        TrainingName = in.readString();
        PreparingSecond = in.readInt();
        SecondPerRatio = in.readInt();
        TotalCycle = in.readInt();
        ISCycleWise = in.readInt();
        TrainingId = in.readString();
        LevelID = in.readString();
        TrainingTaskId = in.readString();
        TrainingMinute = in.readInt();
        TrainingSecond = in.readInt();
        isDefaultTraining = in.readInt();
        LevelName = in.readString();
        TrainingSelected = in.readInt();
        // Any non-zero byte means true; writeToParcel writes 1 or 0.
        isTimerRunning = in.readByte() != 0;
        afterRunningTotalMilleseconds = in.readLong();
        afterRunningTotalCycle = in.readInt();
        SongPath = in.readString();
        IsDefaultSong = in.readInt();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild objects from a Parcel.
     */
    public static final Creator<BreathModel> CREATOR = new Creator<BreathModel>() {
        @Override
        public BreathModel createFromParcel(Parcel in) {
            return new BreathModel(in);
        }

        @Override
        public BreathModel[] newArray(int size) {
            // Returns an array of nulls, sized for the unparceling code to fill.
            return new BreathModel[size];
        }
    };

    @Override
    public boolean equals(Object object) {
        boolean sameSame = false;

        if (object != null && BreathModel.class.isAssignableFrom(object.getClass())) {
            sameSame = Objects.equals(TrainingTaskId, ((BreathModel) object).TrainingTaskId);
        }
        return sameSame;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal objects get equal hashes; a
        // null id hashes to 0.
        return Objects.hashCode(TrainingTaskId);
    }

    public String getTrainingId() {
        return TrainingId;
    }

    public void setTrainingId(String trainingId) {
        TrainingId = trainingId;
    }

    public String getLevelID() {
        return LevelID;
    }

    public void setLevelID(String levelid) {
        LevelID = levelid;
    }
    public int getInhale() {
        return Inhale;
    }

    public void setInhale(int inhale) {
        Inhale = inhale;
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

    public int getRetain() {
        return Retain;
    }

    public void setRetain(int retain) {
        Retain = retain;
    }

    public String getTrainingName() {
        return TrainingName;
    }

    public void setTrainingName(String trainingName) {
        TrainingName = trainingName;
    }

    public int getPreparingSecond() {
        return PreparingSecond;
    }

    public void setPreparingSecond(int preparingsecond) {
        PreparingSecond = preparingsecond;
    }

    public int getSecondPerRatio() {
        return SecondPerRatio;
    }

    public void setSecondPerRatio(int ratio) {
        SecondPerRatio = ratio;
    }

    public int getTotalCycle() {
        return TotalCycle;
    }

    public void setTotalCycle(int totalcycle) {
        TotalCycle = totalcycle;
    }

    public int getISCycleWise() {
        return ISCycleWise;
    }

    public void setISCycleWise(int cycleWise) {
        ISCycleWise = cycleWise;
    }

    public int getTrainingMinute() {
        return TrainingMinute;
    }

    public void setTrainingMinute(int trainingMinute) {
        TrainingMinute = trainingMinute;
    }

    public int getTrainingSecond() {
        return TrainingSecond;
    }

    public void setTrainingSecond(int trainingSeconds) {
        TrainingSecond = trainingSeconds;
    }

    public int getIsDefaultTraining() {
        return isDefaultTraining;
    }

    public void setIsDefaultTraining(int defaultEntry) {
        isDefaultTraining = defaultEntry;
    }

    public String getTrainingTaskId() {
        return TrainingTaskId;
    }

    public void setTrainingTaskId(String trainingTaskId) {
        TrainingTaskId = trainingTaskId;
    }

    public String getLevelName() {
        return LevelName;
    }

    public void setLevelName(String levelName) {
        LevelName = levelName;
    }

    public int getTrainingSelected() {
        return TrainingSelected;
    }

    public void setTrainingSelected(int trainingSelected) {
        TrainingSelected = trainingSelected;
    }

    public boolean isTimerRunning() {
        return isTimerRunning;
    }

    public void setTimerRunning(boolean timerRunning) {
        isTimerRunning = timerRunning;
    }

    public long getAfterRunningTotalMilleseconds() {
        return afterRunningTotalMilleseconds;
    }

    public void setAfterRunningTotalMilleseconds(long afterRunningTotalMilleseconds) {
        this.afterRunningTotalMilleseconds = afterRunningTotalMilleseconds;
    }

    public int getAfterRunningTotalCycle() {
        return afterRunningTotalCycle;
    }

    public void setAfterRunningTotalCycle(int afterRunningTotalCycle) {
        this.afterRunningTotalCycle = afterRunningTotalCycle;
    }

    public String getSongPath() {
        return SongPath;
    }

    public void setSongPath(String songpath) {
        SongPath = songpath;
    }

    public int getIsDefaultSong() {
        return IsDefaultSong;
    }

    public void setIsDefaultSong(int isDefaultSong) {
        IsDefaultSong = isDefaultSong;
    }

    @Override
    public int describeContents() {
        // 0 means the flattened object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeInt(Inhale);
        parcel.writeInt(Exhale);
        parcel.writeInt(Sustain);
        parcel.writeInt(Retain);
        parcel.writeString(TrainingName);
        parcel.writeInt(PreparingSecond);
        parcel.writeInt(SecondPerRatio);
        parcel.writeInt(TotalCycle);
        parcel.writeInt(ISCycleWise);
        parcel.writeString(TrainingId);
        parcel.writeString(LevelID);
        parcel.writeString(TrainingTaskId);
        parcel.writeInt(TrainingMinute);
        parcel.writeInt(TrainingSecond);
        parcel.writeInt(isDefaultTraining);
        parcel.writeString(LevelName);
        parcel.writeInt(TrainingSelected);
        // The boolean is written as byte 1 or 0, which the Parcel constructor turns back with !=
        // 0.
        parcel.writeByte((byte) (isTimerRunning ? 1 : 0));
        parcel.writeLong(afterRunningTotalMilleseconds);
        parcel.writeInt(afterRunningTotalCycle);
        parcel.writeString(SongPath);
        parcel.writeInt(IsDefaultSong);
    }
}
