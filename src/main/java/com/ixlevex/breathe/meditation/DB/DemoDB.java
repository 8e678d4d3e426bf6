/*
 * Stores and reads breathing-training data through the DAO of AppDataBase: training types, their
 * tasks, level names, per-level breath ratios and the report rows saved after each session. Writes
 * build an entity and pass it to the DAO, or forward ids and values to a DAO update or delete.
 * Reads send raw SQL as a SimpleSQLiteQuery and work out times in SQL as breath ratio times
 * SecondPerRatio times cycles. Training types, tasks, level rows and reports are linked by the
 * TrainingId string, so callers pass the id they inserted or got back into later calls.
 */
package com.ixlevex.breathe.meditation.DB;

import android.content.Context;
import android.util.Log;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.ixlevex.breathe.meditation.Utils.AppConstant;
import com.ixlevex.breathe.meditation.model.BreathModel;
import com.ixlevex.breathe.meditation.model.BreatheChart;
import com.ixlevex.breathe.meditation.model.ReportDataModel;
import com.ixlevex.breathe.meditation.model.ReportModel;
import com.ixlevex.breathe.meditation.room.AppDataBase;
import com.ixlevex.breathe.meditation.room.model.BreathTrainingLevel;
import com.ixlevex.breathe.meditation.room.model.BreathTrainingLevelSub;
import com.ixlevex.breathe.meditation.room.model.BreathTrainingReport;
import com.ixlevex.breathe.meditation.room.model.BreathTrainingTask;
import com.ixlevex.breathe.meditation.room.model.BreathTrainingType;

import java.util.ArrayList;

public class DemoDB {

	/**
	 * Held so the database can be obtained from it. No method here reads it again.
	 */
	Context context;
    /**
     * Every method goes through this object's dataDao().
     */
    AppDataBase appDataBase;

    public DemoDB(Context context) {
        this.context = context;
        appDataBase = AppDataBase.getAppDatabase(context);
    }

    /**
     * Preset rows keep the caller's numeric id, stored as text in TrainingId, so other rows can
     * refer to it by that string.
     */
    public long addTrainingTypeData(int id, String name, int isdefault, int trainingselected) {
        BreathTrainingType breathTrainingType = new BreathTrainingType();
        breathTrainingType.setTrainingId(String.valueOf(id));
        breathTrainingType.setTrainingName(name);
        breathTrainingType.setIsDefaultTraining(isdefault);
        breathTrainingType.setTrainingSelected(trainingselected);
        return appDataBase.dataDao().insert(breathTrainingType);
    }

    /**
     * Custom types get a generated id instead of a fixed number. The row is flagged as a custom
     * entry and as selected. The id is returned because tasks, level rows and reports for this
     * type must be saved with it.
     */
    public String addTrainingTypeDataCustom(String name) {
        BreathTrainingType breathTrainingType = new BreathTrainingType();
        String uniqueId = AppConstant.getUniqueId();
        breathTrainingType.setTrainingId(uniqueId);
        breathTrainingType.setTrainingName(name);
        breathTrainingType.setIsDefaultTraining(DbConstrains.CUSTOM_ENTRY);
        breathTrainingType.setTrainingSelected(DbConstrains.TRAINING_SELECTED);
        appDataBase.dataDao().insert(breathTrainingType);
        return uniqueId;
    }

    /**
     * The level id is stored as text, matching the LevelID strings used by addLevelSubData and the
     * joins in the read queries.
     */
    public long addTrainingLevelData(int levelId, String level) {
        BreathTrainingLevel breathTrainingLevel = new BreathTrainingLevel();
        breathTrainingLevel.setLevelID(String.valueOf(levelId));
        breathTrainingLevel.setLevelName(level);
        return appDataBase.dataDao().insert(breathTrainingLevel);
    }

    /**
     * Returns the generated task id, which the timer, ratio, preparing-time and song updates below
     * need together with the training id. String.valueOf on a null training id stores the text
     * "null".
     */
    public String addTrainingTaskData(String trainingTypeiD, int secondPerRatio, int preapringSeond,
                                      int isCycleWise, String songPath, int isDefaultSong, String notes) {
        BreathTrainingTask breathTrainingTask = new BreathTrainingTask();
        String uniqueId = AppConstant.getUniqueId();
        breathTrainingTask.setTrainingTaskId(uniqueId);
        breathTrainingTask.setTrainingId(String.valueOf(trainingTypeiD));
        breathTrainingTask.setSecondPerRatio(secondPerRatio);
        breathTrainingTask.setPreparingSecond(preapringSeond);
        breathTrainingTask.setISCycleWise(isCycleWise);
        breathTrainingTask.setSongPath(songPath);
        breathTrainingTask.setIsDefaultSong(isDefaultSong);
        breathTrainingTask.setNotes(notes);
        appDataBase.dataDao().insert(breathTrainingTask);
        return uniqueId;
    }

