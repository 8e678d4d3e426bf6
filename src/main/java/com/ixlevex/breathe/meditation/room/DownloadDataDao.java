/*
 * Reads and writes downloadData rows mapped to Downloads and keyed by did, including a fav column
 * that updateRecord sets, getstatus reads and loadfav filters on the value 1.
 */
package com.ixlevex.breathe.meditation.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixlevex.breathe.meditation.meditation.model.Downloads;

import java.util.List;

@Dao
public interface DownloadDataDao {


    @Query("SELECT * FROM downloadData")
    List<Downloads> getAll();

    /**
     * Returns a list that is empty when no row has that did; because did is the primary key, the
     * list holds at most one row.
     */
    @Query("Select * from downloadData where did = :product_id")
    List<Downloads> isExist(String product_id);

    /**
     * REPLACE overwrites any existing row with the same did instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Downloads downloadData);

    @Update
    int update(Downloads downloadData);

    @Delete
    int delete(Downloads downloads);

    @Query("update downloadData set fav = :fav where did = :did")
    int updateRecord(String did, int fav);

    @Query("select fav from downloadData where did = :did")
    int getstatus(String did);

    @Query("SELECT * FROM downloadData where fav = 1")
    List<Downloads> loadfav();

    /**
     * Counts the rows with the given sname; the count is 0 when none match.
     */
    @Query("SELECT count(did) FROM downloadData where sname = :sname")
    int getsnameid(String sname);

    @Query("DELETE FROM downloadData")
    public void deleteAll();
}
