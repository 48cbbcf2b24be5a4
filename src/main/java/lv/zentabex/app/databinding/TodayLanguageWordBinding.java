/*
 * Binds the today_language_word layout, a RelativeLayout root with a pronunciation icon, label and
 * text plus title and translation views, the last two typed as AppCompatTextView. A caller gets an
 * instance from inflate or from bind on an existing view; both routes converge in bind, which
 * checks the five children in a fixed order and refuses to build a partial binding. Every view
 * field is final and set once in the private constructor.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class TodayLanguageWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pronunciationIcon;

  @NonNull
  public final TextView pronunciationLabel;

  @NonNull
  public final TextView pronunciationText;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView translation;

  private TodayLanguageWordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pronunciationIcon, @NonNull TextView pronunciationLabel,
      @NonNull TextView pronunciationText, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView translation) {
    this.rootView = rootView;
    this.pronunciationIcon = pronunciationIcon;
    this.pronunciationLabel = pronunciationLabel;
    this.pronunciationText = pronunciationText;
    this.title = title;
    this.translation = translation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayLanguageWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayLanguageWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent; attaching is done by addView only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.today_language_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayLanguageWordBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.pronunciation_icon;
      ImageView pronunciationIcon = ViewBindings.findChildViewById(rootView, id);
      if (pronunciationIcon == null) {
        break missingId;
      }

      id = R.id.pronunciation_label;
      TextView pronunciationLabel = ViewBindings.findChildViewById(rootView, id);
      if (pronunciationLabel == null) {
        break missingId;
      }

      id = R.id.pronunciation_text;
      TextView pronunciationText = ViewBindings.findChildViewById(rootView, id);
      if (pronunciationText == null) {
        break missingId;
      }

      id = R.id.title;
      // The view found under this id must be an AppCompatTextView; a plain TextView here would
      // fail the implicit cast with ClassCastException.
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.translation;
      AppCompatTextView translation = ViewBindings.findChildViewById(rootView, id);
      if (translation == null) {
        break missingId;
      }

      return new TodayLanguageWordBinding((RelativeLayout) rootView, pronunciationIcon,
          pronunciationLabel, pronunciationText, title, translation);
    }
    // id still holds the last value assigned before the break: if the three pronunciation views
    // are found but title is missing, the message names the title id, and translation is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
