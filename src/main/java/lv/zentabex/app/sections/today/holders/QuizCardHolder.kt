/*
 * Binds a Today quiz card in one of two states: a question with three answer views and a progress
 * bar, or a finished result that shows either a result type or a score with a per-question review.
 * validateView chooses which views are visible from the quiz type (1 or 2), the finished flag and
 * whether the card is open, and the other setters fill in the content. The fixed three-element
 * view arrays mean a question uses answers 0 to 2 and the review uses indices 0 to 2.
 * questionProgress is shared across binds: its drawable is swapped for the bonus question and
 * later restored from defaultProgressDrawable.
 */
package lv.zentabex.app.sections.today.holders

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide

import lv.zentabex.api.base.struct.Image
import lv.zentabex.api.today.struct.Category
import lv.zentabex.api.today.struct.Question
import lv.zentabex.api.today.struct.ResultingType
import lv.zentabex.app.R
import lv.zentabex.app.sections.today.models.QuizCardItem
import lv.zentabex.app.views.ProgressBarAnimation
import lv.zentabex.app.views.custom.QuizAnswerView
import lv.zentabex.app.views.custom.QuizQuestionInfoView

class QuizCardHolder(view: View) : TodayBaseHolder<QuizCardItem>(view) {

    internal var cardTitle: TextView = view.findViewById(R.id.card_title)
    internal var cardTitleLogo: ImageView = view.findViewById(R.id.card_title_logo)
    internal var image: ImageView = view.findViewById(R.id.image)
    internal var text: TextView = view.findViewById(R.id.text)
    internal var title: TextView = view.findViewById(R.id.title)

    private val answerViews = arrayOf<QuizAnswerView>(
        view.findViewById(R.id.first_answer),
        view.findViewById(R.id.second_answer),
        view.findViewById(R.id.third_answer))

    private val questionViews = arrayOf<QuizQuestionInfoView>(
        view.findViewById(R.id.first_question),
        view.findViewById(R.id.second_question),
        view.findViewById(R.id.third_question))

    private val questionAnswerLayout:  LinearLayout = view.findViewById(R.id.question_answer_layout)
    private val questionInfo: TextView = view.findViewById(R.id.question_info)
    private val questionInfoLayout: LinearLayout = view.findViewById(R.id.question_info_layout)
    private val questionProgress: ProgressBar = view.findViewById(R.id.question_progress)
    /**
     * Captured once at construction so that a recycled holder can switch back from the bonus
     * drawable to the original one.
     */
    private val defaultProgressDrawable = questionProgress.progressDrawable
    private val question: TextView = view.findViewById(R.id.question)
    private val seeMyAnswers: TextView = view.findViewById(R.id.tv_see_my_answers)

    fun setQuizResult(result: ResultingType, isOpen: Boolean) {
        question.text = result.title
        text.text = result.description
        text.maxLines = if(isOpen) Integer.MAX_VALUE else 4
    }

    /**
     * Counts the questions whose chosen answer is flagged correct, so three questions with two
     * right fill the placeholder with 2 and 3. When the card is open, each map key indexes
     * questionViews directly, so keys must lie in 0..2; sorting only sets the binding order.
     * userAnswer and every answer's correct flag must be non-null here, or the !! throws.
     */
    fun setQuizResult(questionMap: Map<Int, Question>, isOpen: Boolean) {
        val correctAnswersCount = questionMap.values.filter { question ->
            question.isUserAnswerCorrect()
        }.size

        text.text = String.format(
            getString(R.string.correct_answer_placeholder),
            correctAnswersCount,
            questionMap.size
        )
        text.maxLines = Integer.MAX_VALUE

        if (isOpen) {
            questionMap.toSortedMap().forEach { (index, question) ->
                questionViews[index].apply {
                    setQuestionText("${index + 1}. ${question.title}")
                    setAnswerText(question.answers[question.userAnswer!!].title)
                    setAnswerStatus(question.answers[question.userAnswer!!].correct!!)
                    question.answers.forEach {
                        // If several answers are flagged correct, the title of the last one is
                        // what stays shown.
                        if (it.correct!!) {
                            setCorrectAnswerText(it.title)
                        }
                    }
                }
            }
        }
    }

    /**
     * An unanswered question counts as wrong, and a null correct flag counts as false instead of
     * throwing.
     */
    private fun Question.isUserAnswerCorrect() : Boolean {
        val answer = this.userAnswer ?: return false
        return this.answers[answer.toInt()].correct == true
    }

    fun loadImage(picture: Image, isOpen: Boolean) {
        val width: Int
        val height: Int

        image.setBackgroundColor(getColor(R.color.while_loading))

        if (!isOpen) {
            // 16dp narrower than the screen
            width = resources.displayMetrics.widthPixels - convertDpToPx(16)

            height = getDimensionPixelSize(R.dimen.today_card_image_view_fixed_height)

            image.scaleType = ImageView.ScaleType.CENTER_CROP
        } else {
            width = resources.displayMetrics.widthPixels
            // Open cards span the full screen width. A missing or zero width falls back to the
            // fixed height, which also avoids dividing by zero.
            if (picture.w == null || picture.w == 0) {
                //use fixed height
                height = getDimensionPixelSize(R.dimen.today_card_image_view_fixed_height)
            } else {
                // Keeps the picture's aspect ratio using integer division: a 1080px screen and an
                // 800x600 picture give 1080 * 600 / 800 = 810. h must be non-null whenever w is
                // set.
                height = width * picture.h!! / picture.w!!
            }
            image.scaleType = ImageView.ScaleType.FIT_XY
        }

        // Glide's centerCrop transform applies in both states, on top of the scaleType chosen
        // above.
        Glide.with(context)
            .load(picture.large)
            .centerCrop()
            .into(image)

        image.layoutParams.width = width
        image.layoutParams.height = height
    }

