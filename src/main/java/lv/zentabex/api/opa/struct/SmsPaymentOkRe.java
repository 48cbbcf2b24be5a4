/*
 * Carries the outcome of an SMS payment as a charged number and an optional extra string, under
 * type tag 696. init checks the tag unless noCheck is set and then reads both fields, and toJSON
 * writes the tag and both fields back.
 */
package lv.zentabex.api.opa.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SmsPaymentOkRe extends ApiStruct {

  public Integer charged;
  @Nullable
  public String extra;
  public boolean noCheck = false;

  public SmsPaymentOkRe() {
    _T = 696;
    _CL = "Opa__SmsPaymentOkRe";
  }

  public SmsPaymentOkRe(JSONObject jObject, boolean noCheck) throws Exception {
    _T = 696;
    _CL = "Opa__SmsPaymentOkRe";
    this.noCheck = noCheck;
    init(jObject);
  }

  public SmsPaymentOkRe(JSONObject jObject) throws Exception {
    _T = 696;
    _CL = "Opa__SmsPaymentOkRe";
    init(jObject);
  }

  /**
   * Returns null when the input is null, lacks "_t", or carries a tag other than 696.
   */
  public static SmsPaymentOkRe cast(JSONObject jObject) throws Exception {
    SmsPaymentOkRe res = null;
    if (jObject != null && jObject.has("_t")) {
      if (jObject.optInt("_t") != 696) {
        return null;
      }
      res = new SmsPaymentOkRe(jObject);
    }
    return res;
  }

  public void init(JSONObject jObject) throws Exception {
    if (jObject == null) {
      return;
    }

    if (!noCheck && jObject.has("_t") && jObject.optInt("_t") != _T) {
      throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
    }
    // optInt gives 0 for a missing or non-numeric value, so charged is never null after init runs
    // on a non-null object.
    charged = jObject.optInt("charged");
    if (jObject.has("extra") && !jObject.isNull("extra")) {
      // extra stays null when absent or JSON null; a non-string value is stored as its text.
      extra = jObject.optString("extra", null);
    }
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject jObject = super.toJSON();
    jObject.put("_t", _T);
    jObject.put("charged", charged);
    // A null extra removes the key, so the output omits it.
    jObject.put("extra", extra);
    return jObject;
  }
}
