/*
 * Binds one Movie into a list row. The title carries the year when one is known, and the original
 * title appears only when it differs. The row also shows the translated genre names joined
 * together and an IMDb rating when it is positive. The poster is loaded with Glide. Each optional
 * line is shown or set to GONE on every bind, so a recycled row never keeps a line from a previous
 * movie.
 */
package lv.zentabex.app.sections.common.picker.movie;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.FluentIterable;

import lv.zentabex.api.kino.struct.Genre;
import lv.zentabex.api.kino.struct.Movie;
import lv.zentabex.app.R;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class MovieHolder extends RecyclerHolder<MovieItem> {

    ImageView posterView;
    TextView titleView;
    TextView titleOriginalView;
    TextView genreView;
    TextView imdbRatingView;

    public MovieHolder(View view) {
        super(view);

        posterView = view.findViewById(R.id.image);
        titleView = view.findViewById(R.id.title);
        titleOriginalView = view.findViewById(R.id.title_original);
        genreView = view.findViewById(R.id.genre);
        imdbRatingView = view.findViewById(R.id.imdb_rating);
    }

    @Override
    public void setItem(MovieItem item) {
        super.setItem(item);
        final Movie movie = item.getMovie();

        // The year is appended only when positive; for example year 1999 gives "Title (1999)", and
        // year 0 gives just the title.
        titleView.setText(movie.title + (movie.year.intValue() > 0 ? " (" + movie.year + ")" : ""));

        // Calls equals on titleOriginal, so that field must be non-null.
        if (!movie.titleOriginal.equals(movie.title)) {
            titleOriginalView.setText(movie.titleOriginal);
            titleOriginalView.setVisibility(View.VISIBLE);
        } else {
            titleOriginalView.setVisibility(View.GONE);
        }

        // Maps each genre to its translated name and joins them with ", "; two genres give "A, B",
        // and an empty list gives "", which hides the view below. Guava's Joiner throws on a null
        // name.
        String genre = FluentIterable.from(movie.genres).transform(new Function<Genre, String>() {
            @Override
            public String apply(Genre input) {
                return input.nameTranslated;
            }
        }).join(Joiner.on(", "));

        if (genre.length() > 0) {
            genreView.setText(genre);
            genreView.setVisibility(View.VISIBLE);
        } else {
            genreView.setVisibility(View.GONE);
        }

        // A rating of zero or less hides the line.
        if (movie.imdbRating > 0) {
            imdbRatingView.setText(getString(R.string.imdb_rating, movie.imdbRating));
            imdbRatingView.setVisibility(View.VISIBLE);
        } else {
            imdbRatingView.setVisibility(View.GONE);
        }

        // Loads the large poster URL into the image view on every bind, replacing whatever the
        // recycled view showed before.
        Glide.with(getContext())
                .load(movie.picture.large)
                .into(posterView);
    }
}
