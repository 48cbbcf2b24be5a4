/*
 * Hosts the ride-share create screen: onCreate reads the group id and an optional AutoItem from
 * the launching Intent, reuses or adds a CreateRideShareFragment, and then builds a
 * CreateRideSharePresenter that binds itself to that fragment. The nested Builder assembles that
 * Intent and refuses to build one without a group id. Activity results are handed on to the
 * fragment.
 */
package lv.zentabex.app.sections.groups.rideshare.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.common.base.Preconditions;

import lv.zentabex.api.groups.struct.AutoItem;
import lv.zentabex.app.BaseActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.utils.ActivityUtils;

public class CreateRideShareActivity extends BaseActivity {

    /**
     * Extra key for an existing AutoItem; whether it is present decides the boolean passed to
     * CreateRideShareFragment.newInstance.
     */
    public static final String AUTO_ITEM = "auto_item";

    private CreateRideShareFragment fragment;
    private CreateRideSharePresenter presenter;

    public static Builder Builder() {
        return new Builder();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is forwarded to the fragment, which onCreate has set before any result can
        // arrive.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.base_activity);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final Intent intent = getIntent();

        // Falls back to 0 when the extra is missing; intents made by the Builder always carry it.
        final int groupId = intent.getIntExtra("group_id", 0);
        final AutoItem autoItem = intent.hasExtra(AUTO_ITEM) ? (AutoItem) intent.getSerializableExtra(AUTO_ITEM) : null;

        getSupportActionBar().setTitle(R.string.activity_label_ride_share_create);

        // After a configuration change the fragment manager has restored the fragment, so it is
        // reused instead of being added a second time.
        fragment = (CreateRideShareFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_content);

        if (fragment == null) {
            fragment = CreateRideShareFragment.newInstance(autoItem != null);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.fragment_content);
        }

        // A new presenter is made on every onCreate; its constructor calls setPresenter, so a
        // reused fragment is bound to the fresh presenter too.
        presenter = new CreateRideSharePresenter(fragment, groupId, autoItem);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public static class Builder {

        private Integer groupId = null;
        private AutoItem autoItem = null;

        private Builder() {
        }

        private Intent buildIntent(Context context) {
            // Throws NullPointerException when groupId(int) was never called on this Builder.
            Preconditions.checkNotNull(groupId);

            final Intent intent = new Intent(context, CreateRideShareActivity.class);
            intent.putExtra("group_id", groupId);
            // Without an AutoItem the extra is left out, and onCreate then hands null to the
            // presenter.
            if (autoItem != null) intent.putExtra(AUTO_ITEM, autoItem);
            return intent;
        }

        public Builder autoItem(AutoItem autoItem) {
            this.autoItem = autoItem;
            return this;
        }

        public Builder groupId(int groupId) {
            this.groupId = groupId;
            return this;
        }

        /**
         * Use this form when the caller needs the outcome back in onActivityResult under
         * requestCode.
         */
        public void open(Activity activity, int requestCode) {
            activity.startActivityForResult(buildIntent(activity), requestCode);
        }

        public void open(Context context) {
            context.startActivity(buildIntent(context));
        }
    }
}
