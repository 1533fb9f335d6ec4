/*
 * Declares Room queries on the works table: fetching all works or one by id, paged substring
 * searches, an author's full list and one random poem.
 */
package com.jason.poetry.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.jason.poetry.data.Works;

import java.util.List;

@Dao
public interface WorksDao {

    @Query("SELECT * FROM works")
    List<Works> getAll();

    @Query("SELECT * FROM works WHERE id = :id")
    Works getWorkById(int id);

    /**
     * The title is matched anywhere by joining '%' around the text, with the highest posts_count
     * first and 15 rows per page; offset 30 returns the third page.
     */
    @Query("select * from works where title like '%' || :title || '%' ORDER BY posts_count DESC limit 15 offset :offset")
    List<Works> findWorksByTitle(String title, int offset);

    @Query("select * from works where author like '%' || :authorName || '%' ORDER BY posts_count DESC limit 15 offset :offset")
    List<Works> findWorksByAuthorName(String authorName, int offset);

    @Query("select * from works where content like '%' || :content || '%' ORDER BY posts_count DESC limit 15 offset :offset")
    List<Works> findWorksByContent(String content, int offset);

    /**
     * Unlike the searches, this matches the author exactly and has no row limit.
     */
    @Query("select * from works where author=:name ORDER BY posts_count DESC;")
    List<Works> findWorksByName(String name);

    @Query("select * from works where kind in (\"shi\",\"ci\",\"fu\",\"qu\") ORDER BY RANDOM() limit 1")
    Works randomPoem();
}
