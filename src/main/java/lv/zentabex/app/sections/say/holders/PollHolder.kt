/*
 * Renders one poll question as a feed item. Before a vote it lists the answers as radio buttons or
 * checkboxes, and after a vote it shows each answer's share with an animated bar. displayView
 * builds a QuestionAdapter whose OnAnswerChangeListener enables or disables the vote button as the
 * selection changes. Closing, voting and link clicks send Close, Vote and Click calls through App.
 * A successful vote updates the shared Question in place and calls displayView again, so the same
 * row redraws as results.
 */
package lv.zentabex.app.sections.say.holders

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.BaseAdapter
import android.widget.CompoundButton
import com.google.common.collect.Lists
import lv.zentabex.api.ads.poll.Click
import lv.zentabex.api.ads.poll.Close
import lv.zentabex.api.ads.poll.Vote
import lv.zentabex.api.ads.poll.struct.Answer
import lv.zentabex.api.ads.poll.struct.Link
import lv.zentabex.api.ads.poll.struct.Question
import lv.zentabex.api.base.struct.Status
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.data.remote.api.RequestReference
import lv.zentabex.app.databinding.ListPollHolderBinding
import lv.zentabex.app.databinding.PollHolderAnswerBinding
import lv.zentabex.app.databinding.PollHolderQuestionCheckboxBinding
import lv.zentabex.app.databinding.PollHolderQuestionRadioBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.feed.FeedEvent
import lv.zentabex.app.utils.ColorRandomizer
import lv.zentabex.app.utils.ViewUtil
import lv.zentabex.app.utils.url.LinkProcessor
import org.greenrobot.eventbus.EventBus

class PollHolder(val question: Question) : FlexibleHolder
{

    // Rebound on every displayView call; the listener lambdas read whichever binding is current.
    private lateinit var binding: ListPollHolderBinding

    override fun getLayout() = R.layout.list_poll_holder

    // Holds the Close and Vote calls so recycle can cancel them; Click calls are sent without
    // being added here.
    private val requests = RequestReference()

    // Sets every view's visibility, text and listener in both the answered and unanswered
    // branches, so nothing carries over from an earlier bind or the pre-vote state. onVoteSuccess
    // calls it again with the same rootView and callback.
    override fun displayView(rootView: View, callback: FlexibleAdapterCallback)
    {
        binding = ListPollHolderBinding.bind(rootView)

        val pollHolder = this
        binding.closePoll.setOnClickListener { view: View -> closePoll(pollHolder, view) }

        binding.questionText.text = question.title

        // A new adapter, and so an empty selection, is built on each bind. The vote button is
        // enabled only while at least one answer value is selected.
        val adapter = QuestionAdapter(question, object : OnAnswerChangeListener {
            override fun onAnswerChange(answers: Set<Int>)
            {
                binding.pollVote.isEnabled = !answers.isEmpty()
            }
        })
        binding.adapterLayout.adapter = adapter
        // The adapter is captured so submitVote reads the selection as it stands at click time.
        binding.pollVote.setOnClickListener { view: View -> submitVote(pollHolder, adapter, rootView, callback, view) }

        if (question.answered)
        {
            binding.pollVote.visibility = View.GONE
            binding.pollThanks.visibility = View.VISIBLE
            // The count converted to Int picks the plural form, and the original value fills the
            // placeholder; for example, 1 picks the singular form and 5 the plural.
            binding.pollStatsVoters.text = rootView.resources.getQuantityString(
                    R.plurals.poll_item_stats, question.totalAnswers.toInt(), question.totalAnswers)
            val answerLink = question.answerLink
            if (answerLink != null)
            {
                // When the link has no title, its URL is shown as the text.
                binding.pollLink.text = answerLink.title ?: answerLink.url
                binding.pollLink.visibility = View.VISIBLE
                    binding.pollLink.setOnClickListener { view: View -> openAnswerLink(pollHolder, answerLink,  view) }
            }
            else
            {
                binding.pollLink.visibility = View.GONE
            }
        }
        else
        {
            binding.pollThanks.visibility = View.GONE
            binding.pollVote.visibility = View.VISIBLE
            // Stays disabled until OnAnswerChangeListener reports a non-empty selection.
            binding.pollVote.isEnabled = false
            val questionLink = question.questionLink
            if (questionLink != null)
            {
                binding.pollLink.text = questionLink.title ?: questionLink.url
                binding.pollLink.visibility = View.VISIBLE
                binding.pollLink.setOnClickListener { view: View -> openQuestionLink(pollHolder,questionLink, view) }
            }
            else
            {
                binding.pollLink.visibility = View.GONE
            }
        }
    }

    // Sends Close and, without waiting for its result, posts a FeedEvent.Change. The change's
    // lambda removes this question's holders from the feed list it is given.
    private fun closePoll(pollHolder: PollHolder, view: View)
    {
        val close = Close()
        close.questionId = pollHolder.question.id
        pollHolder.requests.add(App.getInstance().call(close))
        EventBus.getDefault()
                .post(FeedEvent.Change { list: MutableList<FlexibleHolder> -> removeFromFeed(pollHolder, list) })
    }

