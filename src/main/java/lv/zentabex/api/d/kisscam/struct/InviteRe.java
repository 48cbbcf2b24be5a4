/*
 * Maps a type-1432 response between JSON and typed fields: a nullable auto-confirm flag, a map
 * from integer keys to integer send statuses, and a sent-invitation count. Each constructor sets
 * the type tag and class name, then calls init, which checks the tag and fills the fields. toJSON
 * writes the fields back under the same tag.
 */
package lv.zentabex.api.d.kisscam.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InviteRe extends lv.zentabex.api.ApiStruct{
  public Boolean autoConfirm;
  public Map<Integer, Integer> sendStatuses = new HashMap<Integer, Integer>();
  public Integer sentInvitations;

  /**
   * When true, init skips the "_t" tag check; it only has an effect if it is set before init runs,
   * which is why the two-argument constructor assigns it first.
   */
  public boolean noCheck = false;

  public InviteRe(){
    _T = 1432;
    _CL = "D\\Kisscam__InviteRe";
  }
  public InviteRe(JSONObject json, boolean noCheck) throws Exception {
    _T = 1432;
    _CL = "D\\Kisscam__InviteRe";
    this.noCheck = noCheck;
    init(json);
  }
  public InviteRe(JSONObject json) throws Exception {
    _T = 1432;
    _CL = "D\\Kisscam__InviteRe";
    init(json);
  }

  /**
   * A missing, null or different tag returns null instead of throwing, so this path never raises
   * the SDK-version exception.
   */
  public static InviteRe cast(JSONObject json) throws Exception {
    if(json == null || json.isNull("_t")) return null;
    if(json.optInt("_t") != 1432) return null;
    return new InviteRe(json);
  }

  public void init(JSONObject json) throws Exception {
    if(json == null) return;
    if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
    // A missing or JSON-null key leaves autoConfirm null rather than false.
    autoConfirm = (json.isNull("autoConfirm") ? null : json.optBoolean("autoConfirm"));
    // map may arrive either as a keyed object or as a plain array
    if(json.has("sendStatuses") && !json.isNull("sendStatuses")){
      Object arrObj = json.opt("sendStatuses");
      if(arrObj instanceof JSONObject){
        JSONObject arr = (JSONObject)arrObj;
        Iterator<String> j = arr.keys();
        while(j.hasNext()) {
          String key = j.next();
          // Each key must parse as an integer, or Integer.parseInt throws. Entries are added to
          // the existing map, so a second init call merges into it.
          sendStatuses.put(Integer.parseInt(key), arr.optInt(key));
        }
      }else if(arrObj instanceof JSONArray){
        JSONArray arr = (JSONArray)arrObj;
        for (int k = 0; k < arr.length(); k++) {
          // Array positions become the keys, so [3,5] gives {0=3, 1=5}.
          sendStatuses.put(k, arr.optInt(k));
        }
      }
    }
    // optInt yields 0 for a missing key, so sentInvitations is never null after init.
    sentInvitations = json.optInt("sentInvitations");
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    json.put("autoConfirm", autoConfirm);

    // The map is always written as an object with string keys, so array input [3,5] goes back out
    // as {"0":3,"1":5}.
    JSONObject arr_sendStatuses = new JSONObject();
    for (Map.Entry<Integer, Integer> entry : sendStatuses.entrySet()) {
      arr_sendStatuses.put(entry.getKey().toString(), entry.getValue());
    }
    json.put("sendStatuses", arr_sendStatuses);
    json.put("sentInvitations", sentInvitations);
    return json;
  }
}
