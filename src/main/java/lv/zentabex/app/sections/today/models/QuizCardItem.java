/*
 * Models a quiz card whose progress lives in the userAnswer of each Question in quiz.questions.
 * bindView shows either the next unanswered question or the result, depending on isComplete. Each
 * answer tap writes to the first unanswered question through answerQuestion and sends a start
 * statistic for question 0. If that tap completes the quiz, it saves the answers, and then it
 * binds the same holder again. In the list, a tap also opens the post and rebinds after a delay;
 * on an open card it rebinds at once and posts a QuizItemChangedEvent so other views of the same
 * quiz can update.
 */
package lv.zentabex.app.sections.today.models;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import java.io.Serializable;
import java.util.HashMap;

import lv.zentabex.api.today.SaveQuizResults;
import lv.zentabex.api.today.TrackStats;
import lv.zentabex.api.today.posts.struct.Quiz;
import lv.zentabex.api.today.struct.Question;
import lv.zentabex.api.today.struct.ResultingType;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.today.events.QuizItemChangedEvent;
import lv.zentabex.app.sections.today.holders.QuizCardHolder;
import lv.zentabex.app.sections.today.misc.QuizAnswerType;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

import org.greenrobot.eventbus.EventBus;

public class QuizCardItem extends RecyclerItem<QuizCardHolder> implements TodayCard, Serializable {

    public Quiz quiz;
    public BaseWrapper baseWrapper;

