/*
 * Shows the user's available credits in a WalletView and opens TopUpActivity from a button.
 * onCreate binds the views, takes the PaymentRepository from the application component, and sets
 * up the toolbar and button. onResume reloads the balance every time the screen comes to the
 * foreground, so a change made on the top-up screen shows on return. The load runs through
 * CompositeSubscriber, to which this class supplies its disposable container and an error hook.
 */
package lv.zentabex.app.sections.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button

import io.reactivex.disposables.CompositeDisposable

import lv.zentabex.app.App
import lv.zentabex.app.BaseActivity
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.base.functional.CompositeSubscriber
import lv.zentabex.app.sections.more.WalletView
import lv.zentabex.app.sections.payment.data.PaymentRepository

import timber.log.Timber

class WalletActivity : BaseActivity(), CompositeSubscriber {

    private lateinit var wallet: WalletView
    private lateinit var topUp: Button
    private lateinit var repo: PaymentRepository

    private val disposables = CompositeDisposable()

    override fun getCompositeDisposable(): CompositeDisposable {
        return disposables
    }

    /**
     * This hook only logs the error at debug level and shows nothing on screen.
     */
    override fun <T : Throwable?> doOnError(error: T) {
        Timber.d(error)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet)
        wallet = findViewById(R.id.wallet)
        topUp = findViewById(R.id.top_up)
        // The repository must be assigned here, before onResume runs the first load.
        repo = App.component().getPaymentRepository()

        setupToolbar()
        setupTopUpButton()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow arrives as android.R.id.home and is treated as a back press.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        loadAvailableCredits()
    }

    private fun loadAvailableCredits() {
        subscribe(repo.getAvailableCredits()) { amount: Int? -> wallet.setAmount(amount!!) }
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        // The up arrow is enabled only when setting the toolbar produced an action bar.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupTopUpButton() {
        topUp.setOnClickListener { TopUpActivity.start(this) }
    }

    companion object {

        /**
         * JvmStatic lets Java callers write WalletActivity.start(context) without going through
         * Companion.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, WalletActivity::class.java))
        }
    }
}
