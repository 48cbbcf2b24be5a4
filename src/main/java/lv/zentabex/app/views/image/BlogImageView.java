/*
 * A selectable, uploadable image tile. setImage shows a picture from a Uri with Glide and sizes
 * the container from the image dimensions. Once the picture is ready, it plays a circular reveal
 * and, if asked, uploads the picture through MultipartStream. The uploading flag and the
 * UPLOADING, IDLE and EMPTY states drive the image alpha and the progress bar; EMPTY also does a
 * full reset. A successful upload stores the server's picture id. Taps toggle selection and
 * animate a padding inset, and the ImageListener hears about selection changes and upload results.
 */
package lv.zentabex.app.views.image;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import lv.zentabex.api.base.struct.PicUploadRe;
import lv.zentabex.api.upload.PicFromUrl;
import lv.zentabex.app.R;
import lv.zentabex.app.data.remote.api.MultipartStream;
import lv.zentabex.app.utils.MediaUtil;
import lv.zentabex.app.utils.MediaUtilKt;
import lv.zentabex.app.utils.helpers.MetricsHelper;

import org.json.JSONObject;

public class BlogImageView extends FrameLayout {
    private Uri image = null;
    private Integer imageWidth = null;
    private Integer imageHeight = null;
    /**
     * -1 means no uploaded picture id; the EMPTY state resets it to this.
     */
    private int imageId = -1;
    /**
     * Inset applied around the image while selected: 16dp rounded to whole pixels.
     */
    private final int selectedPadding = MetricsHelper.dpToPxRound(16f);
    private Disposable uploadDisposable;
    private ImageListener listener;
    /**
     * True from the start of an upload until a response or error arrives. It survives detaching,
     * so onAttachedToWindow can restart the upload.
     */
    private boolean uploading = false;

    FrameLayout rootLayout;
    ProgressBar progressBar;
    ImageView imageView;

    public BlogImageView(Context context) {
        this(context, null);
    }

    public BlogImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlogImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = LayoutInflater.from(context).inflate(R.layout.blog_image_view, this);

        rootLayout = view.findViewById(R.id.root);
        progressBar = view.findViewById(R.id.progress_bar);
        imageView = view.findViewById(R.id.image);

        setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        // Taps are ignored while an upload runs. Otherwise the selected state flips, the padding
        // animates to match, and the listener gets the new state.
        if (!isImageUploading()) {
            if (isSelected()) {
                setSelected(false);
            } else {
                setSelected(true);
            }
            refreshLayout();
            if (listener != null) {
                listener.onImageSelected(isSelected());
            }
        }
    }

    public void refreshLayout() {
        if (isSelected()) {
            // The animation starts from a fixed end value, not the current padding, so a call
            // mid-animation jumps back to that start value.
            animatePadding(0, selectedPadding);
        } else {
            animatePadding(selectedPadding, 0);
        }
    }


    public void setImage(@NonNull Uri uri, boolean upload, @Nullable Integer width, @Nullable Integer height) {
        this.image = uri;
        imageView.setAlpha(1f);
        // The fields keep what the caller passed, even null. Only the local copies are filled from
        // the file.
        imageWidth = width;
        imageHeight = height;
        // The lookup runs only when both are missing. If just one is null, no lookup happens and
        // the container keeps its size.
        if (width == null && height == null) {
            MediaUtil.Dimension dimension = MediaUtilKt.getDimension(uri, getContext());

            if (dimension != null) {
                width = dimension.getWidth();
                height = dimension.getHeight();
            }
        }

        if (width != null && height != null) {
            // resize image for view, so that there isn't loading jank
            // the view spans the screen width and is two thirds as tall
            int maxWidth = width / 3 * 2;
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            // The height comes out as two thirds of the screen width, whatever the image height.
            // Example: a 1200px-wide image on a 1080px screen gives maxWidth 1200/3*2 = 800 and
            // height 800*1080/1200 = 720. Integer division runs first, so width 100 gives
            // 66*1080/100 = 712.
            int resizedHeight = maxWidth * screenWidth / width;
            // Layout params are changed in place with no requestLayout call here, so they apply on
            // the next layout pass.
            rootLayout.getLayoutParams().width = screenWidth;
            rootLayout.getLayoutParams().height = resizedHeight;
        }

        Glide.with(this)
                .load(image)
                .listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        // Returning false lets Glide's target handle the failure as usual; no
                        // upload starts.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        return revealImage((Drawable) resource, model, target, dataSource, isFirstResource);
                    }

                    private boolean revealImage(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        // The upload starts only after the image has loaded, using the upload flag
                        // passed to setImage.
                        if (upload) {
                            startUpload(BlogImageView.this);
                        }
                        // The reveal grows from the centre out to a radius of the view width.
                        // Returning false lets Glide still set the drawable on the ImageView.
                        ViewAnimationUtils
                                .createCircularReveal(imageView, imageView.getWidth() / 2, imageView.getHeight() / 2, 0, imageView.getWidth())
                                .start();
                        return false;
                    }
                })
                .into(imageView);
    }

    static void startUpload(BlogImageView view) {
        view.uploadImage();
    }

    private void animatePadding(int start, int finish) {
        ValueAnimator paddingAnimator = ValueAnimator.ofInt(start, finish);
        paddingAnimator.addUpdateListener(this::onPaddingAnimated);
        // Each call starts a new 200 ms animator and earlier ones keep running, so after quick
        // repeated taps several animators may set the padding.
        paddingAnimator.setDuration(200);
        paddingAnimator.start();
    }

    private void onPaddingAnimated(ValueAnimator valueAnimator) {
        int padding = (int) valueAnimator.getAnimatedValue();
        rootLayout.setPadding(padding, padding, padding, padding);
    }

    private void uploadImage() {
        // Disposing the earlier subscription means only the newest upload's response can reach the
        // handlers. Results are observed on the main thread, where the handlers change views and
        // call the listener.
        if (uploadDisposable != null) {
            uploadDisposable.dispose();
        }
        setState(ImageState.UPLOADING);
        uploadDisposable = MultipartStream.with(getContext())
                .setEndPoint("https://www.social.example/upl/pic/api.php")
                .setType(PicFromUrl.TYPE_POSTS)
                .add(image)
                .toSingle()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUploadResponse, this::onUploadError);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An upload cut off by detaching restarts from the beginning with the same Uri. After
        // EMPTY the image is null, so a cleared tile never re-uploads.
        if (uploading && image != null) {
            uploadImage();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposing drops the pending response but leaves uploading true, which the reattach check
        // above relies on.
        if (uploadDisposable != null) {
            uploadDisposable.dispose();
        }
        super.onDetachedFromWindow();
    }

    private void onUploadResponse(JSONObject jsonObject) throws Exception {
        PicUploadRe response = PicUploadRe.cast(jsonObject);

        // On failure the tile resets to EMPTY, dropping the image, before the listener hears
        // false.
        if (response.ok) {
            setState(ImageState.IDLE);
            // imageId is set before the listener runs, so getImageId inside onImageUpload(true)
            // returns the new value.
            imageId = response.picture.id;
            if (listener != null) {
                listener.onImageUpload(true);
            }
        } else {
            setState(ImageState.EMPTY);
            if (listener != null) {
                listener.onImageUpload(false);
            }
        }
    }

    private void onUploadError(Throwable throwable) {
        // Any error, network failures included, resets the tile the same way a rejected upload
        // does.
        setState(ImageState.EMPTY);
        if (listener != null) {
            listener.onImageUpload(false);
        }
    }

    private void setState(@NonNull ImageState state) {
        // IDLE keeps the image and id. EMPTY fully resets: it undoes the container size set in
        // setImage, clears the drawable and Uri, returns the id to -1 and disposes any running
        // upload.
        switch (state) {
            case UPLOADING:
                uploading = true;
                imageView.setAlpha(0.5f);
                progressBar.setVisibility(VISIBLE);
                break;
            case IDLE:
                uploading = false;
                imageView.setAlpha(1f);
                progressBar.setVisibility(GONE);
                break;
            case EMPTY:
                uploading = false;
                rootLayout.getLayoutParams().width = LayoutParams.MATCH_PARENT;
                rootLayout.getLayoutParams().height = LayoutParams.MATCH_PARENT;
                imageView.setImageDrawable(null);
                imageView.setAlpha(0f);
                progressBar.setVisibility(GONE);
                image = null;
                imageId = -1;
                if (uploadDisposable != null) {
                    uploadDisposable.dispose();
                }
                break;
        }
    }

    private enum ImageState {
        UPLOADING,
        IDLE,
        EMPTY
    }

    /**
     * Resets the tile without calling the listener.
     */
    public void clearImage() {
        setState(ImageState.EMPTY);
    }

    public Uri getImage() {
        return image;
    }

    public Integer getImageHeight() {
        return imageHeight;
    }

    public int getImageId() {
        return imageId;
    }

    public Integer getImageWidth() {
        return imageWidth;
    }

    public boolean isImageUploading() {
        return uploading;
    }

    public void setImageId(int imageId) {
        // Sets the id directly, with no upload or state change.
        this.imageId = imageId;
    }

    public void setSelectionListener(ImageListener listener) {
        // Holds a single listener: a new one replaces the old, and null turns callbacks off.
        this.listener = listener;
    }

    public interface ImageListener {
        void onImageSelected(boolean isSelected);

        void onImageUpload(boolean success);
    }
}
