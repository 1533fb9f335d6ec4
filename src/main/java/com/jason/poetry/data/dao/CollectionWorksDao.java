/*
 * Declares read queries on the collection_works table. They look rows up by id, work id,
 * collection name, author name or work kind, or draw one random row. The random draw can cover a
 * collection, a kind, or the fixed four-kind set used by getAll.
 */
package com.jason.poetry.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.jason.poetry.data.CollectionWorks;

import java.util.List;

@Dao
public interface CollectionWorksDao {

    @Query("select * from collection_works where id = :id")
    CollectionWorks findCollectionWorksById(int id);

    @Query("select * from collection_works where work_id = :id")
    CollectionWorks findCollectionWorksByWorksId(int id);

    @Query("select * from collection_works where collection = :name")
    List<CollectionWorks> findCollectionWorksByName(String name);

    /**
     * ORDER BY RANDOM() shuffles every matching row and LIMIT 1 keeps one, so repeated calls can
     * return different rows.
     */
    @Query("select * from collection_works where collection = :name ORDER BY RANDOM() limit 1")
    CollectionWorks randomPoetryByName(String name);
    @Query("SELECT * FROM collection_works where work_kind = :kind ORDER BY RANDOM() limit 1")
    CollectionWorks randomPoetryByKind(String kind);

    @Query("select * from collection_works where work_author = :authorName")
    List<CollectionWorks> findCollectionWorksByAuthorName(String authorName);

    @Query("select * from collection_works where work_kind = :kind")
    List<CollectionWorks> findCollectionWorksByKind(String kind);

    /**
     * Only rows whose work_kind is one of the four listed values are included; randomAll draws
     * from this same set.
     */
    @Query("select * from collection_works where work_kind in (\"shi\",\"ci\",\"fu\",\"qu\")")
    List<CollectionWorks> getAll();

    @Query("select * from collection_works where work_kind in (\"shi\",\"ci\",\"fu\",\"qu\") ORDER BY RANDOM() limit 1")
    CollectionWorks randomAll();
}
