/*
 * Shows the place search list for the picker. It creates or reuses a PlacePickerViewModel keyed by
 * the starting location, renders its places and loading LiveData into the base fragment's adapter,
 * and passes the first device location fix to the view model once. Tapping a PlaceItem returns its
 * place through onResult. When the remove-place flag is set, a toolbar action finishes the
 * activity with RESULT_OK and no data.
 */
package lv.zentabex.app.sections.common.picker.place

import android.app.Activity
import android.location.Location
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import lv.zentabex.api.places.struct.Item
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.picker.base.BasePickerFragment
import lv.zentabex.app.utils.FragmentBuilder
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem

class PlacePickerFragment : BasePickerFragment<Item>() {
    private lateinit var viewModel: PlacePickerViewModel

    override fun getSearchHintResource(): Int {
        return R.string.place_picker_hint
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val arguments = requireArguments()
        val location = arguments.getParcelable<Location>(EXTRA_LOCATION)

        // Builds the view model key from the altitude string followed by the longitude truncated
        // to Int and then Short. For example, altitude 12.5 and longitude 24.9 give "12.524", and
        // a missing location gives "nullnull".
        val id = location?.altitude.toString() + location?.longitude?.toInt()?.toShort().toString()
        val factory = PlacePickerViewModel.Factory(location)

        // If a view model is already stored under this key in this fragment, it is returned as is
        // and the factory is not called again.
        viewModel = ViewModelProvider(this, factory).get(id, PlacePickerViewModel::class.java)
        observeViewModel(viewModel)
    }

    private fun observeViewModel(viewModel: PlacePickerViewModel) {
        viewModel.places.observe(this) {
            populatePlaces(this, it)
        }

        // The observer removes itself after the first non-null fix. Once the LiveData has no other
        // observers, this triggers onInactive, which stops the timed updates.
        val locationLiveData = viewModel.getLocation(requireContext())
        locationLiveData.observe(this, object : Observer<Location?> {
            override fun onChanged(value: Location?) {
                value?.let {
                    locationLiveData.removeObserver(this)
                    viewModel.onMyLocation(it)
                }
            }
        })

        viewModel.loading.observe(this) { isLoading ->
            onLoadingChanged(this, isLoading)
        }
    }

    override fun onSearch(query: String) {
        viewModel.onSearch(query)
    }

    override fun onClick(item: RecyclerItem<*>) {
        if (item is PlaceItem) {
            onResult(item.place)
        }
    }

    override fun onCreateToolbarMenu(toolbar: Toolbar) {
        // The remove action exists only when the caller set the flag.
        if (requireArguments().getBoolean(EXTRA_REMOVE_PLACE, false)) {
            toolbar.inflateMenu(R.menu.place_picker)
            toolbar.setOnMenuItemClickListener { onMenuItemSelected(this, it) }
        }
    }

    companion object {
        private const val EXTRA_LOCATION = "location"
        private const val EXTRA_REMOVE_PLACE = "remove_place"

        class _Builder :
            FragmentBuilder<PlacePickerFragment>(PlacePickerFragment::class.java) {
            override fun isValid(): Boolean {
                return true
            }

            fun location(location: Location): _Builder {
                args.putParcelable(EXTRA_LOCATION, location)
                return this
            }

            fun removePlace(removePlace: Boolean): _Builder {
                args.putBoolean(EXTRA_REMOVE_PLACE, removePlace)
                return this
            }
        }

        @JvmStatic
        fun Builder(): _Builder {
            return _Builder()
        }

        private fun populatePlaces(store: PlacePickerFragment, value: List<Item>?) {
            // A null list is shown as empty. The adapter is cleared first, so each emission
            // replaces the whole list.
            val list = value?.map { PlaceItem(it) } ?: emptyList()

            store.adapter.clear()
            store.adapter.addAll(list)
        }

        private fun onLoadingChanged(store: PlacePickerFragment, value: Boolean?) {
            // The loader row change runs later from the view's message queue rather than inside
            // the observer call.
            store.recyclerView.post {
                if (value == true) {
                    store.adapter.addLoaderBottom()
                } else {
                    store.adapter.removeLoaderBottom()
                }
            }
        }

        private fun onMenuItemSelected(store: PlacePickerFragment, item: MenuItem): Boolean {
            if (item.itemId == R.id.action_remove) {
                // Finishing with RESULT_OK and no data intent marks removal, which sets it apart
                // from a place picked through onResult.
                store.requireActivity().setResult(Activity.RESULT_OK)
                store.requireActivity().supportFinishAfterTransition()
                return true
            }
            return false
        }

    }
}
