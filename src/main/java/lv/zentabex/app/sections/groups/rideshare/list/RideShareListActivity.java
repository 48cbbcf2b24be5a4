/*
 * Shows a ride list for one group. It reads the group id and item type from its intent, sets the
 * toolbar title, then reuses or adds the list fragment and wraps it in a new
 * RideShareListPresenter. Activity results are forwarded to the fragment and saved state to the
 * presenter. Builder starts the screen with both extras set.
 */
package lv.zentabex.app.sections.groups.rideshare.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.common.base.Preconditions;

import lv.zentabex.app.BaseActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.utils.ActivityUtils;

public class RideShareListActivity extends BaseActivity {

	private RideShareListFragment fragment;
	private RideShareListPresenter presenter;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.base_activity);

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		Intent intent = getIntent();
		int groupId = intent.getIntExtra("group_id", 0);
		int itemType = intent.getIntExtra("item_type", 0);

		// Item type 3 selects the my-rides title and creates the fragment with false; every other
		// type uses the all-rides title and true.
		if (itemType == 3) {
			getSupportActionBar().setTitle(R.string.activity_label_ride_share_my_rides);
		} else {
			getSupportActionBar().setTitle(R.string.activity_label_ride_share_all);
		}

		// After recreation the fragment manager already holds the fragment, so it is looked up
		// first and added only when absent; the presenter is rebuilt around it each time.
		fragment = (RideShareListFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_content);
		if (fragment == null) {
			fragment = RideShareListFragment.newInstance(itemType != 3);
			ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.fragment_content);
		}

		presenter = new RideShareListPresenter(fragment, groupId, itemType);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		fragment.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// The presenter exists here because onCreate runs before state is restored.
		presenter.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		presenter.onSaveInstanceState(outState);
	}

	@Override
	public boolean onSupportNavigateUp() {
		// Up navigation behaves the same as the back button.
		onBackPressed();
		return true;
	}

	public static class Builder {
		private Integer groupId = null;
		private Integer itemType = null;

		private Builder() {
		}

		public Builder groupId(int id) {
			this.groupId = id;
			return this;
		}

		public Builder itemType(int id) {
			this.itemType = id;
			return this;
		}

		private Intent buildIntent(Context context) {
			// Both values must be set before open; a missing one makes checkNotNull throw a
			// NullPointerException.
			Preconditions.checkNotNull(groupId);
			Preconditions.checkNotNull(itemType);

			Intent intent = new Intent(context, RideShareListActivity.class);
			intent.putExtra("group_id", groupId);
			intent.putExtra("item_type", itemType);

			return intent;
		}

		public void open(Context context) {
			context.startActivity(buildIntent(context));
		}
	}

	/**
	 * The constructor is private, so this method is how callers obtain a Builder.
	 */
	public static Builder Builder() {
		return new Builder();
	}
}
