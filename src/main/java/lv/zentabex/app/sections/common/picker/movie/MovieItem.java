/*
 * Wraps a single Movie as a recycler list entry whose layout resource id, movie_picker_item, also
 * serves as its view type. It creates a MovieHolder without passing the adapter callback on, and
 * exposes the movie for the holder to bind.
 */
package lv.zentabex.app.sections.common.picker.movie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.api.kino.struct.Movie;
import lv.zentabex.app.R;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class MovieItem extends RecyclerItem<MovieHolder> {

    private final Movie movie;

    public MovieItem(Movie movie) {
        this.movie = movie;
    }

    @Override
    public MovieHolder instantiateViewHolder(ViewGroup viewGroup, RecyclerAdapterCallback recyclerAdapterCallback) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(getViewType(), viewGroup, false);
        return new MovieHolder(view);
    }

    @Override
    public long getId() {
        // The movie id is narrowed to int and then widened to long, so ids beyond the int range
        // wrap around.
        return movie.id.intValue();
    }

    @Override
    public int getViewType() {
        return R.layout.movie_picker_item;
    }

    public Movie getMovie() {
        return movie;
    }
}
