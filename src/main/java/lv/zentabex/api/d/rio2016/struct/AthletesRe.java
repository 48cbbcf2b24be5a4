/*
 * Wraps a list of Athlete records. init builds one Athlete per element of the "athletes" array,
 * each running its own type check, and toJSON rebuilds a fresh array from each athlete's JSON.
 * Every constructor creates the list before init, which only appends to it.
 */
package lv.zentabex.api.d.rio2016.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Generated type  2227
 * Type structure for "Rio2016\AthletesRe" type;
 **/
public class AthletesRe extends ApiStruct {
  public List<Athlete> athletes;

  public AthletesRe() {
    athletes = new ArrayList<Athlete>();
    _T = 2227;
    _CL = "D\\Rio2016__AthletesRe";
  }


  public boolean noCheck = false;
  public AthletesRe(JSONObject json, boolean noCheck) throws Exception{
    _T = 2227;
    _CL = "D\\Rio2016__AthletesRe";
    athletes = new ArrayList<Athlete>();
    this.noCheck = noCheck;
    init(json);
  }

  public AthletesRe(JSONObject json) throws Exception{
    _T = 2227;
    _CL = "D\\Rio2016__AthletesRe";
    athletes = new ArrayList<Athlete>();
    init(json);
  }

  public static AthletesRe cast(JSONObject json) throws Exception{
    if(json == null || !json.has("_t")) return null;
    if(json.optInt("_t") != 2227) return null;
    return new AthletesRe(json);
  }

  public void init(JSONObject json) throws Exception{
    if(json == null) return;
    if(!noCheck && json.has("_t") && json.optInt("_t") != _T)
      throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");


    // A second init call on the same instance adds the new athletes after the earlier ones.
    if(json.has("athletes") && !json.isNull("athletes")){
      JSONArray array = json.optJSONArray("athletes");
      for(int i=0; i<array.length(); i++){
        // A non-object element gives null from optJSONObject, so an empty Athlete is added; an
        // element whose "_t" is not 2226 throws and stops the loop.
        athletes.add(new Athlete(array.optJSONObject(i)));
      }
    }

  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);

    JSONArray array = new JSONArray();
    for(Athlete item : athletes){
      array.put(item.toJSON());
    }
    json.put("athletes", array);

    return json;
  }



}
