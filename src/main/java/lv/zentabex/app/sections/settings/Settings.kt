/*
 * Builds the settings screen as a flat list of section headers, switch rows and plain rows, then
 * reacts to ACTION_SETTING_CHANGED local broadcasts that carry a row id and a checked state.
 * onLoad gives SectionFragment the single GetInstagram call, and onLoadSuccessful produces the
 * rows. handleSettingChanged then looks those rows up in the adapter by id. The broadcast receiver
 * lives from onResume to onPause, and the Google credentials client is connected from onStart to
 * onStop. Video playback choices are written to Storage and App.VIDEO_PLAYBACK together, and
 * updateVideoSwitches reads the latter to redraw the three switches.
 */
package lv.zentabex.app.sections.settings

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.common.api.GoogleApiClient
import com.google.common.collect.Lists
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.account.GetInstagram
import lv.zentabex.app.App
import lv.zentabex.app.BaseActivity
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.MainActivity
import lv.zentabex.app.R
import lv.zentabex.app.data.remote.api.URLHelper
import lv.zentabex.app.models.seperators.Seperator
import lv.zentabex.app.sections.settings.models.SettingsItem
import lv.zentabex.app.sections.settings.models.SettingsSection
import lv.zentabex.app.sections.settings.support.SupportActivity
import lv.zentabex.app.sections.settings.synccontact.SyncContactsActivity
import lv.zentabex.app.utils.PermissionUtil
import lv.zentabex.app.utils.Storage
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment
import timber.log.Timber

class Settings : SectionFragment() {

    /**
     * The negative ids serve two roles: they are adapter item ids for rows, and they are the
     * "setting" extra in broadcasts. Section headers take positive ids counted from 1, so a header
     * can never collide with a row id.
     */
    companion object {
        const val ACTION_SETTING_CHANGED = "lv.zentabex.app.settings.setting-changed"
        const val ACTION_PRIVACY_CHANGED = "lv.zentabex.app.settings.sync.privacy-changed"
        const val ID_SETTINGS_EDIT_PROFILE: Int = -1
        const val ID_SETTINGS_NOTIFICATIONS: Int = -2
        const val ID_SETTINGS_NOTIFICATIONS_ALLOW: Int = -3
        const val ID_SETTINGS_SOUND: Int = -9
        const val ID_SETTINGS_LANGUAGE: Int = -8
        const val ID_SETTINGS_ABOUT: Int = -10
        const val ID_SETTINGS_LOGOUT: Int = -11
        const val ID_SETTINGS_API_URL: Int = -12
        const val ID_SETTINGS_VIDEO_WIFI: Int = -13
        const val ID_SETTINGS_VIDEO_BOTH: Int = -14
        const val ID_SETTINGS_VIDEO_DISABLE: Int = -15
        const val ID_SETTINGS_SUPPORT: Int = -16
        const val ID_SETTINGS_SYNC_CONTACTS: Int = -17
        const val ID_SETTINGS_VERSION: Int = -18
        const val ID_SETTINGS_GOOGLE_CMP_RESET: Int = -19
    }

    /**
     * A new receiver is created in each onResume and unregistered in the matching onPause, so at
     * most one is registered at a time.
     */
    private lateinit var receiver: BroadcastReceiver
    /**
     * The client is built in onCreate, connected in onStart and disconnected in onStop. Logout
     * only touches it while it reports being connected.
     */
    private lateinit var googleApiClient: GoogleApiClient

    /**
     * The same instance is returned by every onLoad call rather than a new request object each
     * time.
     */
    private val instagramApi = GetInstagram()

    /**
     * Runs at construction, before onCreate, so the base-class flags and the crash navigation
     * label are set before any lifecycle callback.
     */
    init {
        CrashlyticsHelper.setNavLevel("Settings")
        disableLoadMore = true
        disableRefresh = true
        activeSideMenuSection = R.string.section_settings
    }

    override fun getTitle(): String {
        return getString(R.string.section_settings)
    }

    /**
     * Returns true unconditionally; no state here can make it false.
     */
    override fun isLoadSuccessful(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        googleApiClient = GoogleApiClient.Builder(requireContext())
            .addApi(Auth.CREDENTIALS_API)
            .build()
    }

    override fun onLoad(): MutableList<ApiMethod<*>> {
        return Lists.newArrayList<ApiMethod<*>>(
            instagramApi
        )
    }