    /**
     * One row per training type and level pair, holding the four breath-phase ratios, the planned
     * time and cycle count, and whether this level is the selected one.
     */
    public long addLevelSubData(String trainingTypeiD, String levelId, int inhale, int retain, int exhale, int sustain, int trainingMinute, int trainingSecond, int totalCycle,int levelSelected) {
        BreathTrainingLevelSub breathTrainingLevelSub = new BreathTrainingLevelSub();
        breathTrainingLevelSub.setTrainingId(String.valueOf(trainingTypeiD));
        breathTrainingLevelSub.setLevelID(String.valueOf(levelId));
        breathTrainingLevelSub.setInhale(inhale);
        breathTrainingLevelSub.setRetain(retain);
        breathTrainingLevelSub.setExhale(exhale);
        breathTrainingLevelSub.setSustain(sustain);
        breathTrainingLevelSub.setTrainingMinute(trainingMinute);
        breathTrainingLevelSub.setTrainingSecond(trainingSecond);
        breathTrainingLevelSub.setLevelSelected(levelSelected);
        breathTrainingLevelSub.setTotalCycle(totalCycle);
        return appDataBase.dataDao().insert(breathTrainingLevelSub);
    }

    /**
     * ReportTime is in milliseconds from System.currentTimeMillis. getReport divides it by 1000
     * before SQLite's unixepoch date conversion. Each report gets its own generated id, which
     * deleteLogData takes.
     */
    public long addReportData(String trainingTypeID, int inhale, int retain, int exhale, int sustain, int secondPerRatio, int totalCycle) {
        BreathTrainingReport trainingReport = new BreathTrainingReport();
        trainingReport.setReportId(AppConstant.getUniqueId());
        trainingReport.setTrainingId(String.valueOf(trainingTypeID));
        trainingReport.setInhale(inhale);
        trainingReport.setRetain(retain);
        trainingReport.setExhale(exhale);
        trainingReport.setSustain(sustain);
        trainingReport.setSecondPerRatio(secondPerRatio);
        trainingReport.setTotalCycle(totalCycle);
        trainingReport.setReportTime(System.currentTimeMillis());
        return appDataBase.dataDao().insert(trainingReport);
    }

    /**
     * Clears the selected flag first, then sets it on the given training. In the reverse order the
     * first call would also clear the training just chosen.
     */
    public int updateTrainingSelection(String trainingId) {

        appDataBase.dataDao().unSelectedTrainingBreath(DbConstrains.TRAINING_SELECTED, DbConstrains.TRAINING_UNSELECTED);

        return appDataBase.dataDao().updateTrainingBreath(trainingId, DbConstrains.TRAINING_SELECTED);
    }

    public int updateSingelTrainingSelection(String trainingId) {
        return updateTrainingSelection(trainingId);
    }

    /**
     * Sets the flag on one training without the clearing step that updateTrainingSelection runs
     * first.
     */
    public int updateTrainingSelectionAfterDelete(String trainingId) {
        return appDataBase.dataDao().updateTrainingBreath(trainingId, DbConstrains.TRAINING_SELECTED);
    }

    public int updateTimeAndCycle(int trainingMinute, int trainingSecond, int totalCycle, String trainingTypeID, String levelId) {
        return appDataBase.dataDao().updateTimeAndCycle(trainingMinute, trainingSecond, totalCycle, trainingTypeID, levelId);
    }

    public int updateTimerType(String trainingTaskId, String trainingId, int type) {
        return appDataBase.dataDao().updateTimerType(trainingTaskId, trainingId, type);
    }

    /**
     * Clears every level selection of the training type, then marks one level.
     */
    public int updateLevelSelection(String trainingType, String levelId) {
        int clearedRows = appDataBase.dataDao().updateLevelSelection(DbConstrains.LEVEL_UNSELECTED, trainingType);

        // If the clearing update reports no rows, no level is marked and -1 is returned. Callers
        // can tell this apart from a 0 row count from the second update.
        if (clearedRows > 0) {
            return appDataBase.dataDao().updateLevelSelectionByLeval(DbConstrains.LEVEL_SELECTED, trainingType, levelId);
        }else{
            return -1;
        }
    }

