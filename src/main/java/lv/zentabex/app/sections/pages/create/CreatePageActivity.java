/*
 * Collects a new page's title, address, description and category, submits them as a Create
 * request, and opens the created page's profile. On start it requests the default categories,
 * fills the category picker with their titles, and keeps the list so a picked position maps back
 * to a category id. Typing an address feeds an Rx stream that updates the full-address preview at
 * once. After a 500 ms pause it asks the server whether the address is available and colours the
 * preview by the reply. Requests are added to getRequestReference, and the address subscription is
 * disposed in onDestroy.
 */
package lv.zentabex.app.sections.pages.create;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import lv.zentabex.api.OnErrorListener;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;
import lv.zentabex.api.pages.Create;
import lv.zentabex.api.pages.GetDefaultCategories;
import lv.zentabex.api.pages.select.CategorySelect;
import lv.zentabex.api.pages.select.CreateReSelect;
import lv.zentabex.api.pages.struct.Category;
import lv.zentabex.api.pages.struct.CreateRe;
import lv.zentabex.api.pages.struct.GetDefaultCategoriesRe;
import lv.zentabex.api.users.CheckExternalUrl;
import lv.zentabex.app.App;
import lv.zentabex.app.BaseActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.profile.UserProfileActivity;
import lv.zentabex.app.utils.ErrorRetryDialog;
import lv.zentabex.app.utils.helpers.CrashlyticsHelper;
import lv.zentabex.app.views.ClickToSelectEditText;

import timber.log.Timber;

public class CreatePageActivity extends BaseActivity {
    private Disposable addressDisposable;

    Toolbar toolbar;
    EditText pageTitle;
    EditText pageAddress;
    TextInputLayout addressWrapper;
    TextView fullAddress;
    EditText pageDescription;
    ClickToSelectEditText categoryField;


