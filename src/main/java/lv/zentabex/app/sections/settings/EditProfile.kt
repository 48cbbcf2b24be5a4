/*
 * Lists five profile-editing rows, each followed by a separator, and opens the matching screen
 * when a row is tapped. onLoad adds the rows straight into the adapter and asks for no API calls,
 * so loading always reports success and adds nothing afterwards. Taps arrive as local broadcasts.
 * A receiver built in onResume and removed in onPause reads the row id from each broadcast and
 * picks the screen by the id constants in the companion object.
 */
package lv.zentabex.app.sections.settings

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import lv.zentabex.api.ApiMethod
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.R
import lv.zentabex.app.models.seperators.Seperator
import lv.zentabex.app.sections.payment.RegisterPhoneActivity
import lv.zentabex.app.sections.profile.users.userdefault.edit.EditProfileActivity
import lv.zentabex.app.sections.settings.models.SettingsItem
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

class EditProfile : SectionFragment() {

    /**
     * A new receiver is built on every onResume and unregistered in onPause, so it is non-null
     * whenever onPause follows onResume.
     */
    private var settingReceiver: BroadcastReceiver? = null

    /**
     * Runs at construction; the list is fixed, so paging and pull-to-refresh are turned off.
     */
    init {
        CrashlyticsHelper.setNavLevel("EditProfile")
        disableLoadMore = true
        disableRefresh = true
    }

    override fun getTitle(): String {
        return getString(R.string.settings_edit_my_profile)
    }

    /**
     * No requests are made, so there is no failure case to detect.
     */
    override fun isLoadSuccessful(): Boolean {
        return true
    }

    /**
     * Each row id is one of the companion constants, which lets the receiver find the row by id
     * and choose its screen.
     */
    override fun onLoad(): List<ApiMethod<*>> {
        commonResponse()
        adapter.add(SettingsItem(ID_EDIT_BASIC_INFO.toLong(), getString(R.string.profile_about_basic_info), null, null, false, false))
        adapter.add(Seperator())

        adapter.add(SettingsItem(ID_EDIT_EMAIL.toLong(), getString(R.string.settings_edit_email), null, null, false, false))
        adapter.add(Seperator())

        adapter.add(SettingsItem(ID_EDIT_PASSWORD.toLong(), getString(R.string.settings_change_password), null, null, false, false))
        adapter.add(Seperator())

        adapter.add(SettingsItem(ID_EDIT_PHONE.toLong(), getString(R.string.settings_change_phone_number), null, null, false, false))
        adapter.add(Seperator())

        adapter.add(SettingsItem(ID_DELETE_PROFILE.toLong(), getString(R.string.settings_delete_profile), null, null, false, false))
        adapter.add(Seperator())

        return emptyList()
    }

    /**
     * Empty because every row was already added in onLoad.
     */
    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        return emptyList()
    }

    /**
     * Unregisters before super.onPause and is skipped when the fragment has no activity.
     */
    override fun onPause() {
        if (activity != null) {
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(settingReceiver!!)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Opens the screen that belongs to the tapped settings item
        settingReceiver = object: BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action != null) {
                    when (intent.action) {
                        "lv.zentabex.app.settings.setting-changed" -> {
                            // A missing extra gives 0, which matches no constant, so nothing
                            // opens.
                            val id: Int = intent.getIntExtra("setting", 0)
                            val checked: Boolean = intent.getBooleanExtra("checked", false)

                            // When no row has this id the switch update is skipped, but the id
                            // still picks the screen below.
                            val item = adapter.getItemById(id.toLong())

                            if (item != null) {
                                (item as SettingsItem).switchEnabled = checked
                            }

                            // For example, id 15 opens ChangePassword in a FragmentActivity titled
                            // with the change-password string, while 16 starts
                            // RegisterPhoneActivity directly.
                            when (id) {
                                ID_EDIT_EMAIL ->
                                    FragmentActivity.Builder(requireContext())
                                        .title(getString(R.string.change_email_title))
                                        .fragmentClass(ChangeEmailAddress::class.java)
                                        .open()
                                ID_EDIT_PASSWORD -> {
                                    FragmentActivity.Builder(requireContext())
                                        .title(getString(R.string.change_password_title))
                                        .fragmentClass(ChangePassword::class.java)
                                        .open()
                                }
                                ID_EDIT_BASIC_INFO -> {
                                    EditProfileActivity.start(requireContext())
                                }
                                ID_EDIT_PHONE -> {
                                    startActivity(Intent(activity, RegisterPhoneActivity::class.java))
                                }
                                ID_DELETE_PROFILE -> {
                                    FragmentActivity.Builder(requireContext())
                                            .title(getString(R.string.settings_delete_profile))
                                            .fragmentClass(DeleteProfile::class.java)
                                            .open()
                                }
                            }
                        }
                    }
                }
            }
        }

        // The filter uses the same action the when block checks, so the receiver gets only these
        // setting broadcasts.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(settingReceiver!!, IntentFilter("lv.zentabex.app.settings.setting-changed"))
    }

    /**
     * Ids 14 to 18 serve as the adapter item ids and as the values of the broadcast's setting
     * extra, so they must stay distinct from each other.
     */
    companion object {
        const val ID_EDIT_EMAIL = 14
        const val ID_EDIT_PASSWORD = 15
        const val ID_EDIT_PHONE = 16
        const val ID_DELETE_PROFILE = 17
        const val ID_EDIT_BASIC_INFO = 18
    }
}
