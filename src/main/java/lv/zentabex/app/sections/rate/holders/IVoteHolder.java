/*
 * Shows one vote row for a picture: the picture in the avatar view, the owner's name and a label
 * for the picture type. Tapping the row opens the picture. setItem resets online status and forces
 * the label visible on every bind, because rows are reused.
 */
package lv.zentabex.app.sections.rate.holders;

import android.view.View;
import android.widget.TextView;

import com.google.common.primitives.Ints;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.rate.models.IVoteItem;
import lv.zentabex.app.sections.rate.picture.PictureActivity;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.views.image.UserImageView;

public class IVoteHolder extends RecyclerHolder<IVoteItem> {

    public UserImageView userImage;
    public TextView name;
    public TextView mutualFriends;
    public View separator;

    public IVoteHolder(View itemView) {
        super(itemView);
        userImage = itemView.findViewById(R.id.user_image);
        name = itemView.findViewById(R.id.friend_name);
        mutualFriends = itemView.findViewById(R.id.mutual_friends);
        separator = itemView.findViewById(R.id.friend_separator);
    }

    @Override
    public void setItem(IVoteItem item) {
        // checkedCast throws IllegalArgumentException when the id is outside int range.
        name.setTag(Ints.checkedCast(item.getId()));

        userImage.setPicture(item.getPicture());
        userImage.setOnlineStatus(null);
        name.setText(item.getPicture().user.title);

        mutualFriends.setVisibility(View.VISIBLE);
        // The label text comes from IVoteItem.getTypeTitle for the picture's type.
        mutualFriends.setText(IVoteItem.getTypeTitle(item.getPicture().type));

        itemView.setOnClickListener(v -> IVoteHolder.this.openPicture(item, v));
    }

    @Override
    public boolean autoHeight() {
        return false;
    }

    /**
     * Opens PictureActivity for the item captured at bind time; the view argument is not read.
     */
    private void openPicture(IVoteItem item, View v) {

        PictureActivity.Builder(getContext()).picture(item.getPicture())
                .open();
    }
}
