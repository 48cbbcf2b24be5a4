/*
 * Screen where the user types a verification code for a phone number that the caller passes in.
 * Pressing the check button sends the code and phone to the server as a CheckPhoneAcceptCode
 * request while a progress bar shows. A positive reply finishes with RESULT_OK, a negative reply
 * keeps the screen and shows a snackbar, and an error only hides the progress bar.
 */
package lv.zentabex.app.sections.payment;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;

import lv.zentabex.api.OnErrorListener;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.services.CheckPhoneAcceptCode;
import lv.zentabex.api.services.struct.CheckPhoneAcceptCodeRe;
import lv.zentabex.app.App;
import lv.zentabex.app.BaseActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.utils.helpers.CrashlyticsHelper;

public class CheckCodeActivity extends BaseActivity {

    /**
     * Differs from RESULT_OK (-1) and RESULT_CANCELED (0), so a caller can tell it apart from
     * both.
     */
    public static final int RESULT_FAILED = -3;

    private String phone;
    private ProgressBar progressBar;
    private EditText codeInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashlyticsHelper.setNavLevel("CheckCodeActivity");

        // Read from the launching intent's "phone" extra; it is null if the caller sent none and
        // is sent as is with each request.
        phone = getIntent().getStringExtra("phone");

        setContentView(R.layout.activity_register_phone_check_code);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.register_phone_verification);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        progressBar = findViewById(R.id.progress_bar);
        codeInput = findViewById(R.id.code);
        findViewById(R.id.check_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckPhoneAcceptCode msg = new CheckPhoneAcceptCode();
                // The typed code goes out without checks, so an empty field still sends a request.
                msg.code = codeInput.getText().toString();
                msg.phone = phone;

                progressBar.setVisibility(View.VISIBLE);

                msg.setOnSuccessListener(new OnSuccessListener<CheckPhoneAcceptCodeRe>() {
                    @Override
                    public void onSuccess(CheckPhoneAcceptCodeRe result) {
                        progressBar.setVisibility(View.GONE);

                        // Only an ok reply closes the screen; otherwise the user stays and can
                        // edit the code and try again.
                        if(result.ok){
                            setResult(RESULT_OK);
                            supportFinishAfterTransition();
                        } else {
                            Snackbar.make(progressBar, R.string.register_phone_check_code_error, Snackbar.LENGTH_LONG).show();
                        }
                    }
                });
                msg.setOnErrorListener(new OnErrorListener() {
                    @Override
                    public void onError(String error) {
                        progressBar.setVisibility(View.GONE);
                    }
                });

                getRequestReference().add(App.getInstance().call(msg));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
            {
                // Leaving by the up arrow sets no result, so the caller gets the Activity default,
                // RESULT_CANCELED.
                supportFinishAfterTransition();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
