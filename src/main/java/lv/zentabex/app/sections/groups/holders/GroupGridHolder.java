/*
 * Binds a group to a grid cell. It loads the group's middle-size image with Glide, center-cropped.
 * It shows the unseen-topics counter only when it is above zero, and it sets the title.
 */
package lv.zentabex.app.sections.groups.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.common.base.MoreObjects;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.groups.models.GroupGridItem;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class GroupGridHolder extends RecyclerHolder<GroupGridItem> {

    ImageView groupImage;
    TextView newsCounter;
    TextView titleText;

    public GroupGridHolder(View view) {
        super(view);
        groupImage = view.findViewById(R.id.group_image);
        newsCounter = view.findViewById(R.id.group_news_counter);
        titleText = view.findViewById(R.id.group_title);
    }

    @Override
    public void setItem(GroupGridItem userGroup) {
        Glide.with(getContext())
                .load(userGroup.getUserGroups().image.middle)
                .centerCrop()
                .into(groupImage);

        // A null count is treated as 0, so the badge is hidden for null, zero or negative values.
        Integer newProjects = MoreObjects.firstNonNull(userGroup.getUserGroups().unseenTopics, 0);
        if (newProjects > 0) {
            // The raw field is non-null here because newProjects is above zero.
            newsCounter.setText(String.valueOf(userGroup.getUserGroups().unseenTopics));
            newsCounter.setVisibility(View.VISIBLE);
        } else {
            newsCounter.setVisibility(View.GONE);
        }
        titleText.setText(userGroup.getUserGroups().title);
    }
}
