/*
 * Reads and updates the signed-in user's account data and caches each answer in its own volatile
 * field. Each getter hands BaseRepository.buildObservable the cached value, a remote fetch from
 * UserRemoteDataSource, a setter, an invalidator and a Policy that defaults to CACHED. Write calls
 * such as removeProfilePicture and updateUser clear the cached user once they finish, so the next
 * read fetches again. updateUser first builds an EditableUser from three cached sources and then
 * sends only the fields that differ from it.
 */
package lv.zentabex.app.data.user

import io.reactivex.Observable
import lv.zentabex.api.account.Edit
import lv.zentabex.api.account.struct.CanEditRe
import lv.zentabex.api.base.struct.Status
import lv.zentabex.api.gallery.struct.HasProfileAlbumRe
import lv.zentabex.api.gallery.struct.Item
import lv.zentabex.api.mobile.struct.CountsRe
import lv.zentabex.api.mobile.struct.GetAuthTokenRe
import lv.zentabex.api.services.struct.GetStatusRe
import lv.zentabex.api.users.struct.HasAgreedToPrivacyPolicyRe
import lv.zentabex.api.users.struct.User
import lv.zentabex.api.users.struct.UserDefault
import lv.zentabex.api.users.struct.UserDefaultInfo
import lv.zentabex.app.App
import lv.zentabex.app.analytics.external.Analytics
import lv.zentabex.app.data.BaseRepository
import lv.zentabex.app.data.BaseRepository.Policy
import lv.zentabex.app.data.BaseRepository.Policy.CACHED
import lv.zentabex.app.data.user.UserRemoteDataSource.InvitationType
import lv.zentabex.app.utils.Storage
import lv.zentabex.app.utils.rx.schedulers

