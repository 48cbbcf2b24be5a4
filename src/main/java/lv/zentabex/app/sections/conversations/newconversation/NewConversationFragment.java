/*
 * Lets the user choose message recipients from a paged friend list, collect attachments, and send
 * a new message through the presenter. onCreateView builds the list, the chip row item
 * (autoCompleteItem) and a zoomed recipient preview, and fills recipients or text from the
 * arguments. onResume puts the chip row at position 0, loads the first page, wires the host's send
 * button and starts listening for media broadcasts; the presenter answers through onLoadSuccessful
 * or onLoadError. Chosen users live in autoCompleteItem and are copied to recipientUsers by
 * syncRecipients, while attachments gathers URIs from pickers and broadcasts. A send is tagged
 * with tempId, and its MailEvent result arrives over EventBus. The host must be a SimpleActivity,
 * and the presenter must be set before the view is created.
 */
package lv.zentabex.app.sections.conversations.newconversation;

import android.animation.Animator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.msg.struct.DraftMail;
import lv.zentabex.api.msg.struct.Mail;
import lv.zentabex.api.users.Friends;
import lv.zentabex.api.users.FriendsClosest;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.app.R;
import lv.zentabex.app.SimpleActivity;
import lv.zentabex.app.models.headers.SubTitle;
import lv.zentabex.app.sections.conversations.conversation.ConversationActivity;
import lv.zentabex.app.sections.conversations.events.MailEvent;
import lv.zentabex.app.sections.conversations.newconversation.events.AutoCompleteClickedEvent;
import lv.zentabex.app.sections.conversations.newconversation.events.AutoCompleteQueryEvent;
import lv.zentabex.app.sections.conversations.newconversation.items.AutoCompleteItem;
import lv.zentabex.app.sections.conversations.newconversation.items.FriendItem;
import lv.zentabex.app.sections.conversations.newconversation.viewholders.AutoCompleteHolder;
import lv.zentabex.app.utils.KeyboardUtil;
import lv.zentabex.app.utils.Network;
import lv.zentabex.app.utils.Storage;
import lv.zentabex.app.utils.helpers.CrashlyticsHelper;
import lv.zentabex.app.utils.recyclerview.EndlessRecyclerViewScrollListener;
import lv.zentabex.app.utils.recyclerview.ItemClickSupport;
import lv.zentabex.app.utils.recyclerview.PreCachingLayoutManager;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;
import lv.zentabex.app.views.EndlessRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Aizsūta jaunu ziņu
 */
public class NewConversationFragment extends Fragment implements NewConversationContract.View {

    /**
     * Assigned through setPresenter. onCreateView already calls setDraftId on it for a draft
     * argument, so it must be set before the view exists.
     */
    private NewConversationContract.Presenter presenter;

    /**
     * Bound in onCreateView. The overlay is shown only while the host's message field has focus,
     * and a tap on it hides the keyboard.
     */
    EndlessRecyclerView recyclerView;
    ProgressBar progressBar;
    View overlay;

    /**
     * Holds autoCompleteItem at position 0, followed by optional SubTitle headers, FriendItems and
     * a bottom loader row while a page loads.
     */
    private NewConversationAdapter adapter;
    /**
     * Its onLoadMore override asks for another page only when the device is online and the
     * presenter reports more.
     */
    private EndlessRecyclerViewScrollListener scrollListener;
    private PreCachingLayoutManager layoutManager;

    /**
     * Preview of one chosen recipient, laid over the fragment root. These four views are bound
     * once in onCreateView and reused on every chip click.
     */
    private LinearLayout selectedZoomedLayout;
    private ImageView selectedImage;
    private ImageView deleteSelectedButton;
    private TextView selectedTitle;

    /**
     * Created in onCreateView and disposed in onDestroy, not onDestroyView, so a send subscription
     * outlives a view rebuild.
     */
    private CompositeDisposable disposables;

    /**
     * Single source of chosen users. syncRecipients copies from it, and its locked flag follows
     * the form lock during a send.
     */
    private AutoCompleteItem autoCompleteItem;

