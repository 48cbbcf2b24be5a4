/*
 * Shows a group's ride-share items as a horizontal, snapping strip inside an outer list, with a
 * see-more link and a my-rides link. displayView binds the layout, configures the inner
 * RecyclerView and hands the MiniRideShareHolder list to a new FlexibleAdapter. A tap on an item
 * opens RideShareActivity with that item's AutoItem. An empty list hides the strip, shows the
 * empty view and turns off see-more. Both links open RideShareListActivity for the group id and
 * differ only in the item type they pass.
 */
package lv.zentabex.app.sections.profile.users.usergroups.holders

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import lv.zentabex.api.users.struct.UserGroups
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListRideShareHorizontalHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapter
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.groups.rideshare.RideShareActivity
import lv.zentabex.app.sections.groups.rideshare.list.RideShareListActivity
import lv.zentabex.app.utils.recyclerview.GravitySnapHelper
import lv.zentabex.app.utils.recyclerview.ItemClickSupport
import lv.zentabex.app.utils.recyclerview.decoration.HorizontalSpaceItemDecoration
import org.jetbrains.anko.dip

/**
 * items is cast to MutableList<FlexibleHolder> when bound and given to the inner adapter.
 */
class RideShareHorizontalHolder(val userGroups: UserGroups, val items: List<MiniRideShareHolder>) : FlexibleHolder {

    var forceUpdate = false

    override fun getLayout() =
            R.layout.list_ride_share_horizontal_holder

    private lateinit var binding: ListRideShareHorizontalHolderBinding

    @Suppress("UNCHECKED_CAST")
    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        binding = ListRideShareHorizontalHolderBinding.bind(rootView)

        // GravitySnapHelper is attached only while the view has no fling listener, so a rebound
        // view does not get a second one.
        if (binding.recyclerView.onFlingListener == null) {
            val snapHelper = GravitySnapHelper(Gravity.START)
            snapHelper.attachToRecyclerView(binding.recyclerView)
        }

        // Sharing the callback's pool lets this inner list reuse item views with any other list
        // that uses the same pool.
        binding.recyclerView.setRecycledViewPool(callback.recycledViewPool)
        binding.recyclerView.layoutManager = LinearLayoutManager(rootView.context, LinearLayoutManager.HORIZONTAL, false)
        // Drop decorations left over from a previous bind before adding the spacing again
        val itemDecorationCount = binding.recyclerView.itemDecorationCount
        // Index 0 is removed count times because each removal shifts the remaining decorations
        // down.
        for (i in 0 until itemDecorationCount) {
            binding.recyclerView.removeItemDecorationAt(0)
        }
        // Converts 8 dp to pixels for the current screen density.
        val dip8dp = rootView.context.dip(8)
        binding.recyclerView.addItemDecoration(HorizontalSpaceItemDecoration(dip8dp, false))
        binding.recyclerView.setHasFixedSize(true)

        // A new adapter is made on each bind, and the click listener below reads items from this
        // same adapter.
        val adapter = FlexibleAdapter()
        adapter.setItems(items as MutableList<FlexibleHolder>)
        binding.recyclerView.adapter = adapter

        // Only MiniRideShareHolder items open the detail screen; a tap on any other holder does
        // nothing.
        ItemClickSupport.addTo(binding.recyclerView).setOnItemClickListener { recyclerView, position, v ->
            val item = adapter.getItem(position)
            if (item is MiniRideShareHolder) {
                RideShareActivity.Builder(rootView.context)
                        .autoItem(item.autoItem)
                        .open()
            }
        }

        binding.myRides.setOnClickListener { onMyRidesClick(it) }

        // The empty check runs after the items are set, so it reflects the items list passed to
        // this holder.
        if (adapter.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
            binding.subheaderView.setSeeMore(false)
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
            binding.subheaderView.setSeeMore(true, View.OnClickListener { onSeeMoreClick(it) })
        }
    }

    private fun onMyRidesClick(view: View) {
        RideShareListActivity.Builder()
                .groupId(userGroups.id.toInt())
                .itemType(3)
                .open(view.context)
    }

    private fun onSeeMoreClick(view: View) {
        RideShareListActivity.Builder()
                .groupId(userGroups.id.toInt())
                .itemType(0)
                .open(view.context)
    }

    override fun recycle() {

    }
}
