/*
 * Wraps a friend item as a persistent-search result that uses the list_friend layout, with the
 * friend's user title upper-cased by TextUtils.upperASCII as the result text.
 */
package lv.zentabex.app.sections.friends.models;

import com.quinny898.library.persistentsearch.SearchResult;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.text.TextUtils;

public class SearchFriendResult extends SearchResult {
    public FriendItem friendItem;

    public SearchFriendResult(FriendItem friendItem) {
        super(R.layout.list_friend, TextUtils.upperASCII(friendItem.getUser().title));

        this.friendItem = friendItem;
    }
}
