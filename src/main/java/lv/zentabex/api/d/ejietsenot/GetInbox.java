/*
 * Requests the inbox page chosen by pg under type 5560 and parses the reply into a VoteList;
 * GetOutbox sends the same shape under 5563.
 */
package lv.zentabex.api.d.ejietsenot;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ejietsenot.struct.VoteList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetInbox extends ApiMethod<VoteList> {

  public java.lang.Integer pg;

  public GetInbox() {
    _T = 5560;
    _CL = "D\\Ejietsenot__GetInbox";
  }
  
  @Override
  public void _re(JSONObject object) throws Exception {
    re = new VoteList(object);
  }
  
  @Override
  public void setOnSuccessListener(OnSuccessListener<VoteList> listener){
    this.successListener = listener;
  }
  
  @Override
  public JSONObject toJSON() throws JSONException{
    JSONObject object = super.toJSON();
    
    object.put("_t", _T);
    // Left null, pg is dropped from the body, because put with a null value removes the key.
    object.put("pg", pg);
    return object;
  }

}
