/*
 * Pairs the permission screen's View, which renders resources and the blocked-permission dialog,
 * with a Presenter that starts the request.
 */
package lv.zentabex.app.sections.misc.requestpermission;

import android.app.Activity;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import lv.zentabex.app.BasePresenter;
import lv.zentabex.app.BaseView;

public class RequestPermissionContract {

    public interface View extends BaseView<Presenter> {
        /**
         * An imageRes of -1 tells the fragment to hide the image.
         */
        void init(@DrawableRes int imageRes, @StringRes int titleRes, @StringRes int textRes, @StringRes int buttonRes);
        void showInfoDialog();
    }

    interface Presenter extends BasePresenter {
        void requestPermission(Activity activity);
    }
}
