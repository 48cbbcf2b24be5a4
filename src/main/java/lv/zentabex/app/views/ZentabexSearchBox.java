/*
 * SearchBox that consumes the back key while visible and hides itself with its circular animation.
 * It needs the hosting Activity, which it finds either as the context itself or as the base
 * context of a ContextThemeWrapper.
 */
package lv.zentabex.app.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import com.quinny898.library.persistentsearch.SearchBox;

/**
 * SearchBox that hides itself when the back key is pressed while it is
 * visible.
 */
public class ZentabexSearchBox extends SearchBox {
    public ZentabexSearchBox(Context context) {
	this(context, null);
    }

    public ZentabexSearchBox(Context context, AttributeSet attrs) {
	this(context, attrs, 0);
    }

    public ZentabexSearchBox(Context context, AttributeSet attrs, int i) {
	super(context, attrs, i);
    }

    @SuppressLint("RestrictedApi")
    public boolean dispatchKeyEvent(KeyEvent event) {
	// Other keys, and back while hidden, go to the superclass; back while visible with no Activity
	// found returns false without reaching the superclass.
	if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && getVisibility() == View.VISIBLE) {
	    if (getContext() instanceof Activity) {
		hideCircularly((Activity) getContext());
		return true;
	    } else if (getContext() instanceof ContextThemeWrapper && ((ContextThemeWrapper) getContext()).getBaseContext() instanceof Activity) {
		hideCircularly((Activity) ((ContextThemeWrapper) getContext()).getBaseContext());
		return true;
	    }
	} else {
	    return super.dispatchKeyEvent(event);
	}
	return false;
    }
}
