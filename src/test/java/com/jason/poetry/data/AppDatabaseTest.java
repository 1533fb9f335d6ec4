/*
 * Robolectric checks of the seeded Room database reached through AppDatabase.getDatabase. They
 * cover the default work 10020 with its author and the two collections; that each random or
 * filtered recommendation query returns matching rows; and that a like can be added, found by work
 * id and deleted. Each test body runs through offMainThread on a single-thread executor.
 */
package com.jason.poetry.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;


import com.jason.poetry.data.dao.CollectionWorksDao;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    /**
     * Each test instance gets the database here; the first test also checks that a second
     * getDatabase call returns this same object.
     */
    private final AppDatabase db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication());

    /** Room refuses the main thread, so each test runs its queries on a worker as the app's tasks do. */
    private static void offMainThread(Callable<Object> body) throws Throwable {
        try {
            // get() blocks until the body ends. A failed assertion inside arrives wrapped in
            // ExecutionException, so its cause is rethrown and the test fails with the real
            // message.
            Executors.newSingleThreadExecutor().submit(body).get();
        } catch (ExecutionException e) {
            throw e.getCause();
        }
    }

    @Test
    public void seedHoldsTheDefaultWorkItsAuthorAndTheLibrary() throws Throwable {
        offMainThread(() -> {
            assertSame(db, AppDatabase.getDatabase(RuntimeEnvironment.getApplication()));
            Works work = db.worksDao().getWorkById(10020);
            assertEquals("问刘十九", work.getTitle());
            assertEquals("绿蚁新醅酒，红泥小火炉。\n晚来天欲雪，能饮一杯无？", work.getContent());
            assertFalse(TextUtils.isEmpty(work.getAnnotation()));
            // Details, as DetailsLoadTask and AuthorLoadTask read them.
            assertEquals("白居易", db.authorDao().findById(work.getAuthorId()).getName());
            assertEquals("唐", db.authorDao().findByName("白居易").getDynasty());
            // Work 10022 exists but has an empty translation, and id 1 has no row at all.
            assertTrue(TextUtils.isEmpty(db.worksDao().getWorkById(10022).getTranslation()));
            assertNull(db.worksDao().getWorkById(1));
            for (Author author : db.authorDao().getAll()) {
                // The author's name is the failure message, so a failure names the author missing
                // a year.
                assertFalse(author.getName(), TextUtils.isEmpty(author.getBirthYear()) || TextUtils.isEmpty(author.getDeathYear()));
            }
            assertEquals(2, db.collectionDao().getCollections().size());
            assertFalse(db.collectionDao().getTopics().isEmpty());
            return null;
        });
    }

    @Test
    public void everyRecommendationRuleFindsWorks() throws Throwable {
        offMainThread(() -> {
            CollectionWorksDao dao = db.collectionWorksDao();
            // Each random query is filtered by kind or by collection name, so the returned row's
            // field must equal the filter.
            assertEquals("shi", dao.randomPoetryByKind("shi").getWorkKind());
            assertEquals("ci", dao.randomPoetryByKind("ci").getWorkKind());
            assertEquals("唐诗三百首", dao.randomPoetryByName("唐诗三百首").getCollection());
            assertEquals("宋词三百首", dao.randomPoetryByName("宋词三百首").getCollection());
            assertTrue(dao.randomAll().getWorkId() > 0);
            assertFalse(dao.findCollectionWorksByKind("ci").isEmpty());
            assertFalse(dao.findCollectionWorksByName("唐诗三百首").isEmpty());
            assertFalse(dao.getAll().isEmpty());
            assertTrue(db.worksDao().randomPoem().getId() > 0);
            return null;
        });
    }

    @Test
    public void likeIsAddedAndRemoved() throws Throwable {
        offMainThread(() -> {
            Works work = db.worksDao().getWorkById(10020);
            assertNull(db.likeDao().findLikeByWorkId(work.getId()));
            // The Like is built without an id, and the row read back has an id above 0 once
            // stored.
            db.likeDao().add(new Like(work.getId(), work.getTitle(), work.getAuthor()));
            Like like = db.likeDao().findLikeByWorkId(work.getId());
            assertTrue(like.getId() > 0);
            assertEquals("白居易", like.getAuthorName());
            // delete is called with the work id, the same key that findLikeByWorkId looks up.
            db.likeDao().delete(work.getId());
            assertNull(db.likeDao().findLikeByWorkId(work.getId()));
            return null;
        });
    }
}
