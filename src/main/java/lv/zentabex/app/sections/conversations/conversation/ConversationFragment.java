/*
 * Shows one conversation as a scrolling list of messages and sends new ones from the host
 * activity's text field and attachment picker. Pages come from the presenter and are added at the
 * top or bottom depending on direction. Locally stored unsent messages are merged in from the
 * database, and EventBus events (new, sent, failed, edited, read, typing, reactions, resend)
 * update the items in place. Sending, send confirmations and read processing run one at a time on
 * a single background thread, then touch views on the main thread. The presenter must be set
 * before the view is created, because the adapter and the scroll callbacks read it. Results for
 * the calling screen are collected in one shared intent that is set on the host activity.
 */
package lv.zentabex.app.sections.conversations.conversation;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import lv.zentabex.api.msg.struct.Conv;
import lv.zentabex.api.msg.struct.DraftMail;
import lv.zentabex.api.msg.struct.Mail;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.api.utils.HtmlSpecialChars;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.SimpleActivity;
import lv.zentabex.app.data.local.database.dao.MessageDao;
import lv.zentabex.app.data.local.database.dao.MessageDaoKt;
import lv.zentabex.app.data.local.database.dao.MessageMediaDao;
import lv.zentabex.app.data.local.database.dao.MessageMediaDaoKt;
import lv.zentabex.app.data.local.database.entities.Message;
import lv.zentabex.app.data.local.database.entities.MessageMedia;
import lv.zentabex.app.data.local.database.misc.MediaType;
import lv.zentabex.app.data.local.database.misc.MessageStatus;
import lv.zentabex.app.misc.jobs.MessageUploadWorker;
import lv.zentabex.app.sections.common.picker.emoji.EmojiPickerFragment;
import lv.zentabex.app.sections.common.picker.emoji.EmojiTabs;
import lv.zentabex.app.sections.conversations.conversation.details.Details;
import lv.zentabex.app.sections.conversations.conversation.items.BoxItem;
import lv.zentabex.app.sections.conversations.conversation.items.InboxSpamItem;
import lv.zentabex.app.sections.conversations.conversation.items.MessageItem;
import lv.zentabex.app.sections.conversations.conversation.items.OutboxSpamItem;
import lv.zentabex.app.sections.conversations.conversation.items.SystemMessageItem;
import lv.zentabex.app.sections.conversations.conversation.items.WriteEventItem;
import lv.zentabex.app.sections.conversations.conversation.viewholders.MessageHolder;
import lv.zentabex.app.sections.conversations.conversation.viewholders.WriteEventHolder;
import lv.zentabex.app.sections.conversations.events.ConversationEvent;
import lv.zentabex.app.sections.conversations.events.MailEvent;
import lv.zentabex.app.services.RealtimeService;
import lv.zentabex.app.utils.AlertMenuDialog;
import lv.zentabex.app.utils.GuavaUtil;
import lv.zentabex.app.utils.Network;
import lv.zentabex.app.utils.NotificationUtil;
import lv.zentabex.app.utils.Storage;
import lv.zentabex.app.utils.helpers.CrashlyticsHelper;
import lv.zentabex.app.utils.recyclerview.BiEndlessRecyclerViewScrollListener;
import lv.zentabex.app.utils.recyclerview.ItemClickSupport;
import lv.zentabex.app.utils.recyclerview.PlayableVideoRecyclerViewScrollListener;
import lv.zentabex.app.utils.recyclerview.PreCachingLayoutManager;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;
import lv.zentabex.app.utils.text.TextUtils;
import lv.zentabex.app.views.EndlessRecyclerView;
import lv.zentabex.app.views.textviews.AdvancedEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Implements the view side of the conversation contract, so the presenter pushes pages, titles,
 * drafts and errors in through the overridden methods below.
 */
public class ConversationFragment extends Fragment implements ConversationContract.View {
	/**
	 * Result extra from the details screen; when true, the host activity also finishes with
	 * RESULT_OK.
	 */
	public static final String CLOSE_PREVIOUS_ACTIVITY = "close_previous_activity";

	/**
	 * Tag used after recreation to find an emoji picker that is still showing and reconnect it.
	 */
	private static final String ADD_EMOJI_FRAGMENT_TAG = "add_emoji_fragment_tag";
	private static final String STATE_SELECTED_MAIL = "state_selected_mail";

	private EndlessRecyclerView recyclerView;
	private ProgressBar progressBar;

	private ConversationContract.Presenter presenter;
	private ConversationAdapter adapter;
	private BiEndlessRecyclerViewScrollListener scrollListener;
	private PreCachingLayoutManager layoutManager;
	private TextWatcher textWatcher;
	private WriteEventItem writeEventItem;

	/**
	 * Next page numbers to request at each end: page 1 is the newest, and higher pages are older
	 * and go on top. The top offset grows after each top load and the bottom offset shrinks after
	 * each bottom load, so by default bottom loading stops after page 1 and top loading starts at
	 * page 2.
	 */
	private int topOffset = 2;
	private int bottomOffset = 1;
	/**
	 * Carries the posted loader-row additions and holder refreshes; all of its callbacks are
	 * dropped in onPause and onDestroyView.
	 */
	private Handler uiHandler = new Handler();

	/**
	 * Attachments chosen for the next message, fed by media broadcasts and picker results; cleared
	 * after a successful send or a media-cleared broadcast.
	 */
	private ArrayList<Uri> selectedUris = new ArrayList<>();
	/**
	 * Wrapping one thread as a Scheduler makes sends, sent or failed updates and read processing
	 * run strictly in order; the executor is shut down in onDestroy, after which this scheduler
	 * accepts no work.
	 */
	private final ExecutorService ioExecutor = Executors.newSingleThreadExecutor();
	private Scheduler ioScheduler = Schedulers.from(ioExecutor);
	private CompositeDisposable disposables = new CompositeDisposable();

	/**
	 * Message targeted by the emoji picker, saved in the instance state so a picker restored after
	 * recreation still knows which message to react to.
	 */
	@Nullable
	private Mail selectedMail = null;

	public ConversationFragment() {
		// Records this screen as the current navigation level for crash reports.
		CrashlyticsHelper.setNavLevel("ConversationFragment");
	}

	public static ConversationFragment newInstance(Bundle args) {
		ConversationFragment fragment = new ConversationFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.conversation_fragment, container, false);
		recyclerView = view.findViewById(R.id.recycler_view);
		progressBar = view.findViewById(R.id.progress_bar);
		setHasOptionsMenu(true);

		// A "page" argument opens the list in the middle of the history: page 3 gives bottom
		// offset 3 and top offset 4. The key is removed so a recreated view does not reset the
		// offsets.
		if (getArguments() != null && getArguments().containsKey("page")) {
			topOffset = bottomOffset = getArguments().getInt("page");
			topOffset++;
			getArguments().remove("page");
		}
		// A CompositeDisposable that has been disposed immediately disposes anything added later,
		// so each new view gets a fresh one.
		disposables = new CompositeDisposable();

