/*
 * Runs the profile edit screen: it fetches the editable user on creation, validates each field as
 * it changes, and saves the edited copy through the user repository. Three pieces of state move
 * together. originalUser is the last fetched or saved baseline, editedUser is the working copy,
 * and fieldStates compares the two field by field. Each change to that map is followed by a new
 * EditProfileState pushed into a BehaviorSubject, which the view reads through state. Name
 * restrictions from the fetched user or from an error message lock name and surname back to the
 * baseline.
 */
package lv.zentabex.app.sections.profile.users.userdefault.edit

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import lv.zentabex.api.base.struct.Status
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.analytics.external.Analytics
import lv.zentabex.app.data.BaseRepository
import lv.zentabex.app.data.user.EditableUser
import lv.zentabex.app.data.user.UserRepository
import lv.zentabex.app.sections.common.base.functional.CompositeSubscriber
import lv.zentabex.app.sections.profile.users.userdefault.edit.EditProfileState.FieldId
import lv.zentabex.app.sections.profile.users.userdefault.edit.EditProfileState.Validation

internal class EditProfileViewModel : ViewModel(), CompositeSubscriber {
    companion object {
        @JvmStatic
        fun get(activity: FragmentActivity) = ViewModelProvider(activity)
                .get(EditProfileViewModel::class.java)

        /**
         * A value that is not a String becomes null through the safe cast, so the field is cleared
         * instead of throwing.
         */
        fun <V: Any?> EditableUser.set(id: FieldId, value: V?) {
            when(id) {
                FieldId.NAME -> name = value as? String
                FieldId.SURNAME -> surname = value as? String
                FieldId.ABOUT -> about = value as? String
                FieldId.WORKPLACE -> workplace = value as? String
                FieldId.STUDY -> study = value as? String
                FieldId.INTERESTS -> interests = value as? String
                FieldId.RECOMMEND -> recommend = value as? String
            }
        }
    }

    /**
     * The same map instance is mutated in place and passed into every emitted state.
     */
    private val fieldStates: LinkedHashMap<FieldId, Validation> = linkedMapOf(
            FieldId.NAME to Validation.UNCHANGED,
            FieldId.SURNAME to Validation.UNCHANGED,
            FieldId.ABOUT to Validation.UNCHANGED,
            FieldId.WORKPLACE to Validation.UNCHANGED,
            FieldId.STUDY to Validation.UNCHANGED,
            FieldId.INTERESTS to Validation.UNCHANGED,
            FieldId.RECOMMEND to Validation.UNCHANGED
    )
    /**
     * Starts in the loading state, so a subscriber gets a snapshot before the fetch returns.
     */
    private val stateSubject = BehaviorSubject.createDefault(EditProfileState.loading(fieldStates))!!
    private val compositeDisposable = CompositeDisposable()
    override fun getCompositeDisposable() = compositeDisposable
    private val userRepository: UserRepository = App.component().getUserRepository()
    private var originalUser: EditableUser? = null
    private var editedUser: EditableUser = EditableUser.blank()

    init {
        subscribe(userRepository.getEditableUser(BaseRepository.Policy.FETCH), ::onUserFetched)
    }

    /**
     * After a save, the edited copy becomes the new baseline, so fields compare as UNCHANGED again
     * and canSave falls to false.
     */
    private fun onUserUpdated(status: Status) {
        originalUser = editedUser.copy()
        resetFieldStates()
        stateSubject.onNext(EditProfileState.saved(fieldStates))
        Analytics.logProfileEdit()
    }

    private fun onUserFetched(user: EditableUser) {
        originalUser = user
        editedUser = user.copy()
        // This must run after originalUser is set, because applyNameRestriction copies name and
        // surname from it.
        if(!user.canEditName) applyNameRestriction(user.nameRestrictionReason!!)
        stateSubject.onNext(EditProfileState.userLoaded(fieldStates, user))

    }

    private fun resetFieldStates() {
        fieldStates.keys.forEach { fieldStates[it] = Validation.UNCHANGED }
        // Puts back the name restriction that the loop above has just overwritten.
        originalUser?.let { if(!it.canEditName) applyNameRestriction(originalUser?.nameRestrictionReason
                ?: "") }
    }

