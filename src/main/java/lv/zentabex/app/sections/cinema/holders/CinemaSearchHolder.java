/*
 * A search result row. Tapping it opens the movie profile for the CinemaSearchItem stored in the
 * row tag, passing the image view along with the item's id, title, picture and cover.
 */
package lv.zentabex.app.sections.cinema.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lv.zentabex.app.BaseActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.cinema.models.CinemaSearchItem;
import lv.zentabex.app.sections.cinema.movie.MovieProfile;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class CinemaSearchHolder extends RecyclerHolder{

    public ImageView image;
    public TextView title;
    public TextView params;

    public CinemaSearchHolder(View itemView) {
        super(itemView);

        this.image = itemView.findViewById(R.id.image);
        this.title = itemView.findViewById(R.id.title);
        this.params = itemView.findViewById(R.id.movie_params);

        itemView.setOnClickListener(this::onItemClick);
    }

    private void onItemClick(View v){
        CinemaSearchItem item = (CinemaSearchItem) itemView.getTag();
        // The row's context must be a BaseActivity, and the item id from getId() is cast to int.
        MovieProfile.open((BaseActivity) itemView.getContext(), image, (int) item.getId(), item.title, item.picture, item.cover);
    }
}
