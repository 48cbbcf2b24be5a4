/*
 * Holds the views of one picture row in a voting list and opens that picture's screen when the row
 * is tapped. The constructor looks up each view once. The click handler reads the Picture stored
 * as the row's tag and passes it to PictureActivity's builder, so the tag must be a Picture before
 * the first tap.
 */
package lv.zentabex.app.sections.rate.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lv.zentabex.api.rate.struct.Picture;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.rate.picture.PictureActivity;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class VotePictureHolder extends RecyclerHolder {

    public ImageView image;
    public ImageView background;
    public TextView name;
    public TextView votes;
    public TextView comments;

    public VotePictureHolder(View itemView) {
        super(itemView);

        image = itemView.findViewById(R.id.image);
        background = itemView.findViewById(R.id.background);
        name = itemView.findViewById(R.id.username);
        votes = itemView.findViewById(R.id.votes);
        comments = itemView.findViewById(R.id.comments);

        itemView.setOnClickListener(this::openPicture);
    }

    private void openPicture(View view) {
        Picture picture = (Picture) itemView.getTag();
        PictureActivity.Companion.Builder(getContext())
                .picture(picture)
                .open();
    }
}
