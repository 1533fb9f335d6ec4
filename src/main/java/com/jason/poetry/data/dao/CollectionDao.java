/*
 * Declares read queries on the collections table. They return every row, rows restricted to a
 * fixed or given kind_id together with online_data = 0, or the id of a collection looked up by
 * name.
 */
package com.jason.poetry.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.jason.poetry.data.Collection;

import java.util.List;

@Dao
public interface CollectionDao {

    /**
     * Unlike getTopics, getCollections and findCollectionByKindId, this one does not filter on
     * online_data.
     */
    @Query("select * from collections")
    List<Collection> getAll();

    @Query("select * from collections where kind_id in (2,4,5,20,26) and online_data = 0")
    List<Collection> getTopics();

    @Query("select * from collections where kind_id = 1 and online_data = 0")
    List<Collection> getCollections();

    /**
     * Returns a bare int, so a name with no match cannot come back as null.
     */
    @Query("select `id` from collections where name = :name")
    int findCollectionIdByName(String name);

    @Query("select * from collections where kind_id = :kindId and online_data = 0")
    List<Collection> findCollectionByKindId(int kindId);
}