    /**
     * Category id sent with Create; it stays 0 until the user picks a category.
     */
    private int categoryId = 0;
    /**
     * Categories from the last successful load, in the same order as the titles given to
     * categoryField, so a selected position indexes straight into this list.
     */
    private List categories;
    /**
     * Non-null while a Create request is in flight; the create action checks it to ignore repeated
     * taps, and both callbacks reset it to null.
     */
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_page);

        pageTitle = (EditText) findViewById(R.id.page_title);
        pageAddress = (EditText) findViewById(R.id.page_address);
        addressWrapper = (TextInputLayout) findViewById(R.id.page_address_wrapper);
        fullAddress = (TextView) findViewById(R.id.page_full_address);
        pageDescription = (EditText) findViewById(R.id.page_description);
        categoryField = (ClickToSelectEditText) findViewById(R.id.page_category);
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        CrashlyticsHelper.setNavLevel("CreatePageActivity");

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.pages_create_page_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        categoryField.setOnItemSelectedListener(new ClickToSelectEditText.OnItemSelectedListener() {
            @Override
            public void onItemSelectedListener(Object obj, int position) {
                String text = (String) obj;

                selectCategory(text, position);
            }

            private void selectCategory(String obj, int position) {
                // The position is an index into the titles list built in handleCategories, which
                // follows response.categories order, so picking the third title yields
                // categories.get(2).id.
                categoryId = ((Category) categories.get(position)).id;
            }
        });

        // Load page categories
        GetDefaultCategories getDefaultCategories = new GetDefaultCategories();

        CategorySelect catSelect = new CategorySelect();
        // Asks the server for only the id and title of each category, the two fields this screen
        // reads.
        catSelect.id().title();
        getDefaultCategories.addSelect(catSelect);

        getDefaultCategories.setOnSuccessListener(new OnSuccessListener<GetDefaultCategoriesRe>() {
            @Override
            public void onSuccess(GetDefaultCategoriesRe response) {
                handleCategories(response);
            }

            private void handleCategories(GetDefaultCategoriesRe response) {
                List<String> items = new ArrayList<>();
                // Stored before the picker is refilled, so a selection always indexes the same
                // list whose titles are shown.
                categories = response.categories;

                for (Category category: response.categories) {
                    items.add(category.title);
                }

                categoryField.setItems(items);
            }
        });

        // On failure a retry dialog resends the same request object, so the select and success
        // listener set above are reused.
        getDefaultCategories.setOnErrorListener(error -> {
            retryLoadCategories(getDefaultCategories, error);
        });

        loadCategories(getDefaultCategories);

        // Starts the preview in the neutral caption colour before any status is known.
        fullAddress.setTextColor(ResourcesCompat.getColor(getResources(), R.color.caption, null));
        // On each edit the text is trimmed and the preview is updated immediately, even for empty
        // input. Empty strings are then dropped, and only after 500 ms of quiet is one
        // availability check sent; typing "abc" quickly sends a single check for "abc".
        addressDisposable = RxTextView.textChanges(pageAddress)
                .map(CharSequence::toString)
                .map(String::trim)
                .doOnNext(s -> updateFullAddress(s))
                .filter(s -> s.length() > 0)
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(address -> checkUrlAvailability(address));
    }

    private void loadCategories(GetDefaultCategories getDefaultCategories) {
        getRequestReference().add(App.getInstance().call(getDefaultCategories));
    }

    private void retryLoadCategories(GetDefaultCategories getDefaultCategories, String error) {
        ErrorRetryDialog.show(this, () -> loadCategories(getDefaultCategories));
    }

    /**
     * Resets to the caption colour because the new text no longer matches any earlier status, then
     * shows the fixed base address joined with the sanitized input.
     */
    private void updateFullAddress(String string) {
        fullAddress.setTextColor(ResourcesCompat.getColor(getResources(), R.color.caption, null));
        fullAddress.setText("https://www.social.example/" + sanitizeAddress(string));
    }

    /**
     * Uses the comment_like colour when status.ok is true, otherwise tomato.
     */
    private void updateUrlStatus(Status status) {
        if (status.ok) {
            fullAddress.setTextColor(ResourcesCompat.getColor(getResources(), R.color.comment_like, null));
        }
        else {
            fullAddress.setTextColor(ResourcesCompat.getColor(getResources(), R.color.tomato, null));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.pages_create_page, menu);

        return super.onCreateOptionsMenu(menu);
    }

    private void checkUrlAvailability(String address) {
        Timber.d("CheckExternalUrl: %s", address);

        CheckExternalUrl checkExternalUrl = new CheckExternalUrl();
        checkExternalUrl.url = address;
        checkExternalUrl.setOnSuccessListener(status -> {
            // Replies can arrive late or out of order, so the status is applied only if the
            // checked address still equals the current trimmed field; a stale reply cannot
            // recolour the preview.
            if (address.equals(pageAddress.getText().toString().trim())) {
                updateUrlStatus(status);
            }
        });
        getRequestReference().add(App.getInstance().call(checkExternalUrl));
    }

    /**
     * Lower-cases the text, then strips every character outside a–z, 0–9, dot, underscore and
     * hyphen, so "My Page!" becomes "mypage". Only the preview uses this; Create sends the raw
     * field text.
     */
    private String sanitizeAddress(String string) {
        Pattern nonAlpha = Pattern.compile("[^a-z0-9\\._-]");
        return nonAlpha.matcher(string.toLowerCase()).replaceAll("");
    }

    /**
     * Starts this screen from any Context; no extras are needed.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, CreatePageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the address stream so its callbacks stop touching this activity's views.
        if (addressDisposable != null) {
            addressDisposable.dispose();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                supportFinishAfterTransition();
                return false;
            case R.id.action_create_page:
                // Ignores the action while the progress dialog from an earlier submit is still
                // showing.
                if (progressDialog != null && progressDialog.isShowing()) return true;

                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage(getString(R.string.loading));
                progressDialog.setIndeterminate(true);
                // The dialog cannot be cancelled, so it stays until the success or error callback
                // dismisses it.
                progressDialog.setCancelable(false);
                progressDialog.show();

                Create create = new Create();

                // Fields are sent as typed, without trimming or sanitizing, and the category is 0
                // if none was chosen.
                create.name = pageTitle.getText().toString();
                create.address = pageAddress.getText().toString();
                create.aboutText = pageDescription.getText().toString();
                create.category = categoryId;

                CreateReSelect createReSelect = new CreateReSelect();
                createReSelect.all();
                create.addSelect(createReSelect);

                create.setOnSuccessListener(new OnSuccessListener<CreateRe>() {
                    @Override
                    public void onSuccess(CreateRe response) {
                        handleCreated(response);
                    }

                    private void handleCreated(CreateRe response) {
                        progressDialog.dismiss();
                        progressDialog = null;

                        // Only a positive bid counts as a created page: the form is finished and
                        // that page's profile opens. Otherwise the dialog is gone but the form
                        // stays open.
                        if (response.bid != null && response.bid > 0) {
                            finish();
                            UserProfileActivity.Builder(CreatePageActivity.this)
                                    .userId(response.bid)
                                    .open();
                        }
                    }
                });

                create.setOnErrorListener(new OnErrorListener() {
                    @Override
                    public void onError(String message) {
                        // Shows the server's message and clears the dialog so the user can edit
                        // the form and submit again.
                        Toast.makeText(CreatePageActivity.this, message, Toast.LENGTH_LONG).show();
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                });

                getRequestReference().add(App.getInstance().call(create));
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
