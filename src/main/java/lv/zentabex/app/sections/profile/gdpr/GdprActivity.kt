/*
 * Shows the privacy policy screen. On create it asks the user repository for the policy status and
 * finishes at once if that status is ok. Otherwise it builds a list of an image, a title and
 * paragraphs, plus an agree button, from that status. Agreeing sends the acceptance and finishes
 * when the result arrives, and any error reported through doOnError also finishes. Back and the
 * toolbar close action both go through onCloseRequested, which either finishes or exits the app
 * depending on allowClosing.
 */
package lv.zentabex.app.sections.profile.gdpr

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import lv.zentabex.api.base.struct.Status
import lv.zentabex.api.users.struct.HasAgreedToPrivacyPolicyRe
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.data.user.UserRepository
import lv.zentabex.app.sections.common.base.functional.CompositeSubscriber
import timber.log.Timber

class GdprActivity : AppCompatActivity(), CompositeSubscriber {

    /**
     * Returned from getCompositeDisposable, so CompositeSubscriber's subscribe works against this
     * instance.
     */
    private val compositeDisposable = CompositeDisposable()
    override fun getCompositeDisposable() = compositeDisposable

    private lateinit var toolbar: Toolbar
    private lateinit var iAgreeButton: Button
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: PolicyAdapter
    /**
     * Starts from the launch extra and is overwritten by the server's showClose once the status
     * loads. It decides whether closing finishes this screen or exits the app.
     */
    private var allowClosing = false

    /**
     * Resolved from the App component on first use of userRepository.
     */
    private val userRepositoryLazy = lazy { provideUserRepository() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gdpr)
        // Uses the same key that start writes. A missing extra gives false, so close exits the app
        // by default.
        allowClosing = intent.getBooleanExtra("KEY_ALLOW_CLOSING", false)
        setupToolbar()
        setupRecyclerView()
        iAgreeButton = findViewById(R.id.agree)
        // Runs after the toolbar, list and button are set up, because the result handler writes to
        // all three.
        loadPolicyStatus()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_gdpr, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_close -> {
                onCloseRequested()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back goes through the same close logic as the toolbar action instead of just popping the
     * activity.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        onCloseRequested()
    }

    /**
     * Any failed request, whether load or agree, closes the screen.
     */
    override fun <T : Throwable> doOnError(t: T) {
        supportFinishAfterTransition()
    }

    fun agreeToPrivacyPolicy(view: View?) {
        // The button is disabled before the request so repeat taps cannot send it again. It is not
        // re-enabled, because both the result and error paths finish.
        view?.isEnabled = false
        subscribe(userRepository.agreeToPrivacyPolicy()) { onAgreeResult(it) }
    }

    private fun onCloseRequested() {
        // The cached status is invalidated before leaving, so the next check asks again.
        userRepository.invalidatePrivacyPolicyStatus()
        if (allowClosing) {
            supportFinishAfterTransition()
        } else {
            App.exit()
        }
    }

    private fun onAgreeResult(result: Status) {
        supportFinishAfterTransition()
    }

    private fun showStatus(status: HasAgreedToPrivacyPolicyRe) {
        allowClosing = status.showClose
        // The toolbar carries the close action, so hiding it removes that exit. Back still reaches
        // onCloseRequested.
        toolbar.visibility = if (allowClosing) View.VISIBLE else View.GONE
        iAgreeButton.text = status.btnTitle
        // The listener is attached only once the status arrives, so the button does nothing before
        // that.
        iAgreeButton.setOnClickListener(::agreeToPrivacyPolicy)
        populateList(status)
    }

    private fun populateList(status: HasAgreedToPrivacyPolicyRe) {
        // The order is image, then title, then one paragraph per entry of status.text.
        val items = mutableListOf<PolicyItem>(
            ImageItem(),
            TitleItem(status.mainTitle),
            *status.text.map { it.text }
                .map { ParagraphItem(it) }
                .toTypedArray()
        )
        // first and last throw when status.text is empty. With a single paragraph both calls hit
        // the same item, so Last overwrites First: that item gets bottom padding but is not bold.
        items.first { it is ParagraphItem }.let { it as ParagraphItem }.position =
            ParagraphItem.Position.First

        items.last { it is ParagraphItem }.let { it as ParagraphItem }.position =
            ParagraphItem.Position.Last
        adapter.submitList(items)
    }

    private fun handlePolicyStatus(status: HasAgreedToPrivacyPolicyRe) {
        if (status.ok) {
            Timber.e("Policy already accepted")
            supportFinishAfterTransition()
        } else {
            showStatus(status)
        }
    }

    private fun loadPolicyStatus() {
        subscribe(userRepository.getPrivacyPolicyStatus()) { onStatusLoaded(it) }
    }

    private val userRepository: UserRepository
        get() = userRepositoryLazy.value

    private fun onStatusLoaded(response: HasAgreedToPrivacyPolicyRe) {
        handlePolicyStatus(response)
    }

    private fun setupRecyclerView() {
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false).also {
            it.isSmoothScrollbarEnabled = false
        }
        adapter = PolicyAdapter()
        recyclerView.adapter = adapter
    }

    private fun setupToolbar() {
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun provideUserRepository(): UserRepository =
        App
            .getInstance()
            .component
            .getUserRepository()

    companion object {

        @JvmStatic
        fun start(context: Context) {
            // Defaults to false, so close exits the app unless a loaded status sets showClose.
            start(context, false)
        }

        @JvmStatic
        fun start(context: Context, allowClosing: Boolean) {
            val intent = Intent(context, GdprActivity::class.java)
            intent.putExtra("KEY_ALLOW_CLOSING", allowClosing)
            context.startActivity(intent)
        }

    }

}
