/*
 * Binds a Subheader model to a SubheaderView: the title comes from a string resource or plain
 * text, and an optional "see more" link sends the subheader's id as a local broadcast when
 * clicked. The row background is fixed once, in the constructor.
 */
package lv.zentabex.app.holders.headers;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import lv.zentabex.app.R;
import lv.zentabex.app.models.headers.Subheader;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.views.SubheaderView;

public class SubheaderHolder extends RecyclerHolder<Subheader> {

    private SubheaderView subheaderView;

    @Override
    public void setItem(final Subheader subheader) {

        // A resource id above zero wins; otherwise the plain title string is shown.
        if(subheader.titleResource > 0)
            subheaderView.setTitle(subheader.titleResource);
        else
            subheaderView.setTitle(subheader.title);

        // A positive moreResource both sets the link text and shows the link; otherwise the link
        // is hidden, so rebinding a holder never keeps an earlier item's link.
        if(subheader.moreResource > 0){
            subheaderView.setSeeMore(subheader.moreResource);
            subheaderView.setSeeMore(true, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent("lv.zentabex.app.subheader-more-click");
                    // The id is narrowed to int here, so receivers must read the extra as an int.
                    intent.putExtra("id", (int) subheader.getId());
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                }
            });
        } else
            subheaderView.setSeeMore(false, null);
    }

    public SubheaderHolder(View view, boolean useWhiteBackground, int backgroundColor) {
        super(view);
        subheaderView = (SubheaderView) view.findViewById(R.id.subheader_view);

        subheaderView.setSeeMore(false, null);

        // White comes first, then an explicit colour; -1 means "none" and falls back to
        // transparent, and since -1 is also opaque white as an ARGB int, white has to be requested
        // through useWhiteBackground.
        if(useWhiteBackground)
            itemView.setBackgroundColor(Color.WHITE);
        else if(backgroundColor !=-1)
            itemView.setBackgroundColor(backgroundColor);
        else {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
