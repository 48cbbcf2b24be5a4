/*
 * A rich-content block that shows a gallery of media items with a caption, uploads the items that
 * have no server id yet, and turns itself into JSON or a parcelable. In editing mode a tap on the
 * root toggles selection, which animates the root padding and draws a coloured frame around the
 * gallery; otherwise a tap on a media item opens it. uploadImages builds an Observable that runs
 * uploadImage for each pending item, and its callbacks post removals of failed or id-less items
 * from the shared images list to the UI thread. setImages, removeImage and those callbacks all
 * change that same list, which the gallery displays.
 */
package lv.zentabex.app.misc.rich.views.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.AttrRes;
import androidx.core.content.res.ResourcesCompat;

import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.base.struct.PicUploadRe;
import lv.zentabex.api.upload.PicFromUrl;
import lv.zentabex.app.R;
import lv.zentabex.app.data.remote.api.MultipartStream;
import lv.zentabex.app.misc.rich.parcelable.RichGalleryViewParcelable;
import lv.zentabex.app.misc.rich.provider.image.items.MediaItem;
import lv.zentabex.app.misc.rich.viewer.MediaViewerActivity;
import lv.zentabex.app.misc.rich.views.OnViewSelectedListener;
import lv.zentabex.app.utils.helpers.MetricsHelper;
import lv.zentabex.app.utils.url.LinkProcessor;

import org.json.JSONObject;

import timber.log.Timber;

public class RichGalleryView extends RelativeLayout implements RichView<RichGalleryViewParcelable> {
    /**
     * Frame thickness in pixels (2dp, rounded) given to backgroundView while selected, so its
     * orange colour shows as a border.
     */
    private final int framePadding;
    /**
     * Root padding in pixels (16dp) that the animator grows toward on selection.
     */
    private final float selectedPadding;
    /**
     * One animator serves both directions; setSelected resets its start value from the current
     * padding, so reversing mid-animation continues from where the padding stands.
     */
    private final ValueAnimator paddingAnimator;
    private ViewGroup rootView;
    private ViewGroup backgroundView;
    private GalleryView galleryView;
    private EditText captionView;
    private ViewGroup progressLayout;
    private ProgressBar progressBar;
    /**
     * Backing list handed to galleryView and returned by getImages; the upload callbacks remove
     * entries from it.
     */
    private List<MediaItem> images;
    /**
     * Also keeps an empty caption visible in setCaption, so the hint can show while editing.
     */
    private boolean editable = false;
    private OnViewSelectedListener selectedListener;

    public RichGalleryView(Context context) {
        this(context, null);
    }

    public RichGalleryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichGalleryView(Context context, AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.rich_gallery_view, this, true);
        rootView = root.findViewById(R.id.gallery_root_view);
        backgroundView = root.findViewById(R.id.gallery_background_view);
        galleryView = root.findViewById(R.id.gallery_view);
        captionView = root.findViewById(R.id.gallery_caption);
        progressLayout = root.findViewById(R.id.progress_layout);
        progressBar = root.findViewById(R.id.progress_bar);

        // Together with the unlimited line count, this makes the caption wrap onto new lines
        // instead of scrolling sideways.
        captionView.setHorizontallyScrolling(false);
        captionView.setMaxLines(Integer.MAX_VALUE);


        framePadding = MetricsHelper.dpToPxRound(2);
        selectedPadding = MetricsHelper.dpToPx(16);
        // The single 0 is only a placeholder: setSelected sets the real start and end values
        // before every start.
        paddingAnimator = ValueAnimator.ofFloat(0);
        paddingAnimator.setDuration(500);
        paddingAnimator.addUpdateListener(this::applyAnimatedPadding);


