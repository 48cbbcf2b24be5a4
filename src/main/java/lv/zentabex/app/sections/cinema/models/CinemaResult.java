/*
 * Wraps a movie search item as a suggestion whose searchable text is the title and the original
 * title, joined by a space and passed through TextUtils.upperASCII.
 */
package lv.zentabex.app.sections.cinema.models;

import com.quinny898.library.persistentsearch.SearchResult;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.text.TextUtils;

public class CinemaResult extends SearchResult
{
    public CinemaSearchItem cinemaSearchItem;

    public CinemaResult(CinemaSearchItem cinemaSearchItem)
    {
        super(R.layout.list_cinema_search, TextUtils.upperASCII(cinemaSearchItem.title + " " + cinemaSearchItem.titleOriginal));
        this.cinemaSearchItem = cinemaSearchItem;
    }

}
