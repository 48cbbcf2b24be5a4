/*
 * Shows a list of car brands fetched with a GetAutoCars request and hands the tapped brand back to
 * the caller as an activity result carrying CAR_ID and CAR_BRAND. loadCars attaches success and
 * error listeners and sends the request through App. Success fills the adapter, and an error shows
 * a retry dialog that runs loadCars again. The loading flag lets onPause detach the listeners and
 * onResume resend a request that was still pending. Loaded items are kept in the saved instance
 * state, so a recreated screen makes a new request only when nothing was saved.
 */
package lv.zentabex.app.sections.groups.rideshare.create

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.common.collect.Lists
import lv.zentabex.api.groups.GetAutoCars
import lv.zentabex.api.groups.struct.GetAutoCarsRe
import lv.zentabex.app.App
import lv.zentabex.app.BaseActivity
import lv.zentabex.app.R
import lv.zentabex.app.databinding.CreateRideShareCarBrandPickerActivityBinding
import lv.zentabex.app.sections.groups.rideshare.create.car.AutoCarItem
import lv.zentabex.app.utils.ErrorRetryDialog
import lv.zentabex.app.utils.recyclerview.ComplexRecyclerViewAdapter
import lv.zentabex.app.utils.recyclerview.ItemClickSupport
import lv.zentabex.app.utils.recyclerview.decoration.DividerItemDecoration
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import org.jetbrains.anko.dip

class CreateRideShareCarBrandPickerActivity : BaseActivity() {

    /**
     * Lazy, so the adapter is built with this activity as its context only when it is first
     * accessed.
     */
    val adapter by lazy { ComplexRecyclerViewAdapter(this) }

    /**
     * One request object is reused for every load; loadCars replaces its listeners and onPause
     * clears them.
     */
    val getAutoCars = GetAutoCars()

    private lateinit var binding: CreateRideShareCarBrandPickerActivityBinding

    /**
     * True from sending a request until either listener runs; onPause copies it into
     * reloadOnResume.
     */
    private var loading = false

    private var reloadOnResume = false

    /**
     * The listeners are set again on every call because onPause clears them.
     */
    private fun loadCars() {
        loading = true
        getAutoCars.apply {
            setOnSuccessListener {
                loading = false
                // Items are added only to an empty adapter, so a response that arrives after items
                // were restored from saved state does not append a second copy.
                if (adapter.isEmpty) addCarsToAdapter(it)
            }
            setOnErrorListener {
                loading = false
                showLoadError(it)
            }
        }
        App.getInstance().call(getAutoCars)
    }

    private fun addCarsToAdapter(re: GetAutoCarsRe) {
        val items = re.items.map(::AutoCarItem)
        items.forEach(adapter::add)
    }

    /**
     * The error text is not shown; the dialog only offers a retry.
     */
    private fun showLoadError(error: String) {
        ErrorRetryDialog.show(this) { retryLoad() }
    }

    private fun retryLoad() {
        loadCars()
    }

    private fun onItemClicked(view: RecyclerView?, position: Int, v: View?) {
        // Rows that are not an AutoCarItem are ignored.
        val autoCar = adapter.getItem(position) as? AutoCarItem ?: return
        val result = Intent().apply {
            // CreateRideShareCarInfoActivity reads this extra back with getLongExtra and a default
            // of -1.
            putExtra(CAR_ID, autoCar.id)
            putExtra(CAR_BRAND, autoCar.title)
        }
        setResult(Activity.RESULT_OK, result)
        supportFinishAfterTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CreateRideShareCarBrandPickerActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.create_ride_share_car_info_brand_title)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CreateRideShareCarBrandPickerActivity)
            val divider = ResourcesCompat.getColor(resources, R.color.separator_color, null)
            addItemDecoration(DividerItemDecoration(divider, 1, context.dip(16)))
            setHasFixedSize(true)
            adapter = this@CreateRideShareCarBrandPickerActivity.adapter
        }

        ItemClickSupport.addTo(binding.recyclerView)
            .setOnItemClickListener { view, position, v -> onItemClicked(view, position, v) }

        // On recreation, loading is left to onRestoreInstanceState, which either restores the
        // saved items or calls loadCars.
        if (savedInstanceState == null) {
            loadCars()
        }
    }

    override fun onPause() {
        super.onPause()
        // Because the listeners are cleared below, a request still pending at this point is sent
        // again by onResume.
        reloadOnResume = loading
        getAutoCars.apply {
            successListener = null
            errorListener = null
        }
    }

    override fun onResume() {
        super.onResume()
        if (reloadOnResume) {
            reloadOnResume = false
            loadCars()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        when {
            // The key is written only when the adapter held items, so a screen saved before
            // loading finished takes the loadCars branch.
            savedInstanceState.containsKey("items") -> {
                val items = (savedInstanceState.getParcelableArrayList<Parcelable>("items"))
                    ?.map { it as RecyclerItem<*> }
                adapter.addAll(items)
            }
            else                                    -> loadCars()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (!adapter.isEmpty) {
            // Every adapter item must be Parcelable, otherwise the cast throws. The items are
            // copied into an ArrayList because putParcelableArrayList takes that type.
            val items = adapter.items.map { it as Parcelable }.toCollection(Lists.newArrayList<Parcelable>())
            outState.putParcelableArrayList("items", items)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        val CAR_ID = "car_id"
        val CAR_BRAND = "car_brand"

        /**
         * The caller gets RESULT_OK with CAR_ID and CAR_BRAND in onActivityResult for this
         * requestCode.
         */
        fun open(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(
                Intent(activity, CreateRideShareCarBrandPickerActivity::class.java),
                requestCode
            )
        }
    }
}
