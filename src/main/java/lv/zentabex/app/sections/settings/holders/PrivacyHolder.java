/*
 * Holds one row of a radio list, made of a caption and a radio button. Tapping the caption checks
 * the radio, and each time the radio becomes checked, a local "privacy-changed" broadcast carries
 * the row's Integer tag as "id".
 */
package lv.zentabex.app.sections.settings.holders;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class PrivacyHolder extends RecyclerHolder {
    public TextView caption;
    public RadioButton radio;

    public PrivacyHolder(View view) {
        super(view);
        caption = view.findViewById(R.id.caption);
        radio = view.findViewById(R.id.radio);
        caption.setOnClickListener(this::onCaptionClick);
        // Fires only on a change to checked, and also when checking comes from code such as
        // onCaptionClick, not only from a tap.
        radio.setOnCheckedChangeListener((view1, isChecked) -> {
            if (isChecked) {
                Intent intent = new Intent("lv.zentabex.app.settings.sync.privacy-changed");
                // The row view's tag must be an Integer set during binding; any other type throws
                // a ClassCastException.
                intent.putExtra("id", (Integer) view.getTag());
                LocalBroadcastManager.getInstance(view1.getContext()).sendBroadcast(intent);
            }
        });
    }

    public void onCaptionClick(View view) {
        radio.setChecked(true);
    }
}
