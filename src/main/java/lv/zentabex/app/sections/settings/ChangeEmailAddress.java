/*
 * Shows a form for moving the account to a new email address and sends it to the server. Clicking
 * the button builds a ChangeEmail request from the two fields, attaches success and error
 * listeners, and submits it through App.getInstance().call. The returned reference goes into
 * requests, which onPause cancels. A status with ok set shows a confirmation snackbar, and each
 * known error string opens its own dialog.
 */
package lv.zentabex.app.sections.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import lv.zentabex.api.OnErrorListener;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.account.ChangeEmail;
import lv.zentabex.api.base.struct.Status;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.data.remote.api.RequestReference;
import lv.zentabex.app.utils.KeyboardUtil;
import lv.zentabex.app.utils.helpers.CrashlyticsHelper;

public class ChangeEmailAddress extends Fragment {
    /**
     * Holds the reference to every call made from onChangeEmailClick, so that one cancel in
     * onPause drops them all.
     */
    private RequestReference requests = new RequestReference();

    EditText emailInput;
    EditText passwordInput;

    public ChangeEmailAddress()
    {
        // Runs on every instantiation, including when the system recreates the fragment through
        // this no-argument constructor, so the label is set then rather than when the view
        // appears.
        CrashlyticsHelper.setNavLevel("ChangeEmailAddress");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.settings_change_email, container, false);
        emailInput = root.findViewById(R.id.new_email_address);
        passwordInput = root.findViewById(R.id.password);

        // The method reference goes through onChangeEmailButtonClick, which drops the View and
        // calls the public onChangeEmailClick, so a submit can also be triggered without a click.
        root.findViewById(R.id.change_email).setOnClickListener(this::onChangeEmailButtonClick);

        return root;
    }

    private void onChangeEmailButtonClick(View v) {
        onChangeEmailClick();
    }

    /**
     * Precondition: onCreateView must have run, because both input fields are read here; calling
     * earlier throws a NullPointerException.
     */
    public void onChangeEmailClick() {
        ChangeEmail req = new ChangeEmail();
        // The email is trimmed, so surrounding spaces never reach the request; the password is sent
        // as typed. An empty field is still sent, and the server answers with "no email" or
        // "no password".
        req.email = emailInput.getText().toString().trim();
        req.password = passwordInput.getText().toString();

        req.setOnSuccessListener(new OnSuccessListener() {
            public void handleStatus(Status status) {
                // A call can succeed while ok is false; that case gets only the generic error
                // snackbar and leaves the password in place.
                if (status.ok) {
                    Snackbar.make(getView(), R.string.change_email_changed, Snackbar.LENGTH_LONG).show();
                    // Only the password is cleared; the email field keeps the address just
                    // submitted.
                    passwordInput.setText("");
                } else {
                    Snackbar.make(getView(), R.string.change_email_error, Snackbar.LENGTH_LONG).show();
                }
            }

            @Override
            public void onSuccess(Object result) {
                handleStatus((Status) result);
            }
        });

        req.setOnErrorListener(new OnErrorListener() {
            @Override
            public void onError(String error) {
                // Matching is exact and case-sensitive, so any string other than these five, for
                // example "Wrong password", falls to the generic message.
                switch (error) {
                    case "no email":
                        showErrorDialog(R.string.change_email_error_no_email);
                        break;
                    case "no password":
                        showErrorDialog(R.string.change_email_error_no_password);
                        break;
                    case "wrong password":
                        showErrorDialog(R.string.change_email_error_wrong_password);
                        break;
                    case "same email":
                        showErrorDialog(R.string.change_email_error_same_email);
                        break;
                    case "email used":
                        showErrorDialog(R.string.change_email_error_email_used);
                        break;
                    default:
                        showErrorDialog(R.string.change_email_error);
                        break;
                }
            }
        });
        // The keyboard is hidden on every click, whatever the fields hold, before the request is
        // sent.
        KeyboardUtil.hide(getContext(), emailInput);
        // If the user leaves before the answer arrives, onPause cancels this call together with
        // any earlier pending one.
        requests.add(App.getInstance().call(req));
    }

    @Override
    public void onPause() {
        super.onPause();
        requests.cancel();
    }

    /**
     * Takes a string resource id for the message. The OK button has a null listener, so it only
     * dismisses the dialog.
     */
    private void showErrorDialog(int message) {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.change_email_error_title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
