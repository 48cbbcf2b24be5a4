/*
 * Shows one movie's profile screen. It is started either by open(), which animates the poster as a
 * shared element, or by _Builder, which sets without_transition and skips that animation. onCreate
 * shows a placeholder about item built from the Intent extras. It then sends one batched request
 * for the movie, similar movies, the user's selections, likes and comments, and populateAdapter
 * appends the result items when that batch succeeds. The request objects are fields configured in
 * the constructor, and their re responses are the shared state read later by populateAdapter, the
 * menu actions and the selection flow: picker, then add or create, then reload, then the picker
 * again.
 */
package lv.zentabex.app.sections.cinema.movie;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.transition.Transition;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lv.zentabex.api.base.struct.Status;
import lv.zentabex.api.comments.Params;
import lv.zentabex.api.comments.select.ParamsReSelect;
import lv.zentabex.api.kino.AddToSelection;
import lv.zentabex.api.kino.CreateSelection;
import lv.zentabex.api.kino.GetMovie;
import lv.zentabex.api.kino.GetSelections;
import lv.zentabex.api.kino.SimilarMovies;
import lv.zentabex.api.kino.select.CinemaSelect;
import lv.zentabex.api.kino.select.CreateSelectionReSelect;
import lv.zentabex.api.kino.select.GenreSelect;
import lv.zentabex.api.kino.select.GetSelectionsReSelect;
import lv.zentabex.api.kino.select.MovieSelect;
import lv.zentabex.api.kino.select.MoviesSelect;
import lv.zentabex.api.kino.select.SelectionSelect;
import lv.zentabex.api.kino.struct.CreateSelectionRe;
import lv.zentabex.api.kino.struct.GetSelectionsRe;
import lv.zentabex.api.kino.struct.Movie;
import lv.zentabex.api.kino.struct.Selection;
import lv.zentabex.api.like.Get;
import lv.zentabex.api.like.Like;
import lv.zentabex.api.like.select.GetReSelect;
import lv.zentabex.api.users.select.ImageSelect;
import lv.zentabex.api.users.select.UserBusinessSelect;
import lv.zentabex.api.users.select.UserSelect;
import lv.zentabex.app.App;
import lv.zentabex.app.BaseActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.models.headers.Section;
import lv.zentabex.app.models.seperators.WhiteSeperatorWithShadow;
import lv.zentabex.app.sections.cinema.holders.MovieHolder;
import lv.zentabex.app.sections.cinema.models.AboutMovieItem;
import lv.zentabex.app.sections.cinema.models.CommentBlockItem;
import lv.zentabex.app.sections.cinema.models.MovieRateItem;
import lv.zentabex.app.sections.cinema.models.ScheduleItem;
import lv.zentabex.app.sections.common.comments.CommentsPresenter;
import lv.zentabex.app.sections.conversations.newconversation.NewConversationActivity;
import lv.zentabex.app.utils.ActivityBuilder;
import lv.zentabex.app.utils.GuavaUtil;
import lv.zentabex.app.utils.UtilsKt;
import lv.zentabex.app.utils.helpers.CrashlyticsHelper;
import lv.zentabex.app.utils.helpers.MetricsHelper;
import lv.zentabex.app.utils.recyclerview.Adapter;
import lv.zentabex.app.utils.recyclerview.decoration.DividerItemDecorationOld;
import lv.zentabex.app.utils.recyclerview.items.FlexibleWrapperItem;
import lv.zentabex.app.utils.text.TextUtils;
import lv.zentabex.app.utils.url.LinkProcessor;
import lv.zentabex.app.views.BaseRecyclerView;

public class MovieProfile extends BaseActivity {


    /**
     * Returns a builder whose Intent already carries without_transition=true, so a screen opened
     * this way requests its data straight from onCreate instead of waiting for an enter
     * transition.
     */
    public static _Builder Builder(Context context) {
        return new _Builder(context);
    }
    /**
     * Intent extra key for the movie id; onCreate reads it with default 0 and _Builder.isValid
     * requires it to be present.
     */
    public static final String MOVIE_ID = "movie_id";

