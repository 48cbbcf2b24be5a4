/*
 * Describes one row of a language list: a label, a flag and a checkbox whose checked and enabled
 * states come from public fields set by the caller. The language id chooses the label and flag in
 * the constructor and also serves as the item id.
 */
package lv.zentabex.app.sections.today.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.today.holders.LanguageSettingHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class LanguageSettingItem extends RecyclerItem<LanguageSettingHolder> {

    private final long languageId;

    public @StringRes
    int resource;
    public @DrawableRes
    int flag;
    /**
     * Both default to false and are copied to the checkbox on every bind, so changes show only
     * after the row is bound again.
     */
    public boolean enabled, checked;

    public LanguageSettingItem(long languageId) {
        this.languageId = languageId;

        // Ids 11 to 15 each select a label string and a flag drawable, and any other id leaves
        // both fields at 0. The long is cast to int, so the switch sees only its low 32 bits.
        switch ((int) languageId) {
            case 11:
                resource = R.string.today_languages_en;
                flag = R.drawable.flag_gb;
                break;
            case 12:
                resource = R.string.today_languages_fr;
                flag = R.drawable.flag_fr;
                break;
            case 13:
                resource = R.string.today_languages_de;
                flag = R.drawable.flag_de;
                break;
            case 14:
                resource = R.string.today_languages_it;
                flag = R.drawable.flag_it;
                break;
            case 15:
                resource = R.string.today_languages_es;
                flag = R.drawable.flag_es;
                break;
            default:
                break;
        }
    }

    @Override
    public int getViewType() {
        return R.layout.today_language_setting;
    }

    @Override
    public LanguageSettingHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new LanguageSettingHolder(view);
    }

    @Override
    public void setViewHolder(final LanguageSettingHolder view) {

        view.language.setText(resource);
        view.flag.setImageResource(flag);
        // The item itself is the checkbox tag, so a checkbox listener can get back to this row's
        // fields.
        view.checkBox.setTag(this);
        view.checkBox.setChecked(checked);
        view.checkBox.setEnabled(enabled);
    }

    @Override
    public long getId() {
        return languageId;
    }
}
