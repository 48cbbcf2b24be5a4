/*
 * Hosts one content fragment under a toolbar, with an optional search bar and a message form made
 * of a text field, image picking, camera capture, voice recording and a send FAB. onCreate binds
 * the views and listeners, then applyIntent sets the title, the form visibility and search from
 * intent extras. While the activity is resumed, a local broadcast receiver tracks the selected
 * media count and recorder availability, and feeds checkSendButton, which animates the send button
 * in or out. Keyboard show and hide events size the attachments panel to at least 240 dp and are
 * rebroadcast locally unless attachClick suppressed them. Picker results go out as
 * ACTION_FILES_PICKED, and search text goes to the content fragment when it implements
 * OnSearchListener.
 */
package lv.zentabex.app;

import android.app.Activity;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evernote.android.state.StateSaver;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;

import lv.zentabex.app.attachment.MediaPicker;
import lv.zentabex.app.fab.FabHost;
import lv.zentabex.app.fab.FabViewModel;
import lv.zentabex.app.utils.KeyboardUtil;
import lv.zentabex.app.utils.UtilsKt;
import lv.zentabex.app.utils.helpers.MetricsHelper;
import lv.zentabex.app.utils.media.recorder.RecordingFragment;
import lv.zentabex.app.utils.section.OnSearchListener;
import lv.zentabex.app.views.custom.MaterialProgressBar;
import lv.zentabex.app.views.keyboarddetectors.IKeyboardChanged;
import lv.zentabex.app.views.keyboarddetectors.KeyboardDetectorRelativeLayout;
import lv.zentabex.app.views.textviews.AdvancedEditText;

public class SimpleActivity extends BaseActivity implements FabHost {

    /**
     * Action names for local broadcasts between this activity and its fragments; the receiver
     * registered in onResume handles several of them, and onActivityResult sends
     * ACTION_FILES_PICKED.
     */
    public static final String ACTION_CLOSE_ATTACHMENT = "lv.zentabex.app.SimpleActivity.close-attachment";
    public static final String ACTION_OPEN_ATTACHMENT = "lv.zentabex.app.SimpleActivity.open-attachment";
    public static final String ACTION_HALF_OPEN_ATTACHMENT = "lv.zentabex.app.SimpleActivity.half-open-attachment";
    public static final String ACTION_FILES_PICKED = "lv.zentabex.app.SimpleActivity.files-picked";
    public static final String ACTION_SELECTED_FILES = "lv.drauigem.app.SimpleActivity.selected-files";
    public static final String ACTION_GET_SELECTED_FILES = "lv.zentabex.app.SimpleActivity.get-selected-files";
    public static final String ACTION_RECORDER_AVAILABLE = "lv.drauigem.app.SimpleActivity.recorder-available";
    public static final String ACTION_RECORDING_STOP = "lv.drauigem.app.SimpleActivity.recording-stop";

    /**
     * Boolean extra read from ACTION_RECORDER_AVAILABLE; when it is absent the receiver reads
     * false and hides the record button.
     */
    public static final String EXTRA_CAN_RECORD = "lv.drauigem.app.SimpleActivity.can-record";

    /**
     * Only the presence of this extra matters, because applyIntent uses hasExtra, so any value,
     * even false, turns search on.
     */
    public static final String ENABLE_SEARCHER = "lv.zentabex.app.SimpleActivity.enable-searcher";
    /**
     * Request code passed to MediaPicker; it is the only code onActivityResult processes itself.
     */
    public static final int IMAGE_PICKER = 1;
    /**
     * Request code passed to the camera helper; onActivityResult only hands it on to super, and
     * the output path is kept in capturedImageFileName.
     */
    public static final int IMAGE_CAPTURE = 2;
    /**
     * String extra that applyIntent copies into the message field's hint.
     */
    public static final String FORM_HINT = "lv.zentabex.app.SimpleActivity.form-hint";
    public static final String ACTION_MEDIA_ITEM_SELECTED = "lv.zentabex.app.SectionFragmentActivity.media-item-selected";
    public static final String ACTION_MEDIA_ITEM_UNSELECTED = "lv.zentabex.app.SectionFragmentActivity.media-item-unselected";
    public static final String ACTION_MEDIA_CLEARED = "lv.zentabex.app.SectionFragmentActivity.media-cleared";
    public static final String IMAGE_PATH = "image_path";

