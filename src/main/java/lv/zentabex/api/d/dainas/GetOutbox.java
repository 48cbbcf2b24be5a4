/*
 * Requests one page of sent cards under type code 3904 and parses the reply into GetOutboxRe. Each
 * entry in that reply is an InboxItem.
 */
package lv.zentabex.api.d.dainas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dainas.struct.GetOutboxRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sent cards
 *  
 */
public class GetOutbox extends ApiMethod<GetOutboxRe> {
  
  /* Page */
  public Integer pg;
  
  public GetOutbox() {
    _T = 3904;
    _CL = "D\\Dainas__GetOutbox";
  }

  
  /**
   * Parse response
   * 
   */
  @Override
  public void _re(JSONObject r) throws Exception {
    // GetOutboxRe expects "_t" 3905 and builds one InboxItem per array element. An element that is
    // not an object yields a null from optJSONObject, and InboxItem.init returns early on null,
    // giving an empty item.
    re = new GetOutboxRe(r);
  }


  @Override
  public void setOnSuccessListener(OnSuccessListener<GetOutboxRe> successListener) {
    this.successListener = successListener;
  }
  
  
  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject o = super.toJSON();
    o.put("_t", _T);
    // With pg null, the key is omitted, because org.json's put removes it.
    o.put("pg", pg);
    return o;
  }
  
}
