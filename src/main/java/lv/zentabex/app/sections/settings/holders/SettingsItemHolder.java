/*
 * Holds one settings row with a title, subtitle, status text and a switch. A row click either
 * toggles the visible switch or directly sends a local "setting-changed" broadcast with the row's
 * Integer tag. The switch's own broadcast comes from checkedChangeListener, which adds the
 * "checked" extra.
 */
package lv.zentabex.app.sections.settings.holders;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.views.textviews.AdvancedTextView;

public class SettingsItemHolder extends RecyclerHolder {
    public TextView title;
    public AdvancedTextView subTitle;
    public TextView status;
    public SwitchCompat settingsSwitch;

    public SettingsItemHolder(View view) {
        super(view);
        title = view.findViewById(R.id.title);
        subTitle = view.findViewById(R.id.subtitle);
        status = view.findViewById(R.id.status);
        settingsSwitch = view.findViewById(R.id.settings_switch);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the switch is visible, the click only toggles it, and any broadcast then
                // comes from a listener set on the switch. Otherwise the intent has no "checked"
                // extra, which is how receivers can tell a plain tap from a toggle.
                if (settingsSwitch.getVisibility() == View.VISIBLE) {
                    settingsSwitch.setChecked(!settingsSwitch.isChecked());
                } else {
                    Intent intent = new Intent("lv.zentabex.app.settings.setting-changed");
                    intent.putExtra("setting", (Integer) view.getTag());
                    LocalBroadcastManager.getInstance(view.getContext()).sendBroadcast(intent);
                }
            }

        });
    }

    /**
     * Not attached in this class; binding code must set it on settingsSwitch. It reads itemView's
     * tag when it fires, so the tag must be an Integer by then.
     */
    public CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton view, boolean isChecked) {
            Intent intent = new Intent("lv.zentabex.app.settings.setting-changed");
            intent.putExtra("setting", (Integer) itemView.getTag());
            intent.putExtra("checked", isChecked);
            LocalBroadcastManager.getInstance(view.getContext()).sendBroadcast(intent);
        }
    };

    @Override
    public boolean autoHeight() {
        return false;
    }
}