    fun setCardTitle(category: Category, cardOpened: Boolean) {
        CardHolder.setTitle(category, cardTitle, cardTitleLogo, cardOpened)
    }

    fun setOnAnswerClickListener(onClickListener: View.OnClickListener) {
        answerViews.forEach {
            it.setOnClickListener(onClickListener)
        }
    }

    /**
     * Assumes at least three answers; any answers after the third are not shown.
     */
    fun setQuestion(question: Question) {
        this.question.text = question.title
        answerViews[0].setAnswerText(question.answers[0].title)
        answerViews[1].setAnswerText(question.answers[1].title)
        answerViews[2].setAnswerText(question.answers[2].title)
    }

    fun setQuestionInfo(questionNumber: Int, numberOfQuestions: Int, isOpen: Boolean, type: Int) {
        // Type 1 quizzes have one extra bonus question at the end, which is left out of the count.
        // With type 1 and four questions the count is 3: positions 0 to 2 read 1 to 3 of 3 with
        // the default drawable, and position 3 shows the bonus text and the bonus drawable.
        val questionNumberWithoutExtra = if(type == 1) numberOfQuestions - 1 else numberOfQuestions
        if(questionNumber != questionNumberWithoutExtra) {
            questionInfo.text = getString(R.string.question_placeholder, questionNumber+1, questionNumberWithoutExtra)
            // Restored on every normal question because a recycled holder may still carry the
            // bonus drawable.
            questionProgress.progressDrawable = defaultProgressDrawable
        } else {
            questionInfo.text = getString(R.string.question_bonus)
            questionProgress.progressDrawable = ResourcesCompat.getDrawable(resources, R.drawable.quiz_progress_bar_bg_extra, null)
        }

        if(isOpen) {
            // Progress is scaled by 100, so position 2 with a count of 3 animates toward 200 on a
            // max of 300 over 250 ms.
            questionProgress.max = questionNumberWithoutExtra * 100
            questionProgress.visibility = View.VISIBLE
            val animation = ProgressBarAnimation(
                questionProgress,
                (questionNumber * 100).toFloat()
            )
            animation.duration = 250
            questionProgress.startAnimation(animation)
        } else {
            questionProgress.visibility = View.GONE
        }
    }

    fun setTitle(titleText: String?) {
        if (titleText != null && titleText.isNotEmpty()) {
            title.text = titleText
            title.visibility = View.VISIBLE
        } else {
            title.visibility = View.GONE
        }
    }

    /**
     * The first three views are always made visible, so setTitle must run after this to hide an
     * empty title. Unfinished type 1 and type 2 cards look the same, and any other type leaves the
     * remaining views as a previous bind set them.
     */
    fun validateView(type: Int, isOpen: Boolean, isFinished: Boolean) {
        image.visibility = View.VISIBLE
        cardTitle.visibility = View.VISIBLE
        title.visibility = View.VISIBLE

        if(type == 1 && !isFinished) {
            questionInfo.visibility = View.VISIBLE
            questionProgress.visibility = if (isOpen) View.VISIBLE else View.GONE
            question.visibility = View.VISIBLE
            text.visibility = View.GONE
            text.setPadding(0, 0, 0, 0)
            questionAnswerLayout.visibility = View.VISIBLE
            seeMyAnswers.visibility = View.GONE
            questionInfoLayout.visibility = View.GONE
        } else if(type == 1 && isFinished) {
            questionInfo.visibility = View.GONE
            questionProgress.visibility = View.GONE
            question.visibility = View.VISIBLE
            text.visibility = View.VISIBLE
            text.setPadding(0, 0, 0, 0)
            questionAnswerLayout.visibility = View.GONE
            seeMyAnswers.visibility = View.GONE
            questionInfoLayout.visibility = View.GONE
        } else if(type == 2 && !isFinished) {
            questionInfo.visibility = View.VISIBLE
            questionProgress.visibility = if (isOpen) View.VISIBLE else View.GONE
            question.visibility = View.VISIBLE
            text.visibility = View.GONE
            text.setPadding(0, 0, 0, 0)
            questionAnswerLayout.visibility = View.VISIBLE
            seeMyAnswers.visibility = View.GONE
            questionInfoLayout.visibility = View.GONE
        } else if(type == 2 && isFinished) {
            questionInfo.visibility = View.GONE
            questionProgress.visibility = View.GONE
            question.visibility = View.GONE
            text.visibility = View.VISIBLE
            text.setPadding(0, convertDpToPx(8), 0, 0)
            questionAnswerLayout.visibility = View.GONE
            seeMyAnswers.visibility = if (isOpen) View.GONE else View.VISIBLE
            questionInfoLayout.visibility = if(isOpen) View.VISIBLE else View.GONE
        }
    }
}
