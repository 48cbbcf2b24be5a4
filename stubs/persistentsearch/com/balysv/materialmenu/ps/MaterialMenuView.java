// Stand-in for MaterialMenuView (com.balysv.materialmenu.ps), the menu button of the changed
// PersistentSearch copy (not served): a plain View that SearchBox listens to for clicks.
package com.balysv.materialmenu.ps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MaterialMenuView extends View {
    public MaterialMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
