/*
 * Room entity for one row of the authors table, where each private field maps to the column named
 * in its ColumnInfo and Room reads and writes the row through the public getters and setters.
 */
package com.jason.poetry.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 作者
 */
@Entity(tableName = "authors")
public class Author {

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }

    public int getQuotesCount() {
        return quotesCount;
    }

    public int getViewsCount() {
        return viewsCount;
    }

    public String getDynasty() {
        return dynasty;
    }

    public String getBirthYear() {
        return birthYear;
    }

    public String getDeathYear() {
        return deathYear;
    }

    public int getWorksCount() {
        return worksCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setQuotesCount(int quotesCount) {
        this.quotesCount = quotesCount;
    }

    public void setViewsCount(int viewsCount) {
        this.viewsCount = viewsCount;
    }

    public void setDynasty(String dynasty) {
        this.dynasty = dynasty;
    }

    public void setBirthYear(String birthYear) {
        this.birthYear = birthYear;
    }

    public void setDeathYear(String deathYear) {
        this.deathYear = deathYear;
    }

    public void setWorksCount(int worksCount) {
        this.worksCount = worksCount;
    }

    /**
     * PrimaryKey has no autoGenerate, so Room does not assign ids here; each row needs its own id
     * set before insert, because two rows left at 0 share one key.
     */
    @PrimaryKey()
    private int id;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "intro")
    private String intro;

    @ColumnInfo(name = "quotes_count")
    private int quotesCount;

    @ColumnInfo(name = "views_count")
    private int viewsCount;

    @ColumnInfo(name = "dynasty")
    private String dynasty;

    /**
     * Birth and death years are kept as text rather than numbers; AppDatabaseTest expects every
     * seeded author to have both filled in.
     */
    @ColumnInfo(name = "birth_year")
    private String birthYear;

    @ColumnInfo(name = "death_year")
    private String deathYear;

    @ColumnInfo(name = "works_count")
    private int worksCount;
}
