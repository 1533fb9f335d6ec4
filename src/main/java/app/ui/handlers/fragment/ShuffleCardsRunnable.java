/*
 * Shuffles the loader's shared work list in place and appends its first 20 entries to the home
 * fragment's card adapter.
 */
package app.ui.handlers.fragment;

import app.loader.RandomWorkLoader;

import com.jason.poetry.data.CollectionWorks;
import com.jason.poetry.ui.fragment.HomeFragment;

import java.util.Collections;
import java.util.List;

public class ShuffleCardsRunnable implements Runnable{
    public final HomeFragment homeFragment;
    public ShuffleCardsRunnable(HomeFragment fragment){
        homeFragment = fragment;
    }

    @Override
    public void run() {
        List<CollectionWorks> list = RandomWorkLoader.getInstance().worksList;
        Collections.shuffle(list);
        // subList throws if the list holds fewer than 20 works. The shuffle also reorders the
        // loader's own list for every other user of it.
        homeFragment.adapter.works.addAll(list.subList(0, 20));
        homeFragment.adapter.notifyDataSetChanged();
    }
}