class UserRepository(private val remoteDataSource: UserRemoteDataSource) :
    BaseRepository() {
    @Volatile
    private var currentUser: UserDefault? = null
    @Volatile
    private var badgeCounts: CountsRe? = null
    @Volatile
    private var invisibilityLoaded = false
    @Volatile
    private var invisibilityActive = false
    @Volatile
    private var privacyPolicyStatus: HasAgreedToPrivacyPolicyRe? = null
    @Volatile
    private var currentUserInfo: UserDefaultInfo? = null
    @Volatile
    private var canEdit: CanEditRe? = null
    @Volatile
    private var profileAlbum: HasProfileAlbumRe? = null
    @Volatile
    private var galleryItem: Item? = null

    /**
     * Calls Storage.updateUser first, then clears every cache that depends on the user, along with
     * badge counts and invisibility status; privacyPolicyStatus is kept and is cleared only by
     * invalidatePrivacyPolicyStatus.
     */
    fun invalidateCurrentUser() {
        Storage.updateUser(App.getInstance())
        currentUser = null
        currentUserInfo = null
        canEdit = null
        profileAlbum = null
        galleryItem = null
        invalidateBadgeCounts()
        invalidateInvisibilityServiceStatus()
    }

    fun invalidateBadgeCounts() {
        badgeCounts = null
    }

    fun invalidateInvisibilityServiceStatus() {
        invisibilityLoaded = false
        invisibilityActive = false
    }

    fun invalidatePrivacyPolicyStatus() {
        privacyPolicyStatus = null
    }

    internal fun invalidateProfileAlbum() {
        profileAlbum = null
    }

    /**
     * Checks if provided user is logged in user
     *
     * @param user user to check against current user
     */
    fun isCurrentUser(user: User): Observable<Boolean> {
        // Compares against the id of the cached user, so the answer is only as fresh as
        // currentUser.
        return id().map { it == user.id }
    }

    /**
     * returns invisibility
     */
    fun isInvisible(): Observable<Boolean> {
        return getCurrentUser()
            .map { it.isInvisible!! }
    }

    /**
     * returns if invisibility service is active
     */
    fun isInvisibilityServiceActive(): Observable<Boolean> {
        // The map, doOnNext and doOnError chain binds only to the else branch, so the cached path
        // emits invisibilityActive directly and skips that chain.
        return if (invisibilityLoaded) {
            Observable.just(invisibilityActive)
        } else fetchInvisibilityStatus()
            .map { it.active }
            .doOnNext { active ->
                invisibilityLoaded = true
                // If active is null, the exception raised here travels downstream to doOnError,
                // which resets both flags.
                invisibilityActive = active!!
            }
            .doOnError { invalidateInvisibilityServiceStatus() }
    }

    /**
     * removes current profile picture
     */
    fun removeProfilePicture(): Observable<Status> {
        // doFinally runs after success, error or disposal, so the cached user is dropped in every
        // case and the next read fetches the changed picture state.
        return id()
            .flatMap { remoteDataSource.removeProfilePicture(it).toObservable() }
            .compose(schedulers())
            .doFinally { invalidateCurrentUser() }
    }

    /**
     * sets invisibility
     *
     * @param enabled whether invisibility should be enabled
     * @return the requested state once the request succeeds
     */
    fun setInvisibility(enabled: Boolean): Observable<Boolean> {
        // On success only the requested value is emitted and no cache is touched; the invisibility
        // status is reset only when the call fails.
        return remoteDataSource.setInvisibility(enabled).toObservable()
            .compose(schedulers())
            .map { enabled }
            .doOnError { invalidateInvisibilityServiceStatus() }
    }

    /**
     * method for updating user info on service
     *
     * @param user user to be updated
     */
    fun updateUser(user: EditableUser): Observable<Status> {
        // The current EditableUser comes from the caches (CACHED policy) and serves as the
        // baseline for the diff, so a stale cache means the diff is made against stale values.
        return getEditableUser()
            .map { user.toEdit(it) }
            .flatMap { remoteDataSource.updateUser(it).toObservable() }
            .compose(schedulers())
            .doFinally { invalidateCurrentUser() }
    }

    fun invite(userId: Int, friendId: Int): Observable<Status> {
        return invite(userId, friendId, InvitationType.FRIENDSHIP)
    }

    /**
     * Analytics is logged in doOnSubscribe, once per subscription and only for FRIENDSHIP
     * invitations; other types return the plain request.
     */
    fun invite(userId: Int, friendId: Int, type: InvitationType): Observable<Status> {
        val observable = remoteDataSource.invite(userId, friendId, type).toObservable()
            .compose(schedulers())
        if (type == InvitationType.FRIENDSHIP) {
            return observable.doOnSubscribe { Analytics.logFriendInvitation() }
        }
        return observable
    }

    fun agreeToPrivacyPolicy(): Observable<Status> {
        // The cached status is cleared when the request is subscribed, before any reply, so a
        // later getPrivacyPolicyStatus fetches again whether or not the agreement succeeds.
        return remoteDataSource.agreeToPrivacyPolicy()
            .toObservable()
            .compose(schedulers())
            .doOnSubscribe { invalidatePrivacyPolicyStatus() }
    }

    fun getBadgeCounts(policy: Policy = CACHED): Observable<CountsRe> {
        // The cached value is read when this method is called, not when the Observable is
        // subscribed.
        return BaseRepository.buildObservable(
            badgeCounts,
            fetchBadgeCounts(),
            { badgeCounts = it },
            this::invalidateBadgeCounts,
            policy
        )
    }

    fun getCurrentUser(policy: Policy = CACHED): Observable<UserDefault> {
        return BaseRepository.buildObservable(
            currentUser,
            fetchCurrentUser(),
            { currentUser = it },
            this::invalidateCurrentUser,
            policy
        )
    }

    fun getEditableUser(policy: Policy = CACHED): Observable<EditableUser> {
        // Runs three lookups in sequence with the same policy: can-edit flags, then the user, then
        // the extra info. Each emission yields one EditableUser that takes city and names from the
        // user, the other text from the info, and name editability with its reason from canEdit.
        return buildCanEditObservable(policy)
            .flatMap { canEdit ->
                getCurrentUser(policy)
                    .flatMap { user ->
                        buildCurrentUserInfoObservable(policy).flatMap { info ->
                            Observable.just(
                                EditableUser(
                                    info.about,
                                    user.city,
                                    info.interests,
                                    user.name,
                                    info.recommendOthers,
                                    info.study,
                                    user.surname,
                                    info.workplace,
                                    canEdit.name,
                                    canEdit.nameReason
                                )
                            )
                        }
                    }
            }
    }

    fun getPrivacyPolicyStatus(policy: Policy = CACHED): Observable<HasAgreedToPrivacyPolicyRe> {
        return BaseRepository.buildObservable(
            privacyPolicyStatus,
            fetchPrivacyPolicyStatus(),
            { privacyPolicyStatus = it },
            this::invalidatePrivacyPolicyStatus,
            policy
        )
    }

    fun getProfileAlbum(policy: Policy = CACHED): Observable<HasProfileAlbumRe> {
        return BaseRepository.buildObservable(
            profileAlbum,
            fetchProfileAlbum(),
            { profileAlbum = it },
            this::invalidateProfileAlbum,
            policy
        )
    }

    fun getUrlWithAuthToken(url: String): Observable<GetAuthTokenRe> {
        return remoteDataSource.getUrlWithAuthToken(url).toObservable()
            .compose(schedulers())
    }

    fun getUserTitle(policy: Policy = CACHED): Observable<String> {
        return getCurrentUser(policy)
            .map(UserDefault::title)
    }

    /**
     * Resolves through getCurrentUser with CACHED, so it fetches the user only when none is
     * cached.
     */
    fun id(): Observable<Int> = getCurrentUser()
        .map { it.id }

    private fun buildCanEditObservable(policy: Policy): Observable<CanEditRe> {
        return BaseRepository.buildObservable(
            canEdit,
            fetchCanEdit(),
            { canEdit = it },
            { canEdit = null },
            policy
        )
    }

    private fun buildCurrentUserInfoObservable(policy: Policy): Observable<UserDefaultInfo> {
        return BaseRepository.buildObservable(
            currentUserInfo,
            fetchCurrentUserInfo(),
            { currentUserInfo = it },
            { currentUserInfo = null },
            policy
        )
    }

    private fun fetchBadgeCounts(): Observable<CountsRe> {
        return remoteDataSource.getBadgeCounts()
            .toObservable()
            .compose(schedulers())
    }

    private fun fetchCanEdit(): Observable<CanEditRe> {
        return remoteDataSource.getCanEdit()
            .toObservable()
            .compose(schedulers())
    }

    private fun fetchCurrentUser(): Observable<UserDefault> {
        // No schedulers() here; getCurrentUser inherits whatever threading the data source uses.
        // The cast emits an error if the result is not a UserDefault.
        return remoteDataSource.getCurrentUser()
            .cast(UserDefault::class.java)
    }

    private fun fetchCurrentUserInfo(): Observable<UserDefaultInfo> {
        return remoteDataSource.getCurrentUserInfo()
            .toObservable()
            .compose(schedulers())
    }

    private fun fetchInvisibilityStatus(): Observable<GetStatusRe> {
        return remoteDataSource.getInvisibilityServiceStatus()
            .toObservable()
            .compose(schedulers())
    }

    private fun fetchPrivacyPolicyStatus(): Observable<HasAgreedToPrivacyPolicyRe> {
        return remoteDataSource.getPrivacyPolicyStatus()
            .toObservable()
            .compose(schedulers())
    }

    private fun fetchProfileAlbum(): Observable<HasProfileAlbumRe> {
        // Depends on id(), so with no cached user this first fetches the user and then the album.
        return id().flatMap { remoteDataSource.getProfileAlbum(it).toObservable() }
            .compose(schedulers())
    }

    companion object {

        /**
         * Returns null when the values are equal, which marks the field as unchanged: old "Riga",
         * new "Riga" gives null; new "Ogre" gives "Ogre". Clearing a field to null also gives
         * null.
         */
        private fun valueIfChanged(oldValue: Any?, newValue: Any?): Any? {
            return if (oldValue == newValue) null else newValue
        }

        /**
         * The receiver holds the new values and old the baseline from getEditableUser; each Edit
         * field is set to the new value only when it differs from the old one, otherwise to null.
         */
        fun EditableUser.toEdit(old: EditableUser): Edit {
            return Edit().apply {
                about = valueIfChanged(old.about, this@toEdit.about) as String?
                city = valueIfChanged(old.city, this@toEdit.city) as String?
                interests = valueIfChanged(old.interests, this@toEdit.interests) as String?
                name = valueIfChanged(old.name, this@toEdit.name) as String?
                recommend = valueIfChanged(old.recommend, this@toEdit.recommend) as String?
                study = valueIfChanged(old.study, this@toEdit.study) as String?
                surname = valueIfChanged(old.surname, this@toEdit.surname) as String?
                workplace = valueIfChanged(old.workplace, this@toEdit.workplace) as String?
            }
        }
    }
}
