/*
 * Inflates or wraps the list_zinas_fake_holder layout: a CardView root holding a RecyclerView and
 * an open_zinas_section_button. The path is inflate to bind to the private constructor. bind
 * requires both children and throws with the missing id's name otherwise.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

public final class ListZinasFakeHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Only the reference is handed out; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView newsHolder;

  @NonNull
  public final Button openZinasSectionButton;

  private ListZinasFakeHolderBinding(@NonNull CardView rootView,
      @NonNull RecyclerView newsHolder, @NonNull Button openZinasSectionButton) {
    this.rootView = rootView;
    this.newsHolder = newsHolder;
    this.openZinasSectionButton = openZinasSectionButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListZinasFakeHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListZinasFakeHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the CardView root, not parent. attachToParent is
    // then honoured by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_zinas_fake_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListZinasFakeHolderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to the error below.
    int id;
    // news_holder is checked first, so when both children are absent the error names news_holder.
    missingId: {
      id = R.id.news_holder;
      RecyclerView newsHolder = ViewBindings.findChildViewById(rootView, id);
      if (newsHolder == null) {
        break missingId;
      }

      id = R.id.open_zinas_section_button;
      Button openZinasSectionButton = ViewBindings.findChildViewById(rootView, id);
      if (openZinasSectionButton == null) {
        break missingId;
      }

      // Casting to CardView requires the layout root to be a CardView, otherwise a
      // ClassCastException is thrown.
      return new ListZinasFakeHolderBinding((CardView) rootView, newsHolder, openZinasSectionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
