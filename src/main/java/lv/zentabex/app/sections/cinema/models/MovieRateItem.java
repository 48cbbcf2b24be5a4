/*
 * Binds a full-span row of five rating stars and a label for one movie. Each two points of the
 * vote light one more star, and the movie id is passed to the holder's rate control on every bind.
 */
package lv.zentabex.app.sections.cinema.models;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.cinema.holders.MovieRateHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class MovieRateItem extends RecyclerItem<MovieRateHolder>
{
    /**
     * Points where every two points light one star; 0 means no vote has been given.
     */
    public int vote;
    public int movieId;

    public MovieRateItem(int movieId, int vote)
    {
        fullSpan = true;

        this.movieId = movieId;
        this.vote = vote;
    }

    @Override
    public long getId()
    {
        return ID_MOVIE_RATE;
    }

    @Override
    public int getViewType()
    {
        return R.layout.list_cinema_movie_rate;
    }

    @Override
    public MovieRateHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback recyclerAdapterCallback)
    {
        return new MovieRateHolder(LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false));
    }

    @Override
    public void setViewHolder(MovieRateHolder holder)
    {
        // All stars are reset first because a recycled holder may still show active stars from an
        // earlier bind.
        holder.rate1.setImageResource(R.drawable.rate);
        holder.rate2.setImageResource(R.drawable.rate);
        holder.rate3.setImageResource(R.drawable.rate);
        holder.rate4.setImageResource(R.drawable.rate);
        holder.rate5.setImageResource(R.drawable.rate);

        // Falls through so that every star up to the vote is marked active
        switch (vote / 2) {
            // A vote of 7 gives 7 / 2 = 3, so stars 1 to 3 turn active and odd votes round down. A
            // quotient outside 0 to 5 matches no star case and leaves every star inactive.
            case 5:
                holder.rate5.setImageResource(R.drawable.rate_active);
            case 4:
                holder.rate4.setImageResource(R.drawable.rate_active);
            case 3:
                holder.rate3.setImageResource(R.drawable.rate_active);
            case 2:
                holder.rate2.setImageResource(R.drawable.rate_active);
            case 1:
                holder.rate1.setImageResource(R.drawable.rate_active);
            case 0:
            default:
        }

        holder.rate.id = movieId;
        // The label is chosen from the raw vote, so a vote of 1 lights no star but still shows the
        // rated label.
        if (vote == 0) {
            holder.rateLabel.setText(R.string.rate_movie);
        } else {
            holder.rateLabel.setText(R.string.movie_rate_rated);
        }
    }
}
