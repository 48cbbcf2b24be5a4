/*
 * Binds a full-span row for a movie selection: a section title, a see-all label and a strip of
 * equally sized poster slots. On each bind, configureGrid works out how many 100dp posters fit in
 * the screen width less 48dp. It then widens or narrows them so the row fills that width, and
 * stores the results in mMovieWidth and mMovieCount. The bind adds that many slots, each with a
 * grey cover background, and loads posters for as many of them as the movie list covers.
 */
package lv.zentabex.app.sections.cinema.models;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.List;

import lv.zentabex.api.kino.struct.Movie;
import lv.zentabex.api.kino.struct.Selection;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.cinema.holders.SelectionHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class SelectionItem extends RecyclerItem<SelectionHolder>
{
    /**
     * Poster width and count from the last configureGrid run. mMovieCount stays 0 when the width
     * was not positive, and then no slots are drawn.
     */
    public int mMovieWidth;
    public int mMovieCount = 0;
    public List<Movie> movies;
    public String title;
    public int movieCount;
    public boolean isDefault;
    private final long selectionId;

    public SelectionItem(Selection selection)
    {
        selectionId = selection.id;
        fullSpan = true;
        movies = selection.movies;
        title = selection.name;
        movieCount = selection.movieCount;
        isDefault = selection.isDefault;
    }

    @Override
    public long getId()
    {
        return selectionId;
    }

    @Override
    public int getViewType()
    {
        return R.layout.list_cinema_selection;
    }

    @Override
    public SelectionHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback recyclerAdapterCallback)
    {
        return new SelectionHolder(LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false));
    }

    @Override
    public void setViewHolder(SelectionHolder holder)
    {
        holder.itemView.setTag(this);

        holder.sectionHolder.sectionName.setText(title);
        holder.sectionHolder.seeMore.setText(R.string.cinema_selection_see_all);

        holder.movies.removeAllViews();

        int width = holder.movies.getResources().getDisplayMetrics().widthPixels - holder.convertDpToPx(48);

        int movieWidth = holder.convertDpToPx(100);
        // Set before configureGrid, so the width stays at 100dp whenever the grid is not
        // recomputed.
        mMovieWidth = movieWidth;
        int movieHeight = holder.convertDpToPx(156);

        configureGrid(width, movieWidth, holder);

        // Slots beyond the end of the movie list keep only the cover background.
        for (int i = 0; i < mMovieCount; i++) {
            ImageView movie = new ImageView(holder.movies.getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(mMovieWidth, movieHeight);

            if (i > 0) {
                // This 1dp gap matches the spacing that configureGrid reserves between posters.
                lp.leftMargin = holder.convertDpToPx(1);
            }

            movie.setScaleType(ImageView.ScaleType.CENTER_CROP);
            movie.setBackgroundColor(0xFFCCCCCC);
            // The cover drawable shows at once and stays visible until Glide replaces it with the
            // poster.
            movie.setImageResource(R.drawable.kino_cover_bg);
            holder.movies.addView(movie, lp);

            if (i < movies.size()) {
                Glide.with(holder.getContext())
                        .load(movies.get(i).picture.large)
                        .placeholder(R.drawable.kino_cover_bg)
                        .into(movie);
            }
        }
    }

    /**
     * Sizes posters so that the posters and their 1dp gaps fill width. At density 1 with width
     * 314, it fits 3 posters and 2px of gaps, then grows each poster from 100 to 104 so that 3 *
     * 104 + 2 = 314. With width 301, the first total of 302 is too wide, so each poster shrinks to
     * 99, giving 299. Nothing is stored when width is not positive.
     */
    public void configureGrid(int width, int movieWidth, SelectionHolder selectionHolder)
    {
        selectionHolder.movies.getResources().getDisplayMetrics();
        int spacing = selectionHolder.convertDpToPx(1);
        int numMovies = width / movieWidth;

        // A width narrower than one poster still gets one slot, and the shrink loop then narrows
        // that slot to the full width, for example 80 for a width of 80.
        if (numMovies <= 0) {
            numMovies = 1;
        }

        if (width > 0) {
            // n posters need n - 1 gaps between them.
            int totalDividerSize = (numMovies * spacing) - spacing;
            int spaceRemaining = width;

            // Adjust the movie width until the row exactly fills the available width
            if (movieWidth * numMovies + totalDividerSize > spaceRemaining) {
                while (movieWidth * numMovies + totalDividerSize > spaceRemaining) {
                    movieWidth--;
                }
            } else {
                while (movieWidth * numMovies + totalDividerSize < spaceRemaining) {
                    movieWidth++;
                }
            }

            this.mMovieWidth = movieWidth;
            this.mMovieCount = numMovies;
        }
    }
}
