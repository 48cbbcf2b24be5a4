/*
 * Binds horoscope_picker_activity, a LinearLayout root with a ListView and a Toolbar, so an
 * activity can reach both without its own lookups. bind searches horoscope_list, then toolbar; the
 * first miss jumps out of the labeled block and becomes a NullPointerException with that view's
 * resource name.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;

/**
 * Holds the views of horoscope_picker_activity, looked up once by bind.
 */
public final class HoroscopePickerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView horoscopeList;

  @NonNull
  public final Toolbar toolbar;

  private HoroscopePickerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ListView horoscopeList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.horoscopeList = horoscopeList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoroscopePickerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the tree is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoroscopePickerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated LinearLayout as the return value; attaching is handled
    // by the explicit addView.
    View root = inflater.inflate(R.layout.horoscope_picker_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoroscopePickerActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.horoscope_list;
      ListView horoscopeList = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeList == null) {
        break missingId;
      }

      // Reassigning id here means a missing toolbar is reported as toolbar, not as horoscope_list.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new HoroscopePickerActivityBinding((LinearLayout) rootView, horoscopeList, toolbar);
    }
    // getResourceName gives the package-qualified name of id, which always holds the last lookup
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
