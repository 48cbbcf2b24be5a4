/*
 * Manages a group's rich-post attachments. Picked content URIs are copied on a background thread
 * into files under the app's private cache folder, added to the presenter's own list and shown in
 * the view. Each item without a server id is then uploaded in turn on a background thread as a
 * multipart request. A returned id is stored on the item, and a failure or a missing id flags that
 * item instead of stopping the rest. Progress, holder state and the failed count go back on the UI
 * thread. onPause disposes the pick and batch-upload chains, and onResume starts the batch upload
 * again.
 */
package lv.zentabex.app.misc.rich.provider.attachment;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.io.Files;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lv.zentabex.api.groups.struct.AttachUploadRe;
import lv.zentabex.app.data.remote.api.MultipartStream;
import lv.zentabex.app.misc.rich.provider.attachment.items.AttachmentItem;
import lv.zentabex.app.misc.rich.provider.attachment.viewholders.AttachmentHolder;
import lv.zentabex.app.utils.FileUtils;
import lv.zentabex.app.utils.Uris;
import lv.zentabex.app.utils.UtilsKt;

import org.json.JSONObject;

import timber.log.Timber;

public class RichAttachmentPresenter implements RichAttachmentContract.Presenter {
    /**
     * Appended to the app's files directory path, so the leading slash is required; every picked
     * file is copied into this folder.
     */
    public static final String FILE_CACHE_FOLDER = "/rich_cache_folder";
    /**
     * Sent as the "gid" form variable; String.valueOf turns a null id into the text "null".
     */
    private final Integer groupId;
    private final RichAttachmentContract.View view;
    /**
     * Presenter-owned list, filled from the caller's list without sharing it; getAttachments
     * returns this live instance.
     */
    private final List<AttachmentItem> attachments;
    /**
     * Kept so onPause can stop copying; replaced each time files are picked.
     */
    private Disposable pickDisposable;
    /**
     * Keeps a single batch upload at a time: uploadPendingAttachments disposes the previous one
     * before starting another.
     */
    private Disposable uploadDisposable;

    public RichAttachmentPresenter(RichAttachmentContract.View view, Integer groupId, List<AttachmentItem> attachments) {
        this.view = Preconditions.checkNotNull(view, "view cannot be null!");
        this.view.setPresenter(this);
        this.groupId = groupId;
        this.attachments = new ArrayList<>();
        this.attachments.addAll(attachments);
    }

    /**
     * Matches each requested item against the list by getId, deletes the backing file when it
     * resolves and exists, and removes the entry; the failed count is then recomputed from what
     * remains.
     */
    @Override
    public void deleteAttachments(final List<AttachmentItem> attachmentItems) {
        for (AttachmentItem attachmentItem : attachmentItems) {
            for (int i = 0; i < attachments.size(); ++i) {
                if (Objects.equal(attachmentItem.getId(), attachments.get(i).getId())) {
                    // Delete actual file if possible
                    File file = FileUtils.getFile(view.getContext(), attachments.get(i).getUri());
                    if (file != null && file.exists()) {
                        //noinspection ResultOfMethodCallIgnored
                        file.delete();
                    }

                    // Delete item from list
                    attachments.remove(i);
                    // Removing shifts later indices, so the scan stops at the first match; a
                    // duplicated id in the list is removed only once per requested item.
                    break;
                }
            }
        }

        // Let's notify how much failed
        notifyFailedCountChanged();
    }

    @Override
    public List<AttachmentItem> getAttachments() {
        return this.attachments;
    }

