/*
 * Builds API requests for the user's account, profile, invitations, privacy policy and services,
 * and wraps each in an ApiSingle, so nothing is sent until a caller subscribes. Each subscription
 * to the same Single calls App again with the same method object, so the request is sent once per
 * subscriber. Most methods just configure one ApiMethod, while getUserId and isLatvian read local
 * Storage through the App context instead of calling the API. getCurrentUser chains the stored
 * user id into getUser.
 */
package lv.zentabex.app.data.user

import io.reactivex.Observable
import io.reactivex.Single
import lv.zentabex.api.account.CanEdit
import lv.zentabex.api.account.Edit
import lv.zentabex.api.account.struct.CanEditRe
import lv.zentabex.api.base.struct.Status
import lv.zentabex.api.gallery.HasProfileAlbum
import lv.zentabex.api.gallery.select.ItemSelect
import lv.zentabex.api.gallery.struct.HasProfileAlbumRe
import lv.zentabex.api.groups.select.CategorySelect
import lv.zentabex.api.invitations.Send
import lv.zentabex.api.mobile.Counts
import lv.zentabex.api.mobile.GetAuthToken
import lv.zentabex.api.mobile.select.GetAuthTokenReSelect
import lv.zentabex.api.mobile.struct.CountsRe
import lv.zentabex.api.mobile.struct.GetAuthTokenRe
import lv.zentabex.api.music.select.GenresSelect
import lv.zentabex.api.pic.Delete
import lv.zentabex.api.services.GetStatus
import lv.zentabex.api.services.SetInvisibility
import lv.zentabex.api.services.struct.GetStatusRe
import lv.zentabex.api.users.AgreeToPrivacyPolicy
import lv.zentabex.api.users.GetById
import lv.zentabex.api.users.GetDefaultInfo
import lv.zentabex.api.users.HasAgreedToPrivacyPolicy
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserApiSelect
import lv.zentabex.api.users.select.UserBusinessSelect
import lv.zentabex.api.users.select.UserDefaultInfoSelect
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.api.users.select.UserEventSelect
import lv.zentabex.api.users.select.UserGroupsSelect
import lv.zentabex.api.users.select.UserMusicSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.api.users.struct.HasAgreedToPrivacyPolicyRe
import lv.zentabex.api.users.struct.User
import lv.zentabex.api.users.struct.UserDefaultInfo
import lv.zentabex.app.App
import lv.zentabex.app.data.remote.api.rx.ApiSingle
import lv.zentabex.app.utils.Storage

class UserRemoteDataSource(private val app: App) {

    /**
     * Each constant carries the numeric type that invite writes into the Send request's type
     * field.
     */
    enum class InvitationType(val type: Int) {
        API(3),
        BUSINESS(11),
        EVENT(10),
        FRIENDSHIP(1),
        GROUP(5)
    }

    companion object {

        /**
         * Creates request for retrieving user info with specified [userId].
         */

        fun userGetForId(userId: Int): GetById {
            val method = GetById()

            method.uid = userId
            method.addSelect(UserSelect().title()
                    .image()
                    .id()
                    .type()
                    .cover())
            method.addSelect(ImageSelect()
                    .small()
                    .middle()
                    .say()
                    .gm()
                    .large())
            // Fully qualified because the users ImageSelect is already imported under that name;
            // this one asks for the large and uber sizes.
            method.addSelect(lv.zentabex.api.base.select.ImageSelect()
                    .large()
                    .uber())
            method.addSelect(ItemSelect().id())
            method.addSelect(UserMusicSelect().all(),
                    GenresSelect().name())
            method.addSelect(UserBusinessSelect().all())
            method.addSelect(UserDefaultSelect().all())
            method.addSelect(UserEventSelect().all())
            method.addSelect(UserApiSelect().all())
            method.addSelect(UserGroupsSelect().description()
                    .category()
                    .groupType()
                    .isMember()
                    .membersCount()
                    .membersFriendCount()
                    .membersPreview()
                    .status()
                    .isAuto()
                    .canInvite()
                    .joinRule()
                    .urlFull(), CategorySelect()
                    .title())

            return method
        }

    }

