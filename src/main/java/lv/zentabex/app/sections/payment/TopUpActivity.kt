/*
 * Shows a top-up screen where the user picks a category, a payment method, a country and an
 * amount, and forwards each pick to the injected TopUpViewModel. While the activity is resumed it
 * subscribes to the view model's state stream and renders each state. Rendering compares every
 * section with the previously rendered state and rebuilds only what changed. Each listener is
 * detached while its view is changed from code, so those changes are not sent back as user picks.
 * Messages in the state drive the progress bar and the toast, and a payment form opens in a web
 * view whose return is reported back to the view model.
 */
package lv.zentabex.app.sections.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import lv.zentabex.app.App
import lv.zentabex.app.BaseActivity
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.base.functional.CompositeSubscriber
import lv.zentabex.app.sections.payment.amounts.AmountAdapter
import lv.zentabex.app.sections.payment.models.Amount
import lv.zentabex.app.sections.payment.models.Category
import lv.zentabex.app.sections.payment.models.Country
import lv.zentabex.app.sections.payment.models.Method
import lv.zentabex.app.sections.webview.WebViewActivity
import lv.zentabex.app.utils.setVerticalPadding
import lv.zentabex.app.utils.helpers.MetricsHelper
import lv.zentabex.app.utils.text.link
import lv.zentabex.app.views.LabelProgressBar

import timber.log.Timber

