/*
 * Hosts the YouTube video picker: onCreate builds a full-screen container in code and puts a
 * YoutubePickerFragment in it, while the companion Builder gives callers an ActivityBuilder for
 * launching the activity.
 */
package lv.zentabex.app.sections.common.picker.youtube

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.jvm.JvmStatic
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.picker.base.BasePickerActivity
import lv.zentabex.app.utils.ActivityBuilder
import lv.zentabex.app.utils.ActivityUtils

/**
 * Universal activity for picking a youtube video
 */
class YoutubePickerActivity : BasePickerActivity() {

    companion object {

        @JvmStatic
        fun Builder(context: Context): _Builder {
            return _Builder(context)
        }

        class _Builder(context: Context) : ActivityBuilder(context, YoutubePickerActivity::class.java) {

            /**
             * Always reports valid, so launching needs no extras.
             */
            override fun isValid(): Boolean = true

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout (this).apply {
            // The fragment lookup and add below both use this id, so it must stay the same in all
            // three places.
            id = R.id.fragment_content
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        })

        // After a configuration change the fragment manager restores the earlier fragment here, so
        // a new one is built and added only when none is found, which avoids stacking two pickers.
        var fragment = supportFragmentManager.findFragmentById(R.id.fragment_content)
        if (fragment !is YoutubePickerFragment) {
            fragment = YoutubePickerFragment.Builder().build()
            ActivityUtils.addFragmentToActivity(supportFragmentManager, fragment, R.id.fragment_content)
        }
    }

}
