/*
 * Pairs a domain name with a blocked flag and converts both to and from JSON under the type tag
 * 2788.
 */
package lv.zentabex.api.say.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Domain extends ApiStruct {

  public Boolean blocked;

  public String domain;

  public boolean noCheck = false;

  public Domain(){
    _T = 2788;
    _CL = "Say__Domain";
  }

  public Domain(JSONObject s, boolean noCheck) throws Exception{
    _T = 2788;
    _CL = "Say__Domain";
    this.noCheck = noCheck;
    this.init(s);
  }

  public Domain(JSONObject s) throws Exception{
    _T = 2788;
    _CL = "Say__Domain";
    this.init(s);
  }

  /**
   * cast builds through the one-argument constructor, so noCheck is false, but the tag has already
   * been matched above, so init's check cannot throw here.
   */
  public static Domain cast(JSONObject s) throws Exception{
    if (s != null && s.has("_t")) {
      if (s.optInt("_t") != 2788) {
        return null;
      }
      return new Domain(s);
    }
    return null;
  }

  public void init(JSONObject s) throws Exception{
    if (s == null) return;
    if (!noCheck && s.has("_t") && s.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
    this.blocked = s.isNull("blocked") ? null : Boolean.valueOf(s.optBoolean("blocked"));
    // domain is set only for a present, non-null value; otherwise it keeps its prior value, which
    // is null on a fresh object.
    if (s.has("domain") && !s.isNull("domain"))
      this.domain = s.optString("domain", null);
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject j = super.toJSON();
    j.put("_t", _T);
    j.put("blocked", blocked);
    j.put("domain", domain);
    return j;
  }
}
