package lv.zentabex.api.events.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.places.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Object: Events >> Date
 */
public class Date extends ApiStruct {

  // 867

  //fields
  /**
   * true/false whether user can attend.
   */
  public Boolean canAttend;

  /** Id of event date */
  public Integer dateId;

  /**
   * null/true/false
   */
  public Boolean isAttending;

  /**
   * This is the places Item, not the gallery one used by Event.galItems.
   */
  public Item place;

  /**
   * Timestamp */
  public Integer ts;

  /** If true, a mismatching type code in init is ignored */
  public boolean noCheck;

  /**
   * Default constructor
   */
  public Date() {
    noCheck = false;
    _T = 867;
    _CL = "Events__Date";
  }

  /**
   * Default constructor
   * @param json_object  JSON object from which will be copied data to local fields
   * @param init_no_check if set in true than type check will not trow exception and will be ignored
   * @throws Exception
   */
  public Date(JSONObject json_object, boolean init_no_check) throws Exception {
    noCheck = false;
    _T = 867;
    _CL = "Events__Date";
    // This must be set before init, which reads it.
    noCheck = init_no_check;
    init(json_object);
  }

  /**
   * Default constructor
   * @param json_object JSON object from which will be copied data to local fields
   * @throws Exception
   */
  public Date(JSONObject json_object) throws Exception {
    noCheck = false;
    _T = 867;
    _CL = "Events__Date";
    init(json_object);
  }

  /**
   * Cast json do object
   * @param json_object JSON object
   * @return Constructed object or null
   * @throws Exception
   */
  public static Date cast(JSONObject json_object) throws Exception {
    if(json_object != null) {
      if(json_object.has("_t")){
        // The result is null unless "_t" is present and exactly 867.
        if(json_object.optInt("_t") == 867) {
          return new Date(json_object);
        }
      } else {
        return null;
      }
    }
    return null;
  }

  /**
   * Init json data to class fields
   * @param json_object JSON object from which will be copied data to local fields
   * @throws Exception
   */
  public void init(JSONObject json_object) throws Exception {
    if(json_object == null) return;
    // A missing "_t" passes. A different one throws unless noCheck is set.
    if(!noCheck && json_object.has("_t")
            && !(json_object.optInt("_t") == _T)){
      throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
    }

    // Init field canAttend as bool
    if(json_object.isNull("canAttend")){
      // isNull is also true for a missing key, so an absent flag becomes null rather than false. A
      // present value that is not boolean-like reads as false.
      canAttend = null;
    } else {
      canAttend = json_object.optBoolean("canAttend");
    }

    // Init field dateId as int
    dateId = json_object.optInt("dateId");

    // Init field isAttending as bool
    if(json_object.isNull("isAttending")){
      isAttending = null;
    } else {
      isAttending = json_object.optBoolean("isAttending");
    }

    //  Init field place
      if(json_object.has("place") && !json_object.isNull("place")){
        // place is built only when present and non-null. Its constructor checks its own type
        // regardless of noCheck here.
        place = new Item(json_object.optJSONObject("place"));
    }

    // Init field ts as int
    ts =  json_object.optInt("ts");

  }


  /**
   * Casts local fields to json
   * @return JSON object with class fields data
   * @throws JSONException
   */
  @Override
  public JSONObject toJSON() throws JSONException {
    // Null fields are dropped by put. On reading back, a dropped dateId or ts becomes 0, and a
    // dropped flag becomes null.
    JSONObject json_object = super.toJSON();

    //write type code
    json_object.put("_t", _T);

    // Process field canAttend
    json_object.put("canAttend", canAttend);

    // Process field dateId
    json_object.put("dateId", dateId);

    // Process field isAttending
    json_object.put("isAttending", isAttending);

    //process field  place
    if(place == null)
      json_object.put("place", place);
    else
      json_object.put("place", place.toJSON());

    // Process field ts
    json_object.put("ts", ts);

    return json_object;
  }
}
