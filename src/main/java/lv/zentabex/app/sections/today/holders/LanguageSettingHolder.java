/*
 * Binds one row of the language settings list. Tapping the row toggles its checkbox, and each
 * checked change sends LanguageSettings' checked-change broadcast and writes the new state into
 * the LanguageSettingItem stored as the checkbox tag.
 */
package lv.zentabex.app.sections.today.holders;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.today.LanguageSettings;
import lv.zentabex.app.sections.today.models.LanguageSettingItem;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class LanguageSettingHolder extends RecyclerHolder {

  public ImageView flag;
  public CheckBox checkBox;
  public TextView language;

  public LanguageSettingHolder(View view) {
    super(view);

    flag = view.findViewById(R.id.flag);
    checkBox = view.findViewById(R.id.check_box);
    language = view.findViewById(R.id.language);

    itemView.setOnClickListener(this::onItemClick);

    // The cast needs the checkbox tag to hold a LanguageSettingItem before the user can change the
    // check state, or the listener throws.
    checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
      LocalBroadcastManager.getInstance(compoundButton.getContext())
          .sendBroadcast(new Intent(LanguageSettings.Companion.getACTION_CHECKED_CHANGE()));
      ((LanguageSettingItem) compoundButton.getTag()).checked = b;
    });
  }

  private void onItemClick(View view) {
    checkBox.setChecked(!checkBox.isChecked());
  }
}
