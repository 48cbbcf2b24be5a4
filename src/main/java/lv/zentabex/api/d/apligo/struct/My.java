/*
 * Wraps a list of VoteItem entries and a pgs count under type code 2042. init checks "_t", then
 * builds one VoteItem per element of the items array. Each of those constructors applies
 * VoteItem's own "_t" check. toJSON writes the items back through VoteItem.toJSON in list order.
 */
package lv.zentabex.api.d.apligo.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class My extends ApiStruct {

  /**
   * init appends to this list without clearing it first.
   */
  public List<VoteItem> items = new ArrayList<>();
	  public Integer pgs;

    public boolean noCheck = false;

    public My()
    {
        this._T = 2042;
        this._CL = "D\\Apligo__My";
    }

    public My(JSONObject object, boolean noCheck) throws Exception {
        this._T = 2042;
        this._CL = "D\\Apligo__My";
        this.noCheck = noCheck;
        this.init(object);
    }

    public My(JSONObject object) throws Exception {
        this._T = 2042;
        this._CL = "D\\Apligo__My";
        this.init(object);
    }
    
    public static My cast(JSONObject object) throws Exception {
        if (object == null || !object.has("_t")) return null;
        
        if (object.optInt("_t") == 2042) {
            return new My(object);
        }
        
        return null;
    }

    public void init(JSONObject object) throws Exception {
        if (object == null) return;
        
        if (!this.noCheck && object.has("_t") && object.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T+ "; Check your API SDK version!!!");
        }

        if (object.has("items") && !object.isNull("items")) {
            JSONArray jsonArray = object.optJSONArray("items");
            for (int i=0; i < jsonArray.length(); i++) {
                // An element that is not a JSON object gives null from optJSONObject; VoteItem's
                // init then returns at once, leaving an entry whose fields are all null.
                this.items.add(new VoteItem(jsonArray.optJSONObject(i)));
            }
        }

        // 0 when the key is absent, via optInt.
        this.pgs = object.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", this._T);

        // An empty list is still written, as [], rather than omitted.
        JSONArray jsonArrayItems = new JSONArray();
        for (VoteItem item : this.items) {
            jsonArrayItems.put(item.toJSON());
        }
        object.put("items", jsonArrayItems);

        object.put("pgs", this.pgs);

        return object;
    }
}
