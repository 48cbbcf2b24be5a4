/*
 * Builds a full-span, borderless tile for one picture category and chooses its image and title
 * from the category number when bound. The view is tagged with the category, so code holding the
 * view can tell which category it stands for.
 */
package lv.zentabex.app.sections.rate.models;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.rate.holders.RateAddPicHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class RateAddPicItem extends RecyclerItem<RateAddPicHolder> {
    private final long id;
    public int category;

    /**
     * The id comes from the caller and is not checked or derived here.
     */
    public RateAddPicItem(long id, int category) {
        this.id = id;
        this.category = category;
        fullSpan = true;
        withoutBorder = true;
    }

    @Override
    public int getViewType() {
        return R.layout.rate_add_pic;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public RateAddPicHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        return new RateAddPicHolder(LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false));
    }

    @Override
    public void setViewHolder(RateAddPicHolder holder) {
        // The tag is the boxed category number, for example Integer 6 for the category-6 tile.
        holder.itemView.setTag(category);
        // Category numbers are not consecutive: 6 maps to tops_kat_3 and 7 to tops_kat_4. Any
        // other number, such as 3, shows the literal title "---" and sets no image, so a reused
        // holder keeps the image it showed last.
        switch (category) {
            case 1:
                holder.image.setImageResource(R.drawable.tops_kat_1);
                holder.categoryTitle.setText(R.string.rate_category_1);
                break;
            case 2:
                holder.image.setImageResource(R.drawable.tops_kat_2);
                holder.categoryTitle.setText(R.string.rate_category_2);
                break;
            case 6:
                holder.image.setImageResource(R.drawable.tops_kat_3);
                holder.categoryTitle.setText(R.string.rate_category_6);
                break;
            case 7:
                holder.image.setImageResource(R.drawable.tops_kat_4);
                holder.categoryTitle.setText(R.string.rate_category_7);
                break;
            default:
                holder.categoryTitle.setText("---");
                break;
        }
    }
}
