/*
 * Hosts CreateTopicFragment for writing a new group topic or editing an existing one, and ties it
 * to a CreateTopicPresenter built from the intent extras. The nested Builder writes the group_id,
 * topic_id and topic extras and clears rich_cache_folder before starting the activity, and
 * onCreate reads the same keys back. The activity passes activity results and permission results
 * on to the fragment. It saves and restores the title and edited flag across recreation, and asks
 * before discarding edits on back or up navigation.
 */
package lv.zentabex.app.sections.groups.create;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import java.io.File;

import kotlin.io.FilesKt;

import lv.zentabex.api.groups.struct.Topic;
import lv.zentabex.app.BaseActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.utils.ActivityUtils;

public class CreateTopicActivity extends BaseActivity {

    /**
     * Set in onCreate, either reused from the fragment manager after recreation or newly added.
     */
    private CreateTopicFragment fragment;

    private void discardAndFinish(DialogInterface dialog, int which) {
        supportFinishAfterTransition();
    }

    public static Builder Builder() {
        return new Builder();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passing this down the tree to the fragment
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // With unsaved changes a dialog offers to discard them. Its positive button finishes the
        // activity through discardAndFinish, and its negative button only dismisses the dialog.
        // Without changes, back behaves as usual.
        if (fragment != null && fragment.isEdited()) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);

            // Edit mode is taken from the same extras onCreate reads, so either a topic id or a
            // full topic selects the edit title.
            boolean isEdit = getIntent().hasExtra("topic_id") || getIntent().hasExtra("topic");

            dialog
                    .setTitle(isEdit
                            ? R.string.create_topic_dialog_edit_title
                            : R.string.create_topic_dialog_new_title
                    )
                    .setPositiveButton(R.string.create_topic_dialog_delete, this::discardAndFinish)
                    .setNegativeButton(R.string.create_topic_dialog_cancel, null)
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.create_topic_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.activity_label_create_topic);

        Intent input = getIntent();

        Integer groupId = null;
        Integer topicId = null;
        Topic topic = null;

        // Each extra is read only when present, so a missing key leaves the value null instead of
        // the default 0. newInstance below relies on those nulls to choose edit mode.
        if (input.hasExtra("group_id")) {
            groupId = input.getIntExtra("group_id", 0);
        }

        if (input.hasExtra("topic_id")) {
            topicId = input.getIntExtra("topic_id", 0);
        }

        if (input.hasExtra("topic")) {
            topic = (Topic) input.getSerializableExtra("topic");
        }

        // After a configuration change the fragment manager has already restored the fragment, so
        // a new one is added only on first creation; otherwise two fragments would share the
        // container.
        fragment = (CreateTopicFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        if (fragment == null) {
            fragment = CreateTopicFragment.newInstance(topicId != null || topic != null);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.fragment_content);
        }

        // Creates presenter instance
        new CreateTopicPresenter(
                fragment,
                groupId,
                topicId,
                topic
        );
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // This runs after onCreate, so the fragment is set.
        super.onRestoreInstanceState(savedInstanceState);

        // setTitle keeps the fragment's current edited flag, so the saved flag is applied
        // separately afterwards. The fragment skips firstLaunch when there is saved state, so
        // these values are what refill the form.
        if (fragment != null) {
            fragment.setTitle(savedInstanceState.getString("title", ""));
            fragment.setEdited(savedInstanceState.getBoolean("edited", false));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (fragment != null) {
            outState.putString("title", fragment.getTitle());
            outState.putBoolean("edited", fragment.isEdited());
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow goes through the same discard check as the back button.
        onBackPressed();

        return true;
    }

    public static class Builder {

        private Integer groupId = null;
        private Integer topicId = null;
        private Topic topic = null;

        private Builder() {

        }

        private Intent buildIntent(Context context) {
            Intent intent = new Intent(context, CreateTopicActivity.class);

            // group_id is written even when it was never set, so onCreate's hasExtra check for it
            // is true for every intent built here.
            intent.putExtra("group_id", groupId);

            if (topicId != null) {
                intent.putExtra("topic_id", topicId);
            }
            if (topic != null) {
                intent.putExtra("topic", topic);
            }

            return intent;
        }

        public Builder groupId(int groupId) {
            this.groupId = groupId;

            return this;
        }

        public void open(Context context) {
            // Each open overload removes rich_cache_folder under the app files directory, with
            // everything inside it, before launching, so nothing stored there by an earlier launch
            // remains.
            File cachePath = new File(context.getFilesDir().getAbsolutePath() + "/rich_cache_folder");

            if (cachePath.exists()) {
                FilesKt.deleteRecursively(cachePath);
            }

            context.startActivity(buildIntent(context));
        }

        public void open(Activity activity, int requestCode) {
            File cachePath = new File(activity.getFilesDir().getAbsolutePath() + "/rich_cache_folder");

            if (cachePath.exists()) {
                FilesKt.deleteRecursively(cachePath);
            }

            activity.startActivityForResult(buildIntent(activity), requestCode);
        }

        public void open(Fragment fragment, int requestCode) {
            File cachePath = new File(fragment.getContext().getFilesDir().getAbsolutePath() + "/rich_cache_folder");

            if (cachePath.exists()) {
                FilesKt.deleteRecursively(cachePath);
            }

            fragment.startActivityForResult(buildIntent(fragment.getContext()), requestCode);
        }

        public Builder topic(Topic topic) {
            // Storing both the id and the full topic makes the activity open in edit mode with the
            // topic passed along.
            this.topicId = topic.id;
            this.topic = topic;

            return this;
        }

        public Builder topicId(@Nullable Integer topicId) {
            this.topicId = topicId;

            return this;
        }
    }
}
