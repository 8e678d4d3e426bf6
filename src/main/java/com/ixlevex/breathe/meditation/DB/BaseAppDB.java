/*
 * Creates and versions the app's SQLite database, the file Meditation.db at schema version 1, with
 * five tables: training types, levels, per-type tasks, breathing settings per type and level, and
 * session reports. Table and column names are public static fields so other code can build queries
 * with the same names. The private create methods build each CREATE TABLE statement by joining
 * those names with the type suffix strings. onCreate runs the five statements when the file is
 * first made, and onUpgrade drops all five tables and rebuilds them, so any version increase
 * erases every stored row.
 */
package com.ixlevex.breathe.meditation.DB;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class BaseAppDB extends SQLiteOpenHelper {

    public static final String TABLE_BREATH_TRAINING_TYPE = "BreathTrainingType";
    public static final String TABLE_BREATH_TRAINING_LEVEL = "BreathTrainingLevel";
    public static final String   TABLE_BREATH_TRAINING_TASK = "BreathTrainingTask";
    public static final String   TABLE_BREATH_TRAINING_LEVELSUB = "BreathTrainingLevelSub";
    public static final String   TABLE_BREATH_TRAINING_REPORT = "BreathTrainingReport";

    /**
     * Column names, several shared across tables: TrainingId appears in the type, task, level-sub
     * and report tables and is the value that links their rows to a training type.
     */
    public static String KEY_TYPE_TRAINING_TASKID = "TrainingTaskId";
    public static String KEY_TYPE_SECOND_PER_RATIO = "SecondPerRatio";
    public static String KEY_TYPE_PREPARING_SECOND = "PreparingSecond";
    public static String KEY_TYPE_IS_CYCLE = "ISCycleWise";
    public static String KEY_TYPE_SONG_PATH = "SongPath";
    public static String KEY_TYPE_NOTE = "Notes";
    public static String KEY_TYPE_IS_DEFAULT_SONG = "IsDefaultSong";


    public static String KEY_TYPE_LEVEL_ID = "LevelID";
    public static String KEY_TYPE_LEVEL_NAME = "LevelName";
    public static String KEY_TYPE_TRAINING_TYPE_ID = "TrainingId";

    public static String KEY_TYPE_TRAINING_NAME = "TrainingName";
    public static String KEY_TYPE_IS_DEFAULT_TRAINING = "isDefaultTraining";
    public static String KEY_TYPE_TRAINING_SELECTED = "TrainingSelected";
    public static String KEY_TYPE_LEVEL_SELECTED = "LevelSelected";


    public static String KEY_TYPE_INHALE = "Inhale";
    public static String KEY_TYPE_RETAIN = "Retain";
    public static String KEY_TYPE_EXHALE = "Exhale";
    public static String KEY_TYPE_SUSTAIN = "Sustain";

    public static String KEY_TYPE_TRAINING_MINUTE = "TrainingMinute";
    public static String KEY_TYPE_TRAINING_SECOND = "TrainingSecond";
    public static String KEY_TYPE_TOTAL_CYCLE = "TotalCycle";

    public static String KEY_TYPE_REPORTID = "ReportId";
    public static String KEY_TYPE_REPORT_TIME = "ReportTime";

    /**
     * The type suffixes start with a space so that a column name plus a suffix gives valid SQL,
     * for example "Notes" + textType becomes "Notes TEXT".
     */
    public String createTable = "CREATE TABLE ";
    public String dropTable = "DROP TABLE IF EXISTS ";
    public String textType = " TEXT";
    public String integerType = " INTEGER";
    public String numericType = " NUMERIC";
    public String selectStarFrom = "SELECT  * FROM ";


    public BaseAppDB(@Nullable Context context) {
        // The null cursor factory gives the default cursor; SQLiteOpenHelper compares the version
        // 1 argument with the version stored in the file to decide whether onCreate or onUpgrade
        // runs.
        super(context, "Meditation.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // The tables declare no FOREIGN KEY constraints, so creation order does not matter and
        // links between tables rest only on matching ID values.
        sqLiteDatabase.execSQL(createTrainingTypeTable());
        sqLiteDatabase.execSQL(createTrainingLevelTable());
        sqLiteDatabase.execSQL(createTrainingTaskTable());
        sqLiteDatabase.execSQL(createLevelSubTable());
        sqLiteDatabase.execSQL(createReportTable());
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // IF EXISTS lets each drop run even if that table is missing; onCreate then rebuilds the
        // schema with empty tables.
        sqLiteDatabase.execSQL(dropTable + TABLE_BREATH_TRAINING_TYPE);
        sqLiteDatabase.execSQL(dropTable + TABLE_BREATH_TRAINING_LEVEL);
        sqLiteDatabase.execSQL(dropTable + TABLE_BREATH_TRAINING_TASK);
        sqLiteDatabase.execSQL(dropTable + TABLE_BREATH_TRAINING_LEVELSUB);
        sqLiteDatabase.execSQL(dropTable + TABLE_BREATH_TRAINING_REPORT);
        onCreate(sqLiteDatabase);
    }

    private String createTrainingTypeTable() {
        // With the current names this builds "CREATE TABLE BreathTrainingType ( TrainingId INTEGER
        // primary key AUTOINCREMENT,TrainingName TEXT,isDefaultTraining INTEGER,TrainingSelected
        // INTEGER ) "; only the last column has no trailing comma, because the closing parenthesis
        // follows it.
        String CREATE_TABLE = createTable + TABLE_BREATH_TRAINING_TYPE + " ( ";
        // AUTOINCREMENT on an INTEGER primary key makes SQLite assign the IDs and never reuse an
        // ID after its row is deleted.
        CREATE_TABLE = CREATE_TABLE + KEY_TYPE_TRAINING_TYPE_ID + integerType + " primary key AUTOINCREMENT,";
        CREATE_TABLE = CREATE_TABLE + KEY_TYPE_TRAINING_NAME + textType + ",";
        CREATE_TABLE = CREATE_TABLE + KEY_TYPE_IS_DEFAULT_TRAINING + integerType + ",";
        CREATE_TABLE = CREATE_TABLE + KEY_TYPE_TRAINING_SELECTED + integerType;
        CREATE_TABLE = CREATE_TABLE + " ) ";
        return CREATE_TABLE;
    }

    private String createTrainingLevelTable() {
        String CREATE_TABLE = createTable + TABLE_BREATH_TRAINING_LEVEL + " ( ";
        CREATE_TABLE = CREATE_TABLE + KEY_TYPE_LEVEL_ID + integerType + " primary key AUTOINCREMENT,";
        CREATE_TABLE = CREATE_TABLE + KEY_TYPE_LEVEL_NAME + textType;
        CREATE_TABLE = CREATE_TABLE + " ) ";
        return CREATE_TABLE;
    }

    private String createTrainingTaskTable() {
        String CREATE_TABLE = createTable + TABLE_BREATH_TRAINING_TASK + " ( ";
        // Each task row refers to a training type through TrainingId; the song path and notes are
        // text, and the song and cycle columns hold integer flags.
        CREATE_TABLE = CREATE_TABLE + KEY_TYPE_TRAINING_TASKID + integerType + " primary key AUTOINCREMENT,";
        CREATE_TABLE = CREATE_TABLE + KEY_TYPE_TRAINING_TYPE_ID + integerType + ",";
        CREATE_TABLE = CREATE_TABLE + KEY_TYPE_SECOND_PER_RATIO + integerType + ",";
        CREATE_TABLE = CREATE_TABLE + KEY_TYPE_PREPARING_SECOND + integerType + ",";
        CREATE_TABLE = CREATE_TABLE + KEY_TYPE_SONG_PATH + textType + ",";
        CREATE_TABLE = CREATE_TABLE + KEY_TYPE_NOTE + textType + ",";
        CREATE_TABLE = CREATE_TABLE + KEY_TYPE_IS_DEFAULT_SONG + integerType + ",";
        CREATE_TABLE = CREATE_TABLE + KEY_TYPE_IS_CYCLE + integerType;
        CREATE_TABLE = CREATE_TABLE + " ) ";
        return CREATE_TABLE;
    }

    private String createLevelSubTable() {
        String CREATE_TABLE = createTable + TABLE_BREATH_TRAINING_LEVELSUB + " ( ";
        // No column here is AUTOINCREMENT; the key is the pair of TrainingId and LevelID, so each
        // type holds at most one settings row per level and inserting a second row with the same
        // pair fails.
        CREATE_TABLE = CREATE_TABLE + KEY_TYPE_TRAINING_TYPE_ID + integerType + ",";
        CREATE_TABLE = CREATE_TABLE + KEY_TYPE_LEVEL_ID + integerType + ",";
        CREATE_TABLE = CREATE_TABLE + KEY_TYPE_INHALE + integerType + ",";
        CREATE_TABLE = CREATE_TABLE + KEY_TYPE_RETAIN + integerType + ",";
        CREATE_TABLE = CREATE_TABLE + KEY_TYPE_EXHALE + integerType + ",";
        CREATE_TABLE = CREATE_TABLE + KEY_TYPE_SUSTAIN + integerType + ",";
        CREATE_TABLE = CREATE_TABLE + KEY_TYPE_TRAINING_MINUTE + integerType + ",";
        CREATE_TABLE = CREATE_TABLE + KEY_TYPE_TRAINING_SECOND + integerType + ",";
        CREATE_TABLE = CREATE_TABLE + KEY_TYPE_TOTAL_CYCLE + integerType + ",";
        // This column still ends with a comma because the composite primary key clause follows as
        // the last item in the list.
        CREATE_TABLE = CREATE_TABLE + KEY_TYPE_LEVEL_SELECTED + integerType + ",";
        CREATE_TABLE = CREATE_TABLE + " primary key  (" + KEY_TYPE_TRAINING_TYPE_ID + "," + KEY_TYPE_LEVEL_ID + ")";
        CREATE_TABLE = CREATE_TABLE + " ) ";
        return CREATE_TABLE;
    }

    private String createReportTable() {
        String CREATE_TABLE = createTable + TABLE_BREATH_TRAINING_REPORT + " ( ";
        // Report rows store their own copy of the breath values, ratio and cycle count instead of
        // a LevelID, so a report keeps the settings it ran with even if the level-sub row changes
        // later.
        CREATE_TABLE = CREATE_TABLE + KEY_TYPE_REPORTID + integerType + " primary key AUTOINCREMENT,";
        CREATE_TABLE = CREATE_TABLE + KEY_TYPE_TRAINING_TYPE_ID + integerType + ",";
        CREATE_TABLE = CREATE_TABLE + KEY_TYPE_INHALE + integerType + ",";
        CREATE_TABLE = CREATE_TABLE + KEY_TYPE_RETAIN + integerType + ",";
        CREATE_TABLE = CREATE_TABLE + KEY_TYPE_EXHALE + integerType + ",";
        CREATE_TABLE = CREATE_TABLE + KEY_TYPE_SUSTAIN + integerType + ",";
        CREATE_TABLE = CREATE_TABLE + KEY_TYPE_SECOND_PER_RATIO + integerType + ",";
        CREATE_TABLE = CREATE_TABLE + KEY_TYPE_TOTAL_CYCLE + integerType + ",";
        // ReportTime uses NUMERIC affinity, so number values are stored as numbers and text that
        // reads as a number is converted to one.
        CREATE_TABLE = CREATE_TABLE + KEY_TYPE_REPORT_TIME + numericType;
        CREATE_TABLE = CREATE_TABLE + " ) ";
        return CREATE_TABLE;
    }
}