    public FrameLayout attachments;
    public Toolbar toolbar;
    public FrameLayout fragmentContent;
    public KeyboardDetectorRelativeLayout root;
    /**
     * Set by the keyboard detector callbacks; attachClick and onKeyDown read it to decide whether
     * to hide the keyboard or to announce a hidden keyboard.
     */
    private boolean keyboardShown;
    private BroadcastReceiver actionReceiver;
    public AppBarLayout appBarLayout;
    public CoordinatorLayout coordinatorLayout;
    private boolean searchEnabled = false;
    /**
     * Set by attachClick just before it hides the keyboard, so the next keyboard callback skips
     * its local broadcast; each callback clears it again.
     */
    private boolean broadcastSuppressed = false;

    public View formShadow;
    public RelativeLayout form;
    public ImageView attachImage;
    public ImageView attachCapture;
    public ImageView startRecordingButton;
    public FloatingActionButton sendMessage;
    FloatingActionButton floatingActionButton;
    public AdvancedEditText message;
    /**
     * When true, checkSendButton allows sending with an empty message as long as at least one file
     * is selected.
     */
    private boolean allowFilesOnlySend = true;
    LinearLayout searchContainer;
    public EditText searchView;
    public MaterialProgressBar sendProgressIndicator;
    ImageView searchClear;
    /**
     * Absolute path of the file handed to the camera; it is saved and restored under
     * capturedImageStateKey, so it survives recreation of the activity.
     */
    public String capturedImageFileName;
    public TextView filesAddedView;

    private boolean canPickMultiple = false;
    /**
     * Changed only by the broadcast receiver, which increments it, decrements it, resets it to
     * zero or sets it from a list size.
     */
    private int selectedFileCount = 0;
    private final String capturedImageStateKey = "captured_image_file_name";
    private boolean attachmentsShown;
    /**
     * Trimmed length needed to enable send; with 1, a message made only of spaces does not count.
     */
    private int minMessageLength = 1;
    private boolean recordingActive = false;

    @Override
    public <T extends Throwable> void doOnError(T e) {

    }

    @NonNull
    @Override
    public CompositeDisposable getCompositeDisposable() {
        // This is the same container that onPause clears, so anything added to it lasts only while
        // the activity is resumed.
        return disposables;
    }

    @Nullable
    @Override
    public Context getContext() {
        return this;
    }

    @NonNull
    @Override
    public FloatingActionButton getFab() {
        // The send button serves as the host's FAB; the separate floatingActionButton field is not
        // what gets returned.
        return sendMessage;
    }

    @NonNull
    @Override
    public FabViewModel getFabViewModel() {
        // Null until the last step of onCreate assigns it.
        return fabViewModel;
    }

    private FabViewModel fabViewModel;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Dialog optionsDialog = null;

    @Nullable
    @Override
    public Dialog getFabOptionsDialog() {
        return optionsDialog;
    }

    @Override
    public void setFabOptionsDialog(Dialog optionsDialog) {
        this.optionsDialog = optionsDialog;
    }

