package lv.zentabex.app.utils.recyclerview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets rows of a vertical list be dragged by a handle view and dropped at a new place. While a row
 * is dragged, a picture of it follows the finger, the row itself is hidden and the rows it passes
 * move aside. On release the listener gets the old and the new adapter position; moving the data
 * is up to the listener.
 * Added to the list as an item decoration (it draws the picture), an item touch listener and a
 * scroll listener.
 */
public class DragSortRecycler extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {
    /**
     * Share of the list's height at the top and bottom where a drag scrolls the list, and how
     * far one move event scrolls it, as a share of the dragged row's height.
     */
    private static final float AUTO_SCROLL_WINDOW = 0.1f;
    private static final float AUTO_SCROLL_SPEED = 0.5f;
    private static final int FLOATING_ALPHA = 200;

    private int viewHandleId = -1;
    private OnItemMovedListener moveListener;

    private int selectedDragItemPos = -1;
    private int fingerOffsetInViewY;
    private BitmapDrawable floatingItem;
    private final Rect floatingItemBounds = new Rect();

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Rows move under the floating picture, so the gap is worked out again.
            if (floatingItem != null) {
                updateChildren(recyclerView);
            }
        }
    };

    /**
     * A row that leaves the list during a drag goes back to its plain state, as the list may
     * show it again later without a drag.
     */
    private final RecyclerView.OnChildAttachStateChangeListener childReset = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            view.setTranslationY(0);
            view.setVisibility(View.VISIBLE);
        }
    };

    public interface OnItemMovedListener {
        void onItemMoved(int from, int to);
    }

    public void setViewHandleId(int viewHandleId) {
        this.viewHandleId = viewHandleId;
    }

    public void setOnItemMovedListener(OnItemMovedListener listener) {
        this.moveListener = listener;
    }

    public RecyclerView.OnScrollListener getScrollListener() {
        return scrollListener;
    }

    /**
     * Hides the dragged row and moves aside, by its height, each row between the dragged row's old
     * place and the picture's middle, opening a gap where the row would land. Rows keep their
     * laid out places, so getTop stays where the row stands without a drag.
     */
    private void updateChildren(RecyclerView parent) {
        float floatMiddleY = floatingItemBounds.top + floatingItemBounds.height() / 2f;
        int height = floatingItemBounds.height();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            int itemPos = parent.getChildAdapterPosition(view);
            float middleY = view.getTop() + view.getHeight() / 2f;
            float translation = 0;
            if (floatingItem != null && itemPos > selectedDragItemPos && middleY < floatMiddleY) {
                translation = -height;
            } else if (floatingItem != null && itemPos < selectedDragItemPos && middleY > floatMiddleY) {
                translation = height;
            }
            view.setTranslationY(translation);
            view.setVisibility(floatingItem != null && itemPos == selectedDragItemPos ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (floatingItem != null) {
            floatingItem.setAlpha(FLOATING_ALPHA);
            floatingItem.setBounds(floatingItemBounds);
            floatingItem.draw(c);
        }
    }

    /**
     * A drag starts only on a touch down inside the handle of a row.
     */
    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (e.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        View itemView = rv.findChildViewUnder(e.getX(), e.getY());
        if (itemView == null || !isOnHandle(itemView, e)) {
            return false;
        }
        int position = rv.getChildAdapterPosition(itemView);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }

        selectedDragItemPos = position;
        fingerOffsetInViewY = (int) e.getY() - itemView.getTop();
        floatingItem = createFloatingBitmap(itemView);
        floatingItemBounds.set(itemView.getLeft(), itemView.getTop(), itemView.getRight(), itemView.getBottom());
        rv.addOnChildAttachStateChangeListener(childReset);
        updateChildren(rv);
        rv.invalidate();
        return true;
    }

    private boolean isOnHandle(View itemView, MotionEvent e) {
        if (viewHandleId == -1) {
            return true;
        }
        View handle = itemView.findViewById(viewHandleId);
        if (handle == null || handle.getVisibility() != View.VISIBLE) {
            return false;
        }
        // The handle's bounds in the list's coordinates: its offsets up to the row, then the
        // row's place in the list.
        int left = 0;
        int top = 0;
        View view = handle;
        while (view != itemView) {
            left += view.getLeft();
            top += view.getTop();
            ViewParent parent = view.getParent();
            if (!(parent instanceof View)) {
                return false;
            }
            view = (View) parent;
        }
        left += itemView.getLeft() + (int) itemView.getTranslationX();
        top += itemView.getTop() + (int) itemView.getTranslationY();
        return new Rect(left, top, left + handle.getWidth(), top + handle.getHeight())
                .contains((int) e.getX(), (int) e.getY());
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (floatingItem == null) {
            return;
        }
        int action = e.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (action == MotionEvent.ACTION_UP && moveListener != null) {
                int newPosition = getNewPosition(rv);
                moveListener.onItemMoved(selectedDragItemPos, newPosition);
            }
            floatingItem = null;
            updateChildren(rv);
            rv.removeOnChildAttachStateChangeListener(childReset);
            selectedDragItemPos = -1;
            rv.invalidate();
            return;
        }

        int fingerY = (int) e.getY();
        int height = floatingItemBounds.height();
        int top = Math.max(0, Math.min(fingerY - fingerOffsetInViewY, rv.getHeight() - height));
        floatingItemBounds.offsetTo(floatingItemBounds.left, top);

        // Near the top or bottom edge the list scrolls, so a row can be carried past the screen.
        float window = rv.getHeight() * AUTO_SCROLL_WINDOW;
        int step = (int) (height * AUTO_SCROLL_SPEED);
        if (fingerY < window) {
            rv.scrollBy(0, -step);
        } else if (fingerY > rv.getHeight() - window) {
            rv.scrollBy(0, step);
        }
        updateChildren(rv);
        rv.invalidate();
    }

    /**
     * The adapter position where the dragged row lands: after the last row whose middle is above
     * the picture's middle, or before the first row whose middle is below it.
     */
    private int getNewPosition(RecyclerView rv) {
        float floatMiddleY = floatingItemBounds.top + floatingItemBounds.height() / 2f;
        int above = -1;
        int below = Integer.MAX_VALUE;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View view = rv.getChildAt(i);
            int itemPos = rv.getChildAdapterPosition(view);
            if (itemPos == selectedDragItemPos || itemPos == RecyclerView.NO_POSITION) {
                continue;
            }
            float viewMiddleY = view.getTop() + view.getHeight() / 2f;
            if (floatMiddleY > viewMiddleY) {
                above = Math.max(above, itemPos);
            } else {
                below = Math.min(below, itemPos);
            }
        }

        if (below != Integer.MAX_VALUE) {
            // Rows after the old place shift down by one once the row is taken out.
            return below > selectedDragItemPos ? below - 1 : below;
        }
        if (above != -1) {
            return above < selectedDragItemPos ? above + 1 : above;
        }
        return selectedDragItemPos;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private static BitmapDrawable createFloatingBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new BitmapDrawable(view.getResources(), bitmap);
    }
}
