/*
 * Declares the Room data access contract for mission_info rows: a bulk insert that replaces on
 * conflict, a bulk delete, reading all rows ordered by id, a lookup by mission_id that returns one
 * row, and a single-row update.
 */
package app.privarix.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.ArrayList;
import java.util.List;

public interface MissionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(ArrayList<MissionInfo> missionInfoList);

    @Delete
    void deleteAll(List<MissionInfo> missionInfoList);

    @Query("select * from mission_info order by id asc")
    ArrayList<MissionInfo> getAll();

    @Query("select * from mission_info where mission_id = :missionId")
    MissionInfo findByMissionId(long missionId);

    @Update
    void update(MissionInfo missionInfo);

}
