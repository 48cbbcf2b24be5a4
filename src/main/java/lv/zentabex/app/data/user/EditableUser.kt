/*
 * Mutable profile fields for an edit form, plus whether the name may be edited and, if not, why.
 */
package lv.zentabex.app.data.user

/**
 * User model used for editing user data.
 */

data class EditableUser(var about: String?,
                        var city: String?,
                        var interests: String?,
                        var name: String?,
                        var recommend: String?,
                        var study: String?,
                        var surname: String?,
                        var workplace: String?,
                        var canEditName: Boolean,
                        var nameRestrictionReason: String? = null) {

    companion object {

        @JvmStatic
        fun blank(): EditableUser = EditableUser(null, null, null, null,
                null, null, null, null, true)

    }

}
