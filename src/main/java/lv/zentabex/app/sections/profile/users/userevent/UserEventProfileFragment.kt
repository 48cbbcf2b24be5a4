/*
 * Shows a user event's profile on top of the shared user profile screen and adds event menu
 * actions and inviting. The view model is created per user key and takes this fragment as its
 * invite listener. Once its eventLive emits an event, the options menu is enabled, and the menu
 * handlers act on the view model's current event. Users picked in an invite screen come back
 * through onActivityResult and are handed to the view model.
 */
package lv.zentabex.app.sections.profile.users.userevent

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import lv.zentabex.api.event.struct.Item
import lv.zentabex.api.support.PoliceReport
import lv.zentabex.api.users.struct.UserEvent
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.sections.conversations.newconversation.NewConversationActivity
import lv.zentabex.app.sections.profile.UserInviterFragment
import lv.zentabex.app.sections.profile.users.user.UserProfileFragment
import lv.zentabex.app.utils.dialogs.EditTextDialog
import lv.zentabex.app.utils.text.TextUtils

class UserEventProfileFragment : UserProfileFragment<UserEvent, UserEventProfileViewModel>(), UserInviterFragment<UserEventProfileFragment> {

	override fun onCreateViewModel(): UserEventProfileViewModel {
		// The view model is stored under userKey, so each user key gets its own instance within
		// this fragment's store. One kept over a recreation takes this fragment as its invite
		// listener.
		return ViewModelProvider(
			this,
			UserEventProfileViewModel.Factory(App.component().getUserRepository(), user, this)
		).get(userKey, UserEventProfileViewModel::class.java).also { it.inviteListener = this }
	}

	@Deprecated("Deprecated in Java")
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		// The fragment itself is the lifecycle owner, so updates follow the fragment's lifecycle
		// rather than its view's.
		viewModel.eventLive.observe(this, Observer { item -> updateOptionsMenu(this, item) })
	}

	private fun updateOptionsMenu(fragment: UserEventProfileFragment, item: Item?) {
		// The menu exists only while an event is loaded, and a null item removes it again.
		fragment.setHasOptionsMenu(item != null)
	}

	@Deprecated("Deprecated in Java")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		// A null result from getUsersFromActivityResult leaves the view model untouched. Otherwise
		// the picked users are invited.
		getUsersFromActivityResult(requestCode, resultCode, data)?.let { users ->
			viewModel.inviteUsers(users)
		}
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, inflater)
		inflater.inflate(R.menu.profile_user_event, menu)
	}

	/**
	 * Calls the UserInviterFragment implementation rather than the base class's.
	 */
	override fun onInviteClicked() {
		super<UserInviterFragment>.onInviteClicked()
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// With no event loaded every item is ignored. Items that are handled still return the base
		// class's result below.
		viewModel.event?.let { event ->
			when (item.itemId) {
				R.id.action_send -> NewConversationActivity.open(context, event.url)
				R.id.action_copy_url -> {
					TextUtils.text2clipboard(context, event.url)
					Toast.makeText(context, R.string.event_url_copied_to_clipboard, Toast.LENGTH_SHORT).show()
				}
				// The report dialog opens with empty text, and its callback passes the typed text
				// to sendReport.
				R.id.action_report_abuse -> EditTextDialog.show(
					context,
					getString(R.string.events_event_report_abuse),
					getString(R.string.events_event_report_abuse_hint),
					"",
					getString(R.string.events_event_report_abuse_report),
					getString(R.string.events_event_report_abuse_cancel)
				) { report -> sendReport(event, report) }
			}
		}
		return super.onOptionsItemSelected(item)
	}

	private fun sendReport(item: Item, report: String): Boolean {
		// Reports of two characters or fewer are not sent, and false is returned. For example,
		// "ok" is dropped, while "spam" is sent.
		if (report.length > 2) {
			val call = PoliceReport()
			call.report = report
			call.id = item.id
			call.type = 9
			App.getInstance().call(call)
			return true
		}
		return false
	}
}
