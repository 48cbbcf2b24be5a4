/*
 * Shows a page poll in the feed, either as radio buttons for voting or as result rows once the
 * user has answered. displayView fills the question, the optional link and one row per answer.
 * When a radio button is checked, submitVote updates the poll object in place, sends a PollVote
 * through App and calls displayView again, so the same holder redraws as results. Result bar
 * widths depend on the measured view width, so they are set in a pre-draw listener.
 */
package lv.zentabex.app.sections.say.holders

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import lv.zentabex.api.pages.PollVote
import lv.zentabex.api.pages.struct.PollAnswer
import lv.zentabex.api.say.events.struct.PagePoll
import lv.zentabex.api.say.struct.Item
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListPagePollHolderBinding
import lv.zentabex.app.databinding.PollHolderAnswerBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.feed.FeedHolder
import lv.zentabex.app.sections.say.post.SayPostActivity
import lv.zentabex.app.utils.ColorRandomizer
import lv.zentabex.app.utils.ViewUtil
import lv.zentabex.app.utils.extensions.getColor
import lv.zentabex.app.utils.helpers.MetricsHelper
import lv.zentabex.app.utils.url.LinkProcessor
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.dip
import kotlin.math.floor

class PagePollHolder(item: Item) : FeedHolder(item) {

    private lateinit var binding: ListPagePollHolderBinding
    /**
     * Reassigned for every answer row, so it only ever points at the last row inflated.
     */
    private lateinit var answerBinding: PollHolderAnswerBinding

    override fun onItemClick(context: Context, showKeyboard: Boolean, scrollToComments: Boolean) {
        super.onItemClick(context, showKeyboard, scrollToComments)

        SayPostActivity.Builder(context)
            .item(item)
            .showKeyboard(showKeyboard)
            .scrollToComments(scrollToComments)
            .open()
    }

    override fun getLayout(): Int {
        return R.layout.list_page_poll_holder
    }

    @SuppressLint("SetTextI18n")
    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        super.displayView(rootView, callback)

        binding = ListPagePollHolderBinding.bind(rootView)

        // Assumes the item's event is a PagePoll; any other event type makes this cast throw.
        val poll = (item.event as PagePoll)

        binding.sayTextView.text = poll.poll.question

        if (poll.poll.url.isNullOrEmpty()) {
            binding.pollLink.visibility = View.GONE
        } else {
            // The link text prefers urlTitle and falls back to the raw url.
            if (!poll.poll.urlTitle.isNullOrEmpty()) {
                binding.pollLink.text = poll.poll.urlTitle
            } else {
                binding.pollLink.text = poll.poll.url
            }

            binding.pollLink.visibility = View.VISIBLE
            binding.pollLink.setOnClickListener {
                openPollLink(poll, it)
            }
        }

        // displayView runs again after a vote, so the old rows must be cleared or they would be
        // duplicated.
        binding.pollAnswers.removeAllViews()

        val layoutInflater = LayoutInflater.from(binding.root.context)

        // The sum of all answer counts is the denominator for both the percentages and the bar
        // widths.
        var votesCount = 0

        poll.poll.answers.forEach {
            votesCount += it.count
        }

        if (poll.poll.hasAnswer) {
            binding.thankyou.visibility = View.VISIBLE
            binding.answersCount.text = votesCount.toString()
        } else {
            binding.thankyou.visibility = View.GONE
        }

        val colorRandomizer = ColorRandomizer()

        poll.poll.answers.forEach { answer ->

            addSeparator(binding.pollAnswers)

            if (poll.poll.hasAnswer) {
                answerBinding = PollHolderAnswerBinding.inflate(layoutInflater, binding.pollAnswers, false)

                // Copied to a local so each listener keeps its own row; capturing the field would
                // update only the last row.
                val currentAnswerBinding = answerBinding
                ViewUtil.addOnPreDrawListener(answerBinding.answerProgress) {
                    updateAnswerProgress(currentAnswerBinding, answer, votesCount, it)
                }

                answerBinding.answerText.text = answer.caption
                // The result is floored, so 1 vote out of 3 gives 33.33, shown as "33%", and the
                // shown values can add up to less than 100. With 0 total votes the float division
                // gives NaN, which toInt turns into 0.
                answerBinding.answerPercent.text = floor((answer.count * 100).toFloat() / votesCount).toInt().toString() + "%"

                // Answers are matched by value to restyle the one the user picked.
                if (poll.poll.answer == answer.value) {
                    @Suppress("DEPRECATION")
                    answerBinding.answerText.setTextAppearance(binding.root.context, R.style.TextAppearance_Zentabex_Body2)
                }

                answerBinding.answerColor.setBackgroundColor(colorRandomizer.color)

                binding.pollAnswers.addView(answerBinding.root)
            } else {
                val pollAnswer = RadioButton(binding.root.context)
                // The button id is the answer's index, read back when a vote is submitted
                pollAnswer.id = poll.poll.answers.indexOf(answer)
                pollAnswer.text = answer.caption
                pollAnswer.setPadding(0, binding.root.context.dip(8), 0, binding.root.context.dip(8))
                pollAnswer.minHeight = binding.root.context.dip(42)
                pollAnswer.setTextColor(binding.root.getColor(R.color.black_text))
                pollAnswer.textSize = 14f

                binding.pollAnswers.addView(pollAnswer, RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT
                ))
            }
        }

        // The checked id is the answer index set on each RadioButton, and submitVote uses it to
        // index the answers list. In result mode no radio buttons are added.
        binding.pollAnswers.setOnCheckedChangeListener { radioGroup, i ->
            submitVote(poll, this, rootView, callback, radioGroup, i)
        }

        // Closes the list, so n answers get n+1 separators.
        addSeparator(binding.pollAnswers)
    }

    private fun addSeparator(root: ViewGroup) {
        val line = View(root.context)
        line.backgroundColorResource = R.color.separator_color
        // The parent is a RadioGroup, so RadioGroup params are used, with a height of 1dp rounded
        // to pixels.
        root.addView(line, RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, MetricsHelper.dpToPxRound(1f)))
    }

    private fun openPollLink(poll: PagePoll, view: View) {
        LinkProcessor.process(view.context, poll.poll.url)
    }

    private fun updateAnswerProgress(answerBinding: PollHolderAnswerBinding, answer: PollAnswer, votesCount: Int, rootView: View) {
        // Width is count times the measured width over the total, floored: 2 of 5 votes on a 500px
        // view gives 200px.
        answerBinding.answerProgress.layoutParams.width = floor((answer.count * rootView.width).toFloat() / votesCount).toInt()
        answerBinding.answerProgress.requestLayout()
    }

    private fun submitVote(
            poll: PagePoll,
            holder: PagePollHolder,
            rootView: View,
            callback: FlexibleAdapterCallback,
            radioGroup: RadioGroup,
            index: Int
    ) {
        // The flag, count and chosen answer must all change before the redraw, so the results
        // include this vote.
        poll.poll.hasAnswer = true

        poll.poll.answers[index].count = poll.poll.answers[index].count + 1

        poll.poll.answer = poll.poll.answers[index].value

        val pollVote = PollVote()
        pollVote.id = poll.poll.id
        pollVote.bid = poll.poll.bid
        pollVote.answer = poll.poll.answer

        // The request is kept in requestReference and its response is not awaited; the UI shows
        // the vote right away.
        holder.requestReference.add(App.getInstance().call(pollVote))

        // Redraws the same root view, which now takes the result branch.
        holder.displayView(rootView, callback)
    }
}
