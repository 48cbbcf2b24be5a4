/*
 * Shows one UserBusiness as a compact card in a recycler list. The layout resource is both the
 * view type and the layout inflated into a BusinessHolder, and binding fills in the image, the
 * title and a pluralised follower count.
 */
package lv.zentabex.app.sections.pages.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import lv.zentabex.api.users.struct.UserBusiness;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.pages.holders.BusinessHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class BusinessCard extends RecyclerItem<BusinessHolder> {

    public UserBusiness page;

    public BusinessCard(UserBusiness page){
        this.page = page;
    }

    @Override
    public long getId() {
        // The id goes through intValue before it widens to long, so it only passes through
        // unchanged while it fits in an int.
        return page.id.intValue();
    }

    @Override
    public int getViewType() {
        return R.layout.business_card;
    }

    @Override
    public BusinessHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        View v = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new BusinessHolder(v);
    }

    @Override
    public void setViewHolder(BusinessHolder holder) {
        // Tags the root view with the bound page, so code that holds only the view can get the
        // page back.
        holder.itemView.setTag(page);
        Glide.with(holder.getContext())
                .load(page.image.gm)
                .into(holder.image);

        holder.title.setText(page.title);

        holder.followers.setText(holder.getQuantityStringAndReplace(R.plurals.followers_plural, page.followers.intValue()));
    }
}