    private fun removeFromFeed(pollHolder: PollHolder, list: MutableList<FlexibleHolder>)
    {
        list.removeAll { it: FlexibleHolder -> isSameQuestion(pollHolder, it) }
    }

    private fun isSameQuestion(pollHolder: PollHolder, it: FlexibleHolder): Boolean
    {
        // Matches by question id rather than by instance, so every PollHolder for the same
        // question is removed.
        return it is PollHolder && it.question.id == pollHolder.question.id
    }

    // Copies the adapter's selected answer values into the Vote. The UI changes only through the
    // success listener.
    private fun submitVote(pollHolder: PollHolder, adapter: QuestionAdapter, rootView: View, callback: FlexibleAdapterCallback, view: View)
    {
        val vote = Vote()
        vote.questionId = pollHolder.question.id
        vote.answers.addAll(adapter.answers)
        vote.setOnSuccessListener { status: Status -> onVoteSuccess(pollHolder, rootView, callback, adapter, status) }
        pollHolder.requests.add(App.getInstance().call(vote))
    }

    // Does nothing unless status.ok. It adds one to each chosen answer's count but only one to
    // totalAnswers, because one voter may pick several answers. Example: counts A=3 and B=1 with
    // total 4; voting for both gives A=4, B=2, total 5, shown as 80% and 40%.
    private fun onVoteSuccess(pollHolder: PollHolder, rootView: View, callback: FlexibleAdapterCallback, adapter: QuestionAdapter, status: Status)
    {
        if (status.ok)
        {
            for (answer in pollHolder.question.answers.filter { adapter.answers.contains(it.value) })
                answer.count++
            pollHolder.question.answered = true
            pollHolder.question.totalAnswers++
            displayView(rootView, callback)
        }
    }

    // Records a Click for the question and opens the answer link's URL straight away, whatever the
    // call's outcome.
    private fun openAnswerLink(pollHolder: PollHolder, answerLink: Link, view: View)
    {
        val click = Click()
        click.questionId = pollHolder.question.id
        App.getInstance().call(click)
        LinkProcessor.open(view.context, answerLink.url)
    }

    // Same as openAnswerLink, but for the link shown before voting.
    private fun openQuestionLink(pollHolder: PollHolder, questionLink: Link, view: View)
    {
        val click = Click()
        click.questionId = pollHolder.question.id
        App.getInstance().call(click)
        LinkProcessor.open(view.context, questionLink.url)
    }

    // Cancels any Close or Vote still pending for this row, so a late success cannot redraw a view
    // that now shows another item.
    override fun recycle()
    {
        requests.cancel()
    }

    interface OnAnswerChangeListener
    {
        fun onAnswerChange(answers: Set<Int>)
    }

