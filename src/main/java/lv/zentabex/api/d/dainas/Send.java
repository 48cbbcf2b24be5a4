/*
 * Sends a card, identified by cid, with a message to a list of receiver ids or to everyone, under
 * type code 3910. The reply is parsed into a Status struct. Callers fill cid, msg, receivers and
 * toAll before toJSON builds the request.
 */
package lv.zentabex.api.d.dainas;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Send a card with a message to receivers or to all
 *  
 */
public class Send extends ApiMethod<Status> {
  
  /* Card Id */
  public Integer cid;
  
  /* Message */
  public String msg;
  
  /* Receiver IDs */
  public List<Integer> receivers = new ArrayList<Integer>();
  
  /* Send to all */
  public Boolean toAll;
  
  public Send() {
    _T = 3910;
    _CL = "D\\Dainas__Send";
  }

  
  /**
   * Parse response
   * 
   */
  @Override
  public void _re(JSONObject r) throws Exception {
    // Status is built from the full reply. Its own checks decide whether the reply is accepted.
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
    o.put("cid", cid);
    o.put("msg", msg);
    // The receivers array is always written, even when empty. The request then carries
    // "receivers": [] instead of omitting the key. For example, receivers [5, 9] becomes [5,9] in
    // list order.
    JSONArray a = new JSONArray();
    for (Integer name : receivers) {
      a.put(name);
    }
    o.put("receivers", a);
    // toAll is a boxed Boolean. When it is null the key is dropped, and the same happens to cid
    // and msg if they are unset.
    o.put("toAll", toAll);
    return o;
  }
  
}
