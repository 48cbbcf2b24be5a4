package lv.zentabex.app

/**
 * T is contravariant, so a view of a general presenter fits a specific one.
 */
interface BaseView<in T> {
    fun setPresenter(presenter: T)
}
