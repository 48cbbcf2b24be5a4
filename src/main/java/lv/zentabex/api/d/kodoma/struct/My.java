/*
 * Parses a page of VoteItem records tagged with type code 2349, together with an integer pgs. init
 * checks the tag, converts each element of "items" into a VoteItem and reads pgs. toJSON writes
 * both keys back. cast builds an instance only for input that carries the matching tag.
 */
package lv.zentabex.api.d.kodoma.struct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class My
  extends ApiStruct
{
  public boolean noCheck = false;
  public Integer pgs;
  /**
   * Never null: init appends to this list and toJSON iterates it directly.
   */
  public List<VoteItem> items = new ArrayList();
  
  public My()
  {
    this._T = 2349;
    this._CL = "D\\Kodoma__My";
  }
  
  public My(JSONObject object)
    throws Exception
  {
    this._T = 2349;
    this._CL = "D\\Kodoma__My";
    init(object);
  }
  
  public My(JSONObject object, boolean noCheck)
    throws Exception
  {
    this._T = 2349;
    this._CL = "D\\Kodoma__My";
    this.noCheck = noCheck;
    init(object);
  }
  
  /**
   * A null result covers null input, an absent "_t" and any code other than 2349.
   */
  public static My cast(JSONObject object)
    throws Exception
  {
    My my = null;
    if (object != null)
    {
      boolean hasType = object.has("_t");
      my = null;
      if (hasType)
      {
        if (object.optInt("_t") != 2349) {
          return null;
        }
        my = new My(object);
      }
    }
    return my;
  }
  
  public void init(JSONObject object)
    throws Exception
  {
    if (object == null) {
      return;
    }
    // Skipped when noCheck is set; otherwise a present tag that differs from 2349 throws before
    // any field is read.
    if ((!this.noCheck) && (object.has("_t")) && (object.optInt("_t") != this._T)) {
      throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
    }
    // Elements are appended to whatever the list already holds, so calling init again on the same
    // object doubles the entries.
    if ((object.has("items")) && (!object.isNull("items")))
    {
      JSONArray array = object.optJSONArray("items");
      for (int i = 0; i < array.length(); i++) {
        // A non-object array element reaches the VoteItem constructor as null and yields an item
        // with only its defaults set.
        this.items.add(new VoteItem(array.optJSONObject(i)));
      }
    }
    // Read after the items, and defaults to 0 when missing, so {"items":[]} gives an empty list
    // and pgs 0.
    this.pgs = Integer.valueOf(object.optInt("pgs"));
  }
  
  @Override
  public JSONObject toJSON()
    throws JSONException
  {
    JSONObject object = super.toJSON();
    object.put("_t", this._T);
    JSONArray array = new JSONArray();
    Iterator iterator = this.items.iterator();
    while (iterator.hasNext())
    {
      VoteItem voteItem = (VoteItem)iterator.next();
      array.put(voteItem.toJSON());
    }
    object.put("items", array);
    object.put("pgs", this.pgs);
    return object;
  }
}
