/*
 * Shows an empty category slot whose add button opens an image-source dialog. The slot's category
 * id is the Integer in the row view's tag. The dialog turns the user's choice into a local
 * broadcast carrying that id, and the static addPicDialog lets other code open the same dialog
 * without a holder.
 */
package lv.zentabex.app.sections.rate.holders;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class RateAddPicHolder extends RecyclerHolder {

    public ImageView image;
    public TextView categoryTitle;
    public TextView add;

    public RateAddPicHolder(View itemView) {
        super(itemView);

        image = itemView.findViewById(R.id.image);
        categoryTitle = itemView.findViewById(R.id.category_title);
        add = itemView.findViewById(R.id.add);
        add.setOnClickListener(this::onAddClick);
    }

    private void onAddClick(View v) {
        showAddPicDialog();
    }

    private void showAddPicDialog() {
        // Unboxing the tag throws if the tag is null or not an Integer, so it must be set when
        // binding.
        int categoryId = (int) itemView.getTag();

        RateAddPicHolder.addPicDialog(getContext(), categoryId);
    }

    public static void addPicDialog(Context context, int categoryId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.select_image_source);
        String[] categories = null;
        // Category 1 offers device or profile pictures; every other id offers device or gallery.
        if (categoryId == 1) {
            categories = new String[]{
                    context.getString(R.string.rate_pick_from_device),
                    context.getString(R.string.rate_pick_from_profile_pics)
            };
        } else {
            categories = new String[]{ context.getString(R.string.rate_pick_from_device), context.getString(R.string.rate_pick_from_gallery) };
        }
        builder.setItems(categories, (dialog, which) -> {
            // The broadcast follows the position, not the label: 0 sends pick-from-device and 1
            // sends pick-from-gallery for both lists. For category 1, the profile-pictures choice
            // therefore sends the gallery action.
            switch (which) {
                case 0: {
                    Intent intent = new Intent("lv.zentabex.app.rate.mypics.pick-from-device");
                    // The receiver reads the category from the "category" extra.
                    intent.putExtra("category", categoryId);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }
                break;
                case 1: {
                    Intent intent = new Intent("lv.zentabex.app.rate.mypics.pick-from-gallery");
                    intent.putExtra("category", categoryId);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }
                break;
            }
        });
        // The cancel button has no listener and only dismisses the dialog.
        builder.setPositiveButton(R.string.cancel, null);
        builder.show();
    }
}
