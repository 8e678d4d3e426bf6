/*
 * Keeps one process-wide Room database over the six listed entities and exposes its two DAOs.
 * getAppDatabase builds it lazily from the application context, and builds a new one once the held
 * instance has been closed. The tests close it after each test and rely on that rebuild.
 */
package com.ixlevex.breathe.meditation.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixlevex.breathe.meditation.Utils.AppConstant;
import com.ixlevex.breathe.meditation.meditation.model.Downloads;
import com.ixlevex.breathe.meditation.room.model.BreathTrainingLevel;
import com.ixlevex.breathe.meditation.room.model.BreathTrainingLevelSub;
import com.ixlevex.breathe.meditation.room.model.BreathTrainingReport;
import com.ixlevex.breathe.meditation.room.model.BreathTrainingTask;
import com.ixlevex.breathe.meditation.room.model.BreathTrainingType;

/**
 * One database on the file AppConstant.APP_DB_NAME; Room finds AppDataBase_Impl by name. Queries
 * may run on the main thread, as DemoDB and the players call them there.
 */
@Database(entities = {Downloads.class, BreathTrainingLevel.class, BreathTrainingLevelSub.class, BreathTrainingReport.class,
        BreathTrainingTask.class, BreathTrainingType.class}, version = AppConstant.APP_DB_VERSION, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {

    // Written and read only inside the synchronized getter, so concurrent first calls build a
    // single instance.
    private static AppDataBase INSTANCE;

    public abstract DataDao dataDao();

    public abstract DownloadDataDao downloadDataDao();

    public static synchronized AppDataBase getAppDatabase(Context context) {
        // A closed instance is replaced rather than returned, so a close() by one caller does not
        // hand later callers a dead database.
        if (INSTANCE == null || !INSTANCE.isOpen()) {
            // The application context is used, so the database does not keep the caller's activity
            // alive.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, AppConstant.APP_DB_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }
}
