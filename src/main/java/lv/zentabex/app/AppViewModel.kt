package lv.zentabex.app

import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import lv.zentabex.api.android.Dump
import lv.zentabex.api.android.Init
import lv.zentabex.api.android.struct.InitRe
import lv.zentabex.app.data.AdvertisementRepository
import lv.zentabex.app.data.BaseRepository
import lv.zentabex.app.data.local.database.AppDatabase
import lv.zentabex.app.data.local.database.deleteAllAsync
import lv.zentabex.app.data.local.database.toJsonAsync
import lv.zentabex.app.data.remote.api.rx.ApiSingle
import lv.zentabex.app.data.user.UserRepository
import lv.zentabex.app.sections.common.base.functional.CompositeSubscriber
import lv.zentabex.app.utils.rx.LifecycleAwareCompositeDisposable
import lv.zentabex.app.utils.rx.silenced
import org.json.JSONArray
import timber.log.Timber

@Suppress("unused")
class AppViewModel(lifecycle: Lifecycle,
                   private val appDatabase: AppDatabase,
                   private val advertisementRepository: AdvertisementRepository,
                   private val userRepository: UserRepository) : DefaultLifecycleObserver, CompositeSubscriber {

    // Must be initialized before the init block, which already subscribes
    private val lifecycleDisposables = LifecycleAwareCompositeDisposable(lifecycle, Lifecycle.Event.ON_STOP)

    init {
        lifecycle.addObserver(this)
        reloadMoreMenuAd()
    }

    /**
     * CompositeSubscriber.subscribe adds to this container, so every subscription here shares
     * lifecycleDisposables.
     */
    override fun getCompositeDisposable(): CompositeDisposable = lifecycleDisposables.subs

    private fun clearDatabase(): Completable {
        return appDatabase.deleteAllAsync()
    }

    private fun applyInitResponse(re: InitRe) {
        // The dump always runs before cleanup, because concatWith subscribes to the clear step
        // only after the dump completes. Dump errors are swallowed, so a failed dump never skips
        // cleanup.
        val updateDatabase = if (re.dump) sendDatabaseDump() else Completable.complete()
        val clearDatabase = if (re.cleanup) clearDatabase() else Completable.complete()

        // The chained work is held by lifecycleDisposables, which is built with ON_STOP, not by
        // the caller.
        lifecycleDisposables.add(updateDatabase.concatWith(clearDatabase).subscribe())
    }

    private fun sendDatabaseDump(): Completable {
        // The database is serialized to a JSON array, sent as one string in a Dump request, and
        // any failure along the way just completes.
        return appDatabase.toJsonAsync()
                .map(JSONArray::toString)
                .flatMap { json -> ApiSingle(Dump().apply { this.json = json }) }
                .toCompletable()
                .onErrorComplete()
    }


    /**
     * Errors from subscribe are ignored here.
     */
    override fun <T : Throwable> doOnError(error: T) = Unit

    fun onAdClosed(adId: Int) {

        subscribe(advertisementRepository.sendAdClosed(adId)
                .compose(silenced()))
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        Timber.d("ON_PAUSE")
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Timber.d("ON_RESUME")
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        Timber.d("ON_START")

    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Timber.d("ON_STOP")
    }

    fun preloadCurrentUser() {
        subscribe(userRepository.getCurrentUser()
                .compose(silenced()))
    }

    fun reloadMoreMenuAd() {
        subscribe(advertisementRepository.getMoreMenuAdvertisement(BaseRepository.Policy.FETCH)
                .compose(silenced()))
    }

    fun sendDeviceInfo() {
        val init = Init()
        // These version values are repeated in BaseActivity.checkVersion and must be kept equal.
        init.appVersion = "5.16.25"
        init.appBuild = App.VERSION_CODE
        init.brand = Build.BRAND
        init.device = Build.DEVICE
        // Country comes before language, so Latvian in Latvia gives "LV-lv". An empty country
        // gives "-lv".
        init.locale = "${Locale.getDefault().country}-${Locale.getDefault().language}"
        init.model = Build.MODEL
        init.osVersion = Build.VERSION.RELEASE
        init.sdkVersion = Build.VERSION.SDK_INT
        init.product = Build.PRODUCT

        // The request runs on the io scheduler, and its response decides whether a dump and a
        // cleanup follow.
        subscribe(ApiSingle(init)
                .toObservable()
                .subscribeOn(Schedulers.io())) {
            applyInitResponse(it)
        }
    }

    fun trackMailAdView(stats: String) {
        advertisementRepository.trackMailAdStats(stats)
    }
}
