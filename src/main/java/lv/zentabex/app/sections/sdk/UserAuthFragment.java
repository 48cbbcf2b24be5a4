/*
 * Consent screen shown to the user on behalf of an outside app. It takes the app name and caller
 * fingerprint from its arguments and shows a spinner while the presenter fetches the app's details
 * and the signed-in user's profile. It then shows the app with two permission boxes. An API key
 * can arrive from the app lookup or from the authorize call after Accept. validate() finishes the
 * activity with RESULT_OK only once both the key and the user profile are present. Errors cancel
 * the activity. setPresenter must run before onCreateView, which calls the presenter directly.
 */
package lv.zentabex.app.sections.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import lv.zentabex.api.users.struct.UserDefault;
import lv.zentabex.app.R;
import lv.zentabex.app.utils.Storage;
import lv.zentabex.app.utils.helpers.CrashlyticsHelper;
import lv.zentabex.app.views.image.UserImageView;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class UserAuthFragment extends Fragment implements UserAuthContract.View {

    /**
     * Argument keys written by newInstance and read back in onCreateView.
     */
    public static final String ARGUMENT_APP = "APP";
    public static final String ARGUMENT_HASH = "HASH";
    private UserAuthContract.Presenter presenter;

    UserImageView userImageView;

    TextView userNameView;

    ProgressBar progressBar;

    LinearLayout infoLayout;

    ImageView appImageView;

    TextView appNameView;

    CheckBox allowPublishBox;

    CheckBox allowCreateBox;

    Button ignoreButton;

    Button acceptButton;

    private String hash;

    private String app;

    /**
     * The user and the key arrive independently and in either order; validate needs both.
     */
    private UserDefault user;

    private String apiKey;

    public UserAuthFragment() {
        // The constructor also runs when the system recreates the fragment, so the crash-report
        // navigation level is set then too.
        CrashlyticsHelper.setNavLevel("UserAuthFragment");
    }

    public static UserAuthFragment newInstance(String app, String hash) {
        Bundle arguments = new Bundle();
        arguments.putString(ARGUMENT_APP, app);
        arguments.putString(ARGUMENT_HASH, hash);
        UserAuthFragment fragment = new UserAuthFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public void onAcceptClick(View view) {
        // Disabled so a second tap cannot send another authorize request.
        acceptButton.setEnabled(false);
        // The argument order maps allowPublishBox to allowActivities and allowCreateBox to
        // allowProfileNews.
        presenter.authorize(app, hash, allowPublishBox.isChecked(), allowCreateBox.isChecked());
    }

    @Override
    public void onApiKeyReceived(String apiKey) {
        this.apiKey = apiKey;
        // If the profile has not loaded yet, validate does nothing, and setUserInfo calls it again
        // later.
        validate();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_auth_frag, container, false);
        userImageView = (UserImageView) view.findViewById(R.id.user_image);
        userNameView = (TextView) view.findViewById(R.id.user_name);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        infoLayout = (LinearLayout) view.findViewById(R.id.info_layout);
        appImageView = (ImageView) view.findViewById(R.id.app_image);
        appNameView = (TextView) view.findViewById(R.id.app_name);
        allowPublishBox = (CheckBox) view.findViewById(R.id.allow_publish);
        allowCreateBox = (CheckBox) view.findViewById(R.id.allow_create);
        acceptButton = (Button) view.findViewById(R.id.button_accept);
        ignoreButton = (Button) view.findViewById(R.id.button_ignore);
        acceptButton.setOnClickListener(this::onAcceptClick);
        ignoreButton.setOnClickListener(this::onIgnoreClick);

        // Loading state: the spinner stays and the info layout stays hidden until setAppInfo swaps
        // them.
        progressBar.setVisibility(View.VISIBLE);
        infoLayout.setVisibility(View.GONE);
        app = getArguments().getString(ARGUMENT_APP);
        hash = getArguments().getString(ARGUMENT_HASH);

        // Cached image and title from Storage show at once; setUserInfo replaces them with the
        // fetched profile.
        String imageUrl = Storage.getUserImageLarge(getContext());
        userImageView.setImage(imageUrl);
        userNameView.setText(Storage.getUserTitle(getContext()));

        // Both requests start together with no order between them, so their callbacks may come
        // back in either order.
        presenter.loadUserInfo(Storage.getUserId(getContext()));
        presenter.loadAppInfo(app, hash);

        return view;
    }

    @Override
    public void onError(String message) {
        // The message is not shown; RESULT_CANCELED tells the caller the authorization failed.
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    public void onIgnoreClick(View view) {
        // No result is set, so the caller receives the activity's default RESULT_CANCELED.
        getActivity().finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void setAppInfo(String appImageUrl, String appName) {
        Glide.with(getContext()).load(appImageUrl).into(appImageView);
        appNameView.setText(getString(R.string.user_auth_app_name_placeholder, appName));
        // The buttons become usable only once the app info has loaded.
        ignoreButton.setEnabled(true);
        acceptButton.setEnabled(true);
        progressBar.setVisibility(View.GONE);
        infoLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPresenter(UserAuthContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setUserInfo(UserDefault user) {
        this.user = user;
        this.userImageView.setUser(user);
        this.userNameView.setText(user.title);

        validate();
    }

    public void validate() {
        // Waits until both values are present; a key of only spaces trims to length 0, so it also
        // keeps waiting.
        if (user != null) {
            if (this.apiKey != null && this.apiKey.trim().length() > 0) {
                Intent data = new Intent();
                data.putExtra("apikey", apiKey);

                try {
                    JSONObject jsonObject = new JSONObject();

                    jsonObject.put("id", user.id);
                    jsonObject.put("name", user.name);
                    jsonObject.put("surname", user.surname);
                    jsonObject.put("nick", user.nickname);
                    jsonObject.put("city", user.city);
                    jsonObject.put("lang", user.lang);
                    jsonObject.put("imageIcon", user.image.icon);
                    jsonObject.put("imageLarge", user.image.large);
                    jsonObject.put("imageGM", user.image.gm);
                    jsonObject.put("birthday", user.birthday);
                    jsonObject.put("age", user.age);
                    jsonObject.put("sex", user.sex);
                    data.putExtra("user", jsonObject.toString());
                } catch (JSONException e) {
                    Timber.e(e, "while packing user JSONObject");
                }

                getActivity().setResult(Activity.RESULT_OK, data);
                getActivity().finish();
            }
        }
    }
}
