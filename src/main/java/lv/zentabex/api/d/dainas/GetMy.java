/*
 * Requests one page of the user's own cards under type code 3903 and parses the reply into MyRe.
 * The page number in pg is the only field added to the request.
 */
package lv.zentabex.api.d.dainas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dainas.struct.MyRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * List of my cards
 *  
 */
public class GetMy extends ApiMethod<MyRe> {
  
  /* Page */
  public Integer pg;
  
  public GetMy() {
    _T = 3903;
    _CL = "D\\Dainas__GetMy";
  }

  
  /**
   * Parse response
   * 
   */
  @Override
  public void _re(JSONObject r) throws Exception {
    // MyRe is built from the whole reply object. Any exception its constructor throws propagates
    // out of _re, because _re declares throws Exception.
    re = new MyRe(r);
  }


  @Override
  public void setOnSuccessListener(OnSuccessListener<MyRe> successListener) {
    this.successListener = successListener;
  }
  
  
  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject o = super.toJSON();
    o.put("_t", _T);
    // An unset pg (null) leaves "pg" out of the request entirely, rather than sending a page
    // number of 0.
    o.put("pg", pg);
    return o;
  }
  
}
