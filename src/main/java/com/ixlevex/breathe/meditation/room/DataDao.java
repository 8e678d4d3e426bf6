/*
 * Declares the Room queries over the five breath-training tables. Raw queries take SQL built by
 * the caller and map the result rows into model classes; REPLACE inserts write each entity;
 * targeted UPDATE and DELETE statements filter by training, level, task or report ids. The
 * int-returning update and delete methods give the number of affected rows, so 0 means nothing
 * matched, and the inserts return the row id of the written row.
 */
package com.ixlevex.breathe.meditation.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.ixlevex.breathe.meditation.model.BreathModel;
import com.ixlevex.breathe.meditation.model.BreatheChart;
import com.ixlevex.breathe.meditation.model.ReportDataModel;
import com.ixlevex.breathe.meditation.model.ReportModel;
import com.ixlevex.breathe.meditation.room.model.BreathTrainingLevel;
import com.ixlevex.breathe.meditation.room.model.BreathTrainingLevelSub;
import com.ixlevex.breathe.meditation.room.model.BreathTrainingReport;
import com.ixlevex.breathe.meditation.room.model.BreathTrainingTask;
import com.ixlevex.breathe.meditation.room.model.BreathTrainingType;

import java.util.List;

@Dao
public interface DataDao {


    /**
     * Raw query: the caller supplies the whole SQL, so Room cannot check it at build time. The
     * result columns must line up with the fields of BreathModel.
     */
    @RawQuery
    List<BreathModel> getTrainingLevelData(SupportSQLiteQuery query);

    @RawQuery
    List<BreathModel> getTrainingTypeData(SupportSQLiteQuery query);

    /**
     * As with the other raw queries, Room maps the rows to ReportModel by column name, so the
     * caller's SELECT must name or alias its columns to match.
     */
    @RawQuery
    List<ReportModel> getLogData(SupportSQLiteQuery query);

    @RawQuery
    List<ReportDataModel> getTotalDataOfReport(SupportSQLiteQuery query);

    @RawQuery
    List<ReportModel> getExperienceData(SupportSQLiteQuery query);

    @RawQuery
    List<BreatheChart> getReportData(SupportSQLiteQuery query);

    /**
     * Returns every BreathTrainingType row rather than a number; an empty table gives an empty
     * list.
     */
    @Query("SELECT * FROM BreathTrainingType")
    List<BreathTrainingType> getCount();

    /**
     * With REPLACE, a row that has the same primary key is deleted and the new row inserted, so
     * inserting an existing TrainingId overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(BreathTrainingType breathTrainingType);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(BreathTrainingLevel breathTrainingLevel);

    /**
     * Conflicts are checked on the composite key (TrainingId, LevelID). The same TrainingId with a
     * new LevelID therefore adds a row instead of replacing one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(BreathTrainingLevelSub breathTrainingLevelSub);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(BreathTrainingTask breathTrainingTask);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(BreathTrainingReport breathTrainingReport);

    @Query("DELETE FROM BreathTrainingReport WHERE ReportId = :reportId")
    int deleteLogData(String reportId); // ReportId

    /**
     * Removes every report that carries the given TrainingId and returns how many rows were
     * deleted.
     */
    @Query("DELETE FROM BreathTrainingReport WHERE TrainingId = :trainingId")
    int deleteLogDatafromTrainingType(String trainingId);

    /**
     * The trainingId argument is compared with LevelID, and the new value is written to LevelName.
     */
    @Query("UPDATE BreathTrainingLevel SET LevelName = :trainingName WHERE LevelID = :trainingId")
    int updateTrainingName(String trainingId, String trainingName);

    /**
     * taskId filters TrainingId and trainingId filters LevelID, so together they pick at most one
     * BreathTrainingLevelSub row through its composite key.
     */
    @Query("UPDATE BreathTrainingLevelSub SET Inhale=:inHale, Retain=:retain, Exhale=:exHale, Sustain=:sustain WHERE TrainingId = :taskId AND LevelID=:trainingId")
    int updateRatioofBreath(int inHale, int retain, int exHale, int sustain, String taskId, String trainingId);

    @Query("UPDATE BreathTrainingLevelSub SET TrainingMinute=:TrainingMinute, TrainingSecond=:TrainingSecond, TotalCycle=:TotalCycle WHERE TrainingId = :taskId AND LevelID=:trainingId")
    int updateTimeAndCycle(int TrainingMinute, int TrainingSecond, int TotalCycle, String taskId, String trainingId);

    @Query("UPDATE BreathTrainingTask SET ISCycleWise=:ISCycleWise WHERE TrainingId = :TrainingId AND TrainingTaskId=:taskId")
    int updateTimerType(String TrainingId, String taskId, int ISCycleWise);

    /**
     * Filters only on TrainingId, so it rewrites the song, notes and default flag on every task
     * row with that training id.
     */
    @Query("UPDATE BreathTrainingTask SET IsDefaultSong=:isDefaultSong, SongPath=:SongPath,Notes=:Notes WHERE TrainingId = :trainingId")
    int updateSongofTraining(String trainingId, String SongPath, String Notes, int isDefaultSong);

    @Query("UPDATE BreathTrainingTask SET SecondPerRatio=:SecondPerRatio WHERE TrainingTaskId = :taskId AND TrainingId=:TrainingId")
    int updateSecondPerRatio(String taskId, String TrainingId, int SecondPerRatio);

    @Query("UPDATE BreathTrainingTask SET PreparingSecond=:PreparingSecond WHERE TrainingId = :TrainingId AND TrainingTaskId=:taskId")
    int updatePreparingSeconds(String TrainingId, String taskId, int PreparingSecond);

    @Query("UPDATE BreathTrainingType SET TrainingSelected = :TrainingSelected WHERE TrainingId = :TrainingId")
    int updateTrainingBreath(String TrainingId, int TrainingSelected);


    /**
     * Filters only on TrainingId, so every level of that training gets the same LevelSelected
     * value; updateLevelSelectionByLeval below narrows the update to one level.
     */
    @Query("UPDATE BreathTrainingLevelSub SET LevelSelected = :LevelSelected WHERE TrainingId = :trainingId")
    int updateLevelSelection(int LevelSelected, String trainingId);

    @Query("UPDATE BreathTrainingLevelSub SET LevelSelected = :LevelSelected WHERE TrainingId = :trainingId AND LevelID=:levelId")
    int updateLevelSelectionByLeval(int LevelSelected, String trainingId, String levelId);


    /**
     * Sets TrainingSelected to 0 on every row whose isDefaultTraining equals the argument, except
     * the row whose TrainingId equals the given one.
     */
    @Query("UPDATE BreathTrainingType SET TrainingSelected = 0 WHERE TrainingId != :TrainingId AND isDefaultTraining=:isDefaultTraining")
    int unSelectedTrainingBreath(int isDefaultTraining, int TrainingId);

    /**
     * Deletes only the BreathTrainingType row. Levels, tasks and reports with that TrainingId
     * remain until their own deletes run, because the schema declares no foreign keys.
     */
    @Query("DELETE FROM BreathTrainingType WHERE TrainingId = :trainingId")
    int deleteTrainingTypeData(String trainingId);

    @Query("DELETE FROM BreathTrainingLevelSub WHERE TrainingId = :trainingId AND LevelID = :levelId")
    int detleteLevelSubData(String trainingId, String levelId);

    /**
     * Filters on TrainingTaskId, the table's primary key, so at most one row is removed.
     */
    @Query("DELETE FROM BreathTrainingTask WHERE TrainingTaskId = :taskId ")
    int deleteTrainingTaskID(String taskId);


}
