/*
 * Room entity that maps each row of the collections table to one object, with a non-unique index
 * on the name column. All ten fields are private, so Room reads and writes them through the
 * matching getter and setter pairs, and renaming or removing either half of a pair breaks the
 * generated mapping. The class has only the implicit no-argument constructor, which Room calls
 * before filling the object through the setters.
 */
package com.jason.poetry.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * 合集实体类
 */
@Entity(tableName = "collections", indices = {@Index(value = "name", name = "ix_collection_name")})
public class Collection {

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public String getKind() {
        return kind;
    }

    public int getKindId() {
        return kindId;
    }

    public String getName() {
        return name;
    }

    public int getOnlineData() {
        return onlineData;
    }

    public int getQuotesCount() {
        return quotesCount;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public int getShowOrder() {
        return showOrder;
    }

    public int getWorksCount() {
        return worksCount;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setKindId(int kindId) {
        this.kindId = kindId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnlineData(int onlineData) {
        this.onlineData = onlineData;
    }

    public void setQuotesCount(int quotesCount) {
        this.quotesCount = quotesCount;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public void setShowOrder(int showOrder) {
        this.showOrder = showOrder;
    }

    public void setWorksCount(int worksCount) {
        this.worksCount = worksCount;
    }

    @PrimaryKey()
    private int id;

    @ColumnInfo(name = "kind_id")
    private int kindId;

    @ColumnInfo(name = "works_count")
    private int worksCount;

    @ColumnInfo(name = "quotes_count")
    private int quotesCount;

    @ColumnInfo(name = "show_order")
    private int showOrder;

    @ColumnInfo(name = "online_data")
    private int onlineData;

    // desc is an SQL keyword, so any hand-written query that names this column has to quote it.
    @ColumnInfo(name = "desc")
    private String desc;

    @ColumnInfo(name = "kind")
    private String kind;

    // Covered by ix_collection_name; that index is not unique, so several collections may share
    // the same name.
    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "short_desc")
    private String shortDesc;
}
