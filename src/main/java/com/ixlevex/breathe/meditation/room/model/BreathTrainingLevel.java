/*
 * Room entity for one difficulty level: a text id as the primary key and a display name. Both
 * fields start as an empty string, so a row built without setters never holds a null key or name.
 */
package com.ixlevex.breathe.meditation.room.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class BreathTrainingLevel {
    @PrimaryKey
    @NonNull
    String LevelID="";
    @ColumnInfo
    String LevelName="";

    @NonNull
    public String getLevelID() {
        return LevelID;
    }

    public void setLevelID(@NonNull String levelID) {
        LevelID = levelID;
    }

    public String getLevelName() {
        return LevelName;
    }

    public void setLevelName(String levelName) {
        LevelName = levelName;
    }
}
