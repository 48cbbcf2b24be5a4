/*
 * Shows a row with an icon, title, optional caption and a radio button, inflated from
 * R.layout.right_side_radio_button. Its initial content and checked state come from the
 * RightSideRadioButton styleable. A tap anywhere on the row checks the radio button, and the
 * listener learns which row became checked through this view's id. Nothing here unchecks other
 * rows.
 */
package lv.zentabex.app.views.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;

import lv.zentabex.app.R;

public class RightSideRadioButton extends RelativeLayout {

    ImageView icon;
    TextView title;
    TextView caption;
    RadioButton radioButton;

    public RightSideRadioButton(Context context) {
        this(context, null);
    }

    public RightSideRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RightSideRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateViews(context, attrs);
    }

    private void inflateViews(Context context, AttributeSet attrs) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.right_side_radio_button, this);
        icon = view.findViewById(R.id.icon);
        title = view.findViewById(R.id.title);
        caption = view.findViewById(R.id.caption);
        radioButton = view.findViewById(R.id.radio_button);

        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.RightSideRadioButton, 0, 0);

            Drawable iconDrawable = null;
            String titleString, captionString;
            boolean checked = false;
            try {
                // CheckBox reads title and caption from the same array.
                iconDrawable = a.getDrawable(R.styleable.RightSideRadioButton_rowIcon);
                titleString = a.getString(R.styleable.RightSideRadioButton_rowTitle);
                captionString = a.getString(R.styleable.RightSideRadioButton_rowCaption);
                // rowChecked defaults to false, so rows start unchecked unless XML sets it.
                checked = a.getBoolean(R.styleable.RightSideRadioButton_rowChecked, false);
            } finally {
                a.recycle();
            }

            icon.setImageDrawable(iconDrawable);
            title.setText(titleString);
            setCaption(captionString);
            radioButton.setChecked(checked);
        }

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // RadioButton.toggle only checks an unchecked button, so tapping a checked row
                // leaves it checked and fires no callback.
                radioButton.toggle();
            }
        });
    }

    public boolean isChecked() {
        return radioButton.isChecked();
    }

    /**
     * Same rule as CheckBox.setCaption: blank or null text hides the caption.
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
        radioButton.setChecked(checked);
    }

    /**
     * Replaces any earlier listener; only changes to checked are reported, so setChecked(false)
     * goes unseen.
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null && isChecked) {
                    // Reports this row's view id, so a row without an id reports View.NO_ID.
                    listener.onChecked(getId());
                }
            }
        });
    }

    public interface OnCheckedChangeListener {
        void onChecked(@IdRes int id);
    }
}
