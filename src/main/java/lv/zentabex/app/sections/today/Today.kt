/*
 * onLoad sends three requests for the date argument: the day's info, its posts, and the weather,
 * which takes no date. onLoadSuccessful puts the header first, then one card per post through
 * getCard, then the poll and the background reference. Between onStart and onStop the fragment is
 * registered on EventBus. There, a date event reloads another day, a poll event drops the poll
 * item, and quiz and sudoku events copy answers and state made on other screens into the matching
 * cards. getCard is public and static, with its open flag for cards shown as on their own page.
 */
package lv.zentabex.app.sections.today

import android.content.Context
import android.os.Bundle
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.ApiSelect
import lv.zentabex.api.say.select.ItemSelect
import lv.zentabex.api.today.GetInfo
import lv.zentabex.api.today.GetPosts
import lv.zentabex.api.today.posts.select.BaseSelect
import lv.zentabex.api.today.posts.select.BasicSelect
import lv.zentabex.api.today.posts.select.HistorySelect
import lv.zentabex.api.today.posts.select.HoroscopeSelect
import lv.zentabex.api.today.posts.select.LanguageSelect
import lv.zentabex.api.today.posts.select.QuizSelect
import lv.zentabex.api.today.posts.select.TVSelect
import lv.zentabex.api.today.posts.select.UserSubmittedSelect
import lv.zentabex.api.today.posts.select.YourNameSelect
import lv.zentabex.api.today.posts.struct.Base
import lv.zentabex.api.today.posts.struct.Basic
import lv.zentabex.api.today.posts.struct.Birthday
import lv.zentabex.api.today.posts.struct.History
import lv.zentabex.api.today.posts.struct.Horoscope
import lv.zentabex.api.today.posts.struct.Language
import lv.zentabex.api.today.posts.struct.Question
import lv.zentabex.api.today.posts.struct.Quiz
import lv.zentabex.api.today.posts.struct.Song
import lv.zentabex.api.today.posts.struct.Sudoku
import lv.zentabex.api.today.posts.struct.YourDay
import lv.zentabex.api.today.posts.struct.YourName
import lv.zentabex.api.today.select.CategorySelect
import lv.zentabex.api.today.select.PostsSelect
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.api.weather.Get
import lv.zentabex.app.R
import lv.zentabex.app.sections.today.events.DateChangedEvent
import lv.zentabex.app.sections.today.events.QuizItemChangedEvent
import lv.zentabex.app.sections.today.events.RemoveShowPollItemEvent
import lv.zentabex.app.sections.today.events.SudokuItemChangedEvent
import lv.zentabex.app.sections.today.misc.PicHeaderItemType
import lv.zentabex.app.sections.today.models.ActivitiesCardItem
import lv.zentabex.app.sections.today.models.BackgroundPicCardItem
import lv.zentabex.app.sections.today.models.BirthdayCardItem
import lv.zentabex.app.sections.today.models.DailyQuestionItem
import lv.zentabex.app.sections.today.models.HoroscopeItem
import lv.zentabex.app.sections.today.models.LanguageCardItem
import lv.zentabex.app.sections.today.models.NamedayCardItem
import lv.zentabex.app.sections.today.models.PicHeaderItem
import lv.zentabex.app.sections.today.models.QuizCardItem
import lv.zentabex.app.sections.today.models.QuoteItem
import lv.zentabex.app.sections.today.models.ShowPollItem
import lv.zentabex.app.sections.today.models.SongItem
import lv.zentabex.app.sections.today.models.SudokuItem
import lv.zentabex.app.sections.today.models.TodayBackgroundReferenceItem
import lv.zentabex.app.sections.today.models.TodayCard
import lv.zentabex.app.sections.today.models.TodayHeaderItem
import lv.zentabex.app.sections.today.models.YourDayItem
import lv.zentabex.app.utils.Storage
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The day's cards: a header with the date, name days and weather, then one card per post of the
 * day, with the feedback poll among them when the server asks for it. The header's arrows move to
 * the day before or after. A "date" argument (yyyy-MM-dd) opens another day.
 */
