/*
 * Adapts search results for a list with two row types. A SearchFriendResult is bound to a
 * FriendHolder built from the result's layoutRes, and any other result becomes a single text row
 * showing its title. getItemViewType uses the same instanceof test as getView, so recycled rows
 * come back to the branch that made them.
 */
package lv.zentabex.app.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quinny898.library.persistentsearch.SearchResult;

import java.util.ArrayList;

import lv.zentabex.app.sections.friends.holders.FriendHolder;
import lv.zentabex.app.sections.friends.models.SearchFriendResult;

/**
 * The search box's result rows: a found user is shown as the friend row (tapping opens the
 * profile), any other result as its title.
 */
public class SearchAdapter extends ArrayAdapter<SearchResult> {
    private static final int TYPE_FRIEND = 0;
    private static final int TYPE_TITLE = 1;

    public SearchAdapter(Context context, ArrayList<SearchResult> results) {
        // The resource is 0 because getView inflates its own layouts and never uses the
        // ArrayAdapter's default row.
        super(context, 0, results);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position) instanceof SearchFriendResult ? TYPE_FRIEND : TYPE_TITLE;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        SearchResult result = getItem(position);
        if (result instanceof SearchFriendResult) {
            FriendHolder holder;
            // The holder rides on the row as a tag keyed by layoutRes. A recycled row without a
            // holder under that key is replaced by a freshly inflated, tagged row.
            if (convertView != null && convertView.getTag(result.layoutRes) instanceof FriendHolder) {
                holder = (FriendHolder) convertView.getTag(result.layoutRes);
            } else {
                holder = new FriendHolder(LayoutInflater.from(parent.getContext()).inflate(result.layoutRes, parent, false));
                holder.itemView.setTag(result.layoutRes, holder);
            }
            holder.setItem(((SearchFriendResult) result).friendItem);
            return holder.itemView;
        }

        TextView view = convertView instanceof TextView ? (TextView) convertView
                : (TextView) LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        // A null item shows empty text.
        view.setText(result == null ? "" : result.title);
        return view;
    }
}
