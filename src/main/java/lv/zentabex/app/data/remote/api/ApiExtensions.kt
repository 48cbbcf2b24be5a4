package lv.zentabex.app.data.remote.api

import android.content.Context
import android.text.Spannable
import lv.zentabex.api.ads.Get
import lv.zentabex.api.ads.items.struct.Image
import lv.zentabex.api.ads.items.struct.MobileHTML
import lv.zentabex.api.ads.items.struct.TvnetAd
import lv.zentabex.api.ads.struct.GetRe
import lv.zentabex.api.gallery.struct.Album
import lv.zentabex.api.gallery.struct.Item
import lv.zentabex.api.users.struct.User
import lv.zentabex.api.users.struct.UserDefault
import lv.zentabex.app.R
import lv.zentabex.app.misc.rich.spans.SpannableJoiner
import lv.zentabex.app.sections.blogs.models.AdsItem
import lv.zentabex.app.sections.say.holders.AdsGoogleHolder
import lv.zentabex.app.sections.say.holders.AdsImageHolder
import lv.zentabex.app.sections.say.holders.AdvertHolder
import lv.zentabex.app.sections.say.holders.MobileHTMLHolder
import lv.zentabex.app.utils.text.clickable.ClickablePlace
import lv.zentabex.app.utils.text.clickable.ClickableUser
import lv.zentabex.app.utils.text.clickable.NonClickableUser

/**
 * Creates new given format ad request
 */
fun createAdRequest() : Get =
        Get()
                .apply {
                    ids.add(330)
                }

/**
 * Returns ads item built from the last ad of the response, or null if its format is not supported
 */
fun createAdsItem(response: GetRe) : AdsItem? {
    // An empty response returns null without entering the loop.
    if (response.items.isNotEmpty()) {
        var holder: AdsItem? = null
        // Each item overwrites holder, so only the last item counts: if it has an unsupported
        // type, the result is null even when earlier items were usable.
        for (base in response.items.values) {
            when(base) {
                is TvnetAd -> holder = AdsItem(base, AdsGoogleHolder(base))
                is MobileHTML -> holder = AdsItem(base, MobileHTMLHolder(base))
                is Image -> holder = AdsItem(
                    base,
                    AdsImageHolder(base)
                )
                else -> holder = null
            }
        }

        return holder
    }

    return null
}

/**
 * Builds new advert from the last ad of given response. Returns null if response does not contain advert or
 * its format is not supported.
 */
internal fun createAdvertHolder(response: GetRe) : AdvertHolder? {
    if (response.items.isNotEmpty()) {
        var holder: AdvertHolder? = null
        // Same rule as createAdsItem: the last item wins, and an unsupported last item gives null.
        for (base in response.items.values) {
            when(base) {
                is TvnetAd -> holder = AdsGoogleHolder(base)
                is MobileHTML -> holder =
                        MobileHTMLHolder(base)
                is Image -> holder = AdsImageHolder(base)
                else -> holder = null
            }
        }

        return holder
    }

    return null
}

/**
 * Returns spannable text for this item.
 */
fun Item.getText(context: Context, needDash: Boolean): Spannable {
    val texts = ArrayList<CharSequence>()

    val place = this.place
    if (place != null) {
        texts.add(context.getString(R.string.say_checkin))
        texts.add(ClickablePlace.wrap(place))
    }

    val withUsers = this.withUsers
    if (!withUsers.isEmpty() || !selectedUsers.isEmpty()) {
        // With no place text before it, an opening phrase goes first so the sentence still reads
        // correctly.
        if (texts.isEmpty()) {
            texts.add(context.getString(R.string.say_and_with_users_simple))
        }

        texts.add(context.getString(R.string.say_and_with_users))

        // Selected users come before withUsers, so distinctBy keeps the selectedUsers entry when a
        // user is in both.
        val forAuthor: List<User> = this.selectedUsers.values
                .map { it.user }
        val forUsers: List<User> = withUsers
                .map { it.user }

        // users are distinct by their id
        val users: List<User> = (forAuthor + forUsers)
                .distinctBy { it.id }

        val clickableUsers = ClickableUser.Builder(context, users)
                .setPluralRes(R.plurals.clickable_user_plural_genetivus)
                .setOnWrapListener { user: User, text: String? ->
                    if (user is UserDefault) {
                        // UserDefault users become clickable with their aktitle; all others get
                        // plain text from the builder.
                        ClickableUser.wrap(user as UserDefault, user.aktitle)
                    }
                    else NonClickableUser.wrap(user, text)
                }
                .join()

        texts.add(clickableUsers)
    }

    // The dash is added only when there is text to follow it.
    if (needDash && !texts.isEmpty()) {
        // trimEnd leaves " —", and the joiner's space follows it, giving " — checked in …".
        texts.add(0, " \u2014 ".trimEnd())
    }

    return SpannableJoiner.on(" ").join(texts)
}

/**
 * Determines whether this album is regular album made by user
 * and not fake or profile related
 */
fun Album.isAlbum() =
        (id?.toInt() ?: 1) != 0 && !profGal && !profileCoverGal && !sayGal

/**
 * Determines whether this album is fake or not. These are such as say images,
 * profile images and profile cover images.
 */
fun Album.isFake() = id?.toInt() == 0