class Today : SectionFragment() {

    /**
     * The requests are fields so that onLoadSuccessful can read their results after loading.
     */
    private val infoRequest = GetInfo()
    private val postsRequest = GetPosts()
    private val weatherRequest = Get()

    init {
        CrashlyticsHelper.setNavLevel("Today")
        // A day comes as one page, so loading more is never offered.
        disableLoadMore = true
        postsRequest.addSelect(TODAY_SELECT)
        postsRequest.addSelect(TODAY_SAY_SELECT)
        // Fully qualified, because the imported ImageSelect is the users' one used in
        // TODAY_SAY_SELECT.
        postsRequest.addSelect(lv.zentabex.api.base.select.ImageSelect().w().h().large())
    }

    override fun getTitle(): String = getString(R.string.section_today)

    /**
     * Weather is an extra of the header: the day shows without it.
     */
    override fun isLoadSuccessful(): Boolean = isMethodValid(infoRequest) && isMethodValid(postsRequest)

    override fun onLoad(): List<ApiMethod<*>> {
        // With no date argument, or no arguments at all, null is sent; info and posts always get
        // the same value, so they describe one day.
        val date = arguments?.getString(ARG_DATE)
        infoRequest.date = date
        postsRequest.date = date
        return listOf(infoRequest, postsRequest, weatherRequest)
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        // Without info there is no header and no day, so nothing shows even if posts arrived.
        val info = infoRequest.re ?: return emptyList()
        val calendar = Calendar.getInstance()
        // The calendar starts at the device's now and moves to the server's tsToday, given in
        // seconds (86400 gives 86,400,000 ms); History cards show this day.
        info.tsToday?.let { calendar.timeInMillis = TimeUnit.SECONDS.toMillis(it.toLong()) }

        // The header is always at index 0, which is why the poll position below adds 1.
        val items = mutableListOf<RecyclerItem<*>>(TodayHeaderItem(info, weatherRequest.re))
        // Posts with no card kind are dropped, so showPollAfter counts cards, not posts.
        val cards = postsRequest.re?.posts.orEmpty().mapNotNull { getCard(activity, calendar, it, false) }
        items.addAll(cards)

        // The poll goes after showPollAfter cards, or last.
        if (info.showPoll == true) {
            // With 5 cards: showPollAfter 2 gives index 3, after the header and two cards; 9 is
            // clamped to 5, giving index 6, the end; null also gives the end; a negative value
            // gives 1, right after the header.
            val position = (info.showPollAfter ?: cards.size).coerceIn(0, cards.size) + 1
            // The fixed id lets onRemoveShowPollItem find this item later.
            items.add(position, ShowPollItem(POLL_ITEM_ID))
        }

        // Added after the poll, so the reference is always the last item.
        if (!info.reference.isNullOrEmpty()) items.add(TodayBackgroundReferenceItem(info.reference))
        return items
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDateChanged(event: DateChangedEvent) {
        val calendar = Calendar.getInstance()
        // formatDate uses this calendar's zone, which is the device default.
        calendar.timeInMillis = TimeUnit.SECONDS.toMillis(event.timestamp.toLong())
        (arguments ?: Bundle().also { arguments = it }).putString(ARG_DATE, formatDate(calendar))
        // Cleared first, so the old day's cards don't stay on screen while the new day loads.
        adapter.clear()
        refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveShowPollItem(event: RemoveShowPollItemEvent) {
        // The adapter takes Long ids; this is the same id that onLoadSuccessful gave the poll.
        adapter.removeById(POLL_ITEM_ID.toLong())
    }

    /**
     * A quiz answered on its own page shows the answer here too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuizItemChanged(event: QuizItemChangedEvent) {
        // toList takes a snapshot before notifying. A null question at that position is not set,
        // but the card is still notified.
        adapter.getItemsByType(QuizCardItem::class.java).toList()
            .filter { it.quiz.id == event.id }
            .forEach { item ->
                item.quiz.questions[event.questionPosition]?.userAnswer = event.userAnswer
                adapter.notifyItemChanged(item)
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSudokuItemChanged(event: SudokuItemChangedEvent) {
        // The card holding the very same Sudoku object made the change itself, so it is skipped;
        // other cards with the same id take the new state.
        adapter.getItemsByType(SudokuItem::class.java).toList()
            .filter { it.sudoku !== event.sudoku && it.sudoku.id == event.sudoku.id }
            .forEach { item ->
                item.update(event.sudoku)
                adapter.notifyItemChanged(item)
            }
    }

    override fun onStart() {
        super.onStart()
        // Only registered while started, so events posted while stopped never reach this fragment.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistered before super.onStop, mirroring the registration after super.onStart.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    companion object {
        private const val ARG_DATE = "date"
        /**
         * The adapter id of the poll item, shared by its add and its removal.
         */
        private const val POLL_ITEM_ID = -1

        /**
         * Utterance ids of the language cards' speech; each use takes the next one.
         */
        var TTS_ID = 0

        /**
         * The fields of every post kind, plus CategorySelect, which basicCard needs for
         * category.className.
         */
        val TODAY_SELECT: List<ApiSelect> = listOf(
            PostsSelect().all(),
            BaseSelect().all(),
            BasicSelect().all(),
            HistorySelect().all(),
            HoroscopeSelect().all(),
            LanguageSelect().all(),
            QuizSelect().all(),
            TVSelect().all(),
            UserSubmittedSelect().all(),
            YourNameSelect().all(),
            CategorySelect().all()
        )

        /**
         * The say post each card carries for likes and comments.
         */
        val TODAY_SAY_SELECT: List<ApiSelect> = listOf(
            ItemSelect().id().content().canRecommend().comments().created().recCount().recommended().like()
                .user().shortUrl().favorite().canDelete().views().canEdit(),
            UserSelect().id().title().image(),
            ImageSelect().small().gm()
        )

        /**
         * Locale.US keeps the digits ASCII on any device locale; the calendar's own zone decides
         * which day is printed.
         */
        private fun formatDate(calendar: Calendar): String =
            SimpleDateFormat("yyyy-MM-dd", Locale.US).also { it.timeZone = calendar.timeZone }.format(calendar.time)

        /**
         * The card of one post, or null for a kind of post that has none. open shows the card as on
         * its own page. The day is given for cards that link to the day's posts.
         */
        @JvmStatic
        fun getCard(context: Context?, calendar: Calendar, base: Base, open: Boolean): RecyclerItem<*>? {
            // Branches are tried from the top, so a post matching two types gets the first card.
            val card: RecyclerItem<*> = when (base) {
                is Horoscope -> HoroscopeItem(base)
                is Language -> LanguageCardItem(base)
                is YourName -> NamedayCardItem(base)
                is Birthday -> {
                    // Without a context the birthday card gets a null birthday.
                    val user = if (context != null) Storage.getUser(context) else null
                    BirthdayCardItem(user?.birthday, base)
                }
                is Song -> SongItem(base)
                is History -> ActivitiesCardItem(formatDate(calendar), base)
                is Quiz -> QuizCardItem(base)
                is YourDay -> YourDayItem(base)
                is Question -> DailyQuestionItem(base)
                is Sudoku -> SudokuItem(base, open)
                is Basic -> basicCard(base)
                else -> return null
            }
            (card as? TodayCard)?.base?.open = open
            return card
        }

        /**
         * A quote has its author in reference; a known category has its own picture card; any
         * other post with a picture type is a background picture card.
         */
        private fun basicCard(basic: Basic): RecyclerItem<*> = when {
            // The reference test comes first, so a post with a reference is a quote even when it
            // has a picture type.
            !basic.reference.isNullOrEmpty() -> QuoteItem(basic)
            // An EMPTY category without a picture type falls through to PicHeaderItem, as known
            // categories do.
            PicHeaderItemType.fromString(basic.category?.className) == PicHeaderItemType.EMPTY && basic.picType != null ->
                BackgroundPicCardItem(basic)
            else -> PicHeaderItem(basic)
        }
    }
}
