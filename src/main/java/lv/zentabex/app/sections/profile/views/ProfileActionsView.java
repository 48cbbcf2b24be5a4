/*
 * Keeps the list it was last given and rebuilds all its children from it on each setActions call.
 * ActionView copies an action's fields when it is built, so later changes to a ProfileAction only
 * show after setActions runs again.
 */
package lv.zentabex.app.sections.profile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of profile actions of equal width, one ActionView for each ProfileAction.
 */
public class ProfileActionsView extends LinearLayout {

    private List<ProfileAction> actions = new ArrayList<>();

    public ProfileActionsView(Context context) {
        this(context, null);
    }

    public ProfileActionsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfileActionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public List<ProfileAction> getActions() {
        return actions;
    }

    /**
     * Replaces the shown actions; with none the row is hidden.
     */
    public void setActions(List<ProfileAction> actions) {
        // The list is stored as passed, and getActions returns that same list.
        this.actions = actions;
        removeAllViews();
        for (ProfileAction action : actions) {
            ActionView view = new ActionView(getContext());
            view.setAction(action);
            // Width 0 with weight 1 splits the row's width equally: with three actions, each gets
            // a third.
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        setVisibility(actions.isEmpty() ? GONE : VISIBLE);
    }
}
