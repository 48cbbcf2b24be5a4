/*
 * Holds the pid carried in JSON tagged 3452, reading it in init and writing it back together with
 * the tag in toJSON.
 */
package lv.zentabex.api.say.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class EditPostRe extends ApiStruct {

  public Long pid;

  public boolean noCheck = false;

  public EditPostRe(){
    _T = 3452;
    _CL = "Say__EditPostRe";
  }

  public EditPostRe(JSONObject s, boolean noCheck) throws Exception{
    _T = 3452;
    _CL = "Say__EditPostRe";
    this.noCheck = noCheck;
    this.init(s);
  }

  public EditPostRe(JSONObject s) throws Exception{
    _T = 3452;
    _CL = "Say__EditPostRe";
    this.init(s);
  }

  public static EditPostRe cast(JSONObject s) throws Exception{
    if (s != null && s.has("_t")) {
      if (s.optInt("_t") != 3452) {
        return null;
      }
      return new EditPostRe(s);
    }
    return null;
  }

  public void init(JSONObject s) throws Exception{
    // A null object leaves every field at its default, so pid stays null rather than becoming 0.
    if (s == null) return;
    if (!noCheck && s.has("_t") && s.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
    this.pid = s.optLong("pid");
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject j = super.toJSON();
    j.put("_t", _T);
    // When pid is null, org.json's put drops the key, so the output then holds only "_t" plus
    // whatever ApiStruct.toJSON supplied.
    j.put("pid", pid);
    return j;
  }
}
