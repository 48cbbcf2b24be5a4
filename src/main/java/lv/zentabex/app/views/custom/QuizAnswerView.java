/*
 * Shows one quiz answer row with an option icon, answer text and optional top and bottom dividers,
 * inflated from R.layout.today_card_quiz_answer_item into this layout. XML attributes come from
 * two styleables: QuizAnswerView for the icon and text, and QuizQuestionInfoView for horizontal
 * padding and the divider flags, the same attributes QuizQuestionInfoView reads. After inflation
 * only the answer text can be changed.
 */
package lv.zentabex.app.views.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.helpers.MetricsHelper;

public class QuizAnswerView extends LinearLayout {

    LinearLayout layout;
    ImageView optionIcon;
    TextView answerText;
    View dividerTop;
    View dividerBottom;

    public QuizAnswerView(Context context) {
        this(context, null);
    }

    public QuizAnswerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuizAnswerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateViews(context, attrs);
    }

    private void inflateViews(Context context, AttributeSet attrs) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.today_card_quiz_answer_item, this);
        layout = view.findViewById(R.id.layout);
        optionIcon = view.findViewById(R.id.iv_option);
        answerText = view.findViewById(R.id.tv_answer);
        dividerTop = view.findViewById(R.id.divider_top);
        dividerBottom = view.findViewById(R.id.divider_bottom);

        // Views built in code skip this block and keep the padding, icon and divider visibility
        // that the layout defines.
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.QuizAnswerView, 0, 0);

            TypedArray aContent = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.QuizQuestionInfoView, 0, 0);


            Drawable drawableIconOption = null;
            String textAnswer = null;
            float padding = 0;
            boolean showDividerTop = false;
            boolean showDividerBottom = false;

            try {
                drawableIconOption = a.getDrawable(R.styleable.QuizAnswerView_optionIcon);
                textAnswer = a.getString(R.styleable.QuizAnswerView_answerText);
                // The fallback is 16dp converted to pixels.
                padding = aContent.getDimension(R.styleable.QuizQuestionInfoView_horizontalPadding, MetricsHelper.dpToPx(16f));
                showDividerTop = aContent.getBoolean(R.styleable.QuizQuestionInfoView_showDividerTop, false);
                // Without attributes the top divider is hidden and the bottom one shown, so
                // stacked rows get a single line between each pair.
                showDividerBottom = aContent.getBoolean(R.styleable.QuizQuestionInfoView_showDividerBottom, true);
            } finally {
                a.recycle();
                aContent.recycle();
            }

            optionIcon.setImageDrawable(drawableIconOption);
            answerText.setText(textAnswer);

            // Only left and right padding come from the attribute; top and bottom are reset to 0,
            // and the pixel value is rounded, so 42.5 becomes 43.
            layout.setPadding(Math.round(padding), 0, Math.round(padding), 0);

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

    public void setAnswerText(String answerTest) {
        answerText.setText(answerTest);
    }
}
