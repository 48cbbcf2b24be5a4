/*
 * List row that shows one title and text pair. It inflates profile_about_basic_item, sets the
 * title from an int resource id, and turns URLs found in the text into tappable links.
 */
package lv.zentabex.app.sections.profile.models;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.profile.holders.ProfileAboutBasicHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;
import lv.zentabex.app.utils.text.TextUtils;

public class ProfileAboutBasicItem extends RecyclerItem<ProfileAboutBasicHolder> {

    /**
     * Takes the current MAX_ID as this item's id and then decrements MAX_ID, so items created one
     * after another get different ids.
     */
    private final long itemId = MAX_ID--;

    public int title;
    public String text;

    public ProfileAboutBasicItem(int title, String text) {
        this.title = title;
        this.text = text;
    }

    @Override
    public long getId() {
        return itemId;
    }

    @Override
    public int getViewType() {
        return R.layout.profile_about_basic_item;
    }

    @Override
    public ProfileAboutBasicHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        View root = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new ProfileAboutBasicHolder(root);
    }

    @Override
    public void setViewHolder(ProfileAboutBasicHolder holder) {
        holder.title.setText(title);
        holder.text.setText(TextUtils.replaceUrls(holder.getContext(), new SpannableStringBuilder(text), false));
        // Without LinkMovementMethod, the URL spans added by replaceUrls would be drawn but would
        // not respond to taps.
        holder.text.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