    /**
     * Must run after the views are bound and setSupportActionBar has been called, since it touches
     * message, form and the action bar.
     */
    private void applyIntent() {

        Intent intent = this.getIntent();

        if (intent != null) {
            canPickMultiple = intent.getBooleanExtra("can_pick_multiple_images", false);
            // Without a title extra the current title stays, while a missing subtitle is cleared
            // to null.
            if (intent.hasExtra("title")) {
                getSupportActionBar().setTitle(intent.getStringExtra("title"));
            }
            if (intent.hasExtra("subtitle")) {
                getSupportActionBar().setSubtitle(intent.getStringExtra("subtitle"));
            } else {
                getSupportActionBar().setSubtitle(null);
            }

            // onCreate reads this to show the search bar, and onCreateOptionsMenu reads it to wire
            // the menu SearchView.
            searchEnabled = intent.hasExtra(ENABLE_SEARCHER);

            if (intent.getBooleanExtra("lv.zentabex.app.SimpleActivity.show-form", false)) {
                showForm();
            } else {
                hideForm();
            }
            if (intent.hasExtra(FORM_HINT)) {
                message.setHint(intent.getStringExtra(FORM_HINT));
            }

        } else {
            // Without an intent the keyboard is dismissed and the form stays hidden.
            KeyboardUtil.hide(this, message);
            hideForm();
        }
    }

