// Stand-in for the changed PersistentSearch copy's SearchBox (com.quinny898.library.persistentsearch;
// not served): a search bar built in code (menu button, drawer logo, logo text, search field) over
// a list of results. Shown open by revealFromMenuItem, hidden by hideCircularly (no animation);
// the menu button closes an open search, else tells the menu listener. The results are the
// searchables the search filter keeps for the current text, shown through the adapter it is given.
package com.quinny898.library.persistentsearch;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.balysv.materialmenu.ps.MaterialMenuView;

import java.util.ArrayList;

public class SearchBox extends LinearLayout {
    private final ImageView drawerLogo;
    private final TextView logo;
    private final EditText search;
    private final ListView results;
    private final ArrayList<SearchResult> searchables = new ArrayList<>();
    private final ArrayList<SearchResult> resultList = new ArrayList<>();
    private boolean searchOpen;
    private MenuListener menuListener;
    private SearchListener listener;
    private SearchFilter searchFilter;

    public SearchBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        int size = Math.round(48 * getResources().getDisplayMetrics().density);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.WHITE);
        MaterialMenuView menuButton = new MaterialMenuView(context, null);
        // The app finds the button by this id, which its resources name.
        int menuButtonId = getResources().getIdentifier("material_menu_button", "id", context.getPackageName());
        if (menuButtonId != 0) {
            menuButton.setId(menuButtonId);
        }
        menuButton.setOnClickListener(v -> onMenuClick());
        bar.addView(menuButton, new LayoutParams(size, size));
        drawerLogo = new ImageView(context);
        drawerLogo.setVisibility(GONE);
        bar.addView(drawerLogo, new LayoutParams(size, size));
        logo = new TextView(context);
        logo.setGravity(Gravity.CENTER_VERTICAL);
        logo.setOnClickListener(v -> openSearch());
        bar.addView(logo, new LayoutParams(0, size, 1));
        search = new EditText(context);
        search.setSingleLine(true);
        search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        search.setVisibility(GONE);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateResults();
                if (listener != null) {
                    if (s.length() == 0) {
                        listener.onSearchCleared();
                    }
                    listener.onSearchTermChanged(s.toString());
                }
            }
        });
        search.setOnEditorActionListener((v, actionId, event) -> {
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId != EditorInfo.IME_ACTION_SEARCH && !enter) {
                return false;
            }
            if (listener != null) {
                listener.onSearch(search.getText().toString());
            }
            return true;
        });
        bar.addView(search, new LayoutParams(0, size, 1));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        results = new ListView(context);
        results.setBackgroundColor(Color.WHITE);
        results.setVisibility(GONE);
        results.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onResultClick(resultList.get(position));
            }
        });
        addView(results, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the box with its search open. menuItemId: the toolbar item it would grow from.
     */
    public void revealFromMenuItem(int menuItemId, Activity activity) {
        // Both arguments go unused here; PersistentSearch uses the menu item's view in the
        // activity as the starting point of a circular reveal, while this stub only makes the box
        // visible and opens the search.
        setVisibility(VISIBLE);
        if (!searchOpen) {
            openSearch();
        }
    }

    /**
     * Hides the box and the keyboard; an open search stays open (the menu button closes it).
     */
    public void hideCircularly(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(search.getWindowToken(), 0);
        setVisibility(GONE);
    }

    public boolean getSearchOpen() {
        return searchOpen;
    }

    public void clearSearchable() {
        searchables.clear();
    }

    public void addAllSearchables(ArrayList<? extends SearchResult> searchables) {
        this.searchables.addAll(searchables);
    }

    /**
     * Keeps the searchables the filter passes for the current text (all of them without a
     * filter), tells the adapter, and shows the list while the search is open and has results.
     */
    public void updateResults() {
        String term = search.getText().toString();
        resultList.clear();
        for (SearchResult searchable : searchables) {
            if (searchFilter == null || searchFilter.onFilter(searchable, term)) {
                resultList.add(searchable);
            }
        }
        ListAdapter adapter = results.getAdapter();
        if (adapter instanceof BaseAdapter) {
            ((BaseAdapter) adapter).notifyDataSetChanged();
        }
        results.setVisibility(searchOpen && !resultList.isEmpty() ? VISIBLE : GONE);
    }

    /**
     * The list the results are kept in, for the adapter to show.
     */
    public ArrayList<SearchResult> getResults() {
        return resultList;
    }

    public void setAdapter(ListAdapter adapter) {
        results.setAdapter(adapter);
    }

    public void setMenuListener(MenuListener menuListener) {
        this.menuListener = menuListener;
    }

    public void setSearchListener(SearchListener listener) {
        this.listener = listener;
    }

    public void setSearchFilter(SearchFilter searchFilter) {
        this.searchFilter = searchFilter;
    }

    /**
     * Null shows none.
     */
    public void setDrawerLogo(Drawable drawable) {
        drawerLogo.setImageDrawable(drawable);
        drawerLogo.setVisibility(drawable != null && !searchOpen ? VISIBLE : GONE);
    }

    public void setLogoText(String text) {
        logo.setText(text);
    }

    public void setSearchString(String text) {
        search.setText(text);
        search.setSelection(search.length());
    }

    private void onMenuClick() {
        if (searchOpen) {
            closeSearch();
        } else if (menuListener != null) {
            menuListener.onMenuClick();
        }
    }

    private void openSearch() {
        searchOpen = true;
        drawerLogo.setVisibility(GONE);
        logo.setVisibility(GONE);
        search.setVisibility(VISIBLE);
        search.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(search, 0);
        if (listener != null) {
            listener.onSearchOpened();
        }
        updateResults();
    }

    private void closeSearch() {
        searchOpen = false;
        search.setVisibility(GONE);
        results.setVisibility(GONE);
        logo.setVisibility(VISIBLE);
        drawerLogo.setVisibility(drawerLogo.getDrawable() != null ? VISIBLE : GONE);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(search.getWindowToken(), 0);
        if (listener != null) {
            listener.onSearchClosed();
        }
    }

    public interface MenuListener {
        void onMenuClick();
    }

    public interface SearchFilter {
        boolean onFilter(SearchResult searchResult, String searchTerm);
    }

    public interface SearchListener {
        void onSearchOpened();

        void onSearchCleared();

        void onSearchClosed();

        void onSearchTermChanged(String term);

        void onSearch(String result);

        void onResultClick(SearchResult result);
    }
}
