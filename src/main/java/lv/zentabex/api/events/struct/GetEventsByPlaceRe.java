package lv.zentabex.api.events.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Object: Events >> GetEventsByPlaceRe
 */
public class GetEventsByPlaceRe extends ApiStruct {

  // 1292

  /** If true, a mismatching type code in init is ignored */
  public boolean noCheck;

  //fields
  /**
   * Events of this place.
   */
  public List<Event> events;

  /**
   * Default constructor
   */
  public GetEventsByPlaceRe() {
    noCheck = false;
    _T = 1292;
    _CL = "Events__GetEventsByPlaceRe";
    events = new ArrayList<>();
  }

  /**
   * Default constructor
   * @param json_object  JSON object from which will be copied data to local fields
   * @param init_no_check if set in true than type check will not trow exception and will be ignored
   * @throws Exception
   */
  public GetEventsByPlaceRe(JSONObject json_object, boolean init_no_check) throws Exception {
    noCheck = false;
    _T = 1292;
    _CL = "Events__GetEventsByPlaceRe";
    // The list is created before init, which appends to it without clearing it.
    events = new ArrayList<>();
    // This must be set before init, which reads it.
    noCheck = init_no_check;
    init(json_object);
  }

  /**
   * Default constructor
   * @param json_object JSON object from which will be copied data to local fields
   * @throws Exception
   */
  public GetEventsByPlaceRe(JSONObject json_object) throws Exception {
    noCheck = false;
    _T = 1292;
    _CL = "Events__GetEventsByPlaceRe";
    events = new ArrayList<>();
    init(json_object);
  }

  /**
   * Cast json do object
   * @param json_object JSON object
   * @return Constructed object or null
   * @throws Exception
   */
  public static GetEventsByPlaceRe cast(JSONObject json_object) throws Exception {
    if(json_object != null) {
      if(json_object.has("_t")){
        // The result is null unless "_t" is present and exactly 1292.
        if(json_object.optInt("_t") == 1292) {
          return new GetEventsByPlaceRe(json_object);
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
    // A missing "_t" passes. A different code throws unless noCheck is set.
    if(!noCheck && json_object.has("_t")
            && !(json_object.optInt("_t") == _T)){
      throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
    }

    // Init field events as lv.zentabex.api.events.struct.Event(JSONObject)
    if(json_object.has("events") && !json_object.isNull("events")){
      JSONArray elements = json_object.optJSONArray("events");
      for (int i=0;i<elements.length();i++){
        // Each Event is parsed with its type check on, regardless of this noCheck. A wrong "_t" in
        // any element throws, leaving the earlier ones in the list.
        events.add(new Event(elements.optJSONObject(i)));
      }
    }

  }


  /**
   * Casts local fields to json
   * @return JSON object with class fields data
   * @throws JSONException
   */
  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json_object = super.toJSON();

    //write type code
    json_object.put("_t", _T);

    // Process field events
    JSONArray events_array = new JSONArray();
    for( Event new_item : events) {
        JSONObject events_json = new_item.toJSON();
        events_array.put(events_json);
    }
    // events is always written, as an empty array when there are none.
    json_object.put("events", events_array);

    return json_object;
  }
}
