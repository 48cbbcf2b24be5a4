package lv.zentabex.api.services.select;

import lv.zentabex.api.ApiSelect;

/**
 * Select builder for struct PaymentRe
 *
 * @see lv.zentabex.api.ApiSelect#all()
 * @see lv.zentabex.api.ApiSelect#all(boolean)
 */
@SuppressWarnings("WeakerAccess")
public class PaymentReSelect extends ApiSelect {
    /**
     * Creates an empty selector. _T and _CL tag the struct this selector is for, and structFields
     * lists every field name that struct offers.
     */
    public PaymentReSelect() {
        _T = 721;
        _CL = "Services__PaymentRe";

        // These names must match the strings used by the toggle methods below. If one side is
        // misspelt, the two refer to different fields.
        structFields.add("appleOptions");
        structFields.add("creditOptions");
        structFields.add("credits");
        structFields.add("customId");
        structFields.add("description");
        structFields.add("methods");
        structFields.add("savedCard");
        structFields.add("sms");
        structFields.add("smsOptions");
        structFields.add("smsUser");
        structFields.add("title");
    }

    /** Add appleOptions to select.
     */
    public PaymentReSelect appleOptions() {
        // The no-argument forms only delegate with true, so each field's add and remove logic
        // lives in one method.
        return appleOptions(true);
    }

    /** Add creditOptions to select.
     */
    public PaymentReSelect creditOptions() {
        return creditOptions(true);
    }

    /** Add credits to select.
     */
    public PaymentReSelect credits() {
        return credits(true);
    }

    /** Add customId to select.
     */
    public PaymentReSelect customId() {
        return customId(true);
    }

    /** Add description to select.
     */
    public PaymentReSelect description() {
        return description(true);
    }

    /** Add methods to select.
     */
    public PaymentReSelect methods() {
        return methods(true);
    }

    /** Add savedCard to select.
     */
    public PaymentReSelect savedCard() {
        return savedCard(true);
    }

    /** Add sms to select.
     */
    public PaymentReSelect sms() {
        return sms(true);
    }

    /** Add smsOptions to select.
     */
    public PaymentReSelect smsOptions() {
        return smsOptions(true);
    }

    /** Add smsUser to select.
     */
    public PaymentReSelect smsUser() {
        return smsUser(true);
    }

    /** Add title to select.
     */
    public PaymentReSelect title() {
        return title(true);
    }

    /** Add appleOptions to select.
     *
     * @param add Use appleOptions in select, if it's true
     */
    public PaymentReSelect appleOptions(boolean add) {
        // true adds the name and false removes it, so a field picked earlier can be dropped again.
        // Every toggle returns this so calls can be chained.
        if (add)
            _fields.add("appleOptions");
        else
            _fields.remove("appleOptions");

        return this;
    }

    /** Add creditOptions to select.
     *
     * @param add Use creditOptions in select, if it's true
     */
    public PaymentReSelect creditOptions(boolean add) {
        if (add)
            _fields.add("creditOptions");
        else
            _fields.remove("creditOptions");

        return this;
    }

    /** Add credits to select.
     *
     * @param add Use credits in select, if it's true
     */
    public PaymentReSelect credits(boolean add) {
        if (add)
            _fields.add("credits");
        else
            _fields.remove("credits");

        return this;
    }

    /** Add customId to select.
     *
     * @param add Use customId in select, if it's true
     */
    public PaymentReSelect customId(boolean add) {
        if (add)
            _fields.add("customId");
        else
            _fields.remove("customId");

        return this;
    }

    /** Add description to select.
     *
     * @param add Use description in select, if it's true
     */
    public PaymentReSelect description(boolean add) {
        if (add)
            _fields.add("description");
        else
            _fields.remove("description");

        return this;
    }

    /** Add methods to select.
     *
     * @param add Use methods in select, if it's true
     */
    public PaymentReSelect methods(boolean add) {
        if (add)
            _fields.add("methods");
        else
            _fields.remove("methods");

        return this;
    }

    /** Add savedCard to select.
     *
     * @param add Use savedCard in select, if it's true
     */
    public PaymentReSelect savedCard(boolean add) {
        if (add)
            _fields.add("savedCard");
        else
            _fields.remove("savedCard");

        return this;
    }

    /** Add sms to select.
     *
     * @param add Use sms in select, if it's true
     */
    public PaymentReSelect sms(boolean add) {
        if (add)
            _fields.add("sms");
        else
            _fields.remove("sms");

        return this;
    }

    /** Add smsOptions to select.
     *
     * @param add Use smsOptions in select, if it's true
     */
    public PaymentReSelect smsOptions(boolean add) {
        if (add)
            _fields.add("smsOptions");
        else
            _fields.remove("smsOptions");

        return this;
    }

    /** Add smsUser to select.
     *
     * @param add Use smsUser in select, if it's true
     */
    public PaymentReSelect smsUser(boolean add) {
        if (add)
            _fields.add("smsUser");
        else
            _fields.remove("smsUser");

        return this;
    }

    /** Add title to select.
     *
     * @param add Use title in select, if it's true
     */
    public PaymentReSelect title(boolean add) {
        if (add)
            _fields.add("title");
        else
            _fields.remove("title");

        return this;
    }

    /** Add all available fields to select */
    @Override
    public PaymentReSelect all() {
        // Overridden only to narrow the return type, so a chain can go on with this class's field
        // methods after all().
        super.all();
        return this;
    }

    /** Add all available fields to select if true is passed */
    @Override
    public PaymentReSelect all(boolean use) {
        // Same as all(), keeping the PaymentReSelect return type for chaining.
        super.all(use);
        return this;
    }
}
