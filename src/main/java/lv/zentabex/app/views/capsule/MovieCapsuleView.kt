/*
 * A fixed-height horizontal capsule that shows one Movie: a cover image loaded with Glide on the
 * left, and a column on the right holding the title with the year in grey, the original title, the
 * genres and the IMDb rating. All child views are built once in init. Each assignment to movie
 * refills them, or clears them when the value is null. A click walks the context chain to find the
 * hosting Activity and opens the movie profile with the cover as a shared image, or falls back to
 * a builder that is given only the id.
 */
package lv.zentabex.app.views.capsule

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import lv.zentabex.api.kino.struct.Movie
import lv.zentabex.app.R
import lv.zentabex.app.sections.cinema.movie.MovieProfile
import lv.zentabex.app.utils.extensions.imageDrawable
import lv.zentabex.app.utils.extensions.toolsText
import lv.zentabex.app.utils.text.CustomTypefaceSpan
import lv.zentabex.app.views.textviews.BaselineGridTextView
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.support.v4.space
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent
import timber.log.Timber

class MovieCapsuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CapsuleView(context, attrs, defStyle) {

    /**
     * Every assignment reruns updateViews, even when the same movie is assigned again. The
     * property initializer does not call this setter, so the lateinit views are never read before
     * init has created them.
     */
    var movie: Movie? = null
        set(value) {
            field = value

            updateViews()
        }

    private val coverImage: ImageView

    /**
     * These are lateinit because they are assigned inside the verticalLayout lambda, which the
     * compiler cannot count as definite initialization. coverImage is assigned directly from the
     * imageView call, so it can be a val.
     */
    private lateinit var titleTextView: BaselineGridTextView
    private lateinit var titleOriginalTextView: BaselineGridTextView
    private lateinit var genresTextView: BaselineGridTextView
    private lateinit var ratingTextView: BaselineGridTextView

    init {
        // The 120dp cover stretches to this 180dp height, and the text column takes the remaining
        // width.
        layoutParams = ViewGroup.LayoutParams(matchParent, dip(180))
        orientation = HORIZONTAL

        // Resolves the theme's selectableItemBackground to a drawable resource id and sets it as
        // the foreground, so touch feedback draws over the cover and text instead of behind them.
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        foreground = ContextCompat.getDrawable(context, outValue.resourceId)

        coverImage = imageView {
            layoutParams = ViewGroup.LayoutParams(dip(120), matchParent)
            backgroundResource = R.drawable.kino_cover_bg
        }

        verticalLayout {
            layoutParams = LinearLayout.LayoutParams(
                matchParent,
                matchParent
            )
            verticalPadding = dip(8)
            horizontalPadding = dip(16)

            // theme = 0 adds no theme wrapper, so each text view uses the layout's own context.
            titleTextView = ankoView({ BaselineGridTextView(it) }, theme = 0) {
                textAppearance = R.style.TextAppearance_Zentabex_Body2
                textColorResource = R.color.black_text
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
                toolsText = "The Avengers - Age of Ultron"
            }.lparams(width = matchParent, height = wrapContent)

            titleOriginalTextView = ankoView({ BaselineGridTextView(it) }, theme = 0) {
                textAppearance = R.style.TextAppearance_Zentabex_Body1
                textColorResource = R.color.black_text
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
                toolsText = "The Avengers - Age of Ultron Tony Stark featuring John Example as a Team Lead"
            }.lparams(width = matchParent, height = wrapContent) {
                topMargin = dip(2)
            }

            // An 8dp gap separates the two title lines from the genre and rating lines.
            space().lparams(wrapContent, dip(8))

            genresTextView = ankoView({ BaselineGridTextView(it) }, theme = 0) {
                textAppearance = R.style.TextAppearance_Zentabex_Body1
                textColorResource = R.color.caption
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
                toolsText = "Action, Thriller, Comedy, Drama, Horror, 18+, Vintage"
            }.lparams(width = matchParent, height = wrapContent)

            ratingTextView = ankoView({ BaselineGridTextView(it) }, theme = 0) {
                textAppearance = R.style.TextAppearance_Zentabex_Body1
                textColorResource = R.color.caption
                maxLines = 1
                toolsText = "IMDB: 9.6 balles"
            }.lparams(width = matchParent, height = wrapContent) {
                topMargin = dip(2)
            }
        }
    }

