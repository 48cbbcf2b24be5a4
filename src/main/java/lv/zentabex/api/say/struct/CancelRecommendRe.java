/*
 * Wraps one optional Item in a JSON struct tagged 93: cast and init read it from JSON, and toJSON
 * writes it back along with the tag.
 */
package lv.zentabex.api.say.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CancelRecommendRe extends ApiStruct {

  public Item item;

  public boolean noCheck = false;

  public CancelRecommendRe(){
    _T = 93;
    _CL = "Say__CancelRecommendRe";
  }

  public CancelRecommendRe(JSONObject s, boolean noCheck) throws Exception{
    _T = 93;
    _CL = "Say__CancelRecommendRe";
    this.noCheck = noCheck;
    this.init(s);
  }

  public CancelRecommendRe(JSONObject s) throws Exception{
    _T = 93;
    _CL = "Say__CancelRecommendRe";
    this.init(s);
  }

  /**
   * Returns null unless s is non-null and carries "_t" equal to 93, so untagged objects are
   * rejected here even though init on its own accepts them.
   */
  public static CancelRecommendRe cast(JSONObject s) throws Exception{
    if (s != null && s.has("_t")) {
      if (s.optInt("_t") != 93) {
        return null;
      }
      return new CancelRecommendRe(s);
    }
    return null;
  }

  public void init(JSONObject s) throws Exception{
    if (s == null) return;
    if (!noCheck && s.has("_t") && s.optInt("_t") != _T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
    if (s.has("item") && !s.isNull("item"))
      this.item = new Item(s.optJSONObject("item"));
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject j = super.toJSON();
    j.put("_t", _T);
    // A null item is put as null, which org.json treats as removing the key, so the output then
    // has no "item" entry.
    j.put("item", item == null ? item : item.toJSON());
    return j;
  }
}
