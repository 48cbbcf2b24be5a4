/*
 * Shows a single post card, taking the post from saved state, from a Base extra, or by loading it
 * over the API by date and category or else by id. A loaded post is written back into the intent
 * under BASE_KEY, so onSaveInstanceState can copy it into the bundle and a recreated activity
 * takes the first branch without a new request. showCard picks a fragment by post type. For the
 * commentable card, it also creates a TodayCardPresenter over the comments of the post's say item.
 * The companion builder fills the intent extras that onCreate reads.
 */
package lv.zentabex.app.sections.today.card

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import lv.zentabex.api.base.select.ImageSelect
import lv.zentabex.api.today.GetPost
import lv.zentabex.api.today.GetPostByCategory
import lv.zentabex.api.today.posts.struct.Base
import lv.zentabex.api.today.posts.struct.Horoscope
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.ContentStateFragment
import lv.zentabex.app.sections.common.comments.CommentsActivity
import lv.zentabex.app.sections.common.comments.CommentsActivityBuilder
import lv.zentabex.app.sections.today.Today
import lv.zentabex.app.sections.today.card.other.BirthdayCardFragment
import lv.zentabex.app.sections.today.card.other.LanguageCardFragment
import lv.zentabex.app.sections.today.card.other.SimpleCardFragment
import lv.zentabex.app.utils.ActivityUtils
import lv.zentabex.app.utils.ArgumentNotFoundException

/**
 * Activity for today card
 */
class TodayCardActivity : CommentsActivity()
{
    /**
     * Init activity
     */
    override fun onCreate(state: Bundle?)
    {
        super.onCreate(state)

        supportActionBar?.title = getString(R.string.today_title)

        // Saved state is checked first, so a restored activity reuses the post it already had
        // instead of asking the API again.
        if (state?.containsKey(BASE_KEY) == true)
        {
            val base = state.getSerializable(BASE_KEY) as Base
            showCard(base)
        }
        else if (intent.hasExtra(BASE_KEY))
        {
            val base = intent.getSerializableExtra(BASE_KEY) as Base
            showCard(base)
        }
        else if (intent.hasExtra(DATE_KEY) && intent.hasExtra(CATEGORY_KEY))
        {
            // Date and category must both be present; the category travels as a string extra and
            // is parsed to Int here, so a non-numeric value throws NumberFormatException.
            val getByCategory = GetPostByCategory()
            getByCategory.date = intent.getStringExtra(DATE_KEY)!!
            getByCategory.category = intent.getStringExtra(CATEGORY_KEY)!!.toInt()
            // The same three selects are added to the request in the id branch below.
            getByCategory.addSelect(Today.TODAY_SELECT)
            getByCategory.addSelect(Today.TODAY_SAY_SELECT)
            getByCategory.addSelect(ImageSelect().w().h().large())
            getByCategory.setOnSuccessListener { result ->
                // Keep loaded post so it survives recreation
                intent.putExtra(BASE_KEY, result)

                showCard(result!!)
            }
            // On failure, the content container is replaced with a lost-content state fragment
            // instead of a card.
            getByCategory.setOnErrorListener {
                val stateFragment = ContentStateFragment.Builder()
                    .image(R.drawable.section_state_lost_content_gray)
                    .title(R.string.section_state_lost_content_title)
                    .text(R.string.section_state_lost_content_text)
                    .build()

                ActivityUtils.replaceFragmentInActivity(supportFragmentManager, stateFragment, R.id.fragment_content)
            }

            // The call's result is kept in requestReference, a member inherited from
            // CommentsActivity.
            requestReference.add(App.getInstance().call(getByCategory))
        }
        else
        {
            val getPost = GetPost()
            // This is the fallback when no other source is given: an "id" extra is then required,
            // or ArgumentNotFoundException ends onCreate.
            if (!intent.hasExtra("id"))
            {
                throw ArgumentNotFoundException("id" + " not found")
            }
            // The builder's id() stores a Long; it is narrowed to Int for GetPost, and the
            // Long.MIN_VALUE default cannot be used after the hasExtra check above.
            getPost.id = intent.getLongExtra("id", Long.MIN_VALUE).toInt()
            getPost.addSelect(Today.TODAY_SELECT)
            getPost.addSelect(Today.TODAY_SAY_SELECT)
            getPost.addSelect(ImageSelect().w().h().large())
            getPost.setOnSuccessListener { base ->
                // Keep loaded post so it survives recreation
                intent.putExtra(BASE_KEY, base)

                showCard(base!!)
            }
            getPost.setOnErrorListener {
                val stateFragment = ContentStateFragment.Builder()
                    .image(R.drawable.section_state_lost_content_gray)
                    .title(R.string.section_state_lost_content_title)
                    .text(R.string.section_state_lost_content_text)
                    .build()

                ActivityUtils.replaceFragmentInActivity(supportFragmentManager, stateFragment, R.id.fragment_content)
            }

            val request = App.getInstance().call(getPost)
            requestReference.add(request)
        }
    }

