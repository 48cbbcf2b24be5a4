/*
 * Copies a movie's id, images, titles, year and joined genre names when the item is built. It
 * binds them into a search-result row that shows the picture, the title and a line made of the
 * year and the genres.
 */
package lv.zentabex.app.sections.cinema.models;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import lv.zentabex.api.kino.struct.Genre;
import lv.zentabex.api.kino.struct.Movie;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.cinema.holders.CinemaSearchHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class CinemaSearchItem extends RecyclerItem<CinemaSearchHolder>
{
    private final long movieId;
    public String cover;
    public String picture;
    public String title;
    public String titleOriginal;
    public int year;
    public String genres;

    public CinemaSearchItem(Movie movie)
    {
        movieId = movie.id;
        cover = movie.cover.large;
        picture = movie.picture.large;
        title = movie.title;
        titleOriginal = movie.titleOriginal;
        // A null year is stored as 0.
        year = movie.year != null ? movie.year : 0;

        // genres stays null when the movie has no genres, which the bind step checks in order to
        // show the year alone.
        for (Genre genre : movie.genres) {
            if (genres == null) {
                genres = genre.nameTranslated;
            } else {
                genres += ", " + genre.nameTranslated;
            }
        }
    }

    @Override
    public long getId()
    {
        // The movie id serves as the row id, so each movie gets its own id.
        return movieId;
    }

    @Override
    public int getViewType()
    {
        return R.layout.list_cinema_search;
    }

    @Override
    public CinemaSearchHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback recyclerAdapterCallback)
    {
        return new CinemaSearchHolder(LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false));
    }

    @Override
    public void setViewHolder(CinemaSearchHolder holder)
    {
        // Tags the row with this item so code that holds only the view can reach its data.
        holder.itemView.setTag(this);

        Glide.with(holder.getContext())
                .load(picture)
                .into(holder.image);

        holder.title.setText(title);
        // With genres "Drama, Comedy" the line reads as the year followed by ", Drama, Comedy";
        // with no genres it is the year alone.
        holder.params.setText(genres != null ? year + ", " + genres : String.valueOf(year));
    }
}
