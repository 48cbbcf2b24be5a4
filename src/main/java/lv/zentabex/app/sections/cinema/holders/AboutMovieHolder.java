/*
 * Binds the movie-details row of a cinema list. It looks up the header, rating, description, star
 * and action views once, then wires their clicks. Every click reads the bound AboutMovieItem back
 * from the row view's tag, so binding code must set that tag first. The three action buttons share
 * one listener that picks a toggle request by view id, sends it through App's call and keeps the
 * handle in requestReference. Each success callback then updates both the item's movie flags and
 * the button look, and keeps seen and want-to-see exclusive of each other.
 */
package lv.zentabex.app.sections.cinema.holders;

import android.transition.TransitionManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lv.zentabex.api.base.struct.Status;
import lv.zentabex.api.kino.AddToSeen;
import lv.zentabex.api.kino.AddToWantSee;
import lv.zentabex.api.kino.CancelRecommend;
import lv.zentabex.api.kino.Recommend;
import lv.zentabex.api.kino.RemoveFromSeen;
import lv.zentabex.api.kino.RemoveFromWantSee;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.cinema.models.AboutMovieItem;
import lv.zentabex.app.sections.common.viewer.ImageViewerActivity;
import lv.zentabex.app.utils.helpers.ButtonHelper;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.url.LinkProcessor;
import lv.zentabex.app.views.textviews.AdvancedTextView;
import lv.zentabex.app.views.textviews.ReadMoreTextView;

public class AboutMovieHolder extends RecyclerHolder{

    public TextView imdbRating;
    public LinearLayout movieWatchers;
    public ReadMoreTextView aboutMovie;
    public TextView aboutMovieLabel;
    private TextView movieWatcherLabel;
    private TextView haveSeenButton;
    private TextView wantToSeeButton;
    private TextView recommendButton;
    public TextView views;
    public TextView originalTitle;
    public TextView originalTitleLabel;
    public View imdbRatingWrapper;
    public AdvancedTextView genres;
    public TextView year;
    public TextView movieTitle;
    public View star1;
    public View star2;
    public View star3;
    public View star4;
    public View star5;
    public ImageView moviePoster;
    public View starsActive;
    public View stars;

    public AboutMovieHolder(View itemView) {
        super(itemView);

        imdbRating = itemView.findViewById(R.id.imdb_rating);
        movieWatchers = itemView.findViewById(R.id.movie_watchers);
        aboutMovie = itemView.findViewById(R.id.about_movie);
        aboutMovieLabel = itemView.findViewById(R.id.about_movie_label);
        movieWatcherLabel = itemView.findViewById(R.id.movie_watcher_label);
        haveSeenButton = itemView.findViewById(R.id.have_seen);
        wantToSeeButton = itemView.findViewById(R.id.want_to_see);
        recommendButton = itemView.findViewById(R.id.recommend_movie);
        views = itemView.findViewById(R.id.views);
        originalTitle = itemView.findViewById(R.id.original_title);
        originalTitleLabel = itemView.findViewById(R.id.original_title_label);
        imdbRatingWrapper = itemView.findViewById(R.id.imdb_rating_wrapper);
        genres = itemView.findViewById(R.id.genres);
        year = itemView.findViewById(R.id.movie_year);
        movieTitle = itemView.findViewById(R.id.movie_title);
        star1 = itemView.findViewById(R.id.star1);
        star2 = itemView.findViewById(R.id.star2);
        star3 = itemView.findViewById(R.id.star3);
        star4 = itemView.findViewById(R.id.star4);
        star5 = itemView.findViewById(R.id.star5);
        moviePoster = itemView.findViewById(R.id.movie_poster);
        starsActive = itemView.findViewById(R.id.stars_active);
        stars = itemView.findViewById(R.id.stars);

        // Tapping the poster opens the item's poster URL in the image viewer.
        moviePoster.setOnClickListener(v -> onPosterClick(v));

        // One listener serves all three action buttons, and onActionClick tells them apart by view
        // id, so a new button also needs a case there.
        View.OnClickListener l = v -> onActionClick(v);


        recommendButton.setOnClickListener(l);
        haveSeenButton.setOnClickListener(l);
        wantToSeeButton.setOnClickListener(l);
        // The IMDb view's tag must hold the title id, because onImdbClick builds the link from it.
        imdbRating.setOnClickListener(v -> onImdbClick(v));
        aboutMovie.setOnClickListener(v -> onAboutMovieClick(v));

    }

    private void openPoster() {
        // The row must already be bound to an AboutMovieItem tag before a poster tap, since
        // moviePoster is read from it directly.
        AboutMovieItem item = (AboutMovieItem) itemView.getTag();
        ImageViewerActivity.openUrl(getContext(), item.moviePoster);
    }

    private void onPosterClick(View v) {
        openPoster();
    }

    /**
     * Success handlers write the confirmed flag back to the shared movie model, so the next tap on
     * the same button sends the opposite request, and then restyle the button to match.
     */
    private void onRecommendRemoved(AboutMovieItem item, Status status){
        item.movie.recommended = false;
        setRecommendButton(false);
    }

    private void onRecommendAdded(AboutMovieItem item, Status status){
        item.movie.recommended = true;
        setRecommendButton(true);
    }

