package lv.zentabex.app

import android.content.Intent

/**
 * The fragment screen a notification opens. Opened from a notification it is the only screen of
 * its task, so leaving it goes on to the main screen instead of out of the app.
 */
class NotificationResultActivity : FragmentActivity() {

    override fun finish() {
        if (isTaskRoot) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        super.finish()
    }
}
