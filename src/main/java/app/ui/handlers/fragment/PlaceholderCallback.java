/*
 * Implements GuideMarker with no members of its own; its constructor accepts a home fragment and
 * stores nothing.
 */
package app.ui.handlers.fragment;

import app.guide.listener.GuideMarker;

import com.jason.poetry.ui.fragment.NewHomeFragment;

public class PlaceholderCallback implements GuideMarker {
    public PlaceholderCallback(final NewHomeFragment fragment) {

    }
}
