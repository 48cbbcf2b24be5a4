package lv.zentabex.api.events.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Object: Events >> Category
 */
public class Category extends ApiStruct {

  // 848

  //fields
  public Integer id;

  public String title;

  /** If true, a mismatching type code in init is ignored */
  public boolean noCheck;

  /**
   * Default constructor
   */
  public Category() {
    noCheck = false;
    _T = 848;
    _CL = "Events__Category";
  }

  /**
   * Default constructor
   * @param json_object  JSON object from which will be copied data to local fields
   * @param init_no_check if set in true than type check will not trow exception and will be ignored
   * @throws Exception
   */
  public Category(JSONObject json_object, boolean init_no_check) throws Exception {
    noCheck = false;
    _T = 848;
    _CL = "Events__Category";
    // This must be assigned before init, which reads it for the type check.
    noCheck = init_no_check;
    init(json_object);
  }

  /**
   * Default constructor
   * @param json_object JSON object from which will be copied data to local fields
   * @throws Exception
   */
  public Category(JSONObject json_object) throws Exception {
    noCheck = false;
    _T = 848;
    _CL = "Events__Category";
    init(json_object);
  }

  /**
   * Cast json do object
   * @param json_object JSON object
   * @return Constructed object or null
   * @throws Exception
   */
  public static Category cast(JSONObject json_object) throws Exception {
    if(json_object != null) {
      // This returns null unless "_t" is present and exactly 848. A matching object is parsed with
      // noCheck false.
      if(json_object.has("_t")){
        if(json_object.optInt("_t") == 848) {
          return new Category(json_object);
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
    // A missing "_t" is accepted. A different one throws unless noCheck is set.
    if(!noCheck && json_object.has("_t")
            && !(json_object.optInt("_t") == _T)){
      throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
    }

    // Init field id as int
    id =  json_object.optInt("id");

    // Init field title as string
    if(json_object.has("title") && !json_object.isNull("title")){
      // title keeps its previous value when the key is missing or JSON null. id, by contrast,
      // always becomes 0 when absent, because optInt defaults to 0.
      title = json_object.optString("title", null);
    }

  }


  /**
   * Casts local fields to json
   * @return JSON object with class fields data
   * @throws JSONException
   */
  @Override
  public JSONObject toJSON() throws JSONException {
    // org.json put with a null value removes the key, so a null id or title is left out of the
    // result.
    JSONObject json_object = super.toJSON();

    //write type code
    json_object.put("_t", _T);

    // Process field id
    json_object.put("id", id);

    // Process field title
    json_object.put("title", title);

    return json_object;
  }
}
