/*
 * Runs the purchase screen for one paid service: it reads the service id from the launching intent
 * or a deep link, loads prices and available methods from the server, and lets the user pay by
 * card, SMS or wallet credits. onCreate binds views and calls loadPayment; onPaymentLoaded shows
 * the method tabs and clicks one, and each tab click slides the shared options list out and
 * rebuilds it for that method. Pay buttons read the checked row's tag and start a server call;
 * card and SMS payments then poll a status service through the shared transactionId and pollCount
 * fields until success, failure or a retry limit. On success the screen finishes with RESULT_OK,
 * adding extra flags when the caller is an external app.
 */
package lv.zentabex.app.sections.payment;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Telephony;
import android.text.Html;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import lv.zentabex.api.base.struct.Status;
import lv.zentabex.api.services.CreateOrder;
import lv.zentabex.api.services.CreditButton;
import lv.zentabex.api.services.DeleteSavedCard;
import lv.zentabex.api.services.GetOrderStatus;
import lv.zentabex.api.services.Payment;
import lv.zentabex.api.services.SMSButton;
import lv.zentabex.api.services.SMSButtonAcceptCode;
import lv.zentabex.api.services.SMSButtonAcceptNo;
import lv.zentabex.api.services.SMSButtonStatus;
import lv.zentabex.api.services.select.PaymentReSelect;
import lv.zentabex.api.services.struct.CreateOrderRe;
import lv.zentabex.api.services.struct.CreditButtonRe;
import lv.zentabex.api.services.struct.GetOrderStatusRe;
import lv.zentabex.api.services.struct.Option;
import lv.zentabex.api.services.struct.PaymentRe;
import lv.zentabex.api.services.struct.SMSButtonRe;
import lv.zentabex.api.services.struct.SMSButtonStatusRe;
import lv.zentabex.api.services.struct.SMSOption;
import lv.zentabex.app.App;
import lv.zentabex.app.BaseActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.analytics.external.Analytics;
import lv.zentabex.app.sections.webview.WebViewActivity;
import lv.zentabex.app.utils.helpers.CrashlyticsHelper;

import org.jetbrains.annotations.NotNull;

public class PaymentActivity extends BaseActivity {

    public static final String OPEN_PAYMENT_BROADCAST = "open_payment_broadcast";
    public static final String PAYMENT_PICTURE_ID_EXTRA = "payment_picture_id_extra";
    public static final String PAYMENT_SERVICE_EXTRA = "payment_service_extra";

    /**
     * Service ids as sent to the server; loadPayment picks the header icon from them and
     * serviceTitles maps them to title resources.
     */
    public static final String SERVICE_GALLERY_STATS = "gallery_stats";
    public static final String SERVICE_TOP_STATS = "top_stats";
    public static final String SERVICE_VISITORS = "visitors";
    public static final String SERVICE_GIFTS = "gifts_month";

    public static final String SERVICE_HIDE = "hide";
    public static final String SERVICE_TOP_SPOTLIGHT = "top_spotlight";
    public static final String SERVICE_EXCLUSIVE_GIFT = "gifts3";

    /**
     * Maps each service id constant to a string resource id. It is filled once in the static block
     * and read only by getServiceNameOrDefault; values are boxed Integers in a raw map, hence the
     * cast on lookup.
     */
    private static final Map serviceTitles;

    private android.view.LayoutInflater inflater;
    private TextView cardPayButton;
    private TextView smsPayButton;
    private TextView walletPayButton;
    private TextView walletTopUpButton;
    private LinearLayout registerPhoneView;
    private LinearLayout methodTabs;
    private LinearLayout walletMethodButton;

    private TextView smsChargeView;
    private TextView smsSendCodeView;

    private NestedScrollView scrollView;
    private CheckBox rememberCardCheck;
    private ImageView serviceIcon;
    private LinearLayout optionsContainer;

    private ProgressBar progressBar;

    private LinearLayout savedCardWrapper;
    private TextView descriptionView;
    private TextView walletAmountView;
    private LinearLayout cardMethodButton;
    private LinearLayout smsMethodButton;
    private LinearLayout cardOptionsPanel;
    private LinearLayout walletOptionsPanel;
    private LinearLayout smsOptionsPanel;
    private TextView smsRecurringButton;
    private View cardWalletSeparator;
    private View walletSmsSeparator;
    /**
     * When false, tab and option changes jump into place without animations. loadPayment clears it
     * so the tab chosen while the response is handled appears at once, and onPaymentLoaded sets it
     * back at the end.
     */
    private boolean animateTransitions = true;

    /**
     * The request last sent by loadPayment; its re field holds the server response and many
     * handlers read it directly, so they expect loading to have succeeded first.
     */
    private Payment payment;
    /**
     * Shared by the card order and SMS button flows; whichever flow was started last decides what
     * loadOrderStatus or loadSmsButtonStatus query.
     */
    private int transactionId;
    /**
     * Counts status responses in the current poll loop; both loops stop once it exceeds 10. It is
     * reset to 0 when an auto-charged order or an SMS button is created.
     */
    private int pollCount;
    /**
     * Set when phone registration or the code check returns OK, so the next onPaymentLoaded skips
     * its default tab choice and opens the SMS tab instead; cleared there.
     */
    private boolean autoSelectNext = false;

