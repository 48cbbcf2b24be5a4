package lv.zentabex.app.utils.text.clickable

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import kotlin.jvm.JvmStatic
import lv.zentabex.api.kino.struct.Movie
import lv.zentabex.app.sections.cinema.movie.MovieProfile

/**
 * A movie's title that opens the movie's profile.
 */
class ClickableMovie(private val movie: Movie) : Clickable() {

    override fun onClick(context: Context) {
        MovieProfile.Builder(context)
                .movieId(movie.id)
                .open()
    }

    companion object {
        @JvmStatic
        fun wrap(movie: Movie): SpannableStringBuilder {
            return SpannableStringBuilder(movie.title).apply {
                setSpan(ClickableMovie(movie), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
