package lv.zentabex.app.sections.profile.holders;

import android.view.View;
import android.widget.TextView;

import lv.zentabex.app.databinding.ProfileAboutBasicItemBinding;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

/**
 * One labelled row of a profile's about section: the label and its text.
 */
public class ProfileAboutBasicHolder extends RecyclerHolder {

    public TextView title;
    public TextView text;

    public ProfileAboutBasicHolder(View v) {
        super(v);

        ProfileAboutBasicItemBinding binding = ProfileAboutBasicItemBinding.bind(v);
        title = binding.title;
        text = binding.text;
    }
}
