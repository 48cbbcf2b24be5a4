/*
 * Requests the counter values under type code 3902. It sends nothing beyond the base request and
 * the type code, and parses the reply into a Counters struct.
 */
package lv.zentabex.api.d.dainas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dainas.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get counters
 *  
 */
public class GetCounters extends ApiMethod<Counters> {
  
  public GetCounters() {
    _T = 3902;
    _CL = "D\\Dainas__GetCounters";
  }

  
  /**
   * Parse response
   * 
   */
  @Override
  public void _re(JSONObject r) throws Exception {
    // Counters rejects a reply whose "_t" is present and not 3898. Its Boolean fields become null
    // when the key is missing or JSON null. Its Integer fields fall back to 0.
    re = new Counters(r);
  }


  @Override
  public void setOnSuccessListener(OnSuccessListener<Counters> successListener) {
    this.successListener = successListener;
  }
  
  
  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject o = super.toJSON();
    // "_t" is written after super.toJSON(), so it replaces any "_t" the base object may already
    // hold.
    o.put("_t", _T);
    return o;
  }
  
}
