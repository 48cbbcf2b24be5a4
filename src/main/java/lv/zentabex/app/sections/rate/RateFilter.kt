/*
 * Lets the user view and edit the rating filters (category, age group and location) held on the
 * server. onLoadSuccessful copies the GetUserFilters response into local fields and turns it into
 * settings rows. Tapping a row arrives as a setting-changed broadcast, which opens a choice dialog
 * that updates the field and the row's subtitle. The save menu action sends the fields with
 * SetUserFilters and closes the activity on success. Every pause also broadcasts
 * RateVote.ACTION_FILTERS_CHANGED.
 */
package lv.zentabex.app.sections.rate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.MenuItem

import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.rate.GetUserFilters
import lv.zentabex.api.rate.SetUserFilters
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.sections.rate.models.LocationFilterItem
import lv.zentabex.app.sections.settings.models.SettingsItem
import lv.zentabex.app.sections.settings.models.SettingsSection
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

class RateFilter : SectionFragment()
{
    /**
     * Its re stays null until the load succeeds, and onOptionsItemSelected uses that to tell
     * whether the filters were loaded.
     */
    internal var getUserFilters: GetUserFilters = GetUserFilters()
    private var settingChangedReceiver: BroadcastReceiver? = null

    /**
     * Set by onLoadSuccessful or the location dialog; null while the user has none. Saving before
     * the filters have loaded does nothing.
     */
    private var location: String? = null
    /**
     * One-based positions in the age group and category dialog lists; both stay 0 until the
     * filters load.
     */
    private var group: Int = 0
    private var category: Int = 0

    init
    {
        CrashlyticsHelper.setNavLevel("RateFilter")

        disableLoadMore = true
        disableRefresh = true

        menuResource = R.menu.rate_filter
    }

    private fun showAgeGroupDialog()
    {
        val ageGroups = arrayOf(
            getString(R.string.age_group_1),
            getString(R.string.age_group_2),
            getString(R.string.age_group_3),
            getString(R.string.age_group_4),
            getString(R.string.age_group_5),
            getString(R.string.age_group_6),
            getString(R.string.age_group_7)
        )

        val alertDialogBuilder = AlertDialog.Builder(requireActivity())
        // which is zero-based while group is one-based, so choosing the third entry (which 2)
        // stores group 3. The row with id ID_CHANGE_AGE then gets the chosen title as its subtitle
        // and is redrawn.
        alertDialogBuilder.setItems(ageGroups) { _, which ->
            group = which + 1
            (adapter.getItemById(ID_CHANGE_AGE.toLong()) as SettingsItem).subTitle = ageGroups[which].toString()
            adapter.notifyItemChanged(adapter.getItemById(ID_CHANGE_AGE.toLong()))
        }

        alertDialogBuilder.show()
    }

    private fun showCategoryDialog()
    {
        val categories = arrayOf<CharSequence>(
            getString(R.string.rate_category_women),
            getString(R.string.rate_category_men),
            getString(R.string.rate_category_landscape),
            getString(R.string.rate_category_animals),
            getString(R.string.rate_category_children)
        )

        val alertDialogBuilder = AlertDialog.Builder(requireActivity())
        // Same mapping as the age dialog: the first category (which 0) stores category 1.
        alertDialogBuilder.setItems(categories) { _, which ->
            category = which + 1
            (adapter.getItemById(ID_CHANGE_CATEGORY.toLong()) as SettingsItem).subTitle = categories[which].toString()
            adapter.notifyItemChanged(adapter.getItemById(ID_CHANGE_CATEGORY.toLong()))
        }

        alertDialogBuilder.show()
    }

    private fun showLocationDialog()
    {
        // Dialog entries follow the order of LocationFilterItem.LOCATIONS, so which indexes that
        // list directly for both the stored id and the subtitle.
        val locations = arrayOfNulls<CharSequence>(LocationFilterItem.LOCATIONS.size).apply {
            for (i in this.indices)
            {
                this[i] = LocationFilterItem.LOCATIONS[i].title
            }
        }

        val alertDialogBuilder = AlertDialog.Builder(requireActivity())
        alertDialogBuilder.setItems(locations) { _, which ->
            location = LocationFilterItem.LOCATIONS[which].id
            (adapter.getItemById(ID_CHANGE_PLACE.toLong()) as SettingsItem).subTitle = LocationFilterItem.LOCATIONS[which].title
            adapter.notifyItemChanged(adapter.getItemById(ID_CHANGE_PLACE.toLong()))
        }

        alertDialogBuilder.show()
    }

