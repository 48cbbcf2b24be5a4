/*
 * Lets a fragment open the user picker and read back the users chosen there. onInviteClicked
 * starts the picker with invitationRequestCode, and the result with that code is parsed by
 * getUsersFromActivityResult.
 */
package lv.zentabex.app.sections.profile

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.sections.common.picker.base.BasePickerActivity
import lv.zentabex.app.sections.common.picker.user.UserPickerActivity

interface UserInviterFragment<F : Fragment> {
    fun invitationRequestCode() = 1

    fun inviteMultiple() = true

    fun onInviteClicked() {
        // Implementers must be an F, or this cast fails.
        val fragment = this as F

        UserPickerActivity.Builder(fragment.context!!)
                .canPickMultiple(inviteMultiple())
                .open(fragment, invitationRequestCode())
    }

    fun getUsersFromActivityResult(requestCode: Int, resultCode: Int, data: Intent?): ArrayList<User>? {
        // Returns null for another request code, a result that is not OK, or an extra that is not
        // a list.
        if (requestCode == invitationRequestCode() && resultCode == Activity.RESULT_OK) {
            val users = data?.getSerializableExtra(BasePickerActivity.RESULT)
            if (users is ArrayList<*>) {
                return users as ArrayList<User>
            }
        }
        return null
    }
}
