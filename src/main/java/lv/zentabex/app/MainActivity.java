/*
 * Hosts the app's main screen: one fragment container switched by a bottom navigation bar, plus a
 * toolbar search box, navigation badges and a floating action button. onCreate sends a user with
 * no stored API key to login. Otherwise it binds views, starts background work and shows either
 * the section named by the launch intent or SayTabs. showFragment is the one path for swapping the
 * container, and onBackPressed, onNavigationItemSelected and handleIntent all go through it. Badge
 * counts come from the user repository on each resume, or from EventBus events while started, and
 * updateBadges spreads them over the bar and the launcher icon.
 */
package lv.zentabex.app;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.balysv.materialmenu.ps.MaterialMenuView;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.common.base.Objects;
import com.google.common.primitives.Longs;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quinny898.library.persistentsearch.SearchBox;
import com.quinny898.library.persistentsearch.SearchResult;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import lv.zentabex.api.mobile.ChangeTimezone;
import lv.zentabex.api.mobile.struct.Badge;
import lv.zentabex.api.mobile.struct.CountsRe;
import lv.zentabex.api.search.All;
import lv.zentabex.api.search.struct.AllRe;
import lv.zentabex.api.search.struct.Users;
import lv.zentabex.api.users.struct.HasAgreedToPrivacyPolicyRe;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.app.analytics.external.Analytics;
import lv.zentabex.app.data.BaseRepository;
import lv.zentabex.app.fab.FabHost;
import lv.zentabex.app.fab.FabViewModel;
import lv.zentabex.app.gcm.MyFirebaseInstanceIDService;
import lv.zentabex.app.misc.jobs.ContentUploadWorker;
import lv.zentabex.app.misc.jobs.MessageUploadWorker;
import lv.zentabex.app.sections.blogs.BlogsTabs;
import lv.zentabex.app.sections.common.base.functional.CompositeSubscriber;
import lv.zentabex.app.sections.common.base.functional.ScrollableToTop;
import lv.zentabex.app.sections.common.base.functional.fragment.CustomAppBarElevation;
import lv.zentabex.app.sections.conversations.ConversationsTabs;
import lv.zentabex.app.sections.conversations.events.MailEvent;
import lv.zentabex.app.sections.friends.models.FriendItem;
import lv.zentabex.app.sections.friends.models.SearchFriendResult;
import lv.zentabex.app.sections.friends.tabs.FriendsTabs;
import lv.zentabex.app.sections.friends.tabs.all.AllFriends;
import lv.zentabex.app.sections.galleries.GalleriesTabs;
import lv.zentabex.app.sections.login.LoginActivity;
import lv.zentabex.app.sections.more.MoreFragment;
import lv.zentabex.app.sections.profile.UserEvent;
import lv.zentabex.app.sections.profile.gdpr.GdprActivity;
import lv.zentabex.app.sections.rate.RateFragment;
import lv.zentabex.app.sections.rate.picture.PictureActivity;
import lv.zentabex.app.sections.say.SayTabs;
import lv.zentabex.app.sections.say.tabs.top.WebViewFragment;
import lv.zentabex.app.sections.today.Today;
import lv.zentabex.app.sections.today.card.TodayCardActivity;
import lv.zentabex.app.services.RealtimeService;
import lv.zentabex.app.services.entities.events.RefreshCountsEvent;
import lv.zentabex.app.utils.ActivityUtils;
import lv.zentabex.app.utils.BadgeUtils;
import lv.zentabex.app.utils.BundleWrapper;
import lv.zentabex.app.utils.ErrorRetryDialog;
import lv.zentabex.app.utils.NotificationUtil;
import lv.zentabex.app.utils.SearchAdapter;
import lv.zentabex.app.utils.Storage;
import lv.zentabex.app.utils.chrome.CustomTabsActivityHelper;
import lv.zentabex.app.utils.extensions.AppBarLayoutExtensionsKt;
import lv.zentabex.app.utils.extensions.BottomNavigationViewExtensionsKt;
import lv.zentabex.app.utils.extensions.ObservableExtensionsKt;
import lv.zentabex.app.utils.modules.ShortcutModule;
import lv.zentabex.app.utils.section.TabsFragment;
import lv.zentabex.app.utils.text.TextUtils;
import lv.zentabex.app.utils.url.LinkProcessor;
import lv.zentabex.app.views.keyboarddetectors.IKeyboardChanged;
import lv.zentabex.app.views.keyboarddetectors.KeyboardDetectorFrameLayout;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Serves as its own bottom navigation listener, as a CompositeSubscriber whose error sink and
 * disposables live here, and as the FabHost that gives fragments the FAB, its view model and its
 * options dialog.
 */