    /**
     * Service and price of the current card or SMS purchase, copied when it starts and reported to
     * analytics once its status poll reports success.
     */
    private String purchaseService;
    private int purchasePrice;
    /**
     * Makes the option rows act as one radio group: each RadioButton sits in its own row layout,
     * so checking one unchecks every other row's button by hand. For SMS options it also fills the
     * instruction and charge texts from the checked option.
     */
    private CompoundButton.OnCheckedChangeListener radioCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean chekced) {

            if (chekced) {
                final int count = optionsContainer.getChildCount();
                for (int i = 0; i < count; i++) {
                    // Expects each row's first child to be its RadioButton, as in the
                    // payment_option layout inflated by the show methods.
                    final RadioButton child = (RadioButton) ((ViewGroup) optionsContainer.getChildAt(i)).getChildAt(0);
                    // Unchecking the others calls this listener again with false, which does
                    // nothing, so the loop does not recurse.
                    if (child != null && !child.equals(compoundButton))
                        child.setChecked(false);
                }
                Object t = ((RadioButton) compoundButton).getTag();
                if (t instanceof SMSOption) {
                    SMSOption o = (SMSOption) t;
                    // Fills the /code/, /number/, /opers/, /number2/ and /opers2/ placeholders;
                    // the comma before the second number appears only when phone2 is set, and
                    // missing operator names leave their placeholders empty.
                    smsSendCodeView.setText(Html.fromHtml(getString(R.string.payment_sms_text)
                            .replace("/code/", "<b>" + o.keyword + "</b>")
                            .replace("/number/", "<b>" + o.phone + "</b>")
                            .replace("/opers/", (o.opers != null ? " (" + o.opers + ")" : "") + (o.phone2 != null ? ", " : ""))
                            .replace("/number2/", o.phone2 != null ? ("<b>" + o.phone2 + "</b>") : "")
                            .replace("/opers2/", o.opers2 != null ? " (" + o.opers2 + ")" : "")));
                    // Falls back to an empty phone string when the response has no SMS user or no
                    // phone.
                    String phone = payment.re.smsUser != null && payment.re.smsUser.phone != null ? payment.re.smsUser.phone : "";
                    // Price is in cents: 250 becomes "€ 2.50", with the decimal mark of the
                    // default locale.
                    smsChargeView.setText(getString(R.string.payment_sms_text_charge)
                            .replace("/phone_number/", phone)
                            .replace("/price/", String.format(Locale.getDefault(), "€ %.2f", ((float) o.price) / 100)));
                }
            }
        }
    };
    /**
     * Tapping a price label checks the RadioButton stored in its tag, which fires
     * radioCheckListener; labels without a tag are ignored.
     */
    private View.OnClickListener optionPriceClickListener = view -> {
        if (view.getTag() == null) return;
        ((RadioButton) view.getTag()).setChecked(true);
    };

    static {
        HashMap map = new HashMap();
        serviceTitles = map;
        map.put(SERVICE_GIFTS, R.string.payment_gifts_title);
        map.put(SERVICE_VISITORS, R.string.payment_visitors_title);
        map.put(SERVICE_GALLERY_STATS, R.string.payment_gallery_stats_title);
        map.put(SERVICE_TOP_STATS, R.string.payment_top_stats_title);
        map.put(SERVICE_TOP_SPOTLIGHT, R.string.payment_top_spotlight_title);
        map.put(SERVICE_EXCLUSIVE_GIFT, R.string.payment_exclusive_gift);
        map.put(SERVICE_HIDE, R.string.payment_visibility);
    }

    private String resolveServiceName(String service) {
        return getServiceNameOrDefault(this, service);
    }

    /**
     * All three open overloads put the same "service" and "custom_id" extras, which loadPayment
     * reads back; the for-result variants let the caller receive the RESULT_OK set on success.
     */
    public static void open(Context context, String service, int customId) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra("service", service);
        intent.putExtra("custom_id", customId);
        context.startActivity(intent);
    }

    public static void open(Activity context, String service, int customId, int requestCode) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra("service", service);
        intent.putExtra("custom_id", customId);
        context.startActivityForResult(intent, requestCode);
    }

    public static void open(Fragment fragment, String service, int customId, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), PaymentActivity.class);
        intent.putExtra("service", service);
        intent.putExtra("custom_id", customId);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * True only on the external-app path, where loadPayment forces the service to "app"; it
     * decides whether results carry extra flags.
     */
    private boolean isAppService() {
        return "app".equals(payment.service);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 comes back from the card payment web page, request 2 from phone registration
        // or the code check; other codes and non-OK results are ignored.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    progressBar.setVisibility(View.VISIBLE);
                    // Only RESULT_OK is checked here; whether the order was paid is taken from
                    // polling the order status.
                    loadOrderStatus();
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    autoSelectNext = true;
                    // Reloads the whole payment so the new phone and SMS user data are used;
                    // autoSelectNext makes onPaymentLoaded land on the SMS tab.
                    loadPayment();
                }
                break;
        }
    }

    /**
     * Shown when the SMS user's pogaValue is "W", with {number} replaced by the stored phone. "My
     * number" requests a confirmation code, "not my number" turns poga off through the server.
     */
    private void showPhoneConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.payment_number_waiting_title);
        builder.setMessage(getString(R.string.payment_number_waiting_message).replace("{number}", payment.re.smsUser.phone));
        builder.setPositiveButton(R.string.payment_number_my, this::onMyNumberConfirmed);
        builder.setNegativeButton(R.string.payment_number_not_my, this::onNotMyNumberClicked);
        builder.show();
    }

    /**
     * Queries the card order identified by transactionId; onOrderStatus schedules this call again
     * until the order completes or the retry limit is hit.
     */
    private void loadOrderStatus() {
        GetOrderStatus getOrderStatus = new GetOrderStatus();
        getOrderStatus.transactionId = transactionId;
        getOrderStatus.setOnSuccessListener(this::onOrderStatus);
        getOrderStatus.setOnErrorListener(this::onOrderStatusError);
        App.getInstance().call(getOrderStatus);
    }

    /**
     * Each response counts as one attempt. A completed order finishes the screen at once;
     * otherwise checks repeat one second apart, so a loop started at 0 gives up on the eleventh
     * incomplete response, about ten seconds in.
     */
    private void onOrderStatus(GetOrderStatusRe re) {
        pollCount++;
        if (re.completed) {
            progressBar.setVisibility(View.GONE);
            // v payment finished!

            if (isAppService()) {
                // External apps get an explicit paymentSuccess flag in the result intent; in-app
                // callers only see RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("paymentSuccess", true);
                setResult(RESULT_OK, intent);
            } else {
                setResult(RESULT_OK);
            }
            Analytics.logServicePurchase(purchaseService, purchasePrice);
            // Finishes through any shared element return transition instead of a plain finish.
            supportFinishAfterTransition();
            return;
        }
        if (pollCount > 10) {
            // its not working
            Snackbar.make(cardPayButton, R.string.payment_card_error_timeout, Snackbar.LENGTH_LONG).show();
            progressBar.setVisibility(View.GONE);
            return;

        } else { // check transaction status in 1 seconds
            // Posting on a view runs the next check on the main thread after the delay.
            cardPayButton.postDelayed(this::loadOrderStatus, 1000);
        }


    }

    /**
     * A failed status request ends the loop without retrying.
     */
    private void onOrderStatusError(String errorMessage) {
        progressBar.setVisibility(View.GONE);
        Snackbar.make(cardPayButton, R.string.payment_card_error, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Polls the SMS button created in createSmsButton, using transactionId as its id.
     */
    private void loadSmsButtonStatus() {
        SMSButtonStatus getSmsButtonStatus = new SMSButtonStatus();
        getSmsButtonStatus.id = transactionId;
        getSmsButtonStatus.setOnSuccessListener(this::onSmsStatus);
        getSmsButtonStatus.setOnErrorListener(this::onSmsStatusError);
        App.getInstance().call(getSmsButtonStatus);

    }

    /**
     * charged below zero means failure, above zero success, and zero still pending, rechecked
     * after five seconds. The attempt limit is tested before the charge value, so the eleventh
     * response reports a timeout whatever it holds; a loop from 0 waits about fifty seconds at
     * most.
     */
    private void onSmsStatus(SMSButtonStatusRe re) {
        pollCount++;
        if (pollCount > 10) {
            progressBar.setVisibility(View.GONE);
            Snackbar.make(smsPayButton, R.string.payment_sms_error_timeout, Snackbar.LENGTH_LONG).show();
        } else {
            if (re.charged < 0) {
                progressBar.setVisibility(View.GONE);
                Snackbar.make(smsPayButton, R.string.payment_sms_error, Snackbar.LENGTH_LONG).show();
            } else {
                if (re.charged > 0) {
                    progressBar.setVisibility(View.GONE);
                    // v payment finished!
                    if (isAppService()) {
                        Intent intent = new Intent();
                        // Unlike the card path, the SMS success flag for external apps is
                        // possibleSms rather than paymentSuccess.
                        intent.putExtra("possibleSms", true);
                        setResult(RESULT_OK, intent);
                    } else {
                        setResult(RESULT_OK);
                    }
                    Analytics.logServicePurchase(purchaseService, purchasePrice);
                    supportFinishAfterTransition();
                } else { // check transaction status in 5 seconds
                    smsPayButton.postDelayed(this::loadSmsButtonStatus, 5000);
                }
            }
        }
    }

    private void onSmsStatusError(String errorMessage) {
        progressBar.setVisibility(View.GONE);
        Snackbar.make(smsPayButton, R.string.payment_sms_error, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Starts a card order for the chosen option; count is the option's quantity, and saveCard
     * follows the remember-card box, which onCreate checks by default.
     */
    private void createCardOrder(Option option) {
        purchaseService = payment.service;
        purchasePrice = option.price;
        progressBar.setVisibility(View.VISIBLE);

        CreateOrder co = new CreateOrder();
        co.service = payment.service;
        co.saveCard = rememberCardCheck.isChecked();
        co.count = option.count;
        co.customId = payment.customId;
        co.setOnSuccessListener(this::onOrderCreated);
        co.setOnErrorListener(this::onOrderCreateError);
        App.getInstance().call(co);
    }

    /**
     * chargeAuto means the server charges without user input, so polling starts at once; otherwise
     * the returned URL opens in WebViewActivity with request code 1 and polling starts from
     * onActivityResult.
     */
    private void onOrderCreated(CreateOrderRe re) {


        this.transactionId = re.transactionId;
        if (re.chargeAuto) {
            pollCount = 0;
            loadOrderStatus();
        } else {
            progressBar.setVisibility(View.GONE);
            WebViewActivity.open(this, 1, false, true, re.transactionUrl);
        }

    }

    /**
     * Only hides the spinner; no message is shown for a failed order request.
     */
    private void onOrderCreateError(String errorMsg) {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Registers an SMS purchase with the server: shortCode goes to keyword, code to num and the
     * setAuto flag to set_auto.
     */
    private void createSmsButton(SMSOption option) {
        purchaseService = payment.service;
        purchasePrice = option.price;
        progressBar.setVisibility(View.VISIBLE);

        SMSButton sb = new SMSButton();
        sb.keyword = option.shortCode;
        sb.num = option.code;
        sb.set_auto = option.setAuto;
        sb.setOnSuccessListener(this::onSmsButtonCreated);
        sb.setOnErrorListener(this::onSmsButtonError);
        App.getInstance().call(sb);
    }

    /**
     * A positive id starts the status poll from attempt 0; an id of zero or below stops with no
     * message.
     */
    private void onSmsButtonCreated(SMSButtonRe re) {
        this.transactionId = re.id;
        pollCount = 0;
        if (this.transactionId > 0)
            loadSmsButtonStatus();
        else progressBar.setVisibility(View.GONE);

    }

    private void onSmsButtonError(String errorMsg) {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Removes the stored card on the server; onCardDeleted changes the screen only when the status
     * is ok.
     */
    private void deleteSavedCard() {
        progressBar.setVisibility(View.VISIBLE);
        DeleteSavedCard deleteSavedCard = new DeleteSavedCard();
        deleteSavedCard.setOnSuccessListener(this::onCardDeleted);
        deleteSavedCard.setOnErrorListener(this::onCardDeleteError);
        App.getInstance().call(deleteSavedCard);
    }

    /**
     * The cached response is updated too, so later code sees no saved card, and the remember-card
     * box is offered again.
     */
    private void onCardDeleted(Status status) {
        progressBar.setVisibility(View.GONE);
        if (status.ok) {
            payment.re.savedCard = false;
            savedCardWrapper.setVisibility(View.GONE);
            rememberCardCheck.setVisibility(View.VISIBLE);
        }
    }

    private void onCardDeleteError(String errorMessage) {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The user confirmed the phone number: ask the server to send a code, which CheckCodeActivity
     * then checks.
     */
    private void onMyNumberConfirmed(DialogInterface dialogInterface, int i) {
        progressBar.setVisibility(View.VISIBLE);
        SMSButtonAcceptCode callMake = new SMSButtonAcceptCode();
        callMake.setOnSuccessListener(this::onPhoneCodeRequested);
        callMake.setOnErrorListener(this::onPhoneCodeError);
        App.getInstance().call(callMake);

    }

    /**
     * CheckCodeActivity uses request code 2, so an OK result reloads the payment and selects the
     * SMS tab.
     */
    private void onPhoneCodeRequested(Status status) {
        progressBar.setVisibility(View.GONE);
        if (status.ok) {
            Intent intent = new Intent(this, CheckCodeActivity.class);
            intent.putExtra("phone", payment.re.smsUser.phone);
            startActivityForResult(intent, 2);
        } else {
            Snackbar.make(smsPayButton, R.string.payment_sms_accept_code_error, Snackbar.LENGTH_LONG).show();
        }
    }

    private void onPhoneCodeError(String errorMessage) {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The user denied the number: the server call turns off poga so SMS payment falls back to
     * manual sending.
     */
    private void onNotMyNumberClicked(DialogInterface dialogInterface, int i) {
        progressBar.setVisibility(View.VISIBLE);
        SMSButtonAcceptNo callMake = new SMSButtonAcceptNo();
        callMake.setOnSuccessListener(this::onSmsAutoDisabled);
        callMake.setOnErrorListener(this::onSmsAutoDisableError);
        App.getInstance().call(callMake);

    }

    /**
     * Updates the cached flag so onSmsPayClicked takes the manual branch, then clicks the SMS tab
     * to redraw it.
     */
    private void onSmsAutoDisabled(Status status) {
        progressBar.setVisibility(View.GONE);
        if (status.ok) {
            payment.re.smsUser.poga = false;
            smsMethodButton.callOnClick();
        } else {
            Snackbar.make(smsPayButton, R.string.payment_sms_button_accept_no_error, Snackbar.LENGTH_LONG).show();
        }
    }

    private void onSmsAutoDisableError(String errorMessage) {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Builds a fresh Payment request each time, so a reload after phone registration discards the
     * previous response.
     */
    private void loadPayment() {
        payment = new Payment();
        // A deep link with a service query parameter takes priority over the intent extras and
        // uses custom id 0.
        if (getIntent().getData() != null && getIntent().getData().getQueryParameter("service") != null) {
            payment.customId = 0;
            payment.service = getIntent().getData().getQueryParameter("service");
        } else {
            payment.customId = getIntent().getIntExtra("custom_id", 0);
            payment.service = getIntent().getStringExtra("service");
        }
        // The app extra marks a purchase made for another app that started this screen for a
        // result; its signing digest, app name, API key and transaction id go with the payment
        // request.
        if (getIntent().hasExtra("app")) {
            lv.zentabex.api.services.struct.App app = new lv.zentabex.api.services.struct.App();
            try {
                // getCallingActivity is only set when the screen was started for a result.
                String packageName = getCallingActivity().getPackageName();
                PackageInfo info = getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                // Each signing certificate is hashed with SHA and Base64 encoded; the field is
                // overwritten per signature, so with several certificates the last one's digest is
                // sent.
                for (Signature signature : info.signatures) {
                    MessageDigest md = MessageDigest.getInstance("SHA");
                    md.update(signature.toByteArray());
                    // Base64.DEFAULT appends a line break, which trim removes.
                    final String fingerprint = Base64.encodeToString(md.digest(), Base64.DEFAULT).trim();
                    app.fingerprint = fingerprint;
                }

            } catch (PackageManager.NameNotFoundException e) {
            } catch (NoSuchAlgorithmException e) {
                // An unknown package skips the digest and the request still goes ahead without a
                // fingerprint.
                e.printStackTrace();
            }

            app.app = getIntent().getStringExtra("app");
            app.apiKey = getIntent().getStringExtra("apikey");
            app.transactionId = getIntent().getIntExtra("transId", 0);
            payment.service = "app";
            payment.app = app;

            // Without an API key the screen returns at once with RESULT_OK plus a paymentFailed
            // flag and message, so the caller has to check the extras, not just the result code.
            if (app.apiKey == null || app.apiKey.isEmpty()) {
                Intent intent = new Intent();
                intent.putExtra("paymentFailed", true);
                intent.putExtra("message", "apiKey is null");
                setResult(RESULT_OK, intent);

                finish();
                return;
            }
        }
        // A null service is mapped to an empty string so the switch never sees null; unknown ids
        // and the visitors id both get the statistics icon.
        switch (payment.service != null ? payment.service : "") {
            case SERVICE_EXCLUSIVE_GIFT:
                serviceIcon.setImageResource(R.drawable.davanas2);
                break;
            case SERVICE_TOP_SPOTLIGHT:
                serviceIcon.setImageResource(R.drawable.starmetis1);
                break;
            case SERVICE_HIDE:
                serviceIcon.setImageResource(R.drawable.illustr_invisibility);
                break;
            case SERVICE_GIFTS:
            case "app":
                serviceIcon.setImageResource(R.drawable.davanas1);
                break;
            case SERVICE_VISITORS:
            default:
                serviceIcon.setImageResource(R.drawable.statistika1);
                break;

        }
        payment.addSelect(new PaymentReSelect().all());
        // The tab chosen while this response is handled should appear without sliding.
        animateTransitions = false;
        progressBar.setVisibility(View.VISIBLE);
        payment.setOnSuccessListener(this::onPaymentLoaded);
        payment.setOnErrorListener(this::onPaymentError);
        App.getInstance().call(payment);


    }

    private void onPaymentError(String error) {
        progressBar.setVisibility(View.GONE);
        // Only the two unknown-transaction messages log the user out; any other error just hides
        // the spinner.
        switch (error) {
            case "Unknow transaction!":
            case "Unknown transaction!":
                logout(this, true);
                break;
        }
    }

    /**
     * Fills the screen from the server response: title, description, wallet balance, saved-card
     * state, and which method tabs to show and select.
     */
    private void onPaymentLoaded(PaymentRe re) {
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(re.title);

        scrollView.setVisibility(View.VISIBLE);
        // Fades the content in from fully transparent.
        scrollView.setAlpha(0);
        scrollView.animate().alpha(1);

        descriptionView.setText(re.description);
        // Credits are in cents and passed divided by 100, so 1250 credits reach the format string
        // as 12.5.
        String walletString = getResources().getString(R.string.payment_your_wallet_amount, ((float) payment.re.credits) / 100);
        walletAmountView.setText(walletString);
        if (re.savedCard) {
            savedCardWrapper.setVisibility(View.VISIBLE);
            rememberCardCheck.setVisibility(View.GONE);
        } else {
            savedCardWrapper.setVisibility(View.GONE);
            rememberCardCheck.setVisibility(View.VISIBLE);
        }

        // The recurring SMS button needs both poga and an autoService entry in the sms map.
        if (payment.re.smsUser.poga && payment.re.sms.get("autoService") != null) {
            smsRecurringButton.setVisibility(View.VISIBLE);
        } else {
            smsRecurringButton.setVisibility(View.GONE);
        }
        // All tabs start hidden; the loop below reveals only the methods in the response.
        cardMethodButton.setVisibility(View.GONE);
        smsMethodButton.setVisibility(View.GONE);
        walletMethodButton.setVisibility(View.GONE);
        // With autoSelectNext set, a tab counts as already chosen so no default is clicked and the
        // SMS tab can be forced after the loop.
        boolean loaded = autoSelectNext;
        // Index 0 is card, 1 sms, 2 wallet; used only to choose which separators show.
        boolean methodsVisible[] = new boolean[3];
        // Credits are appended to the server list, so the wallet tab is always shown and is picked
        // first only when the list has no card or sms entry. For ["sms","card"] the SMS tab is
        // clicked, since it comes first.
        re.methods.add("credits");
        for (int i = 0; i < re.methods.size(); i++) {
            String s = re.methods.get(i);

            switch (s) {
                case "credits":
                    methodsVisible[2] = true;
                    walletMethodButton.setVisibility(View.VISIBLE);
                    //selecting the first tab
                    if (!loaded) {
                        walletMethodButton.callOnClick();
                        loaded = true;
                    }
                    break;
                case "card":
                    methodsVisible[0] = true;
                    cardMethodButton.setVisibility(View.VISIBLE);
                    //selecting the first tab
                    if (!loaded) {
                        cardMethodButton.callOnClick();
                        loaded = true;
                    }
                    break;
                case "sms":
                    methodsVisible[1] = true;
                    smsMethodButton.setVisibility(View.VISIBLE);
                    //selecting the first tab
                    if (!loaded) {
                        smsMethodButton.callOnClick();
                        loaded = true;

                    }
                    break;
            }

        }
        // Separators sit between card and wallet and between wallet and sms. For sms plus credits
        // only the wallet-sms one shows; card with one other method shows only the card-wallet
        // one.
        if (methodsVisible[0] && methodsVisible[1] && methodsVisible[2]) {
            cardWalletSeparator.setVisibility(View.VISIBLE);
            walletSmsSeparator.setVisibility(View.VISIBLE);
        } else if (methodsVisible[0] && methodsVisible[2] || methodsVisible[0] && methodsVisible[1]) {
            cardWalletSeparator.setVisibility(View.VISIBLE);
            walletSmsSeparator.setVisibility(View.GONE);
        } else if (methodsVisible[1] && methodsVisible[2]) {
            walletSmsSeparator.setVisibility(View.VISIBLE);
            cardWalletSeparator.setVisibility(View.GONE);
        } else {
            walletSmsSeparator.setVisibility(View.GONE);
            cardWalletSeparator.setVisibility(View.GONE);
        }
        if (autoSelectNext) {
            autoSelectNext = false;
            // Clearing the selected state keeps onMethodTabClicked from returning early, so the
            // SMS options are rebuilt.
            smsMethodButton.setSelected(false);
            smsMethodButton.callOnClick();
        }
        // Size 1 happens only when the server sent no methods, leaving just the appended credits,
        // and the tab row is hidden. Otherwise the weight sum matches the entry count, capped at
        // 3.
        if (re.methods.size() == 1) {
            methodTabs.setVisibility(View.GONE);
        } else methodTabs.setWeightSum(Math.min(3, re.methods.size()));

        progressBar.setVisibility(View.GONE);
        animateTransitions = true;
    }

    /**
     * Pays by card with the checked row's Option; every checked row is acted on, and
     * radioCheckListener keeps at most one checked.
     */
    private void onCardPayClicked(View view) {
        final int count = optionsContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            final RadioButton child = (RadioButton) ((ViewGroup) optionsContainer.getChildAt(i)).getChildAt(0);
            if (child.isChecked()) {
                Object o = child.getTag();
                if (o instanceof Option) {
                    createCardOrder((Option) o);
                }
            }

        }
    }

    /**
     * Three routes for the checked SMS option: with poga and pogaValue "W" the number must first
     * be confirmed, with poga otherwise the server creates an SMS button and polls it, and without
     * poga the user's SMS app opens to send the keyword.
     */
    private void onSmsPayClicked(View view) {
        final int count = optionsContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            final RadioButton child = (RadioButton) ((ViewGroup) optionsContainer.getChildAt(i)).getChildAt(0);
            if (child.isChecked()) {
                Object o = child.getTag();
                if (o instanceof SMSOption) {
                    SMSOption option = (SMSOption) o;
                    if (payment.re.smsUser.poga) {
                        if (payment.re.smsUser.pogaValue.equals("W")) {
                            showPhoneConfirmDialog();
                        } else {
                            createSmsButton(option);
                        }
                    } else {
                        sendSmsManually(option);
                    }
                }
            }
        }
    }

    /**
     * Same routes as the SMS pay button with setAuto on, but nothing happens when poga is false.
     * The flag is written into the option object itself, so it stays set on that object
     * afterwards.
     */
    private void onSmsRecurringClicked(View view) {
        final int count = optionsContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            final RadioButton child = (RadioButton) ((ViewGroup) optionsContainer.getChildAt(i)).getChildAt(0);
            if (child.isChecked()) {
                Object o = child.getTag();
                if (o instanceof SMSOption) {
                    SMSOption option = (SMSOption) o;
                    option.setAuto = true;
                    if (payment.re.smsUser.poga) {
                        if (payment.re.smsUser.pogaValue.equals("W")) {
                            showPhoneConfirmDialog();
                        } else {
                            createSmsButton(option);
                        }
                    }
                }
            }
        }
    }

    /**
     * This button replaces the pay button when showWalletOptions finds a price above the balance.
     */
    private void onWalletTopUpClicked(View view) {
        TopUpActivity.start(this);
    }

    /**
     * Pays from wallet credits with the checked row's Option.
     */
    private void onWalletPayClicked(View view) {
        final int count = optionsContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            final RadioButton child = (RadioButton) ((ViewGroup) optionsContainer.getChildAt(i)).getChildAt(0);
            if (child.isChecked()) {
                Object o = child.getTag();
                if (o instanceof Option) {
                    Option option = (Option) o;
                    payWithCredits(option);
                }
            }
        }
    }

    private void onDeleteCardClicked(View view) {
        showDeleteCardDialog();
    }

    /**
     * Request code 2 shares onActivityResult handling with the code check: an OK result reloads
     * the payment and opens the SMS tab.
     */
    private void onRegisterPhoneClicked(View view) {
        startActivityForResult(new Intent(this, RegisterPhoneActivity.class), 2);
    }

    /**
     * Panels of the tab being left slide out by one screen width: to the right when moving to
     * card, to the left when moving to sms, and for wallet to the left from card and to the right
     * from sms.
     */
    private void onMethodTabClicked(View view) {
        // Clicking the active tab does nothing, so its list is not rebuilt.
        if (view.isSelected()) return;
        // The previous selection is read before all three are cleared, since it decides slide
        // directions.
        boolean lastCard = cardMethodButton.isSelected();
        boolean lastWallet = walletMethodButton.isSelected();
        boolean lastSms = smsMethodButton.isSelected();
        cardMethodButton.setSelected(false);
        walletMethodButton.setSelected(false);
        smsMethodButton.setSelected(false);
        switch (view.getId()) {
            case R.id.payment_method_card:
                if (animateTransitions) {
                    if (lastWallet)
                        walletOptionsPanel.animate().translationX(getResources().getDisplayMetrics().widthPixels);
                    if (lastSms)
                        smsOptionsPanel.animate().translationX(getResources().getDisplayMetrics().widthPixels);

                }
                selectCardMethod();
                break;
            case R.id.payment_method_sms:
                if (animateTransitions) {
                    if (lastCard)
                        cardOptionsPanel.animate().translationX(-getResources().getDisplayMetrics().widthPixels);
                    if (lastWallet)
                        walletOptionsPanel.animate().translationX(-getResources().getDisplayMetrics().widthPixels);
                }

                selectSmsMethod();
                break;
            case R.id.payment_method_wallet:
                if (animateTransitions) {
                    if (lastCard)
                        cardOptionsPanel.animate().translationX(-1 * getResources().getDisplayMetrics().widthPixels);
                    if (lastSms)
                        smsOptionsPanel.animate().translationX((!lastCard ? 1 : -1) * getResources().getDisplayMetrics().widthPixels);
                }

                // Coming from card the new rows enter from the right; otherwise from the left.
                selectWalletMethod(lastCard);
                break;
        }
    }

    /**
     * Wallet payments complete in the server call itself with no status poll; success returns
     * paymentSuccess to external apps as the card path does.
     */
    private void onWalletPaid(CreditButtonRe button) {
        progressBar.setVisibility(View.GONE);
        if (button.payment.ok) {

            if (isAppService()) {
                Intent intent = new Intent();
                intent.putExtra("paymentSuccess", true);
                setResult(RESULT_OK, intent);
            } else {
                setResult(RESULT_OK);
            }
            supportFinishAfterTransition();
        } else {
            Snackbar.make(walletPayButton, R.string.peyment_wallet_error, Snackbar.LENGTH_LONG).show();
        }

    }

    private void onWalletError(String errorMessage) {
        // Shows the server's message text as is, unlike the other error handlers.
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the rows from creditOptions, the list the wallet also uses. Each RadioButton gets
     * its position as id and the Option as tag; its price label holds the RadioButton. Rows slide
     * in with 50 ms more delay each, and the first is checked, firing radioCheckListener.
     */
    private void showCardOptions(boolean forward) {
        optionsContainer.removeAllViews();
        int i = 0;
        for (Option o : payment.re.creditOptions) {
            View v = inflater.inflate(R.layout.payment_option, optionsContainer, false);
            RadioButton option = v.findViewById(R.id.payment_option);
            option.setId(i);
            option.setTag(o);
            option.setOnCheckedChangeListener(radioCheckListener);

            // An empty caption falls back to the count followed by the days string.
            if (o.caption != null && !o.caption.isEmpty()) {
                option.setText(o.caption);
            } else {
                option.setText(o.count + " " + getString(R.string.days));
            }

            TextView price = v.findViewById(R.id.payment_option_price);
            // Price is in cents: 499 shows as "€ 4.99".
            price.setText(String.format(Locale.getDefault(), "€ %.2f", ((float) o.price) / 100));
            price.setTag(option);
            price.setOnClickListener(optionPriceClickListener);

            optionsContainer.addView(v);

            if (animateTransitions) {
                v.setTranslationX((forward ? 1 : -1) * getResources().getDisplayMetrics().widthPixels);
                v.animate().translationX(0).setStartDelay(50 * (i + 1));
            }
            if (i == 0) {
                // Checking happens after the row is added and tagged, so radioCheckListener finds
                // it among the container's children.
                option.setChecked(true);
            }
            i++;
        }
        if (animateTransitions) {
            // The panel starts one screen width off on the entry side and slides in after 150 ms.
            cardOptionsPanel.setTranslationX((forward ? 1 : -1) * getResources().getDisplayMetrics().widthPixels);
            cardOptionsPanel.animate().setStartDelay(150).translationX(0);
        } else {
            cardOptionsPanel.setTranslationX(0);
        }
    }

    /**
     * Same row building as the card options, plus choosing between the pay and top-up buttons.
     */
    private void showWalletOptions(boolean forward) {
        optionsContainer.removeAllViews();
        int i = 0;
        for (Option o : payment.re.creditOptions) {
            View v = inflater.inflate(R.layout.payment_option, optionsContainer, false);
            RadioButton option = v.findViewById(R.id.payment_option);
            option.setId(i);
            option.setTag(o);
            option.setOnCheckedChangeListener(radioCheckListener);

            if (o.caption != null && !o.caption.isEmpty()) {
                option.setText(o.caption);
            } else {
                option.setText(o.count + " " + getString(R.string.days));
            }
            TextView price = v.findViewById(R.id.payment_option_price);
            price.setText(String.format(Locale.getDefault(), "€ %.2f", ((float) o.price) / 100));
            price.setTag(option);
            price.setOnClickListener(optionPriceClickListener);

            optionsContainer.addView(v);

            if (animateTransitions) {
                v.setTranslationX((forward ? 1 : -1) * getResources().getDisplayMetrics().widthPixels);
                v.animate().translationX(0).setStartDelay(50 * (i + 1));
            }
            if (i == 0) {
                option.setChecked(true);
            }
            i++;
            // Runs for every option, so the last option's price decides: with 500 credits and a
            // last price of 700, the top-up button is shown.
            if (o.price > payment.re.credits) {
                walletPayButton.setVisibility(View.GONE);
                walletTopUpButton.setVisibility(View.VISIBLE);
            } else {
                walletPayButton.setVisibility(View.VISIBLE);
                walletTopUpButton.setVisibility(View.GONE);
            }
        }
        if (animateTransitions) {
            walletOptionsPanel.setTranslationX((forward ? 1 : -1) * getResources().getDisplayMetrics().widthPixels);
            walletOptionsPanel.animate().setStartDelay(100).translationX(0);
        } else {
            walletOptionsPanel.setTranslationX(0);
        }
    }

    /**
     * Builds rows from smsOptions; the tag is set after the listener is attached but before the
     * first row is checked, so radioCheckListener still sees the option when filling the SMS
     * texts.
     */
    private void showSmsOptions(boolean forward) {
        optionsContainer.removeAllViews();
        int i = 0;
        for (Option o : payment.re.smsOptions) {
            View v = inflater.inflate(R.layout.payment_option, optionsContainer, false);

            RadioButton option = v.findViewById(R.id.payment_option);
            if (o.caption != null && !o.caption.isEmpty()) {
                option.setText(o.caption);
            } else {
                option.setText(o.count + " " + getString(R.string.days));
            }

            TextView price = v.findViewById(R.id.payment_option_price);
            price.setText(String.format(Locale.getDefault(), "€ %.2f", ((float) o.price) / 100));
            price.setTag(option);
            price.setOnClickListener(optionPriceClickListener);

            option.setOnCheckedChangeListener(radioCheckListener);
            option.setId(i);
            option.setTag(o);
            optionsContainer.addView(v);

            if (animateTransitions) {
                v.setTranslationX((forward ? 1 : -1) * getResources().getDisplayMetrics().widthPixels);
                v.animate().translationX(0).setStartDelay(50 * (i + 1));
            }
            if (i == 0) {
                option.setChecked(true);
            }

            i++;
        }
        if (animateTransitions) {
            smsOptionsPanel.setTranslationX((!forward ? -1 : 1) * getResources().getDisplayMetrics().widthPixels);
            smsOptionsPanel.animate().setStartDelay(150).translationX(0);
        } else {
            smsOptionsPanel.setTranslationX(0);
        }

        // The pay button is orange with poga and gray without, matching the server-button and
        // manual-SMS routes in onSmsPayClicked.
        if (payment.re.smsUser.poga) {
            smsPayButton.setBackgroundResource(R.drawable.button_orange_states);
            smsPayButton.setTextColor(Color.WHITE);
        } else {
            smsPayButton.setBackgroundResource(R.drawable.button_gray_states);
            smsPayButton.setTextColor(0xFF444648);
        }

    }

    /**
     * Card is entered with forward false, so old rows leave to the right and new ones come in from
     * the left.
     */
    private void selectCardMethod() {
        cardMethodButton.setSelected(true);
        registerPhoneView.setVisibility(View.GONE);
        walletAmountView.setVisibility(View.GONE);
        animateOptions(false, this::showCardOptions);
    }

    private void selectSmsMethod() {
        smsMethodButton.setSelected(true);
        // The register-phone prompt shows only when no phone is known for the SMS user.
        if (payment.re.smsUser != null && payment.re.smsUser.phone != null)
            registerPhoneView.setVisibility(View.GONE);
        else
            registerPhoneView.setVisibility(View.VISIBLE);
        walletAmountView.setVisibility(View.GONE);
        animateOptions(true, this::showSmsOptions);
    }

    private void selectWalletMethod(boolean forward) {
        walletMethodButton.setSelected(true);
        registerPhoneView.setVisibility(View.GONE);
        // Only the wallet tab shows the balance line.
        walletAmountView.setVisibility(View.VISIBLE);
        animateOptions(forward, this::showWalletOptions);
    }

    /**
     * Opens an SMS composer addressed to the option's number with the keyword as body; sms_body
     * and EXTRA_TEXT both carry it for apps that read either.
     */
    private void sendSmsManually(SMSOption option) {
        try {
            Uri uri = Uri.parse("smsto:" + option.phone);
            String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(this);

            Intent sendIntent = new Intent(Intent.ACTION_SENDTO, uri);
            sendIntent.putExtra("sms_body", option.keyword);
            sendIntent.putExtra(Intent.EXTRA_TEXT, option.keyword);
            if (defaultSmsPackageName != null)  // Null when there is no default SMS app; the user then picks one
            {
                sendIntent.setPackage(defaultSmsPackageName);
            }
            startActivity(sendIntent);

        } catch (Exception e) {
            // Any failure to start, such as no app handling smsto, shows a snackbar instead of
            // crashing.
            Snackbar.make(smsPayButton, R.string.payment_sms_app_not_available, Snackbar.LENGTH_LONG).show();
            e.printStackTrace();
        }

    }

    private void payWithCredits(Option option) {
        progressBar.setVisibility(View.VISIBLE);
        CreditButton creditButton = new CreditButton();
        // apiTransId is only set on the external-app path, where payment.app exists.
        if (payment.app != null)
            creditButton.apiTransId = payment.app.transactionId;
        creditButton.service = payment.service;
        creditButton.customId = payment.customId;
        creditButton.number = option.count;
        creditButton.setOnSuccessListener(this::onWalletPaid);
        creditButton.setOnErrorListener(this::onWalletError);
        App.getInstance().call(creditButton);
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        // The toolbar's up arrow closes the screen with its return transition; other items go to
        // the base class.
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return false;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Binds every view and listener before loadPayment, since the response handlers and tab
        // clicks use these fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        CrashlyticsHelper.setNavLevel(PaymentActivity.class.getSimpleName());
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // This title is temporary; onPaymentLoaded replaces it with the server title. A deep-link
        // launch has no extra, so it gets the default title.
        String serviceId = getIntent().getStringExtra("service");
        serviceId = serviceId != null ? serviceId : "";


        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            String title = resolveServiceName(serviceId);
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(true);

        }

        inflater = LayoutInflater.from(this);
        cardWalletSeparator = findViewById(R.id.card_wallet_sep);
        walletSmsSeparator = findViewById(R.id.wallet_sms_sep);
        progressBar = findViewById(R.id.progress_bar);
        scrollView = findViewById(R.id.payment_scroll);
        cardPayButton = findViewById(R.id.card_pay);
        cardPayButton.setOnClickListener(this::onCardPayClicked);
        smsPayButton = findViewById(R.id.sms_pay);
        smsPayButton.setOnClickListener(this::onSmsPayClicked);
        smsRecurringButton = findViewById(R.id.sms_pay_recurring);
        smsRecurringButton.setOnClickListener(this::onSmsRecurringClicked);
        walletPayButton = findViewById(R.id.wallet_pay);
        walletTopUpButton = findViewById(R.id.wallet_pay_topup);
        walletTopUpButton.setOnClickListener(this::onWalletTopUpClicked);
        walletPayButton.setOnClickListener(this::onWalletPayClicked);
        smsChargeView = findViewById(R.id.sms_charge);
        smsSendCodeView = findViewById(R.id.sms_send_code);

        rememberCardCheck = findViewById(R.id.remember_card_data);
        // Cards are remembered unless the user unchecks this.
        rememberCardCheck.setChecked(true);
        savedCardWrapper = findViewById(R.id.card_data_saved_wrapper);
        TextView deleteCardData = findViewById(R.id.delete_card_data);
        deleteCardData.setOnClickListener(this::onDeleteCardClicked);

        descriptionView = findViewById(R.id.payment_description);
        descriptionView.setText("");

        serviceIcon = findViewById(R.id.payment_service_icon);
        registerPhoneView = findViewById(R.id.register_phone);
        // Hidden until the SMS tab finds no phone number.
        registerPhoneView.setVisibility(View.GONE);
        registerPhoneView.setOnClickListener(this::onRegisterPhoneClicked);
        methodTabs = findViewById(R.id.payment_methods_tabs);
        walletAmountView = findViewById(R.id.wallet_amount);
        cardMethodButton = findViewById(R.id.payment_method_card);
        walletMethodButton = findViewById(R.id.payment_method_wallet);
        smsMethodButton = findViewById(R.id.payment_method_sms);
        View.OnClickListener methodButtonListener = this::onMethodTabClicked;
        cardMethodButton.setOnClickListener(methodButtonListener);
        walletMethodButton.setOnClickListener(methodButtonListener);
        smsMethodButton.setOnClickListener(methodButtonListener);
        optionsContainer = findViewById(R.id.payment_options);
        cardOptionsPanel = findViewById(R.id.payment_options_additional_card);
        walletOptionsPanel = findViewById(R.id.payment_options_additional_wallet);
        smsOptionsPanel = findViewById(R.id.payment_options_additional_sms);
        // All three panels start one screen width to the right, off screen, until a show method
        // slides or sets one back to 0.
        walletOptionsPanel.setTranslationX(getResources().getDisplayMetrics().widthPixels);
        cardOptionsPanel.setTranslationX(getResources().getDisplayMetrics().widthPixels);
        smsOptionsPanel.setTranslationX(getResources().getDisplayMetrics().widthPixels);

        loadPayment();
    }

    /**
     * Returns the title resource for known ids and the default payment title otherwise, including
     * for null, which the map never holds as a key.
     */
    @NonNull
    public static String getServiceNameOrDefault(@NonNull final Context context, @Nullable final String serviceId) {
        if (serviceTitles.containsKey(serviceId)) {
            final int titleResId = (int) serviceTitles.get(serviceId);
            return context.getString(titleResId);
        } else {
            return context.getString(R.string.payment_default);
        }
    }

    private void showDeleteCardDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.payment_delete_card_title)
                .setMessage(R.string.payment_delete_card_message)
                .setPositiveButton(R.string.payment_delete_card_confirm, this::confirmCardDelete)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void confirmCardDelete(DialogInterface dialog, int which) {
        deleteSavedCard();
    }

    /**
     * Slides the current rows out one screen width, left when forward and right otherwise, each 50
     * ms after the previous. Only the last row's animator gets the end listener, so the new list
     * is built once all rows have left; the others are cleared because animate() returns the
     * view's same animator, which would keep an old listener. Without animation, rows jump out and
     * the listener runs right away inside the loop.
     */
    private void animateOptions(boolean forward, final OptionsAnimationListener listener) {
        final int count = optionsContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            if (animateTransitions) {
                ViewPropertyAnimator anim = optionsContainer.getChildAt(i).animate().setStartDelay(50 * (i + 1)).translationX((forward ? -1 : 1) * getResources().getDisplayMetrics().widthPixels);
                if (i + 1 == count) {
                    anim.setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            // forward is passed on so the show method brings the new rows in from
                            // the opposite side.
                            listener.onAnimationFinished(forward);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
                } else anim.setListener(null);
            } else {
                optionsContainer.getChildAt(i).setTranslationX((forward ? -1 : 1) * getResources().getDisplayMetrics().widthPixels);
                listener.onAnimationFinished(forward);
            }
        }
    }

    /**
     * Callback matched by the show*Options methods, run after the old rows have left.
     */
    private interface OptionsAnimationListener {
        void onAnimationFinished(boolean forward);
    }
}
