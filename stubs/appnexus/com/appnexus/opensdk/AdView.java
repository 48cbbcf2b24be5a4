// Stand-in for AppNexus' AdView (com.appnexus.opensdk; not served): the ad view the listener's
// callbacks name.
package com.appnexus.opensdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class AdView extends FrameLayout {
    AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
