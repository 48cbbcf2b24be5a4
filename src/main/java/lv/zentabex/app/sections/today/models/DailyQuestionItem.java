/*
 * Wraps a question post as a full-span today card that uses the daily-question layout. It binds
 * nothing itself; it exposes the question through getQuestion, and getBase returns a wrapper
 * around that same object.
 */
package lv.zentabex.app.sections.today.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.api.today.posts.struct.Question;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.today.holders.DailyQuestionHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class DailyQuestionItem extends RecyclerItem<DailyQuestionHolder> implements TodayCard {

    private final Question question;
    private final BaseWrapper baseWrapper;

    public DailyQuestionItem(Question question) {
        this.question = question;
        baseWrapper = new BaseWrapper(question);
        fullSpan = true;
    }

    @Override
    public int getViewType() {
        // The layout id is also the view type, and instantiateViewHolder inflates it.
        return R.layout.today_card_daily_question;
    }

    @Override
    public DailyQuestionHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new DailyQuestionHolder(view);
    }

    @Override
    public long getId() {
        // The question's id becomes the item id.
        return question.id;
    }

    @Override
    public BaseWrapper getBase() {
        return baseWrapper;
    }

    public Question getQuestion() {
        return question;
    }
}
