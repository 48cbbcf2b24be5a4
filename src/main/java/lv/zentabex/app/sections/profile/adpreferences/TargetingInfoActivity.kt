/*
 * Fetches and lists the reasons an ad was shown, using the ad id and reason type carried by the
 * launching intent. onCreate binds the views, sets up the list and the manage button, then starts
 * the load. Success or failure flows through showState, which shows either the list plus button or
 * an error view whose retry reloads. The manage button swaps a fixed account URL for one carrying
 * an auth token and opens it. The load subscription lives in one field and is disposed before each
 * reload and in onDestroy.
 */
package lv.zentabex.app.sections.profile.adpreferences

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.Disposable
import lv.zentabex.api.ads.GetDisplayReasons
import lv.zentabex.api.ads.struct.DisplayReason
import lv.zentabex.api.ads.struct.GetDisplayReasonsRe
import lv.zentabex.app.App
import lv.zentabex.app.BaseActivity
import lv.zentabex.app.R
import lv.zentabex.app.RemoteConfig
import lv.zentabex.app.data.remote.api.rx.ApiSingle
import lv.zentabex.app.utils.rx.schedulers
import lv.zentabex.app.utils.url.LinkProcessor
import lv.zentabex.app.views.ContentStateView
import timber.log.Timber

class TargetingInfoActivity : BaseActivity() {

    /**
     * Lazy fields are resolved on first use; adId is first read by the load in onCreate, so a
     * missing intent extra fails there.
     */
    private val adId by lazy { resolveAdId() }
    private val displayReasonType by lazy { readDisplayReasonType() }
    private val placeholderReason by lazy { createPlaceholderReason() }
    private val adapter by lazy { createAdapter() }

    private lateinit var recyclerView: RecyclerView
    private lateinit var manageButton: TextView
    private lateinit var stateView: ContentStateView

    private var displayReasons: Disposable? = null

    /**
     * Throws a NullPointerException when KEY_AD_ID is absent, because the null branch is forced
     * with !!.
     */
    private fun resolveAdId() = when {
        intent.hasExtra(KEY_AD_ID) -> intent.getIntExtra(KEY_AD_ID, Integer.MIN_VALUE)
        else -> null
    }!!

    private fun readDisplayReasonType() = intent.getStringExtra(KEY_DISPLAY_REASON_TYPE)!!

    /**
     * Disabling after the click stops repeat taps from opening the link again; onResume turns the
     * button back on when the user returns.
     */
    private fun setupManageButton() {
        manageButton.setOnClickListener {
            openManageAccount()
            manageButton.isEnabled = false
        }
    }

    private fun setupRecyclerView() = with (recyclerView) {
        val layoutManager = LinearLayoutManager(context)
        this.layoutManager = layoutManager
        adapter = this@TargetingInfoActivity.adapter
        // The !! throws if the drawable resource cannot be loaded.
        val divider = ContextCompat.getDrawable(context, R.drawable.divider_16_inset)!!
        addItemDecoration(AllButLastDividerItemDecoration(context, layoutManager.orientation).apply {
            setDrawable(divider)
        })
    }

    private fun createAdapter() = DisplayReasonListAdapter()

    /**
     * Disposing the previous subscription first means a retry never leaves two requests updating
     * the screen.
     */
    private fun loadDisplayReasons() {
        displayReasons?.dispose()
        displayReasons = ApiSingle(GetDisplayReasons().apply {
            // The Int id is widened to Long for the request.
            id = adId.toLong()
            type = displayReasonType
        }).toObservable()
            .compose(schedulers())
            .subscribe(::onData, ::onError) {}
    }

    private fun openManageAccount() {
        val url = when {
            RemoteConfig.useMobileAdManagementLink() -> "https://m.social.example/account/?tab=1&sub=13"
            else -> "https://www.social.example/account/?tab=1&sub=13"
        }
        // Failures here also go to onError, replacing the list with the error view.
        App.getInstance().component.getUserRepository().getUrlWithAuthToken(url)
            .map { it.url }
            .doOnNext { Timber.d("Authed URL received") }
            .subscribe({ LinkProcessor.open(this, it) }, ::onError)
    }

    private fun onData(response: GetDisplayReasonsRe) {
        showState(State.Data(response))
    }

    private fun onError(throwable: Throwable) {
        showState(State.Error(throwable))
    }

    /**
     * Data and Error are the only State subclasses, so this when covers every case.
     */
    private fun showState(state: State) {
        when (state) {
            is State.Data -> {
                showReasons(state.getDisplayReasonsRe.reasons)
                recyclerView.isVisible = true
                manageButton.isVisible = true
                stateView.isGone = true
            }
            is State.Error -> {
                recyclerView.isVisible = false
                manageButton.isVisible = false
                stateView.isVisible = true
                showError(state.error)
            }
        }
    }

    /**
     * Mutates the response's own list: three reasons from the server become four rows, with the
     * title first. A retry brings a new list, so only one title row is added per load.
     */
    private fun showReasons(reasons: MutableList<DisplayReason>) {
        reasons.add(0, placeholderReason)
        adapter.submitList(reasons)
    }

    private fun showError(error: Throwable) {
        stateView.apply {
            setIconResource(R.drawable.section_state_server_gray)
            setTitleResource(R.string.section_state_server_title)
            setTextResource(R.string.section_state_server_text, false)
            // The retry reloads only the reasons; it does not repeat a failed manage-account
            // request.
            setButtonResource(R.string.try_again) {
                loadDisplayReasons()
            }
        }
    }

    // Title entry shown as the first row of the list
    private fun createPlaceholderReason() = DisplayReason().apply {
        label = ""
        text = getString(R.string.ads_why_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_targeting_info)
        findViewById<Toolbar>(R.id.toolbar).also(::setSupportActionBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        recyclerView = findViewById(R.id.recycler_view)
        manageButton = findViewById(R.id.manage)
        stateView = findViewById(R.id.state)

        setupRecyclerView()
        setupManageButton()

        // Runs only after the views are bound, because showState writes to them.
        loadDisplayReasons()
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the button that setupManageButton disabled on click.
        manageButton.isEnabled = true
    }

    override fun onDestroy() {
        // Disposed before super so no result reaches views after the activity is destroyed.
        displayReasons?.dispose()
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        private const val KEY_AD_ID = "KEY_AD_ID"
        private const val KEY_DISPLAY_REASON_TYPE = "KEY_DISPLAY_REASON_TYPE"

        @JvmStatic
        fun start(context: Context, adId: Int, displayReasonType: String) {
            context.startActivity(Intent(context, TargetingInfoActivity::class.java).apply {
                putExtra(KEY_AD_ID, adId)
                putExtra(KEY_DISPLAY_REASON_TYPE, displayReasonType)
            })
        }
    }

    /**
     * Carries one load result from onData or onError into showState.
     */
    sealed class State {
        data class Data(val getDisplayReasonsRe: GetDisplayReasonsRe) : State()
        data class Error(val error: Throwable) : State()
    }
}
