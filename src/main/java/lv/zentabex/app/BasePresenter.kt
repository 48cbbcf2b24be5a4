package lv.zentabex.app

/**
 * A presenter's only required callbacks are resume and pause.
 */
interface BasePresenter {

    fun onResume()

    fun onPause()
}
