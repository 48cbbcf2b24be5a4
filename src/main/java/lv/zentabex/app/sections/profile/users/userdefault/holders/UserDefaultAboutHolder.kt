/*
 * Fills the about block of a user's profile in a flexible adapter list. displayView binds the
 * inflated layout and fills the short about text, birthday, name day, relationship line and a
 * friends counter strip, hiding each row whose data is missing. The companion builds the
 * relationship text from the status and the user's sex, plus a clickable partner link when one
 * exists; getRelationshipText is @JvmStatic so Java code can call it on the class. The user, info
 * and relationship are fixed at construction, while binding is assigned only in displayView, so it
 * must not be read before that call.
 */
package lv.zentabex.app.sections.profile.users.userdefault.holders

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import kotlin.jvm.JvmStatic
import lv.zentabex.api.users.struct.GetRelationshipRe
import lv.zentabex.api.users.struct.UserDefault
import lv.zentabex.api.users.struct.UserDefaultInfo
import lv.zentabex.app.App
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListUserDefaultAboutHolderBinding
import lv.zentabex.app.databinding.ProfileCountersBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.friends.CommonFriends
import lv.zentabex.app.sections.friends.tabs.all.AllFriends
import lv.zentabex.app.sections.profile.AboutMe
import lv.zentabex.app.sections.profile.holders.ProfileCountersHolder
import lv.zentabex.app.utils.text.DateFormat
import lv.zentabex.app.utils.text.clickable.ClickableUser

