/*
 * Binds a MediaItem to a grid cell. Glide loads the image center-cropped over a placeholder
 * colour, and a badge plus an animated inset show the selection state. One ValueAnimator per
 * holder animates the image padding from its current value to either the selected inset or zero,
 * so a recycled holder moves smoothly between states.
 */
package lv.zentabex.app.misc.rich.provider.image.viewholders;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;

import lv.zentabex.app.R;
import lv.zentabex.app.misc.rich.provider.image.items.MediaItem;
import lv.zentabex.app.utils.helpers.MetricsHelper;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class ImageHolder extends RecyclerHolder<MediaItem> {
  private final ValueAnimator animator;
  private final float selectedPadding;
  public        ImageView     image;
  public        ImageView     selectedImage;

  public ImageHolder(final View view) {
    super(view);

    image = view.findViewById(R.id.image);
    selectedImage = view.findViewById(R.id.selected_image);

    // 20 dp converted to pixels; this is the inset a selected image shrinks to.
    selectedPadding = MetricsHelper.dpToPx(20f);

    // Start and end values are set on each bind; the listener rounds the float to whole pixels and
    // applies it to all four sides.
    animator = ValueAnimator.ofFloat(0);
    animator.setDuration(200);
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(final ValueAnimator animation) {
        int value = Math.round((Float)animation.getAnimatedValue());
        image.setPadding(value, value, value, value);
      }
    });
  }

  @Override
  public void setItem(final MediaItem item) {
    Glide.with(getContext())
      .load(item.getImage())
      .centerCrop()
      .placeholder(R.color.while_loading)
      .into(image);

    // Stops a run left over from an earlier bind, so the new run starts from the padding currently
    // shown.
    animator.cancel();

    if(item.isSelectable()) {
      selectedImage.setVisibility(View.VISIBLE);
      if(item.isSelected()) {
        selectedImage.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_check_shadow, null));
        animator.setFloatValues(image.getPaddingRight(), selectedPadding);
        animator.start();
      } else {
        selectedImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.empty_white_circle, null));
        animator.setFloatValues(image.getPaddingRight(), 0);
        animator.start();
      }
    } else {
      selectedImage.setVisibility(View.GONE);
      animator.setFloatValues(image.getPaddingRight(), 0);
      animator.start();
    }
  }
}
