/*
 * Builds a toolbar of six icon buttons from the rich_toolbar layout, reports each tap to one
 * RichToolbar.OnClickListener as a button id, and manages a popup that holds a
 * RichFormattingStyleView. The constructor fills two SparseArrays keyed by the same ids, one with
 * icons and one with click handlers, then pairs them. attach must run before showStyleView or a
 * text-style tap, because both need the anchor view, and it also starts growing the popup height
 * on layout changes. showStyleView feeds span streams into the style view through a shared
 * CompositeDisposable, which is cleared when the popup is dismissed or the toolbar is detached.
 */
package lv.zentabex.app.misc.rich.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.google.common.base.Preconditions;
import com.google.common.collect.FluentIterable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.TimeUnit;

import lv.zentabex.app.R;
import lv.zentabex.app.misc.rich.spans.RichSpan;
import lv.zentabex.app.misc.rich.utils.GlobalLayoutOnSubscribe;

/**
 * Toolbar with rich text formatting buttons and a popup for choosing text styles.
 */
public class RichToolbar extends LinearLayout {

    /**
     * Each button id is a layout view id, used both as a SparseArray key and as the value passed
     * to RichToolbar.OnClickListener.
     */
    @Button
    public static final int LINK = R.id.insert_link;
    @Button
    public static final int IMAGE = R.id.insert_image;
    @Button
    public static final int TEXT_STYLE = R.id.text_style;
    @Button
    public static final int ATTACHMENT = R.id.insert_attachment;
    @Button
    public static final int HR = R.id.insert_hr;
    @Button
    public static final int ANALYTICS = R.id.insert_analytics;

    private final SparseArray<ImageView> iconViews = new SparseArray<>();
    private final SparseArray<View.OnClickListener> clickActions = new SparseArray<>();
    private final RichFormattingStyleView styleView;
    private final PopupWindow popupWindow;

    private RichToolbar.OnClickListener clickListener;
    private final CompositeDisposable disposables;

    /**
     * Height the popup opens at: half the screen height at first, and raised only by
     * updateMaxPopupHeight.
     */
    private int maxPopupHeight;

    private View anchorView;
    private Disposable attachDisposable;
    /**
     * Layout subscription set by showStyleView that dismisses the popup once the space below the
     * toolbar shrinks.
     */
    private Disposable hideDisposable;

    public RichToolbar(Context context) {
        this(context, null);
    }

    public RichToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With a non-null root, inflate attaches the layout to this toolbar and returns the
        // toolbar itself, so the buttons are found among its children.
        View contentView = LayoutInflater.from(context).inflate(R.layout.rich_toolbar, this);
        findButtons(contentView, iconViews);
        bindClickListeners(clickActions);

        // Must run after both arrays are filled, because any clickActions key without a matching
        // icon would throw a NullPointerException here.
        applyClickListeners(iconViews, clickActions);
        // For example, a 1920 px tall screen gives a starting popup height of 960.
        maxPopupHeight = getResources().getDisplayMetrics().heightPixels / 2;

        disposables = new CompositeDisposable();

