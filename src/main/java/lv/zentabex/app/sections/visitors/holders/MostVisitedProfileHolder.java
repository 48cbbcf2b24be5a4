/*
 * Holds one card of the most visited profiles list: an image, a title and a visit count. Tapping
 * the image opens UserProfileActivity for the user taken from the MostVisitedProfileItem in the
 * row's tag. The holder turns off auto height and sets its own sizes in setCellHeight.
 */
package lv.zentabex.app.sections.visitors.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.profile.UserProfileActivity;
import lv.zentabex.app.sections.visitors.models.MostVisitedProfileItem;
import lv.zentabex.app.utils.helpers.MetricsHelper;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class MostVisitedProfileHolder extends RecyclerHolder {

    public ImageView image;
    public TextView title;
    public TextView visits;

    public MostVisitedProfileHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.image);
        title = itemView.findViewById(R.id.title);
        visits = itemView.findViewById(R.id.visits);
        image.setOnClickListener(this::openProfile);
    }

    private void openProfile(View view){
        MostVisitedProfileItem model = (MostVisitedProfileItem)itemView.getTag();
        UserProfileActivity.Builder(view.getContext()).user(model.friend.user).open();
    }

    @Override
    public boolean autoHeight() {
        return false;
    }

    /**
     * The row is 60 dp taller than the image to leave room below it. For example, a height of 200
     * px at density 3 gives a row of 200 + 180 = 380 px and an image of 200 px. A width of -1 is
     * MATCH_PARENT.
     */
    @Override
    public void setCellHeight(int height) {
        itemView.getLayoutParams().height = height + MetricsHelper.dpToPxRound(60.0f);
        image.getLayoutParams().height = height;
        image.getLayoutParams().width = -1;
    }
}
