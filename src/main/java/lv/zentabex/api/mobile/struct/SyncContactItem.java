/*
 * Holds one contact's id with its email and phone strings. init reads the strings from JSON arrays
 * into lists, and toJSON writes them back as arrays. The lists start empty and are never replaced,
 * so toJSON always emits both arrays, even empty ones, and repeated init calls add to what is
 * already there.
 */
package lv.zentabex.api.mobile.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncContactItem extends ApiStruct {
  public boolean noCheck = false;

  public SyncContactItem() {
    this._T = 2130;
    this._CL = "Mobile__SyncContactItem";
  }

  public SyncContactItem(JSONObject data, boolean noCheck) throws Exception {
    this._T = 2130;
    this._CL = "Mobile__SyncContactItem";
    this.noCheck = noCheck;
    init(data);
  }

  public SyncContactItem(JSONObject data) throws Exception {
    this._T = 2130;
    this._CL = "Mobile__SyncContactItem";
    init(data);
  }

  public static SyncContactItem cast(JSONObject json) throws Exception {
    SyncContactItem result = null;
    if (json != null && json.has("_t")) {
      int t = json.optInt("_t");
      if (t != 2130) {
        return null;
      }

      result = new SyncContactItem(json);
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

    // A missing or non-numeric contactId becomes 0, so after init it is never null.
    contactId = data.optLong("contactId");

    if (data.has("emails") && !data.isNull("emails")) {
      JSONArray jsonItems = data.optJSONArray("emails");
      for (int i = 0; i < jsonItems.length(); i++) {
        // optString turns a non-string entry, such as a number, into its text form before it is
        // stored.
        emails.add(jsonItems.optString(i, null));
      }
    }

    if (data.has("phones") && !data.isNull("phones")) {
      JSONArray jsonItems = data.optJSONArray("phones");
      for (int i = 0; i < jsonItems.length(); i++) {
        phones.add(jsonItems.optString(i, null));
      }
    }
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject result = super.toJSON();
    result.put("_t", _T);
    // contactId is null only on an object that was never initialized, and in that case put drops
    // the key.
    result.put("contactId", contactId);

    // The arrays are rebuilt from the lists on every call, so the output follows the current list
    // contents.
    JSONArray arEmails = new JSONArray();
    for (String arItem : emails) {
      arEmails.put(arItem);
    }
    result.put("emails", arEmails);

    JSONArray arPhones = new JSONArray();
    for (String arItem : phones) {
      arPhones.put(arItem);
    }
    result.put("phones", arPhones);

    return result;
  }

  public Long contactId;
  public List<String> emails = new ArrayList<>();
  public List<String> phones = new ArrayList<>();
}
