/*
 * Pairs a contact id with a nested UserDefault read from the "user" member, and turns both back
 * into JSON with "_t" added. init checks "_t" first, then reads the id and, only when it is
 * present and non-null, the user.
 */
package lv.zentabex.api.mobile.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

public class SyncContactUser extends ApiStruct {
  public boolean noCheck = false;

  public SyncContactUser() {
    this._T = 2132;
    this._CL = "Mobile__SyncContactUser";
  }

  public SyncContactUser(JSONObject data, boolean noCheck) throws Exception {
    this._T = 2132;
    this._CL = "Mobile__SyncContactUser";
    this.noCheck = noCheck;
    init(data);
  }

  public SyncContactUser(JSONObject data) throws Exception {
    this._T = 2132;
    this._CL = "Mobile__SyncContactUser";
    init(data);
  }

  public static SyncContactUser cast(JSONObject json) throws Exception {
    SyncContactUser result = null;
    if (json != null && json.has("_t")) {
      int t = json.optInt("_t");
      if (t != 2132) {
        return null;
      }

      result = new SyncContactUser(json);
    }

    return result;
  }

  public void init(JSONObject data) throws Exception {
    if (data == null) {
      return;
    }

    if (!noCheck && data.has("_t")) {
      if (data.optInt("_t") != _T) {
        throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
      }
    }

    // optLong gives 0 for a missing or non-numeric id, so after init contactId is never null.
    contactId = data.optLong("contactId");

    // A missing or null "user" leaves the field unchanged, which is null on a fresh object.
    if (data.has("user") && !data.isNull("user")) {
      user = new UserDefault(data.optJSONObject("user"));
    }
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject result = super.toJSON();
    result.put("_t", _T);
    result.put("contactId", contactId);
    // With no user, put with null leaves the key out instead of writing JSON null.
    if (user == null) {
      result.put("user", user);
    } else {
      result.put("user", user.toJSON());
    }

    return result;
  }

  public Long contactId;
  public UserDefault user;
}
