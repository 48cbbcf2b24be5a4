/*
 * Holds one branch's contact and location details, read from a JSON object and written back to
 * one. The constructors set _T and _CL and then pass the object to init. init rejects a differing
 * "_t" unless noCheck is set, and copies each known key into a public field. toJSON reverses this,
 * adding the fields on top of whatever the superclass emits. cast is the lenient entry point: it
 * returns null instead of throwing when "_t" is missing or is not 1308.
 */
package lv.zentabex.api.pages.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.places.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

public class Branch extends ApiStruct {

  /**
  *   Branch address
  **/
  @Nullable
  public String address;
  
  /**
  *   Business email
  **/
  @Nullable
  public String email;
  
  /**
  *   User business website url 
  **/
  @Nullable
  public String homepage;
  
  /**
  *   Information about the company
  **/
  @Nullable
  public String info;
  
  /**
  *   Latitude location
  **/
  @Nullable
  public Float latitude;
  
  /**
  *   Longitude location
  **/
  @Nullable
  public Float longitude;
  
  /**
  *   Phone number of page
  **/
  @Nullable
  public String phone;
  
  /**
  *   Place
  **/
  @Nullable
  public Item place;
  /**
   * When true, init skips the "_t" comparison. Only the two-argument constructor sets it, and it
   * must be assigned before init runs for the skip to take effect.
   */
  public boolean noCheck = false;


  public Branch() {
    _T = 1308;
    _CL = "Pages__Branch";
  }

  public Branch(JSONObject data, boolean noCheck) throws Exception {
    _T = 1308;
    _CL = "Pages__Branch";
    this.noCheck = noCheck;
    init(data);
  }

  public Branch(JSONObject data) throws Exception {
    _T = 1308;
    _CL = "Pages__Branch";
    init(data);
  }

  public static Branch cast(JSONObject data) throws Exception {
    if (data != null && data.has("_t")) {
      if (data.optInt("_t") != 1308) return null;
      return new Branch(data);
    }
    return null;
  }

  public void init(JSONObject data) throws Exception {
    if (data == null) return;

    // A missing "_t" passes this check, so an object without it is accepted and read field by
    // field.
    if (!noCheck && data.has("_t") && data.optInt("_t") != _T) {
      throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
    }
    
    if (data.has("address") && !data.isNull("address")) {
      address = data.optString("address", null);
    }
    
    if (data.has("email") && !data.isNull("email")) {
      email = data.optString("email", null);
    }
    
    if (data.has("homepage") && !data.isNull("homepage")) {
      homepage = data.optString("homepage", null);
    }
    
    if (data.has("info") && !data.isNull("info")) {
      info = data.optString("info", null);
    }
    
    // optDouble falls back to 0 when the key is absent, null or not numeric, so latitude is never
    // null after init. Narrowing to float keeps about seven significant digits, so 56.9496487
    // becomes roughly 56.94965.
    latitude = (float) data.optDouble("latitude", 0);
    
    longitude = (float) data.optDouble("longitude", 0);
    
    if (data.has("phone") && !data.isNull("phone")) {
      phone = data.optString("phone", null);
    }
    
    if (data.has("place") && !data.isNull("place")) {
      place = new Item(data.optJSONObject("place"));
    }
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject res = super.toJSON();
    res.put("_t", _T);
    
    res.put("address", address);
    
    res.put("email", email);
    
    res.put("homepage", homepage);
    
    res.put("info", info);
    
    res.put("latitude", latitude);
    
    res.put("longitude", longitude);
    
    res.put("phone", phone);
    
    // In org.json, put with a null value removes the key, so a missing place is left out of the
    // output rather than written as null.
    if (place == null) {
      res.put("place", place);
    } else {
      res.put("place", place.toJSON());
    }
    
    return res;
  }

}
