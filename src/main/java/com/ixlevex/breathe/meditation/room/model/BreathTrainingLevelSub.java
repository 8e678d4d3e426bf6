/*
 * Room entity holding one training's breathing settings: the four phase values Inhale, Retain,
 * Exhale and Sustain, a duration split into TrainingMinute and TrainingSecond, a TotalCycle and a
 * LevelSelected value. Every field starts at 0 or the empty string, so a newly built object can be
 * stored before any setter runs. Room reads and writes the fields through the matching getters and
 * setters.
 */
package com.ixlevex.breathe.meditation.room.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class BreathTrainingLevelSub {
    /**
     * Only TrainingId forms the primary key, so the table holds at most one row per training, and
     * a second row with the same TrainingId clashes with the first whatever its LevelID.
     */
    @PrimaryKey
    @NonNull
    String TrainingId="";
    @NonNull
    String LevelID="";
    @ColumnInfo
    int Inhale=0;
    @ColumnInfo
    int Retain=0;
    @ColumnInfo
    int Exhale=0;
    @ColumnInfo
    int Sustain=0;
    @ColumnInfo
    int TrainingMinute=0;
    @ColumnInfo
    int TrainingSecond=0;
    @ColumnInfo
    int TotalCycle=0;
    @ColumnInfo
    int LevelSelected=0;

    @NonNull
    public String getTrainingId() {
        return TrainingId;
    }

    public void setTrainingId(@NonNull String trainingId) {
        TrainingId = trainingId;
    }

    @NonNull
    public String getLevelID() {
        return LevelID;
    }

    public void setLevelID(@NonNull String levelID) {
        LevelID = levelID;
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
    
    public int getTrainingMinute() {
        return TrainingMinute;
    }

    public void setTrainingMinute(int trainingMinute) {
        TrainingMinute = trainingMinute;
    }
    
    public int getTrainingSecond() {
        return TrainingSecond;
    }

    public void setTrainingSecond(int trainingSecond) {
        TrainingSecond = trainingSecond;
    }
    
    public int getTotalCycle() {
        return TotalCycle;
    }

    public void setTotalCycle(int totalCycle) {
        TotalCycle = totalCycle;
    }
    
    public int getLevelSelected() {
        return LevelSelected;
    }

    public void setLevelSelected(int levelSelected) {
        LevelSelected = levelSelected;
    }



}
