/*
 * Drives the new-conversation screen in three ways. It pages through friends, or through friend
 * search results while a query is set, and reports each page to the view. It saves drafts on the
 * server. It stores outgoing messages and their media locally, then schedules an upload worker to
 * send them. Both listings share currentPage and totalPages; search resets them, and the friends
 * and search success callbacks advance currentPage. All list requests go into one
 * RequestReference, so onPause or a new search can cancel them together. A draft id learned from a
 * save moves onto the next sent message.
 */
package lv.zentabex.app.sections.conversations.newconversation;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.common.base.Optional;
import com.google.common.collect.Collections2;
import com.google.common.io.Files;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.zentabex.api.msg.CanSendVoice;
import lv.zentabex.api.msg.DraftSave;
import lv.zentabex.api.msg.struct.Attach;
import lv.zentabex.api.msg.struct.CanSendVoiceRe;
import lv.zentabex.api.msg.struct.DraftSaveRe;
import lv.zentabex.api.msg.struct.Mail;
import lv.zentabex.api.search.Friends;
import lv.zentabex.api.search.select.FriendsReSelect;
import lv.zentabex.api.users.FriendsClosest;
import lv.zentabex.api.users.select.ImageSelect;
import lv.zentabex.api.users.select.UserDefaultSelect;
import lv.zentabex.api.users.struct.FriendsRe;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.app.App;
import lv.zentabex.app.data.local.database.dao.MessageDao;
import lv.zentabex.app.data.local.database.dao.MessageMediaDao;
import lv.zentabex.app.data.local.database.entities.Message;
import lv.zentabex.app.data.local.database.entities.MessageMedia;
import lv.zentabex.app.data.local.database.misc.MediaType;
import lv.zentabex.app.data.local.database.misc.MessageStatus;
import lv.zentabex.app.data.local.database.misc.Users;
import lv.zentabex.app.data.remote.api.RequestReference;
import lv.zentabex.app.misc.jobs.MessageUploadWorker;
import lv.zentabex.app.utils.CacheType;
import lv.zentabex.app.utils.FileUtils;
import lv.zentabex.app.utils.MediaUtil;
import lv.zentabex.app.utils.Uris;
import lv.zentabex.app.utils.UtilsKt;

import timber.log.Timber;

public class NewConversationPresenter implements NewConversationContract.Presenter {
    private final NewConversationContract.View view;

    /**
     * Field selections added to all three list requests: counts and page totals from both
     * FriendsRe response types, user fields, and two image sizes.
     */
    private final ArrayList selects = new ArrayList() {{
        add(new FriendsReSelect().users().count().all());
        add(new lv.zentabex.api.users.select.FriendsReSelect().users().count().pgs());
        add(new UserDefaultSelect().isFriend().commonFriends().sex().lastSeen().online().title().image().hasImage().id());
        add(new ImageSelect().small().gm());
    }};

    /**
     * Closest friends, five per request, fetched only together with the first friends page.
     */
    private final FriendsClosest closestFriends;
    /**
     * Friend search request, ten per page, used while a non-empty query is set.
     */
    private final Friends friends;
    private final lv.zentabex.api.users.Friends userFriends;
    private final RequestReference requests;

    /**
     * Server id of the current draft. It is set by setDraftId or a successful save, sent as mid on
     * later saves, and cleared when a message takes it over.
     */
    @Nullable
    private Long draftId = null;

    /**
     * Page count from the last page response. It stays null until the first response, which
     * canLoadMore treats as more to load.
     */
    @Nullable
    private Integer totalPages = null;

    /**
     * 1-based page to request next; only onUsersLoaded and onSearchLoaded increment it.
     */
    private int currentPage = 1;
    private MessageDao messageDao;
    private MessageMediaDao messageMediaDao;

    @Inject
    NewConversationPresenter(NewConversationContract.View view, MessageDao messageDao,
                             MessageMediaDao messageMediaDao) {
        this.view = view;
        this.messageDao = messageDao;
        this.messageMediaDao = messageMediaDao;

        this.friends = new Friends();
        this.friends.count = 10;
        this.friends.addSelect(selects);

        this.closestFriends = new FriendsClosest();
        this.closestFriends.count = 5;
        this.closestFriends.addSelect(selects);

        this.userFriends = new lv.zentabex.api.users.Friends();
        this.userFriends.count = 10;
        this.userFriends.addSelect(selects);

        this.requests = new RequestReference();
    }

    /**
     * Runs after construction, so the view receives the presenter only once the DAOs and requests
     * are set up.
     */
    @Inject
    void setupListeners() {
        view.setPresenter(this);
    }

    @Override
    public boolean canLoadMore() {
        // currentPage is the next page to request. With totalPages 3, loading stops when
        // currentPage reaches 4 after the third page arrives.
        return totalPages == null || totalPages >= currentPage;
    }

