/*
 * A composite rich-text editor view. It inflates a scroll area holding a RichTextLayout of content
 * blocks (text editors, galleries, horizontal rules, a survey, an attachment list) and a
 * RichToolbar. Toolbar clicks launch picker activities, whose results return through
 * onActivityResult and are told apart by the REQUEST_CODE constants. The host must call
 * attach(Activity) to enable editing and must forward onActivityResult,
 * onRequestPermissionsResult, onResume and onPause. Editor callbacks for backspace and double
 * enter split, merge or remove blocks, while selecting a non-text block drives a support action
 * mode for editing or deleting it. Fields that must survive a picker round trip are saved in
 * RichTextViewSavedState together with one parcelable per block: the selected gallery id, the link
 * target editor and range, and the group id.
 */
package lv.zentabex.app.misc.rich;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.core.util.Pair;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Predicates;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;
import com.google.common.primitives.Ints;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import lv.zentabex.api.groups.struct.Attach;
import lv.zentabex.api.groups.struct.Survey;
import lv.zentabex.app.R;
import lv.zentabex.app.misc.rich.provider.attachment.RichAttachmentActivity;
import lv.zentabex.app.misc.rich.provider.attachment.items.AttachmentItem;
import lv.zentabex.app.misc.rich.provider.image.RichImageActivity;
import lv.zentabex.app.misc.rich.provider.image.items.MediaItem;
import lv.zentabex.app.misc.rich.provider.link.RichLinkActivity;
import lv.zentabex.app.misc.rich.provider.survey.RichSurveyActivity;
import lv.zentabex.app.misc.rich.spans.H1Span;
import lv.zentabex.app.misc.rich.spans.H2Span;
import lv.zentabex.app.misc.rich.spans.QuoteSpan;
import lv.zentabex.app.misc.rich.spans.RichSpan;
import lv.zentabex.app.misc.rich.spans.URLSpan;
import lv.zentabex.app.misc.rich.utils.RichEditable;
import lv.zentabex.app.misc.rich.utils.ViewTouchOnSubscribe;
import lv.zentabex.app.misc.rich.views.OnViewSelectedListener;
import lv.zentabex.app.misc.rich.views.RichFormattingStyleView;
import lv.zentabex.app.misc.rich.views.RichTextLayout;
import lv.zentabex.app.misc.rich.views.RichToolbar;
import lv.zentabex.app.misc.rich.views.ViewFocusChangeObservable;
import lv.zentabex.app.misc.rich.views.layout.RichAttachmentView;
import lv.zentabex.app.misc.rich.views.layout.RichEditText;
import lv.zentabex.app.misc.rich.views.layout.RichGalleryView;
import lv.zentabex.app.misc.rich.views.layout.RichHRView;
import lv.zentabex.app.misc.rich.views.layout.RichSurveyView;
import lv.zentabex.app.misc.rich.views.layout.RichView;
import lv.zentabex.app.utils.GuavaUtil;
import lv.zentabex.app.utils.KeyboardUtil;
import lv.zentabex.app.utils.PermissionUtil;
import lv.zentabex.app.utils.ViewUtil;

import timber.log.Timber;

public class RichTextView extends RelativeLayout implements RichEditText.OnActionListener, OnViewSelectedListener {
    /**
     * Request codes passed to the picker activities, and onActivityResult dispatches on them, so
     * they must stay distinct. Storage permission requests use the separate code 0, which is
     * checked in onRequestPermissionsResult and does not collide with these five.
     */
    private static final int REQUEST_CODE_LINK = 1;
    private static final int REQUEST_CODE_IMAGES = 2;
    private static final int REQUEST_CODE_IMAGE_MODIFY = 3;
    private static final int REQUEST_CODE_ANALYTICS_MODIFY = 4;
    private static final int REQUEST_CODE_ATTACHMENT = 5;

    /**
     * Bound from R.layout.rich_text_view in the constructor. The order of richTextLayout's
     * children is the document order that saving, JSON export and the backspace logic all rely on.
     */
    ScrollView scrollView;
    LinearLayout scrollLayout;
    RichTextLayout richTextLayout;
    RichToolbar toolbar;

    /**
     * Hint for the first editor. It falls back to "..." when the richHint attribute is absent, and
     * it is applied again after state restore and after setText adds a first editor.
     */
    private final String hintText;

