/*
 * Turns a link string or Uri into navigation inside the app. Zentabex links are parsed by host,
 * first path segment and query parameters, and open the matching activity or fragment. Other
 * links, and zentabex links that no screen claims, go to a custom tab. Each routed link also sends
 * its URL and an optional post id in a ClickLink request. Only for links headed to a tab does the
 * reply supply the URL that is opened, and a "spam" error there shows a warning dialog instead. A
 * lone path segment of at least four characters is looked up as a user's external url with
 * GetByExtUrl, and falls back to the ClickLink path when no user is found.
 */
package lv.zentabex.app.utils.url;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.primitives.Ints;
import com.google.common.primitives.Longs;

import java.util.List;

import javax.annotation.Nullable;

import lv.zentabex.api.OnErrorListener;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.say.ClickLink;
import lv.zentabex.api.say.struct.ClickLinkRe;
import lv.zentabex.api.users.GetByExtUrl;
import lv.zentabex.api.users.select.UserSelect;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.app.App;
import lv.zentabex.app.FragmentActivity;
import lv.zentabex.app.data.remote.api.URLHelper;
import lv.zentabex.app.R;
import lv.zentabex.app.RemoteConfig;
import lv.zentabex.app.sections.blogs.BlogsTabs;
import lv.zentabex.app.sections.blogs.UserBlogs;
import lv.zentabex.app.sections.blogs.post.BlogActivity;
import lv.zentabex.app.sections.calendar.Calendar;
import lv.zentabex.app.sections.cinema.CinemaTabs;
import lv.zentabex.app.sections.common.comments.single.SingleCommentsActivity;
import lv.zentabex.app.sections.conversations.ConversationsTabs;
import lv.zentabex.app.sections.events.EventsTabs;
import lv.zentabex.app.sections.friends.tabs.FriendsTabs;
import lv.zentabex.app.sections.friends.tabs.all.AllFriends;
import lv.zentabex.app.sections.galleries.GalleriesTabs;
import lv.zentabex.app.sections.galleries.UserAlbums;
import lv.zentabex.app.sections.galleries.album.AlbumActivity;
import lv.zentabex.app.sections.galleries.viewer.GalleryActivity;
import lv.zentabex.app.sections.games.GamesTabs;
import lv.zentabex.app.sections.gifts.GiftsTabs;
import lv.zentabex.app.sections.groups.GroupsTabs;
import lv.zentabex.app.sections.groups.create.CreateTopicActivity;
import lv.zentabex.app.sections.groups.rideshare.RideShareActivity;
import lv.zentabex.app.sections.groups.topic.TopicActivity;
import lv.zentabex.app.sections.pages.PagesTabs;
import lv.zentabex.app.sections.profile.AboutMe;
import lv.zentabex.app.sections.profile.UserProfileActivity;
import lv.zentabex.app.sections.rate.RateTabs;
import lv.zentabex.app.sections.rate.picture.PictureActivity;
import lv.zentabex.app.sections.say.SayTabs;
import lv.zentabex.app.sections.say.date.SayDateFragment;
import lv.zentabex.app.sections.say.likes.Likes;
import lv.zentabex.app.sections.say.likes.Recommends;
import lv.zentabex.app.sections.say.post.SayPostActivity;
import lv.zentabex.app.sections.today.Today;
import lv.zentabex.app.sections.today.card.TodayCardActivity;
import lv.zentabex.app.sections.visitors.VisitorsTabs;
import lv.zentabex.app.utils.ActivityBuilder;
import lv.zentabex.app.utils.BundleWrapper;
import lv.zentabex.app.utils.Storage;
import lv.zentabex.app.utils.chrome.CustomTabsActivityHelper;
import lv.zentabex.app.utils.text.TextUtils;

import timber.log.Timber;

/**
 * Routes a link either to an in-app screen, for zentabex hosts, or through a ClickLink request to
 * a custom tab. All entry points are static.
 */
public class LinkProcessor {
    /**
     * For opening simple links.
     */
    public static void open(Context context, String link) {
        // Unlike process, there is no relative-path expansion, in-app routing or ClickLink
        // request; the parsed string goes straight to a custom tab.
        open(context, Uri.parse(link));
    }

