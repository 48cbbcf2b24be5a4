/*
 * Binds a row for one of the user's own pictures, whose Picture object is read back from the row
 * view's tag on each click. Tapping the row opens that picture. The spotlight button asks for a
 * payment through a local broadcast. The magnet button either confirms and spends a magnet or,
 * when none are left, offers to buy more. The magnet count is a shared static on RateMyPics, so
 * every row reads and lowers the same counter.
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
import lv.zentabex.app.sections.rate.MyPictureOpened;
import lv.zentabex.app.sections.rate.RateMyPics;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class RateMyPictureHolder extends RecyclerHolder {

    public ImageView image;
    public TextView place;
    public TextView added;
    public ImageView voter1;
    public ImageView voter2;
    public ImageView voter3;
    public ImageView voter4;
    public ImageView voter5;

    public TextView useMagnetButton;
    public TextView addToSpotlight;

    public RateMyPictureHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.image);
        place = itemView.findViewById(R.id.place);
        added = itemView.findViewById(R.id.added);
        voter1 = itemView.findViewById(R.id.voter_1);
        voter2 = itemView.findViewById(R.id.voter_2);
        voter3 = itemView.findViewById(R.id.voter_3);
        voter4 = itemView.findViewById(R.id.voter_4);
        voter5 = itemView.findViewById(R.id.voter_5);
        useMagnetButton = itemView.findViewById(R.id.use_magnet);
        addToSpotlight = itemView.findViewById(R.id.add_to_spotlight);

        // Both buttons are wired once here; the tag is read at click time, so a recycled holder
        // acts on whatever picture it currently shows.
        useMagnetButton.setOnClickListener(this::onUseMagnetButtonClicked);
        addToSpotlight.setOnClickListener(this::addToSpotlight);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast assumes the tag holds a Picture; anything else throws a
                // ClassCastException here.
                Picture picture = (Picture) itemView.getTag();
                MyPictureOpened.Companion.Builder(getContext())
                        .pictureId(picture.id)
                        .open();
            }
        });
    }

    private void onUseMagnetButtonClicked(View view) {
        onUseMagnetClick();
    }

    public void addToSpotlight(View view) {
        Picture picture = (Picture) itemView.getTag();

        // The service extra "top_spotlight" and the picture id tell the payment receiver what to
        // sell and for which picture.
        Intent payIntent = new Intent("open_payment_broadcast");
        payIntent.putExtra("payment_service_extra", "top_spotlight");
        payIntent.putExtra("payment_picture_id_extra", picture.id);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(payIntent);
    }

    public void onUseMagnetClick() {
        int magnetsLeft = RateMyPics.Companion.getMAGNETS_LEFT();
        // With magnets left the user confirms in a dialog first. With none, a purchase offer is
        // sent only if buying is allowed; otherwise the click does nothing.
        if (magnetsLeft > 0) {
            Picture picture = (Picture) itemView.getTag();

            new AlertDialog.Builder(getContext())
                    .setCustomTitle(LayoutInflater.from(getContext()).inflate(R.layout.rate_magnet_dialog_custom_title, null))
                    .setMessage(R.string.rate_popup_use_magnet_text)
                    .setPositiveButton(R.string.rate_popup_use_magnet, (dialogInterface, i) -> {
                        UseMagnet useMagnet = new UseMagnet();
                        useMagnet.pid = picture.id;
                        useMagnet.setOnSuccessListener(re -> {
                            // Objects.equal is true only when ok equals true, and only then is a
                            // magnet counted as spent. The count is re-read at callback time
                            // rather than reusing magnetsLeft, so changes made meanwhile are kept.
                            if (Objects.equal(re.ok, true)) {
                                RateMyPics.Companion.setMAGNETS_LEFT(RateMyPics.Companion.getMAGNETS_LEFT() - 1);
                            }
                        });
                        App.getInstance().call(useMagnet);
                    }).setNegativeButton(R.string.rate_popup_cancel, null).show();

        } else if (RateMyPics.Companion.getCAN_BUY_MAGNETS()) {
            // Unlike the spotlight request, this payment broadcast carries no picture id, only the
            // "top_stats" service.
            Intent payIntent = new Intent("open_payment_broadcast");
            payIntent.putExtra("payment_service_extra", "top_stats");
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(payIntent);
        }
    }
}