    private OnEditListener editListener;
    private OnUploadListener uploadListener;
    /**
     * Focus subscriptions on the text editors, created by subscribeFocusChanges while a block is
     * selected. They are disposed when an editor gains focus, when a new set is made, and in
     * onPause.
     */
    private CompositeDisposable disposables;
    /**
     * Non-null only while the selection action mode is shown. Every path that finishes the mode
     * also sets this back to null, so the next selection starts a fresh mode instead of reusing a
     * finished one.
     */
    private ActionMode actionMode = null;
    /**
     * Subscription to the combined upload started in onResume; onPause disposes it.
     */
    private Disposable resumeSubscription;
    /**
     * Group id required by the attachment picker. It is set only by setAttachments, and while it
     * stays null the attachment button, see-more and item clicks do nothing.
     */
    private Integer groupId = null;
    /**
     * One shared watcher instance, added to editors by addTextWatchers. Because it is a single
     * object, removing it before adding it keeps an editor from holding it twice when the method
     * runs repeatedly.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any text change in any watched editor counts as an edit.
            if (editListener != null) {
                editListener.onEdit();
            }
        }
    };

    /**
     * Id of the gallery being edited, kept across the image editor or permission round trip. Null
     * tells onRequestPermissionsResult that the request came from inserting new images rather than
     * from editing a gallery.
     */
    private Integer selectedGalleryId = null;
    /**
     * Editor id and character range chosen in openLinkEditor and consumed when the link result
     * arrives. They are part of the saved state, so a recreated activity can still apply the link.
     */
    private Optional<Integer> textIdOptional = Optional.absent();
    private Optional<Integer> beginIndexOptional = Optional.absent();
    private Optional<Integer> endIndexOptional = Optional.absent();
    /**
     * Action mode shown while a selectable block is selected; it offers delete and edit for that
     * block.
     */
    private ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.rich_selectable_view_action_mode, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Looks for the selected block among the selectable RichView children.
            // onRichViewSelected deselects the others, so at most one is expected to match.
            Optional<View> optional = ViewUtil.getChild(richTextLayout)
                    .filter(view -> view instanceof RichView)
                    .transform(view -> (RichView) view)
                    .filter(RichView::isSelectable)
                    .firstMatch(RichView::isSelected)
                    .transform(view -> (View) view);
            if (optional.isPresent()) {
                switch (item.getItemId()) {
                    // Delete removes the block from the layout; the hierarchy listener then
                    // reports the edit.
                    case R.id.action_delete: {
                        richTextLayout.removeView(optional.get());
                        break;
                    }
                    // Edit opens the matching editor activity. Its result comes back under
                    // REQUEST_CODE_IMAGE_MODIFY for a gallery or REQUEST_CODE_ANALYTICS_MODIFY for
                    // a survey.
                    case R.id.action_edit: {
                        final Optional<Activity> activityOptional = ViewUtil.getActivity(RichTextView.this);
                        if (activityOptional.isPresent()) {
                            if (optional.get() instanceof RichGalleryView) {
                                // Check for permissions
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                                        PermissionUtil.getPermissionStatus(activityOptional.get(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                    // Before Android Q, reading images needs
                                    // READ_EXTERNAL_STORAGE. The gallery id is stored so that
                                    // onRequestPermissionsResult can open the image editor for
                                    // this gallery once the permission is granted.
                                    selectedGalleryId = optional.get().getId();
                                    PermissionUtil.requestPermissions(activityOptional.get(),
                                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                            0);
                                } else {
                                    final RichGalleryView richGalleryView = optional.transform(GuavaUtil.cast(RichGalleryView.class)).get();
                                    // Stored so the REQUEST_CODE_IMAGE_MODIFY result can find this
                                    // gallery again by id.
                                    selectedGalleryId = richGalleryView.getId();
                                    RichImageActivity.open(activityOptional.get(), REQUEST_CODE_IMAGE_MODIFY, richGalleryView.getImages());
                                }
                            } else if (optional.get() instanceof RichSurveyView) {
                                final RichSurveyView chartView = optional.transform(GuavaUtil.cast(RichSurveyView.class)).get();
                                RichSurveyActivity.open(activityOptional.get(), REQUEST_CODE_ANALYTICS_MODIFY, chartView.getQuestion(), chartView.getAnswers());
                            }
                        }
                        break;
                    }
                }
            }
            // The mode is closed after any item click, even when no selected block was found.
            if (actionMode != null) {
                actionMode.finish();
                actionMode = null;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // However the mode ends (through an item, by the user, or by focus moving to text),
            // all selectable blocks are deselected, so the selection state matches the absence of
            // a mode.
            ViewUtil.getChild(richTextLayout)
                    .filter(Predicates.instanceOf(RichView.class))
                    .transform(view -> (RichView) view)
                    .filter(RichView::isSelectable)
                    .forEach(view -> view.setSelected(false));
            actionMode = null;
        }
    };
    /**
     * Receives focus changes of the text editors while a block is selected. When an editor gains
     * focus, it clears the block selection, ends the action mode and disposes all focus
     * subscriptions, so further focus changes are ignored until subscribeFocusChanges runs again.
     */
    private Consumer<Boolean> focusChangeConsumer = new Consumer<Boolean>() {
        @Override
        public void accept(Boolean aBoolean) {
            if (aBoolean) {
                ViewUtil.getChild(richTextLayout)
                        .filter(Predicates.instanceOf(RichView.class))
                        .transform(view -> (RichView) view)
                        .filter(RichView::isSelectable)
                        .forEach(view -> view.setSelected(false));
                if (actionMode != null) {
                    actionMode.finish();
                    actionMode = null;
                }
                if (disposables != null) {
                    disposables.dispose();
                }
            }
        }
    };

    public RichTextView(Context context) {
        this(context, null);
    }

