/*
 * Holds typed references to the views of the today_card_language layout, whose root is a CardView.
 * Both inflate overloads inflate that layout and hand its root to bind. bind looks up each
 * required child by id, wraps the three word children in TodayLanguageWordBinding, and builds the
 * instance. Callers then read the public final fields or getRoot. A missing child, or a root that
 * is not a CardView, makes bind throw instead of returning a partly filled binding.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the single view
 * tree it was built from.
 */
public final class TodayCardLanguageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout cardFooter;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final RelativeLayout cardTitleCont;

  @NonNull
  public final ImageView cardTitleLogo;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView languageSettings;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView nextWordAfter;

  @NonNull
  public final TextView nextWordAfterTimer;

  /**
   * word1 to word3 are nested bindings rather than views; bind builds them from the views with ids
   * word1, word2 and word3.
   */
  @NonNull
  public final TodayLanguageWordBinding word1;

  @NonNull
  public final TodayLanguageWordBinding word2;

  @NonNull
  public final TodayLanguageWordBinding word3;

  @NonNull
  public final LinearLayout words;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup has returned a
   * non-null view.
   */
  private TodayCardLanguageBinding(@NonNull CardView rootView, @NonNull LinearLayout cardFooter,
      @NonNull TextView cardTitle, @NonNull RelativeLayout cardTitleCont,
      @NonNull ImageView cardTitleLogo, @NonNull ImageView image,
      @NonNull ImageView languageSettings, @NonNull TextView more, @NonNull TextView nextWordAfter,
      @NonNull TextView nextWordAfterTimer, @NonNull TodayLanguageWordBinding word1,
      @NonNull TodayLanguageWordBinding word2, @NonNull TodayLanguageWordBinding word3,
      @NonNull LinearLayout words) {
    this.rootView = rootView;
    this.cardFooter = cardFooter;
    this.cardTitle = cardTitle;
    this.cardTitleCont = cardTitleCont;
    this.cardTitleLogo = cardTitleLogo;
    this.image = image;
    this.languageSettings = languageSettings;
    this.more = more;
    this.nextWordAfter = nextWordAfter;
    this.nextWordAfterTimer = nextWordAfterTimer;
    this.word1 = word1;
    this.word2 = word2;
    this.word3 = word3;
    this.words = words;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayCardLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayCardLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type without attaching, so bind always receives the layout's own root. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.today_card_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayCardLanguageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break leaves the labeled block as soon as a lookup returns null, and id still holds the id
    // that failed; the code after the block reads it. The block can only be left by break, because
    // it ends in a return.
    missingId: {
      id = R.id.card_footer;
      LinearLayout cardFooter = ViewBindings.findChildViewById(rootView, id);
      if (cardFooter == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.card_title_cont;
      RelativeLayout cardTitleCont = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleCont == null) {
        break missingId;
      }

      id = R.id.card_title_logo;
      ImageView cardTitleLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleLogo == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.language_settings;
      ImageView languageSettings = ViewBindings.findChildViewById(rootView, id);
      if (languageSettings == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.next_word_after;
      TextView nextWordAfter = ViewBindings.findChildViewById(rootView, id);
      if (nextWordAfter == null) {
        break missingId;
      }

      id = R.id.next_word_after_timer;
      TextView nextWordAfterTimer = ViewBindings.findChildViewById(rootView, id);
      if (nextWordAfterTimer == null) {
        break missingId;
      }

      id = R.id.word1;
      // Found as a plain View and wrapped by TodayLanguageWordBinding.bind, so word1 gives access
      // to that row's own child views.
      View word1 = ViewBindings.findChildViewById(rootView, id);
      if (word1 == null) {
        break missingId;
      }
      TodayLanguageWordBinding binding_word1 = TodayLanguageWordBinding.bind(word1);

      id = R.id.word2;
      View word2 = ViewBindings.findChildViewById(rootView, id);
      if (word2 == null) {
        break missingId;
      }
      TodayLanguageWordBinding binding_word2 = TodayLanguageWordBinding.bind(word2);

      id = R.id.word3;
      View word3 = ViewBindings.findChildViewById(rootView, id);
      if (word3 == null) {
        break missingId;
      }
      TodayLanguageWordBinding binding_word3 = TodayLanguageWordBinding.bind(word3);

      id = R.id.words;
      LinearLayout words = ViewBindings.findChildViewById(rootView, id);
      if (words == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a CardView, even when every child
      // was found.
      return new TodayCardLanguageBinding((CardView) rootView, cardFooter, cardTitle, cardTitleCont,
          cardTitleLogo, image, languageSettings, more, nextWordAfter, nextWordAfterTimer,
          binding_word1, binding_word2, binding_word3, words);
    }
    // Example: if next_word_after is missing, the seven earlier lookups pass and id equals
    // R.id.next_word_after. getResourceName gives the package:id/name form, so the message ends
    // with id/next_word_after, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