    /**
     * For opening simple links.
     */
    public static void open(Context context, Uri link) {
        // mayLaunchUrl and openCustomTab are both called on the same helper singleton, with no
        // server round trip, so the link is opened exactly as given.
        CustomTabsActivityHelper.getInstance().mayLaunchUrl(link, null, null);
        // Launch failures are logged and not rethrown, so callers get no signal that nothing
        // opened.
        try {
            CustomTabsActivityHelper.getInstance().openCustomTab(context, link);
        } catch (IllegalArgumentException | ActivityNotFoundException | SecurityException e) {
            Timber.e(e, "while trying to open: %s", link);
        }
    }

    /**
     * Overload with no extras; the result is true only when the link was taken by in-app routing.
     */
    public static boolean process(Context context, String link) {
        return process(context, link, null);
    }

    public static boolean process(Context context, String link, Bundle extras) {
        // Null, empty and the bare site root, with or without a trailing slash, return false at
        // once, with no request and no tab, leaving them to the caller.
        if (!Strings.isNullOrEmpty(link) && !"https://www.zentabex.lv".equals(link) && !"https://www.zentabex.lv/".equals(link)) {
            // charAt(0) is reached only for non-empty text, and the length check guards charAt(1).
            // A path such as "/say?pid=5" gets the site's https origin prefixed, while a
            // scheme-relative "//host/p" only gains "http:". A lone "/" becomes the root plus "/",
            // which later has no path segments and goes the custom-tab way.
            if (link.charAt(0) == '/') link = link.length() > 1 && link.charAt(1) == '/' ? "http:" + link : "https://www.zentabex.lv" + link;
            // String links always pass a null id, so they never carry a post id into ClickLink.
            return process(context, Uri.parse(link), null, extras);
        } else return false;
    }

    public static boolean process(Context context, Uri link) {
        return process(context, link, null);
    }

    /**
     * The id is only forwarded to ClickLink as pid; it takes no part in routing.
     */
    public static boolean process(Context context, Uri link, Long id) {
        return process(context, link, id, null);
    }

    /**
     * Returns true when an in-app screen was opened or an external-url lookup was started. False
     * means the link was dropped for having no host, or was sent down the ClickLink path to a
     * custom tab.
     */
    public static boolean process(Context context, Uri link, @Nullable Long id, Bundle extras) {
        // getHost() is null or empty for relative and opaque Uris; such links are only logged,
        // with no request and no tab.
        if (Strings.isNullOrEmpty(link.getHost())) { Timber.e(new IllegalArgumentException("Host empty"), "Uri: %s", link.toString()); return false; }
        if (isZentabex(link)) {
            // A zentabex link that handleZentabexUri declines falls through to the same path as
            // foreign links.
            if (handleZentabexUri(context, link, extras)) {
                // A null listener still sends the ClickLink request, but no progress dialog is
                // scheduled and the reply is not acted on.
                resolveClickLink(context, link, id, null);
                return true;
            }
        }

        // This is called with the original link, while the tab later opens the URL returned by
        // ClickLink, which may differ.
        CustomTabsActivityHelper.getInstance().mayLaunchUrl(link, null, null);

        // The listener captures the caller's context, so the tab opens on that context once the
        // reply arrives.
        resolveClickLink(context, link, id, new LinkResultListener() {
            @Override public void onSuccess(Uri uri) {
                try {
                    CustomTabsActivityHelper.getInstance().openCustomTab(context, uri);
                } catch (IllegalArgumentException | ActivityNotFoundException | SecurityException e) {
                    Timber.e(e, "while trying to open: %s", uri);
                }
            }
            @Override public void onError(String error) {
                // Only an error string exactly equal to "spam" shows the dialog; null and any
                // other error are ignored.
                if (error != null && error.equals("spam")) showSpamWarning(context);
            }
        });

        // Returns before the request completes, so the caller cannot tell whether a tab was
        // eventually opened.
        return false;
    }

    /**
     * Package-visible entry point to the private dialog builder.
     */
    static void showSpamWarning(Context context) {
        showSpamDialog(context);
    }

