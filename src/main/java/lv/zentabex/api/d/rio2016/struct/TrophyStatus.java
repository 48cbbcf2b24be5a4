/*
 * Pairs a count with a title; RoomRe stores these as its trophy values. init reads count with
 * optInt, 0 when absent, and title only when present and not null; toJSON writes both with "_t"
 * and leaves title out when it is null.
 */
package lv.zentabex.api.d.rio2016.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Generated type  2220
 * Type structure for "Rio2016\TrophyStatus" type;
 **/
public class TrophyStatus extends ApiStruct {
  public Integer count;
  public String title;

  public TrophyStatus() {
    _T = 2220;
    _CL = "D\\Rio2016__TrophyStatus";
  }


  public boolean noCheck = false;
  public TrophyStatus(JSONObject json, boolean noCheck) throws Exception{
    _T = 2220;
    _CL = "D\\Rio2016__TrophyStatus";
    this.noCheck = noCheck;
    init(json);
  }

  public TrophyStatus(JSONObject json) throws Exception{
    _T = 2220;
    _CL = "D\\Rio2016__TrophyStatus";
    init(json);
  }

  public static TrophyStatus cast(JSONObject json) throws Exception{
    if(json == null || !json.has("_t")) return null;
    if(json.optInt("_t") != 2220) return null;
    return new TrophyStatus(json);
  }

  public void init(JSONObject json) throws Exception{
    if(json == null) return;
    // RoomRe builds these through the one-argument constructor, so a nested trophy whose "_t" is
    // not 2220 throws here.
    if(!noCheck && json.has("_t") && json.optInt("_t") != _T)
      throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");


    count = json.optInt("count");

    if(json.has("title") && !json.isNull("title"))
      title = json.optString("title", null);

  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);

    json.put("count", count);
    json.put("title", title);

    return json;
  }



}
