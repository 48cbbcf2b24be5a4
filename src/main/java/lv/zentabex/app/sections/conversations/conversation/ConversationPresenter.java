/*
 * Presents one conversation screen: it builds server requests for the mail list, the draft, page
 * offsets and per-mail actions, sends them through App.getInstance().call, and passes each result
 * back to ConversationContract.View. The mail list request is built once in the constructor and
 * reused by loadMore, which rebinds its listeners for each page. Its cid and uid also serve as the
 * conversation and user ids for the other requests. Most requests are added to requests so that
 * onPause can cancel them. Outgoing messages are not sent from here: sendMessage copies media to a
 * cache file, stores a Message and its MessageMedia rows through the DAOs and schedules
 * MessageUploadWorker. The draft id is shared state, set by onResume, onDraftLoaded and
 * onDraftSaved and cleared when the draft is deleted or becomes a message.
 */
package lv.zentabex.app.sections.conversations.conversation;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.core.util.Pair;

import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.io.Files;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiSelect;
import lv.zentabex.api.msg.CanSendVoice;
import lv.zentabex.api.msg.ConvDel;
import lv.zentabex.api.msg.ConvMails;
import lv.zentabex.api.msg.ConvRestore;
import lv.zentabex.api.msg.DraftGet;
import lv.zentabex.api.msg.DraftSave;
import lv.zentabex.api.msg.EmoAdd;
import lv.zentabex.api.msg.FavAdd;
import lv.zentabex.api.msg.FavDel;
import lv.zentabex.api.msg.MailDel;
import lv.zentabex.api.msg.MailOffset;
import lv.zentabex.api.msg.MailRestore;
import lv.zentabex.api.msg.Report;
import lv.zentabex.api.msg.select.AttachImageSelect;
import lv.zentabex.api.msg.select.AttachSelect;
import lv.zentabex.api.msg.select.ConvMailsReSelect;
import lv.zentabex.api.msg.select.ConvSelect;
import lv.zentabex.api.msg.select.DraftGetReSelect;
import lv.zentabex.api.msg.select.MailOffsetReSelect;
import lv.zentabex.api.msg.select.MailSelect;
import lv.zentabex.api.msg.struct.Attach;
import lv.zentabex.api.msg.struct.CanSendVoiceRe;
import lv.zentabex.api.msg.struct.Conv;
import lv.zentabex.api.msg.struct.ConvMailsRe;
import lv.zentabex.api.msg.struct.ConvRestoreRe;
import lv.zentabex.api.msg.struct.DraftGetRe;
import lv.zentabex.api.msg.struct.DraftMail;
import lv.zentabex.api.msg.struct.DraftSaveRe;
import lv.zentabex.api.msg.struct.EmoList;
import lv.zentabex.api.msg.struct.Mail;
import lv.zentabex.api.msg.struct.MailDelRe;
import lv.zentabex.api.msg.struct.MailOffsetRe;
import lv.zentabex.api.msg.struct.Status;
import lv.zentabex.api.say.select.LinkImageSelect;
import lv.zentabex.api.say.select.LinkSelect;
import lv.zentabex.api.users.select.ImageSelect;
import lv.zentabex.api.users.select.UserDefaultSelect;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.api.users.struct.UserDefault;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.data.local.database.dao.MessageDao;
import lv.zentabex.app.data.local.database.dao.MessageMediaDao;
import lv.zentabex.app.data.local.database.entities.Message;
import lv.zentabex.app.data.local.database.entities.MessageMedia;
import lv.zentabex.app.data.local.database.misc.MediaType;
import lv.zentabex.app.data.local.database.misc.MessageStatus;
import lv.zentabex.app.data.remote.api.RequestReference;
import lv.zentabex.app.misc.jobs.MessageUploadWorker;
import lv.zentabex.app.sections.common.picker.emoji.EmojiTabs;
import lv.zentabex.app.sections.conversations.attachments.AttachmentsActivity;
import lv.zentabex.app.sections.conversations.events.MailEvent;
import lv.zentabex.app.sections.conversations.newconversation.NewConversationActivity;
import lv.zentabex.app.services.RealtimeService;
import lv.zentabex.app.utils.CacheType;
import lv.zentabex.app.utils.ErrorRetryDialog;
import lv.zentabex.app.utils.FileUtils;
import lv.zentabex.app.utils.MediaUtil;
import lv.zentabex.app.utils.Uris;
import lv.zentabex.app.utils.UtilsKt;
import lv.zentabex.app.utils.dialogs.EditTextDialog;
import lv.zentabex.app.utils.text.DateFormat;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class ConversationPresenter implements ConversationContract.Presenter {
    /**
     * Field selection shared by the mail list request and the draft request. Each select object
     * names the fields the server should fill for one response type (mail, user, attachment,
     * conversation, link, image). The list is filled by an instance initializer of an anonymous
     * ArrayList subclass, so it is complete before any request uses it.
     */
    public static final ArrayList<ApiSelect> MAIL_SELECT = new ArrayList<ApiSelect>() {{
        add(new MailSelect()
                .advertId()
                .advertClose()
                .advertStats()
                .fid()
                .membersUsersPreview()
                .membersCount()
                .readersCount()
                .readersUsersPreview()
                .readers()
                .senderUser()
                .users()
                .ts()
                .opt()
                .editedEmpty()
                .text()
                .attach()
                .id()
                .isFav()
                .sticker()
                .linksObj()
                .cid()
                .event()
                .giphy()
                .emotions()
                .sound()
                .voiceMessage());

        add(new UserDefaultSelect()
                .sex()
                .lastSeen()
                .aktitle()
                .online()
                .surname()
                .title()
                .name()
                .image()
                .id()
                .type());

        add(new AttachSelect()
                .id()
                .size()
                .image()
                .ext()
                .name()
                .downloadUrl()
                .isVoiceMessage()
                .voiceMessageLength());
        add(new AttachImageSelect()
                .gm()
                .large()
                .w()
                .h());

        add(new ImageSelect()
                .small()
                .gm()
                .w()
                .h()
                .icon());

        add(new ConvSelect()
                .id()
                .inTrash()
                .topic()
                .friend()
                .fid()
                .draft()
                .image()
                .muted()
                .canMute()
                .canAddMembers()
                .isGroup()
                .isLeft()
                .lastMail()
                .membersCount()
                .isUnread()
                .membersUsersPreview()
                .color());

        add(new LinkSelect()
                .id()
                .title()
                .url()
                .image()
                .favicon());

        add(new LinkImageSelect()
                .small());

        // Fully qualified because a different ImageSelect, from the users package, is already
        // imported and added above.
        add(new lv.zentabex.api.base.select.ImageSelect().gm());
    }};

    private final ConversationContract.View view;
    /**
     * Used only by sendMessage, to store the outgoing message row and learn its id.
     */
    private MessageDao messageDao;
    private MessageMediaDao messageMediaDao;
    /**
     * Tracks the calls whose handles are added to it, so that onPause can cancel them together.
     */
    private final RequestReference requests;
    /**
     * Fetched in onResume only when a draft_id argument set its mid in the constructor.
     */
    private DraftGet draftRequest;

    /**
     * Reused for every page. Its cid and uid are read back by getConversationId, getUserId and
     * every other request built here.
     */
    private ConvMails mailsRequest;

    /**
     * Null until the first successful mail load. mailDelete treats null as "not in trash".
     */
    private Conv conversation = null;
    /**
     * Total page count reported by the last mail load; null until one has succeeded.
     */
    private Integer pageCount = null;
    /**
     * Server id of the current draft. It is null when there is none, and is set from a draft
     * argument, a loaded draft or a saved draft. onTextChanged and sendMessage clear it when the
     * draft is deleted or sent, so the same draft is never handled twice.
     */
    private Long draftId = null;

    ConversationPresenter(ConversationContract.View view, long conversationId, int userId,
                          MessageDao messageDao, MessageMediaDao messageMediaDao) {
        // A null view fails here rather than at the first callback.
        this.view = Preconditions.checkNotNull(view);

        mailsRequest = new ConvMails();
        mailsRequest.cid = conversationId;
        mailsRequest.addSelect(new ConvMailsReSelect().all());
        mailsRequest.addSelect(MAIL_SELECT);
        // The first page is 1; loadMore overwrites pg before each call.
        mailsRequest.pg = 1;
        mailsRequest.uid = userId;

        draftRequest = new DraftGet();
        draftRequest.addSelect(new DraftGetReSelect().mail());
        draftRequest.addSelect(new ConvMailsReSelect().all());
        draftRequest.addSelect(MAIL_SELECT);
        draftRequest.uid = userId;

        // A draft_id argument only sets draftRequest.mid; the draft itself is fetched later, in
        // onResume, unless a full draft argument is also present.
        if (view.getArguments() != null && view.getArguments().containsKey("draft_id")) {
            draftRequest.mid = view.getArguments().getLong("draft_id");
        }

        this.messageDao = messageDao;
        this.messageMediaDao = messageMediaDao;

        requests = new RequestReference();
    }

    /**
     * Registers this presenter with the view. It is kept out of the constructor so the object is
     * fully built before the view can call back into it.
     */
    void attachToView() {
        view.setPresenter(this);
    }

    @Override
    public void loadMore(final int page, final boolean isFromDatabase) {
        // The shared request is mutated in place, so the page and both listeners are replaced
        // before each call. The lambdas capture this call's page and isFromDatabase, so the result
        // is reported for the page that was asked for.
        mailsRequest.pg = page;

        mailsRequest.setOnSuccessListener((ConvMailsRe response) -> {
            onMailsLoaded(page, isFromDatabase, response);
        });

        mailsRequest.setOnErrorListener((String error) -> {
            onMailsLoadFailed(isFromDatabase, error);
        });

        // A fresh CanSendVoice check goes out with every page load, in the same call, and enables
        // or disables voice input on the view.
        final CanSendVoice canSendVoice = new CanSendVoice();
        canSendVoice.setOnSuccessListener((CanSendVoiceRe response) -> onCanSendVoice(response));

        requests.add(App.getInstance().call(mailsRequest, canSendVoice));
    }

    @Override
    public void deleteConversation() {
        // Only the ids are copied from mailsRequest. On error the same request object, with its
        // listeners still set, is offered for resending through the retry dialog.
        final ConvDel request = new ConvDel();
        request.uid = mailsRequest.uid;
        request.cid = mailsRequest.cid;

        request.setOnSuccessListener((Status result) -> onConversationDeleted(result));
        request.setOnErrorListener((String error) -> retryDeleteConversation(request, error));

        requests.add(App.getInstance().call(request));
    }

    private void retryDeleteConversation(final ConvDel request, String error) {
        // The error text is not shown. Retry resends the same request object, so a second failure
        // reaches this method again and opens another dialog.
        ErrorRetryDialog.show(view.getContext(), () -> callDeleteConversation(request));
    }

    private void onConversationDeleted(Status result) {
        // A result that is not ok leaves the screen open with no message.
        if (result.ok) {
            view.setResultOk();
            view.finish();
        }
    }

    private void callDeleteConversation(ConvDel request) {
        requests.add(App.getInstance().call(request));
    }

    private void onMailsLoaded(final int requestedPage, final boolean isFromDatabase, ConvMailsRe result) {
        // The conversation and page count are replaced on every page load, not only the first.
        conversation = result.conv;
        pageCount = result.pgs;

        this.setTitle(conversation);
        view.onMailsLoadSuccessful(requestedPage, result.items, isFromDatabase);
        // The reply form is shown only for a loaded conversation that is not in trash and that the
        // user has not left. A null inTrash or isLeft counts as false.
        if (conversation != null && !Objects.equal(conversation.inTrash, true) &&
                (conversation.isLeft == null || !conversation.isLeft)) {
            view.showForm();
        }
    }

    private void onMailsLoadFailed(final boolean isFromDatabase, String error) {
        Timber.w("Error while trying to read mails: %s", error);
        // Errors whose text contains "NetworkError" are only logged and passed to the view, with
        // no dialog. A null error string still shows the dialog.
        if (error == null || !error.contains("NetworkError")) {
            view.showErrorDialog();
        }
        view.onMailsLoadError(isFromDatabase);
    }

    private void onCanSendVoice(CanSendVoiceRe result) {
        view.enableVoice(result.canSend);
    }

    private void onEmotionAdded(Mail mail, EmoList result) {
        // The reaction list returned by the server is broadcast with the conversation and mail
        // ids, so any subscriber can refresh that mail.
        EventBus.getDefault().post(new MailEvent.Emo(getConversationId(), mail.id, result.emotions));
    }

    @Override
    public void mailAddReaction(final Mail item, EmojiTabs.Emoji emoji) {
        final EmoAdd request = new EmoAdd();
        request.uid = getUserId();
        request.mid = item.id;
        request.emo = emoji.getValue();
        request.setOnSuccessListener((EmoList result) -> onEmotionAdded(item, result));

        requests.add(App.getInstance().call(request));
    }

    private void onMailDeleted(final Mail mail, MailDelRe result) {
        // ok is compared with Objects.equal, so a null ok leaves the mail on screen.
        if (Objects.equal(result.ok, true)) {
            view.removeMail(mail);
        }
    }

    private void callDeleteMail(MailDel request) {
        requests.add(App.getInstance().call(request));
    }

    private void retryDeleteMail(final MailDel request, String error) {
        ErrorRetryDialog.show(view.getContext(), () -> callDeleteMail(request));
    }

    @Override
    public void mailDelete(Mail mail) {
        final MailDel request = new MailDel();
        // Deleting from a conversation already in trash sets skipTrash. If the conversation has
        // not loaded yet, or inTrash is null, skipTrash is false.
        request.skipTrash = conversation != null && conversation.inTrash != null && conversation.inTrash;
        request.mid = mail.id;
        request.uid = mailsRequest.uid;

        request.setOnSuccessListener((MailDelRe result) -> onMailDeleted(mail, result));
        request.setOnErrorListener((String error) -> retryDeleteMail(request, error));

        requests.add(App.getInstance().call(request));
    }

    @Override
    public void mailDownload(Mail mail) {
        // Each attachment is handed to AttachmentsActivity one by one; a mail with no attach list
        // does nothing.
        if (mail.attach != null) {
            for (Attach attach : mail.attach) {
                AttachmentsActivity.downloadAttach(view.getContext(), attach);
            }
        }
    }

    private void onMailFavoriteAdded(final Mail mail, Status result) {
        if (result.ok) {
            // The flag is changed on the same Mail object the adapter holds, then both the view
            // and EventBus subscribers are told.
            mail.isFav = true;
            view.mailFavoriteChanged(mail);
            EventBus.getDefault().post(new MailEvent.Favorite(mail));
        }
    }

    private void onMailFavoriteRemoved(final Mail mail, Status result) {
        if (result.ok) {
            mail.isFav = false;
            view.mailFavoriteChanged(mail);
            EventBus.getDefault().post(new MailEvent.Favorite(mail));
        }
    }

    @Override
    public void mailFavorite(Mail mail) {
        // Only an explicit false adds a favorite. Both true and null take the FavDel branch: a
        // mail whose isFav is null is sent a delete request.
        if (Objects.equal(mail.isFav, false)) {
            final FavAdd request = new FavAdd();
            request.mid = mail.id;
            request.uid = mailsRequest.uid;

            request.setOnSuccessListener((Status result) -> onMailFavoriteAdded(mail, result));
            requests.add(App.getInstance().call(request));
        } else {
            final FavDel request = new FavDel();
            request.mid = mail.id;
            request.uid = mailsRequest.uid;

            request.setOnSuccessListener((Status result) -> onMailFavoriteRemoved(mail, result));
            requests.add(App.getInstance().call(request));
        }
    }

    @Override
    public void mailResend(Mail mail) {
        // Resending opens a new conversation screen prefilled from this mail; nothing is sent from
        // this presenter.
        NewConversationActivity.open(view.getContext(), mail);
    }

    private void onMailRestored(final Mail mail, Status result) {
        // A restored mail leaves this (trash) listing, so it is removed from the view just as a
        // deleted one is.
        if (result.ok) {
            view.removeMail(mail);
        }
    }

    private void callRestoreMail(MailRestore request) {
        requests.add(App.getInstance().call(request));
    }

    private void retryRestoreMail(final MailRestore request, String ignored) {
        ErrorRetryDialog.show(view.getContext(), () -> callRestoreMail(request));
    }

    @Override
    public void mailRestore(Mail mail) {
        final MailRestore request = new MailRestore();
        request.mid = mail.id;
        request.uid = mailsRequest.uid;

        request.setOnSuccessListener((Status result) -> onMailRestored(mail, result));
        request.setOnErrorListener((String error) -> retryRestoreMail(request, error));

        requests.add(App.getInstance().call(request));
    }

    @Override
    public void onPause() {
        // Cancels every call added to requests. The draft save in saveDraft and the draft delete
        // in onTextChanged are not added, so this does not cover them.
        requests.cancel();
    }

    @Override
    public void onResume() {
        // A full serialized draft in the arguments takes precedence, and no DraftGet is sent.
        // Otherwise the draft is fetched only if the constructor found a draft_id. This runs on
        // every resume, so the draft is fetched again after each pause.
        if (view.getArguments() != null && view.getArguments().containsKey("draft")) {
            DraftMail draft = (DraftMail) view.getArguments().getSerializable("draft");
            view.setDraft(draft);
            draftId = draft.id;
        } else if (draftRequest.mid != null) {
            draftRequest.setOnSuccessListener((DraftGetRe result) -> onDraftLoaded(result));
            draftRequest.setOnErrorListener(e -> Timber.d("DraftGet Error: %s", e));
            requests.add(App.getInstance().call(draftRequest));
        }
    }

    private void onDraftLoaded(DraftGetRe result) {
        view.setDraft(result.mail);
        // Keeping the id lets a later saveDraft update this draft rather than create a new one.
        draftId = result.mail.id;
    }

    @Override
    public void onTextChanged(String text) {
        // Text longer than one character reports writing activity for this conversation and user.
        // Text of exactly one character does nothing.
        if (text.length() > 1) {
            RealtimeService.Companion.writeEvent(view.getContext(), mailsRequest.cid,
                    getUserId());
        } else if (text.length() == 0 && draftId != null && draftId > 0) { //draft was deleted
            final MailDel draftDelete = new MailDel();
            draftDelete.mid = draftId;
            draftDelete.uid = mailsRequest.uid;
            draftId = null;
            if (view.getArguments() != null) {
                view.getArguments().remove("draft_id");
            }
            view.setResultClearDraft();
            App.getInstance().call(draftDelete);
        }
    }

    private void onTopOffsetLoaded(MailOffsetRe result) {
        // pg from the server is passed through unchanged.
        view.setTopOffset(result.pg);
    }

    private void onBottomOffsetLoaded(MailOffsetRe result) {
        // With a positive offset the page is used as is; otherwise the page before it is used. For
        // example, pg 4 with offset 0 gives a bottom offset of 3.
        if (result.offset > 0) {
            view.setBottomOffset(result.pg);
        } else {
            view.setBottomOffset(result.pg - 1);
        }
    }

    private void onOffsetsLoaded(MailOffsetRe result) {
        // Both offsets come from one mail here. For pg 4: a positive offset gives top 5 and bottom
        // 4, and an offset of 0 gives top 4 and bottom 3.
        if (result.offset > 0) {
            view.setTopOffset(result.pg+1);
            view.setBottomOffset(result.pg);
        } else {
            view.setTopOffset(result.pg);
            view.setBottomOffset(result.pg-1);
        }
    }

    @Override
    public void reloadOffset(final ConversationAdapter.EndMessages endMessages) {
        // With both the first and last mail known, two MailOffset requests go out in one call: the
        // first mail sets the top offset and the last mail sets the bottom. With only the last
        // mail known, one request sets both. With no last mail, nothing is sent.
        if (endMessages != null && endMessages.getLastMail() != null && endMessages.getFirstMail() != null) {
            MailOffset topOffsetRequest = new MailOffset();
            topOffsetRequest.mid = endMessages.getFirstMail().id;
            topOffsetRequest.uid = mailsRequest.uid;
            topOffsetRequest.addSelect(new MailOffsetReSelect().all());
            topOffsetRequest.setOnSuccessListener((MailOffsetRe result) -> onTopOffsetLoaded(result));

            MailOffset bottomOffsetRequest = new MailOffset();
            bottomOffsetRequest.mid = endMessages.getLastMail().id;
            bottomOffsetRequest.uid = mailsRequest.uid;
            bottomOffsetRequest.addSelect(new MailOffsetReSelect().all());
            bottomOffsetRequest.setOnSuccessListener((MailOffsetRe result) -> onBottomOffsetLoaded(result));

            requests.add(App.getInstance().call(topOffsetRequest, bottomOffsetRequest));
        } else if (endMessages != null && endMessages.getLastMail() != null) {
            MailOffset offsetRequest = new MailOffset();
            offsetRequest.mid = endMessages.getLastMail().id;
            offsetRequest.uid = mailsRequest.uid;
            offsetRequest.addSelect(new MailOffsetReSelect().all());
            offsetRequest.setOnSuccessListener((MailOffsetRe result) -> onOffsetsLoaded(result));

            requests.add(App.getInstance().call(offsetRequest));
        }
    }

    @Override
    public void reportMessage(final Mail mail) {
        // A view with no context has no place to show the dialog, so the report is dropped.
        if (this.view.getContext() == null) {
            return;
        }

        final Context context = this.view.getContext();

        EditTextDialog.show(context,
                context.getString(R.string.profile_report_abuse),
                context.getString(R.string.profile_report_abuse_hint),
                "",
                context.getString(R.string.profile_report_abuse_report),
                context.getString(R.string.profile_report_abuse_cancel),
                new EditTextDialog.OnTextReadyListener() {
                    @Override
                    public boolean onTextReady(String text) {
                        // Reports need more than 2 characters. Shorter text returns false and
                        // sends nothing; longer text sends the Report and returns true.
                        if (text.length() > 2) {
                            Report request = new Report();
                            request.mid = mail.id;
                            request.type = "cits";
                            request.text = text;

                            requests.add(App.getInstance().call(request));

                            return true;
                        }
                        return false;
                    }
                });

    }

    @Override
    public Maybe<Pair<Message, List<MessageMedia>>> sendMessage(int callbackId, String text, Uri... fileUris) {
        // Each URI is checked for media MIME type and then copied to a file in the message cache.
        // The copies become MessageMedia rows, which are collected into one list; a Message is
        // stored with them, and the pair is emitted. If there is no text and no media is left, the
        // result is absent: toSingle on the empty Maybe signals a NoSuchElementException, so
        // subscribers see an error rather than an empty completion.
        return Observable.fromArray(fileUris)
                .filter(this::isMediaUri)
                .map(new Function<Uri, Optional<Uri>>() {
                    // Makes a temp file in the message cache directory with the source's extension
                    // and copies the content into it. The returned URI points at that copy, not at
                    // the source. If no temp file could be made, the result is absent.
                    private Optional<Uri> copyToCache(final Uri uri) throws IOException {
                        String ext = UtilsKt.getExtension(uri, view.getContext());
                        Optional<File> temp = FileUtils.createTempOptional(UtilsKt.getCacheDirectory(CacheType.MESSAGE), ext);

                        if (temp.isPresent()) {
                            File file = temp.get();
                            Uris.asByteSource(view.getContext(), uri).copyTo(Files.asByteSink(file));

                            return Optional.of(Uri.fromFile(file));
                        }

                        return Optional.absent();
                    }

                    @Override
                    public Optional<Uri> apply(final Uri uri) throws IOException {
                        // A failed copy is logged and only that URI is skipped; the others go on.
                        try {
                            return copyToCache(uri);
                        } catch (IOException e) {
                            Timber.w(e, "Could not copy %s to cache", uri);
                            return Optional.absent();
                        }
                    }
                })
                .onErrorReturn(throwable -> Optional.absent())
                .filter(Optional::isPresent)
                .map(Optional::get)
                .map(this::createMessageMedia)
                .toList()
                .map(new Function<List<MessageMedia>, Optional<Pair<Message, List<MessageMedia>>>>() {
                    private Optional<Pair<Message, List<MessageMedia>>> buildMessage(final List<MessageMedia> medias) {
                        // With text "" and no usable media, nothing is stored. Text with no media,
                        // or media with empty text, still makes a message.
                        if (text.length() == 0 && medias.isEmpty()) {
                            Timber.e(new IllegalArgumentException(), "text %s or medias %s is empty | fileUris %s", text, medias.size(), fileUris.length);
                            return Optional.absent();
                        }

                        Message message = new Message();
                        message.setConversationId(mailsRequest.cid);
                        message.setUserId(mailsRequest.uid);

                        // Sending turns the current draft into this message: its id goes on the
                        // message and is cleared here. A later empty text box then does not delete
                        // it through onTextChanged.
                        if (draftId != null) {
                            message.setDraftId(draftId);

                            if (view.getArguments() != null) {
                                view.getArguments().remove("draft_id");
                            }
                            draftId = null;
                            view.setResultClearDraft();
                        }

                        message.setText(text);
                        message.setCallbackId(callbackId);
                        // DO_SEND marks the row for MessageUploadWorker, which is scheduled below;
                        // the server request happens there, not here.
                        message.setStatus(MessageStatus.DO_SEND);

                        // The message is inserted first because each media row needs its id as
                        // messageId.
                        message.setId(messageDao.insertOrReplace(message));

                        for (MessageMedia media : medias) {
                            media.setMessageId(message.getId());
                            messageMediaDao.insertOrReplace(media);
                        }

                        // Scheduled only after the message and all its media rows are stored.
                        MessageUploadWorker.scheduleJob(true);

                        return Optional.of(new Pair<>(message, medias));
                    }

                    @Override
                    public Optional<Pair<Message, List<MessageMedia>>> apply(final List<MessageMedia> medias) {
                        return buildMessage(medias);
                    }
                })
                .filter(Optional::isPresent)
                .toSingle()
                .toMaybe()
                .map(Optional::get);
    }

    private boolean isMediaUri(final Uri uri) {
        String mimeType = FileUtils.getMimeType(view.getContext(), uri);

        // Only types starting with image/, video/ or audio/ pass. Anything else is logged as an
        // IOException and dropped.
        boolean isMediaUri = mimeType.matches("^(image|video|audio)/.*$");

        if (!isMediaUri) {
            Timber.e(new IOException("Tried uploading " + mimeType + " mimeType"));
        }

        return isMediaUri;
    }

    /**
     * Receives the cache copy URI from sendMessage, after isMediaUri has passed it, and reads its
     * MIME type again to pick the branch. Width and height are set only when the dimension helper
     * returns a value.
     */
    private MessageMedia createMessageMedia(Uri uri) {
        MessageMedia messageMedia = new MessageMedia();

        messageMedia.setUri(uri);

        String mimeType = FileUtils.getMimeType(view.getContext(), uri);

        if (mimeType.matches("^(video)/.*$")) {
            messageMedia.setType(MediaType.VIDEO);
            MediaUtil.Dimension videoSize = MediaUtil.getVideoDimension(view.getContext(), uri);
            if (videoSize != null) {
                messageMedia.setWidth(videoSize.getWidth());
                messageMedia.setHeight(videoSize.getHeight());
            }
        } else if (mimeType.matches("^(image)/.*$")) {
            messageMedia.setType(MediaType.IMAGE);
            MediaUtil.Dimension imageSize = MediaUtil.getImageDimension(uri);
            if (imageSize != null) {
                messageMedia.setWidth(imageSize.getWidth());
                messageMedia.setHeight(imageSize.getHeight());
            }
        } else if (mimeType.matches("^(audio)/.*$")) {
            messageMedia.setType(MediaType.AUDIO);
            // Audio is marked as already resized, with the cached file as its resized URI.
            messageMedia.setResized(true);
            messageMedia.setResizedUri(uri);
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(view.getContext(), uri);
                // The duration metadata is in milliseconds. Integer division truncates, so 4500 ms
                // stores 4.
                int duration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));

                // audio stores its length in seconds as both width and height
                messageMedia.setWidth(duration / 1000);
                messageMedia.setHeight(duration / 1000);
            } finally {
                try {
                    retriever.release();
                } catch (Exception e) {
                    Timber.w(e, "Could not release metadata retriever");
                }
            }
        }

        return messageMedia;
    }

    @Override
    public void saveDraft(String text) {
        final DraftSave request = new DraftSave();
        // draftId is null on the first save. The mid returned then is kept by onDraftSaved, so
        // later saves update the same draft. This call is not added to requests.
        request.mid = draftId;
        request.cid = mailsRequest.cid;
        request.uid = mailsRequest.uid;
        request.text = text;
        request.setOnSuccessListener((DraftSaveRe result) -> onDraftSaved(result));
        App.getInstance().call(request);
    }

    private void onDraftSaved(DraftSaveRe result) {
        draftId = result.mid;
    }

    @Override
    public void restoreConversation(final ConversationAdapter.EndMessages endMessages) {
        final ConvRestore request = new ConvRestore();
        request.cid = mailsRequest.cid;
        request.uid = mailsRequest.uid;

        // On success the page offsets are reloaded for the current end messages. An error offers
        // to resend the same request.
        request.setOnSuccessListener((ConvRestoreRe result) -> onConversationRestored(endMessages, result));
        request.setOnErrorListener((String error) -> retryRestoreConversation(request, error));

        requests.add(App.getInstance().call(request));
    }

    private void retryRestoreConversation(final ConvRestore request, String ignored) {
        ErrorRetryDialog.show(view.getContext(), () -> callRestoreConversation(request));
    }

    private void callRestoreConversation(ConvRestore request) {
        requests.add(App.getInstance().call(request));
    }

    private void onConversationRestored(final ConversationAdapter.EndMessages endMessages, ConvRestoreRe result) {
        // Offsets are reloaded before the form check, so they are refreshed even when the form
        // stays hidden.
        this.reloadOffset(endMessages);
        view.setResultOk();

        // After a restore the form is shown unless the user has left the conversation.
        if (getConversation().isLeft != null && getConversation().isLeft) {
            return;
        }

        view.showForm();
    }

    @Override
    public Conv getConversation() {
        return conversation;
    }

    @Override
    public long getConversationId() {
        // Conversation and user ids live only in mailsRequest, which got them in the constructor.
        return mailsRequest.cid;
    }

    @Override
    public Integer getPageCount() {
        return pageCount;
    }

    @Override
    public int getUserId() {
        return mailsRequest.uid;
    }

    @Override
    public void setTitle(final Conv conversation) {
        // Called from onMailsLoaded. It returns without a title when the view has no context.
        if (view.getContext() == null) {
            return;
        }

        // Group conversations with no friend use their topic as the title and have no subtitle.
        if (Objects.equal(conversation.isGroup, true) &&
                Objects.equal(conversation.friend, null)) {
            String title = conversation.topic;

            // groups without a topic are titled by their first members
            if (title == null || title.length() == 0) {
                // Up to 3 names are listed, or 2 if there are more than 3 members. For example, 5
                // members gives "A, B" followed by the other-count string formatted with 3.
                // Exactly 3 members gives all three names followed by the conversations_and
                // string. If the preview list runs out before usersMax names, no suffix is added.
                int usersMax = Math.min(3, conversation.membersUsersPreview.size());
                if (conversation.membersCount > 3) {
                    usersMax = 2;
                }

                title = "";
                int index = 0;
                for (User user : conversation.membersUsersPreview) {
                    index++;
                    if (index > 1) {
                        title += ", ";
                    }
                    title += user.title;

                    if (index == usersMax) {
                        title += " ";
                        if (usersMax == conversation.membersCount) {
                            title += view.getContext().getString(R.string.conversations_and);
                        } else {
                            title += view.getContext().getString(R.string.conversations_and_other_count, (conversation.membersCount - usersMax));
                        }
                        title += " ";
                    }
                    if (index == usersMax) {
                        break;
                    }
                }
            }

            view.setTitle(title, null);
            return;
        }

        // For a one-to-one conversation, a non-null online shows the online subtitle. Otherwise a
        // positive lastSeen shows a last-seen text, chosen by sex (1 gives one string, anything
        // else the other) and followed by the formatted time. When neither applies, no title is
        // set.
        if (conversation.friend instanceof UserDefault) {
            if (((UserDefault) conversation.friend).online != null) {
                view.setTitle(((UserDefault) conversation.friend).title,
                        view.getContext().getString(R.string.online_at_the_moment));
                return;
            }
            if (((UserDefault) conversation.friend).lastSeen != null && ((UserDefault) conversation.friend).lastSeen > 0) {
                view.setTitle(((UserDefault) conversation.friend).title,
                        view.getContext().getString(((UserDefault) conversation.friend).sex.equals(1) ?
                                R.string.last_seen_sex_1 : R.string.last_seen_sex_2) + " "
                                + DateFormat.show(((UserDefault) conversation.friend).lastSeen,
                                view.getContext()));
            }
        }
    }
}
