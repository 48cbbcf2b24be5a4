/*
 * Carries one optional Item in a JSON object tagged 537; init builds it from the nested "item"
 * object and toJSON serialises it back.
 */
package lv.zentabex.api.say.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetItemRe extends ApiStruct {

  public Item item;

  public boolean noCheck = false;

  public GetItemRe(){
    _T = 537;
    _CL = "Say__GetItemRe";
  }

  public GetItemRe(JSONObject s, boolean noCheck) throws Exception{
    _T = 537;
    _CL = "Say__GetItemRe";
    this.noCheck = noCheck;
    this.init(s);
  }

  public GetItemRe(JSONObject s) throws Exception{
    _T = 537;
    _CL = "Say__GetItemRe";
    this.init(s);
  }

  public static GetItemRe cast(JSONObject s) throws Exception{
    if (s != null && s.has("_t")) {
      if (s.optInt("_t") != 537) {
        return null;
      }
      return new GetItemRe(s);
    }
    return null;
  }

  public void init(JSONObject s) throws Exception{
    if (s == null) return;
    if (!noCheck && s.has("_t") && s.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
    // The nested object is built only when "item" is present and non-null; otherwise item keeps
    // its current value.
    if (s.has("item") && !s.isNull("item"))
      this.item = new Item(s.optJSONObject("item"));
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject j = super.toJSON();
    j.put("_t", _T);
    // The conditional passes item itself when it is null, giving put a null value that removes the
    // key, and passes item.toJSON() otherwise.
    j.put("item", item == null ? item : item.toJSON());
    return j;
  }
}