    /**
     * This update and the two task updates above and below it match on both the task id and the
     * training id.
     */
    public int updateSecondPerRatio(String trainingTaskId, String trainingId, int secondPerRatio) {
        return appDataBase.dataDao().updateSecondPerRatio(trainingTaskId, trainingId, secondPerRatio);
    }

    public int updatePreparingSeconds(String trainingTaskId, String trainingId, int preparingTime) {
        return appDataBase.dataDao().updatePreparingSeconds(trainingTaskId, trainingId, preparingTime);
    }

    public int updateTrainingName(String trainingName, String trainingId) {
        return appDataBase.dataDao().updateTrainingName(trainingName, trainingId);
    }

    public int updateRatioofBreath(int inhale, int retain, int exhale, int sustain, String trainingId, String levelId) {
        return appDataBase.dataDao().updateRatioofBreath(inhale, retain, exhale, sustain, trainingId, levelId);
    }

    public int updateSongofTraining(String trainingTaskId, String trainingId, String songPath, int defualtSong) {
        return appDataBase.dataDao().updateSongofTraining(trainingTaskId, trainingId, songPath, defualtSong);
    }

    //    delete
    public int deleteTrainingTypeData(String TrainingTypeID) {
        return appDataBase.dataDao().deleteTrainingTypeData(TrainingTypeID);
    }

    public int deleteTrainingTaskID(String trainingTaskId) {
        return appDataBase.dataDao().deleteTrainingTaskID(trainingTaskId);
    }

    public int detleteLevelSubData(String TrainingTypeiD, String LeveLID) {
        return appDataBase.dataDao().detleteLevelSubData(TrainingTypeiD, LeveLID);
    }

    public int deleteLogData(String ReportId) {
        return appDataBase.dataDao().deleteLogData(ReportId);
    }