    @Override
    public void onPause() {
        // onResume creates a new receiver on every resume, so the current instance must be
        // unregistered here before the next one replaces it.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver);
        // clear() disposes the current subscriptions but keeps the container usable for the next
        // onResume, which dispose() would not.
        disposables.clear();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        actionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                String action = intent.getAction();

                switch (action) {
                    case SimpleActivity.ACTION_MEDIA_ITEM_SELECTED:
                        selectedFileCount++;
                        // Forcing the change replays the send button animation even when its
                        // enabled state stays the same.
                        checkSendButton(true);
                        break;
                    case SimpleActivity.ACTION_MEDIA_ITEM_UNSELECTED:
                        // The files-added badge is shown only while this count is above zero.
                        selectedFileCount--;
                        checkSendButton(true);
                        break;
                    case SimpleActivity.ACTION_MEDIA_CLEARED:
                        selectedFileCount = 0;
                        checkSendButton(true);
                        break;
                    case SimpleActivity.ACTION_CLOSE_ATTACHMENT:
                        hideAttachments();
                        break;
                    case SimpleActivity.ACTION_SELECTED_FILES:
                        ArrayList<Uri> list = intent.getParcelableArrayListExtra("selected_uris");
                        // Replaces the running count: for example, three URIs set it to 3,
                        // whatever earlier increments had made it.
                        selectedFileCount = list.size();
                        checkSendButton(true);
                        break;
                    case SimpleActivity.ACTION_RECORDER_AVAILABLE:
                        boolean canRecord = intent.getBooleanExtra(EXTRA_CAN_RECORD, false);
                        startRecordingButton.setVisibility(canRecord ? View.VISIBLE : View.GONE);
                        break;
                }
            }
        };
        // The receiver sees only actions listed in this filter, and it gets only local broadcasts
        // sent through LocalBroadcastManager.
        IntentFilter intentFilter = new IntentFilter(SimpleActivity.ACTION_MEDIA_ITEM_SELECTED);
        intentFilter.addAction(SimpleActivity.ACTION_MEDIA_ITEM_UNSELECTED);
        intentFilter.addAction(SimpleActivity.ACTION_MEDIA_CLEARED);
        intentFilter.addAction(SimpleActivity.ACTION_HALF_OPEN_ATTACHMENT);
        intentFilter.addAction(SimpleActivity.ACTION_OPEN_ATTACHMENT);
        intentFilter.addAction(SimpleActivity.ACTION_CLOSE_ATTACHMENT);
        intentFilter.addAction(SimpleActivity.ACTION_SELECTED_FILES);
        intentFilter.addAction(SimpleActivity.ACTION_RECORDER_AVAILABLE);
        LocalBroadcastManager.getInstance(this).registerReceiver(actionReceiver, intentFilter);

        subscribeToFabState();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads this back under the same key, so a camera capture started before rotation
        // or process death still knows its target file.
        outState.putString(capturedImageStateKey, capturedImageFileName);
        StateSaver.saveInstanceState(this, outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or empty picker results return early, before the call to super at the end.
        if (requestCode == IMAGE_PICKER) {
            if (resultCode != Activity.RESULT_OK || data == null) {
                return;
            }
            ArrayList<Uri> list = new ArrayList<>();
            // A multi-select result arrives as ClipData and a single pick as getData; for example,
            // picking two images gives a ClipData of 2 items and a list of 2 URIs, and items
            // without a URI are skipped.
            if (data.getClipData() != null && data.getClipData().getItemCount() > 0) {
                ClipData clipData = data.getClipData();
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    if (clipData.getItemAt(i) != null && clipData.getItemAt(i).getUri() != null) {
                        list.add(clipData.getItemAt(i).getUri());
                    }
                }
            } else if (data.getData() != null) {
                list.add(data.getData());
            }

            // Nothing is broadcast when no URI was found; listeners get the URIs as an ArrayList
            // under the extra "uris".
            if (list.size() > 0) {
                Intent intent = new Intent(ACTION_FILES_PICKED);
                intent.putExtra("uris", list);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The form and its shadow are always shown together and hidden together.
     */
    public void showForm() {
        form.setVisibility(View.VISIBLE);
        formShadow.setVisibility(View.VISIBLE);
    }

    public void hideForm() {
        form.setVisibility(View.GONE);
        formShadow.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple);
        toolbar = findViewById(R.id.toolbar);
        formShadow = findViewById(R.id.form_shadow);
        form = findViewById(R.id.form);
        message = findViewById(R.id.message);
        sendMessage = findViewById(R.id.send_message);
        fragmentContent = findViewById(R.id.fragment_content);
        attachments = findViewById(R.id.attachments);
        root = findViewById(R.id.root);
        filesAddedView = findViewById(R.id.files_added);
        attachImage = findViewById(R.id.attach_image_add);
        attachCapture = findViewById(R.id.attach_image_capture);
        startRecordingButton = findViewById(R.id.voice_message_start_recording);
        sendProgressIndicator = findViewById(R.id.send_progress_indicator);
        appBarLayout = findViewById(R.id.app_bar_layout);
        coordinatorLayout = findViewById(R.id.coordinator_layout);
        floatingActionButton = findViewById(R.id.floating_action_button);

        searchContainer = findViewById(R.id.search_container);
        searchView = findViewById(R.id.search_view);
        searchClear = findViewById(R.id.search_clear);

        // The clear button only empties the field; the search view's text watcher then hides the
        // button and passes the empty query to the fragment.
        searchClear.setOnClickListener((v) -> clearSearch(v));

        attachImage.setOnClickListener(this::attachClick);
        attachCapture.setOnClickListener(this::attachClick);
        startRecordingButton.setOnClickListener(this::attachClick);

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hands each change to the activity's public onTextChanged, which handles the
                // clear button and the fragment search.
                SimpleActivity.this.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Restores the annotated state before the captured image path is read from the same
        // bundle.
        StateSaver.restoreInstanceState(this, savedInstanceState);

        if (savedInstanceState != null) {
            capturedImageFileName = savedInstanceState.getString(capturedImageStateKey);
        }

        sendMessage.setElevation(MetricsHelper.dpToPxRound(5.0f));

        root.addKeyboardStateChangedListener(new IKeyboardChanged() {
            @Override
            public void onKeyboardHidden(int height) {
                keyboardShown = false;
                // The panel is at least 240 dp tall: if 240 dp converts to 480 px and the keyboard
                // reports 300, the height stays 480; a 700 px keyboard gives 700.
                attachments.getLayoutParams().height = Math.max(MetricsHelper.dpToPxRound(240.0f), height);
                form.setAlpha(1);

                // When attachClick hid the keyboard on purpose, no hidden event is announced; the
                // flag is reset afterwards either way.
                if (!broadcastSuppressed) {
                    Intent intent = new Intent("lv.zentabex.app.keyboard-detector.hidden");
                    intent.putExtra("keyboard_height", attachments.getLayoutParams().height);
                    LocalBroadcastManager.getInstance(SimpleActivity.this).sendBroadcast(intent);
                }

                broadcastSuppressed = false;

            }

            @Override
            public void onKeyboardShown(int height) {
                keyboardShown = true;
                // The shown event is announced only while the attachments panel is closed, and it
                // carries the height from before the update below, not the new keyboard height.
                if (!broadcastSuppressed && attachments.getVisibility() == View.GONE) {
                    Intent intent = new Intent("lv.zentabex.app.keyboard-detector.shown");
                    intent.putExtra("keyboard_height", attachments.getLayoutParams().height);
                    LocalBroadcastManager.getInstance(SimpleActivity.this).sendBroadcast(intent);
                }
                // Opening the keyboard always closes the attachments panel.
                hideAttachments();
                form.setAlpha(1);
                attachments.getLayoutParams().height = Math.max(MetricsHelper.dpToPxRound(240.0f), height);
                broadcastSuppressed = false;
            }
        });

        // The send button starts collapsed to zero scale and disabled; checkSendButton later grows
        // it once sending becomes possible.
        sendMessage.setScaleX(0);
        sendMessage.setEnabled(false);
        sendMessage.setScaleY(0);

        message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Not forced, so the button animates only when its enabled state actually flips.
                checkSendButton(false);
            }
        });

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // This runs after setSupportActionBar because applyIntent sets the title through
        // getSupportActionBar.
        applyIntent();
        searchContainer.setVisibility(searchEnabled ? View.VISIBLE : View.GONE);

        // Uses trimmed text here, while onTextChanged checks the raw length, so text made only of
        // spaces counts differently in the two places.
        searchClear.setVisibility((searchView.getText().toString().trim().length() > 0) ? View.VISIBLE : View.GONE);

        // Assigned last, so getFabViewModel returns null if it is called during the earlier steps
        // of onCreate.
        fabViewModel = FabViewModel.get(this);
    }

    private void clearSearch(View v) {
        searchView.setText("");
    }

    /**
     * Enabled when the trimmed message has at least minMessageLength characters, or when files are
     * selected and files-only sending is allowed; forceChange replays the animation even if the
     * state is unchanged.
     */
    public void checkSendButton(boolean forceChange) {
        boolean enable = message.getText().toString().trim().length() >= minMessageLength;
        // Selected files alone are enough to allow sending
        if (allowFilesOnlySend && selectedFileCount > 0) enable = true;

        // show() runs on every call, whatever the outcome, before the scale animation decides how
        // the button looks.
        sendMessage.show();
        filesAddedView.setVisibility(selectedFileCount > 0 ? View.VISIBLE : View.GONE);
        filesAddedView.setText(String.valueOf(selectedFileCount));

        if (enable != sendMessage.isEnabled() || forceChange) {
            sendMessage.setEnabled(enable);
            if (enable) {
                // The running animation is cancelled first, so quick toggles restart from the
                // current scale instead of queueing; enabling spins the button to 360 degrees at
                // full size, and disabling shrinks it to zero.
                sendMessage.animate().cancel();
                sendMessage.animate().scaleX(1.0f).scaleY(1.0f).rotation(360).setInterpolator(new AccelerateDecelerateInterpolator());
            } else {
                sendMessage.animate().cancel();
                sendMessage.animate().scaleX(0.0f).scaleY(0.0f).rotation(0).setInterpolator(new AccelerateDecelerateInterpolator());
            }
        }
    }

    public void attachClick(View v) {
        // Camera capture and recording return straight from the switch; only the image picker goes
        // on to the keyboard handling below.
        switch (v.getId()) {
            case R.id.attach_image_add:
                MediaPicker.Builder()
                        .mimeType("image/*")
                        .multiple(canPickMultiple)
                        .open(this, IMAGE_PICKER);
                break;
            case R.id.attach_image_capture:
                File file = UtilsKt.openCamera(this, SimpleActivity.IMAGE_CAPTURE);

                // Stores the path of the returned file so it can be saved in onSaveInstanceState.
                capturedImageFileName = file.getAbsolutePath();
                return;
            case R.id.voice_message_start_recording:
                // Each tap adds a new RecordingFragment into the recording_fragment container.
                getSupportFragmentManager().beginTransaction().add(R.id.recording_fragment, new RecordingFragment()).commit();
                return;
        }

        // Hides the keyboard only while it is shown, even when the attachments panel is open.
        if (attachments.getVisibility() != View.GONE || keyboardShown) {
            if (keyboardShown) {
                // Hide the form and keyboard without announcing the keyboard change
                broadcastSuppressed = true;
                form.setAlpha(0);
                form.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtil.hide(SimpleActivity.this, attachImage);
                    }
                }, 100);
            }
        }
    }

    /**
     * Restores the default icons of both attach buttons and closes the panel.
     */
    public void hideAttachments() {
        attachImage.setImageResource(R.drawable.messages_add_image);
        attachCapture.setImageResource(R.drawable.messages_add_take_picture);

        attachments.setVisibility(View.GONE);
        attachmentsShown = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // While the panel is open, any key closes it and returns false without calling super; when
        // no keyboard is shown, the hidden event is announced so listeners can react.
        if (attachments.getVisibility() == View.VISIBLE) {
            hideAttachments();
            if (!keyboardShown) {
                Intent intent = new Intent("lv.zentabex.app.keyboard-detector.hidden");
                intent.putExtra("keyboard_height", attachments.getLayoutParams().height);
                LocalBroadcastManager.getInstance(SimpleActivity.this).sendBroadcast(intent);
            }
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes through supportFinishAfterTransition, so exit transitions can run.
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_simple, menu);

        // The menu SearchView is wired to the system searchable configuration only when search is
        // enabled, and only if the menu item and its action view exist.
        if (searchEnabled) {
            MenuItem searchItem = menu.findItem(R.id.action_search);
            SearchManager searchManager =
                    (SearchManager) getSystemService(Context.SEARCH_SERVICE);

            SearchView searchViewMenuItem = null;
            if (searchItem != null) {
                searchViewMenuItem = (SearchView) searchItem.getActionView();
            }

            if (searchViewMenuItem != null) {
                searchViewMenuItem.setSearchableInfo(
                        searchManager.getSearchableInfo(getComponentName()));

            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Enables or disables the message field, the send button and all three attach controls
     * together; for example, lockForm(true) disables all five.
     */
    public void lockForm(boolean loock) {
        message.setEnabled(!loock);
        sendMessage.setEnabled(!loock);
        attachImage.setEnabled(!loock);
        attachCapture.setEnabled(!loock);
        startRecordingButton.setEnabled(!loock);
    }


    /**
     * Called by the search view's watcher; it shows the clear button for any non-empty text and
     * passes the trimmed query, such as "cat" from " cat ", to the content fragment if it
     * implements OnSearchListener.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        searchClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        if (fragment != null && fragment instanceof OnSearchListener) {
            ((OnSearchListener) fragment).onSearch(s.toString().trim());
        }
    }

    public void showToolbar() {
        // Moves the app bar back to offset 0, so it is fully expanded, then gives it a one-pixel
        // nested pre-scroll; nothing happens when the layout has no behavior attached.
        AppBarLayout.Behavior layoutBehavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
        if (layoutBehavior != null) {
            layoutBehavior.setTopAndBottomOffset(0);
            layoutBehavior.onNestedPreScroll(coordinatorLayout, appBarLayout, null, 0, 1, new int[2]);
        }
    }
}
