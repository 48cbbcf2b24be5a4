/*
 * Recycler row that puts a SubTitle's title into the layout's title TextView.
 */
package lv.zentabex.app.holders.headers;

import android.view.View;
import android.widget.TextView;

import lv.zentabex.app.R;
import lv.zentabex.app.models.headers.SubTitle;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

/**
 * Full-width subtitle row showing the item's title.
 */
public class SubTitleHolder extends RecyclerHolder<SubTitle> {

    private final TextView titleView;

    @Override
    public void setItem(SubTitle subTitle) {
        titleView.setText(subTitle.getTitle());
    }

    public SubTitleHolder(View view) {
        super(view);
        // Looked up once here so each setItem call reuses it instead of searching again.
        titleView = view.findViewById(R.id.title);
    }
}