    /**
     * externalUrl is the single path segment looked up as a user's address. realUrl is the full
     * link, used for path routing on success and for the ClickLink fallback otherwise.
     */
    private static void resolveExternalUrl(Context context, String externalUrl, Uri realUrl) {
        GetByExtUrl request = new GetByExtUrl();
        request.extUrl = externalUrl;
        // Only id and type are selected; openUserSection reads just the id.
        request.addSelect(new UserSelect().id().type());

        ProgressDialog loadingDialog = new ProgressDialog(context);
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, normally the main thread.
        final Handler handler = new Handler();
        final Runnable showDialogRunnable = loadingDialog::show;
        loadingDialog.setMessage(context.getString(R.string.webview_loading));
        loadingDialog.setIndeterminate(true);
        // The dialog is shown only by this delayed runnable. If the reply comes within 500 ms,
        // removeCallbacks cancels it and no dialog appears.
        handler.postDelayed(showDialogRunnable, 500);

        request.setOnSuccessListener((re) -> {
            // The pending show is cancelled before dismissing, so a dialog cannot pop up after the
            // reply.
            handler.removeCallbacks(showDialogRunnable);
            try {
                // dismiss can throw IllegalArgumentException once the dialog's window is gone; it
                // is logged at debug level and routing continues.
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
            } catch (IllegalArgumentException e) { Timber.d(e, "activity is already destroyed"); }
            // A null user means the segment matched no account. The link is then handled like any
            // foreign link, through ClickLink and CustomTabOpener.
            if (re.user != null) {
                // Got everything from the request.
                openUserSection(context, re.user, realUrl);
            } else {
                // No valid external url, proceed like we never had the short link.
                CustomTabsActivityHelper.getInstance().mayLaunchUrl(realUrl, null, null);
                resolveClickLink(context, realUrl, null, new CustomTabOpener(context));
            }
        });
        request.setOnErrorListener(new OnErrorListener() {
            @Override
            public void onError(String s) {
                // A failed lookup takes the same fallback as a missing user, after the same dialog
                // cleanup.
                handler.removeCallbacks(showDialogRunnable);
                try {
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                } catch (IllegalArgumentException e) { Timber.d(e, "activity is already destroyed"); }
                CustomTabsActivityHelper.getInstance().mayLaunchUrl(realUrl, null, null);
                resolveClickLink(context, realUrl, null, new CustomTabOpener(context));
            }
        });
        // The call returns at once and the listeners run later, so this method reports no result
        // of its own.
        App.getInstance().call(request);
    }

    /**
     * Routes by substring of the whole path, not by segment, tested in a fixed order. A path
     * containing both "say" and "blog" therefore goes to the say branch. Only user.id is read, and
     * any path matching no keyword opens the profile.
     */
    private static void openUserSection(Context context, User user, Uri uri) {
        String pathSection = uri.getPath();
        if (pathSection.contains("say")) {
            String pid = uri.getQueryParameter("pid");
            // nullToEmpty turns a missing pid into a string that tryParse also rejects. Example:
            // pid=123 opens post 123, while pid=abc or no pid opens the profile.
            Long postId = Longs.tryParse(Strings.nullToEmpty(pid));
            if (postId != null) {
                SayPostActivity.Builder(context)
                        .id(postId)
                        .open();
                return;
            }
            // A say path without a numeric pid opens the profile instead.
            UserProfileActivity.Builder(context).userId(user.id).open();
        } else if (pathSection.contains("about")) {
            Bundle bundle = new Bundle();
            // The AboutMe fragment receives the user id under "user_id".
            bundle.putInt("user_id", user.id);
            FragmentActivity.Builder(context)
                    .fragmentClass(AboutMe.class)
                    .extras(bundle)
                    .open();
        } else if (pathSection.contains("gallery")) {
            GalleryUriProcessor galleryUriProcessor = new GalleryUriProcessor(uri);
            Integer albumId = galleryUriProcessor.parseAlbumId();
            Integer pictureId = galleryUriProcessor.parsePictureId();
            // The album id wins when a link carries both ids. With neither, the user's own album
            // list opens.
            if (albumId != null) {
                AlbumActivity.Builder(context).albumId(albumId).addView(true).open();
            } else if (pictureId != null) {
                GalleryActivity.Builder(context).pictureId(pictureId).open();
            } else {
                UserAlbums.open(context, user.id);
            }
        } else if (pathSection.contains("friends")) {
            AllFriends.Companion.open(context, user.id);
        } else if (pathSection.contains("blog")) {
            // A parsed blog post id opens that post; otherwise the user's blog list opens for
            // user.id.
            Long id = new BlogUriProcessor(uri).parseId();
            if (id != null) {
                BlogActivity.Builder(context).id(id).open();
            } else {
                FragmentActivity.Builder(context)
                        .fragmentClass(UserBlogs.class)
                        .extras(BundleWrapper.single("user_id", user.id))
                        .open();
            }
        } else if (pathSection.contains("guestbook")) {
            // The guestbook is a comments thread keyed by the user's id, with the fixed type value
            // passed to the builder.
            SingleCommentsActivity.Builder(context)
                    .id(user.id)
                    .type(38)
                    .title(context.getString(R.string.profile_section_guestbook))
                    .open();
        } else UserProfileActivity.Builder(context).userId(user.id).open();
    }

