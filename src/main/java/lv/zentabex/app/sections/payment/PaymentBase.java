/*
 * Declares an empty abstract base type in the payment package with no members.
 */
package lv.zentabex.app.sections.payment;

abstract public class PaymentBase {
}