    private void onSeenRemoved(AboutMovieItem item, Status status){
        setHaveSeenButton(false);
        item.movie.hasSeen = false;
    }

    /**
     * Marking a movie seen also clears want-to-see in both the model and the UI. For example,
     * wantsToSee=true and hasSeen=false become wantsToSee=false and hasSeen=true.
     */
    private void onSeenAdded(AboutMovieItem item, Status status){
        setHaveSeenButton(true);
        setWantToSeeButton(false);
        item.movie.wantsToSee = false;
        item.movie.hasSeen = true;
    }

    private void onWantToSeeRemoved(AboutMovieItem item, Status status){
        setWantToSeeButton(false);
        item.movie.wantsToSee = false;
    }

    /**
     * This mirrors onSeenAdded: wanting to see a movie clears its seen mark, so at most one of the
     * two flags is true after any success.
     */
    private void onWantToSeeAdded(AboutMovieItem item, Status status){
        setWantToSeeButton(true);
        setHaveSeenButton(false);
        item.movie.wantsToSee = true;
        item.movie.hasSeen = false;
    }

    private void onActionClick(View v) {

        AboutMovieItem item = (AboutMovieItem) itemView.getTag();

        // Without a movie there is no id to send, so taps on the action buttons do nothing.
        if (item.movie == null) {
            return;
        }

        switch (v.getId()) {

            case R.id.recommend_movie: {

                // The current flag picks the direction. When recommended is true a CancelRecommend
                // is sent, otherwise a Recommend. The flag itself changes only in the success
                // handler.
                if (item.movie.recommended) {

                    CancelRecommend request = new CancelRecommend();
                    request.movieId = item.movie.id;
                    request.setOnSuccessListener(status -> onRecommendRemoved(item, status));
                    // The call handle is kept in requestReference along with every other request
                    // this holder starts.
                    requestReference.add(App.getInstance().call(request));
                } else {

                    Recommend request = new Recommend();
                    request.movieId = item.movie.id;
                    request.setOnSuccessListener(status -> onRecommendAdded(item, status));
                    requestReference.add(App.getInstance().call(request));
                }

                break;
            }

            case R.id.have_seen: {

                // The same toggle pattern as recommend: hasSeen picks between RemoveFromSeen and
                // AddToSeen.
                if (item.movie.hasSeen) {

                    RemoveFromSeen request = new RemoveFromSeen();
                    request.movieId = item.movie.id;
                    request.setOnSuccessListener(status -> onSeenRemoved(item, status));
                    requestReference.add(App.getInstance().call(request));
                } else {

                    AddToSeen request = new AddToSeen();
                    request.movieId = item.movie.id;
                    request.setOnSuccessListener(status -> onSeenAdded(item, status));
                    requestReference.add(App.getInstance().call(request));
                }

                break;
            }

            case R.id.want_to_see: {

                // The same toggle pattern: wantsToSee picks between RemoveFromWantSee and
                // AddToWantSee.
                if (item.movie.wantsToSee) {

                    RemoveFromWantSee request = new RemoveFromWantSee();
                    request.movieId = item.movie.id;
                    request.setOnSuccessListener(status -> onWantToSeeRemoved(item, status));
                    requestReference.add(App.getInstance().call(request));
                } else {

                    AddToWantSee request = new AddToWantSee();
                    request.movieId = item.movie.id;
                    request.setOnSuccessListener(status -> onWantToSeeAdded(item, status));
                    requestReference.add(App.getInstance().call(request));
                }

                break;
            }

            default: {
                break;
            }
        }
    }

    private void onImdbClick(View v) {
        LinkProcessor.process(getContext(), "https://www.imdb.com/title/" + v.getTag() + "/");
    }

    // Expands the description to the full text kept in the view's tag
    private void onAboutMovieClick(View v) {
        // A null tag means no full text was stored, so the tap is ignored. Otherwise the delayed
        // transition on the parent RecyclerView animates the row growing as the text is replaced.
        if (v.getTag() != null) {
            TransitionManager.beginDelayedTransition((RecyclerView) itemView.getParent());
            aboutMovie.setText((String) aboutMovie.getTag());
        }
    }

    public void setHaveSeenButton(boolean isSeen){
        // When seen, the done drawable is shown on the left. Otherwise all compound drawables are
        // cleared, because 0 means none.
        haveSeenButton.setCompoundDrawablesWithIntrinsicBounds(isSeen ? R.drawable.kino_done : 0, 0, 0, 0);
    }

    public void setRecommendButton(boolean recommended){
        // When recommended, the button uses style 1 and the cancel text; otherwise it uses style 2
        // and the recommend text. The label therefore names the action the next tap performs.
        if (recommended) {
            ButtonHelper.setStyle(recommendButton, 1);
            recommendButton.setText(R.string.cinema_recommend_movie_cancel);
        } else {
            ButtonHelper.setStyle(recommendButton, 2);
            recommendButton.setText(R.string.cinema_recommend_movie);
        }
    }

    public void setWantToSeeButton(boolean wantToSee){
        // Works like setHaveSeenButton: the done drawable is shown on the left only when wantToSee
        // is true.
        wantToSeeButton.setCompoundDrawablesWithIntrinsicBounds(wantToSee ? R.drawable.kino_done : 0, 0, 0, 0);
    }


}
