/*
 * Presenter that sends three API requests through App.getInstance().call. GetAppAuth fetches the
 * app's title, image and possibly a key; users Get fetches the signed-in user's profile;
 * AuthorizeApp grants access with two permission flags. Each callback reaches the view only while
 * the view has an activity and is added, so responses that arrive after the screen closes are
 * dropped. The constructor registers this presenter with the view, and the view reference is its
 * only state.
 */
package lv.zentabex.app.sections.sdk;

import androidx.annotation.NonNull;

import lv.zentabex.api.OnErrorListener;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.android.AuthorizeApp;
import lv.zentabex.api.android.GetAppAuth;
import lv.zentabex.api.android.struct.AuthorizeAppRe;
import lv.zentabex.api.android.struct.GetAppAuthRe;
import lv.zentabex.api.users.Get;
import lv.zentabex.api.users.select.ImageSelect;
import lv.zentabex.api.users.select.UserDefaultSelect;
import lv.zentabex.api.users.select.UserSelect;
import lv.zentabex.api.users.struct.GetRe;
import lv.zentabex.api.users.struct.UserDefault;
import lv.zentabex.app.App;

import timber.log.Timber;

public class UserAuthPresenter implements UserAuthContract.Presenter {

    private UserAuthContract.View view;

    public UserAuthPresenter(UserAuthContract.View view) {
        this.view = view;
        // Creating the presenter is enough to wire it, since it registers itself here.
        view.setPresenter(this);
    }

    @Override
    public void loadAppInfo(final String app, final String hash) {
        final GetAppAuth getAppAuth = new GetAppAuth();
        getAppAuth.app = app;
        getAppAuth.hash = hash;
        // The select lists decide which fields the response fills: here the title, and the image
        // at gm size that setAppInfo shows.
        getAppAuth.addSelect(new UserSelect().title().image());
        getAppAuth.addSelect(new ImageSelect().gm());
        getAppAuth.setOnSuccessListener(new OnSuccessListener<GetAppAuthRe>() {
            @Override
            public void onSuccess(@NonNull GetAppAuthRe response) {
                if (view.getActivity() != null && view.isAdded()) {
                    view.setAppInfo(response.user.image.gm, response.user.title);
                    // A key already present in the lookup is passed on at once, so validate can
                    // finish without the user pressing Accept.
                    if (response.apiKey != null) {
                        view.onApiKeyReceived(response.apiKey);
                    }
                }
            }
        });
        getAppAuth.setOnErrorListener(new OnErrorListener() {
            @Override
            public void onError(@NonNull String message) {
                if (view.getActivity() != null && view.isAdded()) {
                    Timber.e("Error: " + message);
                    view.onError(message);
                }
            }
        });
        App.getInstance().call(getAppAuth);
    }

    @Override
    public void loadUserInfo(final int uid) {
        final Get get = new Get();
        get.uids.add(uid);
        // These selects ask for every field that the fragment's validate packs into JSON: id,
        // name, surname, nickname, city, lang, the three image sizes, birthday, age and sex.
        get.addSelect(new UserSelect().id().name().image().title());
        get.addSelect(new UserDefaultSelect().surname().city().birthday().age().sex().nickname().lang());
        get.addSelect(new ImageSelect().icon().gm().large());
        get.setOnSuccessListener(new OnSuccessListener<GetRe>() {
            @Override
            public void onSuccess(@NonNull GetRe response) {
                if (view.getActivity() != null && view.isAdded()) {
                    // The users map is read with the same uid that was requested and cast to
                    // UserDefault for setUserInfo.
                    UserDefault user = (UserDefault) response.users.get(uid);
                    view.setUserInfo(user);
                }
            }
        });
        get.setOnErrorListener(new OnErrorListener() {
            @Override
            public void onError(@NonNull String message) {
                if (view.getActivity() != null && view.isAdded()) {
                    Timber.e("Error: " + message);
                    view.onError(message);
                }
            }
        });
        App.getInstance().call(get);
    }

    /**
     * onResume and onPause do nothing, because nothing here needs to be started or released.
     */
    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void authorize(String app, String hash, boolean allowActivities, boolean allowProfileNews) {
        AuthorizeApp authorizeApp = new AuthorizeApp();
        authorizeApp.app = app;
        authorizeApp.hash = hash;
        authorizeApp.allowActivities = allowActivities;
        authorizeApp.allowProfileNews = allowProfileNews;

        authorizeApp.addSelect(new UserSelect().title().image());
        authorizeApp.setOnSuccessListener(new OnSuccessListener<AuthorizeAppRe>() {
            @Override
            public void onSuccess(@NonNull AuthorizeAppRe response) {
                if (view.getActivity() != null && view.isAdded()) {
                    // A response without a key sends nothing to the view.
                    if (response.apiKey != null) {
                        view.onApiKeyReceived(response.apiKey);
                    }
                }
            }
        });
        // Authorize errors are logged and passed to the view.
        authorizeApp.setOnErrorListener(new OnErrorListener() {
            @Override
            public void onError(@NonNull String message) {
                // Unlike the other two requests, this one logs at debug level before the view
                // check, so the error is logged even when the view is gone.
                Timber.d("Error: " + message);
                if (view.getActivity() != null && view.isAdded()) {
                    view.onError(message);
                }
            }
        });
        // The listeners above fire later, when the call completes.
        App.getInstance().call(authorizeApp);
    }
}
