package lv.zentabex.api.events.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Object: Events >> FriendEvent
 */
public class FriendEvent extends ApiStruct {

  // 463

  //fields
  /** Event friend attends */
  public Event event;

  /**
   * Friends at the event */
  public Participants users;

  /** If true, a mismatching type code in init is ignored */
  public boolean noCheck;

  /**
   * Default constructor
   */
  public FriendEvent() {
    noCheck = false;
    _T = 463;
    _CL = "Events__FriendEvent";
  }

  /**
   * Default constructor
   * @param json_object  JSON object from which will be copied data to local fields
   * @param init_no_check if set in true than type check will not trow exception and will be ignored
   * @throws Exception
   */
  public FriendEvent(JSONObject json_object, boolean init_no_check) throws Exception {
    noCheck = false;
    _T = 463;
    _CL = "Events__FriendEvent";
    // This must be set before init, which reads it.
    noCheck = init_no_check;
    init(json_object);
  }

  /**
   * Default constructor
   * @param json_object JSON object from which will be copied data to local fields
   * @throws Exception
   */
  public FriendEvent(JSONObject json_object) throws Exception {
    noCheck = false;
    _T = 463;
    _CL = "Events__FriendEvent";
    init(json_object);
  }

  /**
   * Cast json do object
   * @param json_object JSON object
   * @return Constructed object or null
   * @throws Exception
   */
  public static FriendEvent cast(JSONObject json_object) throws Exception {
    if(json_object != null) {
      if(json_object.has("_t")){
        // The result is null unless "_t" is present and exactly 463.
        if(json_object.optInt("_t") == 463) {
          return new FriendEvent(json_object);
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
        // The nested Event and Participants are parsed with their own type checks on, independent
        // of this noCheck. An absent or null key leaves the field at its previous value.
        event = new Event(json_object.optJSONObject("event"));
    }

    //  Init field users
      if(json_object.has("users") && !json_object.isNull("users")){
        users = new Participants(json_object.optJSONObject("users"));
    }

  }


  /**
   * Casts local fields to json
   * @return JSON object with class fields data
   * @throws JSONException
   */
  @Override
  public JSONObject toJSON() throws JSONException {
    // A null event or users is not written, because put with null removes the key.
    JSONObject json_object = super.toJSON();

    //write type code
    json_object.put("_t", _T);

    //process field  event
    if(event == null)
      json_object.put("event", event);
    else
      json_object.put("event", event.toJSON());

    //process field  users
    if(users == null)
      json_object.put("users", users);
    else
      json_object.put("users", users.toJSON());

    return json_object;
  }
}
