/*
 * Shows a partner block on a today card and handles taps on the partner logo. setItem picks one of
 * two views: the partner user view when the category has a partner user, the logo image otherwise,
 * or hides both. A logo tap goes to openPartnerTarget, which first logs a stat when the category
 * has a class name. It then opens the partner's profile by partnerBid, or else logs a second stat
 * and passes partnerLink to LinkProcessor.
 */
package lv.zentabex.app.sections.today.holders

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.google.common.base.Strings
import lv.zentabex.api.today.TrackStats
import lv.zentabex.api.today.struct.Category
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.sections.profile.UserProfileActivity
import lv.zentabex.app.sections.today.models.TodayCard
import lv.zentabex.app.sections.today.views.PartnerUserView
import lv.zentabex.app.utils.helpers.MetricsHelper
import lv.zentabex.app.utils.url.LinkProcessor

open class TodayBaseHolder<T : TodayCard>(view: View) : CardHolder<T>(view) {
    private val partnerLogoView: ImageView = view.findViewById(R.id.content_by)
    private val partnerUserView: PartnerUserView = view.findViewById(R.id.partner_user_view)
    override fun setItem(item: T) {
        val category = item.base.base.category

        // The partner block appears only on an open card whose category has a logo URL or a
        // partner user. When both are set, the partner user wins and the logo is hidden.
        if (item.base.open && (!Strings.isNullOrEmpty(category.partnerLogoUrl) || category.partnerUser != null)) {
            if (category.partnerUser != null) {
                partnerLogoView.visibility = View.GONE
                partnerUserView.visibility = View.VISIBLE
                partnerUserView.setUser(category.partnerUser!!)
            } else {
                partnerLogoView.visibility = View.VISIBLE
                partnerUserView.visibility = View.GONE

                // The logo size comes from the category in dp and is converted to px. partnerLogoW
                // and partnerLogoH must both be non-null whenever a logo URL is present, or the !!
                // throws.
                partnerLogoView.layoutParams.width = MetricsHelper.dpToPxRound(category.partnerLogoW!!.toFloat())
                partnerLogoView.layoutParams.height = MetricsHelper.dpToPxRound(category.partnerLogoH!!.toFloat())

                Glide.with(
                    context
                )
                    .load(category.partnerLogoUrl)
                    .into(partnerLogoView)

                partnerLogoView.setOnClickListener { openPartnerTarget(category, this@TodayBaseHolder, it) }
            }
        } else {
            partnerLogoView.visibility = View.GONE
            partnerUserView.visibility = View.GONE
        }
    }

    private fun openPartnerTarget(category: Category, closure: TodayBaseHolder<*>, v: View?) {
        if (category.className != null) {
            // Any class name containing "language" collapses to that word, so "language_en" and
            // "language_lv" both log "today_logo_language".
            var className = "language"
            if (!category.className!!.contains("language")) {
                className = category.className!!
            }

            val trackStats = TrackStats()
            trackStats.kw = "today_logo_" + className
            App.getInstance().call(trackStats)
        }

        // A positive partnerBid takes priority, and only the link branch logs the per-category
        // click stat. When neither is set, only the class-name stat above is sent.
        if (category.partnerBid != null && category.partnerBid!! > 0) {
            UserProfileActivity.Builder(closure.context).userId(category.partnerBid!!).open()
        } else if (category.partnerLink != null && category.partnerLink!!.isNotEmpty()) {
            val trackStats = TrackStats()
            trackStats.kw = "sodien_card_partner_click_" + category.id
            App.getInstance().call(trackStats)
            LinkProcessor.process(closure.context, category.partnerLink)
        }
    }
}