		// The extra layout space of one screen height lays out rows ahead of scrolling, and
		// stacking from the end starts the list at the newest message at the bottom.
		layoutManager = (PreCachingLayoutManager) applyIfActivity(PreCachingLayoutManager::new);
		layoutManager.setExtraLayoutSpace(getResources().getDisplayMetrics().heightPixels);
		layoutManager.setStackFromEnd(true);
		adapter = (ConversationAdapter) applyIfActivity(this::createAdapter);
		if (adapter == null) finish();
		// The typing-indicator row takes the adapter's current temporary id as its item id.
		writeEventItem = new WriteEventItem(adapter.getTempId().longValue());
		// Loads at either end run only while a live host activity exists and the device is online.
		scrollListener = new BiEndlessRecyclerViewScrollListener(layoutManager) {
			@Override
			public void onLoadMoreBottom() {
				runOnActivityWhenOnlineNow(activity -> loadBottom(activity));
			}

			private void loadBottom(@NonNull final SimpleActivity activity) {
				// Once the bottom offset has fallen to 0 there are no newer pages, so no further
				// bottom loads are made.
				if (bottomOffset > 0) {
					// The loader row is posted instead of added directly, because the adapter must
					// not be changed from inside a scroll callback.
					uiHandler.post(this::addBottomLoader);
					recyclerView.setLoading(true);
					presenter.loadMore(bottomOffset, false);
				}
			}

			private void addBottomLoader() {
				adapter.addLoaderBottom();
			}

			@Override
			public void onLoadMoreTop() {
				runOnActivityWhenOnlineNow(activity -> loadTop(activity));
			}

			private void loadTop(@NonNull final SimpleActivity activity) {
				// Stops when the known page count is below the next top page, for example 5 pages
				// with top offset 6; an unknown (null) count never stops the load.
				if (presenter.getPageCount() != null && presenter.getPageCount() < topOffset) return;
				uiHandler.post(this::addTopLoader);
				recyclerView.setLoading(true);
				presenter.loadMore(topOffset, true);
			}

			private void addTopLoader() {
				adapter.addLoaderTop();
			}
		};

		// The list starts in the loading state, which is cleared in onMailsLoadSuccessful or
		// onMailsLoadError.
		recyclerView.setLoading(true);
		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.addOnScrollListener(scrollListener);
		recyclerView.addOnScrollListener(new PlayableVideoRecyclerViewScrollListener());
		// Change animations are turned off and moves take no time, so frequent in-place updates
		// (read markers, typing row, reactions) redraw without animating.
		DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
		itemAnimator.setSupportsChangeAnimations(false);
		itemAnimator.setMoveDuration(0);
		recyclerView.setItemAnimator(itemAnimator);
		runWithActivity(this::addItemDecoration);

