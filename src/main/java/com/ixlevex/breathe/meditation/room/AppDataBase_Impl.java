/*
 * Builds and opens the SQLite database behind AppDataBase. A RoomOpenHelper delegate creates,
 * drops and validates six tables, the invalidation tracker watches those same six tables, and two
 * DAO accessors each lazily create one implementation that is bound to this database and shared by
 * all callers. Room calls createOpenHelper and createInvalidationTracker while setting the
 * database up; when the database opens, onOpen stores the live connection and starts invalidation
 * tracking before any user callback runs. The table names, columns and primary keys must agree
 * across createAllTables, onValidateSchema, dropAllTables, createInvalidationTracker and
 * clearAllTables, or opening fails validation or a table gets skipped.
 */
package com.ixlevex.breathe.meditation.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Set lazily in downloadDataDao(). It is volatile so that the unlocked null check there sees a
  // fully published instance written by another thread.
  private volatile DownloadDataDao _downloadDataDao;

  // Filled by dataDao() with the same lazy, double-checked pattern as _downloadDataDao.
  private volatile DataDao _dataDao;

  // Wraps the schema callbacks below in a RoomOpenHelper and passes it to the configured
  // open-helper factory. The callbacks do not run here; they run when the returned helper opens
  // the database.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The 1 given to the delegate is the schema version. The first string after the delegate must
    // equal the hash that createAllTables writes into room_master_table, because RoomOpenHelper
    // compares the stored value with these strings when it opens the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // The column types, NOT NULL flags and primary-key order in each CREATE statement are
        // exactly what onValidateSchema expects, so any change here needs the matching change
        // there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `downloadData` (`did` TEXT NOT NULL, `dname` TEXT, `sname` TEXT, `imageurl` TEXT, `fav` INTEGER NOT NULL, PRIMARY KEY(`did`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BreathTrainingLevel` (`LevelID` TEXT NOT NULL, `LevelName` TEXT, PRIMARY KEY(`LevelID`))");
        // Composite key (TrainingId, LevelID): the same TrainingId may appear once per LevelID,
        // and onValidateSchema checks these as key positions 1 and 2.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BreathTrainingLevelSub` (`TrainingId` TEXT NOT NULL, `LevelID` TEXT NOT NULL, `Inhale` INTEGER NOT NULL, `Retain` INTEGER NOT NULL, `Exhale` INTEGER NOT NULL, `Sustain` INTEGER NOT NULL, `TrainingMinute` INTEGER NOT NULL, `TrainingSecond` INTEGER NOT NULL, `TotalCycle` INTEGER NOT NULL, `LevelSelected` INTEGER NOT NULL, PRIMARY KEY(`TrainingId`, `LevelID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BreathTrainingReport` (`ReportId` TEXT NOT NULL, `TrainingId` TEXT, `Inhale` INTEGER NOT NULL, `Retain` INTEGER NOT NULL, `Exhale` INTEGER NOT NULL, `Sustain` INTEGER NOT NULL, `SecondPerRatio` INTEGER NOT NULL, `TotalCycle` INTEGER NOT NULL, `ReportTime` INTEGER NOT NULL, PRIMARY KEY(`ReportId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BreathTrainingTask` (`TrainingTaskId` TEXT NOT NULL, `TrainingId` TEXT, `SecondPerRatio` INTEGER NOT NULL, `PreparingSecond` INTEGER NOT NULL, `SongPath` TEXT, `Notes` TEXT, `IsDefaultSong` INTEGER NOT NULL, `ISCycleWise` INTEGER NOT NULL, PRIMARY KEY(`TrainingTaskId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BreathTrainingType` (`TrainingId` TEXT NOT NULL, `TrainingName` TEXT, `isDefaultTraining` INTEGER NOT NULL, `TrainingSelected` INTEGER NOT NULL, PRIMARY KEY(`TrainingId`))");
        // room_master_table holds one row under a fixed id. INSERT OR REPLACE overwrites that row
        // instead of adding a second one, so only one stored hash is ever kept.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0d62f91b11ab486b9e84c72ceafae321')");
      }

      // Drops the six app tables but leaves room_master_table in place, then notifies each
      // registered callback of the destructive migration, after the drops have run.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `downloadData`");
        _db.execSQL("DROP TABLE IF EXISTS `BreathTrainingLevel`");
        _db.execSQL("DROP TABLE IF EXISTS `BreathTrainingLevelSub`");
        _db.execSQL("DROP TABLE IF EXISTS `BreathTrainingReport`");
        _db.execSQL("DROP TABLE IF EXISTS `BreathTrainingTask`");
        _db.execSQL("DROP TABLE IF EXISTS `BreathTrainingType`");
        // mCallbacks is checked for null before the loop; onCreate and onOpen use the same guard.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs for a fresh database and only forwards to the registered callbacks; the tables
      // themselves come from createAllTables.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // mDatabase is set before internalInitInvalidationTracker so that tracking uses this open
        // connection. The callbacks run last, so they see a database whose tracking is already set
        // up.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before a migration runs; onPostMigrate below is empty.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      // Compares each of the six tables, in order, with the live schema. It returns a failed
      // result with an Expected/Found message at the first mismatch, and returns a valid result
      // only when all six match.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsDownloadData = new HashMap<String, TableInfo.Column>(5);
        // The Column arguments are name, type affinity, notNull, primary-key position (0 means not
        // in the key) and a default value (none). did is key position 1, matching PRIMARY
        // KEY(`did`) in the DDL.
        _columnsDownloadData.put("did", new TableInfo.Column("did", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadData.put("dname", new TableInfo.Column("dname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadData.put("sname", new TableInfo.Column("sname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadData.put("imageurl", new TableInfo.Column("imageurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadData.put("fav", new TableInfo.Column("fav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected foreign-key and index sets are empty, so the live table must also have none
        // for equals to succeed.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadData = new TableInfo("downloadData", _columnsDownloadData, _foreignKeysDownloadData, _indicesDownloadData);
        // TableInfo.read loads the table's current shape from SQLite for the comparison with the
        // expected info.
        final TableInfo _existingDownloadData = TableInfo.read(_db, "downloadData");
        if (!_infoDownloadData.equals(_existingDownloadData)) {
          // The message names the table and its entity class, then appends both the expected and
          // the found schema so the differing part can be seen.
          return new RoomOpenHelper.ValidationResult(false, "downloadData(com.ixlevex.breathe.meditation.meditation.model.Downloads).\n"
                  + " Expected:\n" + _infoDownloadData + "\n"
                  + " Found:\n" + _existingDownloadData);
        }
        final HashMap<String, TableInfo.Column> _columnsBreathTrainingLevel = new HashMap<String, TableInfo.Column>(2);
        _columnsBreathTrainingLevel.put("LevelID", new TableInfo.Column("LevelID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreathTrainingLevel.put("LevelName", new TableInfo.Column("LevelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBreathTrainingLevel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBreathTrainingLevel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBreathTrainingLevel = new TableInfo("BreathTrainingLevel", _columnsBreathTrainingLevel, _foreignKeysBreathTrainingLevel, _indicesBreathTrainingLevel);
        final TableInfo _existingBreathTrainingLevel = TableInfo.read(_db, "BreathTrainingLevel");
        if (!_infoBreathTrainingLevel.equals(_existingBreathTrainingLevel)) {
          return new RoomOpenHelper.ValidationResult(false, "BreathTrainingLevel(com.ixlevex.breathe.meditation.room.model.BreathTrainingLevel).\n"
                  + " Expected:\n" + _infoBreathTrainingLevel + "\n"
                  + " Found:\n" + _existingBreathTrainingLevel);
        }
        final HashMap<String, TableInfo.Column> _columnsBreathTrainingLevelSub = new HashMap<String, TableInfo.Column>(10);
        _columnsBreathTrainingLevelSub.put("TrainingId", new TableInfo.Column("TrainingId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // LevelID is primary-key position 2, after TrainingId at position 1, matching PRIMARY
        // KEY(`TrainingId`, `LevelID`). Swapping the positions would fail validation.
        _columnsBreathTrainingLevelSub.put("LevelID", new TableInfo.Column("LevelID", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreathTrainingLevelSub.put("Inhale", new TableInfo.Column("Inhale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreathTrainingLevelSub.put("Retain", new TableInfo.Column("Retain", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreathTrainingLevelSub.put("Exhale", new TableInfo.Column("Exhale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreathTrainingLevelSub.put("Sustain", new TableInfo.Column("Sustain", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreathTrainingLevelSub.put("TrainingMinute", new TableInfo.Column("TrainingMinute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreathTrainingLevelSub.put("TrainingSecond", new TableInfo.Column("TrainingSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreathTrainingLevelSub.put("TotalCycle", new TableInfo.Column("TotalCycle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreathTrainingLevelSub.put("LevelSelected", new TableInfo.Column("LevelSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBreathTrainingLevelSub = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBreathTrainingLevelSub = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBreathTrainingLevelSub = new TableInfo("BreathTrainingLevelSub", _columnsBreathTrainingLevelSub, _foreignKeysBreathTrainingLevelSub, _indicesBreathTrainingLevelSub);
        final TableInfo _existingBreathTrainingLevelSub = TableInfo.read(_db, "BreathTrainingLevelSub");
        if (!_infoBreathTrainingLevelSub.equals(_existingBreathTrainingLevelSub)) {
          return new RoomOpenHelper.ValidationResult(false, "BreathTrainingLevelSub(com.ixlevex.breathe.meditation.room.model.BreathTrainingLevelSub).\n"
                  + " Expected:\n" + _infoBreathTrainingLevelSub + "\n"
                  + " Found:\n" + _existingBreathTrainingLevelSub);
        }
        final HashMap<String, TableInfo.Column> _columnsBreathTrainingReport = new HashMap<String, TableInfo.Column>(9);
        _columnsBreathTrainingReport.put("ReportId", new TableInfo.Column("ReportId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Here TrainingId is nullable (notNull false), unlike in BreathTrainingLevelSub and
        // BreathTrainingType, where it is a NOT NULL key column.
        _columnsBreathTrainingReport.put("TrainingId", new TableInfo.Column("TrainingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreathTrainingReport.put("Inhale", new TableInfo.Column("Inhale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreathTrainingReport.put("Retain", new TableInfo.Column("Retain", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreathTrainingReport.put("Exhale", new TableInfo.Column("Exhale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreathTrainingReport.put("Sustain", new TableInfo.Column("Sustain", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreathTrainingReport.put("SecondPerRatio", new TableInfo.Column("SecondPerRatio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreathTrainingReport.put("TotalCycle", new TableInfo.Column("TotalCycle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreathTrainingReport.put("ReportTime", new TableInfo.Column("ReportTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBreathTrainingReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBreathTrainingReport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBreathTrainingReport = new TableInfo("BreathTrainingReport", _columnsBreathTrainingReport, _foreignKeysBreathTrainingReport, _indicesBreathTrainingReport);
        final TableInfo _existingBreathTrainingReport = TableInfo.read(_db, "BreathTrainingReport");
        if (!_infoBreathTrainingReport.equals(_existingBreathTrainingReport)) {
          return new RoomOpenHelper.ValidationResult(false, "BreathTrainingReport(com.ixlevex.breathe.meditation.room.model.BreathTrainingReport).\n"
                  + " Expected:\n" + _infoBreathTrainingReport + "\n"
                  + " Found:\n" + _existingBreathTrainingReport);
        }
        final HashMap<String, TableInfo.Column> _columnsBreathTrainingTask = new HashMap<String, TableInfo.Column>(8);
        _columnsBreathTrainingTask.put("TrainingTaskId", new TableInfo.Column("TrainingTaskId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreathTrainingTask.put("TrainingId", new TableInfo.Column("TrainingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreathTrainingTask.put("SecondPerRatio", new TableInfo.Column("SecondPerRatio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreathTrainingTask.put("PreparingSecond", new TableInfo.Column("PreparingSecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreathTrainingTask.put("SongPath", new TableInfo.Column("SongPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreathTrainingTask.put("Notes", new TableInfo.Column("Notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreathTrainingTask.put("IsDefaultSong", new TableInfo.Column("IsDefaultSong", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreathTrainingTask.put("ISCycleWise", new TableInfo.Column("ISCycleWise", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBreathTrainingTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBreathTrainingTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBreathTrainingTask = new TableInfo("BreathTrainingTask", _columnsBreathTrainingTask, _foreignKeysBreathTrainingTask, _indicesBreathTrainingTask);
        final TableInfo _existingBreathTrainingTask = TableInfo.read(_db, "BreathTrainingTask");
        if (!_infoBreathTrainingTask.equals(_existingBreathTrainingTask)) {
          return new RoomOpenHelper.ValidationResult(false, "BreathTrainingTask(com.ixlevex.breathe.meditation.room.model.BreathTrainingTask).\n"
                  + " Expected:\n" + _infoBreathTrainingTask + "\n"
                  + " Found:\n" + _existingBreathTrainingTask);
        }
        final HashMap<String, TableInfo.Column> _columnsBreathTrainingType = new HashMap<String, TableInfo.Column>(4);
        _columnsBreathTrainingType.put("TrainingId", new TableInfo.Column("TrainingId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreathTrainingType.put("TrainingName", new TableInfo.Column("TrainingName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreathTrainingType.put("isDefaultTraining", new TableInfo.Column("isDefaultTraining", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreathTrainingType.put("TrainingSelected", new TableInfo.Column("TrainingSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBreathTrainingType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBreathTrainingType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBreathTrainingType = new TableInfo("BreathTrainingType", _columnsBreathTrainingType, _foreignKeysBreathTrainingType, _indicesBreathTrainingType);
        final TableInfo _existingBreathTrainingType = TableInfo.read(_db, "BreathTrainingType");
        if (!_infoBreathTrainingType.equals(_existingBreathTrainingType)) {
          return new RoomOpenHelper.ValidationResult(false, "BreathTrainingType(com.ixlevex.breathe.meditation.room.model.BreathTrainingType).\n"
                  + " Expected:\n" + _infoBreathTrainingType + "\n"
                  + " Found:\n" + _existingBreathTrainingType);
        }
        // Reached only when every one of the six tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0d62f91b11ab486b9e84c72ceafae321", "e6a64474f3095e48b4f8c027a68ae075");
    // The database file name and context come from the builder configuration. The RoomOpenHelper
    // callback is attached so that creation, validation and opening all go through it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the six tables that invalidation tracking watches. The two empty maps mean no shadow
  // tables and no views. A table that is added to the schema but left out of this list would not
  // notify observers.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "downloadData","BreathTrainingLevel","BreathTrainingLevelSub","BreathTrainingReport","BreathTrainingTask","BreathTrainingType");
  }

  // Deletes every row from the six tables in one transaction, then checkpoints the write-ahead log
  // and vacuums to reclaim file space. assertNotMainThread rejects calls made on the main thread.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six DELETEs commit together. If one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `downloadData`");
      _db.execSQL("DELETE FROM `BreathTrainingLevel`");
      _db.execSQL("DELETE FROM `BreathTrainingLevelSub`");
      _db.execSQL("DELETE FROM `BreathTrainingReport`");
      _db.execSQL("DELETE FROM `BreathTrainingTask`");
      _db.execSQL("DELETE FROM `BreathTrainingType`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM sit in finally, so they run even after a failed delete; the
      // cursor is closed at once because only the side effect is needed. VACUUM is skipped while a
      // transaction is still open, since SQLite does not allow VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes returned by its implementation's
  // getRequiredConverters.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DownloadDataDao.class, DownloadDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DataDao.class, DataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns a new empty set; this schema requires no auto-migration specs.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list, so Room gets no auto-migrations from this database.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Double-checked lazy init. Once the field is set, the volatile read skips the lock. Inside the
  // lock the null check is repeated, so two racing threads still create only one
  // DownloadDataDao_Impl, and every caller then shares it.
  @Override
  public DownloadDataDao downloadDataDao() {
    if (_downloadDataDao != null) {
      return _downloadDataDao;
    } else {
      synchronized(this) {
        if(_downloadDataDao == null) {
          _downloadDataDao = new DownloadDataDao_Impl(this);
        }
        return _downloadDataDao;
      }
    }
  }

  // Uses the same double-checked pattern as downloadDataDao() and locks on the same database
  // instance, so the two accessors contend only while an instance is first created.
  @Override
  public DataDao dataDao() {
    if (_dataDao != null) {
      return _dataDao;
    } else {
      synchronized(this) {
        if(_dataDao == null) {
          _dataDao = new DataDao_Impl(this);
        }
        return _dataDao;
      }
    }
  }
}
