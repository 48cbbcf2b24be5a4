/*
 * Reads and writes a grab result of two nullable flags and a ticket count. init keeps a missing or
 * null flag as null and reads tickets with optInt, defaulting to 0; toJSON writes all three with
 * "_t", and org.json drops any flag that is null.
 */
package lv.zentabex.api.d.rio2016.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Generated type  2223
 * Type structure for "Rio2016\GrabRe" type;
 **/
public class GrabRe extends ApiStruct {
  public Boolean justGotFilled;
  public Boolean ok;
  public Integer tickets;

  public GrabRe() {
    _T = 2223;
    _CL = "D\\Rio2016__GrabRe";
  }


  public boolean noCheck = false;
  public GrabRe(JSONObject json, boolean noCheck) throws Exception{
    _T = 2223;
    _CL = "D\\Rio2016__GrabRe";
    this.noCheck = noCheck;
    init(json);
  }

  public GrabRe(JSONObject json) throws Exception{
    _T = 2223;
    _CL = "D\\Rio2016__GrabRe";
    init(json);
  }

  public static GrabRe cast(JSONObject json) throws Exception{
    if(json == null || !json.has("_t")) return null;
    if(json.optInt("_t") != 2223) return null;
    return new GrabRe(json);
  }

  public void init(JSONObject json) throws Exception{
    if(json == null) return;
    // The check runs only when "_t" is present, so an object without "_t" is accepted as this
    // type.
    if(!noCheck && json.has("_t") && json.optInt("_t") != _T)
      throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");


    justGotFilled = json.isNull("justGotFilled") ? null : json.optBoolean("justGotFilled");

    ok = json.isNull("ok") ? null : json.optBoolean("ok");

    // tickets is never null after init; a missing value and a real 0 look the same.
    tickets = json.optInt("tickets");

  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);

    json.put("justGotFilled", justGotFilled);
    json.put("ok", ok);
    json.put("tickets", tickets);

    return json;
  }



}