    private ImageView coverView;

    public BaseRecyclerView recyclerView;
    public Adapter adapter;

    /**
     * Each request object below is reused for the screen's lifetime; after a call succeeds its re
     * field holds the response, which later methods read directly.
     */
    private SimilarMovies similarMoviesRequest = new SimilarMovies();
    private GetMovie movieRequest = new GetMovie();

    private Get likesRequest = new Get();
    private lv.zentabex.api.comments.Get commentsRequest = new lv.zentabex.api.comments.Get();
    private Params commentsParams = new Params();

    private GetSelections selectionsRequest = new GetSelections();
    /**
     * Selection returned by the last successful create; compareSelections uses it to move that
     * selection to the top of the picker.
     */
    private Selection createdSelection;

    private int movieId;
    public boolean disableLoadMore=false;
    public int page = 1;

    private ProgressBar progressBar;
    private CollapsingToolbarLayout collapsingToolbar;

    /**
     * Only the response fields each request should return are configured here; ids are filled in
     * later by requestMovieData, because movieId is known only after onCreate reads the Intent.
     */
    public MovieProfile() {
        selectionsRequest.addSelect(
                new GetSelectionsReSelect().all(),
                new SelectionSelect().id().name().isDefault().movieCount());

        likesRequest.type = Like.TYPE_KINO;
        likesRequest.pg = 1;
        likesRequest.addSelect(
                new GetReSelect().all(),
                new UserSelect().id().title().image(),
                new ImageSelect().small());

        movieRequest.addSelect(
                new CinemaSelect().buyUrl().closestShowTs().user(),
                new UserBusinessSelect().id().title(),
                new MovieSelect().id().cover().picture().imdbUrl().recommended().title().year().trailer().titleOriginal().genres().views().likes().descriptionPlain().imdbRating().views().rating().url().wantsToSee().hasSeen().hasVoted().cinemas().comments(),
                new lv.zentabex.api.base.select.ImageSelect().large(),
                new GenreSelect().nameTranslated());

        similarMoviesRequest.addSelect(
                new MoviesSelect().fullPg().movies());
        similarMoviesRequest.addSelect(
                MovieHolder.getSelects()
        );

        commentsParams.type = lv.zentabex.api.comments.Get.TYPE_KINO;
        commentsParams.addSelect(
                new ParamsReSelect().all()
        );

        commentsRequest.pg = 1;
        commentsRequest.type = lv.zentabex.api.comments.Get.TYPE_KINO;
        commentsRequest.addSelect(CommentsPresenter.Companion.getCOMMENT_SELECT());
    }

    private void showSelectionPicker() {
        // Until the batch in requestMovieData has filled selectionsRequest.re, the picker cannot
        // be built, so choosing the menu action does nothing.
        if(selectionsRequest==null||selectionsRequest.re==null) {
            return;
        }

        // Default selections are never offered; only the user's other selections are listed.
        final List<Selection> otherSelections = new ArrayList<>();
        for(Selection selection : selectionsRequest.re.selections) {
            if(!selection.isDefault) {
                otherSelections.add(selection);
            }
        }

        // Collections.sort is stable, so only the just-created selection moves to the front while
        // the rest keep the order the server returned.
        Collections.sort(otherSelections, (s1, s2) -> compareSelections(s1, s2));

        // Slot 0 is the create entry, so the array is one longer than the list and dialog item i
        // maps to otherSelections.get(i - 1); for example, two selections give three titles.
        CharSequence[] selectionTitles = new CharSequence[otherSelections.size() + 1];
        selectionTitles[0] = getString(R.string.cinema_create_selection);

        for(int i = 0 ; i < otherSelections.size(); i++) {
            selectionTitles[i + 1] = otherSelections.get(i).name;
        }

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setItems(selectionTitles, (dialog, item) -> onSelectionPicked(otherSelections, dialog, item));
        alertDialogBuilder.show();
    }