    /**
     * Create fragment for post by its type
     */
    private fun showCard(base: Base)
    {
        // Birthday and language posts get their own fragments, any other type except a horoscope
        // without a sayItem gets a simple card, and everything else gets the commentable card.
        if (base.type == Base.TYPE_BIRTHDAY)
        {
            // Each branch adds a fragment only if the container does not already hold one of that
            // type. This matters after recreation, when the fragment manager has restored the old
            // fragment, and it avoids stacking a second card.
            var fragment = supportFragmentManager.findFragmentById(R.id.fragment_content)
            if (fragment !is BirthdayCardFragment)
            {
                fragment = BirthdayCardFragment.newInstance(base)
                ActivityUtils.addFragmentToActivity(supportFragmentManager, fragment, R.id.fragment_content)
            }
        }
        else if (base.type == Base.TYPE_LANGUAGE)
        {
            var fragment = supportFragmentManager.findFragmentById(R.id.fragment_content)
            if (fragment !is LanguageCardFragment)
            {
                fragment = LanguageCardFragment.newInstance(base)
                ActivityUtils.addFragmentToActivity(supportFragmentManager, fragment, R.id.fragment_content)
            }
        }
        else if (base.sayItem == null && base.type != Base.TYPE_HOROSCOPE)
        {
            var fragment = supportFragmentManager.findFragmentById(R.id.fragment_content)
            if (fragment !is SimpleCardFragment)
            {
                fragment = SimpleCardFragment.newInstance(base)
                ActivityUtils.addFragmentToActivity(supportFragmentManager, fragment, R.id.fragment_content)
            }

        }
        else
        {
            // The as? cast yields null both when the container is empty and when it holds a
            // fragment of another type.
            var fragment = supportFragmentManager.findFragmentById(R.id.fragment_content) as? TodayCardFragment

            if (fragment == null)
            {
                // scrollToComments, showKeyboard and scrollToCommentId are inherited from
                // CommentsActivity and are passed on only when a new fragment is built.
                fragment = TodayCardFragment.Builder()
                    .base(base)
                    .scrollToComments(scrollToComments)
                    .showKeyboard(showKeyboard)
                    .scrollToCommentId(scrollToCommentId)
                    .build()

                ActivityUtils.addFragmentToActivity(supportFragmentManager, fragment, R.id.fragment_content)
            }

            if (base.type != Base.TYPE_HOROSCOPE)
            {
                // Reaching here with a type other than a horoscope means sayItem was not null, as
                // the branch above shows.
                val item = base.sayItem!!
                // A presenter is created on every showCard call, even when the fragment was
                // reused; its init registers it with the fragment through setPresenter.
                TodayCardPresenter(fragment, item.comments)
            }
            else
            {
                val horoscope = base as Horoscope

                var zodiac: String? = null
                // A "zodiac" extra overrides the user's own zodiac as the key into sayItems; for
                // example, when the extra is present, horoscope.userZodiac is ignored.
                if (intent.hasExtra("zodiac"))
                {
                    zodiac = intent.getStringExtra("zodiac")
                }

                val key = zodiac ?: horoscope.userZodiac

                // sayItems must exist and contain an entry for the chosen key, or the !! operators
                // throw.
                val item = horoscope.sayItems!![key]!!

                TodayCardPresenter(fragment, item.comments)
            }
        }
    }

    /**
     * On option item selected
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        // The toolbar's home arrow behaves like the back button.
        if (item.itemId == android.R.id.home)
        {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Save current state
     */
    override fun onSaveInstanceState(outState: Bundle)
    {
        super.onSaveInstanceState(outState)

        // The extra exists when the post came from the builder or from a finished request; while a
        // request is still pending nothing is saved, and a recreated activity starts the request
        // again.
        if (intent.hasExtra(BASE_KEY))
        {
            outState.putSerializable(BASE_KEY, intent.getSerializableExtra(BASE_KEY))
        }
    }

    companion object
    {
        // The factory is named like a class so callers write Builder(context), the same way from
        // Java and Kotlin.
        @JvmStatic
        fun Builder(context: Context) = TodayCardActivityBuilder(context)

        // Public getters expose the private extra keys to code that fills or reads the intent.
        val BASE: String get() = BASE_KEY

        val CATEGORY: String get() = CATEGORY_KEY

        val DATE: String get() = DATE_KEY

        private val BASE_KEY = "base"

        private val DATE_KEY = "date"

        private val CATEGORY_KEY = "category"

        class TodayCardActivityBuilder(context: Context) : CommentsActivityBuilder(context, TodayCardActivity::class.java)
        {
            fun base(base: Base) = apply { intent.putExtra(BASE, base) }

            fun category(category: String) = apply { intent.putExtra(CATEGORY, category) }

            fun date(date: String) = apply { intent.putExtra(DATE, date) }

            /**
             * Merges a whole bundle, which may itself carry any of the keys read by onCreate.
             */
            fun extras(extras: Bundle?) = apply { if (extras != null) intent.putExtras(extras) }

            fun id(id: Long) = apply { intent.putExtra("id", id) }

            /**
             * Accepts the same three sources onCreate handles: a base, both date and category, or
             * an id.
             */
            override fun isValid(): Boolean = intent.hasExtra(BASE) ||
                    (intent.hasExtra(DATE) && intent.hasExtra(CATEGORY)) ||
                    intent.hasExtra("id")
        }
    }
}
