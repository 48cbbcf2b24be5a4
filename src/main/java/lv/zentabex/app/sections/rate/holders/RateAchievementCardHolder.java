package lv.zentabex.app.sections.rate.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

/**
 * Card of the rate carousels: an image, a title and a line under it. Achievement, vote and harmony
 * cards bind it themselves; clicks go to the carousel that holds them.
 */
public class RateAchievementCardHolder extends RecyclerHolder {

    public ImageView image;
    public TextView title;
    public TextView unlocked;

    public RateAchievementCardHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.image);
        title = itemView.findViewById(R.id.title);
        unlocked = itemView.findViewById(R.id.unlocked);
    }
}
