/*
 * Stores and reads breathing-training data through Room: five insertion adapters each write one
 * row into BreathTrainingType, BreathTrainingLevel, BreathTrainingTask, BreathTrainingLevelSub or
 * BreathTrainingReport, fixed UPDATE and DELETE statements change selection flags, timings and
 * songs or remove rows, and read methods turn cursor rows into model objects. All adapters and
 * statements are built once in the constructor over one shared RoomDatabase and reused by later
 * calls. Each write runs in its own transaction, which commits only if execution returns normally.
 * Apart from getCount, every read runs a query the caller builds and fills only the columns that
 * query returns.
 */
package com.ixlevex.breathe.meditation.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlevex.breathe.meditation.model.BreathModel;
import com.ixlevex.breathe.meditation.model.BreatheChart;
import com.ixlevex.breathe.meditation.model.ReportDataModel;
import com.ixlevex.breathe.meditation.model.ReportModel;
import com.ixlevex.breathe.meditation.room.model.BreathTrainingLevel;
import com.ixlevex.breathe.meditation.room.model.BreathTrainingLevelSub;
import com.ixlevex.breathe.meditation.room.model.BreathTrainingReport;
import com.ixlevex.breathe.meditation.room.model.BreathTrainingTask;
import com.ixlevex.breathe.meditation.room.model.BreathTrainingType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements DataDao synchronously: every method does its database work on the calling thread and
 * returns its result directly, with no observable or asynchronous wrapper. Between calls the
 * object keeps only the database handle and the reusable statement objects, so one instance can
 * serve any number of calls in sequence.
 */
@SuppressWarnings("unchecked")
public final class DataDao_Impl implements DataDao {
  /**
   * Database handle shared by every adapter and statement below. All transactions begin and end on
   * it, so a write from this class that runs while the caller already holds a transaction on the
   * same database nests inside that outer transaction instead of committing on its own.
   */
  private final RoomDatabase __db;

  /**
   * Holds the reusable INSERT for BreathTrainingType rows. The four adapters that follow work the
   * same way, one per table, and each is used by exactly one insert overload.
   */
  private final EntityInsertionAdapter<BreathTrainingType> __insertionAdapterOfBreathTrainingType;

  private final EntityInsertionAdapter<BreathTrainingLevel> __insertionAdapterOfBreathTrainingLevel;

  private final EntityInsertionAdapter<BreathTrainingTask> __insertionAdapterOfBreathTrainingTask;

  private final EntityInsertionAdapter<BreathTrainingLevelSub> __insertionAdapterOfBreathTrainingLevelSub;

  private final EntityInsertionAdapter<BreathTrainingReport> __insertionAdapterOfBreathTrainingReport;

  /**
   * Reusable UPDATE that moves every BreathTrainingType row from one TrainingSelected value to
   * another; used only by unSelectedTrainingBreath.
   */
  private final SharedSQLiteStatement __preparedStmtOfUnSelectedTrainingBreath;

