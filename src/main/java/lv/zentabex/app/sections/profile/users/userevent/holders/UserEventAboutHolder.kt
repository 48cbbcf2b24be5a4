/*
 * Shows the event description with a see-more link to EventMoreAbout, and below it an organizer
 * line made of a bold label and the staff names. The organizer line is hidden when no staff are
 * given.
 */
package lv.zentabex.app.sections.profile.users.userevent.holders

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import lv.zentabex.api.event.struct.Item
import lv.zentabex.api.event.struct.Staff
import lv.zentabex.api.users.struct.UserEvent
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListUserEventAboutHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.events.misc.EventMoreAbout
import lv.zentabex.app.utils.BoldSpan
import lv.zentabex.app.utils.extensions.getString

class UserEventAboutHolder(
        private val event: Item,
        private val userEvent: UserEvent,
        private val staff: List<Staff>
) : FlexibleHolder {
  override fun getLayout() = R.layout.list_user_event_about_holder
  private lateinit var binding: ListUserEventAboutHolderBinding

  @SuppressLint("SetTextI18n")
  override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
    binding = ListUserEventAboutHolderBinding.bind(rootView)
    // See-more is always on here, unlike the galleries row, and opens the full event details.
    binding.subheaderView.setSeeMore(true) { openMore(it) }
    binding.aboutTextView.text = event.description
    // Both branches set visibility, so a bound view never keeps the previous state.
    if (staff.isEmpty()) {
      binding.organizeTextView.visibility = View.GONE
    } else {
      binding.organizeTextView.visibility = View.VISIBLE
      // Bold "organizer" label followed by the comma-separated staff names
      val organize = SpannableString(rootView.getString(R.string.event_organize))
      // EXCLUSIVE_EXCLUSIVE keeps the bold span from spreading to the names appended after the
      // label.
      organize.setSpan(BoldSpan(), 0, organize.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      // joinToString uses ", " by default: staff named Ann and Bo give "<label> Ann, Bo" with only
      // the label bold.
      binding.organizeTextView.text = SpannableStringBuilder(organize)
              .append(" ")
              .append(staff.joinToString(transform = { it.name }))
    }
  }

  override fun recycle() {
    // Not needed for this holder
  }

  private fun openMore(view: View) {
    EventMoreAbout.open(view.context, event, userEvent)
  }
}
