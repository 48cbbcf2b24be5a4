/*
 * Shows a question with the user's answer, a correct or incorrect status and, for wrong answers,
 * the correct answer, inflated from R.layout.today_card_quiz_question_info_item. Padding and
 * divider visibility are read from XML once at inflation, and the setters fill in the rest.
 * setAnswerStatus must run before setCorrectAnswerText, because marking an answer incorrect clears
 * the correct-answer text.
 */
package lv.zentabex.app.views.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.helpers.MetricsHelper;

public class QuizQuestionInfoView extends LinearLayout {

    LinearLayout layout;
    TextView questionText;
    TextView answerText;
    ImageView answerStatusIcon;
    TextView answerStatusText;
    TextView correctAnswerText;
    View dividerTop;
    View dividerBottom;
    /**
     * These three fields hold the XML values only during inflation; nothing later reads them, and
     * views built in code leave them at 0 and false.
     */
    private float padding;
    private boolean showDividerTop;
    private boolean showDividerBottom;

    public QuizQuestionInfoView(Context context) {
        this(context, null);
    }

    public QuizQuestionInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuizQuestionInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateViews(context, attrs);
    }

    private void inflateViews(Context context, AttributeSet attrs) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.today_card_quiz_question_info_item, this);
        layout = view.findViewById(R.id.layout);
        questionText = view.findViewById(R.id.tv_question);
        answerText = view.findViewById(R.id.tv_answer);
        answerStatusIcon = view.findViewById(R.id.iv_answer_status);
        answerStatusText = view.findViewById(R.id.tv_answer_status);
        correctAnswerText = view.findViewById(R.id.tv_correct_answer);
        dividerTop = view.findViewById(R.id.divider_top);
        dividerBottom = view.findViewById(R.id.divider_bottom);

        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.QuizQuestionInfoView, 0, 0);

            try {
                // The fallback is 16dp converted to pixels.
                padding = a.getDimension(R.styleable.QuizQuestionInfoView_horizontalPadding, MetricsHelper.dpToPx(16f));
                showDividerTop = a.getBoolean(R.styleable.QuizQuestionInfoView_showDividerTop, false);
                showDividerBottom = a.getBoolean(R.styleable.QuizQuestionInfoView_showDividerBottom, true);
            } finally {
                a.recycle();
            }

            // Vertical padding is forced to 0, and the horizontal value is rounded to whole
            // pixels.
            layout.setPadding(Math.round(padding), 0, Math.round(padding), 0);

            // Defaults of hidden top and shown bottom match QuizAnswerView's defaults for the same
            // attributes.
            if (showDividerTop) {
                dividerTop.setVisibility(VISIBLE);
            } else {
                dividerTop.setVisibility(GONE);
            }

            if (showDividerBottom) {
                dividerBottom.setVisibility(VISIBLE);
            } else {
                dividerBottom.setVisibility(GONE);
            }
        }
    }


    /**
     * Switches the status row between the ok icon in green and the error icon in tomato; a correct
     * answer keeps black answer text and hides the correct-answer line, while a wrong one also
     * turns the answer tomato.
     */
    public void setAnswerStatus(boolean correct) {
        if (correct) {
            answerStatusIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icn_ok, null));
            answerStatusText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.green, null));
            answerStatusText.setText(getResources().getString(R.string.answered_correct));
            answerText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black_text, null));
            correctAnswerText.setVisibility(GONE);
        } else {
            answerStatusIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icn_error, null));
            answerStatusText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.tomato, null));
            answerStatusText.setText(getResources().getString(R.string.answered_incorrect));
            answerText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.tomato, null));
            // Clears text left by an earlier call, so no stale correct answer shows until
            // setCorrectAnswerText runs.
            correctAnswerText.setText("");
            correctAnswerText.setVisibility(VISIBLE);
        }
    }

    public void setAnswerText(String answerTest) {
        answerText.setText(answerTest);
    }

    public void setCorrectAnswerText(String correctAnswerTest) {
        correctAnswerText.setText(correctAnswerTest);
    }

    public void setQuestionText(String answerTest) {
        questionText.setText(answerTest);
    }
}