    public RichTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Inflates the layout into this view, reads the optional hint and seeds the content with one
     * empty RichEditText carrying the hint. The view is not editable until attach is called.
     */
    public RichTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);

        final View view = LayoutInflater.from(getContext()).inflate(R.layout.rich_text_view, this, true);
        scrollView = view.findViewById(R.id.scroll_view);
        scrollLayout = view.findViewById(R.id.scroll_layout);
        richTextLayout = view.findViewById(R.id.rich_text_layout);
        toolbar = view.findViewById(R.id.rich_toolbar);
        // The TypedArray is recycled in the finally block, even if reading the hint throws.
        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.RichTextView, 0, 0);

        try {
            if (typedArray.hasValue(R.styleable.RichTextView_richHint)) {
                hintText = typedArray.getText(R.styleable.RichTextView_richHint).toString();
            } else {
                hintText = "...";
            }
        } finally {
            typedArray.recycle();
        }

        // setText(null) starts the seeded editor empty, so the hint shows.
        final RichEditText richEditText = richTextLayout.addView(RichEditText.class);
        richEditText.setText(null);
        richEditText.setHint(hintText);
    }

    /**
     * Enables editing inside the given activity. The window resizes for the soft keyboard, which
     * starts hidden, and the toolbar is anchored to the first child of the activity's
     * android.R.id.content, so the content view must already be set when this runs.
     */
    public void attach(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        final ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        toolbar.attach(viewGroup.getChildAt(0));
        richTextLayout.setEditable(true, this);
        // An added block may be a new editor or may contain a gallery caption, so focus listeners
        // and text watchers are refreshed on each addition. Both additions and removals are
        // reported as edits.
        richTextLayout.setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View view, View view1) {
                updateFocusListeners();
                addTextWatchers();
                if (editListener != null) {
                    editListener.onEdit();
                }
            }

            @Override
            public void onChildViewRemoved(View view, View view1) {
                if (editListener != null) {
                    editListener.onEdit();
                }
            }
        });
        richTextLayout.setOnSeeMoreClickListener(richAttachmentView -> onSeeMoreClick(richAttachmentView));
        richTextLayout.setOnAttachmentClickListener((richAttachmentView, attachmentItem) -> onAttachmentClick(richAttachmentView, attachmentItem));
        // Covers editors that already exist, such as the one made in the constructor or those
        // created by an earlier setText.
        addTextWatchers();
        toolbar.setVisibility(View.VISIBLE);
        // Maps toolbar button ids to actions; any id not listed here is ignored.
        toolbar.setOnClickListener(new RichToolbar.OnClickListener() {
            @Override
            public void onClick(int id) {
                switch (id) {
                    case R.id.insert_analytics: {
                        insertSurvey();
                        break;
                    }
                    case R.id.insert_attachment: {
                        openAttachmentPicker();
                        break;
                    }
                    case R.id.insert_hr: {
                        insertHr();
                        break;
                    }
                    case R.id.insert_image: {
                        openImagePicker();
                        break;
                    }
                    case R.id.insert_link: {
                        openLinkEditor();
                        break;
                    }
                    case R.id.text_style: {
                        showStyleView();
                        break;
                    }
                }
            }
        });
    }

    /**
     * Restores only this view's own state; the children are restored from {@link RichTextViewSavedState}.
     *
     * @param container Associative array that the data is restored from
     */
    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    /**
     * Saves only this view's own state; the children are saved in {@link RichTextViewSavedState}.
     *
     * @param container Associative array that the data is saved to
     */
    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    /**
     * Focuses the editor that already has focus, or else the last one, and shows the keyboard.
     * An editor that had no focus gets its caret moved to the end.
     *
     * @return An optional - present with the index and the editor if there is one, absent otherwise
     */
    public com.google.common.base.Optional<Pair<Integer, RichEditText>> focusEditText() {
        final FluentIterable<EditText> editTextIterable = ViewUtil.getChild(richTextLayout)
                .filter(Predicates.instanceOf(RichEditText.class))
                .transform(GuavaUtil.cast(EditText.class));
        // A focused editor wins; otherwise the last editor in document order is used. With no
        // editors at all the result is absent.
        final com.google.common.base.Optional<EditText> emptyView = editTextIterable.firstMatch(View::hasFocus)
                .or(editTextIterable.last());
        if (emptyView.isPresent()) {
            final EditText editText = emptyView.get();
            // The caret is moved to the end only when focus is newly given, so an already focused
            // editor keeps the user's caret position.
            if (!editText.hasFocus()) {
                editText.requestFocus();
                editText.setSelection(editText.length());
            }
            KeyboardUtil.show(getContext(), editText);
            // The editor's index in the layout is looked up by id. Callers such as
            // addHorizontalRuleAfter insert new blocks relative to this index.
            return richTextLayout
                    .getChild(editText.getId())
                    .transform(richEditTextIntegerPair -> Pair.create(richEditTextIntegerPair.first, (RichEditText) richEditTextIntegerPair.second));
        }
        return com.google.common.base.Optional.absent();
    }

    /**
     * Returns the real ids of the items in the first attachment block and skips items whose real
     * id is null; the list is empty when there is no attachment block. Ints.checkedCast throws
     * IllegalArgumentException if an id is outside the int range.
     */
    public List<Integer> getAttachments() {
        return ViewUtil.getChild(richTextLayout)
                .firstMatch(Predicates.instanceOf(RichAttachmentView.class))
                .transform(GuavaUtil.cast(RichAttachmentView.class))
                .transform(attachmentView -> {
                    final FluentIterable<AttachmentItem> items = FluentIterable
                            .from(attachmentView.getAttachments())
                            .filter(attachmentItem -> attachmentItem.getRealId() != null);
                    final List<Integer> ids = items
                            .transform(attachmentItem -> Ints.checkedCast(attachmentItem.getRealId()))
                            .toList();
                    return ids;
                })
                .or(Collections.<Integer>emptyList());
    }

    /**
     * Returns the editor that has focus, or absent when focus is on a non-text block or outside
     * this view.
     */
    public com.google.common.base.Optional<RichEditText> getFocusedEditText() {
        return ViewUtil.getChild(richTextLayout)
                .filter(Predicates.instanceOf(RichEditText.class))
                .transform(GuavaUtil.cast(RichEditText.class))
                .firstMatch(View::hasFocus);
    }

    /**
     * Returns the survey of the first survey block, or absent when there is none.
     */
    public Optional<Survey> getSurvey() {
        return ViewUtil.getChild(richTextLayout)
                .firstMatch(Predicates.instanceOf(RichSurveyView.class))
                .transform(GuavaUtil.cast(RichSurveyView.class))
                .transform(RichSurveyView::getSurvey);
    }

    /**
     * Empty only when every RichView child is an empty RichEditText; a block of any other type,
     * such as a gallery or a rule, makes the content non-empty. With no RichView children at all,
     * allMatch yields true.
     */
    public boolean isEmpty() {
        return ViewUtil.getChild(richTextLayout)
                .filter(Predicates.instanceOf(RichView.class))
                .allMatch(view -> {
                    if (view instanceof RichEditText) {
                        return ((RichEditText) view).isEmpty();
                    }
                    return false;
                });
    }

    /**
     * Uploadable when the content is not empty and every image of every gallery has a real id. A
     * gallery with no images passes, because allMatch on an empty list is true.
     */
    public boolean isUploadable() {
        return !isEmpty() && ViewUtil.getChild(richTextLayout)
                .filter(Predicates.instanceOf(RichGalleryView.class))
                .transform(GuavaUtil.cast(RichGalleryView.class))
                .allMatch(view -> FluentIterable.from(view.getImages()).allMatch(item -> item.getRealId() != null));
    }

    /**
     * Results other than RESULT_OK, including a cancelled picker, change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Reuses the first survey block or appends a new one at the end, so this path
                // never creates a second survey.
                case REQUEST_CODE_ANALYTICS_MODIFY: {
                    final RichSurveyView richSurveyView = ViewUtil.getChild(richTextLayout)
                            .firstMatch(Predicates.instanceOf(RichSurveyView.class))
                            .transform(GuavaUtil.cast(RichSurveyView.class))
                            .or(() -> richTextLayout.addView(RichSurveyView.class));
                    richSurveyView.setSurvey(
                            data.getStringExtra("question"),
                            data.getStringArrayListExtra("answers")
                    );
                    if (editListener != null) {
                        editListener.onEdit();
                    }
                    ViewUtil.requestFocus(richSurveyView);
                    break;
                }
                // Reuses the first attachment block or appends one. An empty selection removes the
                // block again, even if it was only just created here.
                case REQUEST_CODE_ATTACHMENT: {
                    final RichAttachmentView attachmentView = ViewUtil.getChild(richTextLayout)
                            .firstMatch(Predicates.instanceOf(RichAttachmentView.class))
                            .transform(GuavaUtil.cast(RichAttachmentView.class))
                            .or(() -> richTextLayout.addView(RichAttachmentView.class));
                    final FluentIterable<AttachmentItem> attachments = FluentIterable
                            .from(data.getParcelableArrayListExtra("attachments"))
                            .filter(Predicates.instanceOf(AttachmentItem.class))
                            .transform(GuavaUtil.cast(AttachmentItem.class));
                    if (attachments.isEmpty()) {
                        richTextLayout.removeView(attachmentView);
                    } else {
                        attachmentView.setGroupId(groupId);
                        attachmentView.setAttachments(attachments.toList());
                        if (editListener != null) {
                            editListener.onEdit();
                        }
                        ViewUtil.requestFocus(attachmentView);
                    }
                    break;
                }
                // Replaces the range saved by openLinkEditor with the link text and spans it with
                // the URL. The text falls back to the URL when it is null or empty, and both are
                // trimmed before use.
                case REQUEST_CODE_LINK: {
                    final String url = data.getStringExtra("url");
                    final String text = data.getStringExtra("text");
                    final String linkText;
                    if (Strings.isNullOrEmpty(text)) {
                        linkText = url;
                    } else {
                        linkText = text;
                    }
                    final String linkUrl = url.trim();
                    final String linkTextFixed = linkText.trim();
                    // Nested optional: the outer one is absent when no editor id was saved, and
                    // the inner one is absent when that id no longer names a RichEditText in the
                    // layout.
                    final Optional<Optional<RichEditable>> textEditable = textIdOptional.transform(new Function<Integer, Optional<RichEditable>>() {
                        @Override
                        public Optional<RichEditable> apply(Integer input) {
                            final Optional<View> optional = richTextLayout.getChild(input).transform(viewIntegerPair -> viewIntegerPair.second);
                            if (optional.isPresent() && optional.get() instanceof RichEditText) {
                                return Optional.of(RichEditable.wrap((RichEditText) optional.get()));
                            }
                            return Optional.absent();
                        }
                    });
                    if (textEditable.isPresent() && textEditable.get().isPresent() && beginIndexOptional.isPresent() && endIndexOptional.isPresent()) {
                        final RichEditable richEditable = textEditable.get().get();
                        final int start = beginIndexOptional.get();
                        final int end = endIndexOptional.get();
                        // The saved range is applied only while it still fits inside the editor's
                        // current text; otherwise the result is dropped.
                        if (start >= 0 && end <= richEditable.length()) {
                            // For a non-empty range that does not start at index 0, a URLSpan
                            // already on the range is removed before the new one is set.
                            if (start != end && start > 0) {
                                final Optional<URLSpan> urlSpanOptional = richEditable.getSpans(URLSpan.class, start, end).first();
                                if (urlSpanOptional.isPresent()) {
                                    // Found a URL spanned text, remove its span
                                    richEditable.removeSpan(urlSpanOptional.get());
                                }
                            }
                            // Example: text "see here", range 4..8, link text "docs". The text
                            // becomes "see docs", selection is 4 + 4 = 8, and the span covers
                            // 4..8. SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out
                            // of the link.
                            richEditable.replace(start, end, linkTextFixed);
                            final int selection = start + linkTextFixed.length();
                            richEditable.setSpan(new URLSpan(linkUrl), start, selection, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            if (editListener != null) {
                                editListener.onEdit();
                            }
                        }
                    }
                    break;
                }
                case REQUEST_CODE_IMAGE_MODIFY: {
                    // Applied only when the gallery id saved before the picker opened is still
                    // set. setGalleryImages removes the gallery when the returned list is empty.
                    if (data.hasExtra("images") && selectedGalleryId != null) {
                        final FluentIterable<MediaItem> mediaItems = FluentIterable
                                .from(data.getParcelableArrayListExtra("images"))
                                .filter(Predicates.instanceOf(MediaItem.class))
                                .transform(GuavaUtil.cast(MediaItem.class));
                        richTextLayout.getChild(selectedGalleryId)
                                .transform(viewIntegerPair -> (RichGalleryView) viewIntegerPair.second)
                                .transform(GuavaUtil.doThis(richGalleryView -> setGalleryImages(mediaItems, richGalleryView)));
                    }
                    break;
                }
                // New images append a gallery at the end, followed by a fresh editor so typing can
                // continue below it. An empty selection adds nothing.
                case REQUEST_CODE_IMAGES: {
                    if (data.hasExtra("images")) {
                        final FluentIterable<MediaItem> images = FluentIterable
                                .from(data.getParcelableArrayListExtra("images"))
                                .filter(Predicates.instanceOf(MediaItem.class))
                                .transform(GuavaUtil.cast(MediaItem.class));
                        if (images.size() > 0) {
                            final RichGalleryView richGalleryView = richTextLayout.addView(RichGalleryView.class);
                            richGalleryView.setImages(Lists.newArrayList(images));
                            richTextLayout.addView(RichEditText.class);
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Header and footer views declared inside this view are moved into the scroll layout so they
     * scroll with the content. The parent check makes repeated attaches do nothing. The footer is
     * inserted at 1 before the header goes in at 0, which shifts the footer one place down.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // In case there is a header or a footer, add them to the scrollLayout
        final View header = findViewById(R.id.rich_text_view_header);
        final View footer = findViewById(R.id.rich_text_view_footer);
        if (footer != null && footer.getParent() != scrollLayout) {
            removeView(footer);
            scrollLayout.addView(footer, 1);
        }
        if (header != null && header.getParent() != scrollLayout) {
            removeView(header);
            scrollLayout.addView(header, 0);
        }
    }

    /**
     * Handles backspace reported by an editor. Depending on the editor's index, whether it is
     * empty, and its neighbours, the code keeps, clears, removes or merges blocks and then moves
     * focus.
     */
    @Override
    public void onBackspace(RichEditText richEditText) {
        final Optional<Pair<Integer, View>> optional = richTextLayout.getChild(richEditText.getId());
        if (optional.isPresent()) {
            final Pair<Integer, View> pair = optional.get();
            Integer i = pair.first;
            final RichEditText editor = (RichEditText) pair.second;
            if (i == 0) {
                // The first text view is never deleted: prepend the prefix and hide the keyboard
                editor.setText(RichEditText.getPrefix().append(editor.getText()));
                editor.setEndSelection();
                KeyboardUtil.hide(getContext(), editor);
                return;
            }
            if (richEditText.length() == 0) {
                // In case the backspace is clicked with a text view that has no text, remove this text view
                if (richTextLayout.getChildAt(i - 1) instanceof RichHRView) {
                    // In case this text view is under some HR view, remove both HR and this
                    richTextLayout.removeViewAt(i);
                    // Index i is removed first, so i - 1 still points at the rule. Example: editor
                    // at 3 and rule at 2 are both removed, i becomes 2, and the focus search then
                    // checks 1 and then 0.
                    richTextLayout.removeViewAt(i - 1);
                    --i;
                } else {
                    // The empty editor is removed when an editor sits right before or after it.
                    // Otherwise it is kept and reset to the prefix, so a text slot remains next to
                    // the surrounding non-text blocks.
                    if (richTextLayout.getChildAt(i - 1) instanceof EditText || i >= richTextLayout.getChildCount() || richTextLayout.getChildAt(i + 1) instanceof EditText) {
                        richTextLayout.removeViewAt(i);
                    } else {
                        editor.setText(RichEditText.getPrefix());
                        editor.setEndSelection();
                        KeyboardUtil.hide(getContext(), editor);
                    }
                }
                // Next, find a text view before this and focus it
                while (i > 0) {
                    if (richTextLayout.getChildAt(--i) instanceof EditText) {
                        final RichEditText editText = (RichEditText) richTextLayout.getChildAt(i);
                        editText.requestFocus();
                        editText.setEndSelection();
                        KeyboardUtil.show(getContext(), editText);
                        break;
                    }
                }
            } else {
                // In case the backspace is clicked when there is some text in the current text view
                if (richTextLayout.getChildAt(i - 1) instanceof RichHRView) {
                    // If there is a HR directly before this text view, delete that HR and place the caret at the start
                    richTextLayout.removeViewAt(i - 1);
                    richEditText.setText(RichEditText.getPrefix().append(richEditText.getText()));
                    richEditText.setSelection(1);
                } else if (richTextLayout.getChildAt(i - 1) instanceof EditText) {
                    final RichEditText editText = (RichEditText) richTextLayout.getChildAt(i - 1);
                    final int length = editText.length();
                    {
                        // When moving text from this text view to the previous one, we need to remove all paragraph styling
                        final RichEditable paragraphEditable = RichEditable.wrap(richEditText);
                        paragraphEditable.removeSpans(Predicates.or(
                                Predicates.instanceOf(H1Span.class),
                                Predicates.instanceOf(H2Span.class),
                                Predicates.instanceOf(QuoteSpan.class)
                        ));
                        editText.append(paragraphEditable.getEditable());
                        editText.setSelection(length);
                        KeyboardUtil.show(getContext(), editText);
                    }
                    {
                        // Put paragraph styling back
                        final RichEditable richEditable = RichEditable.wrap(editText);
                        final FluentIterable<RichSpan> spans = richEditable.getSpans(
                                Predicates.or(Predicates.instanceOf(H1Span.class),
                                        Predicates.instanceOf(H2Span.class),
                                        Predicates.instanceOf(QuoteSpan.class)));
                        // Setting a span that is already attached moves it, so each paragraph span
                        // of the previous editor now covers 0..length of the merged text.
                        for (final RichSpan richSpan : spans) {
                            richEditable.setSpan(richSpan, 0, richEditable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    // After all the text moving, remove the current text view
                    richTextLayout.removeViewAt(i);
                }
            }
        }
    }

    /**
     * Splits the editor at position. A new editor is inserted right after it and takes focus; it
     * receives the text from position onward, behind the prefix, while the source keeps the text
     * before position. When position is at or past the end, the new editor starts empty. Example:
     * "abcdef" split at 2 leaves "ab" and moves "cdef".
     */
    @Override
    public void onDoubleEnter(RichEditText richEditText, int position) {
        final Optional<Pair<Integer, View>> optional = richTextLayout.getChild(richEditText.getId());
        if (optional.isPresent()) {
            final Pair<Integer, View> viewPair = optional.get();
            final RichEditText sourceEditText = (RichEditText) viewPair.second;
            final RichEditText nextEditText = richTextLayout.addView(RichEditText.class, viewPair.first + 1);
            nextEditText.setEndSelection();
            KeyboardUtil.show(getContext(), nextEditText);
            if (position < sourceEditText.length()) {
                // A copy is edited, so the source text stays intact until its own tail is cut
                // below.
                final Editable trailingTextEditable = Editable.Factory.getInstance().newEditable(sourceEditText.getText());
                nextEditText.setText(RichEditText.getPrefix().append(RichEditable.wrap(trailingTextEditable)
                        .replace(0, position, "")
                        .getEditable()
                ));
                nextEditText.setSelection(1);
                // The cut happens only after the tail was copied into the new editor; doing it
                // earlier would lose the tail.
                RichEditable.wrap(sourceEditText).replace(position, sourceEditText.length(), "");
            }
        }
    }

    /**
     * Stops focus tracking and the running upload; onResume builds and starts a new upload.
     */
    public void onPause() {
        if (disposables != null) {
            disposables.dispose();
        }
        if (resumeSubscription != null) {
            resumeSubscription.dispose();
        }
    }

    /**
     * Handles the storage permission requested with code 0. With a saved gallery id it opens the
     * image editor for that gallery; otherwise it retries the image picker. A denied or empty
     * result does nothing.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] strings, @NonNull int[] results) {
        if (requestCode == 0 && results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED) {
            if (selectedGalleryId != null) {
                final Optional<Pair<Integer, View>> galleryOptional = richTextLayout.getChild(selectedGalleryId);
                final Optional<Activity> activityOptional = ViewUtil.getActivity(this);
                if (galleryOptional.isPresent() && galleryOptional.get().second instanceof RichGalleryView && activityOptional.isPresent()) {
                    RichImageActivity.open(activityOptional.get(), REQUEST_CODE_IMAGE_MODIFY, ((RichGalleryView) galleryOptional.get().second).getImages());
                }
            } else {
                openImagePicker();
            }
        }
    }

    /**
     * Restores the state saved by {@link #onSaveInstanceState()}.
     *
     * @param state State that contains all persistent data for this view
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // A state of another type goes straight to the superclass, and nothing of this view is
        // restored.
        if (!(state instanceof RichTextViewSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        final RichTextViewSavedState ss = (RichTextViewSavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        selectedGalleryId = ss.selectedGalleryId;
        textIdOptional = ss.textIdOptional;
        beginIndexOptional = ss.beginIndexOptional;
        endIndexOptional = ss.endIndexOptional;
        groupId = ss.groupId;
        // Rebuilds the blocks from the parcelables written by onSaveInstanceState, in the saved
        // order.
        richTextLayout.setTextFromParcelables(ss.viewParcelables);
        final com.google.common.base.Optional<RichEditText> optional = ViewUtil.getChild(richTextLayout)
                .firstMatch(Predicates.instanceOf(RichEditText.class))
                .transform(GuavaUtil.cast(RichEditText.class));
        // The rebuilt first editor gets the hint again, then is invalidated so the hint is drawn.
        if (optional.isPresent()) {
            optional.get().setHint(hintText);
            // Trigger a redraw
            optional.get().invalidate();
        }
    }

    /**
     * Builds one upload per gallery and adds the attachment block's upload when verifyAttachments
     * fails. The uploads are merged with flatMap, so all are subscribed together; subscription
     * happens on the io scheduler and results are observed on the main thread. The upload listener
     * gets true on subscribe and false on terminate, and errors are only logged. With nothing to
     * upload the stream completes at once, but the listener still gets true and then false.
     */
    public void onResume() {
        final List<Observable<Void>> networkObservables = Lists.newArrayList(
                ViewUtil.getChild(richTextLayout)
                        .filter(Predicates.instanceOf(RichGalleryView.class))
                        .transform(GuavaUtil.cast(RichGalleryView.class))
                        .transform(this::uploadGallery)
        );
        final Optional<RichAttachmentView> attachmentViewOptional = ViewUtil.getChild(richTextLayout)
                .firstMatch(Predicates.instanceOf(RichAttachmentView.class))
                .transform(GuavaUtil.cast(RichAttachmentView.class));
        if (attachmentViewOptional.isPresent() &&
                !attachmentViewOptional.get().verifyAttachments()) {
            networkObservables.add(
                    attachmentViewOptional.get().uploadAttachments()
            );
        }
        // defer builds the merged stream only at subscription time, which subscribeOn moves to the
        // io thread.
        resumeSubscription = Observable.defer(() -> Observable.fromIterable(networkObservables)
                .flatMap(Functions.<Observable<Void>>identity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onUploadSubscribe(disposable))
                .doOnTerminate(() -> onUploadComplete())
                .subscribe(Functions.<Void>emptyConsumer(), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Timber.e(throwable, "While trying to upload");
                    }
                });
    }

    /**
     * Called when a block's selection toggles. Selecting a block deselects every other selectable
     * child, opens the action mode when the host is an AppCompatActivity and no mode is open,
     * titles the mode by block type, and starts watching editor focus. Deselecting finishes the
     * mode once no selectable block is selected any more.
     */
    @Override
    public <T extends View & RichView> void onRichViewSelected(T richView) {
        if (richView.isSelected()) {
            // Deselect all other views
            ViewUtil.getChild(richTextLayout)
                    .filter(view -> ((RichView) view).isSelectable())
                    .filter(com.google.common.base.Predicates.not(ViewUtil.idEqual(richView.getId())))
                    .forEach(view -> view.setSelected(false));
            // Create action mode callback
            final Optional<Activity> activity = ViewUtil.getActivity(this);
            if (activity.isPresent() && activity.get() instanceof AppCompatActivity) {
                if (actionMode == null) {
                    actionMode = ((AppCompatActivity) activity.get()).startSupportActionMode(actionModeCallback);
                }
                // Block types other than gallery and survey keep the mode's current title.
                if (richView instanceof RichGalleryView) {
                    actionMode.setTitle(R.string.rich_gallery_selected);
                } else if (richView instanceof RichSurveyView) {
                    actionMode.setTitle(R.string.rich_survey_selected);
                }
            }
            ViewUtil.requestFocus(richView);
            subscribeFocusChanges();
        } else {
            if (actionMode != null && ViewUtil.getChild(richTextLayout)
                    .filter(view -> view instanceof RichView)
                    .transform(view -> (RichView) view)
                    .filter(RichView::isSelectable)
                    .filter(RichView::isSelected)
                    .isEmpty()) {
                actionMode.finish();
                actionMode = null;
            }
        }
    }

    /**
     * Saves the picker round-trip fields plus one parcelable per RichView child, in child order,
     * which onRestoreInstanceState hands back to the layout.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        final RichTextViewSavedState savedState = new RichTextViewSavedState(superState);
        savedState.selectedGalleryId = selectedGalleryId;
        savedState.textIdOptional = textIdOptional;
        savedState.beginIndexOptional = beginIndexOptional;
        savedState.endIndexOptional = endIndexOptional;
        savedState.groupId = groupId;
        final FluentIterable viewList = ViewUtil.getChild(richTextLayout)
                .filter(Predicates.instanceOf(RichView.class))
                .transform(GuavaUtil.cast(RichView.class))
                .transform(RichView::getRichViewParcelable);
        savedState.viewParcelables.addAll(viewList.toList());
        return savedState;
    }

    /**
     * groupId is recorded even for an empty list, which still enables the attachment picker; a
     * block is created only for a non-empty list.
     */
    public void setAttachments(Integer groupId, List<Attach> attachments) {
        this.groupId = groupId;
        if (!attachments.isEmpty()) {
            richTextLayout.setAttachments(groupId, attachments);
        }
    }

    public void setOnEditListener(OnEditListener onEditListener) {
        this.editListener = onEditListener;
    }

    public void setOnUploadListener(OnUploadListener onUploadListener) {
        this.uploadListener = onUploadListener;
    }

    /**
     * This groupId goes only to the layout and does not change the field used by the attachment
     * actions.
     */
    public void setSurvey(Integer groupId, Survey survey) {
        richTextLayout.setSurvey(groupId, survey);
    }

    /**
     * Sets buttons of the toolbar to the supplied integer array of ids of the buttons
     *
     * @param buttonArray An int array, each element of which constitutes an id of a button that should be displayed
     */
    public void setToolbarButtons(int... buttonArray) {
        toolbar.setButtons(buttonArray);
    }

    public void setToolbarVisibility(int visibility) {
        toolbar.setVisibility(visibility);
    }

    /**
     * Serialization of the blocks is done entirely by richTextLayout.
     */
    public JsonArray toJson() {
        return richTextLayout.toJson();
    }

    /**
     * The string must hold a JSON array: Gson throws on malformed text, and getAsJsonArray throws
     * IllegalStateException for any other element type.
     */
    public void setText(String text) {
        this.setText(JsonParser
                .parseString(text)
                .getAsJsonArray());
    }

    /**
     * Loads the blocks, then normalizes them so there is at least one editor and each gallery has
     * an editor on both sides.
     */
    public void setText(JsonArray jsonArray) {
        richTextLayout.setText(jsonArray);
        // Make sure there is at least one edit text, placed first if it has to be added
        if (!ViewUtil.getChild(richTextLayout)
                .anyMatch(Predicates.instanceOf(RichEditText.class))) {
            final RichEditText editText = richTextLayout.addView(RichEditText.class, 0);
            editText.setText(null);
            editText.setHint(hintText);
        }
        // Make sure that each gallery is separated from other texts by at least one additional EditText
        final FluentIterable<Integer> idIterable = ViewUtil.getChildWithIndex(richTextLayout)
                .filter(input -> input.second instanceof RichGalleryView)
                .transform(input -> input.first);
        // Galleries are handled from last to first so insertions never shift the indexes of
        // galleries still to be processed. Example: with galleries at 2 and 5, inserting at 6 and
        // at 5 leaves index 2 valid.
        for (final Integer index : idIterable.toList().reverse()) {
            // Example: children [text, gallery] with the gallery at 1. Here after = 2 equals the
            // child count, getChildAt returns null, so an editor is added at 2; before = 0 is
            // text, so nothing is added in front.
            final int after = index + 1;
            final int before = index - 1;
            if (richTextLayout.getChildCount() < after || !(richTextLayout.getChildAt(after) instanceof RichEditText)) {
                final RichEditText editText = richTextLayout.addView(RichEditText.class, after);
                editText.setText(null);
            }
            if (before < 0 || !(richTextLayout.getChildAt(before) instanceof RichEditText)) {
                // Inserting at index puts the new editor in front and shifts the gallery to index
                // + 1. The side after the gallery was handled first, so this shift does not
                // disturb it.
                final RichEditText editText = richTextLayout.addView(RichEditText.class, index);
                editText.setText(null);
            }
        }
    }

    /**
     * Runs on attach and on every child addition, so editors created later also get the shared
     * watcher.
     */
    private void addTextWatchers() {
        ViewUtil.getChild(richTextLayout)
                .filter(Predicates.instanceOf(RichEditText.class))
                .transform(GuavaUtil.cast(RichEditText.class))
                .forEach(editText -> {
                    editText.removeTextChangedListener(textWatcher);
                    editText.addTextChangedListener(textWatcher);
                });
    }

    /**
     * Disposes the earlier set first, so only one set of subscriptions watches the editors at a
     * time.
     */
    private void subscribeFocusChanges() {
        if (this.disposables != null) {
            this.disposables.dispose();
        }
        this.disposables = new CompositeDisposable();
        ViewUtil.getChild(richTextLayout)
                .filter(Predicates.instanceOf(RichEditText.class))
                // Create the focus change observable
                .transform(ViewFocusChangeObservable::new)
                .forEach(focusChangeObservable -> disposables.add(focusChangeObservable.subscribe(focusChangeConsumer)));
    }

    private void updateFocusListeners() {
        // Runs attachCaptionFocusListener on the views of richTextLayout through
        // ViewUtil.traverse, after every block addition.
        ViewUtil.traverse(richTextLayout, this::attachCaptionFocusListener);
    }

    private void attachCaptionFocusListener(View view) {
        // A gallery caption hides the toolbar while it has focus and shows it again when focus
        // leaves.
        if (view.getId() == R.id.gallery_caption) {
            view.setOnFocusChangeListener((view1, b) -> setToolbarVisibility(view1, b));
        }
    }

    private void setToolbarVisibility(View view, boolean b) {
        setToolbarVisibility(b ? View.GONE : View.VISIBLE);
    }

    private void onSeeMoreClick(RichAttachmentView richAttachmentView) {
        // Opens the attachment picker, prefilled with this block's attachments, only when a group
        // id is known and the view is inside an activity.
        if (groupId != null) {
            ViewUtil.getActivity(this).transform(GuavaUtil.doThis(activity ->
                    launchAttachmentActivity(richAttachmentView, activity)));
        }
    }

    private void onAttachmentClick(RichAttachmentView richAttachmentView, AttachmentItem attachmentItem) {
        // Same behaviour as a see-more click: opens the picker for the whole block when a group id
        // is known.
        if (groupId != null) {
            ViewUtil.getActivity(this).transform(GuavaUtil.doThis(activity ->
                    launchAttachmentActivityAsync(richAttachmentView, activity)));
        }
    }

    private void launchAttachmentActivity(RichAttachmentView richAttachmentView, Activity activity) {
        RichAttachmentActivity.open(activity,
                REQUEST_CODE_ATTACHMENT,
                groupId,
                richAttachmentView.getAttachments());
    }

    private void launchAttachmentActivityAsync(RichAttachmentView richAttachmentView, Activity activity) {
        RichAttachmentActivity.open(activity,
                REQUEST_CODE_ATTACHMENT,
                groupId,
                richAttachmentView.getAttachments());
    }

    /**
     * Inserts a rule right after the editor at position and a new editor after the rule, then
     * focuses that editor. Example: an editor at 2 gives a rule at 3 and an editor at 4.
     */
    private void addHorizontalRuleAfter(Pair<Integer, RichEditText> emptyViewWithId) {
        final Integer position = emptyViewWithId.first;
        richTextLayout.addView(RichHRView.class, position + 1);
        final RichEditText editText = richTextLayout.addView(RichEditText.class, position + 2);
        editText.setEndSelection();
        KeyboardUtil.show(getContext(), editText);
    }

    private void insertHr() {
        // Targets the focused editor, or the last one; nothing is inserted when the layout holds
        // no editor.
        focusEditText().transform(GuavaUtil.doThis(this::addHorizontalRuleAfter));
    }

    private void setGalleryImages(FluentIterable<MediaItem> mediaItems, RichGalleryView richGalleryView) {
        // An empty result removes the gallery instead of leaving it blank.
        if (mediaItems.isEmpty()) {
            richTextLayout.removeView(richGalleryView);
        } else {
            richGalleryView.setImages(Lists.newArrayList(mediaItems));
            if (editListener != null) {
                editListener.onEdit();
            }
        }
    }

    private Observable<Void> uploadGallery(RichGalleryView richGalleryView) {
        // The raw cast adapts the gallery's upload stream to Observable<Void> so it can be merged
        // in onResume.
        return (Observable) richGalleryView.uploadImages()
                .doOnError(throwable -> onGalleryUploadError(richGalleryView, throwable))
                .doOnComplete(() -> onGalleryUploadComplete(richGalleryView));
    }

    private void onGalleryUploadComplete(RichGalleryView richGalleryView) {
        // Completion and error both post a check that removes the gallery when it has no images
        // left. Posting moves the view change onto the UI thread, whichever thread the upload ends
        // on.
        post(() -> removeEmptyGallery(richGalleryView));
    }

    private void removeEmptyGallery(RichGalleryView richGalleryView) {
        if (richGalleryView.getImages().isEmpty()) {
            richTextLayout.removeView(richGalleryView);
        }
    }

    private void onGalleryUploadError(RichGalleryView richGalleryView, Throwable throwable) {
        post(() -> removeEmptyGallery(richGalleryView));
    }

    private void onUploadComplete() {
        // Posted so the listener runs on the UI thread.
        post(() -> notifyUploadFinished());
    }

    private void notifyUploadFinished() {
        if (uploadListener != null) {
            uploadListener.onUpload(false);
        }
    }

    private void onUploadSubscribe(Disposable disposable) {
        // Posted like onUploadComplete, so both listener calls happen on the UI thread.
        post(() -> notifyUploadStarted());
    }

    private void notifyUploadStarted() {
        if (uploadListener != null) {
            uploadListener.onUpload(true);
        }
    }

    private void insertSurvey() {
        // Needs the hosting activity; nothing happens without one.
        ViewUtil.getActivity(this).transform(GuavaUtil.doThis(this::openSurveyActivity));
    }

    private void openSurveyActivity(Activity activity) {
        // The survey editor is prefilled from the existing survey block, or opened empty;
        // onActivityResult then reuses or creates the single block.
        final com.google.common.base.Optional<RichSurveyView> chartViewOptional = ViewUtil.getChild(richTextLayout)
                .firstMatch(Predicates.instanceOf(RichSurveyView.class))
                .transform(GuavaUtil.cast(RichSurveyView.class));
        if (chartViewOptional.isPresent()) {
            final RichSurveyView chartView = chartViewOptional.get();
            RichSurveyActivity.open(activity, REQUEST_CODE_ANALYTICS_MODIFY, chartView.getQuestion(), chartView.getAnswers());
        } else {
            RichSurveyActivity.open(activity, REQUEST_CODE_ANALYTICS_MODIFY);
        }
    }

    /**
     * Shows the formatting panel, fed with one touch observable per editor. It preselects the
     * spans at the selection of the focused editor (focusing the last editor if none has focus)
     * and applies clicked span types to whichever editor has focus.
     */
    private void showStyleView() {
        final FluentIterable<RichEditText> transform = ViewUtil.getChild(richTextLayout)
                .filter(Predicates.instanceOf(RichEditText.class))
                .transform(GuavaUtil.cast(RichEditText.class));
        final FluentIterable<Observable<FluentIterable<RichSpan>>> observableFluentIterable = transform
                .transform(ViewTouchOnSubscribe::new);
        final RichFormattingStyleView richStyleView = toolbar.showStyleView(observableFluentIterable);
        focusEditText()
                .transform(GuavaUtil.doThis(focusIdText -> richStyleView.setSelectedSpans(focusIdText.second.getSelectionSpans())));
        richStyleView.setOnSpanClickListener(spanClass -> applySpanToFocusedText(richStyleView, spanClass));
    }

    private void applySpanToFocusedText(RichFormattingStyleView richFormattingStyleView, Class<? extends RichSpan> spanClass) {
        // processSpan's result refreshes the panel's selected spans. Nothing happens when no
        // editor has focus.
        getFocusedEditText()
                .transform(editText -> editText.processSpan(spanClass))
                .transform(GuavaUtil.doThis(richFormattingStyleView::setSelectedSpans));
    }

    private void openAttachmentPicker() {
        final Optional<Activity> activity = ViewUtil.getActivity(this);
        // Requires a group id. The picker is prefilled with the current attachments when an
        // attachment block exists.
        if (groupId != null && activity.isPresent()) {
            final com.google.common.base.Optional<RichAttachmentView> optional = ViewUtil.getChild(richTextLayout)
                    .firstMatch(Predicates.instanceOf(RichAttachmentView.class))
                    .transform(GuavaUtil.cast(RichAttachmentView.class));
            if (optional.isPresent()) {
                final RichAttachmentView richAttachmentView = optional.get();
                RichAttachmentActivity.open(activity.get(), REQUEST_CODE_ATTACHMENT, groupId, richAttachmentView.getAttachments());
            } else {
                RichAttachmentActivity.open(activity.get(), REQUEST_CODE_ATTACHMENT, groupId);
            }
        }
    }

    /**
     * Records the editor and range that the link will replace, then opens the link editor. The
     * stored target is cleared first, so a target from an earlier call cannot be reused. An
     * existing URL span under the selection is edited as a whole, with its text and URL. Otherwise
     * the plain selection is used, and its text is prefilled only when the selection is non-empty.
     */
    private void openLinkEditor() {
        final Optional<Activity> activityOptional = ViewUtil.getActivity(this);
        if (activityOptional.isPresent()) {
            String url = null;
            String text = null;
            textIdOptional = Optional.absent();
            beginIndexOptional = Optional.absent();
            endIndexOptional = Optional.absent();
            final com.google.common.base.Optional<Pair<Integer, RichEditText>> optional = focusEditText();
            if (optional.isPresent()) {
                final RichEditText focusedEditText = optional.get().second;
                textIdOptional = Optional.of(focusedEditText.getId());
                final Optional<RichSpan> spanOptional = focusedEditText.getSelectionSpans()
                        .firstMatch(Predicates.instanceOf(URLSpan.class));
                if (spanOptional.isPresent()) {
                    // Selection already holds a URL spanned text
                    final URLSpan urlSpan = (URLSpan) spanOptional.get();
                    final int start = RichEditable.wrap(focusedEditText).getSpanStart(urlSpan);
                    final int end = RichEditable.wrap(focusedEditText).getSpanEnd(urlSpan);
                    text = focusedEditText.getText().subSequence(start, end).toString();
                    url = urlSpan.getURL();
                    beginIndexOptional = Optional.of(start);
                    endIndexOptional = Optional.of(end);
                } else {
                    beginIndexOptional = Optional.of(focusedEditText.getSelectionStart());
                    endIndexOptional = Optional.of(focusedEditText.getSelectionEnd());
                    // Optional.equals compares the contained integers, so this only checks whether
                    // the selection is non-empty.
                    if (!beginIndexOptional.equals(endIndexOptional)) {
                        // Selection holds unspanned text, which should be the next arguments
                        text = focusedEditText.getText()
                                .subSequence(focusedEditText.getSelectionStart(), focusedEditText.getSelectionEnd())
                                .toString();
                    }
                }
            }
            RichLinkActivity.open(activityOptional.get(), REQUEST_CODE_LINK, text, url);
        }
    }

    private void openImagePicker() {
        final Optional<Activity> activityOptional = ViewUtil.getActivity(this);
        if (activityOptional.isPresent()) {
            // Check for permissions
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                    PermissionUtil.getPermissionStatus(activityOptional.get(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Clearing the gallery id tells onRequestPermissionsResult to reopen this picker
                // rather than a gallery editor.
                selectedGalleryId = null;
                PermissionUtil.requestPermissions(activityOptional.get(),
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        0);
                return;
            }
            RichImageActivity.open(activityOptional.get(), REQUEST_CODE_IMAGES);
        }
    }

    /**
     * Notified after any content change: text edits, block additions and removals, and applied
     * picker results.
     */
    @FunctionalInterface
    public interface OnEditListener {
        void onEdit();
    }

    /**
     * Receives true when the upload from onResume starts, and false when it ends, whether it
     * completed or failed.
     */
    @FunctionalInterface
    public interface OnUploadListener {
        void onUpload(boolean isUploading);
    }
}
