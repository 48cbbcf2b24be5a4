/*
 * Binds one full-span, borderless recycler row that shows a movie's title, poster and details plus
 * a row of round watcher slots. The item starts with only a title and poster. Until setData
 * supplies the movie, its watchers and their total, setViewHolder draws empty texts and blank
 * watcher circles. Once the movie is set, each bind fills labels and visibility from the movie's
 * nullable fields, fits as many 42dp slots as the screen width allows and loads users' avatars
 * into the first slots. The last slot can instead show how many watchers remain.
 */
package lv.zentabex.app.sections.cinema.models;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.common.base.Strings;

import java.util.List;

import lv.zentabex.api.kino.struct.Genre;
import lv.zentabex.api.kino.struct.Movie;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.cinema.holders.AboutMovieHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;
import lv.zentabex.app.utils.text.TextUtils;

public class AboutMovieItem extends RecyclerItem<AboutMovieHolder>
{
    public String movieTitle;

    public String moviePoster;

    /**
     * Null until setData is called; setViewHolder checks it to choose between the placeholder
     * layout and the filled layout.
     */
    public Movie movie;

    /**
     * Watchers whose avatars fill the first slots; must be non-null whenever movie is set, because
     * the filled layout reads its size.
     */
    public List<User> users;

    /**
     * Full watcher total, which can exceed users.size(); the surplus is shown as a count in the
     * last slot.
     */
    public int userCount;

    public AboutMovieItem(String movieTitle, String moviePoster)
    {
        fullSpan = true;
        withoutBorder = true;

        this.movieTitle = movieTitle;
        this.moviePoster = moviePoster;
    }

    @Override
    public long getId()
    {
        // Every instance returns the same fixed id rather than one derived from the movie.
        return ID_MOVIE_PROFILE;
    }

    @Override
    public int getViewType()
    {
        return R.layout.list_cinema_about_movie;
    }