    @Override
    public void loadMore() {
        // A non-empty query pages through search results; a null or empty query pages through the
        // friends list.
        if (friends.query != null && friends.query.length() != 0) {
            friends.pg = currentPage;
            friends.setOnSuccessListener(this::onSearchLoaded);
            friends.setOnErrorListener(this::onSearchError);
            requests.add(App.getInstance().call(friends));
        } else {
            userFriends.setOnSuccessListener(this::onUsersLoaded);
            userFriends.setOnErrorListener(this::onUsersError);

            // The first friends page goes out in one combined call together with the closest
            // friends and the voice permission check. Later pages fetch only the friends list.
            if (currentPage == 1) {
                closestFriends.pg = currentPage;
                closestFriends.setOnSuccessListener(this::onClosestLoaded);
                closestFriends.setOnErrorListener(this::onClosestError);

                userFriends.pg = currentPage;

                CanSendVoice canSendVoice = new CanSendVoice();
                canSendVoice.setOnSuccessListener(this::onCanSendVoice);

                requests.add(App.getInstance().call(closestFriends, userFriends, canSendVoice));
            } else {
                userFriends.pg = currentPage;
                requests.add(App.getInstance().call(userFriends));
            }
        }

    }


    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {
        // Cancels only pending list requests; draft saves and message sends are not tracked in
        // requests.
        requests.cancel();
    }

    @Override
    public void saveDraft(ArrayList<User> selectedUsers, String text) {
        DraftSave draftSave = new DraftSave();
        // A null draftId creates a new draft. onDraftSaved stores the returned id, so later saves
        // send it as mid.
        draftSave.mid = draftId;
        draftSave.fid = 0L;
        // Receivers are sent as their ids converted to strings.
        draftSave.rec.addAll(Collections2.transform(selectedUsers, u -> String.valueOf(u.id)));
        draftSave.text = text;
        draftSave.setOnSuccessListener(this::onDraftSaved);
        App.getInstance().call(draftSave);
    }

    @Override
    public void search(String query) {
        // Repeating the current query is ignored, so paging keeps its place and no request is
        // sent.
        if (friends.query != null && friends.query.equals(query))
            return;

        totalPages = null;
        currentPage = 1;

        friends.query = query;
        // Old requests are cancelled so their callbacks cannot advance currentPage after the
        // reset.
        requests.cancel();
        loadMore();
    }

    @Override
    public Completable sendMessage(int callbackId, List<User> receivers, String text,
                                  Mail replyTo, Uri... fileUris) {
        // Each URI with a supported MIME type is copied into a temp file in the message cache, and
        // the media rows use that copy. A failed temp file or a failed copy drops only that file.
        // An error thrown anywhere in this stage ends the stream, so the failing file and all
        // files after it are skipped.
        return Observable.fromArray(fileUris)
                .filter(this::isSupportedMimeType)
                .map(new Function<Uri, Optional<Uri>>() {
                    @Override
                    public Optional<Uri> apply(Uri uri) throws IOException {
                        String extension = UtilsKt.getExtension(uri, view.getContext());
                        Optional<File> tempFile = FileUtils.createTempOptional(
                                UtilsKt.getCacheDirectory(CacheType.MESSAGE), extension);

                        if (tempFile.isPresent()) {
                            File file = tempFile.get();
                            try {
                                Uris.asByteSource(view.getContext(), uri).copyTo(Files.asByteSink(file));
                            } catch (IOException e) {
                                Timber.e(e);
                                return Optional.absent();
                            }
                            return Optional.of(Uri.fromFile(file));
                        } else {
                            return Optional.absent();
                        }
                    }
                })
                .onErrorReturn(throwable -> Optional.absent())
                .filter(Optional::isPresent)
                .map(Optional::get)
                .map(this::createMessageMedia)
                .toList()
                .map(new Function<List<MessageMedia>, Optional<Message>>() {
                    @Override
                    public Optional<Message> apply(List<MessageMedia> messageMedias) {
                        // A message needs at least one receiver and either text or media.
                        // Otherwise nothing is stored and the Completable still completes
                        // normally.
                        if (receivers.isEmpty() || text.length() == 0 && messageMedias.isEmpty()) {
                            Timber.e(new IllegalArgumentException(), "text %s or medias %s or receivers %s is empty | "
                                            + "fileUris %s",
                                    text, messageMedias.size(), receivers.size(), fileUris.length);
                            return Optional.absent();
                        }

                        Message message = new Message();

                        // The draft id moves onto this message and is cleared, so a later send
                        // won't reuse it.
                        if (draftId != null) {
                            message.setDraftId(draftId);
                            draftId = null;
                        }

                        message.setText(text);
                        message.setCallbackId(callbackId);
                        message.setStatus(MessageStatus.DO_SEND);
                        message.setReceivers(new Users(receivers));
                        // The message row is written first because its returned id is needed by
                        // the media rows below.
                        message.setId(messageDao.insertOrReplace(message));

                        for (MessageMedia messageMedia : messageMedias) {
                            messageMedia.setMessageId(message.getId());
                            messageMediaDao.insertOrReplace(messageMedia);
                        }

                        // Attachments of the mail being replied to become media rows that hold
                        // only the attachment id as pid, with no local URI.
                        if (replyTo != null && replyTo.attach != null) {
                            for (Attach attach : replyTo.attach) {
                                MessageMedia messageMedia = new MessageMedia();
                                messageMedia.setMessageId(message.getId());
                                messageMedia.setPid(attach.id);
                                messageMediaDao.insertOrReplace(messageMedia);
                            }
                        }

                        // The upload job is scheduled only after the message and all of its media
                        // rows are stored.
                        MessageUploadWorker.scheduleJob(true);
                        return Optional.of(message);
                    }
                })
                .toCompletable();
    }

