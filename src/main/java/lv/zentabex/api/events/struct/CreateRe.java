package lv.zentabex.api.events.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Object: Events >> CreateRe
 */
public class CreateRe extends ApiStruct {

  // 1516

  //fields
  /**
   * Created event */
  public Event event;

  /** If true, a mismatching type code in init is ignored */
  public boolean noCheck;

  /**
   * Default constructor
   */
  public CreateRe() {
    noCheck = false;
    _T = 1516;
    _CL = "Events__CreateRe";
  }

  /**
   * Default constructor
   * @param json_object  JSON object from which will be copied data to local fields
   * @param init_no_check if set in true than type check will not trow exception and will be ignored
   * @throws Exception
   */
  public CreateRe(JSONObject json_object, boolean init_no_check) throws Exception {
    noCheck = false;
    _T = 1516;
    _CL = "Events__CreateRe";
    // This must be set before init, which reads it.
    noCheck = init_no_check;
    init(json_object);
  }

  /**
   * Default constructor
   * @param json_object JSON object from which will be copied data to local fields
   * @throws Exception
   */
  public CreateRe(JSONObject json_object) throws Exception {
    noCheck = false;
    _T = 1516;
    _CL = "Events__CreateRe";
    init(json_object);
  }

  /**
   * Cast json do object
   * @param json_object JSON object
   * @return Constructed object or null
   * @throws Exception
   */
  public static CreateRe cast(JSONObject json_object) throws Exception {
    if(json_object != null) {
      if(json_object.has("_t")){
        // Any object without "_t", or with a code other than 1516, yields null.
        if(json_object.optInt("_t") == 1516) {
          return new CreateRe(json_object);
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

    //  Init field event
    if(json_object.has("event") && !json_object.isNull("event")){
        // The nested Event is built with its own type check on, whatever this object's noCheck is.
        // A mismatched "_t" inside it throws here. When the key is absent or null, event keeps its
        // previous value.
        event = new lv.zentabex.api.events.struct.Event(json_object.optJSONObject("event"));
    }

  }


  /**
   * Casts local fields to json
   * @return JSON object with class fields data
   * @throws JSONException
   */
  @Override
  public JSONObject toJSON() throws JSONException {
    // When event is null, put removes the key, so no "event" entry is written.
    JSONObject json_object = super.toJSON();

    //write type code
    json_object.put("_t", _T);

    //process field  event
    if(event == null)
      json_object.put("event", event);
    else
      json_object.put("event", event.toJSON());

    return json_object;
  }
}
