/*
 * Carries three nullable flags and a ticket count between JSON and fields. The flags go through
 * isNull, so a missing or null key stays null, whereas tickets comes from optInt and is 0 when
 * absent; toJSON writes all four keys back with "_t".
 */
package lv.zentabex.api.d.rio2016.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Generated type  2213
 * Type structure for "Rio2016\Counters" type;
 **/
public class Counters extends ApiStruct {
  public Boolean bljemba;
  public Boolean following;
  public Integer tickets;
  public Boolean unsubscribed;

  public Counters() {
    _T = 2213;
    _CL = "D\\Rio2016__Counters";
  }


  public boolean noCheck = false;
  public Counters(JSONObject json, boolean noCheck) throws Exception{
    _T = 2213;
    _CL = "D\\Rio2016__Counters";
    this.noCheck = noCheck;
    init(json);
  }

  public Counters(JSONObject json) throws Exception{
    _T = 2213;
    _CL = "D\\Rio2016__Counters";
    init(json);
  }

  /**
   * Only a "_t" of exactly 2213 produces an object; a null input or any other code returns null.
   */
  public static Counters cast(JSONObject json) throws Exception{
    if(json == null || !json.has("_t")) return null;
    if(json.optInt("_t") != 2213) return null;
    return new Counters(json);
  }

  public void init(JSONObject json) throws Exception{
    if(json == null) return;
    if(!noCheck && json.has("_t") && json.optInt("_t") != _T)
      throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");


    // Same rule for each flag: missing or JSON null gives null, anything else goes through
    // optBoolean, which falls back to false for values it cannot read as a boolean.
    bljemba = json.isNull("bljemba") ? null : json.optBoolean("bljemba");

    following = json.isNull("following") ? null : json.optBoolean("following");

    tickets = json.optInt("tickets");

    unsubscribed = json.isNull("unsubscribed") ? null : json.optBoolean("unsubscribed");

  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);

    json.put("bljemba", bljemba);
    json.put("following", following);
    json.put("tickets", tickets);
    json.put("unsubscribed", unsubscribed);

    return json;
  }



}
