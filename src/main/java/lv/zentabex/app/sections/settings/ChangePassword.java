/*
 * Lets the user change the account password using three fields: the old password, the new one and
 * the new one repeated. A click checks that the old and new fields are not empty, disables the
 * button and sends all three values to the server. On a successful change it clears the fields,
 * replaces and saves the API key returned with the result, and finishes the activity. Known error
 * codes become inline errors on the two TextInputLayouts, and pending calls are cancelled in
 * onDestroy.
 */
package lv.zentabex.app.sections.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import lv.zentabex.api.OnErrorListener;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.account.struct.ChangePasswordRe;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.data.remote.api.RequestReference;
import lv.zentabex.app.utils.Storage;
import lv.zentabex.app.utils.helpers.CrashlyticsHelper;

public class ChangePassword extends Fragment {
    private RequestReference requests = new RequestReference();

    TextInputLayout oldPasswordLayout;
    TextInputLayout newPasswordLayout;
    EditText oldPasswordInput;
    EditText newPasswordInput;
    EditText newPasswordRepeatInput;
    /**
     * Disabled while a request is in flight so that repeated taps send only one request, and
     * re-enabled by whichever listener fires.
     */
    TextView changeButton;


    public ChangePassword()
    {
        CrashlyticsHelper.setNavLevel("ChangePassword");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.settings_change_password, container, false);

        oldPasswordLayout = root.findViewById(R.id.old_password_input_layout);
        newPasswordLayout = root.findViewById(R.id.new_password_input_layout);

        oldPasswordInput = root.findViewById(R.id.old_password);
        newPasswordInput = root.findViewById(R.id.new_password);
        newPasswordRepeatInput = root.findViewById(R.id.new_password_repeat);

        changeButton = root.findViewById(R.id.change_password);
        changeButton.setOnClickListener(this::onChangePasswordClick);

        return root;
    }

    public void onChangePasswordClick(View v) {
        // If either field is empty nothing happens and no message is shown. The repeat field is
        // not checked here, so an empty repeat is still sent.
        if (oldPasswordInput.getText().length() != 0 && newPasswordInput.getText().length() != 0) {
            // Errors left from the previous attempt are cleared before the new request, so only
            // the errors of this answer remain.
            oldPasswordLayout.setErrorEnabled(false);
            newPasswordLayout.setErrorEnabled(false);
            changeButton.setEnabled(false);
            // Fully qualified because this fragment has the same simple name, ChangePassword.
            lv.zentabex.api.account.ChangePassword req = new lv.zentabex.api.account.ChangePassword();
            req.oldPassword = oldPasswordInput.getText().toString();
            req.newPassword = newPasswordInput.getText().toString();
            req.newPassword2 = newPasswordRepeatInput.getText().toString();
            req.setOnSuccessListener(new OnSuccessListener() {
                public void handleChangeResult(ChangePasswordRe result) {
                    changeButton.setEnabled(true);
                    if (result.ok) {
                        Toast.makeText(getActivity(), R.string.change_password_changed, Toast.LENGTH_SHORT).show();
                        oldPasswordInput.setText("");
                        newPasswordInput.setText("");
                        newPasswordRepeatInput.setText("");

                        // The key that came back replaces the in-memory one first, and App.API_KEY
                        // is then persisted, so later calls and the stored copy use the same new
                        // key.
                        App.API_KEY = result.apiKey;

                        Storage.setApiKey(getContext(), App.API_KEY);
                        // Closes the whole hosting activity, not just this fragment, once the
                        // change succeeds.
                        getActivity().supportFinishAfterTransition();
                    } else {
                        // A result with ok false gives only a toast; no field is marked.
                        Toast.makeText(getActivity(), R.string.change_password_error, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onSuccess(Object result) {
                    handleChangeResult((ChangePasswordRe) result);
                }
            });
            req.setOnErrorListener(new OnErrorListener() {
                @Override
                public void onError(String error) {
                    changeButton.setEnabled(true);
                    // Unmatched codes have no case, so the button is re-enabled and nothing else
                    // is shown.
                    switch (error) {
                        case "password different":
                            newPasswordLayout.setError(getString(R.string.change_password_error_different));
                            break;
                        case "same password":
                            oldPasswordLayout.setError(getString(R.string.change_password_error_same));
                            // "same password" concerns both values, so both layouts show the same
                            // message.
                            newPasswordLayout.setError(getString(R.string.change_password_error_same));
                            break;
                        case "password easy":
                            newPasswordLayout.setError(getString(R.string.change_password_error_easy));
                            break;
                        case "invalid password":
                            oldPasswordLayout.setError(getString(R.string.change_password_error_invalid));
                            break;
                        case "password length":
                            newPasswordLayout.setError(getString(R.string.change_password_error_length));
                            break;
                    }
                }
            });
            // Kept in requests so that onDestroy can cancel it: both listeners need the fragment
            // attached.
            requests.add(App.getInstance().call(req));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because cancelling happens here rather than in onPause, a request keeps running while
        // the fragment is only paused.
        requests.cancel();
    }
}
