/*
 * Room entity for the collection_works table, one row per work placed in a collection. Each row
 * repeats the collection's name and the work's kind, title, content, dynasty and author as its own
 * text columns, so a collection's list of works can be shown from this table alone. Those copies
 * are not tied to the works or collections rows, so whoever writes them must keep them in step.
 * Fields are private and mapped through the getters and setters.
 */
package com.jason.poetry.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 合集包含的古诗文
 */
@Entity(tableName = "collection_works")
public class CollectionWorks {

    public String getCollection() {
        return collection;
    }

    public int getCollectionId() {
        return collectionId;
    }

    public int getId() {
        return id;
    }

    public int getShowOrder() {
        return showOrder;
    }

    public String getWorkAuthor() {
        return workAuthor;
    }

    public String getWorkContent() {
        return workContent;
    }

    public String getWorkDynasty() {
        return workDynasty;
    }

    public int getWorkId() {
        return workId;
    }

    public String getWorkKind() {
        return workKind;
    }

    public String getWorkTitle() {
        return workTitle;
    }

    public void setCollection(String collection) {
        this.collection = collection;
    }

    public void setCollectionId(int collectionId) {
        this.collectionId = collectionId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShowOrder(int showOrder) {
        this.showOrder = showOrder;
    }

    public void setWorkAuthor(String workAuthor) {
        this.workAuthor = workAuthor;
    }

    public void setWorkContent(String workContent) {
        this.workContent = workContent;
    }

    public void setWorkDynasty(String workDynasty) {
        this.workDynasty = workDynasty;
    }

    public void setWorkId(int workId) {
        this.workId = workId;
    }

    public void setWorkKind(String workKind) {
        this.workKind = workKind;
    }

    public void setWorkTitle(String workTitle) {
        this.workTitle = workTitle;
    }

    /**
     * Supplied by the caller, not generated on insert.
     */
    @PrimaryKey()
    private int id;

    /**
     * Plain int with no declared foreign key, so Room does not check that it names an existing
     * collection.
     */
    @ColumnInfo(name = "collection_id")
    private int collectionId;

    @ColumnInfo(name = "work_id")
    private int workId;

    /**
     * Position of the work within this collection, stored apart from the show order columns on
     * Collection and Works.
     */
    @ColumnInfo(name = "show_order")
    private int showOrder;

    @ColumnInfo(name = "collection")
    private String collection;

    @ColumnInfo(name = "work_kind")
    private String workKind;

    @ColumnInfo(name = "work_title")
    private String workTitle;

    @ColumnInfo(name = "work_content")
    private String workContent;

    @ColumnInfo(name = "work_dynasty")
    private String workDynasty;

    @ColumnInfo(name = "work_author")
    private String workAuthor;
}
