/*
 * Lets the user write a support message and optionally attach one image. Picking an image goes
 * through MediaPicker, onActivityResult resizes the result and onImageSelected stores its URI.
 * Sending uploads that image first, keeps the returned picture id, and then submitMessage posts a
 * Report that carries the id. Success shows a dialog that closes the screen. One progress dialog
 * is shared across both steps. imageUriString and canSend survive recreation through @State.
 */
package lv.zentabex.app.sections.settings.support;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.evernote.android.state.State;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import lv.zentabex.api.base.struct.PicUploadRe;
import lv.zentabex.api.base.struct.Status;
import lv.zentabex.api.support.Report;
import lv.zentabex.app.App;
import lv.zentabex.app.BaseActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.attachment.MediaPicker;
import lv.zentabex.app.data.remote.api.MultipartStream;
import lv.zentabex.app.sections.common.base.functional.CompositeSubscriber;
import lv.zentabex.app.utils.ErrorRetryDialog;
import lv.zentabex.app.utils.helpers.CrashlyticsHelper;
import lv.zentabex.app.utils.image.ImageUtils;

import org.json.JSONObject;

import timber.log.Timber;

public class SupportActivity extends BaseActivity implements CompositeSubscriber {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ProgressDialog progressDialog;
    private FloatingActionButton sendButton;
    public AppCompatEditText message;
    public LinearLayout screenshot;
    /**
     * This is the id returned by the image upload; 0 means none. submitMessage attaches it only
     * when it is greater than 0.
     */
    private int pictureId;
    /**
     * Null means no image is attached. Otherwise it holds the URI emitted by the resize step.
     */
    @State
    String imageUriString;
    /**
     * Starts true, so the first updateViews call with an empty message animates the send button
     * out.
     */
    @State
    boolean canSend = true;


    /**
     * Request code 1 must match the check in onActivityResult, or the chosen image is ignored.
     */
    private void pickImage() {
        MediaPicker.Builder()
                .mimeType("image/*")
                .multiple(false)
                .open(this, 1);
    }

    private void updateViews(boolean updateScreenshot) {
        // Animations run only when canSend flips. Typing a second character leaves canSend true
        // and starts nothing.
        if (message.length() > 0) {
            if (!canSend) {
                sendButton.animate()
                        .alpha(1.0f)
                        .scaleX(1.0f)
                        .scaleY(1.0f)
                        .rotation(360);
                canSend = true;
            }
        } else {
            if (canSend) {
                sendButton.animate()
                        .alpha(0f)
                        .scaleX(0f)
                        .scaleY(0f)
                        .rotation(-360);
                canSend = false;
            }
        }

        if (imageUriString != null) {
            screenshot.setVisibility(View.VISIBLE);
            // The text watcher passes false here, so keystrokes do not re-inflate the preview or
            // reload the image.
            if (updateScreenshot)
                showScreenshot();
        } else {
            screenshot.setVisibility(View.GONE);
        }
    }

    private void showScreenshot() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Removing the old children first keeps at most one preview in the container.
        screenshot.removeAllViewsInLayout();
        RelativeLayout holder = (RelativeLayout) inflater
                .inflate(R.layout.support_image_item, screenshot, false);
        ImageView imageView = holder.findViewById(R.id.image);
        Glide.with(this)
                .load(Uri.parse(imageUriString))
                .into(imageView);
        holder.findViewById(R.id.remove_image)
                .setOnClickListener(this::removeScreenshot);

