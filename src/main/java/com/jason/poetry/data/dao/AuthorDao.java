/*
 * Declares read-only lookups on the authors table: every row, one row by id, and one row by name.
 */
package com.jason.poetry.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.jason.poetry.data.Author;

import java.util.List;

@Dao
public interface AuthorDao {

    @Query("SELECT * FROM authors")
    List<Author> getAll();

    @Query("SELECT * FROM authors WHERE id = :id")
    Author findById(int id);

    @Query("SELECT * FROM authors WHERE name = :name")
    Author findByName(String name);

}
