/*
 * Drives a wallet top-up screen. It loads purchase options from the repository and indexes the
 * enabled methods by category, then their currencies, then their amounts. It picks defaults and
 * publishes an immutable State through a BehaviorSubject for the view to observe. User selections
 * replace the state by copying it, but only calls that go through setState emit it. Continue
 * starts a transaction and sends its URL as a message; after the payment form completes, the model
 * asks the repository to complete the transaction and reports success or failure. Subscriptions
 * follow the host lifecycle: onResume either reloads options or finishes a pending transaction,
 * and onPause clears them.
 */
package lv.zentabex.app.sections.payment

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import lv.zentabex.api.services.struct.PurchaseOptions
import lv.zentabex.app.RemoteConfig
import lv.zentabex.app.analytics.external.Analytics
import lv.zentabex.app.sections.common.base.functional.CompositeSubscriber
import lv.zentabex.app.sections.payment.data.PaymentRepository
import lv.zentabex.app.sections.payment.models.Amount
import lv.zentabex.app.sections.payment.models.Category
import lv.zentabex.app.sections.payment.models.Country
import lv.zentabex.app.sections.payment.models.Currency
import lv.zentabex.app.sections.payment.models.Method
import lv.zentabex.app.sections.payment.models.PaymentInfo
import lv.zentabex.app.sections.payment.models.Transaction

import timber.log.Timber