    // Files picked to be sent along with the message
    private ArrayList<Uri> attachments = new ArrayList<>();
    /**
     * Copy of autoCompleteItem's users, refreshed only by syncRecipients. sendMessage and the
     * draft saved in onPause read this list.
     */
    private ArrayList<User> recipientUsers = new ArrayList<>();

    /**
     * Bound to the looper of the thread that constructs the fragment. It defers list changes out
     * of the current callback, and onDestroyView empties its queue.
     */
    private Handler handler = new Handler();

    /**
     * Callback id that matches MailEvent results to this screen. It is taken from the adapter on
     * the first send and then kept, so a retry after a failure reuses it.
     */
    private Integer tempId = null;

    /**
     * Untyped entry from the contract. The cast throws ClassCastException for anything that is not
     * a NewConversationContract.Presenter.
     */
    @Override
    public void setPresenter(@NonNull Object presenter) {
        setPresenter((NewConversationContract.Presenter) presenter);
    }

    public void setPresenter(@NonNull NewConversationContract.Presenter presenter) {
        // checkNotNull throws NullPointerException on null, so this field is never set to null
        // here.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    public NewConversationFragment() {
        // Records this screen as the crash helper's navigation level as soon as the fragment is
        // constructed.
        CrashlyticsHelper.setNavLevel("NewConversationFragment");
    }

