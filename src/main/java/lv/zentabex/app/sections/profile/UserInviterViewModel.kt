/*
 * Sends invitations for one item to the picked users through the user repository. The implementer
 * supplies the item id and invitation type, and each request is subscribed through
 * CompositeSubscriber.
 */
package lv.zentabex.app.sections.profile

import com.google.firebase.crashlytics.FirebaseCrashlytics
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.App
import lv.zentabex.app.data.user.UserRemoteDataSource
import lv.zentabex.app.sections.common.base.functional.CompositeSubscriber
import lv.zentabex.app.utils.rx.silenced

interface UserInviterViewModel : CompositeSubscriber {

    fun invitationType(): UserRemoteDataSource.InvitationType

    fun inviteItemId(): Int

    fun inviteUsers(users: ArrayList<User>) {
        App.component().getUserRepository().run {
            val usersIds = ArrayList<Int>(users.size).apply {
                users.forEach { add(it.id) }

            }

            // Sends one invite request per user id, so an empty list sends none; errors are
            // recorded in Crashlytics before silenced() is applied.
            usersIds.forEach { userId ->
                subscribe(invite(
                        inviteItemId(),
                        userId,
                        invitationType())
                        .doOnError(FirebaseCrashlytics.getInstance()::recordException)
                        .compose(silenced()))
            }
        }
    }
}
