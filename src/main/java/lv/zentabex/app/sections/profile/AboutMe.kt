/*
 * Shows one user's profile details as a list built from three API requests. onLoad points all
 * three requests at the user_id argument, and the list is built only once all three are valid.
 * Basic-info rows come first, then dividers, then one section per filled-in free-text field. The
 * user's title is kept during the build and placed on the action bar by dataReady.
 */
package lv.zentabex.app.sections.profile

import android.graphics.Color
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.google.common.collect.Lists
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.users.Get
import lv.zentabex.api.users.GetDefaultInfo
import lv.zentabex.api.users.GetRelationship
import lv.zentabex.api.users.select.UserDefaultInfoSelect
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.api.users.struct.GetRelationshipRe
import lv.zentabex.api.users.struct.UserDefault
import lv.zentabex.app.R
import lv.zentabex.app.models.Text
import lv.zentabex.app.models.headers.Subheader
import lv.zentabex.app.models.seperators.ListCardBackgroundSep
import lv.zentabex.app.models.seperators.Seperator
import lv.zentabex.app.models.seperators.SmallWhiteDivider
import lv.zentabex.app.sections.profile.models.ProfileAboutBasicItem
import lv.zentabex.app.sections.profile.users.userdefault.holders.UserDefaultAboutHolder
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment
import lv.zentabex.app.utils.text.DateFormat

class AboutMe : SectionFragment() {

    private val defaultInfoRequest = GetDefaultInfo()

    private val relationshipRequest = GetRelationship()

    private val usersRequest = Get()

    private var title: String? = null

    init {
        CrashlyticsHelper.setNavLevel("AboutMe")
        disableLoadMore = true
        cardBackground = true
        disableRefresh = true
        fullWidth = true

        // Each request selects only what the list reads: usersRequest supplies the title and the
        // birth date, name date and city used for the basic rows.
        defaultInfoRequest.addSelect(UserDefaultInfoSelect().all())
        relationshipRequest.addSelect(UserDefaultSelect().aktitle().id())
        usersRequest.addSelect(UserSelect().id().title())
        usersRequest.addSelect(UserDefaultSelect().birthDate().nameDate().city().sex())
    }

    /**
     * Null or empty text adds nothing; otherwise it appends a white subheader, the text on white,
     * two small dividers and a separator with sidePadding 16, so a filled field adds five items.
     */
    private fun addTextSection(items: ArrayList<RecyclerItem<*>>, @StringRes title: Int, text: String?) {
        text?.let { notNullText ->
            if (notNullText.isNotEmpty()) {
                addSubheader(items, title)
                items.add(Text(notNullText).apply {
                    backgroundColor = Color.WHITE
                })
                items.add(SmallWhiteDivider())
                items.add(SmallWhiteDivider())
                items.add(Seperator().apply {
                    sidePadding = 16
                })
            }
        }
    }

    /**
     * Adds one label and value row, skipped when the value is null or empty, so missing fields
     * leave no blank rows.
     */
    private fun addBasicItem(items: ArrayList<RecyclerItem<*>>,
                             @StringRes title: Int,
                             text: String?) {
        text?.let { notNullText ->
            if (notNullText.isNotEmpty()) {
                items.add(ProfileAboutBasicItem(title, notNullText))
            }
        }
    }

    private fun addSubheader(items: ArrayList<RecyclerItem<*>>, @StringRes title: Int) {
        items.add(Subheader(title).apply {
            whiteBackground = true
        })
    }

    /**
     * Runs the base handling first, then sets the action bar to the title kept by
     * onLoadSuccessful; the host must be an AppCompatActivity with a support action bar.
     */
    override fun dataReady(items: List<RecyclerItem<*>>) {
        super.dataReady(items)
        (activity as AppCompatActivity).supportActionBar!!.title = title
    }

    override fun getTitle() = null

    /**
     * The list is built only when all three requests are valid.
     */
    override fun isLoadSuccessful() = isMethodValid(defaultInfoRequest)
            && isMethodValid(relationshipRequest)
            && isMethodValid(usersRequest)

    override fun onLoad(): MutableList<ApiMethod<*>> {
        // A missing user_id argument gives uid 0; the same id then feeds the relationship and
        // users requests.
        defaultInfoRequest.uid = arguments!!.getInt("user_id", 0)
        relationshipRequest.uid = defaultInfoRequest.uid
        usersRequest.uids.add(relationshipRequest.uid)

        return Lists.newArrayList<ApiMethod<*>>(defaultInfoRequest, relationshipRequest, usersRequest)
    }

    override fun onLoadSuccessful(): MutableList<RecyclerItem<*>> {
        val response = defaultInfoRequest.re

        val relationship = relationshipRequest.re!!
        val status = relationship.status
        val partner = relationship.partner as UserDefault?
        val user = usersRequest.re!!.users[arguments!!.getInt("user_id")] as UserDefault
        title = user.title

        val items = ArrayList<RecyclerItem<*>>()

        // Basic rows follow this subheader in a fixed order: birthday, name day, relationship,
        // city.
        addSubheader(items, R.string.profile_about_basic_info)

        user.apply {
            addBasicItem(items, R.string.profile_birthday, DateFormat.getCelebrationDate(context, birthDate))

            // Name day adds a row only when it is set.
            nameDate?.let { addBasicItem(items, R.string.profile_nameday, DateFormat.getCelebrationDate(context, it)) }

            // A hidden status adds no relationship row.
            if (status != GetRelationshipRe.STATUS_HIDDEN) {
                val relationshipText = UserDefaultAboutHolder.getRelationshipText(context!!, status!!, user, partner)
                addBasicItem(items, R.string.profile_relationship, "$relationshipText")
            }

            addBasicItem(items, R.string.profile_city, city)
        }

        // Closes the basic-info block before the free-text sections.
        items += SmallWhiteDivider()
        items += ListCardBackgroundSep()

        // Each free-text field becomes its own section, in this order, only when it has text.
        response!!.apply {
            addTextSection(items, R.string.profile_about_about_me, about)
            addTextSection(items, R.string.profile_about_work_place, workplace)
            addTextSection(items, R.string.profile_about_schools, study)
            addTextSection(items, R.string.profile_about_interesets, interests)
            addTextSection(items, R.string.profile_about_recommend_to_others, recommendOthers)
        }

        return items
    }
}