    private fun updateViews() {
        // The mutable property is copied to a local so the null check smart-casts it for the rest
        // of the method.
        val movie = movie

        // A null movie clears the image, the texts and the click listener so that no stale data or
        // action remains. Visibilities are left as the previous movie set them.
        if (movie == null) {
            coverImage.imageDrawable = null
            titleTextView.text = null
            titleOriginalTextView.text = null
            genresTextView.text = null
            ratingTextView.text = null

            setOnClickListener(null)

            return
        }

        Glide.with(context)
            .load(movie.picture.large)
            .centerCrop()
            .into(coverImage)

        titleTextView.text = getTitle(context, movie)

        // Uses exact, case-sensitive string equality. When the two titles match, the second line
        // is hidden rather than repeating the title.
        if (movie.titleOriginal == movie.title) {
            titleOriginalTextView.visibility = View.GONE
        } else {
            titleOriginalTextView.visibility = View.VISIBLE
            titleOriginalTextView.text = movie.titleOriginal
        }

        // The view is hidden first and shown only when the joined text is non-empty. joinToString
        // uses ", " as the separator, so genres Action and Drama give "Action, Drama", and an
        // empty list gives "", which keeps the view hidden.
        genresTextView.visibility = View.GONE
        movie.genres.joinToString(transform =  { it.nameTranslated }).takeIf { it.isNotEmpty() }?.also {
            genresTextView.visibility = View.VISIBLE
            genresTextView.text = it
        }

        ratingTextView.visibility = View.GONE
        // The rating is shown only when it exists and is above 1. For example, 7.4 is formatted
        // through imdb_rating, while a null value or 0.5 leaves the view hidden.
        movie.imdbRating?.toFloat()?.takeIf { it > 1f }?.also {
            ratingTextView.visibility = View.VISIBLE
            ratingTextView.text = context.getString(R.string.imdb_rating, it)
        }

        // Each update replaces the listener, so a click always opens the movie that is currently
        // bound.
        setOnClickListener {
            openMovie(this, movie, it)
        }
    }

    companion object {
        private fun getTitle(context: Context, movie: Movie): CharSequence {
            // Builds "title (year)". For a title Up, the result is "Up " followed by "(year)".
            // Both spans cover only the year part, so the title keeps the view's own text
            // appearance. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking
            // the style.
            val curTitle = SpannableStringBuilder(movie.title)
                    .append(" ")

            val yearText = "(${movie.year})"
            val yearInfo = SpannableString(yearText).apply {
                setSpan(ForegroundColorSpan(ResourcesCompat.getColor(
                        /* res = */ context.resources,
                        /* id = */ R.color.caption,
                        /* theme = */ null)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                val font = ResourcesCompat.getFont(context, R.font.roboto)
                // The !! makes a null result from getFont throw at this line.
                setSpan(CustomTypefaceSpan(font!!), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            curTitle.append(yearInfo)

            return curTitle
        }

        private fun openMovie(view: MovieCapsuleView, movie: Movie, v: View) {
            // Walk the wrapper chain down to the hosting activity, if any
            var currentContext: Context = view.context
            var activity: Activity? = null
            // Activity is itself a ContextWrapper, so the Activity check has to come after the
            // wrapper check. For a theme wrapper around an Activity, the first pass moves to
            // baseContext and the second pass finds the Activity. Reaching a context that is not a
            // wrapper logs an error and leaves activity null.
            while (true) {
                if (currentContext !is ContextWrapper) {
                    Timber.e(IllegalArgumentException("could not get activity"))
                    break
                }
                if (currentContext is Activity) {
                    activity = currentContext
                    break
                }
                currentContext = currentContext.baseContext
            }

            // With an Activity available, the profile receives the cover view for the shared-image
            // transition, plus the title and both image URLs. The id is narrowed to Int.
            if (activity != null) {
                MovieProfile.open(
                        /* activity = */ activity,
                        /* sharedImage = */ view.coverImage,
                        /* id = */ movie.id.toInt(),
                        /* title = */ movie.title,
                        /* imageUrl = */ movie.picture.large,
                        /* coverUrl = */ movie.cover.large
                )
            } else {
                // Without an Activity, only the view's context and the id are passed on.
                MovieProfile.Builder(view.context)
                        .movieId(movie.id.toInt())
                        .open()
            }
        }
    }
}
