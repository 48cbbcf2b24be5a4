/*
 * Represents one snapshot of the profile edit screen, built from a map of per-field validation
 * results. Every factory except loading starts from update, which derives canSave from the map.
 * The others then add the user whose values the fields should show, a save success, or a save
 * failure. loading sets isLoading and leaves canSave false. SaveState carries a save outcome,
 * FieldId names the editable fields, and Validation is the per-field result that the save rule
 * reads.
 */
package lv.zentabex.app.sections.profile.users.userdefault.edit

import lv.zentabex.app.data.user.EditableUser

internal data class EditProfileState(
        val canSave: Boolean
        = false,
        val isLoading: Boolean
        = false,
        val fieldStates: LinkedHashMap<FieldId, Validation>,
        val updateFieldsTo: EditableUser?
        =null,
        val saveState : SaveState?
        = null
) {
    companion object {
        /**
         * Needs at least one OK and no EMPTY, since EMPTY is the only value left out of the
         * accepted set. Example: NAME OK with the rest UNCHANGED gives true. All UNCHANGED gives
         * false because nothing changed. NAME OK with SURNAME EMPTY gives false.
         */
        private fun allFieldsValidWithAtLeastOneChange(fieldStates: LinkedHashMap<FieldId, Validation>): Boolean {
            if (!fieldStates.values.contains(Validation.OK)) return false
            return fieldStates.values.all {
                it == Validation.OK ||
                        it == Validation.UNCHANGED ||
                        it == Validation.RESTRICTED_NAME_TOO_MANY_CHANGES ||
                        it == Validation.RESTRICTED_NAME_VERIFIED ||
                        it == Validation.RESTRICTED_NAME_PENDING ||
                        it == Validation.RESTRICTED_NAME_FORBIDDEN
            }
        }

        @JvmStatic
        fun loading(fieldStates: LinkedHashMap<FieldId, Validation>) = EditProfileState(
                isLoading = true,
                fieldStates = fieldStates
        )

        @JvmStatic
        @JvmOverloads
        fun <T : Throwable> error(fieldStates: LinkedHashMap<FieldId, Validation>, error: T,
                  updateFieldsTo: EditableUser? = null) = update(fieldStates)
                .copy(
                        updateFieldsTo = updateFieldsTo,
                        saveState = SaveState.Failure(error)
                )

        @JvmStatic
        fun update(fieldStates: LinkedHashMap<FieldId, Validation>) = EditProfileState(
                canSave = allFieldsValidWithAtLeastOneChange(fieldStates),
                fieldStates = fieldStates
        )

        @JvmStatic
        fun userLoaded(fieldStates: LinkedHashMap<FieldId, Validation>, user: EditableUser) = update(fieldStates).copy(
                updateFieldsTo = user
        )

        @JvmStatic
        fun saved(fieldStates: LinkedHashMap<FieldId, Validation>) = update(fieldStates).copy(
                saveState = SaveState.Success
        )
    }

    internal sealed class SaveState {
        object Success : SaveState()
        data class Failure<T: Throwable>(val error: T) : SaveState()
    }

    internal enum class FieldId {
        NAME, SURNAME,
        ABOUT, WORKPLACE, STUDY,
        INTERESTS, RECOMMEND
    }

    /**
     * The save rule accepts every value here except EMPTY, so the RESTRICTED_NAME values never
     * block saving on their own.
     */
    internal enum class Validation {
        // User-defined
        OK, EMPTY,
        // Non user-defined
        UNCHANGED,
        // Server-defined
        RESTRICTED_NAME_VERIFIED,
        RESTRICTED_NAME_TOO_MANY_CHANGES,
        RESTRICTED_NAME_PENDING,
        RESTRICTED_NAME_FORBIDDEN
    }
}
