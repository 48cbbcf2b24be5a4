package lv.zentabex.app.sections.profile;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import io.reactivex.disposables.CompositeDisposable;

import lv.zentabex.api.users.GetById;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.api.users.struct.UserApi;
import lv.zentabex.app.App;
import lv.zentabex.app.BaseActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.data.user.UserRemoteDataSource;
import lv.zentabex.app.fab.FabHost;
import lv.zentabex.app.fab.FabViewModel;
import lv.zentabex.app.sections.profile.users.user.UserProfileFragment;
import lv.zentabex.app.sections.profile.users.userdefault.UserDefaultProfileFragment;
import lv.zentabex.app.utils.ActivityBuilder;
import lv.zentabex.app.utils.helpers.MetricsHelper;

/**
 * Profile of any kind of user: a person, a page, an app or game, a band, an event or a group. The
 * builder only carries the id; the activity asks users.GetById what the id is and shows the
 * profile fragment of that kind.
 */
public class UserProfileActivity extends BaseActivity implements FabHost {

    public static final String USER_ID = "user_id";

    public static _Builder Builder(Context context) {
        return new _Builder(context);
    }

    public CollapsingToolbarLayout collapsingToolbarLayout;
    public ImageView coverImage;
    public View loader;

    // The profile fragment's FAB (a group's new topic) shows on the activity's button.
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Dialog fabOptionsDialog;

    @Override
    protected void onResume() {
        super.onResume();
        subscribeToFabState();
    }

    @Override
    public void onPause() {
        super.onPause();
        disposables.clear();
    }

    @Override
    public <T extends Throwable> void doOnError(T throwable) {
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return disposables;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public FloatingActionButton getFab() {
        return findViewById(R.id.floating_action_button);
    }

    @Override
    public FabViewModel getFabViewModel() {
        return FabViewModel.get(this);
    }

    @Override
    public Dialog getFabOptionsDialog() {
        return fabOptionsDialog;
    }

    @Override
    public void setFabOptionsDialog(Dialog dialog) {
        fabOptionsDialog = dialog;
    }

    private void replaceProfileFragment(User user) {
        UserProfileFragment<?, ?> fragment = UserProfileFragment.newInstance(user);
        // A kind with no profile screen closes the activity rather than showing an empty one.
        if (fragment == null) {
            supportFinishAfterTransition();
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_content, fragment, "user_profile")
                .setReorderingAllowed(true)
                .commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        coverImage = findViewById(R.id.cover_image_view);
        loader = findViewById(R.id.progress_indicator);
        collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar_layout);
        coverImage.getLayoutParams().height = MetricsHelper.dpToPxRound(256);

        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        collapsingToolbarLayout.setExpandedTitleColor(Color.TRANSPARENT);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        loader.setVisibility(View.GONE);
        // When the fragment manager has restored the fragment, nothing is requested.
        if (getSupportFragmentManager().findFragmentByTag("user_profile") == null) {
            loader.setVisibility(View.VISIBLE);
            GetById request = UserRemoteDataSource.Companion.userGetForId(getIntent().getIntExtra(USER_ID, 0));
            request.setOnSuccessListener(user -> {
                loader.setVisibility(View.GONE);
                if (user == null) {
                    supportFinishAfterTransition();
                    return;
                }
                replaceProfileFragment(user);
            });
            request.setOnErrorListener(message -> {
                loader.setVisibility(View.GONE);
                // A profile that fails to load closes the screen rather than showing an empty one.
                supportFinishAfterTransition();
            });
            getRequestReference().add(App.getInstance().call(request));
        }
    }

    /**
     * Called by the profile fragment once its user has loaded: the collapsed title and the cover.
     */
    public void showUser(User user) {
        collapsingToolbarLayout.setTitle(user.title);
        if (user.cover != null && user.cover.picture != null && user.cover.picture.large != null) {
            Glide.with(this).load(user.cover.picture.large).into(coverImage);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The invisibility payment is started from a header holder with this activity, so its
        // result is handed on to the profile fragment, which marks the user invisible.
        if (requestCode == UserDefaultProfileFragment.PAYMENT_HIDE_REQUEST_CODE) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("user_profile");
            if (fragment != null)
                fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            supportFinishAfterTransition();
        return super.onOptionsItemSelected(item);
    }

    public static class _Builder extends ActivityBuilder {
        _Builder(Context context) {
            super(context, UserProfileActivity.class);
        }

        /**
         * Only the id is kept: the activity loads the full user of whatever kind it is.
         */
        public _Builder user(User user) {
            return userId(user.id);
        }

        public _Builder userId(int userId) {
            getIntent().putExtra(USER_ID, userId);
            return this;
        }

        /**
         * An event's profile has the event's id.
         */
        public _Builder event(lv.zentabex.api.event.struct.Item event) {
            return userId(event.id);
        }

        public _Builder game(UserApi game) {
            return user(game);
        }

        @Override
        public boolean isValid() {
            return getIntent().hasExtra(USER_ID);
        }
    }
}
