/*
 * Holds the single image view of a small achievement card and does no binding of its own.
 */
package lv.zentabex.app.sections.rate.holders;

import android.view.View;
import android.widget.ImageView;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class RateSmallAchievementCardHolder extends RecyclerHolder {

    public ImageView image;

    public RateSmallAchievementCardHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.image);
    }
}
