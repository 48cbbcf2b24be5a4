package lv.zentabex.api.events.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Object: Events >> Categories
 */
public class Categories extends ApiStruct {

  // 846

  /** If true, a mismatching type code in init is ignored */
  public boolean noCheck;

  //fields
  public List<Category> categories;

  /**
   * Default constructor
   */
  public Categories() {
    noCheck = false;
    // _T must equal the literal 846 tested in cast. init compares incoming "_t" against it, and
    // toJSON writes it back.
    _T = 846;
    _CL = "Events__Categories";
    // The list exists even when nothing is parsed, so readers and toJSON never see a null list.
    categories = new ArrayList<>();
  }

  /**
   * Default constructor
   * @param json_object  JSON object from which will be copied data to local fields
   * @param init_no_check if set in true than type check will not trow exception and will be ignored
   * @throws Exception
   */
  public Categories(JSONObject json_object, boolean init_no_check) throws Exception {
    noCheck = false;
    _T = 846;
    _CL = "Events__Categories";
    // The list is created before init because init only appends to it.
    categories = new ArrayList<>();
    // This must be set before init runs, because init reads it for the type check.
    noCheck = init_no_check;
    init(json_object);
  }

  /**
   * Default constructor
   * @param json_object JSON object from which will be copied data to local fields
   * @throws Exception
   */
  public Categories(JSONObject json_object) throws Exception {
    noCheck = false;
    _T = 846;
    _CL = "Events__Categories";
    categories = new ArrayList<>();
    init(json_object);
  }

  /**
   * Cast json do object
   * @param json_object JSON object
   * @return Constructed object or null
   * @throws Exception
   */
  public static Categories cast(JSONObject json_object) throws Exception {
    if(json_object != null) {
      // A missing or different "_t" gives null. Only an exact 846 builds the object, and that
      // object is parsed with noCheck false.
      if(json_object.has("_t")){
        if(json_object.optInt("_t") == 846) {
          return new Categories(json_object);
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
    // An absent "_t" passes. Only a present, different code throws, and only when noCheck is
    // false.
    if(!noCheck && json_object.has("_t")
            && !(json_object.optInt("_t") == _T)){
      throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
    }

    // Init field categories as lv.zentabex.api.events.struct.Category(JSONObject)
    if(json_object.has("categories") && !json_object.isNull("categories")){
      JSONArray elements = json_object.optJSONArray("categories");
      // Entries are appended, so calling init twice adds to the list instead of replacing it. A
      // non-object entry becomes a Category with unset fields.
      for (int i=0;i<elements.length();i++){
        categories.add(new Category(elements.optJSONObject(i)));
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

    // Process field categories
    JSONArray categories_array = new JSONArray();
    for( Category new_item : categories) {
        JSONObject category_json = new_item.toJSON();
        categories_array.put(category_json);
    }
    // An empty list is still written, as an empty array.
    json_object.put("categories", categories_array);

    return json_object;
  }
}
