/*
 * Hosts the movie picker screen: on creation it builds a full-screen frame container in code and
 * adds a MoviePickerFragment to it, unless the fragment manager already holds one there, as it
 * does after the activity is recreated.
 */
package lv.zentabex.app.sections.common.picker.movie

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.picker.base.BasePickerActivity
import lv.zentabex.app.utils.ActivityBuilder
import lv.zentabex.app.utils.ActivityUtils
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.matchParent

/**
 * Activity for picking movies.
 */
class MoviePickerActivity : BasePickerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        frameLayout {
            // The container needs this fixed id so the fragment manager can find and restore the
            // fragment placed in it.
            id = R.id.fragment_content
            layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
        }

        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_content)

        // Without this check a recreated activity would add a second picker fragment on top of the
        // restored one.
        if (fragment !is MoviePickerFragment) {
            val moviePickerFragment = MoviePickerFragment.Builder().build()
            ActivityUtils.addFragmentToActivity(
                supportFragmentManager,
                moviePickerFragment,
                R.id.fragment_content
            )
        }

    }

    companion object {

        @JvmStatic
        fun Builder(context: Context): _Builder {
            return _Builder(context)
        }

        class _Builder(context: Context) : ActivityBuilder(context, MoviePickerActivity::class.java) {

            /**
             * The screen needs no extras, so any builder is valid.
             */
            override fun isValid() = true
        }

    }

}
