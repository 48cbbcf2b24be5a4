/*
 * Carries a page's contact details, its list of branches, a place and its working hours, all read
 * from one JSON reply. init copies each string only when its key is present and not null, and
 * reads the coordinates as floats with a 0 fallback. It also builds a Branch for each array
 * element and wraps place and workTime in their own types. toJSON writes the same keys back,
 * nesting each child's toJSON. cast returns null unless "_t" is 1306.
 */
package lv.zentabex.api.pages.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.places.struct.Item;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetContactInfoRe extends ApiStruct {

  /**
  *   Address of the page
  **/
  @Nullable
  public String address;
  
  /**
  *   List of page branches
  **/
  @Nullable
  public List<Branch> branches = new ArrayList<Branch>();
  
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
  *   Business working hours
  **/
  @Nullable
  public WorkTime workTime;
  public boolean noCheck = false;


  public GetContactInfoRe() {
    _T = 1306;
    _CL = "Pages__GetContactInfoRe";
  }

  public GetContactInfoRe(JSONObject data, boolean noCheck) throws Exception {
    _T = 1306;
    _CL = "Pages__GetContactInfoRe";
    this.noCheck = noCheck;
    init(data);
  }

  public GetContactInfoRe(JSONObject data) throws Exception {
    _T = 1306;
    _CL = "Pages__GetContactInfoRe";
    init(data);
  }

  public static GetContactInfoRe cast(JSONObject data) throws Exception {
    if (data != null && data.has("_t")) {
      if (data.optInt("_t") != 1306) return null;
      return new GetContactInfoRe(data);
    }
    return null;
  }

  public void init(JSONObject data) throws Exception {
    if (data == null) return;

    if (!noCheck && data.has("_t") && data.optInt("_t") != _T) {
      throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
    }
    
    if (data.has("address") && !data.isNull("address")) {
      address = data.optString("address", null);
    }
    
    // Each Branch is built with the one-argument constructor, so a branch carrying a different
    // "_t" throws and aborts this init even when noCheck is set here. Branches are appended to the
    // list, so a second init call duplicates them.
    if (data.has("branches") && !data.isNull("branches")) {
      JSONArray _data = data.optJSONArray("branches");
      for (int i = 0; i < _data.length(); i++) {
        branches.add(new Branch(_data.optJSONObject(i)));
      }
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
    
    // latitude and longitude are always assigned, and set to 0 when their keys are absent, so
    // after init they are never null. A point at 0, 0 therefore looks the same as a missing
    // location.
    latitude = (float) data.optDouble("latitude", 0);
    
    longitude = (float) data.optDouble("longitude", 0);
    
    if (data.has("phone") && !data.isNull("phone")) {
      phone = data.optString("phone", null);
    }
    
    if (data.has("place") && !data.isNull("place")) {
      place = new Item(data.optJSONObject("place"));
    }
    
    if (data.has("workTime") && !data.isNull("workTime")) {
      workTime = new WorkTime(data.optJSONObject("workTime"));
    }
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject res = super.toJSON();
    res.put("_t", _T);
    
    res.put("address", address);
    
    // The branches array is always written, and is empty when no branches were read.
    JSONArray _branches = new JSONArray();
    for (Branch _item : branches) {
      _branches.put(_item.toJSON());
    }
    res.put("branches", _branches);
    
    res.put("email", email);
    
    res.put("homepage", homepage);
    
    res.put("info", info);
    
    res.put("latitude", latitude);
    
    res.put("longitude", longitude);
    
    res.put("phone", phone);
    
    if (place == null) {
      res.put("place", place);
    } else {
      res.put("place", place.toJSON());
    }
    
    // When workTime is unset, put receives null and drops the key, so absent working hours stay
    // absent in the output instead of appearing as null.
    if (workTime == null) {
      res.put("workTime", workTime);
    } else {
      res.put("workTime", workTime.toJSON());
    }
    
    return res;
  }

}
