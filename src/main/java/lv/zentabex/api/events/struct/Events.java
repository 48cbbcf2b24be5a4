package lv.zentabex.api.events.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Object: Events >> Events
 */
public class Events extends ApiStruct {

  // 459

  //fields
  /** Total amount of items */
  public Integer count;

  /**
   * List of events */
  public List<Event> events;

  /** Current position */
  public Integer pg;

  /** Amount of positions (pages) */
  public Integer pgs;

  /** If true, a mismatching type code in init is ignored */
  public boolean noCheck;

  /**
   * Default constructor
   */
  public Events() {
    noCheck = false;
    _T = 459;
    _CL = "Events__Events";
    events = new ArrayList<>();
  }

  /**
   * Default constructor
   * @param json_object  JSON object from which will be copied data to local fields
   * @param init_no_check if set in true than type check will not trow exception and will be ignored
   * @throws Exception
   */
  public Events(JSONObject json_object, boolean init_no_check) throws Exception {
    noCheck = false;
    _T = 459;
    _CL = "Events__Events";
    // The list is created before init, which only appends to it.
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
  public Events(JSONObject json_object) throws Exception {
    noCheck = false;
    _T = 459;
    _CL = "Events__Events";
    events = new ArrayList<>();
    init(json_object);
  }

  /**
   * Cast json do object
   * @param json_object JSON object
   * @return Constructed object or null
   * @throws Exception
   */
  public static Events cast(JSONObject json_object) throws Exception {
    if(json_object != null) {
      if(json_object.has("_t")){
        // The result is null unless "_t" is present and exactly 459.
        if(json_object.optInt("_t") == 459) {
          return new Events(json_object);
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
    if(!noCheck && json_object.has("_t")
            && !(json_object.optInt("_t") == _T)){
      throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
    }

    // Init field count as int
    count =  json_object.optInt("count");

    // Init field events as lv.zentabex.api.events.struct.Event(JSONObject)
    if(json_object.has("events") && !json_object.isNull("events")){
      JSONArray elements = json_object.optJSONArray("events");
      for (int i=0;i<elements.length();i++){
        // Each Event is parsed with its own type check on. A wrong "_t" in any element throws and
        // stops the parse, leaving the earlier elements in the list.
        events.add(new Event(elements.optJSONObject(i)));
      }
    }

    // Init field pg as int
    pg =  json_object.optInt("pg");

    // Init field pgs as int
    pgs =  json_object.optInt("pgs");

  }


  /**
   * Casts local fields to json
   * @return JSON object with class fields data
   * @throws JSONException
   */
  @Override
  public JSONObject toJSON() throws JSONException {
    // count, pg and pgs become 0 when absent, because optInt defaults to 0. A null one is omitted
    // here, since put with null removes the key.
    JSONObject json_object = super.toJSON();

    //write type code
    json_object.put("_t", _T);

    // Process field count
    json_object.put("count", count);

    // Process field events
    JSONArray events_array = new JSONArray();
    for( Event new_item : events) {
        JSONObject events_json = new_item.toJSON();
        events_array.put(events_json);
    }
    // The events list is always written, as an empty array when it holds nothing.
    json_object.put("events", events_array);

    // Process field pg
    json_object.put("pg", pg);

    // Process field pgs
    json_object.put("pgs", pgs);

    return json_object;
  }
}
