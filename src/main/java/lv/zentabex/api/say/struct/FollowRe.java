/*
 * Converts a single isFollowing flag between JSON and this struct, guarded by the type tag 227.
 */
package lv.zentabex.api.say.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class FollowRe extends ApiStruct {

  public Boolean isFollowing;

  public boolean noCheck = false;

  public FollowRe(){
    _T = 227;
    _CL = "Say__FollowRe";
  }

  public FollowRe(JSONObject s, boolean noCheck) throws Exception{
    _T = 227;
    _CL = "Say__FollowRe";
    this.noCheck = noCheck;
    this.init(s);
  }

  public FollowRe(JSONObject s) throws Exception{
    _T = 227;
    _CL = "Say__FollowRe";
    this.init(s);
  }

  public static FollowRe cast(JSONObject s) throws Exception{
    if (s != null && s.has("_t")) {
      if (s.optInt("_t") != 227) {
        return null;
      }
      return new FollowRe(s);
    }
    return null;
  }

  /**
   * Reading is tolerant: a null object is ignored and a missing "_t" is accepted. Only a differing
   * tag with noCheck false throws.
   */
  public void init(JSONObject s) throws Exception{
    if (s == null) return;
    if (!noCheck && s.has("_t") && s.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
    // There are three outcomes: an absent key or JSON null gives null, a boolean gives its value,
    // and anything optBoolean cannot read as a boolean gives false.
    this.isFollowing = s.isNull("isFollowing") ? null : Boolean.valueOf(s.optBoolean("isFollowing"));
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject j = super.toJSON();
    j.put("_t", _T);
    j.put("isFollowing", isFollowing);
    return j;
  }
}
