/*
 * Room entity for the dynasties table; its fields are public, so Room reads and writes them
 * directly without accessors.
 */
package com.jason.poetry.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 朝代
 */
@Entity(tableName = "dynasties")
public class Dynasties {

    @Override
    public String toString() {
        return "Dynasties{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", intro='" + intro + '\'' +
                ", startYear=" + startYear +
                ", endYear=" + endYear +
                '}';
    }

    @PrimaryKey
    public int id;

    public String name;

    public String intro;

    /**
     * Both years start at 0 on a new object; Room replaces them with the stored values when
     * loading a row.
     */
    @ColumnInfo(name = "start_year")
    public int startYear = 0;

    @ColumnInfo(name = "end_year")
    public int endYear = 0;
}