class TopUpViewModel(
        lifecycle: Lifecycle,
        private val repository: PaymentRepository
) : ViewModel(), DefaultLifecycleObserver, CompositeSubscriber {

    /**
     * Passes the same lifecycle and repository to every model it creates; the unchecked cast holds
     * only when modelClass is TopUpViewModel.
     */
    class Factory(
            private val lifecycle: Lifecycle,
            private val repository: PaymentRepository
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return TopUpViewModel(lifecycle, repository) as T
        }
    }

    /**
     * Lists stay null until options load, or when no entry exists for the current selection;
     * message carries one-off events for the view.
     */
    data class State(
            val categories: List<Category>? = null,
            val selectedCategory: Category? = null,
            val methods: List<Method>? = null,
            val selectedMethod: Method? = null,
            val currencies: List<Currency>? = null,
            val selectedCurrency: Currency? = null,
            val amounts: List<Amount>? = null,
            val selectedAmount: Amount? = null,
            val countries: List<Country>? = null,
            val selectedCountry: Country? = null,
            val rememberCard: Boolean = false,
            val showRememberCard: Boolean = false,
            val message: Message? = null
    )

    sealed class Message {
        data class TransactionStarted(val url: String) : Message()
        object TransactionSuccessful : Message()
        object TransactionFailed : Message()
        object WaitingForTransaction : Message()
        object NoMethodSelected : Message()
        object StartingTransaction : Message()
        object UnknownError : Message()
    }

    companion object {
        // Card always sorts first, PayPal always last, bank in between
        private val categoryComparator = Comparator<Category> { left, right ->
            when (left) {
                Category.Card -> -1
                // The when on left has no else branch, so it must cover every Category; a new
                // category needs a branch here before this compiles.
                Category.Bank -> when (right) {
                    Category.Card -> 1
                    Category.Bank -> 0
                    else -> -1
                }
                Category.PayPal -> 1
            }
        }
    }

    /**
     * A BehaviorSubject replays the latest State, so a view that subscribes after loading still
     * receives the current selection.
     */
    private val stateSubject = BehaviorSubject.create<State>()
    private val compositeDisposable = CompositeDisposable()
    override fun getCompositeDisposable() = compositeDisposable

    private val categories = mutableListOf<Category>()
    /**
     * Methods keyed by category id, currencies keyed by method id, and amounts nested by method id
     * and then currency key as it appears in the options.
     */
    private val methodsByCategory = mutableMapOf<Int?, MutableList<Method>>()
    private val currenciesByMethod = mutableMapOf<String?, MutableList<Currency>>()
    private val amountsByMethod = mutableMapOf<String?, MutableMap<String?, MutableList<Amount>?>>()
    private val countries = mutableListOf<Country>()

    /**
     * The state field can run ahead of the subject: selectAmount, selectCountry and rememberCard
     * change it without emitting, and the next setState carries those changes along.
     */
    private var state = State()
    private var category: Category? = null
    private var method: Method? = null
    private var currency: Currency? = null
    private var amount: Amount? = null
    private var country: Country? = null

    private var savedCard: Boolean = false
    private var cardSelected: Boolean = false

    private fun setState(newState: State) {
        state = newState
        stateSubject.onNext(newState)
    }

    private fun load() {
        subscribe(repository.getPurchaseOptions()) {
            applyOptions(it)
        }
    }

    /**
     * Returns null when the method, its id or the currency's id is missing; otherwise it looks
     * amounts up by method id and then currency.id().
     */
    private fun findAmounts(method: Method?, currency: Currency?): MutableList<Amount>? {
        if (method == null) return null
        val methodId = method.id ?: return null
        val currencyId = currency?.id() ?: return null
        return amountsByMethod[methodId]?.get(currencyId)
    }

    private fun findCurrencies(method: Method?): MutableList<Currency>? {
        val methodId = method?.id ?: return null
        return currenciesByMethod[methodId]
    }

    private fun findMethods(category: Category?): MutableList<Method>? {
        if (category == null) return null
        return methodsByCategory[category.id()]
    }

    private fun isCardSelected(): Boolean {
        return category == Category.Card
    }

    /**
     * Resets every index and selection first, so a reload on each resume replaces earlier options
     * instead of appending to them.
     */
    private fun applyOptions(options: PurchaseOptions) {

        categories.clear()
        category = null
        methodsByCategory.clear()
        method = null
        currenciesByMethod.clear()
        currency = null
        amountsByMethod.clear()
        amount = null
        countries.clear()
        country = null
        savedCard = false
        cardSelected = false
        bankMethod = null

        // Only entries whose disabled flag equals false are kept; any other value skips the method
        // entirely.
        options.methods.values.filter { it.disabled == false }.forEach {
            val method = Method(it.type, it.name)
            val cat = Category.forMethod(method)
            if (!categories.contains(cat)) {
                categories.add(cat)
            }
            methodsByCategory.getOrPut(cat.id()) { mutableListOf() }.add(method)
            val currencyKeys = it.currencies
            // Keys that Currency.forKey cannot resolve are dropped from the currency list.
            val currenciesList = currencyKeys.mapNotNull { key ->
                Currency.forKey(key)
            }
            currenciesByMethod.getOrPut(method.id) { mutableListOf() }.addAll(currenciesList)
            // An unresolvable key still creates an empty amount list under that key, because
            // getOrPut runs before the forKey check.
            currencyKeys.forEach { key ->
                it.amounts[key]?.amounts?.let { amts ->
                    amts.forEach { amt ->
                        val amountList = amountsByMethod.getOrPut(method.id) {
                            mutableMapOf()
                        }.getOrPut(key) {
                            mutableListOf()
                        }
                        Currency.forKey(key)?.let { keyCurrency ->
                            amountList?.add(Amount(keyCurrency, amt))
                        }
                    }
                }

            }
        }
        // Sorting happens after collection, so the first category, and with it the default method,
        // follows the comparator's order.
        categories.sortWith(categoryComparator)

        options.userCountries?.forEach { countries.add(Country(it.value, it.caption)) }

        category = categories.firstOrNull()
        method = findMethods(category)?.firstOrNull()
        currency = findCurrencies(method)?.firstOrNull()
        country = countries.firstOrNull()
        // Out-of-range indexes fall back to the first amount: with three amounts, index 1 picks
        // the second, while index 5 gives null from getOrNull and picks the first.
        val amountIndex = RemoteConfig.topUpAmountIndex()
        val methodAmountsList = findAmounts(method, currency)
        amount = methodAmountsList?.getOrNull(amountIndex) ?: methodAmountsList?.firstOrNull()
        savedCard = options.savedCard
        // Controls showRememberCard, so the remember-card option is shown only when the default
        // category is Card.
        cardSelected = isCardSelected()

        setState(state.copy(
            categories = categories,
            selectedCategory = category,
            methods = findMethods(category),
            selectedMethod = method,
            currencies = findCurrencies(method),
            selectedCurrency = currency,
            amounts = findAmounts(method, currency),
            selectedAmount = amount,
            countries = countries,
            selectedCountry = country,
            rememberCard = savedCard,
            showRememberCard = cardSelected,
            message = null
        ))

    }

    // Last method picked in the bank category, restored when switching back to it
    private var bankMethod: Method? = null

    /**
     * Card selects its first method, Bank restores the last bank method (null until one was
     * picked), and PayPal selects none. The state is assigned without emitting, and selectMethod
     * then emits the combined change.
     */
    fun selectCategory(category: Category) {
        val methods = findMethods(category)
        val method = when (category) {
            Category.Card -> methods?.firstOrNull()
            Category.Bank -> bankMethod
            Category.PayPal -> null
        }
        state = state.copy(
                selectedCategory = category,
                methods = methods,
                selectedMethod = method,
                showRememberCard = category == Category.Card
        )
        // This must run after the state update above, because selectMethod reads selectedCategory
        // to decide whether to remember the method as bankMethod.
        selectMethod(method)
    }

    /**
     * Changing the method resets currency and amount to the first entries available for the new
     * method, or to null when it has none.
     */
    fun selectMethod(method: Method?) {
        val currencies = findCurrencies(method)
        val currency = currencies?.firstOrNull()
        val amounts = findAmounts(method, currency)
        val amount = amounts?.firstOrNull()
        val newState = state.copy(
                selectedMethod = method,
                currencies = currencies,
                selectedCurrency = currency,
                amounts = amounts,
                selectedAmount = amount
        )
        if (state.selectedCategory == Category.Bank) {
            bankMethod = method
        }
        setState(newState)
    }

    /**
     * These setters don't emit; the new value reaches observers with the next setState.
     */
    fun selectAmount(amount: Amount) {
        state = state.copy(selectedAmount = amount)
    }

    fun selectCountry(country: Country) {
        state = state.copy(selectedCountry = country)
    }

    fun rememberCard(checked: Boolean) {
        state = state.copy(rememberCard = checked)
    }

    /**
     * Checks run in order: a missing method gives NoMethodSelected, and a missing amount or
     * country gives UnknownError. StartingTransaction is emitted before the request is sent.
     */
    fun continueClicked() {
        if (state.selectedMethod == null) {
            setState(state.copy(message = Message.NoMethodSelected))
            return
        }
        if (state.selectedAmount == null || state.selectedCountry == null) {
            setState(state.copy(message = Message.UnknownError))
            return
        }
        setState(state.copy(message = Message.StartingTransaction))
        // Amount and country are checked above, so they are set here.
        val paymentInfo = PaymentInfo(
                state.selectedAmount!!,
                state.selectedCountry!!,
                state.selectedMethod!!,
                state.rememberCard
        )
        subscribe(repository.startTransaction(paymentInfo)) {
            onTransactionStarted(it)
        }
    }

    /**
     * Holds the started transaction until completion delivers a result or an error clears it.
     */
    private var transaction: Transaction? = null

    private fun onTransactionStarted(transaction: Transaction) {
        this.transaction = transaction
        setState(state.copy(message = Message.TransactionStarted(transaction.url)))
    }

    /**
     * Requires a started transaction; the !! throws if none is held. The doOnNext and doOnError
     * hooks clear it before the result or error handler runs.
     */
    private fun completeTransaction() {
        val transactionCompleter = repository.completeTransaction(transaction!!)
        subscribe(transactionCompleter.doOnNext { clearTransactionOnNext(it) }.doOnError { clearTransactionOnError(it) }) {
            onTransactionResult(it)
        }
    }

    private fun clearTransactionOnNext(transaction: Transaction) {
        this.transaction = null
    }

    private fun clearTransactionOnError(throwable: Throwable) {
        this.transaction = null
    }

    /**
     * Analytics are logged only for successful results, and rely on the selected amount and method
     * still being set.
     */
    private fun onTransactionResult(transaction: Transaction) {
        val end = if (transaction.ok) {
            Analytics.logWalletTopup(transaction.id, state.selectedAmount!!, state.selectedMethod!!)
            Message.TransactionSuccessful
        } else {
            Message.TransactionFailed
        }
        setState(state.copy(message = end))
    }

    /**
     * Every subscription error is logged, recorded to Crashlytics, drops any pending transaction
     * and is shown as UnknownError.
     */
    override fun <T : Throwable> doOnError(error: T) {
        Timber.d(error)
        FirebaseCrashlytics.getInstance().recordException(error)
        this.transaction = null
        setState(state.copy(message = Message.UnknownError))
    }

    /**
     * Hands out a derived stream, so callers can observe states but cannot push their own into the
     * subject.
     */
    fun getState(): Observable<State> {
        return stateSubject.toFlowable(BackpressureStrategy.LATEST).toObservable()
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    /**
     * When the state is WaitingForTransaction, resuming finishes the pending transaction; any
     * other resume reloads the options and resets all selections.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (state.message == Message.WaitingForTransaction) {
            completeTransaction()
        } else {
            load()
        }
    }

    /**
     * Disposes in-flight requests on pause, so results that arrive after that are not delivered.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        compositeDisposable.clear()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    /**
     * WaitingForTransaction is set first, so if the screen pauses before completion finishes, the
     * next onResume retries completion instead of reloading the options.
     */
    fun paymentFormCompleted() {
        setState(state.copy(message = Message.WaitingForTransaction))
        completeTransaction()
    }

    // Registered last so that lifecycle callbacks only see fully initialized state
    init {
        lifecycle.addObserver(this)
    }
}
