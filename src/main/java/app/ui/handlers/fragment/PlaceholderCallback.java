package app.ui.handlers.fragment;

import app.guide.listener.a_2;

import com.jason.poetry.ui.fragment.NewHomeFragment;

public class PlaceholderCallback implements a_2 {
    public PlaceholderCallback(final NewHomeFragment fragment) {

    }
}
