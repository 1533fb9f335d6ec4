/*
 * Declares the Room queries for the likes table: listing all likes, looking one up or deleting by
 * work_id, and inserting a Like.
 */
package com.jason.poetry.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.jason.poetry.data.Like;

import java.util.List;

@Dao
public interface LikeDao {

    @Query("select * from likes")
    List<Like> getAll();

    /**
     * Returns null when no like exists.
     */
    @Query("select * from likes where work_id = :workId")
    Like findLikeByWorkId(int workId);

    /**
     * Removes every row with that work_id; an unknown id deletes nothing.
     */
    @Query("delete from likes where work_id = :workId")
    void delete(int workId);

    @Insert
    void add(Like like);
}
