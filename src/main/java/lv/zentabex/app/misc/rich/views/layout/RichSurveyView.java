/*
 * Renders a poll as a question, a list of answer rows and optional "thank you" and vote-count
 * labels, and lets the user vote or, in edit mode, select the whole block. Survey data flows from
 * setSurvey (or setRichViewParcelable, which builds a Survey from plain strings) into a freshly
 * created AnswerAdapter that draws each answer either as a clickable row or as a percentage bar. A
 * row click sends the shared SaveVote request; on success the server's survey fields are copied
 * into the current Survey and setSurvey runs again, so the rows switch to the answered layout. The
 * editable flag decides which mode is active: setIsEditable swaps padding, click handlers and
 * background, and setSurvey reads it to enable or disable the adapter.
 */
package lv.zentabex.app.misc.rich.views.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.groups.SaveVote;
import lv.zentabex.api.groups.struct.SaveVoteRe;
import lv.zentabex.api.groups.struct.Survey;
import lv.zentabex.api.groups.struct.SurveyAnswer;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.misc.rich.parcelable.RichSurveyViewParcelable;
import lv.zentabex.app.misc.rich.views.OnViewSelectedListener;
import lv.zentabex.app.utils.ViewUtil;
import lv.zentabex.app.utils.helpers.MetricsHelper;
import lv.zentabex.app.views.AdapterLinearLayout;

public class RichSurveyView extends RelativeLayout implements RichView<RichSurveyViewParcelable> {

    public class AnswerAdapter extends BaseAdapter {
        /**
         * Caches the three child views of one row so recycled rows skip findViewById; stored as
         * the row's tag.
         */
        class ViewHolder {
            TextView answer;
            TextView percent;
            View background;

            public ViewHolder(View view) {
                background = view.findViewById(R.id.background);
                answer = (TextView)view.findViewById(R.id.answer);
                percent = (TextView)view.findViewById(R.id.percent);
            }
        }

        /**
         * Null until setSurvey is called; getCount reports 0 while null, but getItem, getItemId
         * and getView dereference it directly.
         */
        private Survey survey = null;
        /**
         * True only when the enclosing view is not in edit mode; it gates both the answered layout
         * and vote clicks.
         */
        private boolean enabled = false;

        public AdapterView.OnItemClickListener itemClickListener;
        private final Context context;

        public AnswerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public SurveyAnswer getItem(int i) {
            return survey.answers.get(i);
        }

        /**
         * Forwards a row click to the listener with a null AdapterView and id 0, since rows are
         * hosted by AdapterLinearLayout rather than an AdapterView.
         */
        private void performItemClick(int position, View view) {
            if (itemClickListener != null)
                itemClickListener.onItemClick(null, view, position, 0);
        }

        public void clear() {
            survey = null;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            if (survey == null) return 0;
            return survey.answers.size();
        }

        @Override
        public long getItemId(int i) {
            return survey.answers.get(i).id;
        }

        /**
         * Picks the answered layout only when the survey is answered and the adapter is enabled;
         * an answered survey shown in edit mode still uses the plain row layout.
         */
        @Override
        public int getItemViewType(int position) {
            if (Objects.equal(survey.answered, true) && enabled)
                return R.layout.rich_survey_answer_item_answered;
            else
                return R.layout.rich_survey_answer_item;
        }

