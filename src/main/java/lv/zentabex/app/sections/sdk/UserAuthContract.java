/*
 * Interfaces that link UserAuthFragment and UserAuthPresenter. The presenter loads app and user
 * info and sends the authorization. The view takes the results, the API key and errors, and
 * exposes getActivity and isAdded so the presenter can drop callbacks that arrive after the view
 * has detached.
 */
package lv.zentabex.app.sections.sdk;

import android.app.Activity;

import lv.zentabex.api.users.struct.UserDefault;
import lv.zentabex.app.BasePresenter;
import lv.zentabex.app.BaseView;

public class UserAuthContract {

    interface View extends BaseView<Presenter> {
        void setAppInfo(String appImageUrl, String appName);
        void setUserInfo(UserDefault userDefault);
        void onApiKeyReceived(String apiKey);
        void onError(String message);
        Activity getActivity();
        boolean isAdded();
    }

    interface Presenter extends BasePresenter {
        void loadAppInfo(String app, String hash);
        void loadUserInfo(int uid);
        void authorize(String app, String hash, boolean allowActivities, boolean allowProfileNews);
    }
}