class TopUpActivity : BaseActivity(), CompositeSubscriber {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, TopUpActivity::class.java))
        }

        // Request code used when opening the payment form web view
        private const val REQUEST_PAYMENT_FORM = 1

        /**
         * Pixel padding above and below each generated radio button, computed once when the
         * companion object is initialised.
         */
        private val verticalPadding = MetricsHelper.dpToPxRound(11f)

        /**
         * Builds a fresh lambda on each read; it scrolls the scroll view vertically to the
         * continue button's bottom edge and keeps the current horizontal offset.
         */
        private val TopUpActivity.scrollToContinueButton: () -> Unit
            get() = { scrollView.smoothScrollTo(scrollView.scrollX, continueButton.bottom) }

        /**
         * Radio button ids are set to list indices in updateCategories, so checkedId is used
         * directly as an index into the last rendered category list.
         */
        private fun onCategoryChecked(activity: TopUpActivity, group: RadioGroup, checkedId: Int) {
            val category = activity.categoryAt(checkedId)

            if (category != null) {
                activity.viewModel.selectCategory(category)
            }
        }

        /**
         * Same index-as-id lookup as onCategoryChecked, against the method list.
         */
        private fun onMethodChecked(activity: TopUpActivity, group: RadioGroup, checkedId: Int) {
            val method = activity.methodAt(checkedId)

            if (method != null) {
                activity.viewModel.selectMethod(method)
            }

            // Posted instead of run at once, so the scroll happens after the message queue handles
            // any pending layout from the check change; it is posted even when no method is found.
            activity.scrollView.post(activity.scrollToContinueButton)
        }

        private fun onRememberCardChecked(activity: TopUpActivity, buttonView: CompoundButton, isChecked: Boolean) {
            activity.viewModel.rememberCard(isChecked)
        }
    }

    @Inject
    lateinit var viewModel: TopUpViewModel

    /**
     * These listener fields are kept so the update methods can detach them with null and reattach
     * the same instances after changing a view from code.
     */
    private val categoryListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        onCategoryChecked(this, group, checkedId)
    }
    private val methodListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        onMethodChecked(this, group, checkedId)
    }
    private val rememberCardListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        onRememberCardChecked(this, buttonView, isChecked)
    }
    /**
     * The spinner position is used as an index into the last rendered country list, which is the
     * list the adapter was filled from.
     */
    private val countryListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) = Unit

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val country = countryAt(position)

            if (country != null) {
                viewModel.selectCountry(country)
            }
        }
    }
    private val amountListener = object : AmountAdapter.Listener {
        override fun onAmountSelected(amount: Amount) = viewModel.selectAmount(amount)
    }

    /**
     * Last rendered state; each update method compares against it, so it may only be replaced
     * after all sections are rendered.
     */
    private var state = TopUpViewModel.State()
    private lateinit var scrollView: ScrollView
    private lateinit var categoryChoice: RadioGroup
    private lateinit var methodChoice: RadioGroup
    private lateinit var rememberCardContainer: ViewGroup
    private lateinit var rememberCardSwitch: CompoundButton
    private lateinit var rememberCardTerms: TextView
    private lateinit var countryContainer: ViewGroup
    private lateinit var countryChoice: Spinner
    private lateinit var countryAdapter: CountryAdapter
    private lateinit var countryDescription: TextView
    private lateinit var amountLabel: TextView
    private lateinit var amountView: RecyclerView
    private lateinit var amountAdapter: AmountAdapter
    private lateinit var continueButton: Button
    private lateinit var toast: Toast
    private lateinit var progressBar: LabelProgressBar
    private val compositeDisposable = CompositeDisposable()
    override fun getCompositeDisposable() = compositeDisposable

    /**
     * Returns null when no categories have been rendered yet.
     */
    private fun categoryAt(index: Int): Category? {
        return state.categories?.get(index)
    }

    private fun countryAt(index: Int): Country? {
        return state.countries?.get(index)
    }

    private fun methodAt(index: Int): Method? {
        return state.methods?.get(index)
    }

    /**
     * Injection must run before the bind methods, because the listeners they attach call
     * viewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_top_up)

        // The payment component is built from the application-wide component plus a PaymentModule
        // created for this activity.
        createPaymentComponent().inject(this)

        scrollView = findViewById(R.id.scroll_view)
        setupToolbar()
        bindCategoryViews()
        bindRememberCard()
        bindMethodViews()
        bindCountryViews()
        bindAmountViews()
        bindContinueButton()
        createToast()
        bindProgressBar()
    }

    private fun createPaymentComponent(): PaymentComponent {
        return DaggerPaymentComponent.builder()
                .applicationComponent(App.component())
                .paymentModule(PaymentModule(this))
                .build()
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun bindCategoryViews() {
        categoryChoice = findViewById(R.id.categories)
        categoryChoice.setOnCheckedChangeListener(categoryListener)
    }

    private fun bindMethodViews() {
        methodChoice = findViewById(R.id.methods)
        methodChoice.setOnCheckedChangeListener(methodListener)
    }

    private fun bindRememberCard() {
        rememberCardContainer = findViewById(R.id.remember_card_container)
        rememberCardSwitch = findViewById(R.id.remember_card_switch)
        rememberCardSwitch.setOnCheckedChangeListener(rememberCardListener)

        rememberCardTerms = findViewById(R.id.remember_card_terms)
        val text = rememberCardTerms.text.toString()
        // Finds the second space: the inner indexOf finds the first, and the search continues
        // after it. For "Save my card terms" the spaces are at 4 and 7, so the link starts at 8,
        // on "card". With fewer than two spaces indexOf returns -1, and the link starts at 0.
        val spaceIndex = text.indexOf(" ", text.indexOf(" ") + 1)
        rememberCardTerms.link("https://www.social.example/services/save_card_help.php", spaceIndex + 1)
    }

    private fun bindCountryViews() {
        countryContainer = findViewById(R.id.countries_container)
        countryChoice = findViewById(R.id.countries)
        countryDescription = findViewById(R.id.countries_description)

        countryAdapter = CountryAdapter(this)
        countryChoice.adapter = countryAdapter
        countryChoice.onItemSelectedListener = countryListener
    }

    private fun bindAmountViews() {
        amountLabel = findViewById(R.id.label_amount)
        amountView = findViewById(R.id.amounts)
        // Amount picks reach the view model through amountListener, not through a view listener on
        // the RecyclerView.
        amountAdapter = AmountAdapter(amountListener)
        amountView.adapter = amountAdapter
        // Lays the amount options out in a grid of four columns.
        val layoutManager = GridLayoutManager(this, 4)
        amountView.layoutManager = layoutManager
    }

    private fun bindContinueButton() {
        continueButton = findViewById(R.id.top_up_continue_)
        continueButton.setOnClickListener { viewModel.continueClicked() }
    }

    private fun bindProgressBar() {
        progressBar = findViewById(R.id.progress_bar)
    }

    private fun createToast() {
        // A single toast is created and reused; showToast changes its text and shows it again.
        toast = Toast.makeText(this, "", Toast.LENGTH_LONG)
    }

    /**
     * Any return from the payment form web view is reported, whatever the result code or data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_PAYMENT_FORM -> {
                viewModel.paymentFormCompleted()
            }
        }
    }

    /**
     * The subscription is made on each resume and cleared in onPause, so state is rendered only
     * while the activity is in the foreground.
     */
    override fun onResume() {
        super.onResume()

        subscribe(viewModel.getState()) {
            renderState(it)
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(menuItem)
    }

    override fun onPause() {
        super.onPause()

        compositeDisposable.clear()
    }

    override fun <T : Throwable?> doOnError(error: T) {
    }

    /**
     * Every update method reads the old state field, so the new state is stored only after all
     * sections and the message are handled.
     */
    private fun renderState(newState: TopUpViewModel.State) {
        updateCategories(newState.categories, newState.selectedCategory)
        updateMethods(newState.methods, newState.selectedMethod)
        updateRememberCard(newState.showRememberCard, newState.rememberCard)
        updateCountries(newState.countries, newState.selectedCountry)
        updateAmounts(newState.amounts, newState.selectedAmount)

        handleMessage(newState.message)

        state = newState

        Timber.d("Message = %s", newState.message)
    }

    /**
     * A null label hides the progress bar; any other resource shows it with that label.
     */
    private fun showProgress(@StringRes labelRes: Int?) {
        if (labelRes == null) {
            progressBar.visibility = View.GONE
        } else {
            progressBar.setLabel(labelRes)
            progressBar.visibility = View.VISIBLE
        }
    }

    private fun showToast(@StringRes textRes: Int) {
        // The progress bar is hidden first, so a message that ends a wait also removes its
        // progress indicator.
        showProgress(null)
        toast.setText(textRes)
        toast.show()
    }

    private fun openPaymentForm(url: String) {
        WebViewActivity.open(this, REQUEST_PAYMENT_FORM, url)
    }

    private fun handleMessage(message: TopUpViewModel.Message?) {
        // The same message can come back with later states; this check handles it only when it
        // changes, so a toast is not shown again for each emission.
        if (message == state.message) {
            return
        }

        when (message) {
            TopUpViewModel.Message.NoMethodSelected -> {
                showToast(R.string.payment_error_select_method)
            }
            TopUpViewModel.Message.StartingTransaction -> {
                showProgress(R.string.payment_opening_payment_form)
            }
            is TopUpViewModel.Message.TransactionStarted -> {
                openPaymentForm(message.url)
            }
            TopUpViewModel.Message.WaitingForTransaction -> {
                showProgress(R.string.payment_waiting_for_transaction)
            }
            TopUpViewModel.Message.TransactionSuccessful -> {
                showToast(R.string.payment_topup_success)
                // The success toast is shown before the activity finishes.
                supportFinishAfterTransition()
            }
            TopUpViewModel.Message.TransactionFailed -> {
                showToast(R.string.payment_topup_failure)
            }
            TopUpViewModel.Message.UnknownError -> {
                showToast(R.string.section_state_server_title)
            }
            // A state with no message hides any progress bar left by an earlier message.
            null -> {
                showProgress(null)
            }
        }
    }

    private fun updateCategories(categories: List<Category>?, selectedCategory: Category?) {
        // Any change to the list or to the selection rebuilds the whole group.
        if (categories == state.categories && selectedCategory == state.selectedCategory) {
            return
        }

        categoryChoice.apply {
            // The listener is detached so that clearing, rebuilding and checking the group is not
            // sent to the view model as a user pick.
            setOnCheckedChangeListener(null)
            clearCheck()
            removeAllViews()

            val selectedViewId = categories?.run {
                val views = mapIndexed { index, category ->
                    val view = RadioButton(this@TopUpActivity).apply {
                        // Each view id is set to its list index, which is how categoryAt maps a
                        // checked id back to a category.
                        id = index
                        setText(category.nameRes)
                        setTextAppearance(this@TopUpActivity, R.style.MenuItemTitle)
                        setVerticalPadding(verticalPadding)
                    }

                    (if (category == selectedCategory) index else null) to view
                }
                // Each pair holds the index only for the category equal to the selected one;
                // findLast returns that index, or null when nothing matches or the list is null.
                val selectedViewId = views.findLast { it.first != null }?.first
                views.map { it.second }.forEach {
                    val layoutParams = LinearLayout.LayoutParams(
                            RadioGroup.LayoutParams.MATCH_PARENT,
                            RadioGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        marginStart = MetricsHelper.dpToPxRound(16f)
                    }
                    addView(it, layoutParams)
                }

                selectedViewId
            }

            // With no categories or no match nothing is checked, and the group stays cleared.
            selectedViewId?.let { check(it) }
        }.also { categoryChoice.setOnCheckedChangeListener(categoryListener) }
    }

    private fun updateMethods(methods: List<Method>?, selectedMethod: Method?) {
        val methodsSame = methods == state.methods
        val selectedMethodSame = selectedMethod == state.selectedMethod

        if (methodsSame && selectedMethodSame) {
            return
        }

        // The buttons are rebuilt only when the list changes; a change of selection alone reuses
        // the existing buttons.
        if (!methodsSame) {
            methodChoice.apply {
                setOnCheckedChangeListener(null)
                clearCheck()
                removeAllViews()

                methods?.run {
                    mapIndexed { index, method ->
                        RadioButton(this@TopUpActivity).apply {
                            // Ids are list indices, as in updateCategories, so methodAt can map
                            // them back.
                            id = index
                            text = method.name
                            setTextAppearance(this@TopUpActivity, R.style.MenuItemTitle)
                            setVerticalPadding(verticalPadding)
                        }
                    }.forEach {
                        val layoutParams = LinearLayout.LayoutParams(
                                RadioGroup.LayoutParams.MATCH_PARENT,
                                RadioGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            marginStart = MetricsHelper.dpToPxRound(16f)
                        }
                        methodChoice.addView(it, layoutParams)
                    }
                }
            }
        }

        // Detached again because check() below also fires the listener.
        methodChoice.setOnCheckedChangeListener(null)

        // indexOf returns -1 when the selected method is null or not in the list, and check(-1)
        // clears the group. It is null only when the list itself is null.
        val selectedMethodIndex = methods?.run { indexOf(selectedMethod) }

        if (selectedMethodIndex != null) {
            methodChoice.check(selectedMethodIndex)
        }

        methodChoice.setOnCheckedChangeListener(methodListener)

        // With zero or one method there is nothing to choose, so the group is hidden; for example,
        // two methods make it visible.
        val visibility = if ((methods?.size ?: 0) <= 1) {
            View.GONE
        } else {
            View.VISIBLE
        }

        methodChoice.visibility = visibility
    }

    private fun updateRememberCard(shouldShow: Boolean, checked: Boolean) {
        val visibility = if (shouldShow) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Visibility is set on every render, unlike the switch state below, which changes only
        // when the value differs from the last state.
        rememberCardContainer.visibility = visibility

        if (checked != state.rememberCard) {
            rememberCardSwitch.apply {
                // Detached so that setting the switch from state is not sent back through
                // rememberCard.
                setOnCheckedChangeListener(null)
                isChecked = checked

            }.also { it.setOnCheckedChangeListener(rememberCardListener) }
        }
    }

    private fun updateCountries(countries: List<Country>?, selectedCountry: Country?) {
        if (countries == state.countries && selectedCountry == state.selectedCountry) {
            return
        }

        countryChoice.onItemSelectedListener = null
        // The adapter is refilled in place: cleared, filled with the new list if any, then told
        // its data changed.
        countryAdapter.clear()

        if (countries != null) {
            countryAdapter.addAll(countries)
        }

        countryAdapter.notifyDataSetChanged()

        // Stays null when either value is null; a country missing from the list gives -1 from
        // indexOf.
        val selectedCountryIndex = if (selectedCountry != null && countries != null) {
            countries.indexOf(selectedCountry)
        } else {
            null
        }

        if (selectedCountryIndex != null) {
            countryChoice.setSelection(selectedCountryIndex)
        }

        // Reattached after the pending layout, which applies the new items and selection.
        countryChoice.post { countryChoice.onItemSelectedListener = countryListener }

        // The spinner and its description are hidden when there is at most one country, as with
        // methods.
        val visibility = if ((countries?.size ?: 0) <= 1) {
            View.GONE
        } else {
            View.VISIBLE
        }

        countryContainer.visibility = visibility
        countryDescription.visibility = visibility
    }

    private fun updateAmounts(amounts: List<Amount>?, selectedAmount: Amount?) {
        if (amounts == state.amounts && selectedAmount == state.selectedAmount) {
            return
        }

        // The adapter gets both the list and the selection, so it can mark the selected amount
        // itself.
        amountAdapter.setAmounts(amounts, selectedAmount)

        // Unlike methods and countries, a single amount is still shown; only a null or empty list
        // hides the label and the grid.
        val visibility = if (amounts.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        amountLabel.visibility = visibility
        amountView.visibility = visibility
    }
}