		// Passes each edit of the message field to the presenter; it is attached in bindActivity
		// and detached in unbindActivity, and setDraftText detaches it briefly so a restored draft
		// is not reported.
		textWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				presenter.onTextChanged(s.toString());
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		};

		ItemClickSupport.addTo(recyclerView).setOnItemLongClickListener(this::onItemLongClick);
		return view;
	}

	@Override
	public void onDestroy() {
		// Cancels any in-flight sends and event processing before the executor stops, since
		// nothing may be scheduled on it afterwards.
		disposables.dispose();
		ioExecutor.shutdown();
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		// Drops posted loader and holder updates before the views they touch are torn down.
		uiHandler.removeCallbacksAndMessages(null);
		super.onDestroyView();
		adapter.onDestroy();

		MessageUploadWorker.clearCache();
	}

	/**
	 * Opens the message menu only for confirmed message items; returning false for other rows and
	 * for temporary messages leaves the long-click unhandled.
	 */
	private boolean onItemLongClick(RecyclerView recyclerView1, int position, View v) {
		final RecyclerItem item = adapter.getItem(position);
		if (!(item instanceof MessageItem) || ((MessageItem)item).isTemporary()) {
			return false;
		}
		runWithActivity(activity -> showMessageMenuFor(((MessageItem)item), activity));
		return true;
	}

	private void addItemDecoration(@NonNull SimpleActivity activity) {
		recyclerView.addItemDecoration(new ConversationSpaceDecoration(activity, adapter));
	}

	@Override
	public void setPresenter(@NonNull ConversationContract.Presenter presenter) {
		// Must run before onCreateView, since createAdapter reads the user id and the scroll
		// callbacks call the presenter.
		this.presenter = Preconditions.checkNotNull(presenter);
	}

	@Override
	public void setTopOffset(int offset) {
		topOffset = offset;
	}

	/**
	 * Setting a new bottom offset immediately tries a bottom load with it, subject to the online
	 * check.
	 */
	@Override
	public void setBottomOffset(int offset) {
		bottomOffset = offset;
		scrollListener.onLoadMoreBottom();
	}

	/**
	 * The scroll listener removed in onPause is added back. An empty list shows the progress bar
	 * and loads the bottom page; otherwise the typing row is refreshed and the presenter reloads
	 * from the messages at the list's end.
	 */
	@Override
	public void onResume() {
		super.onResume();
		presenter.onResume();
		recyclerView.addOnScrollListener(scrollListener);
		if (adapter.getItemCount() == 0) {
			recyclerView.setVisibility(View.GONE);
			progressBar.setVisibility(View.VISIBLE);
			presenter.loadMore(bottomOffset, false);
		} else {
			updateWriteEvent();
			presenter.reloadOffset(adapter.getEndMessages());
		}

		// Connects the host's send button and text field, which unbindActivity disconnects again
		// in onPause.
		runWithActivity(this::bindActivity);

		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("lv.zentabex.app.SectionFragmentActivity.media-item-unselected");
		intentFilter.addAction("lv.zentabex.app.SectionFragmentActivity.media-item-selected");
		intentFilter.addAction("lv.zentabex.app.SimpleActivity.get-selected-files");
		intentFilter.addAction("lv.zentabex.app.SectionFragmentActivity.media-cleared");

		// Registered here and unregistered in unbindActivity, so attachment selections only reach
		// this fragment while it is resumed.
		runWithActivity(activity -> registerMediaReceiver(intentFilter, activity));

		runWithActivity(this::markConversationOpen);
	}

	private void registerMediaReceiver(IntentFilter intentFilter, SimpleActivity activity) {
		final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(activity);
		broadcastManager.registerReceiver(mediaReceiver, intentFilter);
	}

	/**
	 * Marks this conversation as open for the notification code and clears its existing
	 * notifications; onPause clears the open mark.
	 */
	private void markConversationOpen(@NonNull final Activity activity) {
		long cid = presenter.getConversationId();
		NotificationUtil.setOpenConversation(activity, cid);
		NotificationUtil.clearNotification(activity, NotificationUtil.Section.CONVERSATIONS, cid);
	}

	private void bindActivity(SimpleActivity activity) {
		activity.sendMessage.setOnClickListener(this::onSendClick);
		activity.message.addTextChangedListener(textWatcher);
		activity.message.setHint(R.string.conversations_send_message_hint);
	}

	private void onSendClick(View v) {
		sendMessage();
	}

	/**
	 * Locks the form, shows progress and broadcasts a stop-recording intent before anything is
	 * sent.
	 */
	private void sendMessage() {
		final SimpleActivity activity = getSimpleActivity();
		if (activity == null) return;
		activity.lockForm(true);
		activity.sendProgressIndicator.setVisibility(View.VISIBLE);
		Intent stopRecording = new Intent("lv.drauigem.app.SimpleActivity.recording-stop");
		LocalBroadcastManager.getInstance(activity).sendBroadcast(stopRecording);

		// Deferring means the text and selected attachments are read when the delayed subscription
		// fires, half a second after the stop broadcast, not when the button is pressed.
		Maybe<Pair<Message, List<MessageMedia>>> sendMaybe = Maybe.defer(() -> sendMessageMaybe(activity));

		Disposable disposable = sendMaybe
				.delaySubscription(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
				.subscribe(msgAndItem -> {
					// The host is looked up again because it may have finished during the delay or
					// the send; if it has, the result is dropped.
					final SimpleActivity currentActivity = getSimpleActivityOf(this);
					if (currentActivity == null) return;
					// Attachment state is cleared both locally and by broadcast, the attachment
					// panel is collapsed and the text field is emptied.
					selectedUris.clear();
					Intent clearMediaIntent = new Intent("lv.zentabex.app.SectionFragmentActivity.media-cleared");
					LocalBroadcastManager.getInstance(currentActivity).sendBroadcast(clearMediaIntent);
					Intent closeAttachment = new Intent("lv.zentabex.app.SimpleActivity.half-open-attachment");
					LocalBroadcastManager.getInstance(currentActivity).sendBroadcast(closeAttachment);
					currentActivity.message.setText("");
					Message msg = msgAndItem.first;
					List<MessageMedia> media = msgAndItem.second;
					// A message with an audio attachment is not added to the list here
					boolean hasAudio = false;
					for (MessageMedia mediaItem : media) {
						if (mediaItem.type == MediaType.AUDIO) {
							hasAudio = true;
							break;
						}
					}
					if (!hasAudio) {
						BoxItem item = MessageItem.fromMessage(currentActivity, msg, media);
						// When the user is at the bottom, the paging listener is removed during
						// the smooth scroll to the end and restored once scrolling goes idle, so
						// the programmatic scroll cannot start page loads.
						if (layoutManager.isLastItemVisible()) {
							recyclerView.removeOnScrollListener(scrollListener);
							recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
								@Override
								public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
									if (newState == RecyclerView.SCROLL_STATE_IDLE) {
										recyclerView.removeOnScrollListener(this);
										recyclerView.addOnScrollListener(scrollListener);
									}
								}
							});
							adapter.add(item);
							recyclerView.smoothScrollToEnd();
						} else {
							adapter.add(item);
						}
						// Records the new message as the conversation's latest mail in the result
						// for the caller.
						setResultWithMailOf(this, item.getMail());
					}
					currentActivity.lockForm(false);
					currentActivity.sendProgressIndicator.setVisibility(View.GONE);
				}, this::onSendError);
		disposables.add(disposable);
	}

	/**
	 * Logs the error and unlocks the form; the text and selected attachments stay in place, so
	 * sending can be tried again.
	 */
	private void onSendError(Throwable throwable) {
		Timber.e(throwable);
		runWithActivity(simpleActivity -> {
			simpleActivity.lockForm(false);
			simpleActivity.sendProgressIndicator.setVisibility(View.GONE);
		});
	}

	private static void setResultWithMailOf(ConversationFragment fragment, Mail mail) {
		fragment.setResultWithMail(mail);
	}

	private void setResultWithMail(Mail mail) {
		runWithActivity(activity -> setResultMail(mail, activity));
	}

	/**
	 * Writes into the shared result intent, which keeps extras from earlier calls such as
	 * "clear_draft", and sets it on the host with RESULT_OK.
	 */
	private void setResultMail(Mail mail, SimpleActivity activity) {
		resultIntent.putExtra("cid", presenter.getConversationId());
		resultIntent.putExtra("last_mail_json", mail);
		activity.setResult(Activity.RESULT_OK, resultIntent);
	}

	/**
	 * The presenter's send runs on the single background thread and its result comes back on the
	 * main thread; the text is trimmed and the attachment list is copied into an array.
	 */
	private MaybeSource<Pair<Message, List<MessageMedia>>> sendMessageMaybe(SimpleActivity activity) {
		return presenter.sendMessage(adapter.getTempId(), activity.message.getText().toString().trim(), selectedUris.toArray(new Uri[0]))
				.subscribeOn(ioScheduler)
				.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Request codes for picker, camera and details results; RESULT_DETAILS is the code passed to
	 * Details.open.
	 */
	private static final int RESULT_IMAGE = 1;
	private static final int RESULT_CAMERA = 2;
	private static final int RESULT_DETAILS = 123;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are ignored for every request code.
		if (resultCode != Activity.RESULT_OK) return;
		switch (requestCode) {
			// Several picked images arrive as ClipData items and a single one as getData; null
			// entries are skipped. Any URIs already selected are sent together with the new ones.
			case RESULT_IMAGE:
				if (data.getClipData() != null && data.getClipData().getItemCount() > 0) {
					final ClipData clipData = data.getClipData();
					for (int i = 0; i < clipData.getItemCount(); i++) {
						if (clipData.getItemAt(i) != null && clipData.getItemAt(i).getUri() != null) {
							Uri uri = clipData.getItemAt(i).getUri();
							selectedUris.add(uri);
						}
					}
				} else if (data.getData() != null) {
					selectedUris.add(data.getData());
				}
				if (selectedUris.size() > 0) {
					sendMessage();
				}
				break;
			// The camera screen returns a file path in "image_path", which is parsed as a URI and
			// sent at once.
			case RESULT_CAMERA:
				if (data.hasExtra("image_path")) {
					String path = data.getStringExtra("image_path");
					selectedUris.add(Uri.parse(path));
					if (selectedUris.size() > 0) {
						sendMessage();
					}
				}
				break;
			// Details can either close this conversation as well, or return an updated
			// conversation as JSON whose title is applied; JSON errors are printed and otherwise
			// ignored.
			case RESULT_DETAILS:
				if (data.getBooleanExtra(CLOSE_PREVIOUS_ACTIVITY, false)) {
					runWithActivity(activity -> {
						activity.setResult(Activity.RESULT_OK);
						activity.supportFinishAfterTransition();
					});
				} else if (data.hasExtra(Details.Companion.getCONVERSATION())) {
					try {
						JSONObject jsonObject = new JSONObject(data.getStringExtra(Details.Companion.getCONVERSATION()));
						Conv c = Conv.cast(jsonObject);
						presenter.setTitle(c);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				break;
		}
	}

	@Override
	public void onPause() {
		// The host is used even if it is finishing, unlike getSimpleActivity, so the receiver and
		// listeners are always detached from a SimpleActivity host.
		final Activity hostActivity = getActivity();
		final SimpleActivity host = hostActivity instanceof SimpleActivity ? (SimpleActivity) hostActivity : null;
		if (host != null) NotificationUtil.clearOpenConversation(host);
		presenter.onPause();
		recyclerView.removeOnScrollListener(scrollListener);
		uiHandler.removeCallbacksAndMessages(null);
		if (host != null) unbindActivity(host);
		// Cancels the scheduled typing-row refresh; it is restarted by updateWriteEvent from
		// onResume.
		handler.removeCallbacks(updateWriteEventRunnable);
		super.onPause();
	}

	/**
	 * Unregisters the media receiver, saves a draft and disconnects the form before the fragment
	 * stops being resumed.
	 */
	private void unbindActivity(SimpleActivity activity) {
		LocalBroadcastManager.getInstance(activity).unregisterReceiver(mediaReceiver);
		String content = activity.message.getText().toString().trim();
		// Only trimmed text longer than one character is saved: "a" is not saved, while "ok" is.
		if (content.length() > 1) presenter.saveDraft(content);
		activity.message.removeTextChangedListener(textWatcher);
		activity.sendMessage.setOnClickListener(null);
	}

	/**
	 * Searches newest-first for the message item whose temporary id matches the callback id. A
	 * positive message id confirms it, sets its server id and replays read events waiting for that
	 * id; a message id of 0 marks it failed. Returns true whenever a match is found, even if it
	 * was already confirmed, and it runs on the background thread.
	 */
	private boolean updateSentMessage(Integer callbackId, long messageId) {
		for (int i = adapter.getItemCount() - 1; i >= 0; i--) {
			final RecyclerItem item = adapter.getItem(i);
			if (!(item instanceof MessageItem)) continue;
			final MessageItem messageItem = (MessageItem) item;
			// The callback id is widened to long before boxing, since an Integer and a Long never
			// compare equal through equals.
			if (!Objects.equal((long) callbackId, messageItem.getTemporaryId())) continue;
			if (messageItem.isTemporary()) {
				if (messageId > 0) {
					messageItem.setFailed(false);
					messageItem.setTemporary(false);
					messageItem.getMail().id = messageId;
					// pendingReads is also used on the main thread by addNewItem, so every access
					// holds its lock.
					synchronized (pendingReads) {
						for (ConversationEvent.Read event : pendingReads) {
							if (Objects.equal(event.getMessageId(), messageId)) {
								onConversationReadEvent(event);
							}
						}
					}
				} else messageItem.setFailed(true);
				// The holder refresh is posted because this method runs on the background thread.
				uiHandler.post(() -> updateMessageHolder(messageItem));
			}
			return true;
		}
		return false;
	}

	/**
	 * Rebinds the visible holder directly, or asks the adapter to redraw the item when it is off
	 * screen.
	 */
	private void updateMessageHolder(@NonNull final MessageItem item) {
		if (recyclerView != null) {
			MessageHolder holder = (MessageHolder) recyclerView.findViewHolderForItemId(item.getId());
			if (holder != null) {
				holder.setItem(item);
			} else adapter.notifyItemChanged(item);
		}
	}

	/**
	 * Read events whose message id did not match the newest confirmed message when they were
	 * handled; they are replayed when that message is confirmed or arrives.
	 */
	private final ArrayList<ConversationEvent.Read> pendingReads = new ArrayList<>();

	private final Handler handler = new Handler();

	/**
	 * One shared Runnable instance, so removeCallbacks cancels exactly what was posted.
	 */
	private final Runnable updateWriteEventRunnable = this::updateWriteEvent;
	/**
	 * Drops typers whose time has expired. With none left it removes the row and stops
	 * rescheduling; otherwise it updates or adds the row and schedules itself again after
	 * getClosestTime milliseconds, keeping at most one refresh pending.
	 */
	private void updateWriteEvent() {
		if (adapter.getItemCount() == 0) return;
		if (recyclerView == null) return;
		writeEventItem.checkUsers();
		if (writeEventItem.getWriteUsers().isEmpty()) {
			adapter.remove(writeEventItem);
			return;
		}
		// Read before the row is added, so it reflects whether the user was at the bottom
		// beforehand.
		boolean animate = layoutManager.isLastItemVisible();
		final int position = adapter.getPosition(writeEventItem);
		if (position != RecyclerView.NO_POSITION) {
			WriteEventHolder holder = (WriteEventHolder) recyclerView.findViewHolderForAdapterPosition(position);
			if (holder != null) {
				holder.setItem(writeEventItem);
			} else {
				adapter.notifyItemChanged(position);
			}
		} else adapter.add(writeEventItem);

		if (animate) recyclerView.smoothScrollToEnd();

		handler.removeCallbacks(updateWriteEventRunnable);
		handler.postDelayed(updateWriteEventRunnable, writeEventItem.getClosestTime());
	}

	@Override
	public void setTitle(String title, String description) {
		runWithActivity(activity -> {
			ActionBar bar = activity.getSupportActionBar();
			if (bar != null) {
				bar.setTitle(title);
				bar.setSubtitle(description);
			}
		});
	}

	/**
	 * Adds "clear_draft" to the shared result intent, so the caller is told to drop the draft.
	 */
	@Override
	public void setResultClearDraft() {
		runWithActivity(this::setClearDraftResult);
	}

	private void setClearDraftResult(SimpleActivity activity) {
		resultIntent.putExtra("clear_draft", true);
		activity.setResult(Activity.RESULT_OK, resultIntent);
	}

	@Override
	public void enableVoice(boolean canEnable) {
		// Tells the host through a local broadcast whether voice recording may be offered.
		Intent enableVoice = new Intent("lv.drauigem.app.SimpleActivity.recorder-available")
				.putExtra("lv.drauigem.app.SimpleActivity.can-record", canEnable);
		LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(enableVoice);
	}

	@Override
	public void setResultOk() {
		runWithActivity(activity -> activity.setResult(Activity.RESULT_OK));
	}

	@Override
	public void onStart() {
		super.onStart();
		// Subscriber methods get events only between onStart and onStop.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onStop() {
		EventBus.getDefault().unregister(this);
		super.onStop();
	}

	@Override
	public void showErrorDialog() {
		runWithActivity(this::showNotExistsDialog);
	}

	/**
	 * Confirming the dialog finishes the host activity.
	 */
	private void showNotExistsDialog(SimpleActivity activity) {
		new AlertDialog.Builder(activity)
				.setTitle(R.string.conversation_error)
				.setMessage(R.string.conversation_error_not_exists)
				.setPositiveButton(R.string.conversation_error_ok, this::finishOnConfirm)
				.show();
	}

	private void finishOnConfirm(DialogInterface dialog, int which) {
		finish();
	}

	/**
	 * Also called directly to replay parked events, from updateSentMessage on the background
	 * thread and from addNewItem on the main thread. Items are changed on the background thread
	 * and each changed item is redrawn on the main thread.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onConversationReadEvent(ConversationEvent.Read event) {
		if (!Objects.equal(presenter.getConversationId(), event.getConversationId())) return;
		final Disposable disposable = Observable.<BoxItem>create(emitter -> processReadEvent(event, emitter))
				.subscribeOn(ioScheduler)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::notifyItemChangedFor, throwable -> Timber.e(throwable, "While processing read event"));
		disposables.add(disposable);
	}

	private void notifyItemChangedFor(BoxItem item) {
		adapter.notifyItemChanged(item);
	}

	/**
	 * Moves the reader's marker to the newest confirmed message. For example, if the event is for
	 * message 42 while the newest confirmed item is 41, the reader is shown on 41 and the event is
	 * parked; when 42 arrives, addNewItem replays it.
	 */
	private void processReadEvent(ConversationEvent.Read event, ObservableEmitter<BoxItem> emitter) {
		// Remove the reader from the newest message that still lists them
		readerLoop:
		for (int i = adapter.getItemCount() - 1; i >= 0; i--) {
			final RecyclerItem recyclerItem = adapter.getItem(i);
			if (!(recyclerItem instanceof MessageItem)) continue;
			final MessageItem item = (MessageItem) recyclerItem;
			for (User user : item.getMail().readersUsersPreview) {
				if (!Objects.equal(user.id, event.getUser().id)) continue;
				item.removeReaderUser(user);
				emitter.onNext(item);
				break readerLoop;
			}
		}
		// This pass always stops at the newest non-temporary message item, through the break
		// inside the synchronized block.
		for (int i = adapter.getItemCount() - 1; i >= 0; i--) {
			final RecyclerItem recyclerItem = adapter.getItem(i);
			if (!(recyclerItem instanceof MessageItem)) continue;
			final MessageItem item = (MessageItem) recyclerItem;
			if (item.isTemporary()) continue;
			boolean isReader = false;
			for (User user : item.getMail().readersUsersPreview) {
				if (Objects.equal(user.id, event.getUser().id)) {
					isReader = true;
					break;
				}
			}
			if (!isReader) {
				item.addReaderUser(event.getUser());
				adapter.changeReaderUserPosition(event.getUser(), item.getMail().id);
				emitter.onNext(item);
			}
			synchronized (pendingReads) {
				// The event is parked when it names a different message than this item, and
				// removed from the parked list once the ids match.
				if (!Objects.equal(event.getMessageId(), item.getMail().id)) pendingReads.add(event);
				else pendingReads.remove(event);
				break;
			}
		}
		emitter.onComplete();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMailSentEvent(MailEvent.Sent event) {
		// Confirmation runs on the background thread and the boolean result is not used.
		Observable<Boolean> mailSentObservable = Observable.fromCallable(() -> onSentEvent(event));
		if (!Objects.equal(presenter.getConversationId(), event.getConversationId())) return;
		Disposable disposable = mailSentObservable
				.subscribeOn(ioScheduler)
				.subscribe();
		disposables.add(disposable);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMailSentFailedEvent(MailEvent.SendFailed event) {
		// Passing message id 0 to updateSentMessage marks the matching temporary message as
		// failed.
		Observable<Boolean> mailSentObservable = Observable.fromCallable(() -> onSendFailedEvent(event));
		if (!Objects.equal(presenter.getConversationId(), event.getConversationId())) return;
		Disposable disposable = mailSentObservable
				.subscribeOn(ioScheduler)
				.subscribe();
		disposables.add(disposable);
	}

	private Boolean onSentEvent(MailEvent.Sent event) {
		return updateSentMessage(event.getCallbackId(), event.getMessageId());
	}

	private Boolean onSendFailedEvent(MailEvent.SendFailed event) {
		return updateSentMessage(event.getCallbackId(), 0);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onNewMailEvent(MailEvent.New event) {
		if (!Objects.equal(presenter.getConversationId(), event.getConv().id)) return;
		// Completes without an item when the new mail only confirms a message already in the list.
		Maybe<RecyclerItem> maybeNew = Maybe.create(emitter -> processNewMail(event, emitter));

		Disposable disposable = maybeNew.subscribeOn(ioScheduler)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::addNewItem, throwable -> Timber.e(throwable, "While processing new mail"));
		disposables.add(disposable);
	}

	/**
	 * Reports the conversation as read, stops the sender's typing indicator and, for this device's
	 * own sends, confirms the temporary item instead of adding a duplicate. The emitter is checked
	 * before each emission, since the subscription may be disposed by then.
	 */
	private void processNewMail(MailEvent.New event, MaybeEmitter<RecyclerItem> emitter) {
		runWithActivity(this::markRead);
		writeEventItem.removeUser(event.getMail().senderUser.id);
		if (event.getCallbackId() != 0) {
			boolean wasFound = updateSentMessage(event.getCallbackId(), event.getMail().id);
			if (wasFound) {
				if (!emitter.isDisposed()) emitter.onComplete();
				return;
			}
		}
		RecyclerItem item = createItem(event.getMail());
		// A system message that lists the current user among its readers shows the host's form
		// again, on the UI thread.
		if (item instanceof SystemMessageItem) {
			for (User user : ((SystemMessageItem)item).getMail().readersUsersPreview) {
				if (Objects.equal(user.id, presenter.getUserId())) {
					runWithActivity(simpleActivity -> simpleActivity.runOnUiThread(simpleActivity::showForm));
					break;
				}
			}
		}
		setResultWithMail(event.getMail());
		if (!emitter.isDisposed()) emitter.onSuccess(item);
	}

	private RecyclerItem createItem(Mail mail) {
		// Option bit 0x80 marks spam, bit 2 marks a system message
		if ((mail.opt.intValue() & 0x80) > 0) {
			if (mail.senderUser.id.intValue() == presenter.getUserId()) {
				return new OutboxSpamItem(mail);
			}
			return new InboxSpamItem(mail);
		}
		if ((mail.opt.intValue() & 2) > 0) {
			return new SystemMessageItem(mail, presenter.getUserId());
		}
		return new MessageItem(mail, presenter.getConversationId(), presenter.getUserId());
	}

	private void markRead(@NonNull SimpleActivity activity) {
		RealtimeService.Companion.readEvent(activity, presenter.getConversationId(), presenter.getUserId());
	}

	/**
	 * Inserts after the last item that is not a temporary message, so unsent messages stay at the
	 * bottom: for [A, B, T1, T2] the new item goes between B and T1. The typing row counts as
	 * non-temporary, and if every item is temporary the new item is appended.
	 */
	private void addNewItem(RecyclerItem item) {
		updateWriteEvent();
		boolean scroll = layoutManager.isLastItemVisible();
		int position = adapter.getItemCount();
		for (int i = adapter.getItemCount() - 1; i >= 0; i--) {
			final RecyclerItem existingItem = adapter.getItem(i);
			if (!(existingItem instanceof MessageItem) || !((MessageItem) existingItem).isTemporary()) {
				position = i + 1;
				break;
			}
		}
		adapter.add(position, item);
		if (scroll) recyclerView.smoothScrollToEnd();
		// Replays parked read events for this message from anyone but its sender, and drops parked
		// events from the sender; the sender's reader marker is then removed from the other items.
		if (item instanceof BoxItem) {
			BoxItem boxItem = (BoxItem) item;
			synchronized (pendingReads) {
				for (Iterator<ConversationEvent.Read> iterator = pendingReads.iterator(); iterator.hasNext();) {
					ConversationEvent.Read event = iterator.next();
					if (Objects.equal(event.getMessageId(), item.getId()) && !Objects.equal(boxItem.getSenderId(), event.getUser().id)) {
						onConversationReadEvent(event);
					} else if (Objects.equal(boxItem.getSenderId(), event.getUser().id)) {
						iterator.remove();
					}
				}
			}
			adapter.removeReaderUser(boxItem.getSenderId());
		}
	}

	/**
	 * A picker that is still showing after recreation is reconnected when a target mail was saved,
	 * and removed otherwise, because its original listener held the message item.
	 */
	@Override
	public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		FragmentManager manager = getFragmentManager();
		EmojiPickerFragment emojiFragment = manager == null ? null : (EmojiPickerFragment) manager.findFragmentByTag(ADD_EMOJI_FRAGMENT_TAG);
		if (emojiFragment != null) {
			if (savedInstanceState != null && savedInstanceState.containsKey(STATE_SELECTED_MAIL)) {
				selectedMail = (Mail) savedInstanceState.getSerializable(STATE_SELECTED_MAIL);
				emojiFragment.setOnEmojiPickedListener(this::addEmojiReaction);
			} else {
				getFragmentManager().beginTransaction().remove(emojiFragment).commit();
			}
		}
	}

	@Override
	public void onSaveInstanceState(@NotNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// Mail is stored as a Serializable, so restoring it needs the cast in onViewCreated.
		if (selectedMail != null) {
			outState.putSerializable(STATE_SELECTED_MAIL, selectedMail);
		}
	}

	/**
	 * Listener for a restored picker; it uses the saved selectedMail instead of a captured item.
	 */
	private void addEmojiReaction(@NonNull final EmojiTabs.Emoji emoji) {
		presenter.mailAddReaction(this.selectedMail, emoji);
	}

	/**
	 * Only the first message item with the same mail id is updated.
	 */
	@Override
	public void mailFavoriteChanged(Mail mail) {
		MessageItem item = adapter.getItemsIterable()
				.filter(recyclerItem -> recyclerItem instanceof MessageItem)
				.transform(recyclerItem -> (MessageItem) recyclerItem)
				.firstMatch(messageItem -> messageItem.getMail().id.equals(mail.id))
				.orNull();
		if (item != null) {
			item.setFavorite(mail.isFav);
			MessageHolder holder = (MessageHolder) recyclerView.findViewHolderForItemId(item.getId());
			if (holder != null) holder.setItem(item);
			else adapter.notifyItemChanged(item);
		}
	}

	private ConversationAdapter createAdapter(final SimpleActivity activity) {
		return new ConversationAdapter(activity, presenter.getUserId());
	}

	@Override
	public void showForm() {
		runWithActivity(SimpleActivity::showForm);
	}

	@Override
	public void setDraft(DraftMail draftMail) {
		runWithActivity(activity -> setDraftText(draftMail, activity));
	}

	/**
	 * The watcher is detached while the draft is set, so restoring it is not reported as typing;
	 * the cursor is moved to the end of the text.
	 */
	private void setDraftText(DraftMail draftMail, SimpleActivity activity) {
		final AdvancedEditText ae = activity.message;
		ae.removeTextChangedListener(textWatcher);
		ae.setText(draftMail.text);
		ae.setSelection(ae.getText().length());
		ae.addTextChangedListener(textWatcher);
	}

	private void onMenuItemClick(MessageItem item, AlertMenuDialog.MenuItem menuItem) {
		switch (menuItem.getItemId()) {
			case R.id.action_report_message:
				presenter.reportMessage(item.getMail());
				break;
			case R.id.action_delete:
				presenter.mailDelete(item.getMail());
				break;
			case R.id.action_restore:
				presenter.mailRestore(item.getMail());
				break;
			case R.id.action_favorite:
				presenter.mailFavorite(item.getMail());
				break;
			case R.id.action_download:
				runWithActivity(activity -> downloadMedia(item, activity));
				break;
			case R.id.action_resend:
				presenter.mailResend(item.getMail());
				break;
			case R.id.action_copy:
				runWithActivity(activity ->
						TextUtils.text2clipboard(activity, HtmlSpecialChars.decode(item.getMail().text)));
				break;
			case R.id.action_add_reaction:
				// Stored so that a picker recreated with the activity can still apply the
				// reaction.
				selectedMail = item.getMail();
				final EmojiPickerFragment emojiPickerFragment = EmojiPickerFragment.Builder().build();
				emojiPickerFragment.setOnEmojiPickedListener(emoji -> addReaction(item, emoji));
				if (getFragmentManager() != null) {
					emojiPickerFragment.show(getFragmentManager(), ADD_EMOJI_FRAGMENT_TAG);
				}
				break;
		}
	}

	private void addReaction(MessageItem item, EmojiTabs.Emoji emoji) {
		presenter.mailAddReaction(item.getMail(), emoji);
	}

	private void downloadMedia(@NonNull MessageItem item, @NonNull SimpleActivity activity) {
		// Below Android Q the write-storage permission is needed; if it is missing, it is
		// requested and the method returns without downloading.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
				&& activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
			return;
		}
		presenter.mailDownload(item.getMail());
	}

	@Override
	public void finish() {
		runWithActivity(FragmentActivity::supportFinishAfterTransition);
	}

	private static void runOnActivityOf(ConversationFragment fragment, ActivityConsumer activityConsumer) {
		fragment.runWithActivity(activityConsumer);
	}

	interface ActivityConsumer {
		void accept(@NonNull SimpleActivity activity);
	}

	/**
	 * Runs the consumer only when the host is a SimpleActivity that is not finishing; otherwise
	 * the action is skipped without notice.
	 */
	private void runWithActivity(ActivityConsumer activityConsumer) {
		final SimpleActivity activity = getSimpleActivity();
		if (activity != null) runOnActivity(activity, activityConsumer);
	}

	private void runOnActivity(SimpleActivity activity, ActivityConsumer consumer) {
		consumer.accept(activity);
	}

	private static SimpleActivity getSimpleActivityOf(ConversationFragment fragment) {
		return fragment.getSimpleActivity();
	}

	private SimpleActivity getSimpleActivity() {
		final Activity activity = getActivity();
		if (activity instanceof SimpleActivity && !activity.isFinishing()) {
			return (SimpleActivity) activity;
		}
		return null;
	}

	/**
	 * The first message item with the same mail id, if any, is handed to removeItem.
	 */
	@Override
	public void removeMail(Mail mail) {
		adapter.getItemsIterable()
				.filter(recyclerItem -> recyclerItem instanceof MessageItem)
				.transform(recyclerItem -> (MessageItem) recyclerItem)
				.firstMatch(item -> item.getMail().id.equals(mail.id))
				.transform(GuavaUtil.doThis(this::removeItem));
	}

	private void removeItem(MessageItem item) {
		adapter.remove(item);
	}

	/**
	 * Keeps selectedUris in step with attachment selection broadcasts from the host.
	 */
	private final BroadcastReceiver mediaReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction() == null) return;
			switch (intent.getAction()) {
				case "lv.zentabex.app.SectionFragmentActivity.media-item-selected":
					Uri uri = Uri.parse(intent.getStringExtra("path"));
					// A path that is already selected is ignored, so each URI is held once.
					for (Uri selected : selectedUris)
						if (selected.equals(uri)) return;
					selectedUris.add(uri);
					// When the new total is over the limit, a warning is shown and an unselect
					// broadcast is sent, which comes back to this receiver and removes the URI.
					if (!attachmentsWithinLimitOf(ConversationFragment.this)) {
						runOnActivityOf(ConversationFragment.this, activity ->
								showSizeLimitWarning(activity, intent));
					}
					break;
				case "lv.zentabex.app.SectionFragmentActivity.media-item-unselected":
					if (intent.hasExtra("path")) {
						selectedUris.remove(Uri.parse(intent.getStringExtra("path")));
					}
					break;
				case "lv.zentabex.app.SectionFragmentActivity.media-cleared":
					selectedUris.clear();
					break;
			}
		}
	};

	private static boolean attachmentsWithinLimitOf(ConversationFragment fragment) {
		return fragment.attachmentsWithinLimit();
	}

	/**
	 * Sums the file sizes read from the URI paths; File.length gives 0 for a file that does not
	 * exist. The limit is 52,428,800 bytes, so two 30 MB files (62,914,560 bytes) are over it.
	 */
	private boolean attachmentsWithinLimit() {
		long size = 0;
		for (Uri uri : selectedUris) {
			size += new File(uri.getPath()).length();
		}
		return size <= 50 * 1024 * 1024;
	}

	private void showSizeLimitWarning(SimpleActivity activity, Intent intent) {
		new AlertDialog.Builder(activity)
				.setTitle(R.string.dialog_size_limit_warning_title)
				.setMessage(R.string.dialog_size_limit_warning_content)
				.setPositiveButton(R.string.ok, null)
				.show();
		// Echoes the media id and path, so whoever sent the selection can undo it as well.
		Intent mediaUnselect = new Intent("lv.zentabex.app.SectionFragmentActivity.media-item-unselected")
				.putExtra("media_id", intent.getLongExtra("media_id", -1))
				.putExtra("path", intent.getStringExtra("path"));
		LocalBroadcastManager.getInstance(activity).sendBroadcast(mediaUnselect);
	}

	private Boolean isCurrentUser(@NonNull SimpleActivity activity) {
		// True when the presenter's user is the same as the stored logged-in user.
		return presenter.getUserId() == Storage.getUserId(activity);
	}

	private void runOnActivityWhenOnlineNow(ActivityConsumer consumer) {
		runWithActivity(activity -> runIfOnlineWith(consumer, activity));
	}

	private void runIfOnlineWith(ActivityConsumer consumer, SimpleActivity activity) {
		runIfOnline(activity, consumer);
	}

	/**
	 * Page loads are skipped entirely while offline; nothing is queued for later.
	 */
	private void runIfOnline(@NonNull SimpleActivity activity, @NonNull ActivityConsumer consumer) {
		if (Network.isOnline(activity)) {
			consumer.accept(activity);
		}
	}

	@Override
	public void onMailsLoadSuccessful(int page, List<Mail> mails, boolean isTopPage) {
		List<RecyclerItem> items = new ArrayList<>();
		for (Mail mail : mails) items.add(createItem(mail));
		// Page 1 replaces the temporary items with a fresh copy loaded from the database, which is
		// appended afterwards, and records the page's last mail as the latest one in the result.
		if (page == 1) {
			final FluentIterable<MessageItem> messageItemFluentIterable = adapter.getItemsIterable()
					.filter(MessageItem.class)
					.filter(MessageItem::isTemporary);
			for (MessageItem item : messageItemFluentIterable.toList()) adapter.remove(item);
			loadMessagesAsync();
			if (!mails.isEmpty()) setResultWithMail(mails.get(mails.size()-1));
		}
		// Checked after the temporary items are removed but before the page is inserted, so it
		// marks the first fill of the list.
		boolean isEmpty = adapter.getItemCount() == 0;

		// Bottom pages go after the last non-temporary item, keeping unsent messages last, and
		// count the bottom offset down; top pages go at index 0 and count the top offset up.
		if (!isTopPage) {
			bottomOffset--;
			adapter.removeLoaderBottom();
			int insertPosition = adapter.getItemCount();
			for (int i = adapter.getItemCount() - 1; i >= 0; i--) {
				final RecyclerItem item = adapter.getItem(i);
				if (!(item instanceof MessageItem) || !((MessageItem) item).isTemporary()) {
					insertPosition = i + 1;
					break;
				}
			}
			adapter.addAll(insertPosition, items);
		} else {
			topOffset++;
			adapter.removeLoaderTop();
			adapter.addAll(0, items);
		}

		if (progressBar != null) progressBar.setVisibility(View.GONE);
		if (recyclerView != null) recyclerView.setVisibility(View.VISIBLE);

		// On the first fill, the list scrolls to the message named by the "mid" argument, or to
		// the end when there is none or it is not found; the argument is used only once.
		if (adapter.getItemCount() > 0 && isEmpty) {
			int position = -1;
			final Bundle arguments = getArguments();
			if (arguments != null && arguments.containsKey("mid")) {
				long mid = arguments.getLong("mid");
				position = adapter.getPositionById(mid);
				arguments.remove("mid");
			}
			if (position == -1) position = adapter.getItemCount();
			if (recyclerView != null) {
				recyclerView.smoothScrollToPosition(position);
				PlayableVideoRecyclerViewScrollListener.findVideos(recyclerView);
			}
		}
		if (recyclerView != null) recyclerView.setLoading(false);
		// The menu depends on the loaded conversation's trash state, so it is rebuilt.
		runWithActivity(AppCompatActivity::invalidateOptionsMenu);
	}

	/**
	 * Removes the loader row for the failed direction and ends the loading state, so later scrolls
	 * can try again.
	 */
	@Override
	public void onMailsLoadError(boolean top) {
		if (top) {
			adapter.removeLoaderTop();
		} else {
			adapter.removeLoaderBottom();
		}
		recyclerView.setLoading(false);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_conversation_details:
				// Details can open only after the conversation has loaded.
				if (presenter.getConversation() != null) runWithActivity(activity -> openDetails(activity));
				break;
			case R.id.action_conversation_delete:
				presenter.deleteConversation();
				break;
			case R.id.action_conversation_restore:
				// Restores the conversation using the messages at the list's end.
				presenter.restoreConversation(adapter.getEndMessages());
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	private void openDetails(@NonNull SimpleActivity activity) {
		ActionBar actionBar = activity.getSupportActionBar();
		// Needs a non-null toolbar title; the details screen answers under RESULT_DETAILS.
		if (actionBar != null && actionBar.getTitle() != null) {
			Details.Companion.open(activity, RESULT_DETAILS, actionBar.getTitle().toString(), presenter.getConversation(), presenter.getUserId());
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
		menuInflater.inflate(R.menu.conversations_conversation, menu);

		// Delete and restore appear only for a conversation in the trash, and details only once
		// the conversation is known.
		boolean isFolderTrash = presenter.getConversation() != null && Boolean.TRUE.equals(presenter.getConversation().inTrash);
		menu.findItem(R.id.action_conversation_delete).setVisible(isFolderTrash);
		menu.findItem(R.id.action_conversation_restore).setVisible(isFolderTrash);
		menu.findItem(R.id.action_conversation_details).setVisible(presenter.getConversation() != null);
	}

	/**
	 * Returns null when there is no live host, which every caller has to allow for when casting.
	 */
	private Object applyIfActivity(ActivityResultFunction function) {
		final SimpleActivity activity = getSimpleActivity();
		if (activity == null) return null;
		return applyToActivity(activity, function);
	}

	private Object applyToActivity(SimpleActivity activity, ActivityResultFunction function) {
		return function.apply(activity);
	}

	interface ActivityResultFunction {
		Object apply(@NonNull SimpleActivity activity);
	}

	private void loadMessagesAsync() {
		AsyncKt.doAsync(this, null, anko -> loadMessages(anko));
	}

	/**
	 * Shared by every result setter, so extras build up across calls.
	 */
	private Intent resultIntent = new Intent();

	@SuppressWarnings("unused")
	private Unit loadMessages(AnkoAsyncContext anko) {
		final MessageDao messageDao = App.getInstance().getMessageDao();
		final MessageMediaDao messageMediaDao = App.getInstance().getMessageMediaDao();
		final List<Message> messageList = Lists.newArrayList(messageDao.loadByConversationId(presenter.getConversationId()));
		Collections.sort(messageList, (o1, o2) -> o1.getTime().compareTo(o2.getTime()));
		final List<MessageItem> items = new ArrayList<>();
		for (Message message : messageList) {
			adapter.addTempId(message.getCallbackId());
			final List<MessageMedia> messageMedia = Lists.newArrayList(messageMediaDao.loadAll(message.getId()));
			final MessageItem item = (MessageItem) applyIfActivity(activity -> MessageItem.fromMessage(activity, message, messageMedia));
			if (item != null) items.add(item);
		}
		if (recyclerView != null) recyclerView.post(() -> addMessages(items));
		return null;
	}

	private void addMessages(List<MessageItem> items) {
		// The list is copied before it is added to the adapter.
		adapter.addAll(new ArrayList<>(items));
		if (recyclerView != null) {
			recyclerView.smoothScrollToEnd();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMailEmoEvent(MailEvent.Emo event) {
		if (!Objects.equal(presenter.getConversationId(), event.getConversationId())) return;
		// Replaces the message's emotions and redraws it; the item decorations are recalculated as
		// well, since the row may change size.
		final RecyclerItem item = adapter.getItemById(event.getMessageId()).orNull();
		if (!(item instanceof MessageItem)) return;
		final MessageItem messageItem = (MessageItem) item;
		messageItem.getMail().emotions = event.getEmotions();
		final MessageHolder holder = (MessageHolder) recyclerView.findViewHolderForItemId(messageItem.getId());
		if (holder != null) {
			holder.setItem(messageItem);
		} else adapter.notifyItemChanged(messageItem);
		recyclerView.invalidateItemDecorations();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMailEventResend(MailEvent.Resend event) {
		// The message is loaded on a background thread and the dialog is shown on the UI thread.
		AsyncKt.doAsync(this, null, anko -> resendMessage(event, anko));
	}

	@SuppressWarnings("unused")
	private Unit resendMessage(MailEvent.Resend event, AnkoAsyncContext anko) {
		final MessageDao messageDao = App.getInstance().getMessageDao();
		final MessageItem messageItem = event.getMessageItem();
		final Long databaseId = messageItem.getDatabaseId();
		// An item with no database id has no stored copy, so nothing is offered.
		if (databaseId == null) return null;
		final Message message = messageDao.load(databaseId);
		runWithActivity(activity -> resendOnUiThread(message, messageItem, messageDao, activity));
		return null;
	}

	private void resendOnUiThread(Message message, MessageItem messageItem, MessageDao messageDao, SimpleActivity activity) {
		activity.runOnUiThread(() -> showResendDialogFor(activity, message, messageItem, messageDao));
	}

	private void showResendDialogFor(SimpleActivity activity, Message message, MessageItem item, MessageDao messageDao) {
		showResendDialog(activity, message, item, messageDao);
	}

	/**
	 * The three choices are cancel, delete the stored copy, or send it again.
	 */
	private void showResendDialog(@NonNull Activity activity, @NonNull Message message, MessageItem item, MessageDao messageDao) {
		new AlertDialog.Builder(activity)
				.setTitle(R.string.conversations_resend_title)
				.setNegativeButton(R.string.conversations_resend_cancel, null)
				.setNeutralButton(R.string.conversations_resend_delete, (dialog, i) -> resendDeleteOriginal(message, messageDao, item, dialog, i))
				.setPositiveButton(R.string.conversations_resend_this, (dialog, i) -> resendThisMessage(item, messageDao, message, dialog, i))
				.show();
	}

	/**
	 * Clears the failed mark at once, then in the background sets the stored message to DO_SEND
	 * and schedules the upload job.
	 */
	private void resendThisMessage(MessageItem item, MessageDao messageDao, Message message, DialogInterface dialog, int position) {
		item.setFailed(false);
		adapter.notifyItemChanged(item);
		AsyncKt.doAsync(this, null, anko -> {
			MessageDaoKt.update(messageDao, message, message1 -> {
				message.setStatus(MessageStatus.DO_SEND);
				MessageUploadWorker.scheduleJob(true);
				return null;
			});
			return null;
		});
	}

	/**
	 * Media rows are deleted before their message row in the background, while the item leaves the
	 * list at once.
	 */
	private void resendDeleteOriginal(Message message, MessageDao messageDao, MessageItem item, DialogInterface dialog, int position) {
		AsyncKt.doAsync(this, null, anko -> {
			MessageMediaDaoKt.deleteAll(App.getInstance().getMessageMediaDao(), message);
			messageDao.delete(message);
			return null;
		});
		adapter.remove(item);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMailEditEvent(MailEvent.Edit event) {
		// An edit also ends the sender's typing indicator, and it updates the result only when the
		// edited item is the last message.
		if (!Objects.equal(presenter.getConversationId(), event.getConv().id)) return;
		writeEventItem.removeUser(event.getMail().senderUser.id);
		updateWriteEvent();

		RecyclerItem item = adapter.getItemById(event.getMail().id).orNull();
		if (item instanceof BoxItem) {
			BoxItem boxItem = (BoxItem) item;
			boxItem.update(event.getMail());
			adapter.notifyItemChanged(boxItem);
			if (adapter.isLastMessage(boxItem)) setResultWithMail(event.getMail());
		}
	}

	private void showMessageMenuFor(MessageItem item, SimpleActivity activity) {
		showMessageMenu(activity, item);
	}

	/**
	 * Builds the per-message menu; any menu item that is not found is skipped.
	 */
	private void showMessageMenu(@NonNull Activity activity, MessageItem item) {
		final AlertMenuDialog.Builder builder = new AlertMenuDialog.Builder(activity);
		builder.setMenu(R.menu.conversations_message, menuItem -> {
			onMenuItemClick(item, menuItem);
		});

		AlertMenuDialog.MenuItem menuItem = builder.getMenuItem(R.id.action_download);
		if (menuItem != null) {
			// Download is shown only for messages with attachments and no stored copy, titled
			// "download all" when there is more than one.
			menuItem.setVisible(!item.getAttachments().isEmpty() && item.getDatabaseId() == null);
			menuItem.setTitle(item.getAttachments().size() > 1 ? getString(R.string.message_download_all) : getString(R.string.message_download));
		}

		menuItem = builder.getMenuItem(R.id.action_copy);
		if (menuItem != null) {
			menuItem.setVisible(!Strings.isNullOrEmpty(item.getMail().text));
		}

		menuItem = builder.getMenuItem(R.id.action_restore);
		if (menuItem != null) {
			menuItem.setVisible(presenter.getConversation() != null && presenter.getConversation().inTrash != null && presenter.getConversation().inTrash);
		}

		AlertMenuDialog.MenuItem favoriteMenuItem = builder.getMenuItem(R.id.action_favorite);
		if (favoriteMenuItem != null) {
			favoriteMenuItem.setTitle(item.isFavorite()
					? getString(R.string.message_unfavorite)
					: getString(R.string.message_favorite));
		}

		menuItem = builder.getMenuItem(R.id.action_resend);
		if (menuItem != null) {
			// Null means no live host and is treated as false; resend needs both the current user
			// and developer mode.
			Boolean isCurrentUser = (Boolean) applyIfActivity(this::isCurrentUser);
			isCurrentUser = isCurrentUser == null ? false : isCurrentUser;
			boolean isDeveloper = App.getInstance().isCurrentUserDeveloper();
			menuItem.setVisible(isCurrentUser && isDeveloper);
		}

		builder.buildMenuDialog().setTitle(R.string.message_dialog_title).show();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onConversationEventWrite(ConversationEvent.Write event) {
		if (!Objects.equal(presenter.getConversationId(), event.getConversationId())) return;
		// The user's own typing events are ignored, as are events from other conversations.
		if (Objects.equal(event.getUser().id, presenter.getUserId())) return;
		writeEventItem.addUser(event.getUser());
		updateWriteEvent();
	}
}
