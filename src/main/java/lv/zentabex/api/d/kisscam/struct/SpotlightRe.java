/*
 * Maps a type-1434 response holding an invitation count, a nullable unsubscribed flag and a list
 * of Pair entries. init reads the two scalar fields and builds one Pair from each array element.
 * toJSON writes all fields back and nests the JSON of each Pair.
 */
package lv.zentabex.api.d.kisscam.struct;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpotlightRe extends lv.zentabex.api.ApiStruct{
  public Integer invitations;
  public Boolean unsubscribed;
  public List<Pair> users = new ArrayList<Pair>();

  public boolean noCheck = false;

  public SpotlightRe(){
    _T = 1434;
    _CL = "D\\Kisscam__SpotlightRe";
  }
  public SpotlightRe(JSONObject json, boolean noCheck) throws Exception {
    _T = 1434;
    _CL = "D\\Kisscam__SpotlightRe";
    this.noCheck = noCheck;
    init(json);
  }
  public SpotlightRe(JSONObject json) throws Exception {
    _T = 1434;
    _CL = "D\\Kisscam__SpotlightRe";
    init(json);
  }

  public static SpotlightRe cast(JSONObject json) throws Exception {
    if(json == null || json.isNull("_t")) return null;
    if(json.optInt("_t") != 1434) return null;
    return new SpotlightRe(json);
  }

  public void init(JSONObject json) throws Exception {
    if(json == null) return;
    if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
    // A missing count becomes 0, not null.
    invitations = json.optInt("invitations");
    // A missing or JSON-null key gives null rather than false.
    unsubscribed = (json.isNull("unsubscribed") ? null : json.optBoolean("unsubscribed"));
    if(json.has("users") && !json.isNull("users")){
      JSONArray arr = json.optJSONArray("users");
      for (int j = 0; j < arr.length(); j++) {
        // Pairs are built with the constructor, not cast, so an element whose "_t" differs from
        // 1436 throws, and this object's noCheck is not passed on. A non-object element gives null
        // from optJSONObject, and Pair.init returns on null, so that element becomes an empty
        // Pair.
        users.add(new Pair(arr.optJSONObject(j)));
      }
    }
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    json.put("invitations", invitations);
    // A null flag is put as null, which drops the key, and init reads the absent key back as null.
    json.put("unsubscribed", unsubscribed);
    JSONArray arr_users = new JSONArray();
    for (Pair pair : users) {
      arr_users.put(pair.toJSON());
    }
    json.put("users", arr_users);
    return json;
  }
}
