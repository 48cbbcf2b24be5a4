/*
 * Shows five fixed language rows plus a notifications toggle, and saves the user's choices back to
 * the server. The rows' checked flags and the toggle come from one GetUserLanguages request. While
 * the screen is resumed, a local broadcast receiver listens for ACTION_CHECKED_CHANGE and
 * re-evaluates which rows may be toggled. On each pause the receiver is removed, and once
 * languages have loaded, the checked ids and the notification flag are sent with
 * SaveUserLanguages.
 */
package lv.zentabex.app.sections.today

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.today.GetUserLanguages
import lv.zentabex.api.today.SaveUserLanguages
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.sections.today.models.LanguageSettingItem
import lv.zentabex.app.sections.today.models.LanguageSettingNotifyItem
import lv.zentabex.app.sections.today.models.TodaySortTitleItem
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

class LanguageSettings : SectionFragment() {

    /**
     * A new receiver is created in each onResume and removed in onPause, so the !! in onPause
     * depends on onResume having run first.
     */
    private var checkedChangeReceiver: BroadcastReceiver? = null

    companion object {
        val ACTION_CHECKED_CHANGE = "lv.zentabex.app.today.language-setitng.checked-change"
    }

    init {
        CrashlyticsHelper.setNavLevel("LanguageSettings")
        disableLoadMore = true
        disableRefresh = true
    }

    private val languagesRequest = GetUserLanguages()
    private val notifyItem = LanguageSettingNotifyItem(false)
    /**
     * The row order here is both the display order and the order in which checked ids are saved.
     */
    private val settingItems = object : ArrayList<LanguageSettingItem>() {
        init {
            add(LanguageSettingItem(11L))
            add(LanguageSettingItem(12L))
            add(LanguageSettingItem(13L))
            add(LanguageSettingItem(14L))
            add(LanguageSettingItem(15L))
        }
    }

    // The last checked language can not be unchecked
    private fun updateEnabledStates() {
        // Only one checked row, say 12: row 12 gets enabled false and the others stay enabled.
        // With two or more checked rows, or none, every row is enabled.
        val checkedItems = settingItems.filter { it.checked }
        if (checkedItems.size == 1) {
            settingItems.forEach {
                it.enabled = !it.checked
            }
        } else {
            settingItems.forEach {
                it.enabled = true
            }
        }
        // The whole list is rebound because any row's enabled flag may have changed.
        adapter.notifyDataSetChanged()
    }

    override fun getTitle(): String = getString(R.string.today_languages_title)

    override fun isLoadSuccessful(): Boolean = isMethodValid(languagesRequest)

    override fun onLoad(): List<ApiMethod<*>> = mutableListOf(languagesRequest)
    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        val items = mutableListOf<RecyclerItem<*>>()

        // The result is read with !!, so this path assumes the request already holds a response.
        notifyItem.checked = languagesRequest.re!!.notifications
        languagesRequest.re!!.languages.forEach { userLanguage ->
            settingItems.forEach { settingItem ->
                if (userLanguage.toLong() == settingItem.id) {
                    settingItem.checked = true
                }
            }
        }

        items.add(TodaySortTitleItem(true))
        items.addAll(settingItems)
        items.add(notifyItem)


        return items
    }

    override fun onPause() {
        super.onPause()

        // The receiver is removed before saving, so no further enable updates run while paused.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(checkedChangeReceiver!!)

        // The selection is saved on every pause once the languages have loaded, even if nothing
        // changed. Checked ids are sent in row order, not in the order they were checked.
        if (languagesRequest.re == null) return
        val saveUserLanguage = SaveUserLanguages()
        saveUserLanguage.notifications = notifyItem.checked
        // If rows 11 and 14 are checked, the request carries [11, 14] whatever order they were
        // ticked in.
        saveUserLanguage.languages = settingItems.filter { it.checked }.map { it.id.toInt() }
        App.getInstance().call(saveUserLanguage)
    }

    override fun onResume() {
        super.onResume()

        checkedChangeReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The filter already limits delivery to this action, and this check repeats that
                // guard.
                if (intent.action == ACTION_CHECKED_CHANGE) {
                    updateEnabledStates()
                }
            }
        }
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(checkedChangeReceiver!!, IntentFilter(ACTION_CHECKED_CHANGE))
    }
}
