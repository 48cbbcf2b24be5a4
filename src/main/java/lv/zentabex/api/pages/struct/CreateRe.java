/*
 * Carries the single bid value from a JSON reply. init checks "_t" against 1428 unless noCheck is
 * set, and cast returns null for any other or missing "_t".
 */
package lv.zentabex.api.pages.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateRe extends ApiStruct {

  /**
  *   Pages ID
  **/
  public Integer bid;
  public boolean noCheck = false;


  public CreateRe() {
    _T = 1428;
    _CL = "Pages__CreateRe";
  }

  public CreateRe(JSONObject data, boolean noCheck) throws Exception {
    _T = 1428;
    _CL = "Pages__CreateRe";
    this.noCheck = noCheck;
    init(data);
  }

  public CreateRe(JSONObject data) throws Exception {
    _T = 1428;
    _CL = "Pages__CreateRe";
    init(data);
  }

  public static CreateRe cast(JSONObject data) throws Exception {
    if (data != null && data.has("_t")) {
      if (data.optInt("_t") != 1428) return null;
      return new CreateRe(data);
    }
    return null;
  }

  public void init(JSONObject data) throws Exception {
    if (data == null) return;

    if (!noCheck && data.has("_t") && data.optInt("_t") != _T) {
      throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
    }
    
    // bid becomes 0 when the key is missing, null or not a number, so a reply without it still
    // parses.
    bid = data.optInt("bid");
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject res = super.toJSON();
    res.put("_t", _T);
    
    // bid is still null only on an instance from the no-argument constructor, and in that case put
    // leaves the key out.
    res.put("bid", bid);
    
    return res;
  }

}
