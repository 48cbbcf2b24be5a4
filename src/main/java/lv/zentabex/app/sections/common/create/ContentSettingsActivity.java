/*
 * Runs the screen where the user edits the permissions that control who can see their posts, and
 * returns RESULT_OK to the caller after a save. Each open helper starts the screen only when
 * App.USER_GROUPS is already loaded. Otherwise the helper asks the app to fetch the groups and
 * launches nothing, so the caller has to open it again later. onCreate loads the saved permissions
 * from PostVisibility into a PermissionItem and places that item's holder view inside a
 * ScrollView. The save menu action then writes permissionItem.permissions back through
 * PostVisibility.
 */
package lv.zentabex.app.sections.common.create;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import java.util.List;

import lv.zentabex.api.users.struct.Group;
import lv.zentabex.app.App;
import lv.zentabex.app.BaseActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.holders.PermissionHolder;
import lv.zentabex.app.models.PermissionItem;
import lv.zentabex.app.user.PostVisibility;
import lv.zentabex.app.utils.helpers.CrashlyticsHelper;

public class ContentSettingsActivity extends BaseActivity {

    /**
     * Request code used by the single-argument open; callers match it in onActivityResult.
     */
    public static final int CHANGE_PRIVACY_REQUEST = 101;

    public PermissionItem permissionItem;
    public ScrollView permissionScroll;

    public static void open(Activity activity) {
        open(activity, CHANGE_PRIVACY_REQUEST);
    }

    public static void open(Activity activity, int request_code) {
        List<Group> groups = App.USER_GROUPS;
        // With no groups loaded, the only effect is a request for the groups; no intent is sent
        // and the caller gets no result.
        if(groups == null || groups.isEmpty()) {
            App.getInstance().getUserGroups();
        } else {
            Intent intent = new Intent(activity, ContentSettingsActivity.class);
            activity.startActivityForResult(intent, request_code);
        }
    }

    public static void open(Fragment fragment, int request_code) {
        List<Group> groups = App.USER_GROUPS;
        if(groups == null || groups.isEmpty()) {
            App.getInstance().getUserGroups();
        } else {
            Intent intent = new Intent(fragment.getContext(), ContentSettingsActivity.class);
            // Started from the fragment, so the result is delivered to that fragment's
            // onActivityResult rather than only to its activity.
            fragment.startActivityForResult(intent, request_code);
        }
    }

    /**
     * Hosts a single item outside any RecyclerView by building its holder directly, adding the
     * holder's view to the scroll view and linking the holder back to the item; this needs
     * permissionScroll and permissionItem to be set first.
     */
    private void addPermissionView() {
        // No adapter callback exists here, so null is passed.
        PermissionHolder holder = permissionItem.instantiateViewHolder(permissionScroll, null);
        permissionScroll.addView(holder.itemView);
        permissionItem.setViewHolder(holder);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_say_privacy);

        permissionScroll = findViewById(R.id.permissions_scroll);

        CrashlyticsHelper.setNavLevel("ContentSettingsActivity");

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // The toolbar was installed as the action bar on the line above, so getSupportActionBar
        // returns it here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.activity_label_say_privacy);

        // Created fresh on each onCreate from the stored permissions, so unsaved edits are not
        // restored after the activity is recreated.
        permissionItem = new PermissionItem(0L, PostVisibility.getPermissions(this));
        addPermissionView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.say_privacy, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Saving persists the edited permissions, then sets RESULT_OK and finishes; leaving
            // any other way sends no OK result.
            case R.id.action_save:
                PostVisibility.savePermissions(this, permissionItem.permissions);

                setResult(Activity.RESULT_OK);
                finish();
                break;
        }

        // Every selection, including save and the home/up arrow, still goes through the superclass
        // handler.
        return super.onOptionsItemSelected(item);
    }
}