public class MainActivity extends BaseActivity implements
        BottomNavigationView.OnNavigationItemSelectedListener,
        CompositeSubscriber, FabHost {

    /**
     * Boolean intent extra read by handleIntent for ACTION_VIEW intents; when true, the search box
     * is revealed after the first layout and the URI is not routed.
     */
    public static final String FOCUS_SEARCH = "focus_search";
    public static final String ACTION_FAB_OPTIONS_CLOSED = "lv.zentabex.app.fab-options-closed";

    private SearchBox searchBox;

    private CoordinatorLayout coordinatorLayout;

    private AppBarLayout appBarLayout;
    private BottomNavigationView bottomNavigation;
    private MaterialMenuView menuButton;
    private TextView friendsBadge;
    private TextView galleriesBadge;
    private TextView conversationsBadge;
    private TextView moreBadge;

    /**
     * Badge views keyed by bottom navigation menu item id, filled once by initBottomNavigation in
     * the order galleries, friends, conversations, more; the say item has no entry, so it never
     * gets a badge or a margin change.
     */
    private final Map<Integer, TextView> badgeViews = new LinkedHashMap<>();
    private IKeyboardChanged keyboardListener;
    private SearchAdapter searchAdapter;

    private FabViewModel fabViewModel;
    private FloatingActionButton fab;

    /**
     * Assigned only in showGoogleCMP; onConsentFormDismissed is reached only through that method's
     * callbacks, so it is set by then.
     */
    private ConsentInformation consentInformation;

    public FrameLayout fragmentContent;
    public KeyboardDetectorFrameLayout root;

    /**
     * Online count from the "online" badge, exposed through getOnlineCount; it stays 0 until a
     * counts reply carries that badge.
     */
    private int onlineCount = 0;

    private boolean appBarElevation = false;
    /**
     * Elevation last applied to the app bar; it starts at MATERIAL, so updateAppBarElevation does
     * nothing until a fragment asks for a different value.
     */
    private CustomAppBarElevation.AppBarElevation currentAppBarElevation = CustomAppBarElevation.AppBarElevation.MATERIAL;

    /**
     * Returned by getCompositeDisposable; it is cleared in onPause, and onResume subscribes to
     * badge counts again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Dialog fabOptionsDialog = null;
    /**
     * Each flag lets its one-time action run at most once per activity instance, though several
     * callbacks reach it: ads from both consent paths, the realtime service from every onResume.
     */
    private final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    private final AtomicBoolean realtimeStarted = new AtomicBoolean(false);

    public void showFragment(Fragment currentFragment) {
        showFragment(currentFragment, false);
    }

    /**
     * Error sink for CompositeSubscriber; it forwards to doOnError, which is empty here, so a
     * failed subscription leaves the UI as it was.
     */
    @Override
    public void accept(@NotNull Throwable error) {
        doOnError(error);
    }

    /**
     * Replaces the container's fragment unless the current one has the same class. In that case a
     * ScrollableToTop fragment is scrolled to the top instead, so choosing the active section
     * again scrolls rather than reloads. Nothing happens once the activity is no longer valid.
     */
    public void showFragment(Fragment newFragment, boolean allowBackstack) {
        if (!ActivityUtils.isValid(this)) return;

        Fragment oldFragment = getCurrentFragment();
        boolean isSameFragment = isSameFragmentClass(oldFragment, newFragment);
        boolean isScrollable = oldFragment instanceof ScrollableToTop;

        if (!isSameFragment) {
            // The FAB is disabled before the swap; this method does not enable it again.
            fab.setEnabled(false);

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

            // Only callers passing true add a back stack entry; onBackPressed pops it and hides
            // the up arrow again.
            if (allowBackstack) {
                fragmentTransaction.addToBackStack(null);
            }

            fragmentTransaction
                .replace(R.id.fragment_content, newFragment)
                .setReorderingAllowed(true)
                .commitAllowingStateLoss();

            // The up arrow is shown exactly when this change can be popped from the back stack.
            setHomeUpVisible(allowBackstack);
            updateAppBarElevation(newFragment);
            showToolbarAndBottomNavigation();
        } else if (isScrollable) {
            ((ScrollableToTop) oldFragment).scrollToTop();
        }
    }

    /**
     * Sets each badge's bottom margin: the selected item's badge gets the selected offset and the
     * rest get the default. Despite its name, lastIndex is compared with the map keys, which are
     * menu item ids. For example, selecting conversations gives that badge
     * bottom_navigation_badge_offset_selected and the other three bottom_navigation_badge_offset.
     * Badges whose params are not FrameLayout params are skipped.
     */
    private void updateBadgeMargins(int lastIndex) {
        int badgeDefaultOffset = getResources().getDimensionPixelSize(R.dimen.bottom_navigation_badge_offset);
        int badgeOffsetSelected = getResources().getDimensionPixelSize(R.dimen.bottom_navigation_badge_offset_selected);

        for (Map.Entry<Integer, TextView> entry : badgeViews.entrySet()) {
            TextView badgeView = entry.getValue();
            if (badgeView == null) continue;

            ViewGroup.LayoutParams lp = badgeView.getLayoutParams();
            if (!(lp instanceof FrameLayout.LayoutParams)) continue;

            int index = entry.getKey();
            int offset = (lastIndex == index) ? badgeOffsetSelected : badgeDefaultOffset;

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) lp;
            layoutParams.bottomMargin = offset;

            badgeView.setLayoutParams(layoutParams);
        }
    }

    @Nullable
    @Override
    public android.content.Context getContext() {
        return this;
    }

    /**
     * Sends the device time zone to the server only when it differs from App.TIMEZONE_ID. For
     * example, if that holds "UTC" and the device reports another id, a ChangeTimezone request
     * carries the new id; once it succeeds, later resumes find a match and send nothing.
     */
    private void syncTimezone() {
        Calendar calendar = Calendar.getInstance();
        if (App.TIMEZONE_ID.equals(calendar.getTimeZone().getID())) return;

        ChangeTimezone request = new ChangeTimezone();
        request.timezone = calendar.getTimeZone().getID();
        // App.TIMEZONE_ID changes only on success, so a failed request is sent again on the next
        // onResume.
        request.setOnSuccessListener(status -> App.TIMEZONE_ID = calendar.getTimeZone().getID());
        App.getInstance().call(request);
    }

    private void subscribePrivacyPolicy() {
        // Runs in onCreate before any view is bound; handlePrivacyPolicy touches no views, so this
        // order works.
        subscribe(App.getInstance().getComponent().getUserRepository().getPrivacyPolicyStatus(BaseRepository.Policy.FETCH_INVALIDATE_IMMEDIATELY), this::handlePrivacyPolicy);
    }

    /**
     * Clicks the toolbar menu button, then hides the search box with its circular animation; used
     * on back press and when the keyboard closes.
     */
    private void closeSearchView() {
        menuButton.callOnClick();
        searchBox.hideCircularly(this);
    }

    /**
     * Inflates a badge into the bottom navigation item at position, reaching it through the
     * BottomNavigationView's first child, the menu view. It relies on that child layout and on
     * position being below the item count.
     */
    private TextView createBadgeView(int position) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomNavigation.getChildAt(0);
        View badge = LayoutInflater.from(this)
                .inflate(R.layout.bottom_navigation_badge, menuView, false);
        BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(position);
        itemView.addView(badge);
        return (TextView) badge.findViewById(R.id.badge);
    }

    private void disableShiftMode() {
        BottomNavigationViewExtensionsKt.enableShiftMode(bottomNavigation, false);
    }

    /**
     * Shows or hides the home icon and the up arrow together.
     */
    private void setHomeUpVisible(boolean visible) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(visible);
            actionBar.setDisplayHomeAsUpEnabled(visible);
        }
    }

    private Fragment getCurrentFragment() {
        FragmentManager fm = getSupportFragmentManager();
        return fm.findFragmentById(R.id.fragment_content);
    }

    /**
     * getAndSet lets only the first caller initialize MobileAds; every later call returns at once.
     */
    private void initAds() {
        if (adsInitialized.getAndSet(true)) {
            return;
        }
        MobileAds.initialize(this);
    }

    /**
     * A null on either side counts as different, so the first fragment shown always goes through a
     * replace.
     */
    private boolean isSameFragmentClass(Fragment oldFragment, Fragment newFragment) {
        return oldFragment != null && newFragment != null && Objects.equal(oldFragment.getClass(), newFragment.getClass());
    }

    private boolean isSearchOpen() {
        return searchBox.getSearchOpen();
    }

    /**
     * Opens GdprActivity when the user has not agreed and, separately, starts the consent flow
     * when the reply enables it, so one reply can do both. The enabled flag is saved on every
     * reply, so a later false overwrites an earlier true.
     */
    private void handlePrivacyPolicy(HasAgreedToPrivacyPolicyRe privacyPolicyRe) {
        if (!privacyPolicyRe.ok) {
            GdprActivity.start(this);
        }
        if (privacyPolicyRe.googleUMPEnabled) {
            showGoogleCMP(false);
        }
        App.getInstance().getSharedPreferences("lv.zentabex2.CMP_ENABLED_PREFS", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("cmpEnabled", privacyPolicyRe.googleUMPEnabled)
            .apply();
    }

    /**
     * Replaces all searchables with the new results. searchAdapter exists only after
     * onSearchOpened, hence the null check. The query is logged to analytics only when a search
     * box exists.
     */
    private void showSearchResults(ArrayList<SearchFriendResult> searchFriendResults, String query) {
        if (searchBox != null) {
            searchBox.clearSearchable();
            searchBox.addAllSearchables(searchFriendResults);
            searchBox.updateResults();
            if (searchAdapter != null) {
                searchAdapter.notifyDataSetChanged();
            }
            Analytics.logViewSearchResults(query);
        }
    }

    /**
     * Flattens every user of every result group into one list, skipping null groups and users, and
     * hides each row's separator. The list is built on the calling thread and passed to the UI
     * thread, where the search box is changed.
     */
    private void onSearchResponse(String query, AllRe re) {
        ArrayList<SearchFriendResult> items = new ArrayList<>();

        for (Users group : re.types) {
            if (group == null) continue;
            for (User user : group.users) {
                if (user == null) continue;
                FriendItem item = new FriendItem(user);
                item.setSeparatorVisibility(View.INVISIBLE);
                items.add(new SearchFriendResult(item));
            }
        }
        runOnUiThread(() -> showSearchResults(items, query));
    }

    /**
     * Sends the same request object again, with its query and callbacks, and tracks it in the
     * request reference like the first call.
     */
    private void retrySearch(All request) {
        getRequestReference().add(App.getInstance().call(request));
    }

    /**
     * The error text is not shown; the dialog only offers to retry the failed request.
     */
    private void onSearchError(All request, String error) {
        ErrorRetryDialog.show(this, () -> retrySearch(request));
    }

    /**
     * Loads the consent form and shows it only if the consent library says it is required; in
     * either case onConsentFormDismissed is called.
     */
    private void showConsentForm() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, this::onConsentFormDismissed);
    }

    /**
     * NEW_TASK with CLEAR_TASK ends every activity in the task and starts this one alone, and it
     * works from a non-activity context too.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Logs any form error, then initializes ads if consent now allows it; initAds ignores repeat
     * calls.
     */
    private void onConsentFormDismissed(FormError formError) {
        if (formError != null) {
            Timber.e("GoogleCMP. error: %s %s", formError.getErrorCode(), formError.getMessage());
        }
        Timber.e("GoogleCMP. consent got");

        if (consentInformation.canRequestAds()) {
            initAds();
        }
    }

    /**
     * Counts are fetched with FETCH and passed through silenced before subscribing, and each reply
     * goes to updateBadges.
     */
    private void subscribeBadgeCounts() {
        subscribe(ObservableExtensionsKt.silenced(App.getInstance().getComponent().getUserRepository().getBadgeCounts(BaseRepository.Policy.FETCH)), this::updateBadges);
    }

    /**
     * Routes an incoming intent. It returns true only when it showed or opened a section for the
     * two web hosts (gallery, blogs, sodien), and onCreate falls back to SayTabs on false.
     * singleTop is true from onCreate and false from onNewIntent, and it only changes how the
     * sodien case opens Today.
     */
    private boolean handleIntent(Intent intent, boolean singleTop) {
        // A null, missing or empty action is ignored.
        if (intent == null || intent.getAction() == null || intent.getAction().length() == 0) return false;

        String action = intent.getAction();
        switch (action) {
            case Intent.ACTION_VIEW:
                if (intent.getBooleanExtra(FOCUS_SEARCH, false)) {
                    // Waits for the first layout pass and removes the listener so it fires once.
                    // It then reveals search 500 ms later from the search menu item, checking that
                    // the box still exists.
                    root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            new Handler().postDelayed(this::revealSearch, 500);
                        }

                        private void revealSearch() {
                            if(searchBox != null) {
                                searchBox.revealFromMenuItem(R.id.action_search, MainActivity.this);
                            }
                        }
                    });
                    // Returns false, so a cold start with this extra still shows SayTabs under the
                    // search box.
                    return false;
                }

                Uri data = intent.getData();
                // A URI with no host is ignored. A bare host gives an empty pathSegment, which
                // matches no case below, so the method returns false.
                if (data == null || data.getHost() == null) return false;
                List<String> pathSegments = data.getPathSegments();
                String pathSegment = pathSegments.isEmpty() ? "" : pathSegments.get(0);
                switch (data.getHost()) {
                    case "www.zentabex.lv":
                        //fallthrough
                    case "zentabex.lv":
                        switch (pathSegment) {
                            case "gallery":
                                // Galleries open on their friends tab.
                                Fragment galleriesTabsFragment = new GalleriesTabs();
                                Bundle bundleGalleries = BundleWrapper.single("tab", GalleriesTabs.TAB_FRIENDS);
                                galleriesTabsFragment.setArguments(bundleGalleries);
                                showFragment(galleriesTabsFragment);
                                return true;

                            case "blogs":
                                Timber.d("Blogs: %s", intent.getData());

                                Bundle bundle = new Bundle();
                                // travel and friends select their tabs. Any other second
                                // segment leaves "tab" unset, so BlogsTabs uses its own default.
                                switch (pathSegments.size() > 1 ? pathSegments.get(1) : "") {
                                    case "travel":
                                        bundle.putInt("tab", BlogsTabs.TAB_TRAVEL);
                                        break;
                                    case "friends":
                                        bundle.putInt("tab", BlogsTabs.TAB_FRIENDS);
                                        break;
                                }

                                Fragment blogsTabsFragment = new BlogsTabs();
                                blogsTabsFragment.setArguments(bundle);
                                showFragment(blogsTabsFragment);
                                return true;

                            // With both date and post query parameters, a TodayCardActivity opens
                            // for that card. With either one missing, Today opens, inside this
                            // activity from onCreate or in a separate FragmentActivity from
                            // onNewIntent. For example, date and post both set opens the card,
                            // while date alone opens Today.
                            case "sodien":
                                String date = data.getQueryParameter("date");
                                String post = data.getQueryParameter("post");
                                if (date != null && post != null) {
                                    TodayCardActivity.Builder(this)
                                            .date(date)
                                            .category(post)
                                            .open();
                                } else {
                                    if (singleTop) {
                                        showFragment(new Today());
                                    } else {
                                        FragmentActivity.Builder(this)
                                                .fragmentClass(lv.zentabex.app.sections.today.Today.class)
                                                .open();
                                    }
                                }
                                return true;
                        }
                        break;

                    case "lv.zentabex.app":
                        // Links on the app's own host are routed by their full path, not the first
                        // segment; hashtag links do nothing and the method returns false.
                        switch (data.getPath()) {
                            case "/hashtag/":
                                break;
                            case "/rate/picture/":
                                // A parse failure, such as a missing owner making Integer.parseInt
                                // throw, is caught and printed, and the activity stays open;
                                // finish runs only after PictureActivity was opened.
                                try {
                                    PictureActivity.Builder(this)
                                            .pictureId(Longs.tryParse(data.getQueryParameter("picture_id")))
                                            .owner(Integer.parseInt(data.getQueryParameter("owner")))
                                            .title(data.getQueryParameter("title"))
                                            .open();
                                    finish();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                        break;
                    case "dra.lv":
                        // This host's URI goes to LinkProcessor unchanged, and the method still
                        // returns false.
                        LinkProcessor.process(this, data);
                        break;
                }
        }
        return false;
    }

    /**
     * Searches only for terms of two or more characters. For example, "a" sends nothing, while
     * "an" asks for page 1 with 20 autocomplete results, using AllFriends' user list select. Each
     * request is added to the request reference, and earlier requests are not cancelled here.
     */
    private void performSearch(String query) {
        if (query == null || query.length() < 2) {
            return;
        }

        Analytics.logSearch(query);
        All request = new All();
        request.pg = 1;
        request.count = 20;
        request.autocomplete = true;
        request.query = query;
        request.addSelect(AllFriends.Companion.getUSER_LIST_SELECT());
        request.setOnSuccessListener(reply -> onSearchResponse(query, reply));
        request.setOnErrorListener(error -> onSearchError(request, error));

        getRequestReference().add(App.getInstance().call(request));
    }

    private void selectBottomNavigationItem(int menuId) {
        // Skips the current item. Otherwise setSelectedItemId runs onNavigationItemSelected, which
        // is how setBottomNavigationSection swaps sections.
        if (menuId != bottomNavigation.getSelectedItemId()) {
            bottomNavigation.setSelectedItemId(menuId);
        }
    }

    /**
     * Shift mode is turned off before badges are attached; positions 1 to 4 get badges, and the
     * item at position 0 gets none.
     */
    private void initBottomNavigation() {
        disableShiftMode();

        bottomNavigation.setOnNavigationItemSelectedListener(this);

        galleriesBadge = createBadgeView(1);
        badgeViews.put(R.id.bottom_navigation_galleries, galleriesBadge);

        friendsBadge = createBadgeView(2);
        badgeViews.put(R.id.bottom_navigation_friends, friendsBadge);

        conversationsBadge = createBadgeView(3);
        badgeViews.put(R.id.bottom_navigation_conversations, conversationsBadge);

        moreBadge = createBadgeView(4);
        badgeViews.put(R.id.bottom_navigation_more, moreBadge);
    }

    private void hideFab() {
        fab.hide();
    }

    private void initSearchBox() {
        searchBox.setMenuListener(() -> {});

        // Closing the keyboard while search is open also closes the search; keyboard-shown events
        // are ignored.
        keyboardListener = new IKeyboardChanged() {
            @Override
            public void onKeyboardShown(int keyboardSize) {}

            @Override
            public void onKeyboardHidden(int keyboardSize) {
                if (isSearchOpen()) {
                    closeSearchView();
                }
            }
        };

        root.addKeyboardStateChangedListener(keyboardListener);

        searchBox.setDrawerLogo((Drawable) null);
        searchBox.setLogoText(getString(R.string.search_hint));

        // A result matches when its title contains the upper-cased term. For example, typing "an"
        // matches a title containing "AN"; the title itself is not converted.
        searchBox.setSearchFilter((result, searchTerm) -> result.title.contains(TextUtils.upperASCII(searchTerm)));

        searchBox.setSearchListener(new SearchBox.SearchListener() {
            @Override
            public void onSearchOpened() {
                // A new adapter over the box's result list is made on each open, and
                // showSearchResults notifies this one.
                searchAdapter = new SearchAdapter(MainActivity.this, searchBox.getResults());
                searchBox.setAdapter(searchAdapter);
            }

            @Override
            public void onSearchCleared() {}
            @Override
            public void onSearchClosed() {
                searchBox.setSearchString("");
                searchBox.hideCircularly(MainActivity.this);
            }

            @Override
            public void onSearch(String searchTerm) {}

            @Override
            public void onSearchTermChanged(String query) {
                performSearch(query);
            }

            @Override
            public void onResultClick(SearchResult simpleSearchResult) {
            }
        });

        // Hidden until revealed from the search menu item or a FOCUS_SEARCH intent.
        searchBox.setVisibility(View.GONE);
    }

    private void initToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar));

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
        }

        setHomeUpVisible(false);
    }

    /**
     * The enabled state follows whether the badge is active, and visibility follows the count, so
     * a count of 0 hides the badge whatever its active state. It returns the active flag so
     * callers can count unread sections.
     */
    private boolean applyBadge(TextView badgeView, Badge badge) {
        boolean active = BadgeUtils.isActive(badge);

        badgeView.setEnabled(active);

        int count = BadgeUtils.count(badge);
        badgeView.setText(BadgeUtils.formatBadgeCount(count));
        badgeView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);

        return active;
    }

    /**
     * Applies the galleries, online and messages badges to their tabs and removes those keys from
     * countsRe.badges, changing the object passed in. The badges left in it then feed the more
     * item through BadgeUtils.activeBadgeCount. Only galleries and messages add to unreadCount;
     * online does not.
     */
    private void updateBadges(CountsRe countsRe) {
        Map<String, Badge> badges = countsRe.badges;
        int unreadCount = 0;

        Badge galleryBadge = badges.get("galleries");
        if (galleryBadge != null) {
            if (applyBadge(galleriesBadge, galleryBadge)) {
                unreadCount++;
            }
            badges.remove("galleries");
        }

        Badge onlineBadge = badges.get("online");
        if (onlineBadge != null) {
            onlineCount = onlineBadge.count;
            applyBadge(friendsBadge, onlineBadge);
            badges.remove("online");
        }

        Badge messagesBadge = badges.get("messages");
        if (messagesBadge != null) {
            if (applyBadge(conversationsBadge, messagesBadge)) {
                unreadCount++;
            }
            badges.remove("messages");
        }

        int otherBadgeCount = BadgeUtils.activeBadgeCount(countsRe);

        // The more badge needs both a positive count and the show_menu_badge resource flag.
        if (otherBadgeCount > 0 && getResources().getBoolean(R.bool.show_menu_badge)) {
            moreBadge.setVisibility(View.VISIBLE);
            moreBadge.setText(BadgeUtils.formatBadgeCount(otherBadgeCount));
            moreBadge.setEnabled(true);
        } else {
            moreBadge.setVisibility(View.GONE);
        }

        boolean pushNotificationsEnabled = NotificationManagerCompat.from(MainActivity.this).areNotificationsEnabled();

        // The launcher count changes only while notifications are enabled; otherwise the last
        // count stays. Example: active galleries and messages give unreadCount 2, and with
        // otherBadgeCount 3 the launcher shows 5.
        if (pushNotificationsEnabled) {
            ShortcutBadger.applyCount(MainActivity.this, otherBadgeCount + unreadCount);
        }
    }

    @Override
    public <T extends Throwable> void doOnError(@NotNull T t) {
        // NOP
    }

    @NotNull
    @Override
    public CompositeDisposable getCompositeDisposable() {
        return disposables;
    }

    @NonNull
    @Override
    public FloatingActionButton getFab() {
        return fab;
    }

    @Nullable
    @Override
    public Dialog getFabOptionsDialog() {
        return fabOptionsDialog;
    }

    @NonNull
    @Override
    public FabViewModel getFabViewModel() {
        return fabViewModel;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    /**
     * Passes results on to the fragment in the container, except a RateFragment, which gets
     * nothing through this path.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_content);

        if (currentFragment != null && !(currentFragment instanceof RateFragment)) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Handles back in this order: close an open search; let a RateFragment, WebViewFragment or
     * TabsFragment consume it; pop a back stack entry and hide the up arrow; switch to SayTabs
     * from any other section. Last, it lets the system handle it, which happens only on SayTabs or
     * an empty container. So on a section that does not consume back, the first press shows
     * SayTabs and the second goes to the system.
     */
    @Override
    public void onBackPressed() {
        if (isSearchOpen()) {
            closeSearchView();
        } else {
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_content);
            if ((currentFragment instanceof RateFragment && ((RateFragment) currentFragment).onBackPressed())
                    || (currentFragment instanceof WebViewFragment && ((WebViewFragment) currentFragment).onBackPressed())
                    || (currentFragment instanceof TabsFragment && ((TabsFragment) currentFragment).onBackPressed())) {
                return;
            }

            if(getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();
                setHomeUpVisible(false);
                return;
            }

            if (currentFragment != null && !(currentFragment instanceof SayTabs)) {
                showFragment(new SayTabs());
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The splash theme is used only on a fresh start, not on recreation. setTheme must come
        // before super.onCreate and setContentView to take effect.
        setTheme(savedInstanceState == null
            ? R.style.MainActivityAppThemeWithSplash
            : R.style.MainActivityAppTheme);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // App.API_KEY is reloaded from storage on each creation; onResume checks it before syncing
        // the time zone and badge counts.
        App.API_KEY = Storage.getApiKey(getApplicationContext());
        if (App.API_KEY == null) {
            // User not logged in
            LoginActivity.open(this);
            finish();
            // Returning here leaves every view field null, which is why onPause and onResume check
            // root.
            return;
        }

        subscribePrivacyPolicy();

        searchBox = (SearchBox) findViewById(R.id.searchbox);

        fab = (FloatingActionButton) findViewById(R.id.floating_action_button);

        fragmentContent = (FrameLayout) findViewById(R.id.fragment_content);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        bottomNavigation = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        root = (KeyboardDetectorFrameLayout) findViewById(R.id.root);

        menuButton = (MaterialMenuView) findViewById(R.id.material_menu_button);

        // Background
        ContentUploadWorker.scheduleJob();
        NotificationUtil.clearOpenConversation(this);
        MessageUploadWorker.scheduleJob(false);
        ShortcutModule.from(this).create();
        App.getInstance().sendDeviceInfo();
        App.getInstance().getUserProfiles();
        App.getInstance().getUserGroups();
        App.getInstance().requestAdxSegments();
        MyFirebaseInstanceIDService.getToken(true, token -> {});
        FirebaseCrashlytics.getInstance().setUserId(String.valueOf(App.getInstance().getUserId_()));

        hideFab();
        initSearchBox();

        // With the window background drawable removed, only the layout draws behind the content.
        getWindow().setBackgroundDrawable(null);
        initToolbar();
        initBottomNavigation();

        // After recreation the fragment manager restores the earlier fragment, so the intent is
        // routed and SayTabs shown only on a fresh start.
        if (savedInstanceState == null && !handleIntent(getIntent(), true)) {
            // just created, no intent content
            showFragment(new SayTabs());
        }

        Storage.clearMessageQueue(this);

        // fabViewModel is set last; getFabViewModel returns null before this point.
        fabViewModel = FabViewModel.get(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // Glide's memory cache is cleared on every destroy of this activity, including recreation.
        Glide.get(getApplicationContext()).clearMemory();

        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMailUnreadEvent(MailEvent.Unread event) {
        // Events for any user other than the stored one are ignored. The conversations badge is
        // set directly, without changing its enabled state.
        if (event.getUserId() != Storage.getUserId(this)) return;

        if (event.getUnread() > 0) {
            conversationsBadge.setVisibility(View.VISIBLE);
            conversationsBadge.setText(BadgeUtils.formatBadgeCount(event.getUnread()));
        } else {
            conversationsBadge.setVisibility(View.GONE);
        }
    }

    /**
     * Maps each bottom item to a new section fragment; conversations get the stored user id as
     * "user_id". Badge margins move even for an unknown id, which then returns false so the item
     * is not selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment fragment = null;
        int menuId = item.getItemId();

        switch (menuId) {
            case R.id.bottom_navigation_friends:
                fragment = new FriendsTabs();
                break;
            case R.id.bottom_navigation_galleries:
                fragment = new GalleriesTabs();
                break;
            case R.id.bottom_navigation_conversations:
                fragment = new ConversationsTabs();
                Bundle bundle = BundleWrapper.single("user_id", Storage.getUserId(MainActivity.this));
                fragment.setArguments(bundle);
                break;
            case R.id.bottom_navigation_more:
                fragment = new MoreFragment();
                break;
            case R.id.bottom_navigation_say:
                fragment = new SayTabs();
                break;
        }

        updateBadgeMargins(menuId);

        if (fragment != null) {
            showFragment(fragment);
            // showFragment already reveals the bars when it swaps; this call also reveals them
            // when the same section was only scrolled to top.
            showToolbarAndBottomNavigation();
            return true;
        }
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Routed with singleTop false. The return value is unused here, so no fallback fragment is
        // shown.
        handleIntent(intent, false);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            searchBox.revealFromMenuItem(R.id.action_search, this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        if(root != null) {
            root.removeKeyboardStateChangedListener(keyboardListener);
        }

        // Clearing disposables stops badge updates and any other subscription while paused;
        // onResume subscribes to badge counts again.
        disposables.clear();

        super.onPause();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onProfilePicChangedEvent(UserEvent.PicChanged event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCountsEvent(RefreshCountsEvent event) {
        if (event.getCountsRe() != null) {
            updateBadges(event.getCountsRe());
        } else {
            subscribeBadgeCounts();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Permission results go to whatever fragment is in the container, RateFragment included.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        if (currentFragment != null) {
            currentFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Elevation follows the current fragment on every resume. The time zone and badge counts
        // refresh only when logged in, and the realtime service starts only on this instance's
        // first resume.
        updateAppBarElevation(getCurrentFragment());
        subscribeToFabState();
        if (App.API_KEY != null) {
            syncTimezone();
            subscribeBadgeCounts();

            if (realtimeStarted.compareAndSet(false, true)) {
                RealtimeService.Companion.start(MainActivity.this);
            }
        }

        if(root != null) {
            root.addKeyboardStateChangedListener(keyboardListener);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration spans onStart to onStop, so the @Subscribe handlers run only while the
        // activity is started.
        EventBus.getDefault().register(this);
        CustomTabsActivityHelper.getInstance().bindCustomTabsService(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        CustomTabsActivityHelper.getInstance().unbindCustomTabsService(this);
    }

    /**
     * Accepts only the five bottom navigation ids and ignores any other value; selecting the item
     * runs onNavigationItemSelected.
     */
    public void setBottomNavigationSection(int sectionMenuId) {
        // Check validity of menu ID
        switch (sectionMenuId) {
            case R.id.bottom_navigation_say:
            case R.id.bottom_navigation_friends:
            case R.id.bottom_navigation_galleries:
            case R.id.bottom_navigation_conversations:
            case R.id.bottom_navigation_more:
                selectBottomNavigationItem(sectionMenuId);
                break;
        }
    }

    @Override
    public void setFabOptionsDialog(Dialog dialog) {
        fabOptionsDialog = dialog;
    }

    /**
     * Requests an updated consent status each time, after resetting stored consent when debug is
     * true. The update is asynchronous, so canRequestAds below reflects the status stored earlier.
     * showConsentForm may reach initAds again later, but MobileAds is initialized only once.
     */
    public void showGoogleCMP(Boolean debug) {
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);

        if(debug) {
            consentInformation.reset();
        }

        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                this::showConsentForm,
                (requestConsentError) -> Timber.e("GoogleCMP. error2: %s %s", requestConsentError.getErrorCode(), requestConsentError.getMessage())
        );

        if (consentInformation.canRequestAds()) {
            initAds();
        }
    }

    public void showToolbarAndBottomNavigation() {
        // Resets the app bar behavior's offset to 0 and sends it a 1-pixel nested pre-scroll. It
        // then animates the bottom navigation and FAB back to translation 0.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
        if (behavior != null) {
            behavior.setTopAndBottomOffset(0);
            behavior.onNestedPreScroll(coordinatorLayout, appBarLayout, null, 0, 1, new int[2], 0);
        }

        bottomNavigation.animate().translationY(0);
        fab.animate().translationY(0);
    }

    /**
     * A fragment that does not implement CustomAppBarElevation gets MATERIAL. The app bar changes
     * only when the value differs from the last one, so repeated calls with the same value do
     * nothing.
     */
    public void updateAppBarElevation(Fragment fragment) {
        CustomAppBarElevation.AppBarElevation newElevation = CustomAppBarElevation.AppBarElevation.MATERIAL;

        if (fragment instanceof CustomAppBarElevation) {
            newElevation = ((CustomAppBarElevation) fragment).getAppBarElevation();
        }

        if (newElevation != currentAppBarElevation) {
            AppBarLayoutExtensionsKt.actuallySetElevation(appBarLayout, newElevation);
            currentAppBarElevation = newElevation;
        }
    }
}
