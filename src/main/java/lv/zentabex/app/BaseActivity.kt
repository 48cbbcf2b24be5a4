package lv.zentabex.app

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.evernote.android.state.StateSaver
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.IOException
import java.util.Locale
import lv.zentabex.api.android.DeleteKey
import lv.zentabex.api.mobile.CheckVersion
import lv.zentabex.api.users.Logout
import lv.zentabex.app.data.local.database.deleteAll
import lv.zentabex.app.data.remote.api.RequestReference
import lv.zentabex.app.data.remote.api.rx.ApiSingle
import lv.zentabex.app.gcm.MyFirebaseInstanceIDService
import lv.zentabex.app.sections.login.LoginActivity
import lv.zentabex.app.services.RealtimeService
import lv.zentabex.app.utils.CacheType
import lv.zentabex.app.utils.LanguageContextWrapper
import lv.zentabex.app.utils.NotificationUtil
import lv.zentabex.app.utils.Storage
import lv.zentabex.app.utils.extensions.NavigationBarTheme
import lv.zentabex.app.utils.extensions.setNavigationBarTheme
import lv.zentabex.app.utils.modules.ShortcutModule
import me.leolin.shortcutbadger.ShortcutBadger
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.runOnUiThread

abstract class BaseActivity : AppCompatActivity() {

    var requestReference = RequestReference()

    open val navigationBarTheme: NavigationBarTheme
        get() = NavigationBarTheme.LIGHT

    var versionCheckDisposable: Disposable? = null

    private fun checkVersion() {
        val checkVersion = CheckVersion()
        checkVersion.appVersion = "5.16.25"
        checkVersion.appBuild = App.VERSION_CODE
        checkVersion.brand = Build.BRAND
        checkVersion.device = Build.DEVICE
        checkVersion.locale = "${Locale.getDefault().country}-${Locale.getDefault().language}"
        checkVersion.model = Build.MODEL
        checkVersion.osVersion = Build.VERSION.RELEASE
        checkVersion.sdkVersion = Build.VERSION.SDK_INT
        checkVersion.product = Build.PRODUCT

        // A version error is ignored. The disposable is kept so onDestroy can cancel a pending
        // check.
        ApiSingle(checkVersion).subscribe({
            if (it.hasUpdate) {
                UpdateActivity.open(this, it.forceUpdate, true)
            }
        }, {
            // Ignored version error
        }).let { versionCheckDisposable = it }
    }

    override fun attachBaseContext(newBase: Context) {
        // The language wrapper must be attached first. Its configuration is then applied as an
        // override so resources load in the chosen language.
        val context = LanguageContextWrapper.wrap(newBase)
        super.attachBaseContext(context)
        applyOverrideConfiguration(context.resources.configuration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only MainActivity checks for updates, so the check does not repeat for every screen.
        if (this is MainActivity) {
            checkVersion()
        }

        setNavigationBarTheme(navigationBarTheme)
        // 0xFFF9F9FA is an opaque ARGB colour. It is a Long literal because it exceeds
        // Int.MAX_VALUE, so toInt() turns it into the negative Int the API expects.
        setTaskDescription(android.app.ActivityManager.TaskDescription(getString(R.string.app_name), BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher), 0xFFF9F9FA.toInt()))

        // State is restored after super.onCreate, once the activity is set up.
        StateSaver.restoreInstanceState(this, savedInstanceState)
    }

    override fun onDestroy() {
        Glide.get(applicationContext).clearMemory()
        versionCheckDisposable?.dispose()
        versionCheckDisposable = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Pending requests are cancelled whenever the activity leaves the foreground.
        requestReference.cancel()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        StateSaver.saveInstanceState(this, outState)
    }

    companion object {

        @JvmStatic
        fun logout(applicationContext: Context, authError: Boolean) {
            MyFirebaseInstanceIDService.getToken(false) { performLogout(applicationContext, authError, it!!) }
        }

        private fun performLogout(applicationContext: Context, authError: Boolean, it: String) {
            val del = DeleteKey()
            del.key = it
            MyFirebaseInstanceIDService.deleteToken()
            App.instance.onLogout()
            var logout: Logout? = null
            // With authError, neither Logout nor DeleteKey is sent, but local cleanup below still
            // runs.
            if (!authError) {
                logout = Logout()
                logout!!.uid = App.instance.userId_
                // The push token is sent for deletion together with Logout only when it is
                // non-empty.
                if (!del.key.isNullOrEmpty())
                    App.instance.call(del, logout)
                else
                    App.instance.call(logout)
            }
            RealtimeService.stop(applicationContext)
            NotificationUtil.clearAll(applicationContext)
            ShortcutBadger.applyCount(applicationContext, 0)
            ShortcutModule.from(applicationContext).remove()
            // Local data is wiped only while an API key is set. A repeat call finds it null and
            // skips the wipe.
            if (App.API_KEY != null) {
                App.API_KEY = null
                App.USER_GROUPS.clear()
                WorkManager.getInstance(App.instance.applicationContext).cancelAllWork()

                applicationContext.cacheDir.deleteRecursively()

                // Everything in the files directory except the Lottie cache folder
                val inaccessibleFiles = applicationContext.filesDir.listFiles()!!.filterTo(ArrayList<File>()) { file ->
                    val instance: Context = App.instance
                    val path = CacheType.LOTTIE.path
                    val lottieFolder = File(instance.filesDir.absolutePath + "/" + path)
                    // Each pass of the filter creates the Lottie folder if it is missing. If mkdir
                    // fails, an IOException leaves logout.
                    if (!lottieFolder.exists() && !lottieFolder.mkdir()) {
                        throw IOException("Couldn't make " + path + " directory at " + instance.filesDir.absolutePath)
                    }
                    file != lottieFolder
                }

                for (file in inaccessibleFiles) {
                    file.deleteRecursively()
                }

                val db = applicationContext.databaseList()
                var dbName: String? = null
                for (name in db) {
                    // Only the database named "zentabex-db" is deleted, and only if it exists.
                    if (name == "zentabex-db") {
                        dbName = name
                        break
                    }
                }
                if (dbName != null)
                    applicationContext.deleteDatabase(dbName)

                Storage.clear(applicationContext)

                // Database rows are deleted off the main thread. The login screen opens only
                // afterwards, on the UI thread. Prior activities finish only when the context is
                // an AppCompatActivity.
                doAsync {
                    val db = App.instance.appDatabase
                    db.deleteAll()
                    applicationContext.runOnUiThread {
                        if (applicationContext is AppCompatActivity) {
                            applicationContext.finishAffinity()
                        }
                        LoginActivity.open(applicationContext)
                    }
                }
            }

        }
    }

}
