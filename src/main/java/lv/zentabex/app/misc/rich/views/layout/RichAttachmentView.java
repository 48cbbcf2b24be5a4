/*
 * Shows a card listing a post's file attachments and uploads the ones that have no server id yet.
 * The first three items go into a RecyclerView, and showAll appends the rest. uploadAttachments
 * builds an Rx stream that uploads each pending item one by one through a blocking multipart
 * request. Every UI change from that stream is queued with View.post, so the progress bar, item
 * error flags and the failure summary are updated on the UI thread. The attachments list is the
 * shared state that all the progress counts are recomputed from.
 */
package lv.zentabex.app.misc.rich.views.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.groups.struct.AttachUploadRe;
import lv.zentabex.app.R;
import lv.zentabex.app.data.remote.api.MultipartStream;
import lv.zentabex.app.misc.rich.parcelable.RichAttachmentViewParcelable;
import lv.zentabex.app.misc.rich.provider.attachment.items.AttachmentItem;
import lv.zentabex.app.utils.helpers.MetricsHelper;
import lv.zentabex.app.utils.recyclerview.ComplexRecyclerViewAdapter;
import lv.zentabex.app.utils.recyclerview.ItemClickSupport;
import lv.zentabex.app.utils.recyclerview.decoration.DividerItemDecoration;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Saved and restored through RichAttachmentViewParcelable. It reports itself as not selectable and
 * gives no JSON.
 */
public class RichAttachmentView extends RelativeLayout implements RichView<RichAttachmentViewParcelable> {

    /**
     * Sent as the "gid" form variable with every upload and kept in the parcelable.
     */
    private Integer groupId = null;

    private TextView titleView;

    /**
     * Holds the full list, while the adapter may hold only the first three. It is final in
     * practice: setAttachments refills it in place and never replaces it.
     */
    private List<AttachmentItem> attachments = new ArrayList<>();

    private OnAttachmentClickListener attachmentClickListener;
    private OnSeeMoreClickListener onSeeMoreClickListener;

    private boolean editable = false;

    private final ComplexRecyclerViewAdapter adapter;

    private RecyclerView recyclerView;
    private ViewGroup infoLayout;
    private TextView infoText;
    private ProgressBar progressBar;
    private TextView progressText;

    public RichAttachmentView(final Context context) {
        this(context, null);
    }

    public RichAttachmentView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichAttachmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates with attachToRoot set to true, so the returned view is this layout and the
        // lookups below search its new children.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.rich_attachment_view, this, true);

        titleView = view.findViewById(R.id.title);

        progressBar = view.findViewById(R.id.progress_bar);
        progressText = view.findViewById(R.id.progress_text);

        infoLayout = view.findViewById(R.id.info_layout);
        infoText = view.findViewById(R.id.info_text);

        recyclerView = view.findViewById(R.id.recycler_view_rav);

        view.findViewById(R.id.see_all).setOnClickListener(this::onSeeAllClicked);

