/*
 * Shows a screen asking for a permission: an optional image, a title, explanatory text and a
 * button. The presenter fills these in through init, which it calls from its own onResume, and a
 * button click hands the current activity to presenter.requestPermission. When the presenter finds
 * the permission blocked, it calls showInfoDialog, whose OK button opens the app settings.
 * setPresenter must run before the fragment resumes or the button is clicked, since the presenter
 * is used without a null check.
 */
package lv.zentabex.app.sections.misc.requestpermission;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.PermissionUtil;
import lv.zentabex.app.utils.helpers.CrashlyticsHelper;

public class RequestPermissionFragment extends Fragment implements RequestPermissionContract.View {

    private RequestPermissionContract.Presenter presenter;
    /**
     * These views are looked up in onCreateView, so init only works after that point.
     */
    ImageView image;
    TextView title;
    TextView text;
    TextView askPermissionButton;

    @Override
    public void setPresenter(RequestPermissionContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public RequestPermissionFragment() {
        // Runs on every construction, including when the system recreates the fragment from saved
        // state.
        CrashlyticsHelper.setNavLevel("RequestPermissionFragment");
    }

    public static RequestPermissionFragment newInstance() {
        Bundle arguments = new Bundle();
        RequestPermissionFragment fragment = new RequestPermissionFragment();
        // The arguments are empty; all screen content comes from the presenter.
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The signature matches DialogInterface.OnClickListener so it can be passed as a method
     * reference; both arguments are ignored.
     */
    private void openAppSettings(DialogInterface dialogInterface, int i) {
        PermissionUtil.openSettings(getActivity());
    }

    @Override public void init(@DrawableRes int imageRes, @StringRes int titleRes, @StringRes int textRes, @StringRes int buttonRes) {
        // -1 is the marker for no image; GONE also frees the space the image would take.
        if (imageRes != -1) {
            image.setImageResource(imageRes);
            image.setVisibility(View.VISIBLE);
        } else {
            image.setVisibility(View.GONE);
        }
        // Each id must name a real string resource, or TextView.setText(int) throws
        // Resources.NotFoundException.
        title.setText(titleRes);
        text.setText(textRes);
        askPermissionButton.setText(buttonRes);
    }

    public void onAskPermissionClick(View view) {
        presenter.requestPermission(getActivity());
    }

    @Nullable
    @Override public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.request_permission_frag, container, false);
        image = root.findViewById(R.id.image);
        title = root.findViewById(R.id.title);
        text = root.findViewById(R.id.text);
        askPermissionButton = root.findViewById(R.id.ask_permission_button);
        // The method reference keeps the click routed through onAskPermissionClick.
        askPermissionButton.setOnClickListener(this::onAskPermissionClick);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter responds by calling init, so the content is reapplied on every resume,
        // including after returning from settings.
        presenter.onResume();
    }

    @Override
    public void showInfoDialog() {
        // The title and message are the fixed contacts-permission texts, whatever permissions the
        // presenter asks for.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.request_contacts_permission_blocked_dialog_title)
                .setMessage(R.string.request_contacts_permission_blocked_dialog_text)
                .setPositiveButton(R.string.ok, this::openAppSettings);
        builder.show();
    }
}
