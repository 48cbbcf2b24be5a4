/*
 * Wraps a platform check box in a row layout with a title and an optional caption, inflated from
 * R.layout.check_box into this view. Tapping anywhere on the row toggles the inner box.
 * Checked-state changes go to a listener that receives this wrapper rather than the inner button.
 */
package lv.zentabex.app.views.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import lv.zentabex.app.R;

public class CheckBox extends LinearLayout {

    TextView title;
    TextView caption;
    android.widget.CheckBox checkBox;

    /**
     * The first argument is the wrapping row, so callers can read its tag or id instead of the
     * inner platform box.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(CheckBox buttonView, boolean isChecked);
    }

    public CheckBox(Context context) {
        this(context, null);
    }

    public CheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.check_box, this);
        title = view.findViewById(R.id.title);
        caption = view.findViewById(R.id.caption);
        checkBox = (android.widget.CheckBox)view.findViewById(R.id.check_box);

        // Only XML-inflated instances get a title and caption here. Rows built in code keep the
        // layout's values until the setters run. Title and caption come from the
        // RightSideRadioButton styleable.
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.RightSideRadioButton, 0, 0);

            String titleString, captionString;
            try {
                titleString = a.getString(R.styleable.RightSideRadioButton_rowTitle);
                captionString = a.getString(R.styleable.RightSideRadioButton_rowCaption);
            } finally {
                a.recycle();
            }

            title.setText(titleString);
            setCaption(captionString);
        }

        // The whole row is the touch target; toggling the inner box fires whatever listener
        // setOnCheckedChangeListener installed.
        setOnClickListener(this::toggle);
    }

    private void toggle(View view) {
        checkBox.toggle();
    }

    private void notifyCheckedChanged(OnCheckedChangeListener listener, CompoundButton buttonView, boolean isChecked) {
        if (listener != null) {
            listener.onCheckedChanged(this, isChecked);
        }
    }

    /**
     * Hides the caption when its text is empty or only whitespace, so a row without one takes no
     * space; for example "  " trims to length 0 and becomes GONE, and null also ends GONE because
     * the TextView then holds empty text.
     */
    public void setCaption(String captionString) {
        caption.setText(captionString);
        if (caption.getText().toString().trim().length() == 0) {
            caption.setVisibility(GONE);
        } else {
            caption.setVisibility(VISIBLE);
        }
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    /**
     * Replaces any earlier listener on the inner box; passing null still installs a wrapper, which
     * does nothing because notifyCheckedChanged skips a null listener.
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                notifyCheckedChanged(listener, buttonView, isChecked));
    }

    public void setTitle(String titleString) {
        title.setText(titleString);
    }
}