    /**
     * Headers are numbered in the order they are added. On API 33+ they are Profile 1,
     * Notifications 2, Sync 3, Video 4, Misc 5; below API 33 the Notifications header is skipped,
     * giving Profile 1, Sync 2, Video 3, Misc 4. Every other row uses a fixed negative constant,
     * which is what the adapter lookups in handleSettingChanged rely on.
     */
    override fun onLoadSuccessful(): MutableList<RecyclerItem<*>?> {
        val items = mutableListOf<RecyclerItem<*>?>()

        var listItemId = 1L

        // Profile
        items.add(SettingsSection(listItemId++, R.string.settings_profile))
        items.add(
            SettingsItem(
                ID_SETTINGS_EDIT_PROFILE.toLong(),
                getString(R.string.settings_edit_my_profile),
                Storage.getUserTitle(context),
                null,
                false,
                false
            )
        )

        // Notifications
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            items.add(SettingsSection(listItemId++, R.string.settings_notifications))
            // The switch starts on only when the status equals PERMISSION_GRANTED. The other
            // status values PermissionUtil returns (1 and 2, see handleSettingChanged) show it
            // off.
            val isAllowed = PermissionUtil.getPermissionStatus(requireActivity(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
            items.add(
                SettingsItem(
                    ID_SETTINGS_NOTIFICATIONS_ALLOW.toLong(),
                    getString(R.string.settings_notifications_allow),
                    null,
                    null,
                    true,
                    isAllowed
                )
            )
        }

        // Data synchronization
        items.add(SettingsSection(listItemId++, R.string.settings_sync))
        items.add(
            SettingsItem(
                ID_SETTINGS_SYNC_CONTACTS.toLong(),
                getString(R.string.settings_sync_contacts),
                null,
                null,
                false,
                false
            )
        )

        // Video playback (flags: 2 = Wi-Fi and mobile, 1 = Wi-Fi only, 0 = disabled)
        items.add(SettingsSection(listItemId++, R.string.settings_video))
        // Each of the three switches is on only when the stored flag matches its value. For
        // example, flag 1 turns on only the Wi-Fi switch, and a value outside 0..2 leaves all
        // three off.
        items.add(
            SettingsItem(
                ID_SETTINGS_VIDEO_BOTH.toLong(),
                getString(R.string.settings_video_both),
                null,
                null,
                true,
                Storage.getVideoFlag(context) == 2
            )
        )
        items.add(Seperator())
        items.add(
            SettingsItem(
                ID_SETTINGS_VIDEO_WIFI.toLong(),
                getString(R.string.settings_video_wifi),
                null,
                null,
                true,
                Storage.getVideoFlag(context) == 1
            )
        )
        items.add(Seperator())
        items.add(
            SettingsItem(
                ID_SETTINGS_VIDEO_DISABLE.toLong(),
                getString(R.string.settings_video_disable),
                null,
                null,
                true,
                Storage.getVideoFlag(context) == 0
            )
        )

        // Miscellaneous
        items.add(SettingsSection(listItemId++, R.string.settings_misc))

        // language
        var languageName = getString(R.string.settings_language_latvian)
        // Latvian is the fallback label, so any stored value other than "ru" or "en" is displayed
        // as Latvian.
        val language = Storage.getLanguage(context)
        if (language == "ru") languageName = getString(R.string.settings_language_russian)
        else if (language == "en") languageName = getString(R.string.settings_language_english)
        items.add(
            SettingsItem(
                ID_SETTINGS_LANGUAGE.toLong(),
                getString(R.string.settings_language),
                languageName,
                null,
                false,
                false
            )
        )
        items.add(Seperator())

        // Api url, only for developers
        if (App.getInstance().isCurrentUserDeveloper) {
            items.add(
                SettingsItem(
                    ID_SETTINGS_API_URL.toLong(),
                    "Api URL",
                    URLHelper.getServer(App.getInstance()),
                    null,
                    false,
                    false
                )
            )
            items.add(Seperator())
        }

        // Support
        items.add(
            SettingsItem(
                ID_SETTINGS_SUPPORT.toLong(),
                getString(R.string.sidemenu_support),
                null,
                null,
                false,
                false
            )
        )
        items.add(Seperator())

        // Google CMP
        var sharedPrefs = App.getInstance().getSharedPreferences("lv.zentabex2.CMP_ENABLED_PREFS", Context.MODE_PRIVATE)
        // The reset row appears only when this private preference holds true. A missing key reads
        // as false and hides the row.
        if (sharedPrefs.getBoolean("cmpEnabled", false)) {
            items.add(
                SettingsItem(
                    ID_SETTINGS_GOOGLE_CMP_RESET.toLong(),
                    getString(R.string.settings_cmp_reset),
                    null,
                    null,
                    false,
                    false
                )
            )
            items.add(Seperator())
        }

        // version
        items.add(
            SettingsItem(
                ID_SETTINGS_VERSION.toLong(),
                getString(R.string.settings_version),
                "5.16.25",
                null,
                false,
                false
            )
        )

        // Separator

        items.add(Seperator())
        // Logout is always the final row, after a separator.
        items.add(
            SettingsItem(
                ID_SETTINGS_LOGOUT.toLong(),
                getString(R.string.settings_logout),
                null,
                null,
                false,
                false
            )
        )

        return items
    }

    override fun onPause() {
        super.onPause()

        // This pairs with the registration in onResume, so no receiver outlives the visible
        // screen.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(receiver)
    }

    override fun onResume() {
        super.onResume()

        // The filter admits only ACTION_SETTING_CHANGED, so handleSettingChanged never receives
        // another action from this registration.
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                handleSettingChanged(intent)
            }
        }
        // After registering, refresh() is called so rows such as the notification switch reflect
        // state that may have changed while the screen was paused.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            receiver,
            IntentFilter(ACTION_SETTING_CHANGED)
        )

        // Refresh
        refresh()
    }

    /**
     * Reads App.VIDEO_PLAYBACK rather than Storage, so callers must set the in-memory value first.
     * The casts succeed because all three video rows are added unconditionally in
     * onLoadSuccessful.
     */
    private fun updateVideoSwitches() {
        (adapter.getItemById(ID_SETTINGS_VIDEO_BOTH.toLong()) as SettingsItem).switchEnabled =
            (App.VIDEO_PLAYBACK == 2)
        (adapter.getItemById(ID_SETTINGS_VIDEO_DISABLE.toLong()) as SettingsItem).switchEnabled =
            (App.VIDEO_PLAYBACK == 0)
        (adapter.getItemById(ID_SETTINGS_VIDEO_WIFI.toLong()) as SettingsItem).switchEnabled =
            (App.VIDEO_PLAYBACK == 1)
        // All rows are redrawn, because one change can flip up to three switches.
        adapter.notifyDataSetChanged()
    }

    /**
     * The "setting" extra defaults to 0 and "checked" defaults to false. The row's switchEnabled
     * is set to checked before dispatch, so even a plain row such as Logout has the value written
     * to it.
     */
    private fun handleSettingChanged(intent: Intent) {
        when (intent.action) {
            ACTION_SETTING_CHANGED -> {
                val item = intent.getIntExtra("setting", 0)
                val checked = intent.getBooleanExtra("checked", false)

                (adapter.getItemById(item.toLong()) as SettingsItem).switchEnabled = checked

                // Each branch matches one row id from the companion constants; an id with no
                // branch only gets its switchEnabled updated.
                when (item) {
                    ID_SETTINGS_EDIT_PROFILE -> FragmentActivity.Builder(requireContext())
                        .title(getString(R.string.settings_edit_my_profile))
                        .fragmentClass(EditProfile::class.java)
                        .open()

                    // Auto sign-in is disabled before BaseActivity.logout runs, while the client
                    // connection is still available.
                    ID_SETTINGS_LOGOUT -> {
                        // Logout for the Google Credentials API
                        if (googleApiClient.isConnected) Auth.CredentialsApi.disableAutoSignIn(googleApiClient)
                        BaseActivity.logout(requireContext(), false)
                    }

                    ID_SETTINGS_API_URL -> {
                        showApiUrlDialog()
                    }

                    // Turning Wi-Fi on stores 1. Turning it off stores 0, meaning disabled, not
                    // both. For example, from flag 1, unchecking leaves all three switches off
                    // except Disable.
                    ID_SETTINGS_VIDEO_WIFI -> {
                        if (checked) {
                            Storage.setVideoFlag(context, 1)
                            App.VIDEO_PLAYBACK = 1
                        } else {
                            Storage.setVideoFlag(context, 0)
                            App.VIDEO_PLAYBACK = 0
                        }
                        updateVideoSwitches()
                    }

                    // Checking stores 2 and unchecking stores 0. So switching off "both" from flag
                    // 2 ends in the disabled state rather than Wi-Fi only.
                    ID_SETTINGS_VIDEO_BOTH -> {
                        if (checked) {
                            Storage.setVideoFlag(context, 2)
                            App.VIDEO_PLAYBACK = 2
                        } else {
                            Storage.setVideoFlag(context, 0)
                            App.VIDEO_PLAYBACK = 0
                        }
                        updateVideoSwitches()
                    }

                    // Unchecking Disable falls back to 1, so the Wi-Fi switch lights up. Checking
                    // it stores 0.
                    ID_SETTINGS_VIDEO_DISABLE -> {
                        if (checked) {
                            Storage.setVideoFlag(context, 0)
                            App.VIDEO_PLAYBACK = 0
                        } else {
                            Storage.setVideoFlag(context, 1)
                            App.VIDEO_PLAYBACK = 1
                        }
                        updateVideoSwitches()
                    }

                    ID_SETTINGS_SYNC_CONTACTS -> {
                        SyncContactsActivity.open(activity)
                    }

                    ID_SETTINGS_LANGUAGE -> {
                        showLanguageDialog()
                    }

                    ID_SETTINGS_GOOGLE_CMP_RESET -> {
                        // Walks the ContextWrapper chain from the root view's context until it
                        // reaches an Activity. If none is found it logs an error and returns null.
                        fun getActivity(): Activity? {
                            var context: Context? = rootView.context
                            while (context is ContextWrapper) {
                                if (context is Activity) {
                                    return context
                                }
                                context = context.baseContext
                            }
                            Timber.e(IllegalArgumentException("could not get activity"))
                            return null
                        }

                        // The result is cast to MainActivity, so this branch assumes the screen is
                        // hosted there.
                        val activity = getActivity() as MainActivity
                        activity.showGoogleCMP(true)
                    }

                    ID_SETTINGS_SUPPORT -> {
                        SupportActivity.open(context)
                    }

                    ID_SETTINGS_NOTIFICATIONS_ALLOW -> {
                        // When checked: status 1 starts a permission request with code 1235, and
                        // status 2 shows a dialog leading to system settings. A status of
                        // PERMISSION_GRANTED does nothing.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            val context = requireContext()
                            if (checked) {
                                val permissionStatus = PermissionUtil.getPermissionStatus(requireActivity(), Manifest.permission.POST_NOTIFICATIONS)
                                // 1: the permission can be requested, 2: it is blocked and only the system settings can grant it
                                if (permissionStatus == 1) {
                                    PermissionUtil.requestPermissions(this, Manifest.permission.POST_NOTIFICATIONS, 1235)
                                } else if (permissionStatus == 2) {
                                    AlertDialog
                                        .Builder(context)
                                        .setTitle(R.string.settings_request_notification_permission_blocked_dialog_title)
                                        .setMessage(R.string.settings_request_notification_permission_blocked_dialog_text)
                                        .setPositiveButton(R.string.ok) { _, _ ->
                                            PermissionUtil.openSettings(context)
                                        }
                                        .show()
                                }
                            } else {
                                // Unchecking only explains and offers system settings when the
                                // permission is granted. Cancel flips the switch back on because
                                // the permission is still held.
                                val permissionStatus = PermissionUtil.getPermissionStatus(requireActivity(), Manifest.permission.POST_NOTIFICATIONS)
                                if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
                                    AlertDialog
                                        .Builder(context)
                                        .setTitle(R.string.settings_request_notification_permission_disable_dialog_title)
                                        .setMessage(R.string.settings_request_notification_permission_disable_dialog_text)
                                        .setPositiveButton(R.string.ok) { _, _ ->
                                            PermissionUtil.openSettings(context)
                                        }
                                        .setNegativeButton(R.string.cancel) { _, _ ->
                                            (adapter.getItemById(ID_SETTINGS_NOTIFICATIONS_ALLOW.toLong()) as SettingsItem).switchEnabled = true
                                            adapter.notifyDataSetChanged()
                                        }
                                        .show()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The chosen index is stored through URLHelper.setUrlIndex; this method neither rebuilds rows
     * nor recreates the activity.
     */
    private fun showApiUrlDialog() {
        AlertDialog.Builder(requireActivity()).setTitle("Choose Api URL")
            .setItems(
                URLHelper.API_URLS
            ) { _, i ->
                URLHelper.setUrlIndex(context, i)
            }.show()
    }

    private fun showLanguageDialog() {
        val data = arrayOf<CharSequence>(
            getString(R.string.settings_language_latvian),
            getString(R.string.settings_language_russian),
            getString(R.string.settings_language_english)
        )

        // This array is parallel to data, so the tapped index picks both the label and the code.
        // For example, i = 1 gives "Russian" and "ru".
        val languageCodes = arrayOf("lv", "ru", "en")

        AlertDialog.Builder(requireActivity()).setTitle(R.string.settings_language_change_title)
            .setItems(data) { _, i ->
                Storage.saveLanguage(context, languageCodes[i])

                // Recreating the activity rebuilds the UI, so the saved language code can take
                // effect.
                requireActivity().recreate()
            }.show()
    }

    override fun onStart() {
        super.onStart()
        // The connection is needed for the credentials call made during logout.
        googleApiClient.connect()
    }

    override fun onStop() {
        super.onStop()
        // Disconnects only when connected, mirroring the guard used in the logout branch.
        if (googleApiClient.isConnected) googleApiClient.disconnect()
    }
}
