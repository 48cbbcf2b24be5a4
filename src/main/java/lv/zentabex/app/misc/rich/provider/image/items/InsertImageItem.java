/*
 * A recycler item for the fixed "add image" grid cell. Its id comes from the caller, its view type
 * is its own grid layout resource, and it inflates that layout into an InsertImageHolder, which
 * shows the gallery-add icon.
 */
package lv.zentabex.app.misc.rich.provider.image.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.app.R;
import lv.zentabex.app.misc.rich.provider.image.viewholders.InsertImageHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class InsertImageItem extends RecyclerItem {
  private final Long id;

  public InsertImageItem(Long id) {this.id = id;}

  @Override
  public long getId() {
    // Unboxes the Long, so the id given to the constructor must be non-null or this throws
    // NullPointerException.
    return id;
  }

  @Override
  public int getViewType() {
    return R.layout.rich_insert_image_grid_item;
  }

  @Override
  public RecyclerHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback recyclerAdapterCallback) {
    View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
    return new InsertImageHolder(view);
  }
}
