/*
 * Author tab whose onCreateView defers to the base Fragment; because the fragment is built with
 * the no-argument constructor and so has no layout, no view is drawn.
 */
package com.jason.poetry.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 书库 - 作者 Fragment
 */
public class LibraryAuthorFragment extends Fragment {

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		return super.onCreateView(inflater, container, savedInstanceState);
	}

}
