/*
 * Holds the single image view of the "add image" cell and sets the gallery-add vector icon on each
 * bind; the bound item's contents are never read.
 */
package lv.zentabex.app.misc.rich.provider.image.viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import lv.zentabex.app.R;
import lv.zentabex.app.misc.rich.provider.image.items.InsertImageItem;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class InsertImageHolder extends RecyclerHolder<InsertImageItem> {
  private ImageView image;

  public InsertImageHolder(final View view) {
    super(view);

    image = view.findViewById(R.id.image);
  }

  @Override
  public void setItem(final InsertImageItem item) {
    // The drawable is created afresh on every bind.
    image.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_gallery_add, null));
  }
}
