/*
 * Shows a title and a body of text in a bottom sheet dialog. The text is passed in through
 * newInstance, kept in the fragment's argument bundle, and read back when the view is built.
 * Tapping the title closes the sheet.
 */
package com.jason.poetry.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jason.poetry.R;

/**
 * 底部内容弹出
 */
public class BottomContentFragment extends BottomSheetDialogFragment implements View.OnClickListener{

    /**
     * Set only in onViewCreated, so both are null until the view exists.
     */
    public TextView titleView, contentView;
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_CONTENT = "key_content";

    /**
     * Use this factory rather than the constructor: the strings go into the arguments bundle,
     * which the framework keeps when it recreates the fragment, and onViewCreated reads them back
     * from there.
     */
    public static BottomContentFragment newInstance(String title, String content)
    {
        BottomContentFragment fragment = new BottomContentFragment();
        Bundle b = new Bundle();
        b.putString(KEY_TITLE, title);
        b.putString(KEY_CONTENT, content);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        // Registered only on the title view, so a tap on the title closes the sheet.
        this.dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bottom_content, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.fragment_bottom_content_title);
        contentView = view.findViewById(R.id.fragment_bottom_content_text);
        titleView.setOnClickListener(this);
        // getArguments() is null for an instance made with the plain constructor, which would
        // throw here.
        String title = getArguments().getString(KEY_TITLE);
        String content = getArguments().getString(KEY_CONTENT);
        titleView.setText(title);
        contentView.setText(content);
    }

}
