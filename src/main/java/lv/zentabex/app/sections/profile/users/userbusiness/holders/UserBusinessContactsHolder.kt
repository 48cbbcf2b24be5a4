/*
 * Builds a contacts card for a business profile list, filling a bound layout each time displayView
 * runs. It first links the header's "see more" to the full contacts screen. It then adds a call,
 * email or web action only for each contact field that is non-empty. Last it fills an address line
 * and a map preview: each prefers the contact info's own fields, falls back to the attached place,
 * and is hidden when neither gives anything.
 */
package lv.zentabex.app.sections.profile.users.userbusiness.holders

import android.content.Intent
import android.net.Uri
import android.view.View
import lv.zentabex.api.pages.struct.GetContactInfoRe
import lv.zentabex.api.users.struct.UserBusiness
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListUserBusinessContactsHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.pages.ContactsActivity
import lv.zentabex.app.sections.profile.views.ActionView
import lv.zentabex.app.sections.profile.views.ProfileAction
import lv.zentabex.app.utils.GoogleMap
import lv.zentabex.app.utils.url.LinkProcessor

class UserBusinessContactsHolder(private val userBusiness: UserBusiness, private val contactInfo: GetContactInfoRe) : FlexibleHolder {

    /**
     * Assigned only in displayView, so reading it before the first bind throws.
     */
    private lateinit var binding: ListUserBusinessContactsHolderBinding

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        binding = ListUserBusinessContactsHolderBinding.bind(rootView)

        // The see-more click hands the clicked view's context, the business title and the whole
        // contact info to the contacts screen.
        binding.subheaderView.setSeeMore(true) { ContactsActivity.open(it!!.context, userBusiness.title, contactInfo) }

        // Actions keep the order call, email, web; with all three fields empty an empty list still
        // goes to setActions.
        val actions = mutableListOf<ProfileAction>()

        if(!contactInfo.phone.isNullOrEmpty()) {
            actions.add(ProfileAction(R.drawable.lapa_phone, R.string.pages_page_call).apply {
                onClickListener = object: ProfileAction.OnClickListener {
                    override fun onClick(view: ActionView) {
                        // ACTION_DIAL opens the dialer with the number filled in and leaves
                        // placing the call to the user.
                        view.context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactInfo.phone)))
                    }
                }
            })
        }

        if(!contactInfo.email.isNullOrEmpty()) {
            actions.add(ProfileAction(R.drawable.lapas_email_send, R.string.pages_page_email).apply {
                onClickListener = object: ProfileAction.OnClickListener {
                    override fun onClick(view: ActionView) {
                        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle
                        // mailto, with the address as the recipient.
                        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", contactInfo.email, null))
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject")
                        emailIntent.putExtra(Intent.EXTRA_TEXT, "Body")
                        view.context.startActivity(Intent.createChooser(emailIntent, "Send email..."))
                    }
                }
            })
        }

        if(!contactInfo.homepage.isNullOrEmpty()) {
            actions.add(ProfileAction(R.drawable.lapa_www, R.string.pages_page_web).apply {
                onClickListener = object: ProfileAction.OnClickListener {
                    override fun onClick(view: ActionView) {
                        // The homepage string is passed as is; LinkProcessor decides how to open
                        // it.
                        LinkProcessor.process(view.context, contactInfo.homepage)
                    }
                }
            })
        }

        binding.profileActionsView.setActions(actions)

        // Hidden first, so it stays gone when neither the address nor the place produces text.
        binding.address.visibility = View.GONE
        val place = contactInfo.place
        if(!contactInfo.address.isNullOrEmpty()) {
            binding.address.visibility = View.VISIBLE
            binding.address.text = contactInfo.address
        } else if(place != null) {
            // Empty or null parts are dropped and the rest are joined with ", ", so name "Cafe",
            // city "Riga" and no address or country give "Cafe, Riga".
            val address = listOf(place.name, place.location?.address, place.location?.city, place.location?.country).filter { !it.isNullOrEmpty() }.joinToString()
            if(address.isNotEmpty()) {
                binding.address.visibility = View.VISIBLE
                binding.address.text = address
            }
        }

        // Coordinates from the contact info are used only when both differ from zero; otherwise
        // the place's lat/lng are narrowed to Float, and the map is hidden when there is no place
        // location either.
        if(contactInfo.latitude != 0f && contactInfo.longitude != 0f) {
            binding.map.visibility = View.VISIBLE
            GoogleMap.with(contactInfo.latitude!!, contactInfo.longitude!!).into(binding.map)
        } else if(place != null && place.location != null) {
            binding.map.visibility = View.VISIBLE
            GoogleMap.with(place.location.lat.toFloat(), place.location.lng.toFloat()).into(binding.map)
        } else {
            binding.map.visibility = View.GONE
        }
    }

    override fun getLayout(): Int = R.layout.list_user_business_contacts_holder

    override fun recycle() {

    }

}