    // Inner class whose selection is kept as Answer.value numbers, not list positions. Vote
    // submission, item ids and the checked states all use these values.
    inner class QuestionAdapter(private val question: Question, private val listener: OnAnswerChangeListener) : BaseAdapter()
    {

        private var colorRandomizer = ColorRandomizer()
        private val selectedAnswers: MutableSet<Int>

        init
        {
            // Sized to the answer count, which bounds how many values can be selected.
            selectedAnswers = HashSet(question.answers.size)
        }

        override fun getCount(): Int
        {
            return question.answers.size
        }

        override fun getItem(position: Int): Answer
        {
            return question.answers[position]
        }

        override fun getItemId(position: Int): Long
        {
            // Uses the answer's value, the same key stored in selectedAnswers.
            return question.answers[position].value.toLong()
        }

        /**
         * One type for each of the three row layouts.
         */
        override fun getViewTypeCount(): Int
        {
            return 3
        }

        override fun getItemViewType(position: Int): Int
        {
            // The type depends only on the question, so every row in one list uses the same
            // layout.
            return if (question.answered)
            {
                R.layout.poll_holder_answer
            }
            else if (question.multiple)
            {
                R.layout.poll_holder_question_checkbox
            }
            else
            {
                R.layout.poll_holder_question_radio
            }
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View
        {
            return if (question.answered)
            {
                createResultView(position, convertView, parent)
            }
            else if (question.multiple)
            {
                createCheckboxView(position, convertView, parent)
            }
            else
            {
                createRadioView(position, convertView, parent)
            }
        }

        /**
         * Each refresh installs a fresh ColorRandomizer before result rows are drawn again.
         */
        override fun notifyDataSetChanged()
        {
            super.notifyDataSetChanged()
            colorRandomizer = ColorRandomizer()
        }

        /**
         * Link answers are drawn in the link colour and open the link on click. Other answers show
         * their caption and have the click listener cleared, so a recycled view keeps no stale
         * handler.
         */
        private fun createResultView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView ?: LayoutInflater
                .from(parent.context)
                .inflate(R.layout.poll_holder_answer, parent, false)
            val binding = PollHolderAnswerBinding.bind(view)
            val answer = getItem(position)
            val link = answer.link
            if (link != null) {
                binding.answerText.setTextColor(binding.root.resources.getColor(R.color.link))
                binding.answerText.text = link.title ?: link.url
                binding.answerText.setOnClickListener { v: View ->
                    onResultLinkClicked(this@QuestionAdapter, answer, link, v)
                }
            } else {
                binding.answerText.setTextColor(binding.root.resources.getColor(R.color.black_text))
                binding.answerText.text = answer.caption
                binding.answerText.setOnClickListener(null)
            }
            // The share is rounded to a whole percent; for example, a count of 3 out of 8 gives
            // 37.5, shown as 38%.
            val percent = Math.round(answer.count / question.totalAnswers.toFloat() * 100)
            binding.answerPercent.text = "$percent%"
            binding.answerColor.setBackgroundColor(colorRandomizer.color)
            // The animation reads the bar's current width, so it starts from a pre-draw callback
            // rather than immediately.
            ViewUtil.addOnPreDrawListener(binding.answerProgress) { v: View ->
                animateResultBar(percent, v)
            }
            return view
        }

        private fun onResultLinkClicked(pollAdapter: QuestionAdapter, answer: Answer, link: Link, view: View)
        {
            val click = Click()
            click.questionId = pollAdapter.question.id
            click.answer = answer.value
            App.getInstance().call(click)
            LinkProcessor.open(view.context, link.url)
        }

        private fun animateResultBar(percent: Int, view: View)
        {
            // Shrinks the bar from its full width to the given percent of it; for example, a width
            // of 400 px at 38% animates from 400 to 152 over 300 ms.
            val anim = ValueAnimator.ofInt(view.width, view.width * percent / 100)
            anim.duration = 300
            anim.addUpdateListener { valueAnimator: ValueAnimator -> applyAnimatedWidth(view, valueAnimator) }
            anim.interpolator = AccelerateDecelerateInterpolator()
            anim.start()
        }

        private fun applyAnimatedWidth(view: View, valueAnimator: ValueAnimator)
        {
            val layoutParams = view.layoutParams
            // ofInt yields Int values; requestLayout makes the new width take effect on each
            // frame.
            layoutParams.width = valueAnimator.animatedValue as Int
            view.requestLayout()
        }

        private fun createCheckboxView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView ?: LayoutInflater
                .from(parent.context)
                .inflate(R.layout.poll_holder_question_checkbox, parent, false)
            val binding = PollHolderQuestionCheckboxBinding.bind(view)
            val answer = getItem(position)
            binding.questionCheckbox.text = answer.caption
            // The checked state is restored from selectedAnswers, so recycled rows show the
            // current selection.
            binding.questionCheckbox.isChecked = selectedAnswers.contains(answer.value)
            binding.questionCheckbox
                .setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                    onCheckboxChanged(this@QuestionAdapter, answer, buttonView, isChecked)
                }
            return view
        }

        /**
         * Adds or removes the answer's value, redraws the rows and reports the selection to the
         * holder, which toggles the vote button.
         */
        private fun onCheckboxChanged(pollAdapter: QuestionAdapter, answer: Answer, buttonView: CompoundButton, isChecked: Boolean)
        {
            if (isChecked)
            {
                pollAdapter.selectedAnswers.add(answer.value)
            }
            else
            {
                pollAdapter.selectedAnswers.remove(answer.value)
            }
            pollAdapter.notifyDataSetChanged()
            pollAdapter.listener.onAnswerChange(selectedAnswers)
        }

        private fun createRadioView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView ?: LayoutInflater
                .from(parent.context)
                .inflate(R.layout.poll_holder_question_radio, parent, false)
            val binding = PollHolderQuestionRadioBinding.bind(view)
            val answer = getItem(position)
            binding.questionRadiobutton.text = answer.caption
            binding.questionRadiobutton.isChecked = selectedAnswers.contains(answer.value)
            binding.questionRadiobutton
                .setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                    onRadioChanged(this@QuestionAdapter, answer, buttonView, isChecked)
                }
            return view
        }

        /**
         * Enforces a single choice in the data: a newly checked radio clears the set before adding
         * its own value. The redraw then unchecks the other rows. An uncheck event leaves the set
         * unchanged but is still reported.
         */
        private fun onRadioChanged(pollAdapter: QuestionAdapter, answer: Answer, buttonView: CompoundButton, isChecked: Boolean)
        {
            if (isChecked)
            {
                pollAdapter.selectedAnswers.clear()
                pollAdapter.selectedAnswers.add(answer.value)
                pollAdapter.notifyDataSetChanged()
            }
            pollAdapter.listener.onAnswerChange(selectedAnswers)
        }

        /**
         * Returns a new list on each read, so callers cannot change selectedAnswers; its order
         * follows the HashSet's iteration order.
         */
        val answers: List<Int>
            get() = Lists.newArrayList(selectedAnswers)

    }
}