    /**
     * Deletes by training id, unlike deleteLogData, which takes one report id.
     */
    public int deleteLogDatafromTrainingType(String trainingId) {
        return appDataBase.dataDao().deleteLogDatafromTrainingType(trainingId);
    }

//    get_Data
    public ArrayList<BreathModel> getTrainingTypeData() {
        // The list is created as the first step of the try, so a failing query gives back an empty
        // list, not null.
        ArrayList<BreathModel> tempList = null;
        try {
            tempList = new ArrayList<>();

            // Each task is joined to its type, its level rows and their level names. The WHERE on
            // s.LevelSelected leaves out tasks that have no selected level row, even though the
            // joins are left joins. ifnull gives LevelID '0' and LevelName '' when the level row
            // has no match in BreathTrainingLevel.
            String query = " select TrainingTaskId,m.TrainingId,TrainingMinute,TrainingSecond,SecondPerRatio,PreparingSecond,TotalCycle,ISCycleWise,TrainingName,isDefaultTraining,TrainingSelected,Inhale,Retain,Exhale,Sustain," +
                    "SongPath,IsDefaultSong,ifnull(l.LevelID,'0') LevelID,ifnull(l.LevelName,'') LevelName from BreathTrainingTask m " +
                    "left join BreathTrainingType on m.TrainingId= BreathTrainingType.TrainingId left join BreathTrainingLevelSub s " +
                    "on m.TrainingId=s.TrainingId left join BreathTrainingLevel l on l.LevelID=s.LevelID " +
                    "where s.LevelSelected = '" + DbConstrains.LEVEL_SELECTED + "' ";

            SimpleSQLiteQuery simpleSQLiteQuery=new SimpleSQLiteQuery(query);
            tempList.addAll(appDataBase.dataDao().getTrainingTypeData(simpleSQLiteQuery));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tempList;
    }

    public ArrayList<ReportModel> getLogData() {
        ArrayList<ReportModel> tempList = null;
        try {
            tempList = new ArrayList<>();
            // totalRatio is one cycle in seconds: the sum of the four phase ratios times
            // SecondPerRatio. For example, ratios 4,2,4,2 at 1 second give 12. With 10 cycles,
            // totalSeconds is 120 and breathPerMinute is 60/12 = 5. The left join keeps reports
            // whose type has no match, with a null TrainingName.
            String query=" SELECT ReportId,TrainingName,ReportTime,TotalCycle,TrainingId, totalRatio,(totalRatio*TotalCycle) as totalSeconds, (60/totalRatio) breathPerMinute FROM (select BreathTrainingReport.*,BreathTrainingType.TrainingName, BreathTrainingReport.TotalCycle,  " +
                    " ((Inhale * SecondPerRatio)  +(Exhale *   SecondPerRatio) +(Sustain  * SecondPerRatio)+(Retain  * SecondPerRatio)) AS totalRatio from BreathTrainingReport" +
                    " left join BreathTrainingType on  BreathTrainingReport.TrainingId =  BreathTrainingType.TrainingId " +
                    " order by BreathTrainingReport.ReportTime desc)";
            SimpleSQLiteQuery simpleSQLiteQuery=new SimpleSQLiteQuery(query);
            tempList.addAll(appDataBase.dataDao().getLogData(simpleSQLiteQuery));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tempList;
    }

    public ArrayList<ReportModel> getExperienceData() {
        ArrayList<ReportModel> tempList = null;
        try {
            tempList = new ArrayList<>();
            // Starting from BreathTrainingType with a left join gives one row per training type,
            // including types with no reports. ifnull turns their sums into 0 instead of NULL.
            // Each phase total is that phase's ratio times SecondPerRatio times TotalCycle, summed
            // over the type's reports.
            String query="select BreathTrainingType.TrainingId, TrainingName,ifnull(sum(TotalCycle),0) as TotalCycle," +
                    "ifnull(sum(((Inhale *SecondPerRatio)  +(Exhale *SecondPerRatio) +(Sustain  * SecondPerRatio)+(Retain  *  SecondPerRatio)) *TotalCycle),0) as totalSeconds," +
                    "ifnull(sum((Inhale *  SecondPerRatio) * TotalCycle ),0) as totalInhale, ifnull(sum((Retain * SecondPerRatio) *TotalCycle ),0) as totalRetain," +
                    "ifnull(sum((Exhale * SecondPerRatio) *TotalCycle ),0) as totalExhale, ifnull(sum((Sustain * SecondPerRatio) * TotalCycle ),0) as totalSustain from BreathTrainingType " +
                    "left join BreathTrainingReport on BreathTrainingType.TrainingId = BreathTrainingReport.TrainingId group by  BreathTrainingType.TrainingId";
            SimpleSQLiteQuery simpleSQLiteQuery=new SimpleSQLiteQuery(query);
            tempList.addAll(appDataBase.dataDao().getExperienceData(simpleSQLiteQuery));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tempList;
    }

    public ArrayList<BreathModel> getTrainingLevelData(String trainingTypeID) {
        ArrayList<BreathModel> tempList = null;
        try {
            tempList = new ArrayList<>();
            // The training id is bound through the ? placeholder, not joined into the SQL text.
            String query= "select m.*,LevelName from BreathTrainingLevelSub m left join BreathTrainingLevel l on l.LevelID=m.LevelID where trainingId = ?";
            SimpleSQLiteQuery simpleSQLiteQuery=new SimpleSQLiteQuery(query, new Object[]{trainingTypeID});
            tempList.addAll(appDataBase.dataDao().getTrainingLevelData(simpleSQLiteQuery));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tempList;
    }

    public ArrayList<ReportDataModel> getTotalDataOfReport() {
        ArrayList<ReportDataModel> tempList = null;
        try {
            tempList = new ArrayList<>();
            // The inner query aggregates without GROUP BY, so it returns one row even when
            // BreathTrainingReport is empty, and ifnull makes each total 0. TotalSecond adds the
            // four phase totals. For example, one report with ratios 4,2,4,2, SecondPerRatio 1 and
            // 10 cycles gives 40+20+40+20 = 120.
            String query="select TotalInhale,TotalRetain, TotalExhale,TotalSustain ,TotalCycle, (TotalInhale + TotalExhale + TotalSustain + TotalRetain) as TotalSecond from " +
                    "(select ifnull(sum((Inhale *  SecondPerRatio) *TotalCycle),0) as TotalInhale, ifnull(sum((Exhale *  SecondPerRatio) *TotalCycle),0) as TotalExhale, ifnull(sum((Sustain *  SecondPerRatio) *TotalCycle),0) as TotalSustain," +
                    "ifnull(sum((Retain * SecondPerRatio) * TotalCycle),0) as TotalRetain,ifnull(sum(TotalCycle ),0) as TotalCycle from BreathTrainingReport )";
            SimpleSQLiteQuery simpleSQLiteQuery=new SimpleSQLiteQuery(query);
            tempList.addAll(appDataBase.dataDao().getTotalDataOfReport(simpleSQLiteQuery));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tempList;
    }


    public int getCount(String tableName) {
        // The count is the size of the list returned by the DAO's getCount.
        return appDataBase.dataDao().getCount().size();
    }



    /**
     * subtype picks the label and grouping of the chart's x axis, and type picks the value. Every
     * variant names its label column date and its value column breatheMin, so the single
     * getReportData mapping can read all three.
     */
    public ArrayList<BreatheChart> getReport(String type, String subtype) {
        ArrayList<BreatheChart> myList = new ArrayList<>();
        String query = "";
        String select, group;


        // Day labels combine the day of the month with a month abbreviation, such as "05 Mar".
        // Grouping is by the full local date, so the same day in different months or years stays
        // separate.
        if (subtype.equalsIgnoreCase("Day")) {

            select = " strftime('%d',date(ReportTime/1000,'unixepoch','localtime')) || ' ' || case strftime('%m',date(ReportTime/1000,'unixepoch','localtime') ) when '01' then 'Jan' when '02' then 'Feb' when '03' then 'Mar' when '04' then 'Apr' when '05' then 'May' when '06' then 'Jun' when '07' then 'Jul' when '08' then 'Aug' when '09' then 'Sep' when '10' then 'Oct' when '11' then 'Nov' when '12' then 'Dec' else '' end date";
            group = " date(ReportTime/1000,'unixepoch','localtime')";
        } else if (subtype.equalsIgnoreCase("Week")) {
            // %W is the week of the year from 00 to 53, with Monday as the first day. Weeks and
            // months are grouped with their year, so the same number in different years stays
            // separate.
            select = " strftime('%W',date(ReportTime/1000,'unixepoch','localtime')) date";
            // The label shows only the week number. Week 05 of two different years therefore
            // appear as two points with the same label.
            group = " strftime('%Y-%W',date(ReportTime/1000,'unixepoch','localtime'))";
        } else if (subtype.equalsIgnoreCase("Month")) {
            // The label is the month abbreviation only. Grouping by year and month keeps, for
            // example, March of two years apart.
            select = " case strftime('%m',date(ReportTime/1000,'unixepoch','localtime') ) when '01' then 'Jan' when '02' then 'Feb' when '03' then 'Mar' when '04' then 'Apr' when '05' then 'May' when '06' then 'Jun' when '07' then 'Jul' when '08' then 'Aug' when '09' then 'Sep' when '10' then 'Oct' when '11' then 'Nov' when '12' then 'Dec' else '' end date";
            group = " strftime('%Y-%m',date(ReportTime/1000,'unixepoch','localtime')) ";
        } else {
            select = "";
            group = "";
        }


        // Averages 60 divided by the seconds per cycle over each period's reports. ifnull turns a
        // NULL average into 0.
        if (type.equalsIgnoreCase("Breath/min")) {
            query = "select " + select + "  ,\n" +
                    "            ifnull(avg((60 / ((Inhale * SecondPerRatio)  +(Exhale *   SecondPerRatio) +(Sustain  * SecondPerRatio)+(Retain  * SecondPerRatio)))),0) AS breatheMin\n" +
                    "        from BreathTrainingReport\n" +
                    "        group by " + group +
                    "        order by ReportTime asc";
        } else if (type.equalsIgnoreCase("Training time")) {
            // Sums cycle seconds times cycles per period, then divides by 60 to get minutes. For
            // example, 120 seconds becomes 2.
            query = "SELECT date,totalRatio/60 as breatheMin\n" +
                    "FROM (\n" +
                    "\tselect " + select + ",\n" +
                    "\tsum(BreathTrainingReport.TotalCycle)TotalCycle,  \n" +
                    "\tsum(((Inhale * SecondPerRatio)  +(Exhale *   SecondPerRatio) +(Sustain  * SecondPerRatio)+(Retain  * SecondPerRatio)) * TotalCycle) AS totalRatio\n" +
                    "\tfrom BreathTrainingReport \n" +
                    "        group by " + group + "\torder by BreathTrainingReport.ReportTime asc\n" +
                    ")";
        } else if (type.equalsIgnoreCase("Amount of cycles")) {
            // The summed cycle count is returned under the breatheMin name so that it fits the
            // same result mapping.
            query = "SELECT date,TotalCycle as breatheMin\n" +
                    "FROM (\n" +
                    "\tselect " + select + ",\n" +
                    "\tsum(BreathTrainingReport.TotalCycle)TotalCycle  \n" +
                    "\tfrom BreathTrainingReport \n" +
                    "        group by " + group + "\torder by BreathTrainingReport.ReportTime asc\n" +
                    ")";
        }

        // select and group are joined into the SQL text as they are. Only type and subtype pick
        // which fragments are used.
        SimpleSQLiteQuery sqLiteQuery=new SimpleSQLiteQuery(query);

        myList.addAll(appDataBase.dataDao().getReportData(sqLiteQuery));

        Log.e("called", "called");
        return myList;
    }






}
