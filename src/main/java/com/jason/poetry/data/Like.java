/*
 * Room entity for the likes table, recording a work by its id together with copies of its title
 * and author name.
 */
package com.jason.poetry.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 喜欢
 */
@Entity(tableName = "likes")
public class Like {
    /**
     * As the only constructor, Room uses it to build loaded objects, matching its parameters to
     * fields by name, and then sets id through setId because id is not a parameter.
     */
    public Like(int workId, String workTitle, String authorName) {
        this.workId = workId;
        this.workTitle = workTitle;
        this.authorName = authorName;
    }

    public String getAuthorName() {
        return authorName;
    }

    public int getId() {
        return id;
    }

    public int getWorkId() {
        return workId;
    }

    public String getWorkTitle() {
        return workTitle;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setWorkId(int workId) {
        this.workId = workId;
    }

    public void setWorkTitle(String workTitle) {
        this.workTitle = workTitle;
    }

    /**
     * With autoGenerate, an id left at 0 makes SQLite assign a new rowid on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "work_id")
    private int workId;
    @ColumnInfo(name = "work_title")
    private String workTitle;
    @ColumnInfo(name = "author_name")
    private String authorName;
}
