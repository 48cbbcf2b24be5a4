/*
 * Shows a yes/no poll card and reports the answer. setItem stores the item and shows either the
 * question with both buttons or the thank-you text. Both buttons share one handler, which sends a
 * SetBadge call; for yes it also switches to the thank-you state and marks the item answered, and
 * for no it posts a RemoveShowPollItemEvent.
 */
package lv.zentabex.app.sections.today.holders;

import android.view.View;
import android.widget.TextView;

import lv.zentabex.api.today.SetBadge;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.today.events.RemoveShowPollItemEvent;
import lv.zentabex.app.sections.today.models.ShowPollItem;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

import org.greenrobot.eventbus.EventBus;

public class ShowPollHolder extends RecyclerHolder<ShowPollItem> {
    TextView title;
    TextView summary;
    TextView answerNo;
    TextView answerYes;

    private ShowPollItem pollItem;

    public ShowPollHolder(View itemView) {
        super(itemView);

        title = itemView.findViewById(R.id.title);
        summary = itemView.findViewById(R.id.summary);
        answerNo = itemView.findViewById(R.id.answer_no);
        answerYes = itemView.findViewById(R.id.answer_yes);

        // Both buttons go to onYesClick, which tells them apart by view id.
        answerNo.setOnClickListener(this::onYesClick);
        answerYes.setOnClickListener(this::onYesClick);
    }

    @Override
    public void setItem(ShowPollItem item) {
        pollItem = item;

        if (!item.isAnswered()) {
            title.setText(getString(R.string.show_poll_question));
            answerNo.setVisibility(View.VISIBLE);
            answerYes.setVisibility(View.VISIBLE);

            summary.setVisibility(View.GONE);
        } else {
            title.setText(getString(R.string.show_poll_thank_you));
            summary.setText(getString(R.string.show_poll_thank_you_summary));

            answerNo.setVisibility(View.GONE);
            answerYes.setVisibility(View.GONE);
            summary.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Needs setItem to have run first, since a yes tap writes to pollItem.
     */
    public void onYesClick(View view) {
        if (view.getId() == R.id.answer_yes) {
            title.setText(getString(R.string.show_poll_thank_you));
            summary.setText(getString(R.string.show_poll_thank_you_summary));

            answerNo.setVisibility(View.GONE);
            answerYes.setVisibility(View.GONE);
            summary.setVisibility(View.VISIBLE);

            // Marking the item answered keeps the thank-you state when the view is bound again.
            pollItem.setAnswered(true);
        }

        SetBadge setBadge = new SetBadge();
        // Yes sends answer 1, and any other id, here only no, sends 3.
        setBadge.answer = view.getId() == R.id.answer_yes ? 1 : 3;
        App.getInstance().call(setBadge);

        if (view.getId() == R.id.answer_no) {
            EventBus.getDefault().post(new RemoveShowPollItemEvent());
        }
    }
}
