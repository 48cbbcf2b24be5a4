/*
 * Converts a TV channel between an org.json object tagged 3514 and public fields. init reads id,
 * shortName and title and builds one TVChannelItem per items element. toJSON writes them back,
 * with each item serialised by its own toJSON. Item order follows the JSON array.
 */
package lv.zentabex.api.today.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TVChannel extends ApiStruct {
  public List<TVChannelItem> items = new ArrayList<>();
  public String shortName;
  public String title;
  public Integer id;
  public boolean noCheck = false;

  public TVChannel() {
    _T = 3514;
    _CL = "Today__TVChannel";
  }

  public TVChannel(JSONObject json, boolean skipTypeCheck) throws Exception {
    _T = 3514;
    _CL = "Today__TVChannel";
    this.noCheck = skipTypeCheck;
    // Runs after noCheck is set, so a skipped tag check covers this object. Each TVChannelItem is
    // still built with the one-argument constructor and checks its own tag.
    init(json);
  }

  public TVChannel(JSONObject json) throws Exception {
    _T = 3514;
    _CL = "Today__TVChannel";
    init(json);
  }

  /**
   * Cast specific struct object from JSON object.
   *
   * @param obj JSON object for parsing.
   * @return Null when JSON object has no type or another type; TVChannel object when
   * JSON object is of type TVChannel.
   */
  public static TVChannel cast(JSONObject obj) throws Exception {
    // A null object, a missing "_t" or a tag other than 3514 yields null.
    if(obj!= null && obj.has("_t")) {
      int type = obj.optInt("_t");
      switch(type) {
        case 3514: return new TVChannel(obj);
        default: return null;
      }
    }
    return null;
  }

  public void init(JSONObject json) throws Exception {
    if(json == null)
      return;

    if(!noCheck)
      if(json.has("_t") && json.optInt("_t")!=_T)
          throw new Exception("Undefined type " + _T + "; " +
              "Check your API SDK version!!!");

    {
      // An absent or non-numeric id reads as 0, never null.
      id = json.optInt("id");
    }
    {
      if(json.has("items") && !json.isNull("items")) {
        JSONArray array = json.optJSONArray("items");
        for(int i=0; i<array.length(); i++) {
           // Appends, so calling init again adds to the existing items.
           items.add(new TVChannelItem(array.optJSONObject(i)));
        }
      }
    }
    {
      if(json.has("shortName") && !json.isNull("shortName")) {
        shortName = json.optString("shortName",null);
      }
    }
    {
      if(json.has("title") && !json.isNull("title")) {
        title = json.optString("title",null);
      }
    }
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();

    json.put("_t",_T);
    {
      json.put("id", id);
    }
    {
      JSONArray array = new JSONArray();
        for(int i=0; i<items.size(); i++)
          array.put(items.get(i).toJSON());
      // items is always present, as [] when empty; org.json drops null strings.
      json.put("items",array);
    }
    {
      json.put("shortName", shortName);
    }
    {
      json.put("title", title);
    }
    return json;
  }
}
