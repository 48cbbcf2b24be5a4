/*
 * Names the four movie lists; each constant's name travels as an intent extra.
 */
package lv.zentabex.app.sections.cinema.section

enum class MoviesSection {
	FRIEND_RECOMMEND,
	CURRENTLY_PLAYING,
	RECOMMENDED,
	UPCOMING
}