        styleView = new RichFormattingStyleView(getContext());
        popupWindow = new PopupWindow(styleView, WindowManager.LayoutParams.MATCH_PARENT, maxPopupHeight, false);
        // Clearing on dismiss stops the span streams from updating a hidden style view.
        popupWindow.setOnDismissListener(disposables::clear);
        styleView.setOnCloseListener(popupWindow::dismiss);
    }

    private void hideButtons() {
        for (int i = 0; i < iconViews.size(); i++) {
            int key = iconViews.keyAt(i);
            View iconView = iconViews.get(key);
            iconView.setVisibility(View.GONE);
        }
    }

    private void updateMaxPopupHeight(Void aVoid) {
        // Space from the toolbar's top to the screen bottom, for example 1920 - 800 = 1120, which
        // replaces a max of 960; a top at 1000 gives 920 and leaves the max as it is.
        int popupY = getResources().getDisplayMetrics().heightPixels - getLocationY();
        if (popupY > maxPopupHeight) {
            maxPopupHeight = popupY;
        }
    }

    private void handleImageClick(View v) {
        onInsertImageClick();
    }

    private void dismissIfBelowThreshold(Void aVoid) {
        int popupY = getResources().getDisplayMetrics().heightPixels - getLocationY();
        // For example, with a max of 1120 and the toolbar top moved to 1400, 1920 - 1400 = 520 <
        // 1120, so the popup closes and this check stops until the next showStyleView.
        boolean popupBelowThreshold = popupY < maxPopupHeight;

        if (popupBelowThreshold && popupWindow.isShowing()) {
            popupWindow.dismiss();
            hideDisposable.dispose();
        }
    }

    private void findButtons(View view, SparseArray<ImageView> buttons) {
        buttons.put(ANALYTICS, (ImageView) view.findViewById(ANALYTICS));
        buttons.put(ATTACHMENT, (ImageView) view.findViewById(ATTACHMENT));
        buttons.put(HR, (ImageView) view.findViewById(HR));
        buttons.put(IMAGE, (ImageView) view.findViewById(IMAGE));
        buttons.put(LINK, (ImageView) view.findViewById(LINK));
        buttons.put(TEXT_STYLE, (ImageView) view.findViewById(TEXT_STYLE));
    }

    private void bindClickListeners(SparseArray<View.OnClickListener> clickActions) {
        clickActions.put(ANALYTICS, this::onInsertAnalyticsClick);
        clickActions.put(ATTACHMENT, this::onInsertAttachmentClick);
        clickActions.put(HR, this::onInsertHrClick);
        clickActions.put(IMAGE, this::handleImageClick);
        clickActions.put(LINK, this::onInsertLinkClick);
        clickActions.put(TEXT_STYLE, this::onTextStyleClick);
    }

    private void applyClickListeners(SparseArray<ImageView> iconViews, SparseArray<View.OnClickListener> clickActions) {
        for (int i = 0, size = clickActions.size(); i < size; i++) {
            int key = clickActions.keyAt(i);
            View iconView = iconViews.get(key);
            iconView.setOnClickListener(clickActions.get(key));
        }
    }

    /**
     * An id that is not one of the six buttons gets null from iconViews and throws a
     * NullPointerException.
     */
    private void showButtons(@RichToolbar.Button int... buttons) {
        for (int button : buttons) {
            View buttonView = iconViews.get(button);
            buttonView.setVisibility(View.VISIBLE);
        }
    }

    public void attach(View anchorView) {
        // Throws a NullPointerException for a null anchor.
        this.anchorView = Preconditions.checkNotNull(anchorView);
        attachDisposable = onGlobalLayout().subscribe(this::updateMaxPopupHeight);
    }

    /**
     * Screen coordinates, with x at index 0 and y at index 1.
     */
    public int[] getLocation() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        return location;
    }

    public int getLocationY() {
        return getLocation()[1];
    }

    @Override
    protected void onDetachedFromWindow() {
        // After this, disposables is cleared but stays usable, so showStyleView can add to it
        // again.
        anchorView = null;
        // Both subscriptions stay null if attach or showStyleView never ran.
        if (attachDisposable != null) {
            attachDisposable.dispose();
        }
        if (hideDisposable != null) {
            hideDisposable.dispose();
        }
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        disposables.clear();
        super.onDetachedFromWindow();
    }

    public Observable<Void> onGlobalLayout() {
        return new GlobalLayoutOnSubscribe(this);
    }

    public void onInsertAnalyticsClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(RichToolbar.ANALYTICS);
        }
    }

    public void onInsertAttachmentClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(RichToolbar.ATTACHMENT);
        }
    }

    public void onInsertHrClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(RichToolbar.HR);
        }
    }

    public void onInsertImageClick() {
        if (clickListener != null) {
            clickListener.onClick(RichToolbar.IMAGE);
        }
    }

    public void onInsertLinkClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(RichToolbar.LINK);
        }
    }

    public void onTextStyleClick(View view) {
        // Throws when attach was never called or the toolbar has been detached, even if no
        // listener is set.
        Preconditions.checkNotNull(anchorView);
        if (clickListener != null) {
            clickListener.onClick(RichToolbar.TEXT_STYLE);
        }
    }

    /**
     * Shows only the given buttons and hides all others, for example:
     * <code>
     * toolbar.setButtons(RichToolbar.LINK, RichToolbar.HR, RichToolbar.IMAGE);
     * </code>
     *
     * @param buttons {@link RichToolbar.Button}s to display.
     */
    public void setButtons(@RichToolbar.Button final int... buttons) {
        // Hiding everything first means any id left out stays gone; with no arguments, every
        // button is hidden.
        hideButtons();
        showButtons(buttons);
    }

    /**
     * Sets the click event listener to use for buttons.
     *
     * @param listener Click event listener.
     */
    public void setOnClickListener(RichToolbar.OnClickListener listener) {
        clickListener = listener;
    }

    public RichFormattingStyleView showStyleView(FluentIterable<Observable<FluentIterable<RichSpan>>> observables) {
        // Stops the previous threshold check so it cannot dismiss the popup opened below.
        if (hideDisposable != null) {
            hideDisposable.dispose();
        }

        // If the popup is showing, dismissing it runs the dismiss listener, which clears the
        // previous span subscriptions before the new ones are added.
        popupWindow.dismiss();
        for (Observable<FluentIterable<RichSpan>> observable : observables) {
            disposables.add(observable.subscribe(styleView::setSelectedSpans));
        }

        popupWindow.setHeight(maxPopupHeight);
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);

        // If the distance from the toolbar's top to the screen bottom equals its height, the
        // toolbar sits at the screen bottom and the check waits 500 ms; for example, 1920 - 1800 =
        // 120 equals a 120 px height, so the delay is 500.
        long delay = (getResources().getDisplayMetrics().heightPixels - getLocationY()) == getHeight() ? 500L : 0L;

        // The delay runs on the main thread before the layout stream is subscribed, so earlier
        // layout events are not checked.
        hideDisposable = onGlobalLayout()
                .delaySubscription(delay, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(this::dismissIfBelowThreshold);

        return styleView;
    }

    /**
     * Source retention keeps this marker for ints out of the compiled class.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Button {
    }

    @FunctionalInterface
    public interface OnClickListener {
        void onClick(@RichToolbar.Button int button);
    }

}