        adapter = new ComplexRecyclerViewAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(
                ResourcesCompat.getColor(getResources(), R.color.card_background, null),
                1,
                MetricsHelper.dpToPxRound(16f)
        ));
        recyclerView.setClipToPadding(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setAdapter(adapter);

        // A row tap goes through onItemClicked, which resolves the adapter position to an item.
        ItemClickSupport.addTo(recyclerView).setOnItemClickListener(this::onItemClicked);
    }

    @Override
    public RichAttachmentViewParcelable getRichViewParcelable() {
        // Saves the whole attachments list, not only the rows on screen. On restore,
        // setAttachments again shows three rows plus the "see all" button.
        return new RichAttachmentViewParcelable(getId(), groupId, attachments);
    }

    @Override
    public void setRichViewParcelable(RichAttachmentViewParcelable richViewParcelable) {
        setId(richViewParcelable.getViewId());
        setGroupId(richViewParcelable.getGroupId());
        setAttachments(richViewParcelable.getAttachments());
    }

    public RichAttachmentView setGroupId(Integer groupId) {
        this.groupId = groupId;
        return this;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public int getViewType() {
        return 4;
    }

    @Override
    public JsonObject toJson() {
        return null;
    }

    public List<AttachmentItem> getAttachments() {
        return attachments;
    }

    /**
     * Clears and refills both the list and the adapter, so calling it twice does not duplicate
     * rows. It copies from the given list, so later changes to that list are not seen here.
     */
    public void setAttachments(List<AttachmentItem> attachments) {
        adapter.clear();
        this.attachments.clear();
        this.attachments.addAll(attachments);

        // For example, with 5 attachments the button shows and 3 rows are added. With 3 or fewer,
        // every row is shown and the button is hidden.
        findViewById(R.id.see_all).setVisibility(this.attachments.size() > 3 ? VISIBLE : GONE);

        for (final AttachmentItem item : FluentIterable.from(this.attachments).limit(3)) {
            adapter.add(item);
        }
        recyclerView.requestLayout();

        // The title counts every attachment, including the ones not yet shown.
        titleView.setText(getResources().getString(R.string.rich_attachment_view_title, this.attachments.size()));
    }

    public void setIsEditable(boolean isEditable) {
        editable = isEditable;
    }

    public void setOnSeeMoreClickListener(OnSeeMoreClickListener onSeeMoreClickListener) {
        this.onSeeMoreClickListener = onSeeMoreClickListener;
    }

    public void setOnAttachmentClickListener(OnAttachmentClickListener listener) {
        attachmentClickListener = listener;
    }

    private void onSeeAllClicked(View btn) {
        onSeeAllClick();
    }

    public void onSeeAllClick() {
        if (onSeeMoreClickListener != null) {
            onSeeMoreClickListener.onSeeMoreClick(this);
        }
    }

    private void onItemClicked(RecyclerView recyclerView, int position, View view) {
        RecyclerItem item = adapter.getItem(position);
        // Only attachment rows trigger the listener. Any other item type is ignored.
        if (item instanceof AttachmentItem) {
            if (attachmentClickListener != null) {
                attachmentClickListener.onAttachmentClick(this, ((AttachmentItem) item));
            }
        }
    }

    /**
     * Hides the button with INVISIBLE rather than GONE, so it still takes up its space. Calling it
     * again adds nothing, because shown items are filtered out.
     */
    public void showAll() {
        findViewById(R.id.see_all).setVisibility(INVISIBLE);
        for (final AttachmentItem item : FluentIterable.from(attachments).filter(this::isNotDisplayed)) {
            adapter.add(item);
        }
        recyclerView.requestLayout();
    }

    /**
     * Checks by id against the rows already in the adapter. With 5 attachments and 3 shown, only
     * the last 2 pass.
     */
    private boolean isNotDisplayed(AttachmentItem attachment) {
        return !adapter.getItemsIterable().anyMatch(item -> item.getId() == attachment.getId());
    }

    /**
     * Sets up the progress UI right away, but no upload starts until the caller subscribes. Each
     * pending item is uploaded in turn, and the stream completes after the last one.
     */
    public Observable uploadAttachments() {

        // For example, with 2 of 5 items lacking a real id, the bar gets max 2 and progress 0. If
        // the count is zero, the bar and text are hidden and the stream only completes.
        final int count = getUnuploadedCount();
        if (count > 0) {
            progressText.setVisibility(VISIBLE);
            progressText.setText(getResources().getQuantityString(R.plurals.rich_attachment_view_progress_placeholder, count, count));

            progressBar.setVisibility(VISIBLE);
            progressBar.setMax(count);
            progressBar.setProgress(0);
        } else {
            progressText.setVisibility(GONE);
            progressBar.setVisibility(GONE);
        }
        infoLayout.setVisibility(GONE);

        // Clears the error marks left by an earlier run, so updateProgress counts the items that
        // failed before.
        for (final AttachmentItem item : attachments) {
            item.setUploadError(false);
        }

        // Each item is emitted to doOnNext before its upload, so the progress shown counts the
        // items still waiting at that moment.
        return Observable.fromIterable(getAttachments())
                .filter(item -> {
                    return item.getRealId() == null;
                })
                .doOnNext(this::postUpdateProgress)
                .flatMap(new Function<AttachmentItem, ObservableSource<? extends Object>>() {
                    @Override
                    public ObservableSource apply(AttachmentItem attachmentItem) {
                        // A failed upload is already marked on its item, so it must not stop the others
                        return uploadAttachment(attachmentItem)
                                .toObservable()
                                .onErrorResumeNext(throwable -> {
                                    return Observable.empty();
                                });
                    }
                })
                .doOnError(this::logUploadError)
                .doOnComplete(this::postUpdateUploadSummary);
    }

    /**
     * True only when every attachment has a real id, for example after all uploads succeeded.
     */
    public boolean verifyAttachments() {
        return getUnuploadedCount() == 0;
    }

    /**
     * An item counts as not uploaded while getRealId returns null, whether or not it has failed.
     */
    private int getUnuploadedCount() {
        final FluentIterable<AttachmentItem> notUploaded = FluentIterable.from(attachments)
                .filter(item -> {
                    return item.getRealId() == null;
                });
        return notUploaded.size();
    }

    /**
     * Logs the error, then shows the failure summary on the UI thread.
     */
    private void logUploadError(Throwable throwable) {
        Timber.e(throwable, "While uploading attachments");
        post(this::refreshUploadSummary);
    }

    /**
     * Runs on whichever thread subscribes, because toFuture().get() blocks until the response
     * arrives. Any exception thrown by that wait or by the parsing reaches onError.
     */
    private Single<AttachmentItem> uploadAttachment(final AttachmentItem item) {
        return Single.<AttachmentItem>create(emitter -> {
            try {
                final JSONObject re = MultipartStream
                        .with(getContext())
                        .setEndPoint("https://www.social-portal.example/attach/groups/upload.php")
                        .addVariable("gid", String.valueOf(groupId))
                        .add(item.getDisplayName(), item.getUri())
                        .toSingle()
                        .toFuture()
                        .get();

                Timber.d("   -> Response: %s", re);

                final AttachUploadRe attachUploadRe = AttachUploadRe.cast(re);
                // The id is set only when the response has no error text and carries an id.
                // Otherwise the item is still emitted as a success, and refreshItemState then
                // marks it as failed if it still has no real id.
                if (Strings.isNullOrEmpty(attachUploadRe.error) && attachUploadRe.attach.id != null) {
                    item.setId(attachUploadRe.attach.id.longValue());
                }

                emitter.onSuccess(item);

            } catch (Throwable e) {
                emitter.onError(e);
            }
        }).doOnError(throwable -> {
            postUploadFailure(item, throwable);
        }).doOnSuccess(uploaded -> {
            postItemUploaded(item, uploaded);
        });
    }

    private void postItemUploaded(AttachmentItem item, AttachmentItem uploaded) {
        post(() -> refreshItemState(item));
    }

    private void postUploadFailure(AttachmentItem attachment, Throwable throwable) {
        post(() -> markUploadFailed(attachment));
    }

    private void markUploadFailed(AttachmentItem item) {
        item.setUploadError(true);
        adapter.notifyItemChanged(item);
    }

    /**
     * The emitted item is not used. The count is always taken from the whole list.
     */
    private void postUpdateProgress(AttachmentItem item) {
        post(this::updateProgress);
    }

    /**
     * Counts the items that are still pending and not yet failed. For example, with max 5 and 3
     * such items left, the text says 3 and the bar shows 2.
     */
    private void updateProgress() {

        final int count = FluentIterable.from(attachments)
                .filter(item -> {
                    return (item.getRealId() == null) && (!item.isUploadError());
                })
                .size();

        progressText.setText(getResources().getQuantityString(R.plurals.rich_attachment_view_progress_placeholder, count, count));
        progressBar.setProgress(progressBar.getMax() - count);
    }

    private void postUpdateUploadSummary() {
        post(this::updateUploadSummary);
    }

    /**
     * Runs after the stream completes. Failed items still have no real id, so they make up the
     * count shown in the info text.
     */
    private void updateUploadSummary() {

        final int count = getUnuploadedCount();
        if (count > 0) {
            infoLayout.setVisibility(VISIBLE);
            infoText.setText(getResources().getQuantityString(R.plurals.rich_attachment_failed_placeholder, count, count));
        } else {
            infoLayout.setVisibility(GONE);
        }
        progressText.setVisibility(GONE);
        progressBar.setVisibility(GONE);
    }

    /**
     * Marks the item as failed when the server gave no usable id, then redraws just that row.
     */
    private void refreshItemState(AttachmentItem item) {
        item.setUploadError(item.getRealId() == null);
        adapter.notifyItemChanged(item);
    }

    /**
     * Works like updateUploadSummary, but is posted from the error path.
     */
    private void refreshUploadSummary() {

        final int count = getUnuploadedCount();
        if (count > 0) {
            infoLayout.setVisibility(VISIBLE);
            infoText.setText(getResources().getQuantityString(R.plurals.rich_attachment_failed_placeholder, count, count));
        } else {
            infoLayout.setVisibility(GONE);
        }
        progressText.setVisibility(GONE);
        progressBar.setVisibility(GONE);
    }

    @FunctionalInterface
    public interface OnAttachmentClickListener {

        void onAttachmentClick(RichAttachmentView richAttachmentView, AttachmentItem attachment);
    }

    @FunctionalInterface
    public interface OnSeeMoreClickListener {

        void onSeeMoreClick(RichAttachmentView richAttachmentView);
    }
}
