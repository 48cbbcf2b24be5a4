/*
 * Draws a square avatar-style image with an optional status badge, and does all of its visual work
 * inside onMeasure rather than in the setters. Each setter stores a URL or drawable resource, a
 * crop transformation, a background shape and a colour, then calls requestLayout so the next
 * measure pass applies them. On that pass the view sizes the image to the smaller side, sizes the
 * badge from it, and either shows a check mark on a coloured shape when selected or loads the URL
 * through Glide over a placeholder shape. The badge is shown only when a status is set and the
 * view is not selected.
 */
package lv.zentabex.app.views.image;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.common.base.Strings;

import lv.zentabex.api.event.struct.Staff;
import lv.zentabex.api.rate.struct.Picture;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.app.R;
import lv.zentabex.app.utils.helpers.MetricsHelper;

public class UserImageView extends RelativeLayout {
    private final ImageView imageView;
    private final ImageView statusBadgeView;
    /**
     * Zero means no local drawable; with no URL either, onMeasure then shows a transparent image
     * over the placeholder shape.
     */
    private int imageResourceId = 0;
    private String imageUrl = null;
    /**
     * In the layout editor the status starts as "online" so previews show the badge; at runtime
     * null keeps it hidden until setOnlineStatus is called.
     */
    private String onlineStatus = isInEditMode() ? "online" : null;
    /**
     * Assigned in the constructor only outside edit mode and replaced by every setter; CircleCrop
     * for round images, RoundedCorners for pictures.
     */
    private Transformation transformation;
    private int selectedColor = Color.parseColor("#2e98f2");
    private Shape shape;
    /**
     * Stays 0 until a setter assigns a placeholder colour.
     */
    private int backgroundColor;

    public UserImageView(Context context) {
        this(context, null);
    }

    public UserImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setGravity(Gravity.CENTER);

        imageView = new ImageView(context);
        imageView.setId(View.generateViewId());
        addView(imageView);

        statusBadgeView = new ImageView(context);
        // The badge is aligned to the image's top and right edges; onMeasure gives it its size and
        // inward margins.
        RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        relParams.addRule(RelativeLayout.ALIGN_TOP, imageView.getId());
        relParams.addRule(RelativeLayout.ALIGN_RIGHT, imageView.getId());
        statusBadgeView.setLayoutParams(relParams);

