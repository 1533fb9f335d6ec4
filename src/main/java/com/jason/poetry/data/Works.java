/*
 * Room entity for the works table, holding one literary work with its text, commentary sections
 * and several counters. Every field is private and mapped through its getter and setter pair, and
 * Room creates objects with the implicit no-argument constructor before filling them through the
 * setters. toString renders every column, which suits logging a loaded row.
 */
package com.jason.poetry.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 古诗词文言文
 */
@Entity(tableName = "works")
public class Works {

    public String getAnnotation() {
        return annotation;
    }

    public String getAppreciation() {
        return appreciation;
    }

    public String getAuthor() {
        return author;
    }

    public int getAuthorId() {
        return authorId;
    }

    public int getAuthorWorksCount() {
        return authorWorksCount;
    }

    public int getCollectionsCount() {
        return collectionsCount;
    }

    public String getContent() {
        return content;
    }

    public String getDynasty() {
        return dynasty;
    }

    public int getHighlightedAt() {
        return highlightedAt;
    }

    public int getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getKind() {
        return kind;
    }

    public String getKindCn() {
        return kindCn;
    }

    public String getLayout() {
        return layout;
    }

    public String getMasterComment() {
        return masterComment;
    }

    public int getPostsCount() {
        return postsCount;
    }

    public int getQuotesCount() {
        return quotesCount;
    }

    public int getShowOrder() {
        return showOrder;
    }

    public String getTitle() {
        return title;
    }

    public String getTranslation() {
        return translation;
    }

    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }

    public void setAppreciation(String appreciation) {
        this.appreciation = appreciation;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public void setAuthorWorksCount(int authorWorksCount) {
        this.authorWorksCount = authorWorksCount;
    }

    public void setCollectionsCount(int collectionsCount) {
        this.collectionsCount = collectionsCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDynasty(String dynasty) {
        this.dynasty = dynasty;
    }

    public void setHighlightedAt(int highlightedAt) {
        this.highlightedAt = highlightedAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setKindCn(String kindCn) {
        this.kindCn = kindCn;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setMasterComment(String masterComment) {
        this.masterComment = masterComment;
    }

    public void setPostsCount(int postsCount) {
        this.postsCount = postsCount;
    }

    public void setQuotesCount(int quotesCount) {
        this.quotesCount = quotesCount;
    }

    public void setShowOrder(int showOrder) {
        this.showOrder = showOrder;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    @Override
    public String toString() {
        // Concatenates all twenty fields, long text columns such as content, annotation and
        // appreciation included, so the result can be very long; a field added to the class must
        // be added here by hand to appear.
        return "Works{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", showOrder=" + showOrder +
                ", postsCount=" + postsCount +
                ", authorWorksCount=" + authorWorksCount +
                ", quotesCount=" + quotesCount +
                ", collectionsCount=" + collectionsCount +
                ", author='" + author + '\'' +
                ", authorId=" + authorId +
                ", dynasty='" + dynasty + '\'' +
                ", kind='" + kind + '\'' +
                ", kindCn='" + kindCn + '\'' +
                ", content='" + content + '\'' +
                ", intro='" + intro + '\'' +
                ", annotation='" + annotation + '\'' +
                ", translation='" + translation + '\'' +
                ", appreciation='" + appreciation + '\'' +
                ", masterComment='" + masterComment + '\'' +
                ", layout='" + layout + '\'' +
                ", highlightedAt=" + highlightedAt +
                '}';
    }

    /**
     * The id is used exactly as supplied; nothing generates it on insert.
     */
    @PrimaryKey()
    private int id;

    @ColumnInfo(name = "show_order")
    private int showOrder;

    /**
     * Stored counters: nothing in this class derives them from other rows, so they change only
     * through their setters.
     */
    @ColumnInfo(name = "posts_count")
    private int postsCount;

    @ColumnInfo(name = "author_works_count")
    private int authorWorksCount;

    @ColumnInfo(name = "quotes_count")
    private int quotesCount;

    @ColumnInfo(name = "collections_count")
    private int collectionsCount;

    /**
     * Plain int alongside the author name in author; no foreign key links it to another table, and
     * the two are set independently.
     */
    @ColumnInfo(name = "author_id")
    private int authorId;

    /**
     * Held as a non-null int column, so a row that never had it set reads back as 0.
     */
    @ColumnInfo(name = "highlighted_at")
    private int highlightedAt;

    @ColumnInfo(name = "title")
    private String title;

    @ColumnInfo(name = "author")
    private String author;

    @ColumnInfo(name = "dynasty")
    private String dynasty;

    @ColumnInfo(name = "kind")
    private String kind;

    /**
     * Kept as its own column next to kind rather than computed from it, so both must be written
     * when the kind changes.
     */
    @ColumnInfo(name = "kind_cn")
    private String kindCn;

    /**
     * The text sections from content down to masterComment are nullable String columns; any of
     * them may be null on a loaded row, and toString prints such a value as the word null.
     */
    @ColumnInfo(name = "content")
    private String content;

    @ColumnInfo(name = "intro")
    private String intro;

    @ColumnInfo(name = "annotation")
    private String annotation;

    @ColumnInfo(name = "translation")
    private String translation;

    @ColumnInfo(name = "appreciation")
    private String appreciation;

    @ColumnInfo(name = "master_comment")
    private String masterComment;

    /**
     * Stored as free text; this class does not check its value.
     */
    @ColumnInfo(name = "layout")
    private String layout;
}
