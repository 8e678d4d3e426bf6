/*
 * Room entity for one training: a text id as the primary key, a display name, and two int columns
 * that serve as flags. The tests compare the selection flag against DbConstrains constants rather
 * than booleans. Id and name start empty, and the int columns start at 0 until they are set.
 */
package com.ixlevex.breathe.meditation.room.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class BreathTrainingType {
    @PrimaryKey
    @NonNull
    String TrainingId="";
    @ColumnInfo
    String TrainingName="";
    @ColumnInfo
    int isDefaultTraining;
    @ColumnInfo
    int TrainingSelected;

    @NonNull
    public String getTrainingId() {
        return TrainingId;
    }

    public void setTrainingId(@NonNull String trainingId) {
        TrainingId = trainingId;
    }

    public String getTrainingName() {
        return TrainingName;
    }

    public void setTrainingName(String trainingName) {
        TrainingName = trainingName;
    }

    public int getIsDefaultTraining() {
        return isDefaultTraining;
    }

    public void setIsDefaultTraining(int isDefaultTraining) {
        this.isDefaultTraining = isDefaultTraining;
    }

    public int getTrainingSelected() {
        return TrainingSelected;
    }

    public void setTrainingSelected(int trainingSelected) {
        TrainingSelected = trainingSelected;
    }
}
