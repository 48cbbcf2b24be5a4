/*
 * Drives the action row under one of the user's own pictures, with the Picture held in the row
 * view's tag. Magnet taps read and update the magnet counters kept on RateMyPics.Companion.
 * Spotlight taps open payment for that picture id, and description edits are forwarded as a local
 * broadcast. The network request goes through App.getInstance().call with a success listener.
 */
package lv.zentabex.app.sections.rate.holders;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.common.base.Objects;

import lv.zentabex.api.rate.UseMagnet;
import lv.zentabex.api.rate.struct.Picture;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.payment.PaymentActivity;
import lv.zentabex.app.sections.rate.MyPictureOpened;
import lv.zentabex.app.sections.rate.RateMyPics;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class MyPictureOpenedHolder extends RecyclerHolder {

    public ImageView image;
    public ImageView blurImage;
    public TextView placeInTop;
    public TextView votes;
    public TextView comments;
    public TextView description;
    public TextView useMagnet;
    public TextView addToSpotlight;
    public ImageView editDescriptionIcon;
    public TextView editDescription;

    public MyPictureOpenedHolder(View itemView) {
        super(itemView);

        image = itemView.findViewById(R.id.image);
        blurImage = itemView.findViewById(R.id.blur_image);

        placeInTop = itemView.findViewById(R.id.place_in_top);
        votes = itemView.findViewById(R.id.votes);
        comments = itemView.findViewById(R.id.comments);

        description = itemView.findViewById(R.id.description);

        useMagnet = itemView.findViewById(R.id.use_magnet);
        addToSpotlight = itemView.findViewById(R.id.add_to_spotlight);

        editDescriptionIcon = itemView.findViewById(R.id.edit_description_icon);
        editDescription = itemView.findViewById(R.id.edit_description);
        // The text and the icon both raise the same edit broadcast.
        editDescription.setOnClickListener(this::editDescription);
        editDescriptionIcon.setOnClickListener(this::editDescription);

        useMagnet.setOnClickListener(this::onUseMagnetButtonClick);
        addToSpotlight.setOnClickListener(this::addToSpotlight);
    }

    private void onUseMagnetButtonClick(View v) {
        onUseMagnetClick();
    }

    /**
     * Opens payment with the "top_spotlight" service for the tagged picture id. The tag must hold
     * a Picture or the cast fails.
     */
    public void addToSpotlight(View view) {
        final Picture pic = (Picture) itemView.getTag();
        PaymentActivity.open(getContext(), "top_spotlight", pic.id);
    }

    public void editDescription(View view) {
        // This only announces the edit. A receiver registered for ACTION_ADD_EDIT_DESCRIPTION
        // opens the editor, and nothing happens if none is registered.
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent(MyPictureOpened.Companion.getACTION_ADD_EDIT_DESCRIPTION()));
    }

    /**
     * There are three outcomes: with magnets left, ask for confirmation; with none left but buying
     * allowed, ask for payment; otherwise the tap does nothing.
     */
    public void onUseMagnetClick() {
        RateMyPics.Companion companion = RateMyPics.Companion;
        if (companion.getMAGNETS_LEFT() > 0) {
            // The tag is read at tap time and captured by the dialog listener, so the request
            // targets the picture shown when the dialog opened.
            final Picture pic = (Picture) itemView.getTag();
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setCustomTitle(LayoutInflater.from(getContext()).inflate(R.layout.rate_magnet_dialog_custom_title, null))
                    .setMessage(R.string.rate_popup_use_magnet_text)
                    .setPositiveButton(R.string.rate_popup_use_magnet, (dialog, which) -> {
                        UseMagnet rate = new UseMagnet();
                        rate.pid = pic.id;
                        rate.setOnSuccessListener((status)-> {
                            // Objects.equal treats a null ok as false, so only an explicit true
                            // decrements the count; for example, 3 left becomes 2. A failed
                            // request leaves the count unchanged.
                            if (Objects.equal(status.ok, true)) {
                                RateMyPics.Companion magnets = RateMyPics.Companion;
                                magnets.setMAGNETS_LEFT(magnets.getMAGNETS_LEFT() - 1);
                            }
                        });
                        // The dialog closes on click without waiting. The counter changes only
                        // when the success callback runs.
                        App.getInstance().call(rate);
                    })
                    .setNegativeButton(R.string.rate_popup_cancel, null)
                    .show();
        } else if (companion.getCAN_BUY_MAGNETS()) {
            // buy more magnets
            Intent intent = new Intent("open_payment_broadcast");
            // Payment is requested by broadcast, with "top_stats" as the service extra, and a
            // receiver does the opening.
            intent.putExtra("payment_service_extra", "top_stats");
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        }
    }
}