        /**
         * Fills one answer row in one of three modes: answered (percentage text and animated bar),
         * votable (row click sends a vote) or inert (no click handling).
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A reused row already carries its ViewHolder from the inflate branch below.
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                if (Objects.equal(survey.answered, true) && enabled)
                  convertView = LayoutInflater.from(context).inflate(R.layout.rich_survey_answer_item_answered, parent, false);
                else
                    convertView = LayoutInflater.from(context).inflate(R.layout.rich_survey_answer_item, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }

            SurveyAnswer answer = getItem(position);
            holder.answer.setText(answer.text);

            // Disabled rows take the background drawable's disabled state.
            holder.background.setEnabled(enabled);

            if (Objects.equal(survey.answered, true) && enabled) {
                int total = survey.totalAnswers;
                // Share of all votes, rounded to a whole percent; for example 3 votes out of 8
                // gives 37.5, which rounds to 38.
                int percent = Math.round((float) answer.voteCount / (float) total * 100.0f);
                holder.percent.setText(percent + "%");

                // The row the current user voted for gets a check icon and a distinct background;
                // other rows drop any icon left over from recycling.
                if (Objects.equal(answer.myVote, true)) {
                    holder.percent.setCompoundDrawablesWithIntrinsicBounds(VectorDrawableCompat.create(getResources(), R.drawable.ic_check, null), null, null, null);
                    ViewUtil.setBackgroundAndKeepPadding(holder.background, ResourcesCompat.getDrawable(getResources(), R.drawable.rich_survey_answered_my_vote_bg, null));
                } else {
                    holder.percent.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    ViewUtil.setBackgroundAndKeepPadding(holder.background, ResourcesCompat.getDrawable(getResources(), R.drawable.rich_survey_answered_bg, null));
                }

                // A 0% answer gets a fixed 4 dp sliver instead of an animation, so the bar stays
                // visible.
                if (percent == 0)
                    holder.background.getLayoutParams().width = MetricsHelper.dpToPxRound(4.0f);
                else {
                    // Waits until the row is measured so getWidth is the full row width, then
                    // shrinks the bar over 300 ms to that width times the percentage; for example
                    // a 400 px row at 38% animates from 400 to 152 px.
                    ViewUtil.addOnPreDrawListener(holder.background, (view) -> {
                        ValueAnimator widthAnimation = ValueAnimator.ofInt(view.getWidth(), view.getWidth() * percent / 100);
                        widthAnimation.setDuration(300);
                        widthAnimation.addUpdateListener((ValueAnimator animation) -> {
                            view.getLayoutParams().width = (int)animation.getAnimatedValue();
                            view.requestLayout();
                        });
                        widthAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                        widthAnimation.start();
                    });
                }
            } else if (enabled) {
                // Captures this row's position, so the click reports the answer shown in this row.
                holder.background.setOnClickListener((view) -> performItemClick(position, view));
            } else {
                // Clears any handler a recycled row kept from votable mode.
                holder.background.setOnClickListener(null);
                holder.background.setClickable(false);
            }

            return convertView;
        }

        @Override
        public int getViewTypeCount() {
            // Matches the two row layouts, answered and unanswered.
            return 2;
        }

        /**
         * Each setter refreshes the rows immediately through notifyDataSetChanged.
         */
        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
            notifyDataSetChanged();
        }