    /**
     * Short links keep everything in the first path segment: a type letter, then text decoded into
     * an id by TextUtils.short2int. For example, "s" plus code opens a say post and "f" plus code
     * an album. Extras reach only the say-post and today-card screens.
     */
    private static boolean openShortLink(Context context, Uri link, Bundle params) {
        if (link.getPathSegments().isEmpty()) return false;
        String data = link.getPathSegments().get(0);
        // The id is decoded before the letter is checked, so decoding runs even for letters that
        // end up unhandled.
        int id = TextUtils.short2int(data.substring(1));
        switch (data.charAt(0)) {
            case 'a':
                RideShareActivity.Builder(context).id(id).open();
                return true;
            case 's':
                SayPostActivity.Builder(context).id(id).extras(params).open();
                return true;
            case 'b':
                BlogActivity.Builder(context).id(id).open();
                return true;
            case 'g':
                GalleryActivity.Builder(context).pictureId(id).open();
                return true;
            case 'f':
                AlbumActivity.Builder(context).albumId(id).addView(true).open();
                return true;
            case 't':
                TodayCardActivity.Builder(context).id(id).extras(params).open();
                return true;
            case 'd':
                TopicActivity.Builder(context).topicId(id).open();
                return true;
        }
        // Any other letter returns false, which lets process send the link to a custom tab.
        return false;
    }

