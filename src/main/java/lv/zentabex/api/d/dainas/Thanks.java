/*
 * Sends a "thank you" for a card record identified by id, under type code 3911. The server's reply
 * is parsed into a Status struct.
 */
package lv.zentabex.api.d.dainas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Say "thank you!" on a card
 *  
 */
public class Thanks extends ApiMethod<Status> {
  
  /* ID */
  public Integer id;
  
  public Thanks() {
    // The type code 3911 set here is copied into the request as "_t" by toJSON.
    _T = 3911;
    _CL = "D\\Dainas__Thanks";
  }

  
  /**
   * Parse response
   * 
   */
  @Override
  public void _re(JSONObject r) throws Exception {
    // The reply becomes a Status. If its construction throws, the exception leaves _re unchanged.
    re = new Status(r);
  }


  @Override
  public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
    this.successListener = successListener;
  }
  
  
  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject o = super.toJSON();
    o.put("_t", _T);
    // If id is null, the "id" key is removed instead of being sent as JSON null.
    o.put("id", id);
    return o;
  }
  
}