    @Override
    public void enableVoice(boolean allow) {
        // Tells the host, by a local broadcast with a boolean extra, whether recording may be
        // offered. requireContext throws if the fragment is detached.
        Intent broadcastIntent = new Intent("lv.drauigem.app.SimpleActivity.recorder-available");
        broadcastIntent.putExtra("lv.drauigem.app.SimpleActivity.can-record", allow);
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(broadcastIntent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 returns one or several picked files and code 2 returns one image path.
        // Both add to attachments and send at once. Any other request code or result code changes
        // nothing.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                // Several picks arrive as ClipData and a single pick as data. Null items or URIs
                // are skipped, so a clip of 3 items with one missing URI adds 2 attachments.
                case 1:

                    // Collect the picked files
                    if (data.getClipData() != null && data.getClipData().getItemCount() > 0) {

                        ClipData clipData = data.getClipData();
                        for (int x = 0; x < clipData.getItemCount(); x++) {
                            if (clipData.getItemAt(x) != null && clipData.getItemAt(x).getUri() != null) {
                                attachments.add(clipData.getItemAt(x).getUri());
                            }
                        }

                    } else if (data.getData() != null) {
                        attachments.add(data.getData());
                    }

                    // Send the selected attachments
                    if (attachments.size() > 0) {
                        // Sends immediately with the typed text and every attachment gathered so
                        // far, including ones added earlier by media broadcasts.
                        sendMessage();
                    }

                    break;

                case 2:
                    // The extra string is parsed as a URI. A plain file path gives a URI whose
                    // getPath is that same path.
                    if (data.hasExtra("image_path")) {
                        // Send the selected attachments
                        attachments.add(Uri.parse(data.getStringExtra("image_path")));
                        if (attachments.size() > 0) {
                            sendMessage();
                        }
                    }

                    break;


            }

        }
    }

    /**
     * Sends the typed message and the selected attachments to the chosen recipients
     */
    private void sendMessage() {

        // Stays null unless the arguments carry a mail JSON string. A parse failure is only
        // printed, and the send goes ahead without the mail.
        Mail draftReplyMail = null;

        // Mail passed in by the caller, if any
        if (getArguments() != null && getArguments().containsKey("mail")) {
            try {
                draftReplyMail = Mail.cast(new JSONObject(getArguments().getString("mail")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Taken only once, so a failed attempt and its retry carry the same callback id.
        if (tempId == null) {
            // Callback id used to match the send result events
            tempId = adapter.getTempId();
        }

        // If the fragment is detached, nothing is shown or sent. The cast assumes the host is a
        // SimpleActivity.
        SimpleActivity activity = ((SimpleActivity) getActivity());
        if (activity == null) {
            return;
        }

        // Show the sending progress indicator
        activity.sendProgressIndicator.setVisibility(View.VISIBLE);

        // Stop any running voice recording
        Intent broadcastIntent = new Intent("lv.drauigem.app.SimpleActivity.recording-stop");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(broadcastIntent);

        // Trimmed text may be empty when only attachments are sent. The array is a snapshot, so
        // later changes to attachments don't reach this send.
        String message = activity.message.getText().toString().trim();
        Uri[] selectedAttachments = attachments.toArray(new Uri[0]);

        // The form is locked only once the presenter's Completable completes. Success or failure
        // is then reported separately through MailEvent.Sent or SendFailed. An error from the
        // Completable itself is logged, hides the progress indicator and shows a toast.
        Disposable sendMessage = presenter.sendMessage(tempId, recipientUsers, message, draftReplyMail, selectedAttachments)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> lockComposer(activity), throwable -> {
                    Timber.e(throwable);
                    activity.sendProgressIndicator.setVisibility(View.GONE);
                    Toast.makeText(activity, R.string.conversations_send_failed, Toast.LENGTH_SHORT).show();
                });
        // Kept so that onDestroy disposes the subscription if the fragment goes away before it
        // finishes.
        disposables.add(sendMessage);
    }

    /**
     * Disables the overlay, the chip row and the host form together. onMailSentFailedEvent undoes
     * these same steps and also hides the progress indicator.
     */
    private void lockComposer(SimpleActivity activity) {
        // Locks the interface
        overlay.setEnabled(false);
        autoCompleteItem.setLocked(true);
        adapter.notifyItemChanged(autoCompleteItem);
        activity.lockForm(true);
    }

    /**
     * Events are delivered only between onStart and onStop, so send results and autocomplete
     * events while stopped reach this screen only if they occur while it is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens the preview from the clicked chip's reported size and position and animates it to full
     * size at its own layout position. For example, a 100x40 chip under a 400x160 preview starts
     * at scale 0.25 on both axes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoCompleteClickedEvent(AutoCompleteClickedEvent event) {

        selectedZoomedLayout.setVisibility(View.VISIBLE);
        selectedZoomedLayout.setAlpha(0);

        // The user id is kept on the delete button's tag, and the button's click handler casts it
        // back to Integer.
        deleteSelectedButton.setTag(event.getUser().id);

        Glide.with(getActivity())
                .load(event.getUser().image.small)
                .circleCrop()
                .into(selectedImage);
        selectedTitle.setText(event.getUser().title);

        selectedZoomedLayout.setScaleX((float) event.getWidth() / (float) selectedZoomedLayout.getWidth());
        selectedZoomedLayout.setScaleY((float) event.getHeight() / (float) selectedZoomedLayout.getHeight());

        selectedZoomedLayout.setTranslationY(event.getTop());
        // The chip's left and top offsets become the starting translation, and the animation
        // brings them back to 0.
        selectedZoomedLayout.setTranslationX(event.getLeft());

        // Grow from the clicked chip to full size
        selectedZoomedLayout.animate().alpha(1)
                .scaleY(1)
                .scaleX(1)
                .translationY(0)
                .translationX(0)
                .setListener(null);

    }

    /**
     * Starts a new search for the autocomplete query
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoCompleteQueryEvent(AutoCompleteQueryEvent event) {
        // Posted so the change runs after the current event dispatch. The chip row stays, and
        // every header, friend and loader row is cleared before the query's results arrive in
        // onLoadSuccessful.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The loading flag keeps scrolling from requesting a page of the old list while
                // the search runs.
                recyclerView.setLoading(true);
                adapter.removeAllExcept(AutoCompleteItem.class);
                progressBar.setVisibility(View.VISIBLE);
                presenter.search(event.getQuery());
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching. The root is later cast to ViewGroup to hold the preview, so
        // the layout root must be a ViewGroup.
        View view = inflater.inflate(R.layout.new_conversation_fragment, container, false);

        recyclerView = view.findViewById(R.id.recycler_view);
        progressBar = view.findViewById(R.id.progress_bar);
        overlay = view.findViewById(R.id.overlay);

        setHasOptionsMenu(true);
        disposables = new CompositeDisposable();

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        layoutManager = new PreCachingLayoutManager(getContext());
        // Passes one screen height in pixels as extra layout space, for example 1920 on a
        // 1080x1920 display.
        layoutManager.setExtraLayoutSpace(displayMetrics.heightPixels);

        adapter = new NewConversationAdapter(getContext());
        // Its id comes from the adapter's temporary id source, the same source used for headers
        // and for tempId.
        autoCompleteItem = new AutoCompleteItem((long) adapter.getTempId());

        // Infinite recycler view
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                // Load the next page when online and more is available
                if (Network.isOnline(getContext()) && presenter.canLoadMore()) {
                    // Posted so the adapter is not changed inside a scroll callback. The loader
                    // row and setLoading(true) hold off further triggers until onLoadSuccessful or
                    // onLoadError clears the flag.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.addLoaderBottom();
                            recyclerView.setLoading(true);
                            presenter.loadMore();
                        }
                    });
                }
            }
        };

        // Set loading flags to prevent auto loading until friends are assigned to the list
        recyclerView.setLoading(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(scrollListener);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Tapping a friend row toggles that user in the chip row by id. A User object from another
        // page or search with the same id therefore still counts as already chosen.
        ItemClickSupport.addTo(recyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {

                // If member item has been selected
                if (adapter.getItem(position) instanceof FriendItem) {

                    // Toggles selected state
                    FriendItem selected = ((FriendItem) adapter.getItem(position));

                    boolean addPerson = true;
                    for (User member : autoCompleteItem.getUsers()) {
                        // Person is already in the list, remove
                        if (Objects.equal(member.id, selected.getUser().id)) {
                            selected.setSelected(false);
                            autoCompleteItem.removeUser(selected.getUser());
                            addPerson = false;
                            break;
                        }
                    }

                    // Not in the list yet, add
                    if (addPerson) {
                        selected.setSelected(true);
                        autoCompleteItem.addUser(selected.getUser());
                    }

                    // Both the row and the chip item are notified so the check mark and the chip
                    // row stay in step.
                    adapter.notifyItemChanged(selected);
                    adapter.notifyItemChanged(autoCompleteItem);

                    // Notify auto complete if it has changed
                    if (recyclerView.findViewHolderForAdapterPosition(0) instanceof AutoCompleteHolder) {
                        ((AutoCompleteHolder) recyclerView.findViewHolderForAdapterPosition(0)).setItem(autoCompleteItem);
                    }

                    // Recipients and form visibility are recomputed after every toggle, so
                    // removing the last chip hides the form.
                    syncRecipients();
                }
            }
        });

        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moving focus to the list takes it from the message field, whose focus listener
                // then hides this overlay.
                recyclerView.requestFocus();
                // Hiding keyboard when clicked outside of edit text
                KeyboardUtil.hide(getContext(), ((SimpleActivity) getActivity()).message);
            }
        });

        ((SimpleActivity) getActivity()).message.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The overlay appears only while typing, so a tap on it closes the keyboard.
                overlay.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });

        // Zoomed preview of a selected recipient
        selectedZoomedLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.autocomplete_selected_zoomed, (ViewGroup) view, false);
        // Inflated with the root as parent only for layout params, then added last so it sits
        // above the list. It starts transparent.
        selectedZoomedLayout.setAlpha(0);
        selectedZoomedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shrink and hide the preview
                animateSelectedView(false);
            }
        });

        selectedImage = selectedZoomedLayout.findViewById(R.id.image);
        selectedTitle = selectedZoomedLayout.findViewById(R.id.title);

        deleteSelectedButton = selectedZoomedLayout.findViewById(R.id.delete_ac_user);
        deleteSelectedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // User id stored on the button
                Integer userId = (Integer) view.getTag();

                // Finds the chip whose id equals the tagged id. If that user was already removed,
                // the click does nothing.
                Optional<User> chip = FluentIterable.from(autoCompleteItem.getUsers()).firstMatch(new Predicate<User>() {
                    @Override
                    public boolean apply(User testUser) {
                        return Objects.equal(testUser.id, userId);
                    }
                });

                if (chip.isPresent()) {

                    User selectedChip = chip.get();
                    autoCompleteItem.removeUser(selectedChip);
                    adapter.notifyItemChanged(autoCompleteItem);

                    // Deselect the matching friend in the list
                    for (RecyclerItem item : adapter.getItems()) {
                        if (item instanceof FriendItem) {
                            FriendItem itemFriend = (FriendItem) item;
                            if (Objects.equal(itemFriend.getUser().id, selectedChip.id)) {
                                itemFriend.setSelected(false);
                                adapter.notifyItemChanged(itemFriend);
                                break;
                            }
                        }
                    }

                    syncRecipients();
                    // Slides the preview off to the left by one screen width instead of shrinking
                    // it, after the friend row has been deselected.
                    animateSelectedView(true);
                }

            }
        });

        ((ViewGroup) view).addView(selectedZoomedLayout);
        // Hidden on a later pass rather than at once, so the preview can be laid out and get a
        // measured size first. onAutoCompleteClickedEvent divides by that size.
        selectedZoomedLayout.post(new Runnable() {
            @Override
            public void run() {
                selectedZoomedLayout.setVisibility(View.GONE);
            }
        });

        // Arguments are checked in a fixed order, and only the first match applies: friend_id,
        // draft, mail, text. A bundle with both friend_id and text fills only the recipient.
        if (getArguments() != null && getArguments().containsKey("friend_id") != false) {
            // Recipient passed in by the caller
            Timber.d("pre added friend " + getArguments().getInt("friend_id"));
            // Builds a User from the bundle's id, title and image, without loading the user.
            autoCompleteItem.addUser(AutoCompleteItem.getUserStruct(getArguments().getInt("friend_id")
                    , getArguments().getString("friend_title")
                    , getArguments().getString("friend_image")
            )
            );

            syncRecipients();
        } else if (getArguments() != null && getArguments().containsKey("draft") != false) {
            DraftMail draft = (DraftMail) getArguments().getSerializable("draft");

            // Gives the draft id to the presenter during view creation, which is why setPresenter
            // must run before onCreateView.
            presenter.setDraftId(draft.id);
            for (User user : draft.membersUsers) {
                autoCompleteItem.addUser(user);
            }

            syncRecipients();
            ((SimpleActivity) getActivity()).message.setText(draft.text);
        } else if (getArguments() != null && getArguments().containsKey("mail") != false) {
            // Only the mail's text is prefilled here. sendMessage parses the same mail again to
            // pass it along.
            try {
                Mail mail = Mail.cast(new JSONObject(getArguments().getString("mail")));
                ((SimpleActivity) getActivity()).message.setText(mail.text);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (getArguments() != null && getArguments().containsKey("text") != false) {
            ((SimpleActivity) getActivity()).message.setText(getArguments().getString("text", ""));
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposed here rather than in onDestroyView, so a running send keeps its callbacks across
        // a view rebuild.
        disposables.dispose();
    }

    @Override
    public void onDestroyView() {
        // Drops pending posted work for searches and page loads so none of it runs against
        // released views. The focus listener is cleared because it refers to this fragment's
        // overlay.
        handler.removeCallbacksAndMessages(null);
        ((SimpleActivity) getActivity()).message.setOnFocusChangeListener(null);
        super.onDestroyView();
    }

    @Override
    public void onLoadError() {
        // Clears the loader row and the loading flag so that later scrolling can try again.
        adapter.removeLoaderBottom();
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLoading(false);
    }

    @Override
    public void onLoadSuccessful(int page, List<? extends User> items, Class clazz) {
        List<RecyclerItem> list = new ArrayList<>();

        // Only page 1 gets a header: one text for the closest-friends source and another for the
        // full friends source. Other classes get none.
        if (page == 1) {
            if (clazz.equals(FriendsClosest.class)) {
                list.add(new SubTitle(adapter.getTempId(), getString(R.string.conversation_friends_closest)));
            } else if (clazz.equals(Friends.class)) {
                list.add(new SubTitle(adapter.getTempId(), getString(R.string.conversation_friends)));
            }
        }

        for (User friend : items) {
            FriendItem item = new FriendItem(friend);

            // A row starts selected when a chip with the same id exists, so choices survive paging
            // and new searches.
            for (User u : autoCompleteItem.getUsers()) {
                if (Objects.equal(u.id, item.getUser().id)) {
                    item.setSelected(true);
                    break;
                }
            }

            list.add(item);
        }

        // The list is built on the calling thread and applied through the handler, which keeps
        // adapter changes out of any scroll callback.
        handler.post(new Runnable() {
            @Override
            public void run() {
                adapter.removeLoaderBottom();
                adapter.addAll(list);
                progressBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView.setLoading(false);

                // With a text argument, the overlay is hidden again after every page load.
                if (getArguments() != null && getArguments().containsKey("text")) {
                    overlay.setVisibility(View.GONE);
                }
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMailSentEvent(MailEvent.Sent event) {
        // Only the result with this screen's tempId is handled. The field is cleared first, so the
        // onPause that follows finishing saves no draft, and then the new conversation opens for
        // the stored user id.
        if (Objects.equal(event.getCallbackId(), tempId)) {

            ((SimpleActivity) getActivity()).message.setText(null);

            getActivity().supportFinishAfterTransition();

            ConversationActivity.Builder()
                    .conversationId(event.getConversationId())
                    .userId(Storage.getUserId(getContext()))
                    .open(getContext());

        }
    }

    /**
     * Called when mail send event has failed
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMailSentFailedEvent(MailEvent.SendFailed event) {
        // Undoes lockComposer and hides the progress indicator so the user can retry. tempId is
        // kept for that retry.
        if (Objects.equal(event.getCallbackId(), tempId)) {
            Toast.makeText(getContext(), R.string.conversations_send_failed, Toast.LENGTH_SHORT).show();

            // Unlocks the interface
            overlay.setEnabled(true);
            autoCompleteItem.setLocked(false);
            adapter.notifyItemChanged(autoCompleteItem);

            ((SimpleActivity) getActivity()).lockForm(false);
            ((SimpleActivity) getActivity()).sendProgressIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The receiver is removed here and added back in onResume, so media selected while paused
        // does not reach attachments.
        presenter.onPause();

        // Stop listening for media selection while paused
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mediaReceiver);

        // Saglabā uzmetumu
        if (((SimpleActivity) getActivity()).message.getText().toString().trim().length() > 1) {
            // A draft is saved only when the trimmed text has at least 2 characters. A single
            // character, or attachments alone, save nothing.
            presenter.saveDraft(recipientUsers, ((SimpleActivity) getActivity()).message.getText().toString().trim());
        }

        // Detach the send button
        ((SimpleActivity) getActivity()).sendMessage.setOnClickListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();

        // Load the first page
        if (adapter.getItemCount() == 0) {
            // Runs only while the adapter is empty, so later resumes keep the loaded list. The
            // list stays hidden behind the spinner until onLoadSuccessful shows it.
            adapter.add(0, autoCompleteItem);
            recyclerView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            presenter.loadMore();
        }

        // Send on button click
        ((SimpleActivity) getActivity()).sendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendMessage();
            }
        });

        ((SimpleActivity) getActivity()).message.setHint(R.string.conversations_send_message_hint);

        // Show the keyboard when a friend was passed in
        if (getArguments() != null && getArguments().containsKey("friend_id") != false) {
            // The keyboard opens on every resume when a friend was passed in.
            KeyboardUtil.show(getContext(), ((SimpleActivity) getActivity()).message);
        }

        // Listen for media selection broadcasts
        IntentFilter itemFilter = new IntentFilter();

        itemFilter.addAction("lv.zentabex.app.SectionFragmentActivity.media-item-unselected");
        itemFilter.addAction("lv.zentabex.app.SectionFragmentActivity.media-item-selected");
        itemFilter.addAction("lv.zentabex.app.SimpleActivity.get-selected-files");
        itemFilter.addAction("lv.zentabex.app.SectionFragmentActivity.media-cleared");

        // Active only from onResume to onPause, to match the unregister call there.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mediaReceiver, itemFilter);

    }

    /**
     * Keeps the attachment list in step with media selected or deselected elsewhere in the app
     */
    private final BroadcastReceiver mediaReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Actions outside the three cases below change nothing.
            if (intent.getAction() == null) {
                return;
            }

            switch (intent.getAction()) {
                case "lv.zentabex.app.SectionFragmentActivity.media-cleared":
                    // Clears attachments array
                    attachments.clear();
                    return;

                case "lv.zentabex.app.SectionFragmentActivity.media-item-unselected":
                    if (intent.hasExtra("path")) {
                        // Removes only the first URI equal to the parsed path string.
                        attachments.remove(Uri.parse(intent.getStringExtra("path")));
                    }
                    return;

                case "lv.zentabex.app.SectionFragmentActivity.media-item-selected":

                    // Duplicates are skipped by URI equality, so selecting the same path twice
                    // keeps one entry.
                    final Uri mediaUri = Uri.parse(intent.getStringExtra("path"));
                    for (Uri selected : attachments) {
                        if (selected.equals(mediaUri)) {
                            // Url has already been selected, return
                            return;
                        }
                    }

                    // Not selected yet, add
                    attachments.add(mediaUri);

                    // Size greater than 50mb?
                    if (!isWithinSizeLimit()) {

                        // The new item stays in attachments until the deselect broadcast below
                        // comes back to this receiver and removes it by path.
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle(R.string.dialog_size_limit_warning_title);
                        builder.setMessage(R.string.dialog_size_limit_warning_content);
                        builder.setPositiveButton(R.string.ok, null);
                        builder.show();

                        // Send deselect intent
                        Intent broadcastIntent = new Intent("lv.zentabex.app.SectionFragmentActivity.media-item-unselected");
                        // Passes on the media id, or -1 when it is absent, together with the path,
                        // so other listeners can deselect the same item.
                        broadcastIntent.putExtra("media_id", intent.getLongExtra("media_id", -1L));
                        broadcastIntent.putExtra("path", intent.getStringExtra("path"));
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(broadcastIntent);

                    }

                    return;

            }

        }
    };

    /**
     * Atsűtot failu izmçrs nedrîkst bűt lielâks par 50 MB
     */
    private boolean isWithinSizeLimit() {

        // Adds up the byte lengths of the files at each URI's path. File.length returns 0 when no
        // file exists at that path, so such entries add nothing to the total.
        long size = 0;
        for (Uri file : attachments) {
            File f = new File(file.getPath());
            size += f.length();
        }

        // The limit is 52,428,800 bytes, and a total of exactly that size still passes. The
        // product fits in an int before it widens to long.
        return size <= 50 * 1024 * 1024;
    }

    /**
     * Copies the chosen recipients and shows the form only while there is at least one
     */
    private void syncRecipients() {

        // Refilled in place, so recipientUsers stays the same list object.
        recipientUsers.clear();
        for (User user : autoCompleteItem.getUsers()) {
            recipientUsers.add(user);
        }

        // The host form is shown only while at least one recipient is chosen.
        if (autoCompleteItem.getUsers().size() > 0) {
            ((SimpleActivity) getActivity()).showForm();
        } else {
            ((SimpleActivity) getActivity()).hideForm();
        }

    }

    /**
     * The arguments are read in onCreateView, onResume, onLoadSuccessful and sendMessage. The keys
     * used are friend_id, friend_title, friend_image, draft, mail and text.
     */
    public static NewConversationFragment newInstance(Bundle extras) {
        NewConversationFragment conversationFragment = new NewConversationFragment();
        conversationFragment.setArguments(extras);
        return conversationFragment;
    }

    /**
     * Hides the zoomed preview with an animation
     *
     * @param removing slide the preview away instead of shrinking it
     */
    private void animateSelectedView(boolean removing) {

        // Uses the preview's own animator, so this end listener replaces the null listener set
        // when the preview opened. Shrinking leaves scale and alpha at 0, and sliding leaves
        // translationX at minus the screen width; onAutoCompleteClickedEvent resets both before
        // the next display.
        ViewPropertyAnimator animation = selectedZoomedLayout.animate();

        if (removing) {
            animation.translationX(-getResources().getDisplayMetrics().widthPixels);
        } else {
            animation.scaleX(0)
                    .scaleY(0)
                    .alpha(0);
        }

        animation.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The view is set to GONE only once the animation ends, so the motion stays
                // visible.
                selectedZoomedLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

    }

    /**
     * Puts the draft's text into the message field
     */
    public void setDraft(DraftMail draft) {
        ((SimpleActivity) getActivity()).message.setText(draft.text);
    }
}
