/*
 * Declares a public class with no fields or methods, so instances carry no state.
 */
package lv.zentabex.api;

public class ApiBase {

}
