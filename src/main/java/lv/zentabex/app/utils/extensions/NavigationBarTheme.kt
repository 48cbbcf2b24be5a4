package lv.zentabex.app.utils.extensions

/**
 * Navigation bar theme variants.
 */
enum class NavigationBarTheme {
    DARK,
    LIGHT
}