    @Override
    public AboutMovieHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback recyclerAdapterCallback)
    {
        return new AboutMovieHolder(LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false));
    }

    @Override
    public void setViewHolder(AboutMovieHolder holder)
    {
        // Tags the row with this item so code that holds only the view can reach its data.
        holder.itemView.setTag(this);

        holder.movieTitle.setText(movieTitle);

        // The poster URL is loaded as given, with no fade-in and no transformation.
        Glide.with(holder.getContext())
                .load(moviePoster)
                .dontAnimate()
                .dontTransform()
                .into(holder.moviePoster);

        // The row width is the screen width less 32dp, and the slot count is how many 42dp slots
        // fit in it. At density 1 on a 360px screen this gives 328px and 42px slots, so 7 slots
        // (294px) with 34px left over. That leftover is split over 6 gaps, floor(34 / 6) = 5px
        // each.
        final int watcherWidth = holder.movieWatchers.getContext().getResources().getDisplayMetrics().widthPixels - holder.convertDpToPx(32);
        final int blankWatcherSize = holder.convertDpToPx(42);
        final int numBlankWatchers = (int) Math.floor((float) watcherWidth / blankWatcherSize);
        final int totalLeftMargin = watcherWidth % blankWatcherSize;
        // Only slots after the first get a left margin, so the leftover is divided among one fewer
        // gaps than there are slots.
        final int movieWatchersLeftMargin = (int) Math.floor((float) totalLeftMargin / (numBlankWatchers - 1));

        if (movie == null) {
            holder.genres.setText("");
            holder.year.setText("");
            holder.aboutMovieLabel.setVisibility(View.GONE);
            holder.aboutMovie.setVisibility(View.GONE);
            holder.imdbRating.setText("");

            // Clears slots from an earlier bind, since a recycled holder may still contain them.
            holder.movieWatchers.removeAllViews();

            for (int i = 0; i < numBlankWatchers; i++) {
                ImageView movieWatcher = new ImageView(holder.movieWatchers.getContext());
                movieWatcher.setBackgroundResource(R.drawable.list_shape_blank_user_42);
                LinearLayout.LayoutParams imageLp = new LinearLayout.LayoutParams(blankWatcherSize, blankWatcherSize);
                if (i > 0) {
                    imageLp.leftMargin = movieWatchersLeftMargin;
                }
                holder.movieWatchers.addView(movieWatcher, imageLp);
            }
        } else {
            // Keeps the movie's IMDb URL as the rating view's tag.
            holder.imdbRating.setTag(movie.imdbUrl);

            // The original title is shown only when it is present and differs from the displayed
            // title.
            if (!Strings.isNullOrEmpty(movie.titleOriginal) && !movie.titleOriginal.equals(movieTitle)) {
                holder.originalTitleLabel.setVisibility(View.VISIBLE);
                holder.originalTitle.setVisibility(View.VISIBLE);
                holder.originalTitle.setText(movie.titleOriginal);
            } else {
                holder.originalTitleLabel.setVisibility(View.GONE);
                holder.originalTitle.setVisibility(View.GONE);
            }

            if (!Strings.isNullOrEmpty(movie.descriptionPlain)) {
                holder.aboutMovie.setText(movie.descriptionPlain);
                holder.aboutMovieLabel.setVisibility(View.VISIBLE);
                holder.aboutMovie.setVisibility(View.VISIBLE);
            } else {
                holder.aboutMovieLabel.setVisibility(View.GONE);
                holder.aboutMovie.setVisibility(View.GONE);
            }

            // The rating block is hidden only for a known rating below 1; a null rating leaves it
            // visible.
            if (movie.imdbRating != null && movie.imdbRating < 1) {
                holder.imdbRatingWrapper.setVisibility(View.GONE);
            } else {
                holder.imdbRatingWrapper.setVisibility(View.VISIBLE);
            }

            holder.imdbRating.setText(holder.getString(R.string.imdb_rating, movie.imdbRating));

            // These flags are nullable Booleans, and null counts as false.
            holder.setRecommendButton(movie.recommended != null && movie.recommended);
            holder.setHaveSeenButton(movie.hasSeen != null && movie.hasSeen);
            holder.setWantToSeeButton(movie.wantsToSee != null && movie.wantsToSee);

            holder.movieWatchers.removeAllViews();

            for (int i = 0; i < numBlankWatchers; i++) {
                // Only the last slot can become a count, and only when the total exceeds the users
                // list. For example, 7 slots, 3 users and a total of 20 give avatars in slots 0 to
                // 2, blank circles in slots 3 to 5 and a count of 17 in slot 6.
                if (i + 1 == numBlankWatchers &&  userCount > users.size()) {
                    TextView movieWatchersCount = new TextView(holder.movieWatchers.getContext());
                    movieWatchersCount.setBackgroundResource(R.drawable.list_shape_movie_watchers_count_background);
                    movieWatchersCount.setTextColor(Color.WHITE);
                    movieWatchersCount.setTextSize(14);
                    movieWatchersCount.setGravity(Gravity.CENTER);
                    movieWatchersCount.setText(TextUtils.largeBadge(userCount - users.size()));
                    LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(blankWatcherSize, blankWatcherSize);
                    textLp.leftMargin = movieWatchersLeftMargin;
                    holder.movieWatchers.addView(movieWatchersCount, textLp);
                } else {
                    ImageView movieWatcher = new ImageView(holder.getContext());
                    movieWatcher.setBackgroundResource(R.drawable.list_shape_blank_user_42);
                    LinearLayout.LayoutParams imageLp = new LinearLayout.LayoutParams(blankWatcherSize, blankWatcherSize);

                    if (i > 0) {
                        imageLp.leftMargin = movieWatchersLeftMargin;
                    }

                    holder.movieWatchers.addView(movieWatcher, imageLp);

                    // Slots past the end of the users list stay blank circles.
                    if (i < users.size()) {
                        User u = users.get(i);

                        // Uses the user's gm image, falls back to small when gm is null, and crops
                        // the result to a circle.
                        Glide.with(holder.getContext())
                                .load(u.image.gm != null ? u.image.gm : u.image.small)
                                .circleCrop()
                                .into(movieWatcher);
                    }
                }
            }

            // joinGenres returns null rather than an empty string when the movie has no genres.
            holder.genres.setTextOrHide(joinGenres());

            if (movie.year != null && movie.year > 0) {
                holder.year.setText(String.valueOf(movie.year));
                holder.year.setVisibility(View.VISIBLE);
            } else {
                holder.year.setVisibility(View.GONE);
            }

            if (movie.rating != null && movie.rating > 0) {
                // The active-star overlay covers the share of the full 110dp star row that the
                // rating takes out of 10. If 110dp converts to 220px, a rating of 7 gives 220 * 7
                // / 10 = 154px.
                holder.starsActive.getLayoutParams().width = (int) (holder.convertDpToPx(110) * movie.rating / 10);
                holder.stars.setVisibility(View.VISIBLE);
                holder.starsActive.setVisibility(View.VISIBLE);
            } else {
                holder.stars.setVisibility(View.GONE);
                holder.starsActive.setVisibility(View.GONE);
            }

            // Each of these optional values is shown only when it is present and positive, and
            // hidden otherwise.
            if (movie.views != null && movie.views > 0) {
                holder.views.setText(String.valueOf(movie.views));
                holder.views.setVisibility(View.VISIBLE);
            } else {
                holder.views.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Joins the translated genre names with ", " in list order, so two genres give "Drama,
     * Comedy". Reads movie, so it needs setData to have run first.
     */
    private String joinGenres()
    {
        String genres = null;
        for (Genre genre : movie.genres) {
            if (genres == null) {
                genres = genre.nameTranslated;
            } else {
                genres += ", " + genre.nameTranslated;
            }
        }
        return genres;
    }

    /**
     * Stores the loaded data; it takes effect on the next setViewHolder call, which then draws the
     * filled layout. total is the full watcher count and may be larger than users.size().
     */
    public void setData(Movie movie, List<User> users, int total)
    {
        this.movie = movie;
        this.userCount = total;
        this.users = users;
    }
}
