/*
 * Hosts one fragment whose class arrives as a serializable intent extra, creating it reflectively
 * with its no-argument constructor and giving it the whole extras bundle as arguments. Callers
 * fill the intent through FragmentActivityBuilder, which needs only the class extra to be valid,
 * while getNotificationLaunchIntent puts the same key into an intent aimed at
 * NotificationResultActivity. On creation the activity may first refresh app data, then shows the
 * fragment unless it is restoring state; a new intent replaces the shown fragment. Activity
 * results and back presses are handed to whatever fragment sits in R.id.fragment_content.
 */
package lv.zentabex.app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import lv.zentabex.app.sections.settings.DeleteProfile
import lv.zentabex.app.utils.ActivityBuilder
import lv.zentabex.app.utils.ActivityUtils
import timber.log.Timber

open class FragmentActivity : SimpleActivity() {
    companion object {
        private const val TITLE_KEY = "title"
        private const val FRAGMENT_CLASS_KEY = "fragment_class"
        private const val RELOAD_DATA_KEY = "reload_data"

        @JvmStatic
        fun Builder(context: Context) = FragmentActivityBuilder(context)

        fun getNotificationLaunchIntent(
            context: Context,
            fragmentClass: Class<*>,
            args: Bundle = Bundle()
        ): Intent {
            // The given bundle is changed in place, so a caller-supplied bundle keeps the class
            // entry afterwards.
            args.putSerializable(FRAGMENT_CLASS_KEY, fragmentClass)

            val intent = Intent(context, NotificationResultActivity::class.java)
            intent.putExtras(args)
            return intent
        }

        open class FragmentActivityBuilder(context: Context) :
            ActivityBuilder(context, FragmentActivity::class.java) {

            fun title(title: String) = this.apply {
                intent.putExtra(TITLE_KEY, title)
            }

            fun fragmentClass(fragmentClass: Class<*>) = this.apply {
                intent.putExtra(FRAGMENT_CLASS_KEY, fragmentClass)
            }

            fun reloadData(reloadData: Boolean) = this.apply {
                intent.putExtra(RELOAD_DATA_KEY, reloadData)
            }

            fun extras(extras: Bundle) = this.apply {
                intent.putExtras(extras)
            }

            /**
             * Title and reload flag are optional; without the fragment class the activity could
             * not build anything.
             */
            override fun isValid() = intent.hasExtra(FRAGMENT_CLASS_KEY)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The reload flag defaults to true, so data is refreshed on every launch unless
        // reloadData(false) was set.
        if (intent == null || intent.getBooleanExtra(RELOAD_DATA_KEY, true)) {
            App.getInstance().sendDeviceInfo()
            App.getInstance().getUserProfiles()
            App.getInstance().getUserGroups()
        }
        // On restore the fragment manager re-creates the previous fragment itself, so building
        // another one here would replace it needlessly.
        if (savedInstanceState == null) {
            showFragmentFromIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        showFragmentFromIntent(intent)
    }


    private fun showFragmentFromIntent(intent: Intent) {
        try {
            @Suppress("UNCHECKED_CAST")
            val fragmentClass =
                intent.getSerializableExtra(FRAGMENT_CLASS_KEY) as Class<Fragment>
            // A missing class extra fails the cast, and a class without a public no-argument
            // constructor throws here; both land in the catch, which logs and closes the activity.
            val fragment = fragmentClass.getConstructor().newInstance()
            // The fragment receives every extra, including the title, class and reload keys, not
            // only its own arguments.
            fragment.arguments = intent.extras

            ActivityUtils.replaceFragmentInActivity(supportFragmentManager, fragment, R.id.fragment_content)
        } catch (e: Exception) {
            Timber.e(e)
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.findFragmentById(R.id.fragment_content)?.onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_content)
        // The press is swallowed only when the fragment is a DeleteProfile and its own handler
        // returns true; otherwise normal back handling runs.
        if (fragment is DeleteProfile && fragment.onBackPressed()) {
            // nothing to do
        } else {
            super.onBackPressed()
        }
    }
}