class UserDefaultAboutHolder(
		private val user: UserDefault,
		private val userInfo: UserDefaultInfo?,
		private val relationship: GetRelationshipRe?
) : FlexibleHolder {

	companion object {

		private fun getRelationshipLabel(context: Context, status: Int, user: UserDefault): String {
			return when (status) {
				// Only SEX_MAN picks the first string set; null or any other value gets the
				// woman_ variant.
				GetRelationshipRe.STATUS_MARRIED -> if (user.sex != null && user.sex == UserDefault.SEX_MAN) {
					context.getString(R.string.profile_relationship_married)
				} else {
					context.getString(R.string.profile_relationship_woman_married)
				}
				GetRelationshipRe.STATUS_IN -> if (user.sex != null && user.sex == UserDefault.SEX_MAN) {
					context.getString(R.string.profile_relationship_inrelationship)
				} else {
					context.getString(R.string.profile_relationship_woman_inrelationship)
				}
				GetRelationshipRe.STATUS_OPEN -> if (user.sex != null && user.sex == UserDefault.SEX_MAN) {
					context.getString(R.string.profile_relationship_open)
				} else {
					context.getString(R.string.profile_relationship_woman_open)
				}
				// STATUS_DONTWANT has one wording for both sexes; any other status yields an empty
				// label.
				GetRelationshipRe.STATUS_DONTWANT -> context.getString(R.string.profile_relationship_dont_want)
				GetRelationshipRe.STATUS_ENGAGED -> if (user.sex != null && user.sex == UserDefault.SEX_MAN) {
					context.getString(R.string.profile_relationship_engaged)
				} else {
					context.getString(R.string.profile_relationship_woman_engaged)
				}
				else -> ""
			}
		}

		@JvmStatic
		fun getRelationshipText(context: Context, status: Int, user: UserDefault, partner: UserDefault?): Spannable {
			val text = SpannableStringBuilder(getRelationshipLabel(context, status, user))

			partner?.let {
				if (partner.id != null && partner.aktitle != null) {
					text.append(" ")
							.append(context.getString(R.string.profile_relationship_joiner))
							.append(" ")
							.append(ClickableUser.wrap(partner, partner.aktitle))
				}
			}

			return text
		}
	}

	private lateinit var binding: ListUserDefaultAboutHolderBinding

	override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
		binding = ListUserDefaultAboutHolderBinding.bind(rootView)


		// The id and title are read when the click happens, not at bind time, and go to the
		// AboutMe screen as "user_id" and "title"; a null id throws at that moment.
		val openAboutMe = View.OnClickListener { v: View ->
			val bundle = Bundle()
			bundle.putInt("user_id", user.id!!.toInt())
			bundle.putString("title", user.title)

			FragmentActivity.Builder(v.context)
					.title(user.title)
					.fragmentClass(AboutMe::class.java)
					.extras(bundle)
					.open()
		}

		binding.subheaderView.setSeeMore(true, openAboutMe)

		binding.profileAboutShort.setTextOrHide(userInfo?.about)

		// Both date rows use DateFormat.getCelebrationDate and set their wrapper to GONE when the
		// date is null, so a reused view never shows a date from an earlier user.
		if (user.birthDate != null) {
			binding.birthday.text = DateFormat.getCelebrationDate(binding.root.context, user.birthDate)
			binding.birthdayWrapper.visibility = View.VISIBLE
		} else {
			binding.birthdayWrapper.visibility = View.GONE
		}

		if (user.nameDate != null) {
			binding.nameday.text = DateFormat.getCelebrationDate(binding.root.context, user.nameDate)
			binding.namedayWrapper.visibility = View.VISIBLE
		} else {
			binding.namedayWrapper.visibility = View.GONE
		}

		// Hidden when there is no relationship or its status is STATUS_HIDDEN; any other status
		// shows the label, plus the partner link when there is one.
		if (relationship == null || relationship.status != null && relationship.status!!.toInt() == GetRelationshipRe.STATUS_HIDDEN) {
			binding.relationshipWrapper.visibility = View.GONE
		} else {
			binding.relationshipWrapper.visibility = View.VISIBLE

			// The status is read with !! here, so any relationship that reaches this branch must
			// carry a non-null status.
			binding.relationship.text = getRelationshipText(binding.root.context,
					relationship.status!!.toInt(),
					user,
					relationship.partner as? UserDefault)
			// LinkMovementMethod is needed for the clickable partner span to receive taps.
			binding.relationship.movementMethod = LinkMovementMethod.getInstance()
		}


		val openCommonFriends = View.OnClickListener { v: View -> CommonFriends.open(v.context, user.id!!.toInt()) }
		val openAllFriends = View.OnClickListener { v: View -> AllFriends.open(v.context, user.id!!.toInt()) }


		// Counts the counters that get filled, from 0 to 2; it drives the strip's visibility and
		// sizing at the end.
		var i = 0

		// The counter strip is found inside this holder's root, and setFirst and setSecond below
		// fill its slots.
		val countersViewBinding = ProfileCountersBinding.bind(binding.root.findViewById(R.id.profile_counters))
		val countersHolder = ProfileCountersHolder(countersViewBinding.root)

		// Three layouts: on the user's own profile only the total friends count shows; on another
		// profile with common friends, common friends go first and the total second; with none,
		// the total shows alone. friendsCount is read with !! on every path.
		if (user.commonFriends != null && user.commonFriends!! > 0) {

			// on the logged-in user's own profile there are no common friends to show
			if (App.getInstance().userId_ == user.id?.toInt()) {
				// in this case, instead of commonFriends, show allFriendsCounter
				if (user.friendsCount!!.toInt() > 0) {
					val friendsText = binding.root.resources.getQuantityString(
							R.plurals.friends_label, user.friendsCount!!.toInt(), user.friendsCount)

					countersHolder.setFirst(user.friendsCount!!.toInt(), friendsText)
							.setOnClickListener(openAllFriends)

					i = 1
				}
			} else {
				// The count both picks the plural form and fills the format argument, e.g. 3 gives
				// the form for three.
				val commonFriendsText = binding.root.resources.getQuantityString(R.plurals.profile_common_friends_plural, user.commonFriends!!, user.commonFriends)

				countersHolder.setFirst(user.commonFriends!!, commonFriendsText)
						.setOnClickListener(openCommonFriends)

				i++
				if (user.friendsCount!!.toInt() > 0) {
					val allFriendsText = binding.root.resources.getQuantityString(
							R.plurals.friends_label, user.friendsCount!!.toInt(), user.friendsCount)

					countersHolder.setSecond(user.friendsCount!!.toInt(), allFriendsText)
							.setOnClickListener(openAllFriends)

					i++
				}
			}
		} else {
			if (user.friendsCount!!.toInt() > 0) {
				val friendsText = binding.root.resources.getQuantityString(
						R.plurals.friends_label, user.friendsCount!!.toInt(), user.friendsCount)

				countersHolder.setFirst(user.friendsCount!!.toInt(), friendsText)
						.setOnClickListener(openAllFriends)

				i = 1
			}
		}

		// Example: two counters give setCounters(2) and a child weight of 100 / 2 = 50; one
		// counter gets 100; with none the strip is GONE.
		if (i > 0) {
			countersHolder.view.visibility = View.VISIBLE
			countersHolder.setCounters(i)
			countersHolder.setChildWeight(100 / i)
		} else {
			countersHolder.view.visibility = View.GONE
		}
	}

	override fun getLayout(): Int {
		return R.layout.list_user_default_about_holder
	}

	/**
	 * Does nothing, so binding keeps pointing at the last bound view until displayView runs again.
	 */
	override fun recycle() {

	}
}
