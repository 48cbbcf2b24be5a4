// Stand-in for the changed PersistentSearch copy's SearchResult (com.quinny898.library.persistentsearch;
// not served): one result, its row layout and the title SearchBox filters it by.
package com.quinny898.library.persistentsearch;

public class SearchResult {
    public final int layoutRes;
    public final String title;

    public SearchResult(int layoutRes, String title) {
        this.layoutRes = layoutRes;
        this.title = title;
    }
}