    @Override
    public QuizCardHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new QuizCardHolder(view);
    }

    @Override
    public void setViewHolder(QuizCardHolder holder) {
        holder.setCommonData(getBase());

        // An open quiz card is drawn flat with square corners; the cast assumes the layout root is
        // a CardView.
        if (getBase().open) {
            ((CardView) holder.itemView).setCardElevation(0);
            ((CardView) holder.itemView).setMaxCardElevation(0);
            ((CardView) holder.itemView).setRadius(0);
        }
        holder.setCardTitle(quiz.category, getBase().open);
        holder.setTitle(quiz.title);

        // bindView runs last, so the question or result state is applied on top of the header
        // data.
        holder.loadImage(quiz.pic, getBase().open);
        bindView(holder);
    }

    public QuizCardItem(Quiz card) {
        this.quiz = card;
        this.fullSpan = true;
        this.baseWrapper = new BaseWrapper(card);
    }

    @Override
    public BaseWrapper getBase() {
        return baseWrapper;
    }

    @Override
    public long getId() {
        return quiz.id;
    }

    @Override
    public int getViewType() {
        return R.layout.today_card_quiz;
    }

    /**
     * Returns the first question whose userAnswer maps to UNKNOWN and throws when there is none.
     * bindView calls it only when isComplete is false, and for every quiz type that implies at
     * least one unanswered question.
     */
    private Question getUnansweredQuestion() {
        for (int i = 0; i < quiz.questions.size(); i++) {
            Question question = quiz.questions.get(i);
            if (QuizAnswerType.fromInt(question.userAnswer) == QuizAnswerType.UNKNOWN) {
                return question;
            }
        }

        throw new IllegalArgumentException("Couldn't find question without answer.");
    }

    /**
     * Same scan as getUnansweredQuestion, but it returns the position, which is used for progress,
     * the start statistic and the change event.
     */
    private int getUnansweredIndex() {
        for (int i = 0; i < quiz.questions.size(); i++) {
            Question question = quiz.questions.get(i);
            if (QuizAnswerType.fromInt(question.userAnswer) == QuizAnswerType.UNKNOWN) {
                return i;
            }
        }

        throw new IllegalArgumentException("Couldn't find position of question without answer.");
    }

    /**
     * Returns the resulting type for the answer option that outnumbers the other two; a tie goes to
     * the earlier option. For example, counts 3,1,1 give entry 0, and a tie such as 1,2,2 gives
     * entry 1. UNKNOWN answers are not counted.
     */
    private ResultingType getResultingType() {
        int o1 = 0;
        int o2 = 0;
        int o3 = 0;
        for (int i = 0; i < quiz.questions.size(); i++) {
            Question question = quiz.questions.get(i);
            QuizAnswerType answerType = QuizAnswerType.fromInt(question.userAnswer);

            switch (answerType) {
                case FIRST:
                    o1++;
                    break;

                case SECOND:
                    o2++;
                    break;

                case THIRD:
                    o3++;
                    break;
            }
        }

        // Indexed by 0, 1, 2.
        if (o1 >= o2 && o1 >= o3) {
            return quiz.resultingTypes.get(0);
        } else if (o2 > o1 && o2 >= o3) {
            return quiz.resultingTypes.get(1);
        } else if (o3 > o1 && o3 > o2) {
            return quiz.resultingTypes.get(2);
        } else {
            return null;
        }
    }

    /**
     * Type 1 is complete when one option strictly leads and at most one question is unanswered, or
     * when every question is answered, a tie too. For example, with 5 questions, counts 2,1,1 with
     * one unanswered give 4 ≥ 4, so the quiz is complete. Type 2 needs every question answered.
     * Any other type always counts as complete.
     */
    private boolean isComplete() {
        if (quiz.quizType == 1) {
            int o1 = 0;
            int o2 = 0;
            int o3 = 0;
            for (int i = 0; i < quiz.questions.size(); i++) {
                Question question = quiz.questions.get(i);
                QuizAnswerType answerType = QuizAnswerType.fromInt(question.userAnswer);

                switch (answerType) {
                    case FIRST:
                        o1++;
                        break;

                    case SECOND:
                        o2++;
                        break;

                    case THIRD:
                        o3++;
                        break;
                }
            }

            // && binds tighter than ||, so this reads (one strict leader and at most one
            // unanswered) or (every question answered).
            return (o1 > o2 && o1 > o3 || o2 > o1 && o2 > o3 || o3 > o1 && o3 > o2)
                    && o1 + o2 + o3 >= quiz.questions.size() - 1
                    || o1 + o2 + o3 == quiz.questions.size();
        } else if (quiz.quizType == 2) {
            for (int i = 0; i < quiz.questions.size(); i++) {
                Question question = quiz.questions.get(i);
                if (QuizAnswerType.fromInt(question.userAnswer) == QuizAnswerType.UNKNOWN) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Writes the answer into the first unanswered Question in place and returns its position; for
     * example, with questions 0 and 1 already answered it sets question 2 and returns 2.
     */
    private int answerQuestion(int answer) {
        int position = getUnansweredIndex();
        Question question = quiz.questions.get(getUnansweredIndex());
        question.userAnswer = answer;
        return position;
    }

    private void bindView(final QuizCardHolder holder) {
        // The view layout is chosen from the quiz type, the open flag and completeness before
        // either the result or the question is filled in.
        holder.validateView(quiz.quizType, getBase().open, isComplete());
        if (isComplete()) {
            if (quiz.quizType == 1) {
                holder.setQuizResult(getResultingType(), getBase().open);
            } else if (quiz.quizType == 2) {
                holder.setQuizResult(quiz.questions, getBase().open);
            }
        } else {
            holder.setQuestionInfo(getUnansweredIndex(), quiz.questions.size(), getBase().open, quiz.quizType);
            holder.setQuestion(getUnansweredQuestion());
            // A new listener is created on each rebind, and its answered flag makes repeated taps
            // on the same question do nothing, so each bound question takes exactly one answer.
            holder.setOnAnswerClickListener(new View.OnClickListener() {
                private boolean answered;

                @Override
                public void onClick(View view) {
                    if (answered) {
                        return;
                    }
                    answered = true;
                    // The answer option comes from the id of the tapped view.
                    QuizAnswerType answer = QuizAnswerType.fromResource(view.getId());
                    int index = answerQuestion(answer.getValue());
                    // Position 0 means the first question was just answered, so the start
                    // statistic is sent once per quiz run.
                    if (index == 0) {
                        sendStatistics();
                    }

                    // Once a tap makes the quiz complete, the rebind shows the result and installs
                    // no listener, so sendAnswers runs once on completion.
                    if (isComplete()) {
                        sendAnswers();
                    }

                    // In the list, the tap opens the post and rebinds after 500 ms through a
                    // Handler on the calling thread's looper; an open card rebinds at once and
                    // broadcasts the quiz id, the position and the answer value.
                    if (!getBase().open) {
                        holder.openPost(false);

                        new Handler().postDelayed(() -> rebindView(holder), 500);
                    } else {
                        rebindView(holder);
                        EventBus.getDefault().post(new QuizItemChangedEvent(quiz.id, index, answer.getValue()));
                    }
                }

                private void rebindView(QuizCardHolder holder) {
                    // Rebind view.
                    QuizCardItem.this.bindView(holder);
                }
            });
        }
    }

    /**
     * Builds a map from question position to answer value and skips UNKNOWN answers; for example,
     * FIRST, unanswered, THIRD gives entries only for positions 0 and 2.
     */
    public void sendAnswers() {
        SaveQuizResults results = new SaveQuizResults();
        results.post_id = quiz.id;
        results.answers = new HashMap<>();
        for (int i = 0; i < quiz.questions.size(); i++) {
            Question question = quiz.questions.get(i);
            QuizAnswerType answer = QuizAnswerType.fromInt(question.userAnswer);
            if (answer != QuizAnswerType.UNKNOWN) {
                results.answers.put(i, answer.getValue());
            }
        }
        App.getInstance().call(results);
    }

    /**
     * Sends only the keyword "sodien_quiz_start", with no quiz id attached.
     */
    public void sendStatistics() {
        TrackStats stats = new TrackStats();
        stats.kw = "sodien_quiz_start";
        App.getInstance().call(stats);
    }
}
