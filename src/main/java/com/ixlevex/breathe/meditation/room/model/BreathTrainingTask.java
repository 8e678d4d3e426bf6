/*
 * Room entity, keyed by TrainingTaskId, that ties one task to a TrainingId and stores its
 * SecondPerRatio, PreparingSecond, a SongPath, Notes and two int values, IsDefaultSong and
 * ISCycleWise.
 */
package com.ixlevex.breathe.meditation.room.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class BreathTrainingTask {
    @PrimaryKey
    @NonNull
    String TrainingTaskId="";
    /**
     * TrainingId is a NOT NULL column but is not part of the key, so several tasks may point at
     * the same training.
     */
    @NonNull
    String TrainingId="";
    /**
     * The int columns have no initializer and start at Java's default of 0, while the String
     * columns start as empty strings.
     */
    @ColumnInfo
    int SecondPerRatio;
    @ColumnInfo
    int PreparingSecond;
    @ColumnInfo
    String SongPath="";
    @ColumnInfo
    String Notes="";
    @ColumnInfo
    int IsDefaultSong;
    @ColumnInfo
    int ISCycleWise;

    @NonNull
    public String getTrainingTaskId() {
        return TrainingTaskId;
    }

    public void setTrainingTaskId(@NonNull String trainingTaskId) {
        TrainingTaskId = trainingTaskId;
    }

    @NonNull
    public String getTrainingId() {
        return TrainingId;
    }

    public void setTrainingId(@NonNull String trainingId) {
        TrainingId = trainingId;
    }

    public int getSecondPerRatio() {
        return SecondPerRatio;
    }

    public void setSecondPerRatio(int secondPerRatio) {
        SecondPerRatio = secondPerRatio;
    }

    public int getPreparingSecond() {
        return PreparingSecond;
    }

    public void setPreparingSecond(int preparingSecond) {
        PreparingSecond = preparingSecond;
    }

    public String getSongPath() {
        return SongPath;
    }

    public void setSongPath(String songPath) {
        SongPath = songPath;
    }

    public String getNotes() {
        return Notes;
    }

    public void setNotes(String notes) {
        Notes = notes;
    }

    public int getIsDefaultSong() {
        return IsDefaultSong;
    }

    public void setIsDefaultSong(int isDefaultSong) {
        IsDefaultSong = isDefaultSong;
    }

    public int getISCycleWise() {
        return ISCycleWise;
    }

    /**
     * The parameter has the same name as the field, so the this. qualifier is needed; without it
     * the parameter would be assigned to itself and the field would never change.
     */
    public void setISCycleWise(int ISCycleWise) {
        this.ISCycleWise = ISCycleWise;
    }




}
