/*
 * Adds the user's profile picture to the top with one tap, then removes its own row. The request
 * runs through App.getInstance().call. On success, the row is taken out of its adapter and a local
 * broadcast reports that the profile picture was added.
 */
package lv.zentabex.app.sections.rate.holders;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;
import lv.zentabex.api.rate.AddPicture;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.utils.recyclerview.Adapter;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;
import lv.zentabex.app.views.BaseRecyclerView;

public class RateAddProfilePicHolder extends RecyclerHolder {

    public ImageView image;
    public TextView addToTop;

    public RateAddProfilePicHolder(View itemView) {
        super(itemView);

        image = itemView.findViewById(R.id.image);
        addToTop = itemView.findViewById(R.id.add_to_top);
        addToTop.setOnClickListener(this::onAddToTopClick);
    }

    public void onAddToTopClick(View view) {
        AddPicture picture = new AddPicture();
        // This row always sends pid 0 and type 1; no picture id is chosen here.
        picture.pid = 0;
        picture.type = 1;
        picture.setOnSuccessListener(new OnSuccessListener<Status>() {
            @Override
            public void onSuccess(Status data) {
                // A null parent means the row was detached before the reply arrived, so nothing is
                // removed or broadcast.
                if (itemView.getParent() != null) {
                    // The parent must be a BaseRecyclerView whose adapter is this Adapter type,
                    // and the tag must hold the RecyclerItem to remove.
                    Adapter adapter = (Adapter) ((BaseRecyclerView) itemView.getParent()).getAdapter();
                    adapter.remove((RecyclerItem) itemView.getTag());

                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("lv.zentabex.app.rate.profile-pic-added"));
                }
            }
        });
        App.getInstance().call(picture);
    }
}