        public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public void setSurvey(Survey survey) {
            this.survey = survey;
            notifyDataSetChanged();
        }
    }

    private ViewGroup background;
    private TextView question, answerCount;
    private AdapterLinearLayout answerLayout;
    private AnswerAdapter adapter;
    private TextView thankYou;

    /**
     * One request object is reused for every vote: each click overwrites its topic, answer key and
     * success listener before sending it.
     */
    private SaveVote saveVote = new SaveVote();
    /**
     * Edit mode: the block is selectable and answers cannot be voted on; outside it, answers are
     * votable and the block is not selectable.
     */
    private boolean editable = false;
    private OnViewSelectedListener viewSelectedListener;
    private OnSurveyCompletedListener surveyCompletedListener;
    /**
     * Topic the vote is sent for; setRichViewParcelable and the string-based setSurvey leave it
     * null.
     */
    private Integer topicId = null;
    private Survey survey = null;

    @FunctionalInterface
    public interface OnSurveyCompletedListener {
        void onSurveyCompleted(Survey survey);
    }

    public RichSurveyView(Context context) {
        this(context, null);
    }

    public RichSurveyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public RichSurveyViewParcelable getRichViewParcelable() {
        // Captures only the trimmed question text and the answer texts; ids, vote counts and the
        // answered state are not kept.
        return new RichSurveyViewParcelable(getId(), getQuestion(), getAnswers());
    }

    @Override
    public void setRichViewParcelable(RichSurveyViewParcelable richViewParcelable) {
        setId(richViewParcelable.getViewId());
        setSurvey(null, createSurvey(richViewParcelable.getQuestion(), richViewParcelable.getAnswers()));
    }

    public RichSurveyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates the layout into this view itself, so the lookups below find its children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.rich_survey_view, this, true);

        background = (ViewGroup)view.findViewById(R.id.background);
        question = (TextView)view.findViewById(R.id.question);
        answerLayout = (AdapterLinearLayout)view.findViewById(R.id.answer_layout);
        thankYou = (TextView)view.findViewById(R.id.thank_you);
        answerCount = (TextView)view.findViewById(R.id.answer_count);

        answerLayout.setAdapter(adapter = new AnswerAdapter(getContext()));
        thankYou.setCompoundDrawablesWithIntrinsicBounds(null, null, VectorDrawableCompat.create(context.getResources(), R.drawable.ic_smiley_paldies, null), null);
    }

    public void setSurvey(String question, List<String> answers) {
        setSurvey(null, createSurvey(question, answers));
    }

    /**
     * Builds an unanswered Survey from plain strings; each SurveyAnswer gets only its text, so id
     * and vote fields stay unset.
     */
    private Survey createSurvey(String question, List<String> answers) {
        Survey survey = new Survey();
        survey.question = question;
        survey.answers = Lists.newArrayList(FluentIterable.from(answers).transform(answer -> {
            SurveyAnswer surveyAnswer = new SurveyAnswer();
            surveyAnswer.text = answer;
            return surveyAnswer;
        }));

        return survey;
    }

    /**
     * Shows the given survey and rebuilds the adapter from scratch, which also resets the rows'
     * click wiring; survey must be non-null because its question is read at once.
     */
    public RichSurveyView setSurvey(Integer topicId, Survey survey) {
        this.topicId = topicId;
        this.survey = survey;

        question.setText(survey.question);

        adapter = new AnswerAdapter(getContext());
        adapter.setSurvey(survey);
        adapter.setEnabled(!editable);
        // Vote handler used outside edit mode; setIsEditable installs an equivalent one or removes
        // it.
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Uses the adapter field at click time, which setSurvey reassigns, so a later
                // setSurvey changes which adapter supplies the answer id.
                saveVote.topicId = topicId;
                saveVote.answerKey = adapter.getItem(i).id;
                saveVote.setOnSuccessListener(new OnSuccessListener<SaveVoteRe>() {
                    @Override
                    public void onSuccess(SaveVoteRe saveVoteRe) {
                        // Copies the server's answered state, question, total and answers into the
                        // survey this view already holds, so callers holding the same object see
                        // the update.
                        survey.answered = saveVoteRe.survey.answered;
                        survey.question = saveVoteRe.survey.question;
                        survey.totalAnswers = saveVoteRe.survey.totalAnswers;
                        survey.answers = saveVoteRe.survey.answers;
                        // Redrawing with answered set to true switches rows to percentage bars and
                        // shows the thank-you label before the completion listener runs.
                        setSurvey(topicId, survey);

                        if (surveyCompletedListener != null)
                            surveyCompletedListener.onSurveyCompleted(survey);
                    }
                });
                App.getInstance().call(saveVote);
            }
        });
        answerLayout.setAdapter(adapter);

        // The thank-you label and vote count appear only outside edit mode.
        if (Objects.equal(survey.answered, true) && !editable)
            thankYou.setVisibility(VISIBLE);
        else
            thankYou.setVisibility(GONE);

        // A null total is treated as 0, so the count label shows only when at least one vote
        // exists.
        if (MoreObjects.firstNonNull(survey.totalAnswers, 0) > 0 && !editable) {
            answerCount.setVisibility(VISIBLE);
            answerCount.setText(getResources().getString(R.string.rich_survey_answer_count, survey.totalAnswers));
        } else {
            answerCount.setVisibility(GONE);
        }

        refreshEnabledState();
        return this;
    }

    private void toggleSelected(View view) {
        setSelected(!isSelected());
    }

    /**
     * Answered and not editable: not clickable with a disabled background, and the view's own
     * enabled state is left as it was. Editable: fully enabled and clickable. Otherwise
     * (unanswered, not editable) everything is disabled; answer rows stay tappable through their
     * own click listeners set by the adapter.
     */
    private void refreshEnabledState() {
        if ((survey != null && Objects.equal(survey.answered, true)) && !editable) {
            setClickable(false);
            background.setEnabled(false);
        } else if (editable) {
            setClickable(true);
            setEnabled(true);
            background.setEnabled(true);
        } else {
            setClickable(false);
            setEnabled(false);
            background.setEnabled(false);
        }
    }

    /**
     * Returns an empty list before any survey is set.
     */
    public ArrayList<String> getAnswers() {
        return survey != null
                ? Lists.newArrayList(FluentIterable.from(survey.answers).transform(answer -> answer.text))
                : Lists.newArrayList();
    }

    /**
     * Reads the displayed text, not the survey field, and trims it.
     */
    public String getQuestion() {
        return question.getText().toString().trim();
    }

    public Survey getSurvey() {
        return survey;
    }

    @Override
    public int getViewType() {
        return RichView.SURVEY;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending success callback so a vote response that arrives after detaching does
        // not redraw this view or notify the completion listener.
        saveVote.setOnSuccessListener(null);
        super.onDetachedFromWindow();
    }

    /**
     * Switches between edit mode and vote mode; it works on whatever adapter exists, and a later
     * setSurvey builds a new adapter whose enabled state follows this flag.
     */
    public void setIsEditable(boolean isEditable, OnViewSelectedListener viewSelectedListener) {
        this.editable = isEditable;
        this.viewSelectedListener = viewSelectedListener;

        if (adapter != null)
            adapter.setEnabled(!isEditable);

        if (editable) {
            // Edit mode adds 12 dp of vertical padding around the block.
            int verticalPadding = MetricsHelper.dpToPxRound(12.0f);
            background.setPadding(background.getPaddingLeft(), verticalPadding, background.getPaddingRight(), verticalPadding);
            // Reapplies the current selection so the selected or normal background drawable is set
            // again.
            setSelected(isSelected());

            // In edit mode a tap on the block toggles its selection instead of voting.
            setOnClickListener(this::toggleSelected);
            setEnabled(true);

            if (adapter != null)
                adapter.setOnItemClickListener(null);
        } else {
            // Vote mode removes vertical padding and the selection background entirely.
            background.setPadding(background.getPaddingLeft(), 0, background.getPaddingRight(), 0);
            background.setBackground(null);

            setOnClickListener(null);
            setEnabled(false);

            if (adapter != null)
                adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        saveVote.topicId = topicId;
                        saveVote.answerKey = adapter.getItem(i).id;
                        saveVote.setOnSuccessListener(new OnSuccessListener<SaveVoteRe>() {
                            @Override
                            public void onSuccess(SaveVoteRe saveVoteRe) {
                                survey.answered = saveVoteRe.survey.answered;
                                survey.question = saveVoteRe.survey.question;
                                survey.totalAnswers = saveVoteRe.survey.totalAnswers;
                                survey.answers = saveVoteRe.survey.answers;
                                setSurvey(topicId, survey);

                                if (surveyCompletedListener != null)
                                    surveyCompletedListener.onSurveyCompleted(survey);
                            }
                        });
                        App.getInstance().call(saveVote);
                    }
                });
        }
    }

    public RichSurveyView setOnSurveyCompletedListener(OnSurveyCompletedListener surveyCompletedListener) {
        this.surveyCompletedListener = surveyCompletedListener;
        return this;
    }

    /**
     * Swaps the background drawable while keeping padding, then notifies the selection listener on
     * every call, even when the state is unchanged.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected)
            ViewUtil.setBackgroundAndKeepPadding(background, ResourcesCompat.getDrawable(getResources(), R.drawable.rich_survey_bg_selected, null));
        else
            ViewUtil.setBackgroundAndKeepPadding(background, ResourcesCompat.getDrawable(getResources(), R.drawable.rich_survey_bg, null));

        if (viewSelectedListener != null)
            viewSelectedListener.onRichViewSelected(this);
    }

    @Override
    public JsonObject toJson() {
        return null;
    }
}
