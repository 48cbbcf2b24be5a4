/*
 * Maps a JSON object carrying a pid to and from this struct, with the "_t" tag confirming that the
 * object is of type 1392.
 */
package lv.zentabex.api.say.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class AddPostRe extends ApiStruct {

  public Long pid;

  public boolean noCheck = false;

  public AddPostRe(){
    _T = 1392;
    _CL = "Say__AddPostRe";
  }

  public AddPostRe(JSONObject s, boolean noCheck) throws Exception{
    _T = 1392;
    _CL = "Say__AddPostRe";
    // noCheck must be set before init, because the field initializer has already reset it to
    // false; with the order reversed, init would run the type check regardless.
    this.noCheck = noCheck;
    this.init(s);
  }

  public AddPostRe(JSONObject s) throws Exception{
    _T = 1392;
    _CL = "Say__AddPostRe";
    this.init(s);
  }

  public static AddPostRe cast(JSONObject s) throws Exception{
    if (s != null && s.has("_t")) {
      if (s.optInt("_t") != 1392) {
        return null;
      }
      return new AddPostRe(s);
    }
    return null;
  }

  public void init(JSONObject s) throws Exception{
    if (s == null) return;
    if (!noCheck && s.has("_t") && s.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
    // optLong yields 0 when pid is missing or unreadable, so after reading a non-null object pid
    // is never null; {"_t":1392} gives pid 0.
    this.pid = s.optLong("pid");
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject j = super.toJSON();
    j.put("_t", _T);
    j.put("pid", pid);
    return j;
  }
}
