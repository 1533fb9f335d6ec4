/*
 * Declares a single query that reads every row of the dynasties table.
 */
package com.jason.poetry.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.jason.poetry.data.Dynasties;

import java.util.List;

@Dao
public interface DynastiesDao {

    @Query("SELECT * FROM dynasties")
    List<Dynasties> getAll();
}