    /**
     * Builds the dialog for naming a new selection and keeps it open until createSelection accepts
     * a name.
     */
    private void showCreateSelectionDialog() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(R.layout.cinema_new_selection);
        alertDialogBuilder.setTitle(R.string.cinema_create_selection_title);
        alertDialogBuilder.setPositiveButton(R.string.cinema_save_selection, null);
        alertDialogBuilder.setNegativeButton(R.string.cinema_save_selection_cancel, null);

        // The Save button is given a null listener above and replaced after show(), because an
        // AlertDialog dismisses itself when a builder-set button is tapped; this lets
        // createSelection keep the dialog open on an empty name.
        final AlertDialog displayedDialog = alertDialogBuilder.show();

        // The custom layout is inflated only by show(), so the name field can be looked up only
        // after it.
        final EditText selectionNameView = displayedDialog.findViewById(R.id.selection_name);

        Button positiveBtn = displayedDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveBtn.setOnClickListener(v -> createSelection(
                selectionNameView,
                displayedDialog,
                v));
    }

    /**
     * Comparator that returns -1 when only lhs is the created selection and 1 when only rhs is,
     * and 0 otherwise. With no created selection every pair compares equal. Objects.equal
     * tolerates null ids.
     */
    private int compareSelections(Selection lhs, Selection rhs) {
        if(createdSelection!=null) {
            if(Objects.equal(lhs.id, createdSelection.id) && !Objects.equal(rhs.id, createdSelection.id)) {
                return -1;
            } else if(Objects.equal(rhs.id, createdSelection.id) && !Objects.equal(lhs.id, createdSelection.id)) {
                return 1;
            }
        }

        return 0;
    }

    /**
     * Only a successful status is announced; a failed add shows nothing.
     */
    private void onMovieAddedToSelection(Status status) {
        if(status.ok) {
            Snackbar.make(recyclerView, R.string.cinema_movie_added_to_selection, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Item 0 opens the create dialog; any other item adds this movie to the matching selection
     * through an AddToSelection call tracked by getRequestReference.
     */
    private void onSelectionPicked(List<Selection> otherSelections, DialogInterface dialogInterface, int i) {
        if(i > 0) {
            AddToSelection request = new AddToSelection();
            request.selectionId = otherSelections.get(i - 1).id;
            request.movieId = movieId;
            request.setOnSuccessListener(status -> onMovieAddedToSelection(status));

            getRequestReference().add(App.getInstance().call(request));
        } else {
            showCreateSelectionDialog();
        }
    }

    /**
     * Remembers the new selection for sorting and reloads the list; onSelectionsLoaded then
     * reopens the picker with it first.
     */
    private void onSelectionCreated(CreateSelectionRe response) {
        createdSelection = response.selection;
        requestSelections();
    }

    /**
     * An empty name sends nothing and leaves the dialog open. Otherwise the create call is sent
     * and the dialog is dismissed at once, before any response arrives.
     */
    private void createSelection(EditText selectionName, AlertDialog alertDialog, View view) {
        if(selectionName.length() > 0) {
            CreateSelection request = new CreateSelection();
            request.name = selectionName.getText().toString();
            request.addSelect(
                    new CreateSelectionReSelect().selection(),
                    new SelectionSelect().id().name());
            request.setOnSuccessListener(response -> onSelectionCreated(response));

            getRequestReference().add(App.getInstance().call(request));
            alertDialog.dismiss();
        }
    }

    /**
     * Replaces the about item's placeholder title and poster, which come from the Intent, with the
     * loaded movie's title and large picture.
     */
    private void updateAboutItem(AboutMovieItem item) {
        item.movieTitle = movieRequest.re.title;
        item.moviePoster = movieRequest.re.picture.large;
        adapter.notifyItemChanged(item);
    }

    /**
     * Runs only after the batched request succeeds, so every request's re is set here. Builder
     * launches may lack the title, poster and cover extras, so those are taken from the response
     * in that case.
     */
    private void populateAdapter() {
        List additionalItems = new ArrayList<>();

        if(getIntent().getBooleanExtra("without_transition", false)) {
            setTitleText(movieRequest.re.title);

            // Applies updateAboutItem to the first AboutMovieItem in the adapter, if there is one.
            adapter.getItemsByType(AboutMovieItem.class).first().transform(GuavaUtil.doThis(item -> updateAboutItem(item)));

            // For builder launches scheduleCoverLoad loads the cover at once rather than after a
            // delay.
            scheduleCoverLoad(movieRequest.re.cover.large);
        }

        // The rating item is always added. The schedule item is added only when the movie lists at
        // least one cinema.
        additionalItems.add(new MovieRateItem(movieId, movieRequest.re.hasVoted));

        if(movieRequest.re.cinemas!=null&&movieRequest.re.cinemas.size()>0) {
            additionalItems.add(new ScheduleItem(movieRequest.re.cinemas));
        }

        // The comment block receives both the params response and the first page of comments,
        // along with the id and type they were requested for.
        additionalItems.add(new CommentBlockItem(commentsRequest.id, commentsRequest.type, commentsParams.re, commentsRequest.re));
        additionalItems.add(new Section(-2131951811L, R.string.cinema_similar, true));

        // Each similar movie becomes one wrapped grid cell after the section header.
        for(Movie movie : similarMoviesRequest.re.movies) {
            additionalItems.add(new FlexibleWrapperItem(new MovieHolder(movie)));
        }

        progressBar.setVisibility(View.GONE);

        ((AboutMovieItem)adapter.getItemById(-103)).setData(movieRequest.re, likesRequest.re.users, likesRequest.re.count);
        // The about item added in onCreate, looked up by id -103, was just given the movie, the
        // liking users and the like count, so it is redrawn.
        adapter.notifyItemChanged(adapter.getItemById(-103));

        // New items go after the about item and separator created in onCreate, and the list then
        // scrolls back to the top.
        adapter.addAll(additionalItems);
        recyclerView.smoothScrollToPosition(0);

        // The trailer button stays hidden unless the movie has a non-empty trailer; the tag
        // carries the trailer value that openTrailer reads.
        if(movieRequest.re.trailer!=null&&movieRequest.re.trailer.length() > 0) {
            trailerButton.setVisibility(View.VISIBLE);
            trailerButton.setTag(movieRequest.re.trailer);
        }
    }

    /**
     * Appends the tag stored by populateAdapter to a video watch address and lets LinkProcessor
     * handle the result.
     */
    private void openTrailer(View view) {
        LinkProcessor.process(this, "https://www.youtube.com/watch?v=" + view.getTag());
    }

    /**
     * The picker is reopened only when the reload changed the number of selections, for example 3
     * before and 4 after a successful create.
     */
    private void onSelectionsLoaded(int previousSize, GetSelectionsRe response) {
        if(previousSize != response.selections.size()) {
            showSelectionPicker();
        }
    }

    /**
     * RevealListener starts the circular reveal when Glide delivers the image.
     */
    private void loadCover(String coverUrl) {
        Glide.with(coverView).load(coverUrl).listener(new RevealListener(this)).into(coverView);
    }

    /**
     * Fills in the movie id on every request and sends them as one batch. The like count is how
     * many 44dp slots fit in the screen width minus 32dp. For example, if those come to 96px and
     * 132px on a 1080px screen, (1080 − 96) / 132 ≈ 7.45, floored to 7.
     */
    private void requestMovieData() {
        likesRequest.id = (long) movieId;
        likesRequest.count = (int)Math.floor((getResources().getDisplayMetrics().widthPixels - MetricsHelper.dpToPxRound(32.0F)) / MetricsHelper.dpToPx(44.0F));

        movieRequest.id = movieId;
        similarMoviesRequest.id = movieId;

        commentsRequest.id = (long) movieId;
        commentsParams.id = (long) movieId;

        // The six requests go out in one call, and populateAdapter runs only if the whole batch
        // succeeds; the handle is kept in getRequestReference.
        getRequestReference().add(
            App.getInstance().call(
                    Lists.newArrayList(
                            similarMoviesRequest,
                            movieRequest,
                            selectionsRequest,
                            likesRequest,
                            commentsParams,
                            commentsRequest))
                .addOnSuccessListener(() -> populateAdapter()));
    }

    /**
     * Needs selectionsRequest.re to be set. It is reached only through onSelectionCreated, after
     * the picker, which itself requires that response.
     */
    private void requestSelections() {
        // The count is captured before the reload so onSelectionsLoaded can tell whether it
        // changed.
        final int previousSize = selectionsRequest.re.selections.size();
        selectionsRequest.setOnSuccessListener(response -> onSelectionsLoaded(previousSize, response));
        getRequestReference().add(App.getInstance().call(selectionsRequest));
    }

    /**
     * Without a transition the cover loads immediately. Otherwise loading waits 1000 ms, and the
     * runnable is kept in pendingCoverLoad so onDestroy can cancel it.
     */
    private void scheduleCoverLoad(String coverUrl) {
        final Runnable loadCover = () -> loadCover(coverUrl);
        if(getIntent().getBooleanExtra("without_transition", false)) {
            loadCover.run();
        } else {
            pendingCoverLoad = loadCover;
            coverView.postDelayed(loadCover, 1000);
        }
    }

    /**
     * Titles over 27 characters are cut to 24 and given "...", so a 30-character title shows as 27
     * characters. The same text goes to the collapsing toolbar and the action bar.
     */
    private void setTitleText(String title) {
        if(title.length() > 27) {
            title = title.substring(0, 24);
            title = title + "...";
        }

        collapsingToolbar.setTitle(title);
        getSupportActionBar().setTitle(title);
    }

    /**
     * Passes the id, title, poster and cover as extras so the screen has something to show before
     * loading. The poster view is the shared element, named "moviePoster".
     */
    public static void open(Activity sourceActivity, ImageView posterImg, int movieId, String title, String poster, String cover) {
        sourceActivity.startActivity(
                new Intent(sourceActivity, MovieProfile.class)
                    .putExtra(MOVIE_ID, movieId)
                    .putExtra("movie_title", title)
                    .putExtra("movie_poster", poster)
                    .putExtra("movie_cover", cover),
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    sourceActivity,
                    new Pair<View, String>(posterImg, "moviePoster"))
                .toBundle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_profile);

        coverView = findViewById(R.id.movie_cover);

        CrashlyticsHelper.setNavLevel("MovieProfile");

        trailerButton = findViewById(R.id.play_trailer);
        trailerButton.setVisibility(View.GONE);
        trailerButton.setOnClickListener(view -> openTrailer(view));

        Intent intent = getIntent();
        movieId = intent.getIntExtra(MOVIE_ID, 0);

        // True for builder launches, which set without_transition.
        final boolean isLaunchFromShortcut = intent.getBooleanExtra("without_transition", false);

        // The enter transition is held back until the delayed start posted at the end of onCreate.
        supportPostponeEnterTransition();

        // The cover is scheduled only when the caller supplied one; otherwise populateAdapter may
        // load it from the response.
        if(intent.hasExtra("movie_cover")) {
            scheduleCoverLoad(intent.getStringExtra("movie_cover"));
        }

        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        collapsingToolbar.setStatusBarScrimColor(0xFFFF6600);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if(intent.hasExtra("movie_title")) {
            setTitleText(intent.getStringExtra("movie_title"));
        }

        // The about item starts from the Intent title and poster, which are null when the extras
        // are absent. A separator follows it.
        adapter = new Adapter(this);
        adapter.add(new AboutMovieItem(intent.getStringExtra("movie_title"), intent.getStringExtra("movie_poster")));
        adapter.add(new WhiteSeperatorWithShadow());

        progressBar = findViewById(R.id.progress_indicator);
        recyclerView = findViewById(R.id.recycler_view_mp);

        recyclerView.setHasFixedSize(true);

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // Without change animations and with instant moves, the notifyItemChanged calls in
        // populateAdapter redraw items without crossfades or sliding.
        itemAnimator.setSupportsChangeAnimations(false);
        itemAnimator.setMoveDuration(0);

        recyclerView.setItemAnimator(itemAnimator);

        // The grid has three vertical spans, and configureGrid is given the screen width and a
        // 160dp size.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        adapter.configureGrid(getResources().getDisplayMetrics().widthPixels, recyclerView, MetricsHelper.dpToPxRound(160), true);

        DividerItemDecorationOld dividers = new DividerItemDecorationOld(UtilsKt.getDrawableCompat(getResources(), R.drawable.about_movie_decoration), true, MetricsHelper.dpToPxRound(8.0F), MetricsHelper.dpToPxRound(8.0F));
        recyclerView.addItemDecoration(dividers);

        recyclerView.setAdapter(adapter);

        // Data is requested at once for builder launches or when savedInstanceState is present.
        // Otherwise it waits for the window's enter transition to end.
        if(isLaunchFromShortcut
            || null!=savedInstanceState) {
            requestMovieData();
        } else {
            getWindow().getEnterTransition().addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionStart(Transition transition) {

                }

                @Override
                public void onTransitionEnd(Transition transition) {
                    requestMovieData();
                }

                @Override
                public void onTransitionCancel(Transition transition) {

                }

                @Override
                public void onTransitionPause(Transition transition) {

                }

                @Override
                public void onTransitionResume(Transition transition) {

                }
            });
        }

        // Starts the postponed enter transition 700 ms after onCreate, whether or not any data or
        // images have arrived.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                supportStartPostponedEnterTransition();
            }
        }, 700);
    }
    /**
     * Assigned in onCreate and made visible by populateAdapter only when a trailer exists.
     */
    private FrameLayout trailerButton;
    /**
     * Delayed cover load, kept so onDestroy can remove it from coverView's queue.
     */
    private Runnable pendingCoverLoad;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.movie_profile, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Send, share and copy do nothing until the movie has loaded, and then fall through to the
     * superclass. Home and add-to are consumed here and return true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Finishing this way runs the shared-element return animation.
                supportFinishAfterTransition();
                return true;
            case R.id.action_send:
                if(movieRequest.re==null) break;
                NewConversationActivity.open(this, movieRequest.re.url);
                break;
            case R.id.action_share:
                if(movieRequest.re==null) break;
                TextUtils.shareText(this, movieRequest.re.url);
                break;
            case R.id.action_movie_add_to:
                showSelectionPicker();
                return true;
            case R.id.action_movie_copy_url:
                if(movieRequest.re==null) break;
                TextUtils.text2clipboard(this, movieRequest.re.url);
                Toast.makeText(MovieProfile.this, R.string.today_link_copied, Toast.LENGTH_LONG).show();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Removes the delayed cover load so it cannot run on a destroyed screen.
        coverView.removeCallbacks(pendingCoverLoad);
        super.onDestroy();
    }

    /**
     * Activity builder that always marks its Intent as without_transition and counts as valid only
     * once movieId() has set the id extra.
     */
    public static class _Builder extends ActivityBuilder {
        _Builder(Context context) {
            super(context, MovieProfile.class);
            getIntent().putExtra("without_transition", true);
        }

        @Override
        public boolean isValid() {
            return getIntent().hasExtra(MOVIE_ID);
        }

        public _Builder movieId(int movieId) {
            getIntent().putExtra(MOVIE_ID, movieId);
            return this;
        }
    }

    // Reveals the cover image with a circular animation once it has loaded.
    static class RevealListener implements RequestListener {
        /**
         * Held so the listener can reach the profile's cover view.
         */
        final MovieProfile profile;

        RevealListener(MovieProfile profile) {
            this.profile = profile;
        }

        @Override public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
            return revealCover((Drawable)resource, model, target, dataSource, isFirstResource);
        }

        /**
         * The reveal is centred on the cover and grows from radius 0 to the view's width.
         * Returning false lets Glide still put the drawable into the target.
         */
        public boolean revealCover(Drawable drawable, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
            ViewAnimationUtils.createCircularReveal(profile.coverView, profile.coverView.getWidth() / 2, profile.coverView.getHeight() / 2, 0, profile.coverView.getWidth()).start();
            return false;
        }

        /**
         * Returning false leaves failure handling to Glide's normal behaviour; no reveal is
         * started.
         */
        @Override public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
            return false;
        }
    }
}
