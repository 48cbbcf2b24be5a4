/*
 * Holds a simple business-page row with an image, a title and a follower count; tapping the row
 * opens the profile of the User stored as itemView's tag. It opts out of the recycler's automatic
 * sizing. autoHeight returns false, and setCellHeight ignores the given height and sets
 * wrap_content instead.
 */
package lv.zentabex.app.sections.pages.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import lv.zentabex.api.users.struct.User;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.profile.UserProfileActivity;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class BusinessHolder extends RecyclerHolder {

    public ImageView image;
    public TextView title;
    public TextView followers;

    public BusinessHolder(View view) {
        super(view);

        image = (ImageView) view.findViewById(R.id.image);
        title = (TextView) view.findViewById(R.id.title);
        followers = (TextView) view.findViewById(R.id.followers);

        itemView.setOnClickListener(view1 -> {
            openProfile(view1);
        });
    }

    private void openProfile(View view) {
        // The binder must have set a User as the tag, or this cast throws when the row is tapped.
        User user = (User) itemView.getTag();
        UserProfileActivity.Builder(getContext())
                .user(user)
                .open();
    }

    @Override
    public boolean autoHeight() {
        return false;
    }

    @Override
    public void setCellHeight(int height) {
        // The height argument is discarded so the row always sizes to its content.
        itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