    /**
     * Shows progress until the pick ends, then pushes the whole list to the view and starts
     * uploading.
     */
    @Override
    public void onAttachmentsPicked(final List<Uri> files) {
        view.showProgress(true);
        // mkdir creates only this last level, which is enough because Android's files directory
        // already exists.
        final File attachDir = new File(view.getContext().getFilesDir().getAbsolutePath() + FILE_CACHE_FOLDER);
        if (!attachDir.exists()) {
            attachDir.mkdir();
        }

        // Copying runs on a new thread while addItem, onPickError and onPickComplete run on the
        // main thread, so the list is changed only there. An IOException from one URI ends the
        // whole stream, and later URIs are not copied.
        pickDisposable = Observable.fromIterable(files)
                .flatMap((Function<Uri, ObservableSource<AttachmentItem>>) inputUri -> {
                    AttachmentItem item = createItemFromUri(attachDir, inputUri);
                    // A null item means no temp file could be created, so that URI is skipped
                    // without an error.
                    return item != null ? Observable.just(item) : Observable.<AttachmentItem>empty();
                })
                .filter(attachmentItem -> attachmentItem != null)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::addItem,
                        this::onPickError,
                        this::onPickComplete);
    }

    /**
     * Copies one content URI into a fresh temp file under output. The item records the source's
     * display name (null when there is none), the extension and the copied file's length.
     */
    private AttachmentItem createItemFromUri(File output, Uri inputUri) throws IOException {
        String displayName = FileUtils.getDisplayName(view.getContext(), inputUri).orNull();
        String extension = UtilsKt.getExtension(inputUri, view.getContext());

        Optional<File> file = FileUtils.createTempOptional(output, extension);
        if (file.isPresent()) {
            File cacheFile = file.get();

            // Copy original file to our cache
            Uris.asByteSource(view.getContext(), inputUri)
                    .copyTo(Files.asByteSink(cacheFile));

            // Let's add file to attachments
            AttachmentItem attachmentItem = new AttachmentItem(Uri.fromFile(cacheFile));
            attachmentItem.setDisplayName(displayName);
            attachmentItem.setExtension(extension);
            attachmentItem.setSize(cacheFile.length());

            return attachmentItem;
        }

        return null;
    }

    private void addItem(AttachmentItem attachmentItem) {
        attachments.add(attachmentItem);
    }

    /**
     * Ends the pick the same way as onPickComplete, after logging.
     */
    private void onPickError(Throwable e) {
        Timber.e(e, "While processing picked attachments");
        view.showProgress(false);
        // Keeps every attachment copied so far and brings the view in line with the list.
        view.setAttachments(attachments);
        uploadPendingAttachments();
    }

    private void onPickComplete() {
        view.showProgress(false);
        view.setAttachments(attachments);
        uploadPendingAttachments();
    }

    /**
     * Builds a Single that uploads synchronously on whichever thread subscribes, blocking on the
     * multipart future. Success is emitted even when the server reports an error or no id. In that
     * case realId stays null, and onUploadFinished flags the item. Outcomes go through doOnError
     * and doOnSuccess, which post to the UI thread.
     */
    private Single<AttachmentItem> uploadItem(final AttachmentItem item) {
        return Single.<AttachmentItem>create(emitter -> {
            try {
                // Sends gid and the file under its display name; progress callbacks reach the UI
                // thread through postProgress.
                JSONObject response = (JSONObject) MultipartStream.with(view.getContext())
                        .setEndPoint("https://www.zentabex.lv/attach/groups/upload.php")
                        .addVariable("gid", String.valueOf(groupId))
                        .add(item.getDisplayName(), item.getUri())
                        .setProgressListener(progress -> postProgress(item, progress))
                        .toSingle()
                        .toFuture()
                        .get();
                Timber.d("   -> Response: %s", response);
                AttachUploadRe attachUploadRe = AttachUploadRe.cast(response);
                // A null or empty error field counts as success, and only then is attach.id read;
                // a null id leaves the item without a server id.
                if (Strings.isNullOrEmpty(attachUploadRe.error)) {
                    Integer id = attachUploadRe.attach.id;
                    if (id != null) {
                        // From here getId returns this value instead of the URI hash, e.g. 57,
                        // which later view-holder lookups use.
                        item.setId((long) id.intValue());
                    }
                }

                emitter.onSuccess(item);
            } catch (Throwable throwable) {
                // Report the failure only while someone still listens
                if (!emitter.isDisposed()) {
                    emitter.onError(throwable);
                }
            }
        })
                .doOnError(throwable -> onUploadError(item, throwable))
                .doOnSuccess(result -> onUploadDone(item, result));
    }

    /**
     * Disposes the previous run and resets the shown failed count to zero. It then uploads, in
     * turn, every item whose realId is null.
     */
    private void uploadPendingAttachments() {
        if (uploadDisposable != null) {
            uploadDisposable.dispose();
        }

        view.failedUpload(0);

        // The list is copied here on the calling thread, so the upload thread never iterates the live list.
        final List<AttachmentItem> pending = new ArrayList<>(getAttachments());
        // defer runs the filter at subscription time on the upload thread. The items checked are
        // those in the snapshot taken just above.
        uploadDisposable = Observable.defer(() ->
                Observable.fromIterable(pending)
                        .filter(attachmentItem -> attachmentItem.getRealId() == null)
                        .flatMap(new Function<AttachmentItem, ObservableSource<? extends AttachmentItem>>() {
                            ObservableSource<AttachmentItem> uploadItemObservable(AttachmentItem item) {
                                return uploadItem(item)
                                        .toObservable()
                                        .onErrorResumeNext(throwable -> {
                                            Timber.d("onError return empty");
                                            return Observable.empty();
                                        });
                            }

                            @Override
                            public ObservableSource<? extends AttachmentItem> apply(AttachmentItem attachmentItem) {
                                return uploadItemObservable(attachmentItem);
                            }
                        }))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Functions.emptyConsumer(), new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                Timber.e(throwable, "While trying to upload all attachments");
                            }
                        },
                        this::notifyFailedCount);
    }

    /**
     * Counts items whose isUploadError is set, e.g. 2 flagged out of 5 shows 2.
     */
    private void notifyFailedCount() {
        int failedSize = FluentIterable.from(attachments)
                .filter(AttachmentItem::isUploadError)
                .size();
        view.failedUpload(failedSize);
    }

    /**
     * Same count as notifyFailedCount; called after deletions and after each upload outcome.
     */
    private void notifyFailedCountChanged() {
        int failedSize = FluentIterable.from(attachments)
                .filter(AttachmentItem::isUploadError)
                .size();
        view.failedUpload(failedSize);
    }

    /**
     * Runs on the upload thread via doOnSuccess, so the UI work is posted with runOnUiThread;
     * result is the same object as item.
     */
    private void onUploadDone(final AttachmentItem item, AttachmentItem result) {
        view.runOnUiThread(() -> onUploadFinished(item));
    }

    /**
     * Looks up the holder by the item's current id, which is the server id once one was set. The
     * item is flagged failed when it still has no server id, then handed to the view in a one-item
     * list.
     */
    private void onUploadFinished(AttachmentItem item) {
        RecyclerView.ViewHolder viewHolder = view.getRecyclerView().findViewHolderForItemId(item.getId());
        if (viewHolder != null) {
            if (viewHolder instanceof AttachmentHolder) {
                AttachmentHolder holder = (AttachmentHolder) viewHolder;
                holder.showProgress(false);
            }
        }

        // Notify failed status
        item.setUploadError(item.getRealId() == null);
        view.setAttachments(Collections.singletonList(item));
        notifyFailedCountChanged();
    }

    /**
     * Called from doOnError on the upload thread; the flagging is posted to the UI thread.
     */
    private void onUploadError(final AttachmentItem item, Throwable throwable) {
        view.runOnUiThread(() -> onUploadFailed(item));
    }

    private void onUploadFailed(final AttachmentItem item) {
        RecyclerView.ViewHolder viewHolder = view.getRecyclerView().findViewHolderForItemId(item.getId());
        if (viewHolder != null) {
            if (viewHolder instanceof AttachmentHolder) {
                AttachmentHolder holder = (AttachmentHolder) viewHolder;
                holder.showProgress(false);
            }
        }
        // Marked failed unconditionally, whereas onUploadFinished decides by the server id.
        item.setUploadError(true);
        view.setAttachments(Collections.singletonList(item));
        notifyFailedCountChanged();
    }

    /**
     * Stops copying and the batch upload, and items already added stay in the list. Single retries
     * from onUploadAttachment keep running because their subscription is not stored.
     */
    @Override
    public void onPause() {
        if (pickDisposable != null) {
            pickDisposable.dispose();
        }

        if (uploadDisposable != null) {
            uploadDisposable.dispose();
        }
    }

    /**
     * Starts a new batch, which picks up any item still lacking a server id.
     */
    @Override
    public void onResume() {
        uploadPendingAttachments();
    }

    /**
     * Retries one item outside the batch; uploadItem's callbacks still update the holder, the flag
     * and the failed count.
     */
    @Override
    public void onUploadAttachment(AttachmentItem item) {
        uploadItem(item)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Functions.emptyConsumer(), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.e(throwable, "While trying to upload all attachments");
                    }
                });
    }

    /**
     * Replaces the contents, not the list object, so the instance from getAttachments stays
     * current. The view is then refreshed, and items without a server id are uploaded.
     */
    public void setAttachments(List<AttachmentItem> attachmentItems) {
        attachments.clear();
        attachments.addAll(attachmentItems);
        view.setAttachments(attachments);

        uploadPendingAttachments();
    }

    /**
     * Called from the upload thread by the multipart progress listener.
     */
    private void postProgress(final AttachmentItem item, final int progress) {
        view.runOnUiThread(() -> updateProgress(item, progress));
    }

    /**
     * A missing RecyclerView or an item with no bound holder leaves nothing to update; otherwise
     * the bar is shown and set to percent out of a maximum of 100.
     */
    private void updateProgress(AttachmentItem item, int percent) {
        RecyclerView.ViewHolder viewHolder = null;
        RecyclerView recyclerView = view.getRecyclerView();
        if (recyclerView != null) {
            viewHolder = recyclerView.findViewHolderForItemId(item.getId());
        }

        if (viewHolder != null) {
            if (viewHolder instanceof AttachmentHolder) {
                AttachmentHolder holder = (AttachmentHolder) viewHolder;
                holder.showProgress(true);
                holder.setProgress(percent, 100);
            }
        }
    }
}