        screenshot.addView(holder);
    }

    /**
     * The field is cleared so the next showProgress call builds a fresh dialog.
     */
    private void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    private void showProgress() {
        // An existing dialog is reused. submitMessage calls this after an upload without opening a
        // second dialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle(R.string.support_saving);
            progressDialog.show();
        }
    }

    /**
     * pictureId is reset as well, so a later send cannot attach a picture uploaded for the removed
     * image.
     */
    private void removeScreenshot(View v) {
        pictureId = 0;
        imageUriString = null;
        updateViews(true);
    }

    private void onAddScreenshotClick(View v) {
        pickImage();
    }

    private void onReportSent(Status result) {
        hideProgress();
        showSentDialog();
    }

    private void sendReport(Report report) {
        // This resubmits the same Report object, so its text, attachment and listeners are
        // unchanged.
        getRequestReference().add(App.getInstance().call(report));
    }

    private void retrySend(Report report, String message) {
        ErrorRetryDialog.show(this, () -> sendReport(report));

    }

    private void closeAfterSent(DialogInterface dialogInterface, int i) {
        supportFinishAfterTransition();
    }

    private void onImageError(Throwable throwable) {
        imageUriString = null;
        updateViews(true);
    }

    private void onImageSelected(Uri uri) {
        imageUriString = uri.toString();
        updateViews(true);
    }

    private void onPictureUploaded(JSONObject response) {

        PicUploadRe uploadRe;
        try {
            // A parse exception is logged and handled as a failed upload.
            uploadRe = PicUploadRe.cast(response);
        } catch (Exception e) {
            Timber.e(e);
            uploadRe = null;
        }

        // A failed parse or a response without a picture offers a retry of the whole send.
        if (uploadRe != null && uploadRe.ok && uploadRe.picture != null) {

            if (progressDialog != null) {
                progressDialog.setMessage(getString(R.string.support_sending_data));
            }

            // The id must be stored before submitMessage, which reads it to fill the attachment
            // list.
            pictureId = uploadRe.picture.id;

            submitMessage();

        } else {
            hideProgress();
            // The retry reruns onSendClick, which uploads the image again from its URI.
            ErrorRetryDialog.show(this, () -> onSendClick(sendButton));
        }
    }

    private void submitMessage() {
        showProgress();
        if (progressDialog != null) {
            progressDialog.setMessage(getString(R.string.support_sending_data));
        }

        Report report = new Report();
        // A null editable becomes an empty string rather than a null text.
        report.text = message.getText() == null ? "" : message.getText().toString();

        if (pictureId > 0)
            report.attach.add(pictureId);

        report.setOnSuccessListener(this::onReportSent);
        // Inside this lambda, message is the error text passed by the listener, not the EditText
        // field.
        report.setOnErrorListener(message -> retrySend(report, message));

        getRequestReference().add(App.getInstance().call(report));
    }

    /**
     * With an image, the upload runs first and this method returns early, leaving submitMessage to
     * onPictureUploaded. Without one, the report is posted at once.
     */
    private void onSendClick(View view) {
        showProgress();

        if (imageUriString != null) {
            if (progressDialog != null) {
                progressDialog.setMessage(getString(R.string.support_uploading_screenshot_message));
            }

            // Results are observed on the main thread because onPictureUploaded updates the dialog
            // and views.
            subscribe(MultipartStream.with(this)
                            .setEndPoint("https://www.social.example/upl/pic/api.php")
                            .setType(46)
                            .add(Uri.parse(imageUriString))
                            .toSingle()
                            .toObservable()
                            .observeOn(AndroidSchedulers.mainThread()),
                    this::onPictureUploaded);
            return;
        }

        submitMessage();

    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.sidemenu_support);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void showSentDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.support_message_sent)
                .setMessage(R.string.support_message_sent_text)
                .setPositiveButton(R.string.ok, this::closeAfterSent)
                .setCancelable(false)
                .show();
    }

    public static void open(Context context) {
        context.startActivity(new Intent(context, SupportActivity.class));
    }

    @Override
    public <T extends Throwable> void doOnError(T e) {
        // Only the progress dialog is closed here, and no retry is offered.
        hideProgress();
    }

    @NonNull
    @Override
    public CompositeDisposable getCompositeDisposable() {
        return disposables;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result of the picker opened with request code 1 is handled.
        if (resultCode == RESULT_OK && requestCode == 1) {

            Uri uri = null;

            // Clip data is checked first and only its first item is used. getData is the fallback
            // for single results.
            if (data.getClipData() != null && data.getClipData().getItemCount() > 0)
                uri = data.getClipData().getItemAt(0).getUri();
            else if (data.getData() != null)
                uri = data.getData();

            if (uri != null) {
                // The resized image, not the picked original, becomes the attachment. A resize
                // error clears the selection through onImageError.
                subscribe(ImageUtils.resizeImage(this, uri)
                                .toObservable(),
                        this::onImageSelected, this::onImageError);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);

        sendButton = findViewById(R.id.send_support_message);
        message = findViewById(R.id.message);
        screenshot = findViewById(R.id.screenshot);

        sendButton.setOnClickListener(this::onSendClick);
        findViewById(R.id.add_screenshot).setOnClickListener(this::onAddScreenshotClick);

        message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Passing false refreshes only the send button and the preview visibility on each
                // edit.
                updateViews(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        CrashlyticsHelper.setNavLevel("SupportActivity");
        setupToolbar();
        // This initial pass applies the restored state: a saved imageUriString gets its preview
        // back, and an empty message hides the send button.
        updateViews(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the disposables drops pending upload and resize callbacks. Dismissing the
        // progress dialog keeps it from outliving the activity's window.
        disposables.clear();
        hideProgress();
    }
}
