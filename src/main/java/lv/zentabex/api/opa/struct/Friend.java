/*
 * Maps a record of three strings (email, image and title) and a numeric id between JSON and public
 * fields under type code 470. init reads each field, and toJSON writes them back with the "_t"
 * tag. cast returns an instance only for objects tagged 470.
 */
package lv.zentabex.api.opa.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Friend extends ApiStruct {

  public String email;
  public Integer id;
  public String image;
  public String title;
  public boolean noCheck = false;

  public Friend() { 
    _T = 470;
    _CL = "Opa__Friend";
  }

  public Friend(JSONObject json, boolean noCheck) throws Exception {
    _T = 470;
    _CL = "Opa__Friend";

    this.noCheck = noCheck;
    init(json);
  }

  public Friend(JSONObject json) throws Exception {
    _T = 470;
    _CL = "Opa__Friend";

    init(json);
  }
  
  public static Friend cast(JSONObject json) throws Exception {
    if (json != null && json.has("_t")) {
      if (json.optInt("_t") != 470) return null;
      return new Friend(json);
    }
    return null;
  }
  
  public void init(JSONObject json) throws Exception {
    if (json == null) {
      return;
    }

    if (noCheck == false && json.has("_t") && json.optInt("_t") != _T)
      throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
    // Each string field is assigned only when present and non-null, so an absent key keeps the
    // field's current value.
    if (json.isNull("email") == false)
      email = json.optString("email", null);
    // id falls back to 0 when absent.
    id = json.optInt("id");
    if (json.isNull("image") == false)
      image = json.optString("image", null);
    if (json.isNull("title") == false)
      title = json.optString("title", null);
  }


  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    
      json.put("email", email);
      json.put("id", id);
      json.put("image", image);
      // Null string fields are dropped from the output rather than written as JSON null.
      json.put("title", title);		

    return json;
  }
}
