/*
 * Binds the section holder layout, whose root is itself a SectionView. bind does no child lookups:
 * it casts the root and stores it in both the private root and the public sectionView field, so
 * both refer to one object.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.zentabex.app.R;
import lv.zentabex.app.views.SectionView;

public final class ListSectionHolderBinding implements ViewBinding {
  @NonNull
  private final SectionView rootView;

  @NonNull
  public final SectionView sectionView;

  private ListSectionHolderBinding(@NonNull SectionView rootView,
      @NonNull SectionView sectionView) {
    this.rootView = rootView;
    this.sectionView = sectionView;
  }

  @Override
  @NonNull
  public SectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSectionHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSectionHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_section_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSectionHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // sectionView and rootView are the same instance, so changes made through one show through the
    // other. A root that is not a SectionView throws ClassCastException here.
    SectionView sectionView = (SectionView) rootView;

    return new ListSectionHolderBinding((SectionView) rootView, sectionView);
  }
}
