/*
 * Holds the targeting settings tagged with type code 2339: an age range, sex, and a nullable flag
 * fr. init checks the tag and copies the four values; toJSON writes them back onto the parent's
 * JSON. cast is the guarded way to build one from an arbitrary JSONObject.
 */
package lv.zentabex.api.d.kodoma.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Targets
  extends ApiStruct
{
  public Integer age_from;
  public Integer age_to;
  public Boolean fr;
  /**
   * Initialized before the constructor body runs; only the two-argument constructor changes it,
   * and it does so before init.
   */
  public boolean noCheck = false;
  public Integer sex;
  
  public Targets()
  {
    this._T = 2339;
    this._CL = "D\\Kodoma__Targets";
  }
  
  public Targets(JSONObject object)
    throws Exception
  {
    this._T = 2339;
    this._CL = "D\\Kodoma__Targets";
    init(object);
  }
  
  public Targets(JSONObject object, boolean noCheck)
    throws Exception
  {
    this._T = 2339;
    this._CL = "D\\Kodoma__Targets";
    this.noCheck = noCheck;
    init(object);
  }
  
  /**
   * Null input, a missing "_t" or a code other than 2339 all give null instead of an instance.
   */
  public static Targets cast(JSONObject object)
    throws Exception
  {
    Targets targets = null;
    if (object != null)
    {
      boolean hasType = object.has("_t");
      targets = null;
      if (hasType)
      {
        if (object.optInt("_t") != 2339) {
          return null;
        }
        targets = new Targets(object);
      }
    }
    return targets;
  }
  
  public void init(JSONObject object)
    throws Exception
  {
    if (object == null) {
      return;
    }
    // Throws only when a tag is present, differs from 2339 and noCheck is false.
    if ((!this.noCheck) && (object.has("_t")) && (object.optInt("_t") != this._T)) {
      throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
    }
    // Missing ages become 0, so {"age_to":40} yields age_from 0 and age_to 40; no order between
    // the two is enforced here.
    this.age_from = Integer.valueOf(object.optInt("age_from"));
    this.age_to = Integer.valueOf(object.optInt("age_to"));
    // A missing or JSON-null fr stays null, while the integer fields never do.
    this.fr = object.isNull("fr") ? null : Boolean.valueOf(object.optBoolean("fr"));
    this.sex = Integer.valueOf(object.optInt("sex"));
  }
  
  @Override
  public JSONObject toJSON()
    throws JSONException
  {
    JSONObject object = super.toJSON();
    // The tag is written explicitly after the parent's JSON, so it is present even when the parent
    // adds none.
    object.put("_t", this._T);
    object.put("age_from", this.age_from);
    object.put("age_to", this.age_to);
    object.put("fr", this.fr);
    object.put("sex", this.sex);
    return object;
  }
}
