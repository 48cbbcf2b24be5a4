/*
 * Backs a header row that holds a chip-style multi-autocomplete field inside a scrolling
 * RowLayout, and reports user actions through local broadcasts. A click on a user view sends
 * ACTION_AUTOCOMPLETE_CLICKED with that user and the view's bounds. Removing a chip while the
 * query is empty sends a user's JSON. Typing sends ACTION_AUTOCOMPLETE_QUERY_CHANGED once 600 ms
 * pass without another edit. The scroll area's height is capped once the row grows past three
 * lines.
 */
package lv.zentabex.app.holders;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Timer;
import java.util.TimerTask;

import lv.zentabex.api.users.struct.User;
import lv.zentabex.app.R;
import lv.zentabex.app.utils.KeyboardUtil;
import lv.zentabex.app.utils.section.holders.HeaderViewHolder;
import lv.zentabex.app.views.RowLayout;
import lv.zentabex.app.views.textviews.RobotoMultiAutoCompleteTextView;

import org.json.JSONException;

public class AutoCompleteHolder extends HeaderViewHolder {
    public static final String ACTION_AUTOCOMPLETE_CLICKED
        = "lv.zentabex.app.autocomplete-clicked";
    public static final String ACTION_AUTOCOMPLETE_QUERY_CHANGED
        = "lv.zentabex.app.autocomplete.query-changed";

    public ScrollView acScroll;
    public RowLayout rowLayout;
    public RobotoMultiAutoCompleteTextView query;

    /**
     * Debounce timer, replaced on every text change, so only the last edit in a 600 ms window
     * broadcasts.
     */
    private Timer timer;

    public AutoCompleteHolder(View view) {
        super(view);

        rowLayout = view.findViewById(R.id.row_layout);
        query = view.findViewById(R.id.query);
        acScroll = view.findViewById(R.id.ac_scroll);
        rowLayout.setOnClickListener(this::onRowClicked);
        rowLayout.setOnRowsChangedListener(this::updateScrollHeight);
        query.setOnChipRemoveListener(this::onChipRemoved);
        query.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {
                        AutoCompleteHolder.this.onTextChanged(s, start, before, count);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
    }

    /**
     * Expects the clicked view to carry a User tag under R.id.user_title. Clicks are ignored while
     * the row layout is disabled.
     */
    public View.OnClickListener userClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (rowLayout.isEnabled()) {
                User user = (User) v.getTag(R.id.user_title);

                Intent intent = new Intent(ACTION_AUTOCOMPLETE_CLICKED);
                intent.putExtra("title", user.title);
                intent.putExtra("image", user.image.small);
                intent.putExtra("id", user.id);
                // The left, top, width and height values are the view's bounds relative to its
                // parent.
                intent.putExtra("left", v.getLeft());
                intent.putExtra("top", v.getTop());
                intent.putExtra("width", v.getWidth());
                intent.putExtra("height", v.getHeight());

                LocalBroadcastManager m = LocalBroadcastManager.getInstance(v.getContext());
                m.sendBroadcast(intent);
            }
        }
    };

    private void onRowClicked(View view) {
        KeyboardUtil.show(getContext(), query);
    }

    /**
     * Example: with 4 rows the scroll area is fixed at convertDpToPx(120) and the rest scrolls;
     * with 3 or fewer it wraps its content.
     */
    private void updateScrollHeight(int numberOfRows) {
        if (numberOfRows > 3) {
            acScroll.getLayoutParams().height = convertDpToPx(120);
        } else {
            acScroll.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    private void onChipRemoved() {
        // Acts only when the query is empty and the row has at least two children. The user comes
        // from the second-to-last child's tag, and a JSON failure is only printed.
        if (rowLayout.getChildCount() > 1 && query.length() == 0) {
            User user = (User) rowLayout.getChildAt(rowLayout.getChildCount() - 2)
                    .getTag(R.id.user_title);

            try {
                Intent intent = new Intent("lv.zentabex.app.friend-holder-autocomplete-user-selected");
                intent.putExtra("user", user.toJSON().toString());

                LocalBroadcastManager m = LocalBroadcastManager.getInstance(getContext());
                m.sendBroadcast(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Cancelling the old Timer drops its pending broadcast. Each new Timer runs its task on
        // its own background thread.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // The text is read at the moment of the change, so the broadcast carries the query as it
        // stood after the last edit.
        final String text = query.getText().toString();
        timer.schedule(
                new TimerTask() {
                    @Override
                    public void run() {
                        // Checked when the task fires, 600 ms later, so nothing is sent if this
                        // holder is no longer a header view by then.
                        if (isHeaderView) {
                            Intent intent = new Intent(ACTION_AUTOCOMPLETE_QUERY_CHANGED);
                            intent.putExtra("query", text);
                            LocalBroadcastManager m = LocalBroadcastManager.getInstance(getContext());
                            m.sendBroadcast(intent);
                        }
                    }
                },
                600);
    }
}