    private fun applyNameRestriction(error: String) {
        // Any reason other than these three, including the error text "too many name changes",
        // maps to TOO_MANY_CHANGES. Both name fields get the same value. The working copy reverts
        // to the baseline names, so name edits made before the restriction are dropped.
        val validation = when (error) {
            "forbidden" -> Validation.RESTRICTED_NAME_FORBIDDEN
            "verified" -> Validation.RESTRICTED_NAME_VERIFIED
            "pending" -> Validation.RESTRICTED_NAME_PENDING
            else -> Validation.RESTRICTED_NAME_TOO_MANY_CHANGES
        }
        fieldStates[FieldId.NAME] = validation
        fieldStates[FieldId.SURNAME] = validation
        editedUser.name = originalUser?.name
        editedUser.surname = originalUser?.surname
        editedUser.canEditName = false
        editedUser.nameRestrictionReason = error
    }

    private fun validateField(id: FieldId, value: Any?): Validation {
        return when(id) {
            FieldId.NAME -> validateName(originalUser?.name, value as? String)
            FieldId.SURNAME -> validateName(originalUser?.surname, value as? String)
            FieldId.ABOUT -> validateText(originalUser?.about, value as? String)
            FieldId.WORKPLACE -> validateText(originalUser?.workplace, value as? String)
            FieldId.STUDY -> validateText(originalUser?.study, value as? String)
            FieldId.INTERESTS -> validateText(originalUser?.interests, value as? String)
            FieldId.RECOMMEND -> validateText(originalUser?.recommend, value as? String)
        }
    }

    /**
     * Any difference, including clearing the text, counts as OK. Only equality with the baseline
     * gives UNCHANGED.
     */
    private fun validateText(old: String?, s: String?) =
            if(s == old) { Validation.UNCHANGED } else { Validation.OK }

    private fun validateName(old: String?, s: String?) =
            if(s == "" || s == null) Validation.EMPTY else {
                if(s == old) Validation.UNCHANGED else Validation.OK
            }

    override fun <T : Throwable> doOnError(error: T) {
        // Only these four messages restrict the name fields. Any other error reaches the state
        // with the fields unchanged.
        when(error.message) {
            "verified" -> applyNameRestriction(error.message!!)
            "pending" -> applyNameRestriction(error.message!!)
            "too many name changes" -> applyNameRestriction(error.message!!)
            "forbidden" -> applyNameRestriction(error.message!!)
        }

        // Passes editedUser back so the shown values can follow any names just reverted.
        stateSubject.onNext(EditProfileState.error(
                fieldStates = fieldStates,
                updateFieldsTo = editedUser,
                error = error
        ))
    }

    val state: Observable<EditProfileState>
        get() = stateSubject.toFlowable(BackpressureStrategy.LATEST).toObservable()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    /**
     * Compares against originalUser rather than the previous edit, so typing a value back to the
     * baseline returns the field to UNCHANGED.
     */
    fun <V: Any> onFieldChanged(id: FieldId, value: V) {
        val validation = validateField(id, value)
        editedUser.set(id, value)
        fieldStates[id] = validation
        stateSubject.onNext(EditProfileState.update(fieldStates))
    }

    fun onSave(activity: FragmentActivity) {
        // A changed name or surname needs confirmation before the save is sent, and cancelling
        // sends nothing. Other edits are saved at once.
        if (fieldStates[FieldId.NAME] == Validation.OK || fieldStates[FieldId.SURNAME] == Validation.OK) {
            AlertDialog.Builder(activity)
                    .setTitle(R.string.profile_edit_to_review_confirm_title)
                    .setMessage(R.string.profile_edit_to_review_confirm)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        subscribe(userRepository.updateUser(editedUser), ::onUserUpdated)
                    }
                    .setNegativeButton(R.string.cancel) { _, _ -> }
                    .show()
        } else {
            subscribe(userRepository.updateUser(editedUser), ::onUserUpdated)
        }
    }

    internal class Factory : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T = EditProfileViewModel() as T
    }
}
