/*
 * Reads and writes an object tagged 1589 holding an embed flag, an optional Embed from the gallery
 * package and an optional Link. init fills each member from JSON when it is present, building the
 * nested structs through their JSONObject constructors. toJSON reverses this and leaves out any
 * null member. All three are @Nullable because any of them may be absent after init.
 */
package lv.zentabex.api.say.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.gallery.struct.Embed;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLinkInfoRe extends ApiStruct {

  @Nullable
  public Boolean embed;

  @Nullable
  public Embed embedData;

  @Nullable
  public Link link;

  public boolean noCheck = false;

  public GetLinkInfoRe(){
    _T = 1589;
    _CL = "Say__GetLinkInfoRe";
  }

  public GetLinkInfoRe(JSONObject s, boolean noCheck) throws Exception{
    _T = 1589;
    _CL = "Say__GetLinkInfoRe";
    this.noCheck = noCheck;
    this.init(s);
  }

  public GetLinkInfoRe(JSONObject s) throws Exception{
    _T = 1589;
    _CL = "Say__GetLinkInfoRe";
    this.init(s);
  }

  public static GetLinkInfoRe cast(JSONObject s) throws Exception{
    if (s != null && s.has("_t")) {
      if (s.optInt("_t") != 1589) {
        return null;
      }
      return new GetLinkInfoRe(s);
    }
    return null;
  }

  public void init(JSONObject s) throws Exception{
    if (s == null) return;
    if (!noCheck && s.has("_t") && s.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
    // embed becomes null when the key is missing or JSON null, and is otherwise whatever
    // optBoolean makes of the value.
    this.embed = s.isNull("embed") ? null : Boolean.valueOf(s.optBoolean("embed"));
    if (s.has("embedData") && !s.isNull("embedData"))
      this.embedData = new Embed(s.optJSONObject("embedData"));
    if (s.has("link") && !s.isNull("link"))
      this.link = new Link(s.optJSONObject("link"));
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject j = super.toJSON();
    j.put("_t", _T);
    j.put("embed", embed);
    // The nested structs are serialised through their own toJSON; a null one makes put remove the
    // key.
    j.put("embedData", embedData == null ? embedData : embedData.toJSON());
    j.put("link", link == null ? link : link.toJSON());
    return j;
  }
}
