/*
 * Wraps the inflated payment screen layout in an object that holds typed, final references to its
 * root and to every named child view, so callers use fields instead of repeated id lookups. Both
 * inflate overloads end in bind, which can also be called directly on a view that was inflated
 * elsewhere. bind searches the root's descendants for each required id in a fixed order. It builds
 * the binding only when all of them are found, so a caller never holds a partly filled instance.
 */
package lv.zentabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.zentabex.app.R;
import lv.zentabex.app.views.textviews.AdvancedTextView;

/**
 * Instances never change after construction: every field is final and is set once by the private
 * constructor, which only bind calls.
 */
public final class ActivityPaymentBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the return type to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout cardDataSavedWrapper;

    @NonNull
    public final TextView cardPay;

    /**
     * Declared as a plain View, so any view class placed under card_wall_sep satisfies bind; only
     * View methods are available through it.
     */
    @NonNull
    public final View cardWalletSep;

    @NonNull
    public final TextView deleteCardData;

    /**
     * Typed as the app's AdvancedTextView. If the view under payment_description is another class,
     * the assignment in bind fails with ClassCastException instead of returning null.
     */
    @NonNull
    public final AdvancedTextView paymentDescription;

    @NonNull
    public final RelativeLayout paymentImageWrapper;

    @NonNull
    public final LinearLayout paymentMethodCard;

    @NonNull
    public final LinearLayout paymentMethodSms;

    @NonNull
    public final LinearLayout paymentMethodWallet;

    @NonNull
    public final LinearLayout paymentMethodsTabs;

    @NonNull
    public final LinearLayout paymentOptions;

    @NonNull
    public final LinearLayout paymentOptionsAdditionalCard;

    @NonNull
    public final LinearLayout paymentOptionsAdditionalSms;

    @NonNull
    public final LinearLayout paymentOptionsAdditionalWallet;

    @NonNull
    public final NestedScrollView paymentScroll;

    @NonNull
    public final ImageView paymentServiceIcon;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout registerPhone;

    @NonNull
    public final CheckBox rememberCardData;

    /**
     * The same object as rootView: bind assigns both from its argument, so this field and
     * getRoot() return one instance.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView smsCharge;

    @NonNull
    public final TextView smsPay;

    @NonNull
    public final TextView smsPayRecurring;

    @NonNull
    public final TextView smsSendCode;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView walletAmount;

    @NonNull
    public final TextView walletPay;

    @NonNull
    public final TextView walletPayTopup;

    @NonNull
    public final View walletSmsSep;

    private ActivityPaymentBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout cardDataSavedWrapper, @NonNull TextView cardPay,
            @NonNull View cardWalletSep, @NonNull TextView deleteCardData,
            @NonNull AdvancedTextView paymentDescription, @NonNull RelativeLayout paymentImageWrapper,
            @NonNull LinearLayout paymentMethodCard, @NonNull LinearLayout paymentMethodSms,
            @NonNull LinearLayout paymentMethodWallet, @NonNull LinearLayout paymentMethodsTabs,
            @NonNull LinearLayout paymentOptions, @NonNull LinearLayout paymentOptionsAdditionalCard,
            @NonNull LinearLayout paymentOptionsAdditionalSms,
            @NonNull LinearLayout paymentOptionsAdditionalWallet,
            @NonNull NestedScrollView paymentScroll, @NonNull ImageView paymentServiceIcon,
            @NonNull ProgressBar progressBar, @NonNull LinearLayout registerPhone,
            @NonNull CheckBox rememberCardData, @NonNull RelativeLayout root,
            @NonNull TextView smsCharge, @NonNull TextView smsPay, @NonNull TextView smsPayRecurring,
            @NonNull TextView smsSendCode, @NonNull Toolbar toolbar,
            @NonNull TextView walletAmount, @NonNull TextView walletPay,
            @NonNull TextView walletPayTopup, @NonNull View walletSmsSep) {
        this.rootView = rootView;
        this.cardDataSavedWrapper = cardDataSavedWrapper;
        this.cardPay = cardPay;
        this.cardWalletSep = cardWalletSep;
        this.deleteCardData = deleteCardData;
        this.paymentDescription = paymentDescription;
        this.paymentImageWrapper = paymentImageWrapper;
        this.paymentMethodCard = paymentMethodCard;
        this.paymentMethodSms = paymentMethodSms;
        this.paymentMethodWallet = paymentMethodWallet;
        this.paymentMethodsTabs = paymentMethodsTabs;
        this.paymentOptions = paymentOptions;
        this.paymentOptionsAdditionalCard = paymentOptionsAdditionalCard;
        this.paymentOptionsAdditionalSms = paymentOptionsAdditionalSms;
        this.paymentOptionsAdditionalWallet = paymentOptionsAdditionalWallet;
        this.paymentScroll = paymentScroll;
        this.paymentServiceIcon = paymentServiceIcon;
        this.progressBar = progressBar;
        this.registerPhone = registerPhone;
        this.rememberCardData = rememberCardData;
        this.root = root;
        this.smsCharge = smsCharge;
        this.smsPay = smsPay;
        this.smsPayRecurring = smsPayRecurring;
        this.smsSendCode = smsSendCode;
        this.toolbar = toolbar;
        this.walletAmount = walletAmount;
        this.walletPay = walletPay;
        this.walletPayTopup = walletPayTopup;
        this.walletSmsSep = walletSmsSep;
    }

    /**
     * Covariant override of ViewBinding.getRoot, so callers get the RelativeLayout without
     * casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root's layout_* attributes have no parent type to build
     * LayoutParams from, so the root is returned detached and without them.
     */
    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because it is dereferenced for
     * addView. With false, a null parent is accepted.
     */
    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build LayoutParams of the
        // parent's type from the root's attributes. It also makes the call return the layout's own
        // root rather than the parent, which bind needs in order to cast it. Attaching is then
        // done separately below.
        View root = inflater.inflate(R.layout.activity_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required id beneath rootView in field order and stops at the first one not
     * found. For example, if the layout lacks delete_card_data, the first three lookups succeed,
     * id is left at R.id.delete_card_data, and the method throws naming that id without trying
     * payment_description or any later id.
     */
    @NonNull
    public static ActivityPaymentBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that its last assigned value survives a break and
        // identifies which view was missing.
        int id;
        // Each break jumps past the end of this block to the throw below. The only way to leave
        // normally is the return at the block's end.
        missingId: {
            id = R.id.card_data_saved_wrapper;
            // findChildViewById yields null when no descendant of rootView carries the id. That
            // null is the only failure signal checked here.
            LinearLayout cardDataSavedWrapper = ViewBindings.findChildViewById(rootView, id);
            if (cardDataSavedWrapper == null) {
                break missingId;
            }

            id = R.id.card_pay;
            TextView cardPay = ViewBindings.findChildViewById(rootView, id);
            if (cardPay == null) {
                break missingId;
            }

            id = R.id.card_wallet_sep;
            View cardWalletSep = ViewBindings.findChildViewById(rootView, id);
            if (cardWalletSep == null) {
                break missingId;
            }

            id = R.id.delete_card_data;
            TextView deleteCardData = ViewBindings.findChildViewById(rootView, id);
            if (deleteCardData == null) {
                break missingId;
            }

            id = R.id.payment_description;
            AdvancedTextView paymentDescription = ViewBindings.findChildViewById(rootView, id);
            if (paymentDescription == null) {
                break missingId;
            }

            id = R.id.payment_image_wrapper;
            RelativeLayout paymentImageWrapper = ViewBindings.findChildViewById(rootView, id);
            if (paymentImageWrapper == null) {
                break missingId;
            }

            id = R.id.payment_method_card;
            LinearLayout paymentMethodCard = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodCard == null) {
                break missingId;
            }

            id = R.id.payment_method_sms;
            LinearLayout paymentMethodSms = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodSms == null) {
                break missingId;
            }

            id = R.id.payment_method_wallet;
            LinearLayout paymentMethodWallet = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodWallet == null) {
                break missingId;
            }

            id = R.id.payment_methods_tabs;
            LinearLayout paymentMethodsTabs = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodsTabs == null) {
                break missingId;
            }

            id = R.id.payment_options;
            LinearLayout paymentOptions = ViewBindings.findChildViewById(rootView, id);
            if (paymentOptions == null) {
                break missingId;
            }

            id = R.id.payment_options_additional_card;
            LinearLayout paymentOptionsAdditionalCard = ViewBindings.findChildViewById(rootView, id);
            if (paymentOptionsAdditionalCard == null) {
                break missingId;
            }

            id = R.id.payment_options_additional_sms;
            LinearLayout paymentOptionsAdditionalSms = ViewBindings.findChildViewById(rootView, id);
            if (paymentOptionsAdditionalSms == null) {
                break missingId;
            }

            id = R.id.payment_options_additional_wallet;
            LinearLayout paymentOptionsAdditionalWallet = ViewBindings.findChildViewById(rootView, id);
            if (paymentOptionsAdditionalWallet == null) {
                break missingId;
            }

            id = R.id.payment_scroll;
            // NestedScrollView from androidx.core. A platform ScrollView under payment_scroll
            // would fail the cast instead of being accepted.
            NestedScrollView paymentScroll = ViewBindings.findChildViewById(rootView, id);
            if (paymentScroll == null) {
                break missingId;
            }

            id = R.id.payment_service_icon;
            ImageView paymentServiceIcon = ViewBindings.findChildViewById(rootView, id);
            if (paymentServiceIcon == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.register_phone;
            LinearLayout registerPhone = ViewBindings.findChildViewById(rootView, id);
            if (registerPhone == null) {
                break missingId;
            }

            id = R.id.remember_card_data;
            CheckBox rememberCardData = ViewBindings.findChildViewById(rootView, id);
            if (rememberCardData == null) {
                break missingId;
            }

            // The root is not found by id but taken as rootView itself. Because this cast runs
            // before the remaining lookups, a root that is not a RelativeLayout throws
            // ClassCastException even if sms_charge or later ids are also missing.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.sms_charge;
            TextView smsCharge = ViewBindings.findChildViewById(rootView, id);
            if (smsCharge == null) {
                break missingId;
            }

            id = R.id.sms_pay;
            TextView smsPay = ViewBindings.findChildViewById(rootView, id);
            if (smsPay == null) {
                break missingId;
            }

            id = R.id.sms_pay_recurring;
            TextView smsPayRecurring = ViewBindings.findChildViewById(rootView, id);
            if (smsPayRecurring == null) {
                break missingId;
            }

            id = R.id.sms_send_code;
            TextView smsSendCode = ViewBindings.findChildViewById(rootView, id);
            if (smsSendCode == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // This is the androidx.appcompat Toolbar, so a platform android.widget.Toolbar placed
            // under the toolbar id fails with ClassCastException.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.wallet_amount;
            TextView walletAmount = ViewBindings.findChildViewById(rootView, id);
            if (walletAmount == null) {
                break missingId;
            }

            id = R.id.wallet_pay;
            TextView walletPay = ViewBindings.findChildViewById(rootView, id);
            if (walletPay == null) {
                break missingId;
            }

            id = R.id.wallet_pay_topup;
            TextView walletPayTopup = ViewBindings.findChildViewById(rootView, id);
            if (walletPayTopup == null) {
                break missingId;
            }

            id = R.id.wallet_sms_sep;
            View walletSmsSep = ViewBindings.findChildViewById(rootView, id);
            if (walletSmsSep == null) {
                break missingId;
            }

            // rootView is cast again for the private field, so root and getRoot() end up as the
            // same object.
            return new ActivityPaymentBinding((RelativeLayout) rootView, cardDataSavedWrapper,
                    cardPay, cardWalletSep, deleteCardData, paymentDescription, paymentImageWrapper,
                    paymentMethodCard, paymentMethodSms, paymentMethodWallet, paymentMethodsTabs,
                    paymentOptions, paymentOptionsAdditionalCard, paymentOptionsAdditionalSms,
                    paymentOptionsAdditionalWallet, paymentScroll, paymentServiceIcon, progressBar,
                    registerPhone, rememberCardData, root, smsCharge, smsPay, smsPayRecurring,
                    smsSendCode, toolbar, walletAmount, walletPay, walletPayTopup, walletSmsSep);
        }
        // getResourceName turns the numeric id into its package:type/entry form, for example
        // ending in id/card_pay. If the id cannot be resolved at all, it throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Surfaces a layout that lacks a required view when the binding is created, rather than
        // later as a null field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
