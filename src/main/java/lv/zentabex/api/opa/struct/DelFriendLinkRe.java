/*
 * Reads and writes a single Boolean status under type code 518. The constructors set the tags and
 * delegate to init, cast returns null unless "_t" is 518, and toJSON emits the status beside the
 * tag.
 */
package lv.zentabex.api.opa.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class DelFriendLinkRe extends ApiStruct {

  public Boolean status;
  public boolean noCheck = false;

  public DelFriendLinkRe() { 
    _T = 518;
    _CL = "Opa__DelFriendLinkRe";
  }

  public DelFriendLinkRe(JSONObject json, boolean noCheck) throws Exception {
    _T = 518;
    _CL = "Opa__DelFriendLinkRe";

    // Must precede init, since init consults noCheck to decide whether a mismatched "_t" throws.
    this.noCheck = noCheck;
    init(json);
  }

  public DelFriendLinkRe(JSONObject json) throws Exception {
    _T = 518;
    _CL = "Opa__DelFriendLinkRe";

    init(json);
  }
  
  public static DelFriendLinkRe cast(JSONObject json) throws Exception {
    if (json != null && json.has("_t")) {
      if (json.optInt("_t") != 518) return null;
      return new DelFriendLinkRe(json);
    }
    return null;
  }
  
  public void init(JSONObject json) throws Exception {
    if (json == null) {
      return;
    }

    if (noCheck == false && json.has("_t") && json.optInt("_t") != _T)
      throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
    // JSON null and a missing key both give null; a non-boolean value such as "yes" gives false.
    status = json.isNull("status")?null:json.optBoolean("status");
  }


  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    
      json.put("status", status);		

    return json;
  }
}
