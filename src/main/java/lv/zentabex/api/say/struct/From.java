/*
 * Holds four optional strings, caption, source, url and value, and moves them between JSON and
 * Java under the type tag 1386. init copies each key only when it is present and non-null. toJSON
 * writes all four back, and org.json's put drops any that are null.
 */
package lv.zentabex.api.say.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class From extends ApiStruct {

  public String caption;

  public String source;

  public String url;

  public String value;

  public boolean noCheck = false;

  public From(){
    _T = 1386;
    _CL = "Say__From";
  }

  public From(JSONObject s, boolean noCheck) throws Exception{
    _T = 1386;
    _CL = "Say__From";
    this.noCheck = noCheck;
    this.init(s);
  }

  public From(JSONObject s) throws Exception{
    _T = 1386;
    _CL = "Say__From";
    this.init(s);
  }

  public static From cast(JSONObject s) throws Exception{
    if (s != null && s.has("_t")) {
      if (s.optInt("_t") != 1386) {
        return null;
      }
      return new From(s);
    }
    return null;
  }

  public void init(JSONObject s) throws Exception{
    if (s == null) return;
    if (!noCheck && s.has("_t") && s.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
    // The guard keeps a missing or JSON-null key from touching the field, so it retains its
    // previous value, which is null on a fresh object; the same rule applies to all four strings.
    if (s.has("caption") && !s.isNull("caption"))
      this.caption = s.optString("caption", null);
    if (s.has("source") && !s.isNull("source"))
      this.source = s.optString("source", null);
    if (s.has("url") && !s.isNull("url"))
      this.url = s.optString("url", null);
    if (s.has("value") && !s.isNull("value"))
      this.value = s.optString("value", null);
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject j = super.toJSON();
    j.put("_t", _T);
    j.put("caption", caption);
    j.put("source", source);
    j.put("url", url);
    j.put("value", value);
    return j;
  }
}