    /**
     * Returns true when a screen was opened or the external-url lookup started. Returns false to
     * let process fall back to the custom-tab path.
     */
    private static boolean handleZentabexUri(Context context, Uri link, Bundle params) {
        // Only the exact host "dra.lv" uses short links. Subdomains that isZentabex accepts go
        // through section routing.
        if (link.getHost().equals("dra.lv")) return openShortLink(context, link, params);
        // pathSection is the full path and is used for substring checks inside several cases; the
        // switch itself looks only at the first segment.
        final String pathSection = MoreObjects.firstNonNull(link.getPath(), "");
        // Caller extras are used, or a fresh Bundle when there are none. Several cases below
        // replace this with a new Bundle, discarding the caller's extras.
        Bundle bundle = MoreObjects.firstNonNull(params, new Bundle());
        final List<String> pathSegments = link.getPathSegments();
        // A bare host with no segments is not handled here, so such links go to a custom tab.
        if(pathSegments.isEmpty()){
            return false;
        }
        final String sectionName = pathSegments.get(0);
        // Any section name containing "gallery" is handled as the gallery section
        switch (sectionName.contains("gallery") ? "gallery" : sectionName) {

            // /visitors
            case "visitors":
                FragmentActivity.Builder(context).fragmentClass(VisitorsTabs.class).open();
                break;
            // /sodien
            case "sodien":
                String date = link.getQueryParameter("date");
                String category = link.getQueryParameter("post");
                // Every query parameter is copied into the bundle as a string, including date and
                // post, so each target screen gets them all.
                for (String key : link.getQueryParameterNames()) {
                    bundle.putString(key, link.getQueryParameter(key));
                }
                // Both date and post must be present for a dated screen; a missing one opens the
                // general Today screen.
                if (date != null && category != null) {
                    if (category.equals("24")) {
                        // 24h
                        SayDateFragment.open(context, date);
                    } else {
                        // Open CardFragment with date and category
                        TodayCardActivity.Builder(context).date(date).category(category).extras(bundle).open();
                    }
                } else {
                    // Open TodayFragment
                    FragmentActivity.Builder(context).fragmentClass(Today.class).extras(bundle).open();
                }
                break;
            // /gallery
            case "gallery":
                // Same album-then-picture order as in openUserSection. Without either id, the
                // galleries tabs open.
                GalleryUriProcessor galleryUriProcessor = new GalleryUriProcessor(link);
                Integer albumId = galleryUriProcessor.parseAlbumId();
                Integer pictureId = galleryUriProcessor.parsePictureId();
                if (albumId != null) {
                    AlbumActivity.Builder(context).albumId(albumId).addView(true).open();
                } else if (pictureId != null) {
                    GalleryActivity.Builder(context).pictureId(pictureId).open();
                } else {
                    String galleryTab = link.getQueryParameter("tab");
                    // Objects.equal accepts a missing tab parameter. Only that exact value selects
                    // the ten-years tab; any other value keeps the default tab.
                    if (Objects.equal(galleryTab, "33")) {
                        bundle.putInt("tab", GalleriesTabs.TAB_TEN_YEARS);
                    }
                    FragmentActivity.Builder(context).fragmentClass(GalleriesTabs.class).extras(bundle).open();
                }
                break;
            // /say
            case "say":
                // A false result from whereToGoSay propagates, so a mentions link falls back to
                // the custom tab.
                if (!whereToGoSay(context, bundle, pathSection, link)) return false;
                break;
            // /blog
            case "blogs":
            case "blog":
                // Both "blogs" and "blog" land here. A parsed post id opens the post; otherwise
                // the blog tabs open.
                Long id = new BlogUriProcessor(link).parseId();
                if (id != null) {
                    BlogActivity.Builder(context).id(id).open();
                } else {
                    FragmentActivity.Builder(context).fragmentClass(BlogsTabs.class).open();
                }
                break;
            // /groups
            case "groups":

                // With only "groups", the main tabs open. A known second segment selects a tab and
                // returns at once.
                if(pathSegments.size()==1){
                    //Open groups main
                    FragmentActivity.Builder(context).fragmentClass(GroupsTabs.class).open();
                    return true;
                } else if(pathSegments.size()>1) {
                    // Unknown second segments fall through to the topic and group-id parsing
                    // below.
                    switch (pathSegments.get(1)) {
                        case "my":
                            FragmentActivity.Builder(context).fragmentClass(GroupsTabs.class).extras(BundleWrapper.single("tab", GroupsTabs.TAB_GROUPS)).open();
                            return true;
                        case "mydiscussions":
                            FragmentActivity.Builder(context).fragmentClass(GroupsTabs.class).extras(BundleWrapper.single("tab", GroupsTabs.TAB_DISCUSSIONS)).open();
                            return true;
                        case "recommended":
                        case "catalogue":
                        case "friends":
                            FragmentActivity.Builder(context).fragmentClass(GroupsTabs.class).extras(BundleWrapper.single("tab", GroupsTabs.TAB_CATALOG)).open();
                            return true;
                        default:
                            break;
                    }
                }


                // The topic id comes from f_tid, else from tid. When neither is present, or the
                // value is not a number, topicId stays null.
                Long topicId = Longs.tryParse(MoreObjects.firstNonNull(link.getQueryParameter("f_tid"),
                        MoreObjects.firstNonNull(link.getQueryParameter("tid"), "")));
                // pathSegments.get(1) is reached only with at least two segments, since the
                // single-segment case returned above. The group id is the last "_"-separated part
                // of that segment, with non-numeric text mapped to 0. Example: "club_42" gives 42,
                // while "abc" gives 0.
                Optional<Integer> groupId = FluentIterable.from(Splitter.on("_").split(pathSegments.get(1))).last().transform(p -> MoreObjects.firstNonNull(Ints.tryParse(p), 0));


                // A topic id in the query takes priority over the group path.
                if (topicId != null) {
                    TopicActivity.Builder(context).topicId(topicId).open();
                } else {
                    // A group opens as a profile by its id. With no id above 0 nothing opens, and
                    // the case still ends in true.
                    if(groupId.isPresent()&&groupId.get()>0) {
                        final ActivityBuilder activityBuilder = UserProfileActivity.Builder(context).userId(groupId.get());
                        // A third segment picks the action: the listed subsections and settings
                        // open the group profile, "add" opens topic creation, and other values
                        // open nothing.
                        if(pathSegments.size()>2){
                            switch (pathSegments.get(2)) {
                                case "galleries":
                                case "discussions":
                                case "members":
                                    activityBuilder.open();
                                    break;
                                case "settings":
                                    activityBuilder.open();
                                    //fall to "adminmsgs"
                                    if(link.getLastPathSegment().equals("adminmsgs")){
                                        break;
                                    }
                                    //fall to "categories"
                                    if(link.getLastPathSegment().equals("categories")){
                                        break;
                                    }
                                    break;
                                case "add":
                                    // This builder takes the context at open time rather than at
                                    // construction.
                                    CreateTopicActivity.Builder().groupId(groupId.get()).open(context);
                                    break;

                            }
                        }else{
                            activityBuilder.open();
                        }

                    }
                }


                break;
            // /app
            case "app":
            case "applications":
                Integer appId = null;
                if(pathSegments.size()>1){
                    final String second = pathSegments.get(1);
                    // A second segment listed in the remote-config exclusions returns false, so
                    // the link goes to a custom tab.
                    if(RemoteConfig.appUrlIdExclusions().contains(second)) return false;
                    try{
                        // A non-integer second segment also returns false.
                        appId = Integer.parseInt(second);
                    }catch(Exception ex){
                        return false;
                    }
                }

                // With no app id the games tabs open. For example, "/app/12/updates" shows the
                // blog list for id 12 under an updates title, and "/app/12" opens id 12 as a
                // profile.
                if (appId==null) {
                    FragmentActivity.Builder(context).fragmentClass(GamesTabs.class).open();
                } else if (pathSegments.size()>2&&pathSegments.get(2).equals("updates")) {
                    FragmentActivity.Builder(context).title(context.getString(R.string.games_profile_updates)).fragmentClass(UserBlogs.class).extras(BundleWrapper.single("user_id", appId)).open();
                } else {
                    UserProfileActivity.Builder(context).userId(appId).open();
                }

                break;
            // /lapas
            case "lapas":
                // Starts a fresh Bundle, so caller extras are dropped. "my" and "favorites" both
                // map to the My tab, and an unknown page value gives the default tab.
                String tab = link.getQueryParameter("page");
                bundle = new Bundle();
                if (tab != null) {
                    switch (tab) {
                        case "my":
                            bundle.putInt("tab", PagesTabs.TAB_MY);
                            break;
                        case "favorites":
                            bundle.putInt("tab", PagesTabs.TAB_MY);
                            break;
                        case "catalog":
                            bundle.putInt("tab", PagesTabs.TAB_ACTUAL);
                            break;
                    }
                }
                FragmentActivity.Builder(context).fragmentClass(PagesTabs.class).extras(bundle).open();
                break;
            // /rate
            case "rate":
                bundle = new Bundle();
                String picture = link.getQueryParameter("picture");
                if(picture != null){
                    // The picture parameter takes priority over any tab keyword in the path.
                    PictureActivity.Builder(context).pictureId(Longs.tryParse(picture)).open();
                }else {
                    // Substrings are tested in the order vote, best, my, so a path containing both
                    // "best" and "my" gets the best tab. With none of them, no tab is set.
                    if (pathSection.contains("vote")) {
                        bundle.putInt("tab", RateTabs.TAB_VOTE);
                    } else if (pathSection.contains("best")) {
                        bundle.putInt("tab", RateTabs.TAB_BEST);
                    } else if (pathSection.contains("my")) {
                        bundle.putInt("tab", RateTabs.TAB_MY);
                    }
                    FragmentActivity.Builder(context).fragmentClass(RateTabs.class).extras(bundle).open();
                }
                break;
            // /events
            case "events":
                // A user id in the link opens that profile. Exactly "/events/own" returns false
                // for external opening, and other paths containing "my" open the My tab.
                Integer userId = new UserUriProcessor(link).parseId();
                if (userId != null) {
                    UserProfileActivity.Builder(context).userId(userId).open();
                } else {
                    bundle = new Bundle();
                    if (pathSection.equals("/events/own")) {
                        return false;
                    } else if (pathSection.contains("my")) {
                        bundle.putInt("tab", EventsTabs.TAB_MY);
                    } else {
                        bundle.putInt("tab", EventsTabs.TAB_ALL);
                    }
                    FragmentActivity.Builder(context).fragmentClass(EventsTabs.class).extras(bundle).open();
                }
                break;
            // /kino
            case "kino":
                bundle = new Bundle();
                // "redirect" is tested first, so it wins over any tab keyword. The link goes to a
                // plain ACTION_VIEW intent for the system to resolve, and process still sends its
                // ClickLink request afterwards.
                if (pathSection.contains("redirect")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, link);
                    context.startActivity(intent);
                    return true;
                } else if (pathSection.contains("sobrid-kino")) { // pašreiz skatās
                    bundle.putInt("tab", CinemaTabs.TAB_CURRENTLY);
                } else if (pathSection.contains("drizuma")) { // drīzumā
                    bundle.putInt("tab", CinemaTabs.TAB_UPCOMING);
                } else if (pathSection.contains("izlase")) { // izlase
                    bundle.putInt("tab", CinemaTabs.TAB_MY_COLLECTION);
                }
                FragmentActivity.Builder(context).fragmentClass(CinemaTabs.class).extras(bundle).open();

                break;
            // /gifts
            case "gifts":
                // "2" and "unseen" both open the My tab. "unseen" also sets hasUnseen.
                String tabId = link.getQueryParameter("tab");
                bundle = new Bundle();
                if(tabId != null) {
                    if (tabId.equals("2")) {
                        bundle.putInt("tab", GiftsTabs.TAB_MY);
                    } else if (tabId.equals("unseen")) {
                        bundle.putInt("tab", GiftsTabs.TAB_MY);
                        bundle.putBoolean("hasUnseen", true);
                    }
                }
                FragmentActivity.Builder(context).fragmentClass(GiftsTabs.class).extras(bundle).open();
                break;
            // /friends
            case "friends":
                String objTab = link.getQueryParameter("tab");
                bundle = new Bundle();
                // Only query tab values "3", "7" and "4" select a tab; anything else leaves the
                // default.
                if(objTab != null){
                    switch (objTab) {
                        case "3":
                            bundle.putInt("tab", FriendsTabs.TAB_YMK);
                            break;
                        case "7":
                            bundle.putInt("tab", FriendsTabs.TAB_FAVORITES);
                            break;
                        case "4":
                            bundle.putInt("tab", FriendsTabs.TAB_ALL);
                            break;
                    }
                }
                FragmentActivity.Builder(context).fragmentClass(FriendsTabs.class).extras(bundle).open();
                break;
            // /messages
            case "messages":
                bundle = new Bundle();
                // The bundle always carries the id from Storage.getUserId under "user_id". Tab
                // keywords are then tested as substrings in the order fav, draft, files, trash.
                bundle.putInt("user_id", Storage.getUserId(context));
                if (pathSection.contains("fav")) {
                    bundle.putInt("tab", ConversationsTabs.TAB_FAVORITES);
                } else if (pathSection.contains("draft")) {
                    bundle.putInt("tab", ConversationsTabs.TAB_DRAFTS);
                } else if (pathSection.contains("files")) {
                    bundle.putInt("tab", ConversationsTabs.TAB_FILES);
                } else if (pathSection.contains("trash")) {
                    bundle.putInt("tab", ConversationsTabs.TAB_DELETED);
                }
                FragmentActivity.Builder(context).fragmentClass(ConversationsTabs.class).extras(bundle).open();
                break;
            // /calendar
            case "calendar":
                FragmentActivity.Builder(context).fragmentClass(Calendar.class).open();
                break;
            // /user
            case "user":

                // "/user/list" opens the all-friends tab and returns early.
                if(pathSegments.size()>1){
                    final String second = pathSegments.get(1);
                    switch (second){
                        case "list":
                            FragmentActivity.Builder(context).fragmentClass(FriendsTabs.class)
                                           .extras(BundleWrapper.single("tab", FriendsTabs.TAB_ALL)).open();
                            return true;
                    }
                }

                // Without an id in the link, this falls back to App.getInstance().getUserId_().
                // openUserSection then picks the section from the path.
                userId = new UserUriProcessor(link).parseId();
                if (userId == null) userId = App.getInstance().getUserId_();
                User user = new User();
                user.id = userId;
                openUserSection(context, user, link);
                break;
            // /ev
            case "ev":
                // "ev" needs an id, otherwise the link goes to a custom tab. The user is tagged
                // TYPE_EVENT, but openUserSection routes by path and id only.
                userId = new UserUriProcessor(link).parseId();
                if (userId == null) return false;
                user = new User();
                user.id = userId;
                user.type = User.TYPE_EVENT;
                openUserSection(context, user, link);
                break;
            // /recs
            case "recs":
                // "/recs/<id>" needs a numeric second segment, which Recommends receives under
                // "id".
                Long recsId = pathSegments.size() > 1 ? Longs.tryParse(pathSegments.get(1)) : null;
                if (recsId == null) return false;
                bundle = BundleWrapper.Companion.create()
                        .put("id", recsId)
                        .bundle();
                FragmentActivity.Builder(context).fragmentClass(Recommends.class).extras(bundle).open();
                break;
            // /like
            case "like":
                // In "/like/<type>/<id>" the second segment is the type and the third the id, and
                // both must be numeric. Example: "/like/5/900" opens Likes with type 5 and id 900.
                Long likeId = pathSegments.size() > 2 ? Longs.tryParse(pathSegments.get(2)) : null;
                Integer likeType = pathSegments.size() > 2 ? Ints.tryParse(pathSegments.get(1)) : null;
                if (likeId == null || likeType == null) return false;
                bundle = BundleWrapper.Companion.create()
                        .put("id", likeId)
                        .put("type", likeType)
                        .bundle();
                FragmentActivity.Builder(context).fragmentClass(Likes.class).extras(bundle).open();
                break;

            default:
                // Check if we have an external url at least 4 letters long
                if (pathSegments.get(0).length() >= 4&&pathSegments.size()==1) {
                    // Only a lone segment qualifies, so "/abcd" starts the lookup, while "/abc"
                    // and "/abcd/x" return false. True is returned before the lookup finishes.
                    resolveExternalUrl(context, sectionName, link);
                } else {
                    return false;
                }
        }
        // Every case that ends with break reaches this true, whether or not a screen actually
        // opened.
        return true;
    }

    /**
     * The mentions check applies only when there is no numeric pid. The caller's bundle goes to
     * both the post screen and the say tabs.
     */
    private static boolean whereToGoSay(Context context, Bundle bundle, String pathSection, Uri link) {
        Long id = Longs.tryParse(Strings.nullToEmpty(link.getQueryParameter("pid")));
        if (id != null) {
            SayPostActivity.Builder(context).id(id).extras(bundle).open();
        } else if (link.getPathSegments().size()>1 && link.getPathSegments().get(1).equals("mentions")) {
            return false; // XXX: MENTIONED PEOPLE
        } else {
            FragmentActivity.Builder(context).fragmentClass(SayTabs.class).extras(bundle).open();
        }
        return true;
    }

    private static void showSpamDialog(Context context) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(R.string.spam_dialog_title);
        dialog.setMessage(R.string.spam_dialog_content);
        // The OK button has no listener, so it only closes the dialog.
        dialog.setPositiveButton(R.string.ok, null);
        dialog.show();
    }

    /**
     * Accepts the exact hosts or any subdomain of them. The leading dot means "a.zentabex.lv"
     * matches and "xdraugiem.lv" does not. The scheme is not checked.
     */
    public static boolean isZentabex(Uri uri) {
        final String host = uri.getHost();
        // A null host, as for a relative Uri, never counts as internal.
        if (host == null) return false;
        final FluentIterable<String> hosts = FluentIterable.of("www.zentabex.lv", "m.zentabex.lv", "zentabex.lv", "dra.lv");
        // The web sections come from the chosen server's host (URLHelper.getSimple): its pages are
        // the site's own.
        return hosts.anyMatch(h -> host.equals(h) || host.endsWith("." + h))
                || host.equals(Uri.parse(URLHelper.getHost(App.getInstance())).getHost());
    }

    /**
     * Callback for resolveClickLink's reply. onSuccess gets the URL returned by the server, and
     * onError gets the raw error string, which process checks for "spam".
     */
    interface LinkResultListener {
        void onSuccess(Uri uri);
        void onError(String error);
    }

    /**
     * With a null listener the request is fire-and-forget: no dialog is scheduled, and the reply
     * only clears the handler and the unshown dialog.
     */
    private static void resolveClickLink(Context context, Uri uri, Long id, LinkResultListener listener) {
        // The dialog is built even without a listener, but it can only appear through the delayed
        // runnable.
        ProgressDialog loadingDialog = new ProgressDialog(context);

        final Handler handler = new Handler();
        final Runnable showDialogRunnable = loadingDialog::show;
        if (listener != null) {
            loadingDialog.setMessage(context.getString(R.string.webview_loading));
            loadingDialog.setIndeterminate(true);
            handler.postDelayed(showDialogRunnable, 500);
        }

        ClickLink clickLink = new ClickLink();
        // The full URL string and optional post id are sent. Listeners open the URL from the
        // reply, not this one.
        clickLink.url = uri.toString();
        clickLink.pid = id;
        clickLink.setOnSuccessListener(new OnSuccessListener<ClickLinkRe>() {
            @Override
            public void onSuccess(ClickLinkRe clickLinkRe) {
                handler.removeCallbacks(showDialogRunnable);
                try {
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                } catch (IllegalArgumentException e) { Timber.d(e, "activity is already destroyed"); }
                // The returned url is parsed as is and handed to the listener, which decides what
                // to open.
                if (listener != null) listener.onSuccess(Uri.parse(clickLinkRe.url));
            }
        });
        clickLink.setOnErrorListener(new OnErrorListener() {
            @Override
            public void onError(String s) {
                handler.removeCallbacks(showDialogRunnable);
                try {
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                } catch (IllegalArgumentException e) { Timber.d(e, "activity is already destroyed"); }
                if (listener != null) listener.onError(s);
            }
        });
        // The call is asynchronous; both listeners run after this method has returned.
        App.getInstance().call(clickLink);
    }
}
