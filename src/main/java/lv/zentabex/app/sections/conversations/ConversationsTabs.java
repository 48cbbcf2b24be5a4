/*
 * Hosts the five conversation tabs and a floating action button for starting conversations. Each
 * tab fragment gets the user ID from this fragment's arguments. onResume requests the first page
 * of up to five friends while no response is stored. onFabClicked turns the loaded friends into
 * FAB options, one per friend plus a final new-conversation option, and shows them through the
 * FabViewModel obtained in onActivityCreated. Choosing any option opens NewConversationActivity
 * for the chosen user.
 */
package lv.zentabex.app.sections.conversations;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.users.Friends;
import lv.zentabex.api.users.select.FriendsReSelect;
import lv.zentabex.api.users.select.ImageSelect;
import lv.zentabex.api.users.select.UserDefaultSelect;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.api.users.struct.UserDefault;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.fab.FabOptionsDialog.Companion.Position;
import lv.zentabex.app.fab.FabViewModel;
import lv.zentabex.app.sections.conversations.fab.FriendFabOption;
import lv.zentabex.app.sections.conversations.fab.NewConversationFabOption;
import lv.zentabex.app.sections.conversations.files.Files;
import lv.zentabex.app.sections.conversations.newconversation.NewConversationActivity;
import lv.zentabex.app.utils.BundleWrapper;
import lv.zentabex.app.utils.UtilsKt;
import lv.zentabex.app.utils.section.TabsFragment;

import org.jetbrains.annotations.NotNull;

public class ConversationsTabs extends TabsFragment {
	private Friends friends = new Friends();
	private FabViewModel viewModel;

	public ConversationsTabs() {
		// The friends request is configured once here: page 1, five per page, selecting each
		// friend's id, title, image and hasImage plus the small image size; only uid is filled
		// later, in onResume.
		setSideMenuSection(R.id.bottom_navigation_conversations);
		friends.pg = 1;
		friends.count = 5;
		friends.addSelect(new FriendsReSelect().users(), new UserDefaultSelect().id().title().image().id().hasImage(),
				new ImageSelect().small());
	}

	private ArrayList buildFabOptions(List<UserDefault> users) {
		// Capacity is one per friend plus one for the trailing new-conversation option, e.g. 3
		// friends give 4 options.
		ArrayList options = new ArrayList<>(users.size() + 1);

		for (UserDefault user : users) {
			options.add(new FriendFabOption(user, this::openConversation));
		}

		options.add(new NewConversationFabOption(this::openConversation));

		return options;
	}

	@Override
	public int getTabCount() {
		// Must match the TAB_ constants 0 through 4; positions outside them fall to the default
		// branches.
		return 5;
	}

	@NotNull
	@Override
	public Fragment getTabFragment(int position) {
		// Reads USER_ID through getIntOrThrow each time a tab is built, so the arguments must
		// carry it before any tab is requested.
		int user_id = UtilsKt.getIntOrThrow(getArguments(), USER_ID);

		switch (position) {
			case TAB_CONVERSATIONS:
				Fragment f = new Conversations();
				f.setArguments(BundleWrapper.single(USER_ID, user_id));
				return f;
			case TAB_FAVORITES:
				Fragment f1 = new Favorites();
				f1.setArguments(BundleWrapper.single(USER_ID, user_id));
				return f1;
			case TAB_FILES:
				Fragment f2 = new Files();
				f2.setArguments(BundleWrapper.single(USER_ID, user_id));
				return f2;
			case TAB_DRAFTS:
				Fragment f3 = new Drafts();
				// Drafts receives the user ID under its own key, taken from its companion, rather
				// than USER_ID.
				f3.setArguments(BundleWrapper.single(Drafts.Companion.getUSER_ID(), user_id));
				return f3;
			case TAB_DELETED:
				Fragment f4 = new Deleted();
				f4.setArguments(BundleWrapper.single(USER_ID, user_id));
				return f4;
			default:
				return new Fragment();
		}
	}

	@NotNull
	@Override
	public CharSequence getTabTitle(int position) {
		switch (position) {
			case TAB_CONVERSATIONS:
				return getString(R.string.conversations_tab_conversations);
			case TAB_FAVORITES:
				return getString(R.string.conversations_tab_favorites);
			case TAB_FILES:
				return getString(R.string.conversations_tab_files);
			case TAB_DRAFTS:
				return getString(R.string.conversations_tab_drafts);
			case TAB_DELETED:
				return getString(R.string.conversations_tab_deleted);
			default:
				return "";
		}
	}

	@NotNull
	@Override
	public String getTitle() {
		return getString(R.string.section_conversations);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		viewModel = FabViewModel.get(this);
	}

	public void onFabClicked() {
		// Does nothing until a friends response has been stored or while the fragment is detached
		// from its activity.
		if (friends.re == null || getActivity() == null) {
			return;
		}

		List<UserDefault> users = friends.re.users;
		viewModel.showFabOptions(buildFabOptions(users), Position.AT_FAB);
	}

	@Override
	public void onResume() {
		super.onResume();

		// Issues the request only while no response is stored, so resuming after a result does not
		// refetch; uid is taken from the arguments here, not in the constructor.
		if (friends.re == null) {
			friends.uid = UtilsKt.getIntOrThrow(getArguments(), USER_ID);
			App.getInstance().call(friends);
		}
	}

	void openConversation(User user) {
		NewConversationActivity.open(getContext(), user);
	}

	public boolean canCreateConversation() {
		// True only when friends have loaded and at least one was returned.
		return friends != null && friends.re != null && !friends.re.users.isEmpty();
	}

	public static final String USER_ID = "user_id";
	public static final int TAB_CONVERSATIONS = 0;
	public static final int TAB_FAVORITES = 1;
	public static final int TAB_FILES = 2;
	public static final int TAB_DRAFTS = 3;
	public static final int TAB_DELETED = 4;
}
