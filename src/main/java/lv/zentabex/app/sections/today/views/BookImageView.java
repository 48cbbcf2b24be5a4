/*
 * Draws a card image as a book: a default background image fills the view, while the picture from
 * getPicUrl is loaded with 2dp rounded corners into a separate cover view that has a shadow under
 * it. init is called from the TodayCardImageView constructor, which inflates the layout and
 * prepares the Glide target. onMeasure then sizes the cover from the picture's aspect ratio inside
 * a fixed-height card.
 */
package lv.zentabex.app.sections.today.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.helpers.MetricsHelper;

public class BookImageView extends TodayCardImageView {

    ImageView imageView;
    ImageView bookCover;
    ImageView bookShadow;
    /**
     * Assigned in init while the superclass constructor is still running. The field has no
     * initializer, and adding one would overwrite that assignment. It stays null in edit mode,
     * where setImage never calls loadImage.
     */
    private SimpleTarget coverTarget;

    public BookImageView(Context context) {
        this(context, null);
    }

    public BookImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.today_card_book_image_view, this);
        imageView = view.findViewById(R.id.image_view);
        bookCover = view.findViewById(R.id.book_cover);
        bookShadow = view.findViewById(R.id.book_shadow);
        if (!isInEditMode()) {
            // The resource arrives as an Object and is cast to Drawable. The cover and its shadow
            // both become visible only once the load succeeds.
            coverTarget = new SimpleTarget() {
                public void showCover(Drawable resource, Transition transition) {
                    bookCover.setImageDrawable(resource);
                    bookCover.setVisibility(View.VISIBLE);
                    bookShadow.setVisibility(View.VISIBLE);
                }

                @Override
                public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                    showCover((Drawable) resource, transition);
                }
            };
            // The background is loaded once, at init, and center-cropped to fill the view behind
            // the cover.
            Glide
                    .with(context)
                    .load(R.drawable.sod_bg_dfl_fons_lrg)
                    .centerCrop()
                    .into(imageView);
        }
    }

    @Override
    public void loadImage() {
        // The shadow is hidden until the new cover arrives through coverTarget, which shows it
        // again.
        bookShadow.setVisibility(View.GONE);
        bookCover.setVisibility(View.VISIBLE);
        Glide
                .with(getContext())
                .load(getPicUrl())
                .transform(new RoundedCorners(MetricsHelper.dpToPxRound(2)))
                .into(coverTarget);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The cover is the fixed card height minus 32dp tall, and its width scales with the
        // picture's aspect ratio. For example, a 200px fixed height at 1px per dp gives 168px, and
        // a 300x600 picture gives a width of 300*168/600 = 84px.
        int fixedHeight = getResources().getDimensionPixelSize(R.dimen.today_card_image_view_fixed_height);
        int actualHeight = fixedHeight - MetricsHelper.dpToPxRound(32);
        // With a height of 0 the raw picture width is used instead, which keeps the code from
        // dividing by zero.
        if (getPicHeight() == 0)
            bookCover.getLayoutParams().width = getPicWidth();
        else
            bookCover.getLayoutParams().width = getPicWidth() * actualHeight / getPicHeight();
        bookCover.getLayoutParams().height = actualHeight;
        // The view itself is always the fixed card height, whatever the state.
        getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.today_card_image_view_fixed_height);
    }
}
