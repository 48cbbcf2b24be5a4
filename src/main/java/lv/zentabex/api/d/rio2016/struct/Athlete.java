/*
 * Maps an athlete record between a JSON object and public fields. JSON comes in through cast or a
 * constructor, init copies each known key into its field, and toJSON writes the same keys back
 * with the type code under "_t". Strings stay null when absent or JSON null, but height and weight
 * fall back to 0 through optInt, so reading then writing turns a missing number into an explicit
 * 0.
 */
package lv.zentabex.api.d.rio2016.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Generated type  2226
 * Type structure for "Rio2016\Athlete" type;
 **/
public class Athlete extends ApiStruct {
  public String birth;
  public String birthPlace;
  public String coach;
  public String education;
  public String firstCoach;
  public Integer height;
  public String name;
  public String os;
  public String pic;
  public String record;
  public String relationship;
  public String results;
  public String sport;
  public Integer weight;

  public Athlete() {
    _T = 2226;
    _CL = "D\\Rio2016__Athlete";
  }


  /**
   * init reads this flag, so the two-argument constructor sets it before calling init; when true,
   * a mismatched "_t" no longer throws.
   */
  public boolean noCheck = false;
  public Athlete(JSONObject json, boolean noCheck) throws Exception{
    _T = 2226;
    _CL = "D\\Rio2016__Athlete";
    this.noCheck = noCheck;
    init(json);
  }

  public Athlete(JSONObject json) throws Exception{
    _T = 2226;
    _CL = "D\\Rio2016__Athlete";
    init(json);
  }

  /**
   * Gives null, not an exception, for a null input or one whose "_t" is missing or not 2226.
   */
  public static Athlete cast(JSONObject json) throws Exception{
    if(json == null || !json.has("_t")) return null;
    if(json.optInt("_t") != 2226) return null;
    return new Athlete(json);
  }

  public void init(JSONObject json) throws Exception{
    if(json == null) return;
    // A missing "_t" skips the check entirely; a present code such as 2227 throws unless noCheck
    // is set.
    if(!noCheck && json.has("_t") && json.optInt("_t") != _T)
      throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");


    if(json.has("birth") && !json.isNull("birth"))
      birth = json.optString("birth", null);

    if(json.has("birthPlace") && !json.isNull("birthPlace"))
      birthPlace = json.optString("birthPlace", null);

    if(json.has("coach") && !json.isNull("coach"))
      coach = json.optString("coach", null);

    if(json.has("education") && !json.isNull("education"))
      education = json.optString("education", null);

    if(json.has("firstCoach") && !json.isNull("firstCoach"))
      firstCoach = json.optString("firstCoach", null);

    // optInt returns 0 for a missing, null or non-numeric value, so height is never null after
    // init.
    height = json.optInt("height");

    if(json.has("name") && !json.isNull("name"))
      name = json.optString("name", null);

    if(json.has("os") && !json.isNull("os"))
      os = json.optString("os", null);

    if(json.has("pic") && !json.isNull("pic"))
      pic = json.optString("pic", null);

    if(json.has("record") && !json.isNull("record"))
      record = json.optString("record", null);

    if(json.has("relationship") && !json.isNull("relationship"))
      relationship = json.optString("relationship", null);

    if(json.has("results") && !json.isNull("results"))
      results = json.optString("results", null);

    if(json.has("sport") && !json.isNull("sport"))
      sport = json.optString("sport", null);

    weight = json.optInt("weight");

  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);

    // org.json removes a key whose value is null, so unset strings are left out of the output.
    json.put("birth", birth);
    json.put("birthPlace", birthPlace);
    json.put("coach", coach);
    json.put("education", education);
    json.put("firstCoach", firstCoach);
    json.put("height", height);
    json.put("name", name);
    json.put("os", os);
    json.put("pic", pic);
    json.put("record", record);
    json.put("relationship", relationship);
    json.put("results", results);
    json.put("sport", sport);
    json.put("weight", weight);

    return json;
  }



}
