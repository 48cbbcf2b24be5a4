/*
 * Drives the permission screen from values fixed at construction: four resources to display, the
 * permissions to ask for and a request code. The constructor registers itself with the view. Each
 * onResume pushes the resources to the view. On a button press, it checks the permissions'
 * combined status and either asks the system for them or, when they are blocked, has the view show
 * its dialog.
 */
package lv.zentabex.app.sections.misc.requestpermission;

import android.app.Activity;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import lv.zentabex.app.utils.PermissionUtil;

public class RequestPermissionPresenter implements RequestPermissionContract.Presenter {

    private RequestPermissionContract.View view;
    private int imageRes;
    private int titleRes;
    private int textRes;
    private int buttonRes;
    private String[] permissions;
    /**
     * Passed with the request so the result can be matched to this screen.
     */
    private int requestCode;

    public RequestPermissionPresenter(RequestPermissionContract.View view, @DrawableRes int imageRes, @StringRes int titleRes, @StringRes int textRes,
            @StringRes int buttonRes, String[] permissions, int requestCode) {
        this.view = view;
        this.imageRes = imageRes;
        this.titleRes = titleRes;
        this.textRes = textRes;
        this.buttonRes = buttonRes;
        this.permissions = permissions;
        this.requestCode = requestCode;
        // Registering here ensures the fragment has its presenter before it resumes or receives a
        // click.
        view.setPresenter(this);
    }

    /**
     * Nothing is held that needs releasing on pause.
     */
    @Override public void onPause() {

    }

    @Override public void onResume() {
        view.init(imageRes, titleRes, textRes, buttonRes);
    }

    @Override
    public void requestPermission(Activity activity) {
        // The status covers the whole array; every result other than BLOCKED, including one where
        // the permissions are already held, leads to a fresh request.
        int permissionStatus = PermissionUtil.getPermissionStatus(activity,
                permissions);
        // A blocked permission can only be granted from the app settings
        if (permissionStatus != PermissionUtil.BLOCKED) {
            PermissionUtil.requestPermissions(activity, permissions, requestCode);
        } else {
            view.showInfoDialog();
        }
    }
}
