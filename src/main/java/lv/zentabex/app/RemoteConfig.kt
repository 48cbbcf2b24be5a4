/*
 * Wraps Firebase Remote Config: init sets a one-hour minimum fetch interval and XML defaults,
 * starts a fetch and activates the result when the fetch completes. Every getter first checks that
 * init has run and then reads the shared instance, so until activation finishes it sees the
 * defaults or earlier activated values.
 */
package lv.zentabex.app

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

object RemoteConfig {
    private var initialized = false

    @JvmStatic
    fun init() {
        val cacheExpirationSeconds = 3600L
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        firebaseRemoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(cacheExpirationSeconds)
                .build()
        )
        firebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_remote_config_defaults)
        // The completion listener activates whether the fetch succeeded or failed, since the task
        // result is not checked.
        firebaseRemoteConfig.fetch(cacheExpirationSeconds).addOnCompleteListener { task ->
            this.activateOnFetch(firebaseRemoteConfig, task)
        }

        // The flag is set before the fetch completes, so getters may run while values are still
        // defaults.
        this.initialized = true
    }

    private fun activateOnFetch(
        firebaseRemoteConfig: FirebaseRemoteConfig,
        task: Task<Void>
    ) {
        firebaseRemoteConfig.activate()
    }

    private fun getRemoteConfig(): FirebaseRemoteConfig {
        if (!this.initialized) {
            throw RuntimeException("Remote Config must be initialized before usage")
        }

        return FirebaseRemoteConfig.getInstance()
    }

    private fun getStringArray(forKey: String): Array<String> {
        val value = this.getRemoteConfig().getString(forKey)
        // The stored string must be a JSON array of strings for Gson to parse it.
        return Gson().fromJson(value, Array<String>::class.java)
    }

    @JvmStatic
    fun appUrlIdExclusions(): Set<String> {
        return this.getStringArray("app_url_id_exclusions").toSet()
    }

    @JvmStatic
    fun topUpAmountIndex(): Int {
        val number = this.getRemoteConfig().getLong("wallet_default_amount_number")
        // The config holds a one-based number; a value of 3 becomes index 2, and 0 would give -1.
        return (number - 1).toInt()
    }

    @JvmStatic
    fun useMobileAdManagementLink(): Boolean {
        return this.getRemoteConfig().getBoolean("ads_why_use_mobile_ad_settings_link")
    }
}
