/*
 * Turns a JSON list of lead-form field descriptions into a LeadAds model, builds the form's label
 * and input views from it, prefills some inputs from account requests, and sends the filled values
 * back as a lead. convertLeadFieldsJson runs first. drawFields then reads the model and tags each
 * EditText with its field name, and submitData later collects those tagged views from the same
 * input_list_ll container. Field order is reversed on parsing and reversed again by drawing, so
 * the screen shows fields in their JSON order. trackAdSeen fills the stats URL with the current
 * time and reports it.
 */
package lv.zentabex.app.sections.common.base.adapter.holder.advert;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputType;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lv.zentabex.api.account.GetPhone;
import lv.zentabex.api.ads.SaveLead;
import lv.zentabex.api.users.Get;
import lv.zentabex.api.users.select.UserDefaultSelect;
import lv.zentabex.api.users.select.UserSelect;
import lv.zentabex.api.users.struct.UserDefault;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.analytics.internal.AdvertStatistics;
import lv.zentabex.app.utils.Storage;
import lv.zentabex.app.utils.section.models.LeadAds;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeadInputViewUtils {
    /**
     * Each array element needs a string type. Unknown types are skipped, and a missing key for a
     * known type throws JSONException. Every type other than input keeps only the last value seen,
     * and falls back to empty text or 0 when absent.
     */
    public static LeadAds convertLeadFieldsJson(Integer advertId, String json) throws JSONException {
        JSONArray fieldsJson = new JSONArray(json);

        LinkedHashMap<String, String> inputfields = new LinkedHashMap<>();
        String consent = "";
        String submit = "";
        String thanks = "";
        String stats = "";
        int hiddenAdvertId = 0;

        for (int i = 0; i < fieldsJson.length(); i++) {
            JSONObject field = fieldsJson.getJSONObject(i);
            String fieldType = field.getString("type");

            switch (fieldType) {
                case "input":
                    // A repeated name overwrites the title but keeps the position of its first
                    // occurrence.
                    inputfields.put(field.getString("name"), field.getString("title"));
                    break;
                case "consent":
                    consent = field.getString("title");
                    break;
                case "submit":
                    submit = field.getString("title");
                    break;
                case "thanks":
                    thanks = field.getString("title");
                    break;
                case "stats":
                    stats = field.getString("title");
                    break;
                case "hidden":
                    // getInt also accepts a numeric string and throws JSONException if the title
                    // is not a number.
                    hiddenAdvertId = field.getInt("title");
                    break;
            }
        }

        LinkedHashMap<String, String> fields = new LinkedHashMap<>();
        List<Map.Entry<String, String>> list = new ArrayList<>(inputfields.entrySet());
        // drawFields undoes this reversal by inserting each field at index 0. Inputs a,b become
        // b,a here; drawing b gives [label b, input b], then drawing a prepends [label a, input
        // a], so a appears first.
        Collections.reverse(list);
        for (Map.Entry<String, String> entry : list) {
            fields.put(entry.getKey(), entry.getValue());
        }

        return new LeadAds(advertId, hiddenAdvertId, fields, consent, submit, thanks, stats);
    }

    /**
     * Clears previously drawn inputs first so binding the same layout again does not stack fields.
     * The four ids looked up must exist inside leadForm, or the calls below throw
     * NullPointerException.
     */
    public static void drawFields(LinearLayout leadForm, LeadAds inputData) {
        TextView consentTv = leadForm.findViewById(R.id.consent_info_tv);
        Button submitButton = leadForm.findViewById(R.id.submit_btn);
        TextView thanksTextView = leadForm.findViewById(R.id.thanks_tv);
        LinearLayout inputBox = leadForm.findViewById(R.id.input_list_ll);

        inputBox.removeAllViews();
        consentTv.setText(HtmlCompat.fromHtml(inputData.getConsentText(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        // Without a LinkMovementMethod the links in the HTML consent text would not respond to
        // taps.
        consentTv.setMovementMethod(LinkMovementMethod.getInstance());

        submitButton.setText(inputData.getButtonLabel());
        thanksTextView.setText(inputData.getThanksText());
        // The thanks text stays hidden until submitData gets a successful response.
        thanksTextView.setVisibility(View.GONE);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // One params object is shared by every label, and these margin values are raw pixels, not
        // dp.
        lp.setMargins(0, 4, 0, 8);

        for (String label : inputData.getInputData().keySet()) {
            TextView labelTv = new TextView(leadForm.getContext());
            EditText input = new EditText(leadForm.getContext());
            // Adding the input first and then the label, both at index 0, places each label
            // directly above its input.
            inputBox.addView(input, 0);
            inputBox.addView(labelTv, 0);

            labelTv.setText(inputData.getInputData().get(label));

            // The tag carries the field name that submitData sends as name, so submission depends
            // on it.
            input.setTag(label);
            input.setBackgroundResource(R.drawable.bg_edittext);
            input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            int padding = leadForm.getResources().getDimensionPixelSize(R.dimen.edittext_padding);
            input.setPaddingRelative(padding, padding, padding, padding);
            input.setIncludeFontPadding(false);
            labelTv.setTextColor(ResourcesCompat.getColor(leadForm.getResources(), R.color.text_dark, null));
            labelTv.setTypeface(null, Typeface.BOLD);
            labelTv.setLayoutParams(lp);

            // The switch uses the field key, not the displayed title. Other keys get a blank input
            // with default settings.
            switch (label) {
                case "name":
                case "surname":
                case "title":
                    loadUserInfo(label, input);
                    break;
                case "email":
                    input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    input.setText(Storage.getEmailAddress(leadForm.getContext()));
                    break;
                case "phone":
                    loadUserPhone(input);
                    break;
                default:
                    break;
            }
        }

        submitButton.setOnClickListener(view -> submitData(leadForm, inputData.getAdvertId(),
                inputData.getHiddenAdvertId()));
    }

    private static void showSendFailedToast(Context context) {
        Toast.makeText(
                context, "Sending data failed. Please, repeat it when online", Toast.LENGTH_LONG).show();
    }

    /**
     * The field stays disabled until the user request returns, so typing cannot clash with the
     * prefill. Name, surname and title each send their own request. The response entry for the
     * stored user id is cast to UserDefault. On error the field is re-enabled and left empty.
     */
    public static void loadUserInfo(final String label, final EditText input) {
        input.setEnabled(false);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        Get get = new Get();
        final int uid = Storage.getUserId(input.getContext());
        get.uids.add(uid);
        get.addSelect(new UserSelect().id().name().title());
        get.addSelect(new UserDefaultSelect().surname().nickname());

        get.setOnSuccessListener(user -> {
            input.setEnabled(true);
            UserDefault userData = (UserDefault) user.users.get(uid);
            switch (label) {
                case "name":
                    input.setText(userData.name);
                    break;
                case "title":
                    input.setText(userData.title);
                    break;
                case "surname":
                    input.setText(userData.surname);
                    break;
                default:
                    break;
            }
        });
        get.setOnErrorListener(error -> input.setEnabled(true));
        App.getInstance().call(get);
    }

    /**
     * The field is disabled while the phone is fetched. On failure it gets the (+371) prefix so
     * the user only types the rest.
     */
    public static void loadUserPhone(EditText input) {
        input.setEnabled(false);
        input.setInputType(InputType.TYPE_CLASS_PHONE);

        GetPhone getPhone = new GetPhone();
        getPhone.setOnSuccessListener(response -> {
            input.setText(response.phone);
            input.setEnabled(true);
        });
        getPhone.setOnErrorListener(error -> {
                    input.setText("(+371)");
                    input.setEnabled(true);
                }
        );

        App.getInstance().call(getPhone);
    }

    /**
     * Reads every EditText child of input_list_ll in order and pairs its tag with its current
     * text. It then appends a save_advert_id entry holding hiddenAdId. A JSONException aborts
     * before any request and shows the failure toast.
     */
    public static void submitData(final ViewGroup advertLayout, Integer id, Integer hiddenAdId) {
        SaveLead saveLead = new SaveLead();
        saveLead.advertId = id;

        LinearLayout inputBox = advertLayout.findViewById(R.id.input_list_ll);
        int childCount = inputBox.getChildCount();
        try {
            JSONArray fieldsListJson = new JSONArray();
            for (int i = 0; i < childCount; i++) {
                View viewChild = inputBox.getChildAt(i);
                if (viewChild instanceof EditText) {
                    JSONObject input = new JSONObject();
                    input.put("name", (String) viewChild.getTag());
                    input.put("value", ((EditText) viewChild).getText());
                    fieldsListJson.put(input);
                }
            }
            JSONObject hiddenData = new JSONObject();
            hiddenData.put("name", "save_advert_id");
            hiddenData.put("value", hiddenAdId);

            fieldsListJson.put(hiddenData);
            saveLead.leadFields = fieldsListJson.toString();
        } catch (JSONException ignore) {
            showSendFailedToast(advertLayout.getContext());
            return;
        }
        saveLead.setOnSuccessListener(response -> {
            int viewChildCount = advertLayout.getChildCount();
            if (response.ok) {
                // On success every direct child of advertLayout is hidden. thanks_tv is made
                // visible afterwards, so it stays shown even when it is one of those children.
                for (int i = 0; i < viewChildCount; i++) {
                    advertLayout.getChildAt(i).setVisibility(View.GONE);
                }
                advertLayout.findViewById(R.id.thanks_tv).setVisibility(View.VISIBLE);
            } else {
                // A response without ok, and a failed call below, both leave the form filled so
                // the user can send again.
                showSendFailedToast(advertLayout.getContext());
            }
        });
        saveLead.setOnErrorListener(error -> showSendFailedToast(advertLayout.getContext()));
        App.getInstance().call(saveLead);
    }

    public static void trackAdSeen(LeadAds leadAds) {
        // Seconds since the Unix epoch: 1234567 ms gives 1234, which replaces every [TIMESTAMP] in
        // the stats URL.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String url = leadAds.getStatsUrl().replace("[TIMESTAMP]", timestamp);
        AdvertStatistics.trackUrl(url);
    }
}
