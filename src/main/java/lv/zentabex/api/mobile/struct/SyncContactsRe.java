/*
 * Wraps a list of SyncContactUser entries parsed from the "contacts" JSON array and turns them
 * back into JSON. The constructors set the type code, and init checks it against "_t" and appends
 * one SyncContactUser per element. toJSON always emits "_t" plus a "contacts" array, which is
 * empty when the list is.
 */
package lv.zentabex.api.mobile.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncContactsRe extends ApiStruct {
  public boolean noCheck = false;

  public SyncContactsRe() {
    this._T = 2129;
    this._CL = "Mobile__SyncContactsRe";
  }

  /**
   * noCheck affects only this object's own check. Entries are built with the one-argument
   * SyncContactUser constructor, so a mismatched "_t" in any element still throws.
   */
  public SyncContactsRe(JSONObject data, boolean noCheck) throws Exception {
    this._T = 2129;
    this._CL = "Mobile__SyncContactsRe";
    this.noCheck = noCheck;
    init(data);
  }

  public SyncContactsRe(JSONObject data) throws Exception {
    this._T = 2129;
    this._CL = "Mobile__SyncContactsRe";
    init(data);
  }

  /**
   * Gives null for a null object, a missing "_t", or a "_t" other than this type's code; otherwise
   * it parses with the check on.
   */
  public static SyncContactsRe cast(JSONObject json) throws Exception {
    SyncContactsRe result = null;
    if (json != null && json.has("_t")) {
      int t = json.optInt("_t");
      if (t != 2129) {
        return null;
      }

      result = new SyncContactsRe(json);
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

    if (data.has("contacts") && !data.isNull("contacts")) {
      JSONArray jsonItems = data.optJSONArray("contacts");
      // Elements are appended to the existing list. A non-object element passes null, which yields
      // a SyncContactUser with its contactId and user still null.
      for (int i = 0; i < jsonItems.length(); i++) {
        contacts.add(new SyncContactUser(jsonItems.optJSONObject(i)));
      }
    }
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject result = super.toJSON();
    result.put("_t", _T);

    JSONArray arContacts = new JSONArray();
    for (SyncContactUser arItem : contacts) {
      arContacts.put(arItem.toJSON());
    }
    result.put("contacts", arContacts);

    return result;
  }

  public List<SyncContactUser> contacts = new ArrayList<>();
}