        images = new ArrayList<>();
    }

    /**
     * Rounds the current animated float to whole pixels and applies it to all four sides; for
     * example, a value of 15.6 gives 16px padding.
     */
    private void applyAnimatedPadding(ValueAnimator animator) {
        int padding = Math.round((float) animator.getAnimatedValue());
        rootView.setPadding(padding, padding, padding, padding);
    }

    /**
     * Editing-mode click handler; it goes through setSelected so the animation, frame and listener
     * all run.
     */
    private void toggleSelected(View view) {
        boolean newState = !isSelected();
        setSelected(newState);
    }

    /**
     * Runs through doOnNext before each upload; the progress update is posted so the bar is
     * changed on the UI thread.
     */
    private void onImageUploadStart(MediaItem item) {
        Timber.d("  Image: %s", item);

        post(this::updateProgress);
    }

    /**
     * toFuture().get() blocks the subscribing thread until the server answers. The id is copied
     * only when ok equals true and a picture id is present; otherwise the item is emitted
     * unchanged and onUploadSuccess drops it if its real id is still null. Any exception becomes
     * an error that onUploadFailed handles by removing the item.
     */
    private Single<MediaItem> uploadImage(MediaItem item) {
        return Single.<MediaItem>create(emitter -> {
            try {
                JSONObject upl = MultipartStream.with(getContext())
                        .setEndPoint("https://www.social.example/upl/pic/api.php")
                        .setType(PicFromUrl.TYPE_TEXTAREA)
                        .addVariable("id", "textarea")
                        .add(item.getImage())
                        .toSingle()
                        .toFuture().get();

                Timber.d("   -> Response: %s", upl);

                PicUploadRe response = PicUploadRe.cast(upl);

                if (Objects.equal(response.ok, true)) {
                    if (response.picture.id != null) {
                        item.setId(response.picture.id.longValue());
                    }
                }

                emitter.onSuccess(item);
            } catch (Throwable t) {
                // tryOnError does not pass the error to the global RxJava handler if the
                // subscriber has already disposed.
                emitter.tryOnError(t);
            }
        }).doOnError(throwable -> onUploadFailed(item, throwable))
                .doOnSuccess(this::onUploadSuccess);
    }

    private void hideProgress() {
        showProgressLayout(false);
    }

    /**
     * Resets progress to 0 of 1 and hides the layout first. If every item already has a real id,
     * it returns an empty Observable and the layout stays hidden. Otherwise the layout is shown at
     * once, but no upload starts until the caller subscribes. Only successfully uploaded items are
     * emitted.
     */
    public Observable<MediaItem> uploadImages() {
        showProgressLayout(false);
        setProgress(0, 1);

        // The filter is lazy, but toList() below is called while the Observable is built, so later
        // changes to images do not change which items get uploaded.
        FluentIterable<MediaItem> uploadItems = FluentIterable.from(images)
                .filter(item -> item.getRealId() == null);

        if (uploadItems.isEmpty()) {
            return Observable.empty();
        }

        showProgressLayout(true);

        return Observable
                .fromIterable(uploadItems.toList())
                .doOnNext(this::onImageUploadStart)
                .flatMap(new Function<MediaItem, ObservableSource<? extends MediaItem>>() {
                    @Override
                    public ObservableSource<? extends MediaItem> apply(MediaItem mediaItem) {
                        return uploadAsObservable(mediaItem);
                    }

                    // A failed upload is skipped so the remaining items still get uploaded
                    public ObservableSource<? extends MediaItem> uploadAsObservable(MediaItem item) {
                        // Turns a failed upload into an empty result after uploadImage's doOnError
                        // has already removed the item, so one failure does not end the stream.
                        return uploadImage(item).toObservable().onErrorResumeNext(t -> {
                            Timber.d("onError return empty");
                            return Observable.empty();
                        });
                    }
                })
                .doOnError(this::onUploadError)
                .doOnComplete(this::postHideProgressLayout);
    }

    private void updateProgress() {
        // The count in uploaded is of items still without a real id; for example, 5 images with 2
        // pending gives progress 3 of 5.
        int uploaded = FluentIterable.from(images).filter(item -> item.getRealId() == null).size();

        setProgress(images.size() - uploaded, images.size());
    }

    public void setProgress(int progress, int max) {
        progressBar.setMax(max);
        // The two-argument setProgress with animation is only available from API 24 on.
        progressBar.setProgress(progress, true);
    }

    private void onUploadError(Throwable throwable) {
        Timber.e(throwable, "While trying to upload gallery");

        post(this::hideProgress);

        // Remove items that have not been uploaded
        FluentIterable.from(images).filter(item -> item.getRealId() == null).toList().forEach(this::removeImage);
    }

    private void onUploadFailed(MediaItem item, Throwable throwable) {
        post(() -> removeFailedImage(item));

        Timber.e(throwable, "While trying to upload image: %s", item);
    }

    private void onUploadSuccess(MediaItem item) {
        if (item.getRealId() == null) {
            post(() -> removeUnsentImage(item));
        }
    }

    private void onMediaClicked(int position) {
        MediaItem item = getImages().get(position);
        // Items with a non-empty embed link are handed to LinkProcessor instead of the media
        // viewer.
        if (Strings.nullToEmpty(item.getEmbed()).length() > 0) {
            LinkProcessor.process(getContext(), item.getEmbed());
            return;
        }

        MediaViewerActivity.open(getContext(), position, getImages());
    }

    private void hideProgressLayout() {
        showProgressLayout(false);
    }

    public void showProgressLayout(boolean show) {
        progressLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void postHideProgressLayout() {
        post(this::hideProgressLayout);
    }

    private void removeFailedImage(MediaItem item) {
        removeImage(item);
    }

    private void removeUnsentImage(MediaItem item) {
        removeImage(item);
    }

    /**
     * Matches on an equal id or an equal image and removes only the first match. Two null ids
     * count as equal, so an item with a null id matches the first other item whose id is also
     * null.
     */
    public void removeImage(MediaItem item) {
        Optional<MediaItem> found = FluentIterable
                .from(images)
                .firstMatch(image -> Objects.equal(image.getId(), item.getId()) || Objects.equal(image.getImage(), item.getImage()));

        if (found.isPresent()) {
            images.remove(found.get());

            // When the last item is removed, the gallery is not refreshed and keeps its previous
            // media.
            if (!images.isEmpty()) {
                galleryView.setMedia(images);
            }
        }
    }

    public RichGalleryView setCaption(String caption) {
        // An empty caption is hidden unless editable is set, in which case it stays visible so the
        // hint shows.
        if (caption.length() > 0 || editable) {
            captionView.setVisibility(View.VISIBLE);
            captionView.setText(caption);
        } else {
            captionView.setVisibility(View.GONE);
        }

        return this;
    }

    public void setImages(List<MediaItem> items) {
        images.clear();
        images.addAll(items);
        galleryView.setMedia(images);
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public int getViewType() {
        return 2;
    }

    public void hide() {
        galleryView.hide();
    }

    public void show() {
        galleryView.show();
    }

    /**
     * Switching to non-editable does not hide the caption; its visibility is decided by the next
     * setCaption call.
     */
    public void setIsEditable(boolean editable, OnViewSelectedListener listener) {
        this.editable = editable;
        this.selectedListener = listener;

        if (editable) {
            captionView.setHint(R.string.rich_gallery_caption_hint);
            captionView.setVisibility(VISIBLE);
            captionView.setFocusableInTouchMode(true);
            rootView.setOnClickListener(this::toggleSelected);
            galleryView.setOnMediaClickListener(null);
        } else {
            captionView.setHint(null);
            captionView.setFocusable(false);
            rootView.setOnClickListener(null);
            galleryView.setOnMediaClickListener(this::onMediaClicked);
        }
    }

    /**
     * Produces
     * {"type":"images","data":{"position":"center","description":…,"images":[{"id","type"}…]}},
     * with the caption trimmed and the ids taken from getId().
     */
    @Override
    public JsonObject toJson() {
        JsonObject result = new JsonObject();
        result.addProperty("type", "images");

        JsonObject data = new JsonObject();
        data.addProperty("position", "center");
        data.addProperty("description", captionView.getText().toString().trim());

        FluentIterable<MediaItem> imageIterable = FluentIterable.from(getImages());
        FluentIterable<JsonObject> imagesIterable = imageIterable.transform(item -> {
            JsonObject imageJson = new JsonObject();
            imageJson.addProperty("id", item.getId());
            imageJson.addProperty("type", item.getType());

            return imageJson;
        });


        // This local array hides the images field within this method.
        JsonArray images = new JsonArray();
        for (JsonObject image : imagesIterable) {
            images.add(image);
        }

        data.add("images", images);
        result.add("data", data);

        return result;
    }

    public List<MediaItem> getImages() {
        return images;
    }

    @Override
    public void setSelected(boolean selected) {
        // The animator is restarted only when the selection actually changes, while the colours,
        // frame and listener below run on every call.
        boolean notify = selected != isSelected();

        super.setSelected(selected);

        if (notify) {
            paddingAnimator.cancel();
            if (selected) {
                // All four padding sides are equal, so the right padding serves as the current
                // value to start from.
                paddingAnimator.setFloatValues(rootView.getPaddingRight(), selectedPadding);
                paddingAnimator.start();
            } else {
                paddingAnimator.setFloatValues(rootView.getPaddingRight(), 0);
                paddingAnimator.start();
            }
        }

        if (selected) {
            galleryView.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
            backgroundView.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.zentabex_orange, null));
            backgroundView.setPadding(framePadding, framePadding, framePadding, framePadding);

            galleryView.requestLayout();
        } else {
            galleryView.setBackgroundColor(ResourcesCompat.getColor(getResources(), android.R.color.transparent, null));
            backgroundView.setBackgroundColor(ResourcesCompat.getColor(getResources(), android.R.color.transparent, null));
            backgroundView.setPadding(0, 0, 0, 0);

            galleryView.requestLayout();
        }

        // The listener is told on every call, even when the state did not change.
        if (selectedListener != null) {
            selectedListener.onRichViewSelected(this);
        }
    }

    @Override
    public RichGalleryViewParcelable getRichViewParcelable() {
        // The caption is trimmed; the live images list is passed in.
        return new RichGalleryViewParcelable(getId(), captionView.getText().toString().trim(), images);
    }

    @Override
    public void setRichViewParcelable(RichGalleryViewParcelable state) {
        // The caption is restored before the images, and its visibility depends on the editable
        // flag at that moment.
        setId(state.getViewId());
        setCaption(state.getCaption());
        setImages(state.getImages());
    }
}
