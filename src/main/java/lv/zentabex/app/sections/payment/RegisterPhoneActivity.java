/*
 * Collects a dialing prefix and a phone number, asks the server to send a confirmation code, then
 * opens CheckCodeActivity and hands the full number back to the caller once the check succeeds.
 * The register click sends SendPhoneAcceptCode with prefix plus number. An ok status starts
 * CheckCodeActivity for result under CHECK_CODE, and a RESULT_OK answer in onActivityResult
 * returns the number as the "phone" extra and closes the screen. The prefix field's dropdown uses
 * an adapter with its own filter over CountryToPhonePrefix data. phonePrefix is shared by the
 * click handlers and onActivityResult.
 */
package lv.zentabex.app.sections.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;
import lv.zentabex.api.services.SendPhoneAcceptCode;
import lv.zentabex.app.App;
import lv.zentabex.app.BaseActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.utils.helpers.CrashlyticsHelper;
import lv.zentabex.app.utils.helpers.MetricsHelper;
import lv.zentabex.app.utils.text.TextUtils;

import timber.log.Timber;

public class RegisterPhoneActivity extends BaseActivity {

    /**
     * Editable prefix field whose text is copied into phonePrefix on every register click.
     */
    private AutoCompleteTextView countryCodeView;
    /**
     * onCreate replaces this default with the prefix looked up from the device locale's country,
     * when one is found.
     */
    private String phonePrefix = "+371";
    /**
     * Built on the first getFilter call and reused on every later call.
     */
    private Filter countryFilter;
    private EditText phoneNumberEdit;
    private TextView registerButton;
    /**
     * Request code passed to startActivityForResult and matched again in onActivityResult.
     */
    public final static int CHECK_CODE = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any other request code, or a cancelled check, leaves this screen open with no result
        // set.
        if(requestCode == CHECK_CODE && resultCode == RESULT_OK){

            Intent result = new Intent();
            // Rebuilt from the prefix captured at the last register click plus the number field's
            // current text.
            result.putExtra("phone", phonePrefix + phoneNumberEdit.getText().toString());

            setResult(RESULT_OK, result);
            supportFinishAfterTransition();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashlyticsHelper.setNavLevel("RegisterPhoneActivity");

        setContentView(R.layout.activity_register_phone);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.register_phone_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        phoneNumberEdit = findViewById(R.id.phone_number);
        registerButton = findViewById(R.id.register_phone);

        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // A new request object is built for each click.
                SendPhoneAcceptCode c = new SendPhoneAcceptCode();
                phonePrefix = countryCodeView.getText().toString();
                // The field text is used as typed, so a prefix "+371" and a number "12345678" give
                // "+37112345678".
                c.phone = phonePrefix + phoneNumberEdit.getText().toString();
                c.setOnSuccessListener(new OnSuccessListener<Status>() {
                    @Override
                    public void onSuccess(Status status) {
                        // A response whose ok flag is false shows a snackbar and keeps the user
                        // here to try again.
                        if(status.ok){
                            Intent intent = new Intent(RegisterPhoneActivity.this, CheckCodeActivity.class);
                            intent.putExtra("phone", phonePrefix + phoneNumberEdit.getText().toString());
                            startActivityForResult(intent, CHECK_CODE);
                        } else {
                            Snackbar.make(registerButton, R.string.register_phone_code_error, Snackbar.LENGTH_LONG).show();
                        }
                    }
                });
                // The call returned by App is kept in this activity's request list from
                // getRequestReference.
                getRequestReference().add(App.getInstance().call(c));
            }
        });
        // Backs the adapter; it is filled with the full country list further down, after the
        // adapter is created.
        ArrayList<String> countries = new ArrayList<>();

        ArrayAdapter<String> adapter
                = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, countries){
            @Override
            public Filter getFilter() {
                // The filter is created once per adapter and then reused for later lookups.
                if(countryFilter == null) {
                    countryFilter = new Filter() {
                        @Override
                        protected FilterResults performFiltering(CharSequence constraint) {
                            FilterResults results = new FilterResults();
                            ArrayList<String> countries = new ArrayList<>();
                            // The typed text and the country keys and values all go through
                            // TextUtils.upperASCII, so they are compared in the same form.
                            String search = TextUtils.upperASCII(constraint.toString());
                            // Match by country name or code first, then by dialing prefix
                            for (Map.Entry<String, String> entry : CountryToPhonePrefix.countries.entrySet()) {
                                if (TextUtils.upperASCII(entry.getKey()).contains(search) || TextUtils.upperASCII(entry.getValue()).contains(search)) {
                                    // Each row is the prefix, a space, then the country key, which
                                    // is the layout the item click handler splits on.
                                    countries.add(CountryToPhonePrefix.prefixFor(entry.getValue()) + " " + entry.getKey());
                                }
                            }
                            // This pass compares the raw search text against the prefix strings in
                            // map, so typing digits finds countries by dialing code.
                            for (Map.Entry<String, String> entry : CountryToPhonePrefix.map.entrySet()) {
                                if (entry.getValue().contains(search)) {
                                    countries.add(entry.getValue() + " " + CountryToPhonePrefix.getNameFromCountyCode(entry.getKey()));
                                }
                            }
                            results.values = countries;
                            results.count = countries.size();

                            return results;
                        }

                        @Override
                        protected void publishResults(CharSequence constraint, FilterResults results) {
                            // A search with no matches leaves the previous dropdown rows in place
                            // instead of emptying the list.
                            if (results != null && results.count > 0) {
                                ArrayList<String> countries = (ArrayList<String>) results.values;
                                // The adapter's contents are replaced wholesale by the filtered
                                // rows before the change is announced.
                                clear();
                                for (String entry : countries) {
                                    add(entry);
                                }
                                notifyDataSetChanged();
                            }
                        }
                    };
                }

                return countryFilter;
            }
        };

        // The locale country is upper-cased to match the keys of CountryToPhonePrefix.map; when
        // the lookup returns null, the "+371" default stays.
        String countryCode = Locale.getDefault().getCountry().toUpperCase();
        String localePrefix = CountryToPhonePrefix.map.get(countryCode);
        if (localePrefix != null) {
            phonePrefix = localePrefix;
        }

        Timber.d(countryCode + " " + phonePrefix);

        // Fills the unfiltered list shown before any filtering has run, using the same "prefix
        // name" row format as the filter.
        for(Map.Entry<String, String> entry: CountryToPhonePrefix.countries.entrySet()){
            countries.add(CountryToPhonePrefix.prefixFor(entry.getValue()) + " " + entry.getKey());
        }

        countryCodeView = findViewById(R.id.country_code);
        countryCodeView.setText(phonePrefix);
        countryCodeView.setAdapter(adapter);
        // A threshold of 1 opens the suggestions after the first typed character.
        countryCodeView.setThreshold(1);
        // Fixed 240 dp dropdown width, converted to pixels.
        countryCodeView.setDropDownWidth(MetricsHelper.dpToPxRound(240));

        countryCodeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row text is split on spaces and only the first token is kept, so "+371
                // Latvia" puts "+371" in the field.
                String fullPrefix = ((TextView)view).getText().toString();
                String[] split = fullPrefix.split(" ");
                countryCodeView.setText(split[0]);
                // phonePrefix is also read from the field when register is pressed, so a prefix
                // typed without picking a row is used for the request.
                phonePrefix = split[0];
                // Focus moves on so the user can type the number right after choosing a prefix.
                phoneNumberEdit.requestFocus();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar Up arrow closes the screen with its transition; other items go to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                supportFinishAfterTransition();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