        addView(statusBadgeView);
        if (!isInEditMode()) {
            shape = new OvalShape();
            transformation = new CircleCrop();
        }
    }

    private ShapeDrawable createShapeDrawable(final Shape shape, final int color) {
        ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
        shapeDrawable.getPaint().setColor(color);
        return shapeDrawable;
    }

    /**
     * Builds a white oval with a smaller coloured oval on top, forming a ring. The white layer's
     * padding is offset = size - size*9/11; for size 22 that is 22 + (-198/11) = 22 - 18 = 4 px.
     */
    private LayerDrawable createBadgeDrawable(final int imageSize, final int color) {
        final int size = imageSize;
        final int offset = size * -9 / 11 - (-size);
        ShapeDrawable bgDrawable = new ShapeDrawable(new OvalShape());
        bgDrawable.getPaint().setColor(Color.parseColor("#FFFFFF"));
        // LayerDrawable nests padding by default, so this padding insets the coloured layer and
        // leaves a white border of offset pixels.
        bgDrawable.setPadding(offset, offset, offset, offset);

        ShapeDrawable bgDrawable2 = new ShapeDrawable(new OvalShape());
        bgDrawable2.getPaint().setColor(color);

        return new LayerDrawable(new Drawable[]{bgDrawable, bgDrawable2});
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The image is kept square by taking the smaller of the two spec sizes as its side.
        int viewSize = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));

        imageView.getLayoutParams().width = viewSize;
        imageView.getLayoutParams().height = viewSize;

        // Badge side is 11/56 of the image and its margin 3/11 of the badge; for viewSize 112 the
        // badge is 22 px with 6 px top and right margins, pulling it inside the corner.
        int badgeViewSize = viewSize * 11 / 56;
        statusBadgeView.getLayoutParams().width = badgeViewSize;
        statusBadgeView.getLayoutParams().height = badgeViewSize;

        int offset = badgeViewSize * 3 / 11;
        ((LayoutParams) statusBadgeView.getLayoutParams()).setMargins(0, offset, offset, 0);

        // Cancels any pending Glide load so it cannot later overwrite the check mark or the empty
        // placeholder.
        if (!isInEditMode() && (this.isSelected() || Strings.nullToEmpty(imageUrl).length() == 0)) {
            Glide.with(getContext()).clear(imageView);
        }

        if (this.isSelected()) {
            ShapeDrawable circle = createShapeDrawable(shape, selectedColor);
            imageView.setBackground(circle);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setImageResource(R.drawable.check_white);
        } else {
            // The shape background shows behind or instead of the image until a URL load
            // completes.
            final ShapeDrawable placeholder = createShapeDrawable(shape, backgroundColor);
            imageView.setBackground(placeholder);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(imageResourceId);
        }

        // A URL takes precedence over imageResourceId; the load is restarted on every measure pass
        // that reaches this branch.
        if (!isInEditMode() && !this.isSelected()) {
            if (Strings.nullToEmpty(imageUrl).length() > 0) {
                Glide.with(getContext()).load(imageUrl).transform(transformation).into(imageView);
            } else if (imageResourceId == 0) {
                imageView.setImageResource(android.R.color.transparent);
            }
        }
        else if (isInEditMode()) {
            imageView.setBackground(createShapeDrawable(new OvalShape(), Color.parseColor("#000000")));
        }

        // "mobile" gets a blue badge; any other non-null status gets an orange one.
        if (onlineStatus != null && !this.isSelected()) {
            statusBadgeView.setVisibility(VISIBLE);
            if (onlineStatus.equals("mobile")) {
                statusBadgeView.setBackground(createBadgeDrawable(badgeViewSize, Color.parseColor("#2f98f3")));
            } else {
                statusBadgeView.setBackground(createBadgeDrawable(badgeViewSize, Color.parseColor("#ff6600")));
            }
        } else {
            statusBadgeView.setVisibility(GONE);
        }

        // Child layout params are changed before super.onMeasure so the RelativeLayout measures
        // children with the new sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Like setGroup but with the fixed light placeholder colour; clearing imageUrl makes onMeasure
     * show the resource instead of loading.
     */
    public void setAchievement(int resourceId) {
        transformation = new CircleCrop();
        shape = new OvalShape();
        imageUrl = null;
        imageResourceId = resourceId;
        backgroundColor = Color.parseColor("#f6f6f7");
        setVisibility(VISIBLE);
        requestLayout();
    }

    public void setGroup(@DrawableRes int resourceId, int placeHolderColor) {
        transformation = new CircleCrop();
        shape = new OvalShape();
        imageUrl = null;
        imageResourceId = resourceId;
        backgroundColor = placeHolderColor;
        setVisibility(VISIBLE);
        requestLayout();
    }

    public void setImage(String url) {
        transformation = new CircleCrop();
        shape = new OvalShape();
        imageResourceId = 0;
        imageUrl = url;
        backgroundColor = Color.parseColor("#f6f6f7");
        setVisibility(VISIBLE);
        requestLayout();
    }

    public void setOnlineStatus(String status) {
        this.onlineStatus = status;
        requestLayout();
    }

    /**
     * Pictures use a rectangle with 5 dp rounded corners instead of a circle; picture must not be
     * null.
     */
    public void setPicture(Picture picture) {
        transformation = new RoundedCorners(MetricsHelper.dpToPxRound(5.0F));
        shape = new RectShape();
        imageResourceId = 0;
        imageUrl = picture.image.gm;
        backgroundColor = Color.parseColor("#f6f6f7");
        setVisibility(VISIBLE);
        requestLayout();
    }

    /**
     * Selection changes the drawn content, which only happens in onMeasure, so a layout pass is
     * requested.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        requestLayout();
    }

    /**
     * Unlike the other URL setters, this leaves imageResourceId unchanged, so a previous resource
     * stays visible under the loading URL.
     */
    public void setStaff(Staff staff) {
        transformation = new CircleCrop();
        shape = new OvalShape();
        imageUrl = staff.image.gm;
        backgroundColor = Color.parseColor("#f6f6f7");
        setVisibility(VISIBLE);
        requestLayout();
    }

    public void setUser(User user) {
        transformation = new CircleCrop();
        shape = new OvalShape();
        imageResourceId = 0;
        // A null user gives a null URL, so only the placeholder shape is drawn.
        imageUrl = (user != null) ? user.image.gm : null;
        backgroundColor = Color.parseColor("#f6f6f7");
        setVisibility(VISIBLE);
        requestLayout();
    }
}