    @Override
    public void setDraftId(Long draftId) {
        this.draftId = draftId;
    }

    /**
     * Sets the media type from the MIME prefix, and fills width and height when they can be read.
     * Any other type leaves the type unset, but isSupportedMimeType has already filtered such
     * files out.
     */
    private MessageMedia createMessageMedia(Uri uri) {
        MessageMedia messageMedia = new MessageMedia();

        messageMedia.setUri(uri);
        String mimeType = FileUtils.getMimeType(view.getContext(), uri);

        if (mimeType.matches("^(video)/.*$")) {
            messageMedia.setType(MediaType.VIDEO);
            MediaUtil.Dimension videoDimension = MediaUtil.getVideoDimension(view.getContext(), uri);

            if (videoDimension != null) {
                messageMedia.setWidth(videoDimension.getWidth());
                messageMedia.setHeight(videoDimension.getHeight());
            }
        } else if (mimeType.matches("^(image)/.*$")) {
            messageMedia.setType(MediaType.IMAGE);

            MediaUtil.Dimension imageDimension = MediaUtil.getImageDimension(uri);
            if (imageDimension != null) {
                messageMedia.setWidth(imageDimension.getWidth());
                messageMedia.setHeight(imageDimension.getHeight());
            }
        } else if (mimeType.matches("^(audio)/.*$")) {
            messageMedia.setType(MediaType.AUDIO);
            // Audio is marked as already resized, with its own URI serving as the resized copy.
            messageMedia.setResized(true);
            messageMedia.setResizedUri(uri);

            MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
            try {
                metaRetriever.setDataSource(view.getContext(), uri);
                // Duration in milliseconds becomes whole seconds and is stored as both width and
                // height. For example, 65400 ms gives 65.
                int duration = Integer.parseInt(metaRetriever.
                        extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;

                messageMedia.setWidth(duration);
                messageMedia.setHeight(duration);
            } finally {
                // A failure during release is only logged, so it cannot replace the result or an
                // earlier exception.
                try {
                    metaRetriever.release();
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        }

        return messageMedia;
    }


    /**
     * Handle response from users / friends request
     *
     * @param response - server response
     */
    private void onUsersLoaded(FriendsRe response) {
        totalPages = response.pgs;
        // Reports the page just loaded, then the post-increment moves currentPage to the next
        // page.
        view.onLoadSuccessful(currentPage++, response.users, lv.zentabex.api.users.Friends.class);
    }

    /**
     * Handle errors from users / friends request
     *
     * @param error - error message
     */
    private void onUsersError(String error) {
        view.onLoadError();
    }

    /**
     * Handle response from closest friends request
     *
     * @param response - response from server
     */
    private void onClosestLoaded(FriendsRe response) {
        // Closest friends always report page 1, because they are only requested with the first
        // page, and they do not advance currentPage.
        view.onLoadSuccessful(closestFriends.pg, response.users, FriendsClosest.class);
    }

    /**
     * Handle errors from closest friends request
     *
     * @param error - error message
     */
    private void onClosestError(String error) {
        view.onLoadError();
    }

    private void onCanSendVoice(CanSendVoiceRe response) {
        view.enableVoice(response.canSend);
    }

    /**
     * Handle response from search friends request
     *
     * @param response - server response
     */
    private void onSearchLoaded(lv.zentabex.api.search.struct.FriendsRe response) {
        totalPages = response.pgs;
        view.onLoadSuccessful(currentPage++, response.users, lv.zentabex.api.search.struct.FriendsRe.class);
    }

    /**
     * Handle errors from search friends request
     *
     * @param error - error message
     */
    private void onSearchError(String error) {
        view.onLoadError();
    }

    private void onDraftSaved(DraftSaveRe response) {
        // Keeps the server's draft id for the next save or send.
        draftId = response.mid;
    }

    /**
     * All media uploaded through message must be image/video/audio
     *
     * @param uri - Uri presentation of file
     * @return is file mimeType supported
     */
    private boolean isSupportedMimeType(Uri uri) {
        String mimeType = FileUtils.getMimeType(view.getContext(), uri);
        // Only image/, video/ and audio/ types pass. For example, application/pdf is logged and
        // filtered out.
        boolean isSupportedMimeType = mimeType.matches("^(image|video|audio)/.*$");

        if (!isSupportedMimeType) {
            Timber.e(new IOException("Tried uploading " + mimeType + " mimeType"));
        }

        return isSupportedMimeType;
    }
}
