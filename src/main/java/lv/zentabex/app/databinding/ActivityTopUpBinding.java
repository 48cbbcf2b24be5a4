/*
 * Wraps the activity_top_up layout, exposing sixteen typed views: lists, radio groups, a spinner,
 * a switch, labels, a progress bar and a continue button. A binding comes from inflate, whose
 * overloads both delegate to bind, or from bind on an existing root. bind resolves the views in a
 * fixed order and stops at the first id that cannot be found. The private constructor only stores
 * references, so the public fields are final and never null. Code holding a binding can read them
 * directly without repeating any lookup.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.LabelProgressBar;

public final class ActivityTopUpBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower FrameLayout type, so callers need no cast to use it as
   * the activity's content.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView amounts;

  @NonNull
  public final RadioGroup categories;

  @NonNull
  public final Spinner countries;

  @NonNull
  public final ConstraintLayout countriesContainer;

  @NonNull
  public final TextView countriesDescription;

  @NonNull
  public final TextView countriesLabel;

  @NonNull
  public final TextView labelAmount;

  @NonNull
  public final TextView labelPaymentMethod;

  @NonNull
  public final RadioGroup methods;

  @NonNull
  public final LabelProgressBar progressBar;

  @NonNull
  public final LinearLayout rememberCardContainer;

  @NonNull
  public final SwitchCompat rememberCardSwitch;

  @NonNull
  public final TextView rememberCardTerms;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button topUpContinue;

  private ActivityTopUpBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView amounts,
      @NonNull RadioGroup categories, @NonNull Spinner countries,
      @NonNull ConstraintLayout countriesContainer, @NonNull TextView countriesDescription,
      @NonNull TextView countriesLabel, @NonNull TextView labelAmount,
      @NonNull TextView labelPaymentMethod, @NonNull RadioGroup methods,
      @NonNull LabelProgressBar progressBar, @NonNull LinearLayout rememberCardContainer,
      @NonNull SwitchCompat rememberCardSwitch, @NonNull TextView rememberCardTerms,
      @NonNull ScrollView scrollView, @NonNull Toolbar toolbar, @NonNull Button topUpContinue) {
    this.rootView = rootView;
    this.amounts = amounts;
    this.categories = categories;
    this.countries = countries;
    this.countriesContainer = countriesContainer;
    this.countriesDescription = countriesDescription;
    this.countriesLabel = countriesLabel;
    this.labelAmount = labelAmount;
    this.labelPaymentMethod = labelPaymentMethod;
    this.methods = methods;
    this.progressBar = progressBar;
    this.rememberCardContainer = rememberCardContainer;
    this.rememberCardSwitch = rememberCardSwitch;
    this.rememberCardTerms = rememberCardTerms;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.topUpContinue = topUpContinue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form yields a detached root without container layout params, for use as a
    // whole activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root view, not the parent, is what gets bound.
    // When attachToParent is true, the separate addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopUpBinding bind(@NonNull View rootView) {
    int id;
    // All sixteen lookups share this labeled block and the single id variable. A null result jumps
    // straight to the code after the block, skipping every later lookup.
    missingId: {
      id = R.id.amounts;
      // Each lookup's generic result is cast to the declared local type. A view with the expected
      // id but a different class throws ClassCastException instead of being treated as missing.
      RecyclerView amounts = ViewBindings.findChildViewById(rootView, id);
      if (amounts == null) {
        break missingId;
      }

      id = R.id.categories;
      RadioGroup categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.countries;
      Spinner countries = ViewBindings.findChildViewById(rootView, id);
      if (countries == null) {
        break missingId;
      }

      id = R.id.countries_container;
      ConstraintLayout countriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (countriesContainer == null) {
        break missingId;
      }

      id = R.id.countries_description;
      TextView countriesDescription = ViewBindings.findChildViewById(rootView, id);
      if (countriesDescription == null) {
        break missingId;
      }

      id = R.id.countries_label;
      TextView countriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (countriesLabel == null) {
        break missingId;
      }

      id = R.id.label_amount;
      TextView labelAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelAmount == null) {
        break missingId;
      }

      id = R.id.label_payment_method;
      TextView labelPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (labelPaymentMethod == null) {
        break missingId;
      }

      id = R.id.methods;
      RadioGroup methods = ViewBindings.findChildViewById(rootView, id);
      if (methods == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // LabelProgressBar is the app's own view class, so the layout element with this id must be
      // that class or a subclass for the cast to pass.
      LabelProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remember_card_container;
      LinearLayout rememberCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (rememberCardContainer == null) {
        break missingId;
      }

      id = R.id.remember_card_switch;
      SwitchCompat rememberCardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rememberCardSwitch == null) {
        break missingId;
      }

      id = R.id.remember_card_terms;
      TextView rememberCardTerms = ViewBindings.findChildViewById(rootView, id);
      if (rememberCardTerms == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_up_continue_;
      Button topUpContinue = ViewBindings.findChildViewById(rootView, id);
      if (topUpContinue == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null views. The cast requires the
      // inflated root to be a FrameLayout.
      return new ActivityTopUpBinding((FrameLayout) rootView, amounts, categories, countries,
          countriesContainer, countriesDescription, countriesLabel, labelAmount, labelPaymentMethod,
          methods, progressBar, rememberCardContainer, rememberCardSwitch, rememberCardTerms,
          scrollView, toolbar, topUpContinue);
    }
    // Worked case: if only remember_card_switch is absent, eleven lookups succeed and the twelfth
    // breaks out with id set to R.id.remember_card_switch. getResourceName then turns that id into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
