/*
 * Shows an outdated-app screen that can send the user to the Play Store listing. open passes a
 * nullable forced flag and an internet flag as extras, and a forced launch clears the task so this
 * screen becomes its only activity. onCreate reads both flags back, stores forced for back
 * handling, and picks the message and which buttons appear. Without internet the store button is
 * hidden and the ignore button shown; with internet the ignore button appears only when forced is
 * false. The restart button is always hidden.
 */
package lv.zentabex.app

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import lv.zentabex.app.databinding.ActivityUpdateBinding

class UpdateActivity : BaseActivity() {
    /**
     * Stays null when the extra is absent; only true blocks the back button.
     */
    private var forced: Boolean? = null

    @Suppress("SameParameterValue")
    private fun onOpenGooglePlayClick(activity: UpdateActivity, v: View) {
        activity.openPlayStore()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onIgnoreClick(activity: UpdateActivity, v: View) {
        activity.finish()
    }

    private fun openPlayStore() {
        try {
            // The market scheme needs a store app; if none handles it, ActivityNotFoundException
            // triggers the web listing instead.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${packageName}")
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")
                )
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back is ignored only when forced is exactly true; null or false lets the user leave.
        if (this.forced == true) {
            // nothing to do
        } else {
            super.onBackPressed()
        }
    }

    @Suppress("RedundantNullableReturnType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = ActivityUpdateBinding.inflate(layoutInflater)
        setContentView(view.root)

        val forced: Boolean? =
            if (intent.hasExtra("EXTRA_IS_FORCED")) {
                intent.getBooleanExtra("EXTRA_IS_FORCED", true)
            } else {
                null
            }
        this.forced = forced
        // A missing extra is treated as having internet.
        val hasInternet = intent.getBooleanExtra("EXTRA_HAS_INTERNET", true)

        @Suppress("UNUSED_ANONYMOUS_PARAMETER")
        val activity = this
        view.openGooglePlayButton.setOnClickListener { v ->
            onOpenGooglePlayClick(
                activity,
                v
            )
        }
        view.ignoreButton.setOnClickListener { v ->
            onIgnoreClick(
                activity,
                v
            )
        }
        view.descriptionText.text =
            if (hasInternet) {
                getString(R.string.your_app_is_outdated)
            } else {
                "You have no internet. Please, reconnect and restart the app."
            }
        view.openGooglePlayButton.visibility = if (hasInternet) View.VISIBLE else View.GONE
        view.restartButton.visibility = View.GONE
        // Hidden only when forced is true or null and internet is present; with forced null and no
        // internet the button shows, so a forced user offline can still close the screen.
        view.ignoreButton.visibility = if (forced != false && hasInternet) View.GONE else View.VISIBLE
    }

    companion object {
        fun open(context: Context, isForced: Boolean?, hasInternet: Boolean) {
            val intent = Intent(context, UpdateActivity::class.java)
            intent.putExtra("EXTRA_IS_FORCED", isForced)
            intent.putExtra("EXTRA_HAS_INTERNET", hasInternet)
            if (isForced == true) {
                // Clearing the task removes the app's other activities, so closing this screen
                // does not return to outdated content.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }
}
