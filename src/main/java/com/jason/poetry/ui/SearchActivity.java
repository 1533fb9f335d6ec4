/*
 * Searches stored works by title, author or content and lists the matches, paging further rows
 * through a load-more listener on the refresh layout. The search button, the keyboard search
 * action and each change of filter radio button all call performSearch(0). performSearch hides the
 * keyboard, shows a progress indicator and queries the database on a background thread. On the
 * main thread it then either shows a not-found message or hands the rows to SearchListAdapter. The
 * searchType and offset fields are the state shared between the filter handler, the search and its
 * background task.
 */
package com.jason.poetry.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.StringUtils;
import app.listeners.SearchRefreshListener;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jason.poetry.R;
import com.jason.poetry.data.AppDatabase;
import com.jason.poetry.data.Works;
import com.jason.poetry.databinding.ActivitySearchBinding;
import com.jason.poetry.ui.adapter.SearchListAdapter;
import com.microsoft.appcenter.analytics.Analytics;
import common.app.utils.JUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchActivity extends BaseActivity implements View.OnClickListener,
        TextView.OnEditorActionListener,
        RadioGroup.OnCheckedChangeListener
{

    public ActivitySearchBinding binding;
    public SearchListAdapter adapter;

    /**
     * Read by the background task through its ordinal, so the order of the SearchType constants
     * decides which DAO query runs.
     */
    public SearchType searchType = SearchType.TITLE;

    /**
     * Holds the offset passed to the most recent performSearch call that got past the blank-query
     * check.
     */
    public int offset = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Analytics.trackEvent("open_search_activity");
        binding.searchInput.setOnEditorActionListener(this);
        binding.searchIcon.setOnClickListener(this);
        binding.filterGroup.setOnCheckedChangeListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.resultList.setLayoutManager(manager);
        // The adapter starts with no list; it receives one only after a search returns rows.
        adapter = new SearchListAdapter(this);
        binding.resultList.setAdapter(adapter);
        // attach the listener to the refresh layout
        binding.refreshLayout.setOnLoadMoreListener(new SearchRefreshListener(this));
    }

    /**
     * Runs one search for the trimmed input text from the given row offset. When
     * StringUtils.isSpace rejects the query it returns before the UI is touched.
     */
    public final void performSearch(final int offset) {
        Analytics.trackEvent("trigger_search");
        final String query = this.binding.searchInput.getText().toString().trim();
        // Blank input means null, empty or whitespace only. In that case the offset, the
        // no-more-data state, the keyboard and the progress indicator are all left as they were.
        if (StringUtils.isSpace(query)) {
            return;
        }
        // a new search pages on from its own first page
        this.offset = offset;
        // Clears the refresh layout's no-more-data state, so load-more can page again for the new
        // query.
        binding.refreshLayout.resetNoMoreData();
        // hide the soft keyboard
        Window window = getWindow();
        if (window != null) {
            View focusView = window.getCurrentFocus();
            // hideSoftInputFromWindow needs a window token. When nothing has focus, a zero-size
            // EditText tagged keyboardTagView is looked up in the decor view, or added once and
            // reused later, and is given focus to supply that token.
            if (focusView == null) {
                View decorView = window.getDecorView();
                focusView = decorView.findViewWithTag("keyboardTagView");
                if (focusView == null) {
                    focusView = new EditText(window.getContext());
                    focusView.setTag("keyboardTagView");
                    ((ViewGroup) decorView).addView(focusView, 0, 0);
                }
                focusView.requestFocus();
            }
            // The input method service is taken from the application context returned by JUtils,
            // not from this activity.
            InputMethodManager imm = (InputMethodManager) JUtils.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
            }
        }
        // The indicator is hidden again in both onSuccess and onFail, so each outcome clears it.
        this.binding.progressIndicator.setVisibility(View.VISIBLE);
        // ThreadUtils runs doInBackground on a cached pool after the 500 ms delay, and delivers
        // onSuccess and onFail on the main thread.
        ThreadUtils.executeByCachedWithDelay(new ThreadUtils.SimpleTask() {
            @Override
            public Object doInBackground() {
                AppDatabase database = AppDatabase.getDatabase(SearchActivity.this);
                List<Works> results;
                // TITLE has ordinal 0, AUTHOR 1 and CONTENT 2. For example, the content radio
                // button sets CONTENT, ordinal 2 reaches the last branch and calls
                // findWorksByContent. Any ordinal other than 1 or 2 falls back to the title
                // search.
                int ordinal = SearchActivity.this.searchType.ordinal();
                if (ordinal == 1) {
                    Analytics.trackEvent("search_type_author");
                    // The query and offset used here are the final values captured when
                    // performSearch was called, not the field as it stands when the task runs.
                    results = database.worksDao().findWorksByAuthorName(query, offset);
                } else if (ordinal != 2) {
                    Analytics.trackEvent("search_type_title");
                    results = database.worksDao().findWorksByTitle(query, offset);
                } else {
                    Analytics.trackEvent("search_type_content");
                    results = database.worksDao().findWorksByContent(query, offset);
                }
                return results;
            }

            @Override
            public void onSuccess(Object result) {
                List list = (List) result;
                SearchActivity.this.binding.progressIndicator.setVisibility(View.GONE);
                // With no rows, the list is hidden and a message naming the query is shown, while
                // the adapter keeps whatever data it held before.
                if (list == null || list.size() <= 0) {
                    SearchActivity.this.binding.resultList.setVisibility(View.GONE);
                    SearchActivity.this.binding.emptyText.setVisibility(View.VISIBLE);
                    SearchActivity.this.binding.emptyText.setText(new StringBuilder("未找到与 '").append(query).append("' 相关信息").toString());
                    return;
                }
                SearchActivity.this.binding.resultList.setVisibility(View.VISIBLE);
                SearchActivity.this.binding.refreshLayout.setVisibility(View.VISIBLE);
                SearchActivity.this.binding.emptyText.setVisibility(View.GONE);
                // Old child views are removed before the adapter gets the new list.
                if (SearchActivity.this.binding.resultList.getChildCount() > 0) {
                    SearchActivity.this.binding.resultList.removeAllViews();
                }
                // A new search replaces the whole list; load-more (SearchTask) appends to it.
                SearchActivity.this.adapter.works = list;
                SearchActivity.this.adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Throwable throwable) {
                SearchActivity.this.binding.progressIndicator.setVisibility(View.GONE);
            }
        }, 500L, TimeUnit.MILLISECONDS);
    }

    /**
     * Maps the checked button to a SearchType; an unknown id keeps the previous type. Either way
     * the search reruns from offset 0, and it returns early if the input is blank.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (checkedId != R.id.author_type_radio_btn) {
            if (checkedId != R.id.content_type_radio_btn) {
                if (checkedId == R.id.title_type_radio_btn) {
                    this.searchType = SearchType.TITLE;
                }
            } else {
                this.searchType = SearchType.CONTENT;
            }
        } else {
            this.searchType = SearchType.AUTHOR;
        }
        performSearch(0);
    }

    @Override
    public void onClick(View view) {
        // Only the search icon is registered with this listener in onCreate, so this is the one id
        // checked.
        if (view.getId() == R.id.searchIcon) {
            performSearch(0);
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Returning false even after searching leaves the action unconsumed, so the editor's
        // default handling still runs.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        performSearch(0);
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the keyboard opens for the search input each time the activity
        // comes back to the front.
        Analytics.resume();
        // show the soft keyboard for the search input
        KeyboardUtils.showSoftInput(binding.searchInput);
    }

    /**
     * Constant order matters, because the background task branches on ordinal values 1 and 2.
     */
    public enum SearchType {
        TITLE,AUTHOR,CONTENT
    }
}
