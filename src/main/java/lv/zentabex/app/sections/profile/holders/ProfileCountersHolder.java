/*
 * Binds a profile header row of up to three counters, each a value and label pair, plus two
 * dividers and an invite button. The constructor finds these views inside the given root.
 * setCounters picks how many counters and dividers are visible, setChildWeight sizes the counters
 * and the invite button, and setFirst, setSecond and setThird fill in text. Whether the invite
 * button appears and reacts is fixed at construction by whether a fragment is given.
 */
package lv.zentabex.app.sections.profile.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.profile.UserInviterFragment;
import lv.zentabex.app.utils.text.TextUtils;

public class ProfileCountersHolder {

    public View view;

    private LinearLayout counter1Container;
    private TextView counter1Value;
    private TextView counter1Label;

    private LinearLayout counter2Container;
    private TextView counter2Value;
    private TextView counter2Label;

    private LinearLayout counter3Container;
    private TextView counter3Value;
    private TextView counter3Label;

    private View divider1;
    private View divider2;

    private TextView inviteButton;

    /**
     * Passes no fragment, so the invite button is hidden and gets no click listener.
     */
    public ProfileCountersHolder(View view) {
        this(view, null);
    }

    public ProfileCountersHolder(View view, @Nullable UserInviterFragment<?> fragment) {
        this.view = view;

        counter1Container = view.findViewById(R.id.count_1);
        counter1Value = view.findViewById(R.id.count_1_counter);
        counter1Label = view.findViewById(R.id.count_1_label);

        counter2Container = view.findViewById(R.id.count_2);
        counter2Value = view.findViewById(R.id.count_2_counter);
        counter2Label = view.findViewById(R.id.count_2_label);

        counter3Container = view.findViewById(R.id.count_3);
        counter3Value = view.findViewById(R.id.count_3_counter);
        counter3Label = view.findViewById(R.id.count_3_label);

        divider1 = view.findViewById(R.id.counter_divider);
        divider2 = view.findViewById(R.id.counter_2_divider);

        inviteButton = view.findViewById(R.id.invite);
        // One flag drives both steps, so without a fragment the button is gone and no listener is
        // attached.
        final boolean inviteButtonVisible = fragment != null;
        inviteButton.setVisibility(inviteButtonVisible ? View.VISIBLE : View.GONE);
        if (inviteButtonVisible) {
            inviteButton.setOnClickListener(v -> fragment.onInviteClicked());
        }
    }

    /**
     * Gives the three counter containers and the invite button zero width plus a layout weight, so
     * they split the row's width by weight. With 33, the first counter gets 34, and the three
     * counters total 100 (34+33+33). Any other weight, such as 50, is applied unchanged to all
     * four views.
     */
    public void setChildWeight(int weight) {
        // Only the first counter gets 34 instead of 33
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight == 33 ? 34 : weight);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight);
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight);
        LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight);

        counter1Container.setLayoutParams(params1);
        counter2Container.setLayoutParams(params2);
        counter3Container.setLayoutParams(params3);
        inviteButton.setLayoutParams(params4);
    }

    /**
     * Shows the first i counters. 0 hides all of them. 1 shows only the first. 2 shows the first
     * two with the divider between them. Any other value, including negatives or numbers above 3,
     * shows all three with both dividers. The default label comes before case 0, but Java still
     * matches 0 to its own case. The invite button is not touched here.
     */
    public void setCounters(int i) {
        switch (i) {
            case 2:
                counter1Container.setVisibility(View.VISIBLE);
                counter2Container.setVisibility(View.VISIBLE);
                divider1.setVisibility(View.VISIBLE);

                counter3Container.setVisibility(View.GONE);
                divider2.setVisibility(View.GONE);

                break;
            case 1:

                counter1Container.setVisibility(View.VISIBLE);
                counter2Container.setVisibility(View.GONE);
                divider1.setVisibility(View.GONE);

                counter3Container.setVisibility(View.GONE);
                divider2.setVisibility(View.GONE);

                break;
            default:

                counter1Container.setVisibility(View.VISIBLE);
                counter2Container.setVisibility(View.VISIBLE);
                divider1.setVisibility(View.VISIBLE);

                counter3Container.setVisibility(View.VISIBLE);
                divider1.setVisibility(View.VISIBLE);
                divider2.setVisibility(View.VISIBLE);

                break;
            case 0:

                counter1Container.setVisibility(View.GONE);
                counter2Container.setVisibility(View.GONE);
                divider1.setVisibility(View.GONE);

                counter3Container.setVisibility(View.GONE);
                divider2.setVisibility(View.GONE);

                break;
        }
    }

    /**
     * Writes the count, formatted by TextUtils.largeBadge, and msgId as the label text into the
     * first counter. Returns that counter's container so the caller can work with the view.
     */
    public View setFirst(int count, String msgId) {

        counter1Value.setText(TextUtils.largeBadge(count));
        counter1Label.setText(msgId);

        return counter1Container;
    }

    /**
     * Same as setFirst, applied to the second counter.
     */
    public View setSecond(int count, String msgId) {
        counter2Value.setText(TextUtils.largeBadge(count));
        counter2Label.setText(msgId);
        return counter2Container;
    }

    /**
     * Same as setFirst, applied to the third counter.
     */
    public View setThird(int count, String msgId) {
        counter3Value.setText(TextUtils.largeBadge(count));
        counter3Label.setText(msgId);
        return counter3Container;
    }
}