    override fun getTitle(): String = getString(R.string.rate_filter)
    override fun isLoadSuccessful() = isMethodValid(getUserFilters)

    override fun onLoad(): List<ApiMethod<*>> = listOf(getUserFilters)

    override fun onLoadSuccessful(): List<RecyclerItem<*>>
    {
        val items: MutableList<RecyclerItem<*>> = mutableListOf()

        // Server values overwrite any dialog choice made before the load finished.
        group = getUserFilters.re!!.group.toInt()
        category = getUserFilters.re!!.category.toInt()
        location = getUserFilters.re!!.location

        // A category outside 1 to 5, such as 0, maps to resource id 0 and shows an empty subtitle.
        val categoryTitle = when (category)
        {
            1 -> R.string.rate_category_women
            2 -> R.string.rate_category_men
            3 -> R.string.rate_category_landscape
            4 -> R.string.rate_category_animals
            5 -> R.string.rate_category_children
            else -> 0
        }

        // Section headers take ids from the shared RecyclerItem.MAX_ID counter, which is
        // decremented after each use, so each header gets its own id apart from the fixed row ids.
        items.add(SettingsSection((RecyclerItem.MAX_ID--).toLong(), R.string.rate_filter_category))
        items.add(SettingsItem(ID_CHANGE_CATEGORY.toLong(), getString(R.string.rate_filter_category_about), if (categoryTitle != 0) getString(categoryTitle) else "", null, false, false))

        // Unlike category, any group outside 2 to 7 is shown as the first age group, though the
        // field keeps the server value.
        val groupTitle = when (group)
        {
            2 -> R.string.age_group_2
            3 -> R.string.age_group_3
            4 -> R.string.age_group_4
            5 -> R.string.age_group_5
            6 -> R.string.age_group_6
            7 -> R.string.age_group_7
            else -> R.string.age_group_1
        }

        items.add(SettingsSection((RecyclerItem.MAX_ID--).toLong(), R.string.rate_filter_age_group))
        items.add(SettingsItem(ID_CHANGE_AGE.toLong(), getString(R.string.rate_filter_age_group_about), getString(groupTitle), null, false, false))

        // Stays empty when no location id matches, including when location is null.
        var locationString = ""
        for (position in LocationFilterItem.LOCATIONS)
        {
            if (position.id == location)
            {
                locationString = position.title!!
                break
            }
        }

        items.add(SettingsSection((RecyclerItem.MAX_ID--).toLong(), R.string.rate_filter_location))
        items.add(SettingsItem(ID_CHANGE_PLACE.toLong(), getString(R.string.rate_filter_location_about), locationString, null, false, false))

        return items
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        if (item.itemId == R.id.action_rate_filter_save)
        {
            // The menu event is still reported as handled.
            if (getUserFilters.re == null) return true
            val saveUserFilters = SetUserFilters()
            saveUserFilters.category = category
            saveUserFilters.group = group
            saveUserFilters.location = location
            // On success the activity closes with its exit transition; otherwise the screen stays
            // open.
            saveUserFilters.setOnSuccessListener { requireActivity().supportFinishAfterTransition() }

            requestReference.add(App.getInstance().call(saveUserFilters))

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume()
    {
        super.onResume()

        // Registered on resume and removed on pause. The setting extra is matched against the row
        // ids in the companion object, and any other value is ignored.
        settingChangedReceiver = object : BroadcastReceiver()
        {
            override fun onReceive(context: Context, intent: Intent)
            {
                when (intent.action)
                {
                    "lv.zentabex.app.settings.setting-changed" ->
                    {
                        when (intent.getIntExtra("setting", 0))
                        {
                            ID_CHANGE_CATEGORY -> showCategoryDialog()
                            ID_CHANGE_AGE -> showAgeGroupDialog()
                            ID_CHANGE_PLACE -> showLocationDialog()
                        }
                    }
                }
            }
        }

        val intentFilter = IntentFilter("lv.zentabex.app.settings.setting-changed")
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(settingChangedReceiver!!, intentFilter)
    }

    override fun onPause()
    {
        // Sent on every pause, whether or not the filters were saved, and before the settings
        // receiver is removed.
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(Intent(RateVote.ACTION_FILTERS_CHANGED))
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(settingChangedReceiver!!)
        super.onPause()
    }

    /**
     * These ids serve both as SettingsItem ids and as the setting extra carried by setting-changed
     * broadcasts.
     */
    companion object
    {
        const val ID_CHANGE_CATEGORY = 1
        const val ID_CHANGE_AGE = 2
        const val ID_CHANGE_PLACE = 3
    }
}
