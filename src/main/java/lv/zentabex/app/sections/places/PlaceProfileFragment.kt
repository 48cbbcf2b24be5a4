/*
 * Shows a place's profile as a feed whose view model is built from two fragment arguments, a
 * string place id and an integer id, that newInstance stores in the arguments bundle.
 * onCreateViewModel checks for the integer argument, while the string id is read lazily on first
 * use. bind watches the view model's place data. Once a place arrives, the options menu appears
 * and a map of the place's coordinates is loaded into the host activity's image. The menu's one
 * item opens the place's Foursquare venue page using the string id.
 */
package lv.zentabex.app.sections.places

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.api.places.struct.Item
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.feed.FeedFragment
import lv.zentabex.app.utils.ArgumentNotFoundException
import lv.zentabex.app.utils.GoogleMap
import lv.zentabex.app.utils.lazyFast
import lv.zentabex.app.utils.url.LinkProcessor

class PlaceProfileFragment : FeedFragment<PlaceProfileViewModel>() {

    /**
     * Lazy, so the bundle is read once, on first access, and the missing-argument exception is
     * raised only then.
     */
    private val placeIdLazy = lazyFast { readPlaceId() }
    private val itemDecorationsLazy = lazyFast { createItemDecorations() }

    override fun onCreateViewModel() : PlaceProfileViewModel {
        val arguments = this.arguments!!
        if(arguments.containsKey(PLACE_ID_INT_KEY).not())
            throw ArgumentNotFoundException("$PLACE_ID_INT_KEY not found")

        val placeIdInt : Int = arguments.getInt(PLACE_ID_INT_KEY)

        // Joins both ids into the ViewModelProvider key, e.g. "abc" and 42 give "abc42", so each
        // place gets its own view model in the fragment's store.
        val tag = placeId + placeIdInt
        val factory = PlaceProfileViewModel.Factory(placeId, placeIdInt)
        return ViewModelProvider(this, factory).get(tag, PlaceProfileViewModel::class.java)
    }

    override val itemDecorations get() = itemDecorationsLazy.value

    override fun bind(){
        super.bind()
        // Drops earlier observers first, so calling bind more than once leaves a single observer
        // on the place data.
        viewModel.getPlace().removeObservers(this)
        viewModel.getPlace().observe(this, {
            applyMapBlur(it)
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.place_profile, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem) : Boolean =
        when(item.itemId){
            R.id.action_see_in_foursquare -> {
                LinkProcessor.process(context, "https://foursquare.com/venue/$placeId")
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    private fun applyMapBlur(place: Item?){
        // A null place hides the menu, so the Foursquare action is offered only after the place
        // has loaded.
        setHasOptionsMenu(place != null)

        place ?: return
        val lat = place.location.lat.toFloat()
        val lng = place.location.lng.toFloat()

        // The cast requires the host activity to be a PlaceProfileActivity, otherwise it throws.
        GoogleMap.with(lat, lng).zoom(17)
            .into((activity as PlaceProfileActivity).blurImage)
    }

    private fun readPlaceId(): String = arguments!!.run {
        getString(PLACE_ID_KEY) ?: throw ArgumentNotFoundException("$PLACE_ID_KEY not found")
    }

    private fun createItemDecorations() : List<RecyclerView.ItemDecoration> {
        // Built on the first itemDecorations access, and requires the fragment to be attached
        // because of context!!.
        return listOf(PlaceItemDecoration(context!!, adapter))
    }

    private val placeId get() = placeIdLazy.value

    companion object {
        /** Argument keys */
        private const val PLACE_ID_KEY = "place_id"
        private const val PLACE_ID_INT_KEY = "place_id_int"

        @JvmStatic
        fun newInstance(placeId: String, placeIdInt: Int) = PlaceProfileFragment().apply {
            arguments = Bundle().apply {
                putString(PLACE_ID_KEY, placeId)
                putInt(PLACE_ID_INT_KEY, placeIdInt)
            }
        }
    }
}
