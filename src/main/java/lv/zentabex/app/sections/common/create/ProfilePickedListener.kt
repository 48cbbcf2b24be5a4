/*
 * Forwards each profile chosen in the picker dialog straight to the owning fragment's view model.
 */
package lv.zentabex.app.sections.common.create

import lv.zentabex.api.users.struct.User
import lv.zentabex.app.sections.common.picker.ProfilePickerDialog

class ProfilePickedListener(private val fragment: CreateContentFragment) : ProfilePickerDialog.OnProfilePickListener {

    override fun onProfilePicked(user: User) {
        fragment.viewModel.onProfilePicked(user)
    }
}
