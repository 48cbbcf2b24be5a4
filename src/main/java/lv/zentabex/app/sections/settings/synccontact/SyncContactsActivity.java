/*
 * Hosts the contact sync screen and lets it open only after both contacts permissions are granted.
 * Without them, onCreate shows a RequestPermissionFragment driven by a RequestPermissionPresenter.
 * With them, it shows SyncContactsFragment paired with a new SyncContactsPresenter. onResume
 * checks again, so once permission is granted while the activity is alive, the permission fragment
 * is replaced by the content fragment.
 */
package lv.zentabex.app.sections.settings.synccontact;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import lv.zentabex.app.BaseActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.misc.requestpermission.RequestPermissionFragment;
import lv.zentabex.app.sections.misc.requestpermission.RequestPermissionPresenter;
import lv.zentabex.app.utils.ActivityUtils;

public class SyncContactsActivity extends BaseActivity {
    private SyncContactsFragment contentFragment;
    private RequestPermissionFragment permissionFragment;
    /**
     * Both read and write access must be granted before the content fragment is shown.
     */
    private final String[] requiredPermissions = new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};

    /**
     * Returns false at the first permission that isn't granted. An empty array returns true.
     */
    private boolean hasRequiredPermissions(String[] permissions) {
        int count = permissions.length;

        for(int i = 0; i < count; ++i) {
            String s = permissions[i];

            if (ContextCompat.checkSelfPermission(this, s) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }


    public static void open(Activity activity) {
        Intent intent = new Intent(activity, SyncContactsActivity.class);
        activity.startActivity(intent);
    }


    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sync_contacts_act);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (!hasRequiredPermissions(requiredPermissions)) {
            // After the activity is re-created, the FragmentManager restores the previous
            // fragment, so it is reused instead of a second one being stacked.
            if (getSupportFragmentManager().findFragmentById(R.id.fragment_content) instanceof RequestPermissionFragment) {
                permissionFragment = (RequestPermissionFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_content);
            }

            if (permissionFragment == null) {
                permissionFragment = RequestPermissionFragment.newInstance();
                ActivityUtils.replaceFragmentInActivity(getSupportFragmentManager(), permissionFragment, R.id.fragment_content);
            }

            // A presenter is built for the fragment on each onCreate and isn't stored here. The
            // title, text, button resources and the permission array are passed to it.
            new RequestPermissionPresenter(permissionFragment, -1, R.string.request_write_contacts_permission_title, R.string.request_write_contacts_permission_text, R.string.request_write_contacts_permission_button, requiredPermissions, 137);
        } else {
            if (getSupportFragmentManager().findFragmentById(R.id.fragment_content) instanceof SyncContactsFragment) {
                contentFragment = (SyncContactsFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_content);
            }

            if (contentFragment == null) {
                contentFragment = SyncContactsFragment.newInstance();
            }

            // SyncContactsPresenter's constructor calls setPresenter on the fragment. The
            // fragment's onCreateView needs that presenter before it can call loadContacts.
            ActivityUtils.replaceFragmentInActivity(getSupportFragmentManager(), contentFragment, R.id.fragment_content);
            new SyncContactsPresenter(contentFragment);
        }
    }


    protected void onResume() {
        super.onResume();

        // Acts only when permissions are now granted and the content fragment isn't already
        // showing, so an ordinary resume doesn't rebuild the screen. The permission fragment
        // reference is then cleared.
        if (hasRequiredPermissions(requiredPermissions) && !(getSupportFragmentManager().findFragmentById(R.id.fragment_content) instanceof SyncContactsFragment)) {
            if (contentFragment == null) {
                contentFragment = SyncContactsFragment.newInstance();
            }

            ActivityUtils.replaceFragmentInActivity(getSupportFragmentManager(), contentFragment, R.id.fragment_content);
            new SyncContactsPresenter(contentFragment);
            permissionFragment = null;
        }

    }
}
