package lv.zentabex.api.events.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Object: Events >> FriendEventsRe
 */
public class FriendEventsRe extends ApiStruct {

  // 464

  //fields
  /** Total amount of items */
  public Integer count;

  /**
   * List of friend events
   */
  public List<FriendEvent> items;

  /**
   * Number of page of results */
  public Integer pg;

  /** Number of pages */
  public Integer pgs;

  /** If true, a mismatching type code in init is ignored */
  public boolean noCheck;

  /**
   * Default constructor
   */
  public FriendEventsRe() {
    noCheck = false;
    _T = 464;
    _CL = "Events__FriendEventsRe";
    items = new ArrayList<>();
  }

  /**
   * Default constructor
   * @param json_object  JSON object from which will be copied data to local fields
   * @param init_no_check if set in true than type check will not trow exception and will be ignored
   * @throws Exception
   */
  public FriendEventsRe(JSONObject json_object, boolean init_no_check) throws Exception {
    noCheck = false;
    _T = 464;
    _CL = "Events__FriendEventsRe";
    // The list is created before init, which only appends to it. A second init call adds
    // duplicates.
    items = new ArrayList<>();
    // This must be set before init, which reads it.
    noCheck = init_no_check;
    init(json_object);
  }

  /**
   * Default constructor
   * @param json_object JSON object from which will be copied data to local fields
   * @throws Exception
   */
  public FriendEventsRe(JSONObject json_object) throws Exception {
    noCheck = false;
    _T = 464;
    _CL = "Events__FriendEventsRe";
    items = new ArrayList<>();
    init(json_object);
  }

  /**
   * Cast json do object
   * @param json_object JSON object
   * @return Constructed object or null
   * @throws Exception
   */
  public static FriendEventsRe cast(JSONObject json_object) throws Exception {
    if(json_object != null) {
      if(json_object.has("_t")){
        // The result is null unless "_t" is present and exactly 464.
        if(json_object.optInt("_t") == 464) {
          return new FriendEventsRe(json_object);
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

    // Init field count as int
    count =  json_object.optInt("count");

    // Init field items as lv.zentabex.api.events.struct.FriendEvent(JSONObject)
    if(json_object.has("items") && !json_object.isNull("items")){
      JSONArray elements = json_object.optJSONArray("items");
      for (int i=0;i<elements.length();i++){
        // Each FriendEvent checks its own "_t". A mismatch in one element throws and aborts the
        // rest. A non-object element becomes a FriendEvent with no event or users.
        items.add(new FriendEvent(elements.optJSONObject(i)));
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
    // count, pg and pgs are 0 when absent, through optInt. A null one is dropped from the output
    // by put.
    JSONObject json_object = super.toJSON();

    //write type code
    json_object.put("_t", _T);

    // Process field count
    json_object.put("count", count);

    // Process field items
    JSONArray items_array = new JSONArray();
    for( FriendEvent new_item : items) {
        JSONObject items_json = new_item.toJSON();
        items_array.put(items_json);
    }
    // items is always written, as an empty array when the list is empty.
    json_object.put("items", items_array);

    // Process field pg
    json_object.put("pg", pg);

    // Process field pgs
    json_object.put("pgs", pgs);

    return json_object;
  }
}