  /**
   * Reusable UPDATE of TrainingSelected for a single TrainingId; used by updateTrainingBreath.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTrainingBreath;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTrainingName;

  /**
   * Reusable DELETE of BreathTrainingType rows by TrainingId; no other table is touched by this
   * statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTrainingTypeData;

  /**
   * The four task statements from here to __preparedStmtOfUpdateSongofTraining all filter on
   * TrainingTaskId and TrainingId together, while __preparedStmtOfDeleteTrainingTaskID filters on
   * TrainingTaskId alone.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTimerType;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSecondPerRatio;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePreparingSeconds;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSongofTraining;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTrainingTaskID;

  /**
   * The level-sub statements address one row by TrainingId and LevelID, except
   * __preparedStmtOfUpdateLevelSelection, which matches every level of a training.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTimeAndCycle;

  /**
   * Changes LevelSelected for one level of one training.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLevelSelectionByLeval;

  /**
   * Changes LevelSelected for all levels of one training at once.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLevelSelection;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRatioofBreath;

  private final SharedSQLiteStatement __preparedStmtOfDetleteLevelSubData;

  /**
   * Removes a single report by ReportId, whereas __preparedStmtOfDeleteLogDatafromTrainingType
   * removes all reports of a training.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLogData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLogDatafromTrainingType;

  /**
   * Builds every adapter and statement up front. Each one only supplies its SQL text and, for
   * inserts, how to bind an entity; the compiled statement is created against __db when it is
   * first acquired, so constructing this object does not touch the database.
   */
  public DataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBreathTrainingType = new EntityInsertionAdapter<BreathTrainingType>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT: if the row breaks a table constraint such as a duplicate key, the
        // statement aborts and the insert throws, and the calling insert method then ends its
        // transaction without success. Placeholders 1 to 4 follow the column list, so bind must
        // keep the same order.
        return "INSERT OR ABORT INTO `BreathTrainingType` (`TrainingId`,`TrainingName`,`isDefaultTraining`,`TrainingSelected`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BreathTrainingType value) {
        // bindString does not accept null, so a null id or name is written as SQL NULL through
        // bindNull instead.
        if (value.getTrainingId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTrainingId());
        }
        if (value.getTrainingName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTrainingName());
        }
        // Int-valued fields are widened to long and have no null case; flag values such as
        // isDefaultTraining and TrainingSelected are stored exactly as given, with no range check.
        stmt.bindLong(3, value.getIsDefaultTraining());
        stmt.bindLong(4, value.getTrainingSelected());
      }
    };
    this.__insertionAdapterOfBreathTrainingLevel = new EntityInsertionAdapter<BreathTrainingLevel>(__db) {
      @Override
      public String createQuery() {
        // Only an id and a display name are stored for a level; both may be NULL.
        return "INSERT OR ABORT INTO `BreathTrainingLevel` (`LevelID`,`LevelName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BreathTrainingLevel value) {
        if (value.getLevelID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLevelID());
        }
        if (value.getLevelName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLevelName());
        }
      }
    };
    this.__insertionAdapterOfBreathTrainingTask = new EntityInsertionAdapter<BreathTrainingTask>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders in column order. SongPath and Notes may be bound as NULL, while
        // SecondPerRatio, PreparingSecond, IsDefaultSong and ISCycleWise are always bound as
        // numbers.
        return "INSERT OR ABORT INTO `BreathTrainingTask` (`TrainingTaskId`,`TrainingId`,`SecondPerRatio`,`PreparingSecond`,`SongPath`,`Notes`,`IsDefaultSong`,`ISCycleWise`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BreathTrainingTask value) {
        if (value.getTrainingTaskId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTrainingTaskId());
        }
        if (value.getTrainingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTrainingId());
        }
        // Indexes 3 and 4 must match SecondPerRatio and PreparingSecond in the column list above;
        // swapping them would store each value in the other column without any error.
        stmt.bindLong(3, value.getSecondPerRatio());
        stmt.bindLong(4, value.getPreparingSecond());
        if (value.getSongPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSongPath());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNotes());
        }
        stmt.bindLong(7, value.getIsDefaultSong());
        stmt.bindLong(8, value.getISCycleWise());
      }
    };
    this.__insertionAdapterOfBreathTrainingLevelSub = new EntityInsertionAdapter<BreathTrainingLevelSub>(__db) {
      @Override
      public String createQuery() {
        // Ten columns: the two ids come first, then eight numbers bound at indexes 3 to 10. The
        // update and delete statements for this table find a row by TrainingId and LevelID
        // together, so those two values are what later calls must reproduce.
        return "INSERT OR ABORT INTO `BreathTrainingLevelSub` (`TrainingId`,`LevelID`,`Inhale`,`Retain`,`Exhale`,`Sustain`,`TrainingMinute`,`TrainingSecond`,`TotalCycle`,`LevelSelected`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BreathTrainingLevelSub value) {
        if (value.getTrainingId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTrainingId());
        }
        if (value.getLevelID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLevelID());
        }
        // The breath phases are bound in column order Inhale, Retain, Exhale, Sustain, which
        // differs from the order used by updateRatioofBreath's SQL; each index here follows this
        // INSERT's own column list.
        stmt.bindLong(3, value.getInhale());
        stmt.bindLong(4, value.getRetain());
        stmt.bindLong(5, value.getExhale());
        stmt.bindLong(6, value.getSustain());
        stmt.bindLong(7, value.getTrainingMinute());
        stmt.bindLong(8, value.getTrainingSecond());
        stmt.bindLong(9, value.getTotalCycle());
        // LevelSelected is the last placeholder, and the two selection updates below rewrite it
        // later.
        stmt.bindLong(10, value.getLevelSelected());
      }
    };
    this.__insertionAdapterOfBreathTrainingReport = new EntityInsertionAdapter<BreathTrainingReport>(__db) {
      @Override
      public String createQuery() {
        // One report row per saved session: the phase values, SecondPerRatio and TotalCycle are
        // copied into the report, and ReportTime is the last placeholder.
        return "INSERT OR ABORT INTO `BreathTrainingReport` (`ReportId`,`TrainingId`,`Inhale`,`Retain`,`Exhale`,`Sustain`,`SecondPerRatio`,`TotalCycle`,`ReportTime`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BreathTrainingReport value) {
        if (value.getReportId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReportId());
        }
        if (value.getTrainingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTrainingId());
        }
        // All report values except the two ids are numbers, so they are bound without a null
        // check.
        stmt.bindLong(3, value.getInhale());
        stmt.bindLong(4, value.getRetain());
        stmt.bindLong(5, value.getExhale());
        stmt.bindLong(6, value.getSustain());
        stmt.bindLong(7, value.getSecondPerRatio());
        stmt.bindLong(8, value.getTotalCycle());
        stmt.bindLong(9, value.getReportTime());
      }
    };
    this.__preparedStmtOfUnSelectedTrainingBreath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both the new value and the value to match are parameters, so one call rewrites every row
        // whose flag equals the second placeholder; with no TrainingId condition it can change
        // many rows or none.
        final String _query = "UPDATE BreathTrainingType SET TrainingSelected = ? WHERE TrainingSelected=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTrainingBreath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only the row with the given TrainingId, in contrast to the statement above,
        // which matches on the flag value.
        final String _query = "UPDATE BreathTrainingType SET TrainingSelected = ? WHERE TrainingId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTrainingName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL name is allowed and sets TrainingName to NULL.
        final String _query = "UPDATE BreathTrainingType SET TrainingName =? WHERE TrainingId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTrainingTypeData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only BreathTrainingType rows; rows in other tables that carry the same
        // TrainingId are not deleted by this statement.
        final String _query = "DELETE  FROM BreathTrainingType WHERE TrainingId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTimerType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both ids must match, so a task id found under a different training is not changed.
        final String _query = "UPDATE BreathTrainingTask SET ISCycleWise =? WHERE TrainingTaskId=? and TrainingId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSecondPerRatio = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BreathTrainingTask SET SecondPerRatio =? WHERE TrainingTaskId=? and TrainingId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePreparingSeconds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BreathTrainingTask SET PreparingSecond =? WHERE TrainingTaskId=? and TrainingId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSongofTraining = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Path and default-song flag change in one statement, so a reader never sees the new path
        // with the old flag from this call.
        final String _query = "UPDATE BreathTrainingTask SET SongPath =?,IsDefaultSong=? WHERE TrainingTaskId=? and TrainingId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTrainingTaskID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the task updates above, only TrainingTaskId is compared here.
        final String _query = "DELETE  FROM BreathTrainingTask WHERE TrainingTaskId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTimeAndCycle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Minutes, seconds and cycle count are written together; no relation between them is
        // enforced by the SQL.
        final String _query = "UPDATE BreathTrainingLevelSub SET TrainingMinute =?,TrainingSecond =? ,TotalCycle =? WHERE TrainingId=? and LevelID=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLevelSelectionByLeval = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE BreathTrainingLevelSub SET LevelSelected=? WHERE TrainingId=? and LevelID=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLevelSelection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No LevelID condition: every level row of the training receives the same LevelSelected
        // value.
        final String _query = "UPDATE BreathTrainingLevelSub SET LevelSelected=? WHERE TrainingId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRatioofBreath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SET order here is Inhale, Exhale, Retain, Sustain, so updateRatioofBreath binds its
        // arguments in this order rather than in its parameter order.
        final String _query = "UPDATE BreathTrainingLevelSub SET Inhale =?,Exhale =?,Retain=?,Sustain=? WHERE TrainingId=? and LevelID=?";
        return _query;
      }
    };
    this.__preparedStmtOfDetleteLevelSubData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both ids must match, so deleting one level leaves that training's other levels in place.
        final String _query = "DELETE  FROM BreathTrainingLevelSub WHERE TrainingId=? and LevelID=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLogData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM BreathTrainingReport WHERE ReportId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLogDatafromTrainingType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every report of the training in one statement; the return value counts all rows
        // deleted.
        final String _query = "DELETE  FROM BreathTrainingReport WHERE TrainingId=?";
        return _query;
      }
    };
  }

  /**
   * Runs the insert in its own transaction. The row id is returned only after
   * setTransactionSuccessful; if the adapter throws, for example on an aborted constraint
   * conflict, the finally block ends the transaction without success, so it is rolled back and the
   * exception reaches the caller.
   */
  @Override
  public long insert(final BreathTrainingType rowModel) {
    // Throws if the calling thread is inside Room's coroutine-based transaction, where this
    // blocking call is not permitted.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds rowModel through the adapter's bind method and returns the SQLite
      // row id of the new row.
      long _result = __insertionAdapterOfBreathTrainingType.insertAndReturnId(rowModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as the BreathTrainingType insert, writing one BreathTrainingLevel
   * row.
   */
  @Override
  public long insert(final BreathTrainingLevel rowModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBreathTrainingLevel.insertAndReturnId(rowModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same pattern for one BreathTrainingTask row; a conflict aborts and rolls back just this
   * insert.
   */
  @Override
  public long insert(final BreathTrainingTask rowModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBreathTrainingTask.insertAndReturnId(rowModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same pattern for one BreathTrainingLevelSub row.
   */
  @Override
  public long insert(final BreathTrainingLevelSub rowModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBreathTrainingLevelSub.insertAndReturnId(rowModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same pattern for one BreathTrainingReport row.
   */
  @Override
  public long insert(final BreathTrainingReport rowModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBreathTrainingReport.insertAndReturnId(rowModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Parameters arrive as (value to match, new value) but the placeholders are (new value, value to
   * match), so TrainingUnSelected is bound first. Example: unSelectedTrainingBreath(1, 0) runs SET
   * TrainingSelected = 0 WHERE TrainingSelected = 1 and returns how many rows it changed, which is
   * 0 if no row was flagged 1.
   */
  @Override
  public int unSelectedTrainingBreath(final int TrainingSelected, final int TrainingUnSelected) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement when it is free, or a fresh one while
    // another call holds it; the release in the finally block must run, or the cached statement is
    // never handed out again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnSelectedTrainingBreath.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, TrainingUnSelected);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, TrainingSelected);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed, which becomes this method's
      // result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction is ended first, then the statement is returned to its holder, so both
      // happen even when execution throws.
      __db.endTransaction();
      __preparedStmtOfUnSelectedTrainingBreath.release(_stmt);
    }
  }

  /**
   * Sets TrainingSelected for the row with this id. Paired with unSelectedTrainingBreath it can
   * move a selection: unSelectedTrainingBreath(1, 0) followed by updateTrainingBreath(id, 1)
   * leaves only that id at 1, though the two calls run in separate transactions.
   */
  @Override
  public int updateTrainingBreath(final String TrainingId, final int TrainingSelected) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTrainingBreath.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, TrainingSelected);
    _argIndex = 2;
    // A null id binds NULL, and TrainingId = NULL is never true in SQL, so the update then matches
    // no row and returns 0; the same holds for every null id in the methods below.
    if (TrainingId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, TrainingId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTrainingBreath.release(_stmt);
    }
  }

  /**
   * Returns the number of rows whose TrainingId matched, 0 when the id is unknown; a null name
   * stores NULL.
   */
  @Override
  public int updateTrainingName(final String name, final String trainingId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTrainingName.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (trainingId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, trainingId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTrainingName.release(_stmt);
    }
  }

  /**
   * trainigTaskID is compared with the TrainingId column of BreathTrainingType. Report rows for
   * that id are removed only through deleteLogDatafromTrainingType, as a separate call.
   */
  @Override
  public int deleteTrainingTypeData(final String trainigTaskID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrainingTypeData.acquire();
    int _argIndex = 1;
    if (trainigTaskID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, trainigTaskID);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTrainingTypeData.release(_stmt);
    }
  }

  /**
   * Writes type into ISCycleWise of the task row that matches both ids. type is bound at index 1
   * and the ids at 2 and 3, matching the SQL rather than the parameter list.
   */
  @Override
  public int updateTimerType(final String trainingtaskid, final String trainingid,
      final int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTimerType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    _argIndex = 2;
    if (trainingtaskid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, trainingtaskid);
    }
    _argIndex = 3;
    if (trainingid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, trainingid);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTimerType.release(_stmt);
    }
  }

  /**
   * Writes second into SecondPerRatio of the task row matching both ids; no range check is made,
   * so 0 or a negative value is stored as given.
   */
  @Override
  public int updateSecondPerRatio(final String trainingtaskid, final String trainingid,
      final int second) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSecondPerRatio.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, second);
    _argIndex = 2;
    if (trainingtaskid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, trainingtaskid);
    }
    _argIndex = 3;
    if (trainingid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, trainingid);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSecondPerRatio.release(_stmt);
    }
  }

  /**
   * Writes second into PreparingSecond with the same two-id match as updateSecondPerRatio.
   */
  @Override
  public int updatePreparingSeconds(final String trainingtaskid, final String trainingid,
      final int second) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePreparingSeconds.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, second);
    _argIndex = 2;
    if (trainingtaskid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, trainingtaskid);
    }
    _argIndex = 3;
    if (trainingid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, trainingid);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePreparingSeconds.release(_stmt);
    }
  }

  /**
   * songpath goes to placeholder 1 and songtype to 2 although they are the third and fourth
   * parameters, and the ids follow at 3 and 4. A null songpath sets SongPath to NULL while
   * IsDefaultSong still receives songtype.
   */
  @Override
  public int updateSongofTraining(final String trainingtaskid, final String trainingid,
      final String songpath, final int songtype) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSongofTraining.acquire();
    int _argIndex = 1;
    if (songpath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, songpath);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, songtype);
    _argIndex = 3;
    if (trainingtaskid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, trainingtaskid);
    }
    _argIndex = 4;
    if (trainingid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, trainingid);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSongofTraining.release(_stmt);
    }
  }

  /**
   * Deletes by TrainingTaskId alone, so every task row with that id is removed whatever training
   * it belongs to; the result counts them.
   */
  @Override
  public int deleteTrainingTaskID(final String trainigTaskID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrainingTaskID.acquire();
    int _argIndex = 1;
    if (trainigTaskID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, trainigTaskID);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTrainingTaskID.release(_stmt);
    }
  }

  /**
   * Example: updateTimeAndCycle(5, 30, 12, t, l) sets TrainingMinute 5, TrainingSecond 30 and
   * TotalCycle 12 on the row with TrainingId t and LevelID l, and returns 1 if exactly one such
   * row exists.
   */
  @Override
  public int updateTimeAndCycle(final int minute, final int seconds, final int totalcycle,
      final String trainingid, final String levelid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTimeAndCycle.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, minute);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, seconds);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, totalcycle);
    _argIndex = 4;
    if (trainingid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, trainingid);
    }
    _argIndex = 5;
    if (levelid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, levelid);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTimeAndCycle.release(_stmt);
    }
  }

  /**
   * Sets LevelSelected on one level only. To leave a single level selected,
   * updateLevelSelection(0, t) followed by updateLevelSelectionByLeval(1, t, l) first clears every
   * level of training t and then marks l.
   */
  @Override
  public int updateLevelSelectionByLeval(final int TrainingSelected, final String trainingid,
      final String levelid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLevelSelectionByLeval.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, TrainingSelected);
    _argIndex = 2;
    if (trainingid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, trainingid);
    }
    _argIndex = 3;
    if (levelid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, levelid);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLevelSelectionByLeval.release(_stmt);
    }
  }

  /**
   * Sets the same LevelSelected value on every level row of the training and returns how many rows
   * that was.
   */
  @Override
  public int updateLevelSelection(final int TrainingSelected, final String trainingid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLevelSelection.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, TrainingSelected);
    _argIndex = 2;
    if (trainingid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, trainingid);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLevelSelection.release(_stmt);
    }
  }

  /**
   * The SQL lists Inhale, Exhale, Retain, Sustain, so exhale is bound at 2 and retain at 3
   * although the parameters run inhale, retain, exhale. Example: updateRatioofBreath(4, 7, 8, 0,
   * t, l) stores Inhale 4, Exhale 8, Retain 7, Sustain 0.
   */
  @Override
  public int updateRatioofBreath(final int inhale, final int retain, final int exhale,
      final int sustain, final String trainingid, final String levelid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRatioofBreath.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, inhale);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, exhale);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, retain);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, sustain);
    _argIndex = 5;
    if (trainingid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, trainingid);
    }
    _argIndex = 6;
    if (levelid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, levelid);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRatioofBreath.release(_stmt);
    }
  }

  /**
   * Removes one level row of one training; it returns 0 if either id is null or no row matches
   * both.
   */
  @Override
  public int detleteLevelSubData(final String TrainingId, final String levelid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDetleteLevelSubData.acquire();
    int _argIndex = 1;
    if (TrainingId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, TrainingId);
    }
    _argIndex = 2;
    if (levelid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, levelid);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDetleteLevelSubData.release(_stmt);
    }
  }

  /**
   * Removes at most the rows whose ReportId equals reportId and returns that count.
   */
  @Override
  public int deleteLogData(final String reportId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLogData.acquire();
    int _argIndex = 1;
    if (reportId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, reportId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLogData.release(_stmt);
    }
  }

  /**
   * Clears the whole report history of one training in a single transaction; rolled back as a
   * whole if the delete throws.
   */
  @Override
  public int deleteLogDatafromTrainingType(final String TrainingId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLogDatafromTrainingType.acquire();
    int _argIndex = 1;
    if (TrainingId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, TrainingId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLogDatafromTrainingType.release(_stmt);
    }
  }

  /**
   * Returns every BreathTrainingType row as an object rather than a number; the list size is the
   * row count. The SQL is fixed, so columns are looked up with getColumnIndexOrThrow and each row
   * fills all four fields.
   */
  @Override
  public List<BreathTrainingType> getCount() {
    final String _sql = "SELECT * From BreathTrainingType";
    // Takes a query object with zero arguments from Room's shared pool; _statement.release() in
    // the finally block gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // maybeCopy is false, so the cursor is read directly from the database, and no cancellation
    // signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws IllegalArgumentException if the table lacks one of these columns, instead of
      // silently leaving a field unset as the dynamic reads do.
      final int _cursorIndexOfTrainingId = CursorUtil.getColumnIndexOrThrow(_cursor, "TrainingId");
      final int _cursorIndexOfTrainingName = CursorUtil.getColumnIndexOrThrow(_cursor, "TrainingName");
      final int _cursorIndexOfIsDefaultTraining = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultTraining");
      final int _cursorIndexOfTrainingSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "TrainingSelected");
      // The list is sized to the row count up front; an empty table yields an empty list, never
      // null.
      final List<BreathTrainingType> _result = new ArrayList<BreathTrainingType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BreathTrainingType _item;
        _item = new BreathTrainingType();
        final String _tmpTrainingId;
        if (_cursor.isNull(_cursorIndexOfTrainingId)) {
          _tmpTrainingId = null;
        } else {
          _tmpTrainingId = _cursor.getString(_cursorIndexOfTrainingId);
        }
        _item.setTrainingId(_tmpTrainingId);
        final String _tmpTrainingName;
        if (_cursor.isNull(_cursorIndexOfTrainingName)) {
          _tmpTrainingName = null;
        } else {
          _tmpTrainingName = _cursor.getString(_cursorIndexOfTrainingName);
        }
        _item.setTrainingName(_tmpTrainingName);
        // Int columns are read directly with no null check, unlike the string columns above.
        _item.setIsDefaultTraining(_cursor.getInt(_cursorIndexOfIsDefaultTraining));
        _item.setTrainingSelected(_cursor.getInt(_cursorIndexOfTrainingSelected));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both run even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a query built by the caller, so the columns present depend on that SQL. Each of the six
   * Total* columns is copied only if present: a query selecting only SUM(Inhale) AS TotalInhale
   * yields objects with just TotalInhale set and the other fields as the new object has them.
   */
  @Override
  public List<ReportDataModel> getTotalDataOfReport(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      // getColumnIndex returns -1 for a column the query did not produce, which the checks inside
      // the loop rely on.
      final int _cursorIndexOfTotalInhale = CursorUtil.getColumnIndex(_cursor, "TotalInhale");
      final int _cursorIndexOfTotalRetain = CursorUtil.getColumnIndex(_cursor, "TotalRetain");
      final int _cursorIndexOfTotalExhale = CursorUtil.getColumnIndex(_cursor, "TotalExhale");
      final int _cursorIndexOfTotalSustain = CursorUtil.getColumnIndex(_cursor, "TotalSustain");
      final int _cursorIndexOfTotalCycle = CursorUtil.getColumnIndex(_cursor, "TotalCycle");
      final int _cursorIndexOfTotalSecond = CursorUtil.getColumnIndex(_cursor, "TotalSecond");
      final List<ReportDataModel> _result = new ArrayList<ReportDataModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReportDataModel _item;
        _item = new ReportDataModel();
        // The -1 checks skip absent columns, so one model class can serve queries with different
        // projections.
        if (_cursorIndexOfTotalInhale != -1) {
          final int _tmpTotalInhale;
          _tmpTotalInhale = _cursor.getInt(_cursorIndexOfTotalInhale);
          _item.setTotalInhale(_tmpTotalInhale);
        }
        if (_cursorIndexOfTotalRetain != -1) {
          final int _tmpTotalRetain;
          _tmpTotalRetain = _cursor.getInt(_cursorIndexOfTotalRetain);
          _item.setTotalRetain(_tmpTotalRetain);
        }
        if (_cursorIndexOfTotalExhale != -1) {
          final int _tmpTotalExhale;
          _tmpTotalExhale = _cursor.getInt(_cursorIndexOfTotalExhale);
          _item.setTotalExhale(_tmpTotalExhale);
        }
        if (_cursorIndexOfTotalSustain != -1) {
          final int _tmpTotalSustain;
          _tmpTotalSustain = _cursor.getInt(_cursorIndexOfTotalSustain);
          _item.setTotalSustain(_tmpTotalSustain);
        }
        if (_cursorIndexOfTotalCycle != -1) {
          final int _tmpTotalCycle;
          _tmpTotalCycle = _cursor.getInt(_cursorIndexOfTotalCycle);
          _item.setTotalCycle(_tmpTotalCycle);
        }
        if (_cursorIndexOfTotalSecond != -1) {
          final int _tmpTotalSecond;
          _tmpTotalSecond = _cursor.getInt(_cursorIndexOfTotalSecond);
          _item.setTotalSecond(_tmpTotalSecond);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed here; the SupportSQLiteQuery belongs to the caller and is not
      // released by this method.
      _cursor.close();
    }
  }

  /**
   * Maps up to 22 named columns spanning level-sub, task, training and level fields into
   * BreathModel. isTimerRunning, afterRunningTotalMilleseconds and afterRunningTotalCycle are
   * written by none of this class's inserts, so they are filled only when the caller's query
   * produces columns with those names.
   */
  @Override
  public List<BreathModel> getTrainingLevelData(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final int _cursorIndexOfInhale = CursorUtil.getColumnIndex(_cursor, "Inhale");
      final int _cursorIndexOfExhale = CursorUtil.getColumnIndex(_cursor, "Exhale");
      final int _cursorIndexOfSustain = CursorUtil.getColumnIndex(_cursor, "Sustain");
      final int _cursorIndexOfRetain = CursorUtil.getColumnIndex(_cursor, "Retain");
      final int _cursorIndexOfTrainingName = CursorUtil.getColumnIndex(_cursor, "TrainingName");
      final int _cursorIndexOfPreparingSecond = CursorUtil.getColumnIndex(_cursor, "PreparingSecond");
      final int _cursorIndexOfSecondPerRatio = CursorUtil.getColumnIndex(_cursor, "SecondPerRatio");
      final int _cursorIndexOfTotalCycle = CursorUtil.getColumnIndex(_cursor, "TotalCycle");
      final int _cursorIndexOfISCycleWise = CursorUtil.getColumnIndex(_cursor, "ISCycleWise");
      final int _cursorIndexOfTrainingId = CursorUtil.getColumnIndex(_cursor, "TrainingId");
      final int _cursorIndexOfLevelID = CursorUtil.getColumnIndex(_cursor, "LevelID");
      final int _cursorIndexOfTrainingTaskId = CursorUtil.getColumnIndex(_cursor, "TrainingTaskId");
      final int _cursorIndexOfTrainingMinute = CursorUtil.getColumnIndex(_cursor, "TrainingMinute");
      final int _cursorIndexOfTrainingSecond = CursorUtil.getColumnIndex(_cursor, "TrainingSecond");
      final int _cursorIndexOfIsDefaultTraining = CursorUtil.getColumnIndex(_cursor, "isDefaultTraining");
      final int _cursorIndexOfLevelName = CursorUtil.getColumnIndex(_cursor, "LevelName");
      final int _cursorIndexOfTrainingSelected = CursorUtil.getColumnIndex(_cursor, "TrainingSelected");
      final int _cursorIndexOfIsTimerRunning = CursorUtil.getColumnIndex(_cursor, "isTimerRunning");
      final int _cursorIndexOfAfterRunningTotalMilleseconds = CursorUtil.getColumnIndex(_cursor, "afterRunningTotalMilleseconds");
      final int _cursorIndexOfAfterRunningTotalCycle = CursorUtil.getColumnIndex(_cursor, "afterRunningTotalCycle");
      final int _cursorIndexOfSongPath = CursorUtil.getColumnIndex(_cursor, "SongPath");
      final int _cursorIndexOfIsDefaultSong = CursorUtil.getColumnIndex(_cursor, "IsDefaultSong");
      // One BreathModel per row, in cursor order; any ordering comes from the caller's SQL.
      final List<BreathModel> _result = new ArrayList<BreathModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BreathModel _item;
        _item = new BreathModel();
        if (_cursorIndexOfInhale != -1) {
          final int _tmpInhale;
          _tmpInhale = _cursor.getInt(_cursorIndexOfInhale);
          _item.setInhale(_tmpInhale);
        }
        if (_cursorIndexOfExhale != -1) {
          final int _tmpExhale;
          _tmpExhale = _cursor.getInt(_cursorIndexOfExhale);
          _item.setExhale(_tmpExhale);
        }
        if (_cursorIndexOfSustain != -1) {
          final int _tmpSustain;
          _tmpSustain = _cursor.getInt(_cursorIndexOfSustain);
          _item.setSustain(_tmpSustain);
        }
        if (_cursorIndexOfRetain != -1) {
          final int _tmpRetain;
          _tmpRetain = _cursor.getInt(_cursorIndexOfRetain);
          _item.setRetain(_tmpRetain);
        }
        // String columns are read with an isNull check so that SQL NULL becomes a Java null
        // instead of whatever getString would return.
        if (_cursorIndexOfTrainingName != -1) {
          final String _tmpTrainingName;
          if (_cursor.isNull(_cursorIndexOfTrainingName)) {
            _tmpTrainingName = null;
          } else {
            _tmpTrainingName = _cursor.getString(_cursorIndexOfTrainingName);
          }
          _item.setTrainingName(_tmpTrainingName);
        }
        if (_cursorIndexOfPreparingSecond != -1) {
          final int _tmpPreparingSecond;
          _tmpPreparingSecond = _cursor.getInt(_cursorIndexOfPreparingSecond);
          _item.setPreparingSecond(_tmpPreparingSecond);
        }
        if (_cursorIndexOfSecondPerRatio != -1) {
          final int _tmpSecondPerRatio;
          _tmpSecondPerRatio = _cursor.getInt(_cursorIndexOfSecondPerRatio);
          _item.setSecondPerRatio(_tmpSecondPerRatio);
        }
        if (_cursorIndexOfTotalCycle != -1) {
          final int _tmpTotalCycle;
          _tmpTotalCycle = _cursor.getInt(_cursorIndexOfTotalCycle);
          _item.setTotalCycle(_tmpTotalCycle);
        }
        if (_cursorIndexOfISCycleWise != -1) {
          final int _tmpISCycleWise;
          _tmpISCycleWise = _cursor.getInt(_cursorIndexOfISCycleWise);
          _item.setISCycleWise(_tmpISCycleWise);
        }
        if (_cursorIndexOfTrainingId != -1) {
          final String _tmpTrainingId;
          if (_cursor.isNull(_cursorIndexOfTrainingId)) {
            _tmpTrainingId = null;
          } else {
            _tmpTrainingId = _cursor.getString(_cursorIndexOfTrainingId);
          }
          _item.setTrainingId(_tmpTrainingId);
        }
        if (_cursorIndexOfLevelID != -1) {
          final String _tmpLevelID;
          if (_cursor.isNull(_cursorIndexOfLevelID)) {
            _tmpLevelID = null;
          } else {
            _tmpLevelID = _cursor.getString(_cursorIndexOfLevelID);
          }
          _item.setLevelID(_tmpLevelID);
        }
        if (_cursorIndexOfTrainingTaskId != -1) {
          final String _tmpTrainingTaskId;
          if (_cursor.isNull(_cursorIndexOfTrainingTaskId)) {
            _tmpTrainingTaskId = null;
          } else {
            _tmpTrainingTaskId = _cursor.getString(_cursorIndexOfTrainingTaskId);
          }
          _item.setTrainingTaskId(_tmpTrainingTaskId);
        }
        if (_cursorIndexOfTrainingMinute != -1) {
          final int _tmpTrainingMinute;
          _tmpTrainingMinute = _cursor.getInt(_cursorIndexOfTrainingMinute);
          _item.setTrainingMinute(_tmpTrainingMinute);
        }
        if (_cursorIndexOfTrainingSecond != -1) {
          final int _tmpTrainingSecond;
          _tmpTrainingSecond = _cursor.getInt(_cursorIndexOfTrainingSecond);
          _item.setTrainingSecond(_tmpTrainingSecond);
        }
        if (_cursorIndexOfIsDefaultTraining != -1) {
          final int _tmpIsDefaultTraining;
          _tmpIsDefaultTraining = _cursor.getInt(_cursorIndexOfIsDefaultTraining);
          _item.setIsDefaultTraining(_tmpIsDefaultTraining);
        }
        if (_cursorIndexOfLevelName != -1) {
          final String _tmpLevelName;
          if (_cursor.isNull(_cursorIndexOfLevelName)) {
            _tmpLevelName = null;
          } else {
            _tmpLevelName = _cursor.getString(_cursorIndexOfLevelName);
          }
          _item.setLevelName(_tmpLevelName);
        }
        if (_cursorIndexOfTrainingSelected != -1) {
          final int _tmpTrainingSelected;
          _tmpTrainingSelected = _cursor.getInt(_cursorIndexOfTrainingSelected);
          _item.setTrainingSelected(_tmpTrainingSelected);
        }
        // The stored integer becomes a boolean with any nonzero value counting as true: 0 gives
        // false, while 1 or 2 gives true.
        if (_cursorIndexOfIsTimerRunning != -1) {
          final boolean _tmpIsTimerRunning;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsTimerRunning);
          _tmpIsTimerRunning = _tmp != 0;
          _item.setTimerRunning(_tmpIsTimerRunning);
        }
        // Read with getLong, so millisecond totals beyond the int range keep their full value.
        if (_cursorIndexOfAfterRunningTotalMilleseconds != -1) {
          final long _tmpAfterRunningTotalMilleseconds;
          _tmpAfterRunningTotalMilleseconds = _cursor.getLong(_cursorIndexOfAfterRunningTotalMilleseconds);
          _item.setAfterRunningTotalMilleseconds(_tmpAfterRunningTotalMilleseconds);
        }
        if (_cursorIndexOfAfterRunningTotalCycle != -1) {
          final int _tmpAfterRunningTotalCycle;
          _tmpAfterRunningTotalCycle = _cursor.getInt(_cursorIndexOfAfterRunningTotalCycle);
          _item.setAfterRunningTotalCycle(_tmpAfterRunningTotalCycle);
        }
        if (_cursorIndexOfSongPath != -1) {
          final String _tmpSongPath;
          if (_cursor.isNull(_cursorIndexOfSongPath)) {
            _tmpSongPath = null;
          } else {
            _tmpSongPath = _cursor.getString(_cursorIndexOfSongPath);
          }
          _item.setSongPath(_tmpSongPath);
        }
        if (_cursorIndexOfIsDefaultSong != -1) {
          final int _tmpIsDefaultSong;
          _tmpIsDefaultSong = _cursor.getInt(_cursorIndexOfIsDefaultSong);
          _item.setIsDefaultSong(_tmpIsDefaultSong);
        }
        _result.add(_item);
      }
      // Returns an empty list when the query matches no rows.
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills ReportModel with the same mapping as getLogData; the two differ only in the query the
   * caller passes. The aggregate names here start in lower case, such as totalInhale and
   * totalRatio, so a query must use those names for the fields to be set.
   */
  @Override
  public List<ReportModel> getExperienceData(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final int _cursorIndexOfReportId = CursorUtil.getColumnIndex(_cursor, "ReportId");
      final int _cursorIndexOfTrainingId = CursorUtil.getColumnIndex(_cursor, "TrainingId");
      final int _cursorIndexOfTrainingName = CursorUtil.getColumnIndex(_cursor, "TrainingName");
      final int _cursorIndexOfTotalCycle = CursorUtil.getColumnIndex(_cursor, "TotalCycle");
      // totalRatio, totalSeconds and breathPerMinute are looked for by alias, so they are filled
      // only when the caller's SQL computes columns with these exact names.
      final int _cursorIndexOfTotalRatio = CursorUtil.getColumnIndex(_cursor, "totalRatio");
      final int _cursorIndexOfTotalSeconds = CursorUtil.getColumnIndex(_cursor, "totalSeconds");
      final int _cursorIndexOfBreathPerMinute = CursorUtil.getColumnIndex(_cursor, "breathPerMinute");
      final int _cursorIndexOfReportTime = CursorUtil.getColumnIndex(_cursor, "ReportTime");
      final int _cursorIndexOfTotalInhale = CursorUtil.getColumnIndex(_cursor, "totalInhale");
      final int _cursorIndexOfTotalRetain = CursorUtil.getColumnIndex(_cursor, "totalRetain");
      final int _cursorIndexOfTotalExhale = CursorUtil.getColumnIndex(_cursor, "totalExhale");
      final int _cursorIndexOfTotalSustain = CursorUtil.getColumnIndex(_cursor, "totalSustain");
      final List<ReportModel> _result = new ArrayList<ReportModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReportModel _item;
        _item = new ReportModel();
        if (_cursorIndexOfReportId != -1) {
          final String _tmpReportId;
          if (_cursor.isNull(_cursorIndexOfReportId)) {
            _tmpReportId = null;
          } else {
            _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
          }
          _item.setReportId(_tmpReportId);
        }
        if (_cursorIndexOfTrainingId != -1) {
          final String _tmpTrainingId;
          if (_cursor.isNull(_cursorIndexOfTrainingId)) {
            _tmpTrainingId = null;
          } else {
            _tmpTrainingId = _cursor.getString(_cursorIndexOfTrainingId);
          }
          _item.setTrainingId(_tmpTrainingId);
        }
        if (_cursorIndexOfTrainingName != -1) {
          final String _tmpTrainingName;
          if (_cursor.isNull(_cursorIndexOfTrainingName)) {
            _tmpTrainingName = null;
          } else {
            _tmpTrainingName = _cursor.getString(_cursorIndexOfTrainingName);
          }
          _item.setTrainingName(_tmpTrainingName);
        }
        if (_cursorIndexOfTotalCycle != -1) {
          final int _tmpTotalCycle;
          _tmpTotalCycle = _cursor.getInt(_cursorIndexOfTotalCycle);
          _item.setTotalCycle(_tmpTotalCycle);
        }
        if (_cursorIndexOfTotalRatio != -1) {
          final int _tmpTotalRatio;
          _tmpTotalRatio = _cursor.getInt(_cursorIndexOfTotalRatio);
          _item.setTotalRatio(_tmpTotalRatio);
        }
        if (_cursorIndexOfTotalSeconds != -1) {
          final int _tmpTotalSeconds;
          _tmpTotalSeconds = _cursor.getInt(_cursorIndexOfTotalSeconds);
          _item.setTotalSeconds(_tmpTotalSeconds);
        }
        if (_cursorIndexOfBreathPerMinute != -1) {
          final double _tmpBreathPerMinute;
          // Read as a double, so a fractional rate such as 7.5 breaths per minute is kept rather
          // than truncated.
          _tmpBreathPerMinute = _cursor.getDouble(_cursorIndexOfBreathPerMinute);
          _item.setBreathPerMinute(_tmpBreathPerMinute);
        }
        if (_cursorIndexOfReportTime != -1) {
          final long _tmpReportTime;
          // ReportTime is read as a long, matching how the report insert binds it with bindLong.
          _tmpReportTime = _cursor.getLong(_cursorIndexOfReportTime);
          _item.setReportTime(_tmpReportTime);
        }
        if (_cursorIndexOfTotalInhale != -1) {
          final int _tmpTotalInhale;
          _tmpTotalInhale = _cursor.getInt(_cursorIndexOfTotalInhale);
          _item.setTotalInhale(_tmpTotalInhale);
        }
        if (_cursorIndexOfTotalRetain != -1) {
          final int _tmpTotalRetain;
          _tmpTotalRetain = _cursor.getInt(_cursorIndexOfTotalRetain);
          _item.setTotalRetain(_tmpTotalRetain);
        }
        if (_cursorIndexOfTotalExhale != -1) {
          final int _tmpTotalExhale;
          _tmpTotalExhale = _cursor.getInt(_cursorIndexOfTotalExhale);
          _item.setTotalExhale(_tmpTotalExhale);
        }
        if (_cursorIndexOfTotalSustain != -1) {
          final int _tmpTotalSustain;
          _tmpTotalSustain = _cursor.getInt(_cursorIndexOfTotalSustain);
          _item.setTotalSustain(_tmpTotalSustain);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same column set and null handling as getExperienceData, applied to the rows of whatever query
   * the caller supplies.
   */
  @Override
  public List<ReportModel> getLogData(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final int _cursorIndexOfReportId = CursorUtil.getColumnIndex(_cursor, "ReportId");
      final int _cursorIndexOfTrainingId = CursorUtil.getColumnIndex(_cursor, "TrainingId");
      final int _cursorIndexOfTrainingName = CursorUtil.getColumnIndex(_cursor, "TrainingName");
      final int _cursorIndexOfTotalCycle = CursorUtil.getColumnIndex(_cursor, "TotalCycle");
      final int _cursorIndexOfTotalRatio = CursorUtil.getColumnIndex(_cursor, "totalRatio");
      final int _cursorIndexOfTotalSeconds = CursorUtil.getColumnIndex(_cursor, "totalSeconds");
      final int _cursorIndexOfBreathPerMinute = CursorUtil.getColumnIndex(_cursor, "breathPerMinute");
      final int _cursorIndexOfReportTime = CursorUtil.getColumnIndex(_cursor, "ReportTime");
      final int _cursorIndexOfTotalInhale = CursorUtil.getColumnIndex(_cursor, "totalInhale");
      final int _cursorIndexOfTotalRetain = CursorUtil.getColumnIndex(_cursor, "totalRetain");
      final int _cursorIndexOfTotalExhale = CursorUtil.getColumnIndex(_cursor, "totalExhale");
      final int _cursorIndexOfTotalSustain = CursorUtil.getColumnIndex(_cursor, "totalSustain");
      // One ReportModel per row; fields whose alias the query lacks are left as the new object has
      // them.
      final List<ReportModel> _result = new ArrayList<ReportModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReportModel _item;
        _item = new ReportModel();
        if (_cursorIndexOfReportId != -1) {
          final String _tmpReportId;
          if (_cursor.isNull(_cursorIndexOfReportId)) {
            _tmpReportId = null;
          } else {
            _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
          }
          _item.setReportId(_tmpReportId);
        }
        if (_cursorIndexOfTrainingId != -1) {
          final String _tmpTrainingId;
          if (_cursor.isNull(_cursorIndexOfTrainingId)) {
            _tmpTrainingId = null;
          } else {
            _tmpTrainingId = _cursor.getString(_cursorIndexOfTrainingId);
          }
          _item.setTrainingId(_tmpTrainingId);
        }
        if (_cursorIndexOfTrainingName != -1) {
          final String _tmpTrainingName;
          if (_cursor.isNull(_cursorIndexOfTrainingName)) {
            _tmpTrainingName = null;
          } else {
            _tmpTrainingName = _cursor.getString(_cursorIndexOfTrainingName);
          }
          _item.setTrainingName(_tmpTrainingName);
        }
        if (_cursorIndexOfTotalCycle != -1) {
          final int _tmpTotalCycle;
          _tmpTotalCycle = _cursor.getInt(_cursorIndexOfTotalCycle);
          _item.setTotalCycle(_tmpTotalCycle);
        }
        if (_cursorIndexOfTotalRatio != -1) {
          final int _tmpTotalRatio;
          _tmpTotalRatio = _cursor.getInt(_cursorIndexOfTotalRatio);
          _item.setTotalRatio(_tmpTotalRatio);
        }
        if (_cursorIndexOfTotalSeconds != -1) {
          final int _tmpTotalSeconds;
          _tmpTotalSeconds = _cursor.getInt(_cursorIndexOfTotalSeconds);
          _item.setTotalSeconds(_tmpTotalSeconds);
        }
        if (_cursorIndexOfBreathPerMinute != -1) {
          final double _tmpBreathPerMinute;
          _tmpBreathPerMinute = _cursor.getDouble(_cursorIndexOfBreathPerMinute);
          _item.setBreathPerMinute(_tmpBreathPerMinute);
        }
        if (_cursorIndexOfReportTime != -1) {
          final long _tmpReportTime;
          _tmpReportTime = _cursor.getLong(_cursorIndexOfReportTime);
          _item.setReportTime(_tmpReportTime);
        }
        if (_cursorIndexOfTotalInhale != -1) {
          final int _tmpTotalInhale;
          _tmpTotalInhale = _cursor.getInt(_cursorIndexOfTotalInhale);
          _item.setTotalInhale(_tmpTotalInhale);
        }
        if (_cursorIndexOfTotalRetain != -1) {
          final int _tmpTotalRetain;
          _tmpTotalRetain = _cursor.getInt(_cursorIndexOfTotalRetain);
          _item.setTotalRetain(_tmpTotalRetain);
        }
        if (_cursorIndexOfTotalExhale != -1) {
          final int _tmpTotalExhale;
          _tmpTotalExhale = _cursor.getInt(_cursorIndexOfTotalExhale);
          _item.setTotalExhale(_tmpTotalExhale);
        }
        if (_cursorIndexOfTotalSustain != -1) {
          final int _tmpTotalSustain;
          _tmpTotalSustain = _cursor.getInt(_cursorIndexOfTotalSustain);
          _item.setTotalSustain(_tmpTotalSustain);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Uses the same 22-column BreathModel mapping as getTrainingLevelData; which fields are set
   * depends only on the columns of the caller's query.
   */
  @Override
  public List<BreathModel> getTrainingTypeData(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final int _cursorIndexOfInhale = CursorUtil.getColumnIndex(_cursor, "Inhale");
      final int _cursorIndexOfExhale = CursorUtil.getColumnIndex(_cursor, "Exhale");
      final int _cursorIndexOfSustain = CursorUtil.getColumnIndex(_cursor, "Sustain");
      final int _cursorIndexOfRetain = CursorUtil.getColumnIndex(_cursor, "Retain");
      final int _cursorIndexOfTrainingName = CursorUtil.getColumnIndex(_cursor, "TrainingName");
      final int _cursorIndexOfPreparingSecond = CursorUtil.getColumnIndex(_cursor, "PreparingSecond");
      final int _cursorIndexOfSecondPerRatio = CursorUtil.getColumnIndex(_cursor, "SecondPerRatio");
      final int _cursorIndexOfTotalCycle = CursorUtil.getColumnIndex(_cursor, "TotalCycle");
      final int _cursorIndexOfISCycleWise = CursorUtil.getColumnIndex(_cursor, "ISCycleWise");
      final int _cursorIndexOfTrainingId = CursorUtil.getColumnIndex(_cursor, "TrainingId");
      final int _cursorIndexOfLevelID = CursorUtil.getColumnIndex(_cursor, "LevelID");
      final int _cursorIndexOfTrainingTaskId = CursorUtil.getColumnIndex(_cursor, "TrainingTaskId");
      final int _cursorIndexOfTrainingMinute = CursorUtil.getColumnIndex(_cursor, "TrainingMinute");
      final int _cursorIndexOfTrainingSecond = CursorUtil.getColumnIndex(_cursor, "TrainingSecond");
      final int _cursorIndexOfIsDefaultTraining = CursorUtil.getColumnIndex(_cursor, "isDefaultTraining");
      final int _cursorIndexOfLevelName = CursorUtil.getColumnIndex(_cursor, "LevelName");
      final int _cursorIndexOfTrainingSelected = CursorUtil.getColumnIndex(_cursor, "TrainingSelected");
      final int _cursorIndexOfIsTimerRunning = CursorUtil.getColumnIndex(_cursor, "isTimerRunning");
      final int _cursorIndexOfAfterRunningTotalMilleseconds = CursorUtil.getColumnIndex(_cursor, "afterRunningTotalMilleseconds");
      final int _cursorIndexOfAfterRunningTotalCycle = CursorUtil.getColumnIndex(_cursor, "afterRunningTotalCycle");
      final int _cursorIndexOfSongPath = CursorUtil.getColumnIndex(_cursor, "SongPath");
      final int _cursorIndexOfIsDefaultSong = CursorUtil.getColumnIndex(_cursor, "IsDefaultSong");
      final List<BreathModel> _result = new ArrayList<BreathModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BreathModel _item;
        _item = new BreathModel();
        if (_cursorIndexOfInhale != -1) {
          final int _tmpInhale;
          _tmpInhale = _cursor.getInt(_cursorIndexOfInhale);
          _item.setInhale(_tmpInhale);
        }
        if (_cursorIndexOfExhale != -1) {
          final int _tmpExhale;
          _tmpExhale = _cursor.getInt(_cursorIndexOfExhale);
          _item.setExhale(_tmpExhale);
        }
        if (_cursorIndexOfSustain != -1) {
          final int _tmpSustain;
          _tmpSustain = _cursor.getInt(_cursorIndexOfSustain);
          _item.setSustain(_tmpSustain);
        }
        if (_cursorIndexOfRetain != -1) {
          final int _tmpRetain;
          _tmpRetain = _cursor.getInt(_cursorIndexOfRetain);
          _item.setRetain(_tmpRetain);
        }
        if (_cursorIndexOfTrainingName != -1) {
          final String _tmpTrainingName;
          if (_cursor.isNull(_cursorIndexOfTrainingName)) {
            _tmpTrainingName = null;
          } else {
            _tmpTrainingName = _cursor.getString(_cursorIndexOfTrainingName);
          }
          _item.setTrainingName(_tmpTrainingName);
        }
        if (_cursorIndexOfPreparingSecond != -1) {
          final int _tmpPreparingSecond;
          _tmpPreparingSecond = _cursor.getInt(_cursorIndexOfPreparingSecond);
          _item.setPreparingSecond(_tmpPreparingSecond);
        }
        if (_cursorIndexOfSecondPerRatio != -1) {
          final int _tmpSecondPerRatio;
          _tmpSecondPerRatio = _cursor.getInt(_cursorIndexOfSecondPerRatio);
          _item.setSecondPerRatio(_tmpSecondPerRatio);
        }
        if (_cursorIndexOfTotalCycle != -1) {
          final int _tmpTotalCycle;
          _tmpTotalCycle = _cursor.getInt(_cursorIndexOfTotalCycle);
          _item.setTotalCycle(_tmpTotalCycle);
        }
        if (_cursorIndexOfISCycleWise != -1) {
          final int _tmpISCycleWise;
          _tmpISCycleWise = _cursor.getInt(_cursorIndexOfISCycleWise);
          _item.setISCycleWise(_tmpISCycleWise);
        }
        if (_cursorIndexOfTrainingId != -1) {
          final String _tmpTrainingId;
          if (_cursor.isNull(_cursorIndexOfTrainingId)) {
            _tmpTrainingId = null;
          } else {
            _tmpTrainingId = _cursor.getString(_cursorIndexOfTrainingId);
          }
          _item.setTrainingId(_tmpTrainingId);
        }
        if (_cursorIndexOfLevelID != -1) {
          final String _tmpLevelID;
          if (_cursor.isNull(_cursorIndexOfLevelID)) {
            _tmpLevelID = null;
          } else {
            _tmpLevelID = _cursor.getString(_cursorIndexOfLevelID);
          }
          _item.setLevelID(_tmpLevelID);
        }
        if (_cursorIndexOfTrainingTaskId != -1) {
          final String _tmpTrainingTaskId;
          if (_cursor.isNull(_cursorIndexOfTrainingTaskId)) {
            _tmpTrainingTaskId = null;
          } else {
            _tmpTrainingTaskId = _cursor.getString(_cursorIndexOfTrainingTaskId);
          }
          _item.setTrainingTaskId(_tmpTrainingTaskId);
        }
        if (_cursorIndexOfTrainingMinute != -1) {
          final int _tmpTrainingMinute;
          _tmpTrainingMinute = _cursor.getInt(_cursorIndexOfTrainingMinute);
          _item.setTrainingMinute(_tmpTrainingMinute);
        }
        if (_cursorIndexOfTrainingSecond != -1) {
          final int _tmpTrainingSecond;
          _tmpTrainingSecond = _cursor.getInt(_cursorIndexOfTrainingSecond);
          _item.setTrainingSecond(_tmpTrainingSecond);
        }
        if (_cursorIndexOfIsDefaultTraining != -1) {
          final int _tmpIsDefaultTraining;
          _tmpIsDefaultTraining = _cursor.getInt(_cursorIndexOfIsDefaultTraining);
          _item.setIsDefaultTraining(_tmpIsDefaultTraining);
        }
        if (_cursorIndexOfLevelName != -1) {
          final String _tmpLevelName;
          if (_cursor.isNull(_cursorIndexOfLevelName)) {
            _tmpLevelName = null;
          } else {
            _tmpLevelName = _cursor.getString(_cursorIndexOfLevelName);
          }
          _item.setLevelName(_tmpLevelName);
        }
        if (_cursorIndexOfTrainingSelected != -1) {
          final int _tmpTrainingSelected;
          _tmpTrainingSelected = _cursor.getInt(_cursorIndexOfTrainingSelected);
          _item.setTrainingSelected(_tmpTrainingSelected);
        }
        if (_cursorIndexOfIsTimerRunning != -1) {
          final boolean _tmpIsTimerRunning;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsTimerRunning);
          // Same rule as in getTrainingLevelData: any nonzero value reads as true.
          _tmpIsTimerRunning = _tmp != 0;
          _item.setTimerRunning(_tmpIsTimerRunning);
        }
        if (_cursorIndexOfAfterRunningTotalMilleseconds != -1) {
          final long _tmpAfterRunningTotalMilleseconds;
          _tmpAfterRunningTotalMilleseconds = _cursor.getLong(_cursorIndexOfAfterRunningTotalMilleseconds);
          _item.setAfterRunningTotalMilleseconds(_tmpAfterRunningTotalMilleseconds);
        }
        if (_cursorIndexOfAfterRunningTotalCycle != -1) {
          final int _tmpAfterRunningTotalCycle;
          _tmpAfterRunningTotalCycle = _cursor.getInt(_cursorIndexOfAfterRunningTotalCycle);
          _item.setAfterRunningTotalCycle(_tmpAfterRunningTotalCycle);
        }
        if (_cursorIndexOfSongPath != -1) {
          final String _tmpSongPath;
          if (_cursor.isNull(_cursorIndexOfSongPath)) {
            _tmpSongPath = null;
          } else {
            _tmpSongPath = _cursor.getString(_cursorIndexOfSongPath);
          }
          _item.setSongPath(_tmpSongPath);
        }
        if (_cursorIndexOfIsDefaultSong != -1) {
          final int _tmpIsDefaultSong;
          _tmpIsDefaultSong = _cursor.getInt(_cursorIndexOfIsDefaultSong);
          _item.setIsDefaultSong(_tmpIsDefaultSong);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds chart points from a caller query that is expected to return a date string and a
   * breatheMin number; if either alias is absent, that field stays unset for every point.
   */
  @Override
  public List<BreatheChart> getReportData(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfBreatheMin = CursorUtil.getColumnIndex(_cursor, "breatheMin");
      final List<BreatheChart> _result = new ArrayList<BreatheChart>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BreatheChart _item;
        _item = new BreatheChart();
        if (_cursorIndexOfDate != -1) {
          final String _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
          }
          _item.setDate(_tmpDate);
        }
        if (_cursorIndexOfBreatheMin != -1) {
          final long _tmpBreatheMin;
          // breatheMin is read as a long, so values beyond the int range are not cut off.
          _tmpBreatheMin = _cursor.getLong(_cursorIndexOfBreatheMin);
          _item.setBreatheMin(_tmpBreatheMin);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * This DAO needs no type converters: every value it binds or reads is a string, integer, long,
   * double or a boolean derived from an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
