/*
 * List row for a user found over Bluetooth, showing their image, name and a status line for the
 * exchange with them; tapping the row opens their profile. Each finished status gets its own text,
 * the success image appears only for CONNECTED, and a null or any other status shows a progress
 * bar.
 */
package lv.zentabex.app.sections.invites.holders

import android.view.View
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListBluetoothUserHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.invites.bluetooth.BluetoothLe
import lv.zentabex.app.sections.profile.UserProfileActivity
import lv.zentabex.app.views.image.UserImageViewKt

class BluetoothUserHolder(
    val user: User,
    val status: BluetoothLe.Status?
) : FlexibleHolder {

    override fun getLayout(): Int = R.layout.list_bluetooth_user_holder

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        val binding = ListBluetoothUserHolderBinding.bind(rootView)

        // The listener supplies the small image URL of the same user.
        binding.image.setUser(user, object : UserImageViewKt.UserImageListener {
            override fun getImage() = user.image.small
        })
        binding.name.text = user.title

        // Both indicators are hidden first so a reused view does not keep the previous state's
        // visibility.
        binding.progressBar.visibility = View.GONE
        binding.successImage.visibility = View.GONE
        when (status) {
            BluetoothLe.Status.CONNECTED -> {
                // The escaped character is passed as the format argument of the string resource.
                binding.status.text = binding.root.resources.getString(R.string.invites_bluetooth_status_connected, "\uD83C\uDF89")
                binding.successImage.visibility = View.VISIBLE
            }
            BluetoothLe.Status.ERROR -> {
                binding.status.setText(R.string.invites_bluetooth_status_error)
            }
            BluetoothLe.Status.SAME_USER -> {
                binding.status.text = binding.root.resources.getString(R.string.invites_bluetooth_status_same_user, "\uD83D\uDE08")
            }
            BluetoothLe.Status.ALREADY_FRIENDS -> {
                binding.status.text = binding.root.resources.getString(R.string.invites_bluetooth_status_already_friends, "\uD83D\uDE1C")
            }
            else -> {
                binding.progressBar.visibility = View.VISIBLE
                binding.status.setText(R.string.invites_bluetooth_status_progress)
            }
        }

        // On click
        binding.root.setOnClickListener(::openProfile)
    }

    override fun recycle() {

    }

    private fun openProfile(view: View) {
        UserProfileActivity.Builder(view.context).user(user).open()
    }

}
