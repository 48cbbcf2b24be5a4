/*
 * Binds one movie to a list row showing its poster, title, year with genres, and like and view
 * counts, each count hidden when it is zero or less. A tap opens the movie profile. When an
 * Activity can be found behind the view's context, the profile opens with the poster passed in;
 * otherwise it opens by id alone. getSelects lists the API fields this row reads, so requests
 * feeding these holders must include them.
 */
package lv.zentabex.app.sections.cinema.holders

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import com.bumptech.glide.Glide
import lv.zentabex.api.ApiSelect
import lv.zentabex.api.base.select.ImageSelect
import lv.zentabex.api.kino.select.GenreSelect
import lv.zentabex.api.kino.select.MovieSelect
import lv.zentabex.api.kino.struct.Movie
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListMovieHolderBinding
import lv.zentabex.app.sections.cinema.movie.MovieProfile
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import timber.log.Timber

class MovieHolder(val movie: Movie) : FlexibleHolder {

    /**
     * Holds the binding from the latest displayView call.
     */
    private lateinit var binding: ListMovieHolderBinding

    override fun getLayout(): Int = R.layout.list_movie_holder

    override fun recycle() { }

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        with(ListMovieHolderBinding.bind(rootView)) {
            binding = this

            // Cover
            moviePoster.setAspectRatio(movie.picture.w.toFloat() / movie.picture.h)
            // The poster's aspect ratio comes from the image's own size, so 300 by 450 gives about
            // 0.67. Glide is then asked for that same width and height.
            Glide.with(rootView)
                .load(movie.picture.large)
                .placeholder(R.drawable.kino_cover_bg)
                .override(movie.picture.w, movie.picture.h)
                .into(moviePoster)

            // Title
            movieTitle.text = movie.title

            // Year & genre
            if (movie.year > 0) {
                // Genres are joined with the default comma separator, so year 2019 with Drama and
                // Comedy reads "2019, Drama, Comedy". Without a positive year, only the genre list
                // is shown.
                movieYear.text = "${movie.year}, ${movie.genres.joinToString(transform = { it.nameTranslated })}"
            } else {
                movieYear.text = movie.genres.joinToString(transform = { it.nameTranslated })
            }

            // Movie likes
            if (movie.likes > 0) {
                movieRecommends.visibility = View.VISIBLE
                movieRecommends.text = "${movie.likes}"
            } else {
                movieRecommends.visibility = View.GONE
            }

            // Movie views
            if (movie.views > 0) {
                movieViews.visibility = View.VISIBLE
                movieViews.text = "${movie.views}"
            } else {
                movieViews.visibility = View.GONE
            }

            root.setOnClickListener {
                // Activity is itself a ContextWrapper, so the loop checks for it first and
                // otherwise unwraps baseContext until the chain ends without one.
                var ctx: Context = it.context
                var activity: Activity? = null
                while (ctx is ContextWrapper) {
                    if (ctx is Activity) {
                        activity = ctx
                        break
                    }
                    ctx = ctx.baseContext
                }
                if (activity == null) {
                    // Without an Activity the poster is not passed along, so the error is logged
                    // and the profile opens by movie id alone.
                    Timber.e(IllegalArgumentException("could not get activity"))

                    MovieProfile.Builder(it.context)
                        .movieId(movie.id.toInt())
                        .open()
                } else {
                    MovieProfile.open(
                        activity,
                        moviePoster,
                        movie.id.toInt(),
                        movie.title,
                        movie.picture.large,
                        movie.cover.large
                    )
                }
            }
        }
    }

    companion object {

        /**
         * MovieSelect asks for the movie fields. ImageSelect asks for the large URL and the width
         * and height the poster sizing depends on, and GenreSelect for the translated names joined
         * into the year line.
         */
        @JvmStatic
        fun getSelects(): List<ApiSelect> = listOf(
            MovieSelect()
                .id()
                .cover()
                .picture()
                .title()
                .year()
                .genres()
                .views()
                .likes()
                .views(),
            ImageSelect()
                .large()
                .w()
                .h(),
            GenreSelect()
                .nameTranslated()
        )
    }
}