    fun agreeToPrivacyPolicy(): Single<Status> = ApiSingle(AgreeToPrivacyPolicy())

    /**
     * Fully qualified, although Counts is imported; both names refer to the same class.
     */
    fun getBadgeCounts(): Single<CountsRe> = ApiSingle(lv.zentabex.api.mobile.Counts())

    fun getCanEdit(): Single<CanEditRe> = ApiSingle(CanEdit())

    /**
     * The user id is read when this is called, not at subscription, and the single User reply
     * becomes an Observable that emits once and then completes or errors.
     */
    fun getCurrentUser(): Observable<User> = getUser(getUserId()).toObservable()

    /**
     * Selects every UserDefaultInfo field, so the reply is not trimmed.
     */
    fun getCurrentUserInfo(): Single<UserDefaultInfo> {
        val method = GetDefaultInfo()

        method.addSelect(UserDefaultInfoSelect().all())

        return ApiSingle(method)
    }

    /**
     * The service field is fixed at 0, so callers can't ask about any other service.
     */
    fun getInvisibilityServiceStatus(): Single<GetStatusRe> {
        val method = GetStatus()

        method.service = 0

        return ApiSingle(method)
    }

    fun getPrivacyPolicyStatus(): Single<HasAgreedToPrivacyPolicyRe> =
            ApiSingle(HasAgreedToPrivacyPolicy())

    fun getProfileAlbum(userId: Int): Single<HasProfileAlbumRe> {
        val method = HasProfileAlbum()

        method.uid = userId

        return ApiSingle(method)
    }

    /**
     * The timeout defaults to 600 and is passed on as is; the select asks only for the url field
     * of the reply.
     */
    fun getUrlWithAuthToken(url: String, timeout: Int = 600): Single<GetAuthTokenRe> {
        val method = GetAuthToken()

        method.timeout = timeout
        method.url = url
        method.addSelect(GetAuthTokenReSelect().url())

        return ApiSingle(method)
    }

    fun getUser(userId: Int): Single<User> = ApiSingle(userGetForId(userId))

    /**
     * This comes from local Storage rather than the API, so it is only as current as what was last
     * stored.
     */
    fun getUserId(): Int = Storage.getUserId(app)

    /**
     * For FRIENDSHIP, itemId is the current user's own id and userId is ignored; for every other
     * type itemId is userId. For example, invite(42, 7, GROUP) sends type 5, fid 7, itemId 42,
     * while invite(42, 7, FRIENDSHIP) sends type 1, fid 7, itemId getUserId().
     */
    fun invite(userId: Int, friendId: Int, invitationType: InvitationType): Single<Status> {
        val method = Send()

        method.type = invitationType.type
        method.fid = friendId
        method.itemId = if (method.type == InvitationType.FRIENDSHIP.type) getUserId() else userId

        return ApiSingle(method)
    }

    fun isLatvian(): Boolean = Storage.isLatvian(app)

    /**
     * The user id goes into the Delete request's id field, together with the profile type.
     */
    fun removeProfilePicture(userId: Int): Single<Status> {
        val method = Delete()

        method.id = userId
        method.type = Delete.TYPE_PROFILE

        return ApiSingle(method)
    }

    /**
     * Passing true requests invisibility and passing false turns it off.
     */
    fun setInvisibility(enabled: Boolean): Single<Status> {
        val method = SetInvisibility()

        method.invisible = enabled

        return ApiSingle(method)
    }

    /**
     * Sends an Edit that the caller has already filled in; nothing here sets or checks its fields.
     */
    fun updateUser(edit: Edit): Single<Status> = ApiSingle(edit)

}
