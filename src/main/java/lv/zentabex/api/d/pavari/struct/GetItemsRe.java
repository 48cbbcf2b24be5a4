/*
 * Holds one page of item results plus the page count pgs. init checks _t unless noCheck is set,
 * then builds each element of items through Item's own constructor, so every nested item gets its
 * own type check; toJSON serializes the list back element by element.
 */
package lv.zentabex.api.d.pavari.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetItemsRe extends ApiStruct {

    public boolean noCheck = false;

    public List<Item> items = new ArrayList<Item>();

    public Integer pgs;

    public GetItemsRe(){
        this._T = 3440;
        this._CL = "D\\Pavari__GetItemsRe";
    }

    public GetItemsRe(JSONObject obj, boolean noCheckVal) throws Exception {
        this._T = 3440;
        this._CL = "D\\Pavari__GetItemsRe";
        noCheck = noCheckVal;
        init(obj);
    }

    public GetItemsRe(JSONObject obj) throws Exception {
        this._T = 3440;
        this._CL = "D\\Pavari__GetItemsRe";
        init(obj);
    }

    public static GetItemsRe cast(JSONObject obj) throws Exception
    {
        GetItemsRe response = null;
        if(obj != null && obj.has("_t"))
        {
            int type = obj.optInt("_t");
            if(type == 3440)
            {
                response = new GetItemsRe(obj);
            }
            else
            {
                response = null;
            }
        }
        return response;
    }

    public void init(JSONObject obj) throws Exception{
        if(obj == null) return;

        if(!noCheck && obj.has("_t") && obj.optInt("_t") != this._T)
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        // When items is absent or JSON null, the list keeps its initial empty value rather than
        // becoming null.
        if(obj.has("items") && !obj.isNull("items"))
        {
            JSONArray array = obj.optJSONArray("items");
            for (int i = 0; i < array.length(); i++)
            {
                // optJSONObject gives null for an element that is not an object, and Item.init
                // returns at once on null, so such an element becomes an Item with no fields set
                // instead of being skipped.
                items.add(new Item(array.optJSONObject(i)));
            }
        }
        // A missing pgs reads as 0 through optInt, so it cannot be told apart from an explicit
        // zero.
        pgs = obj.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);

        // Each Item is serialized with its own toJSON, so nested image and user data are included.
        JSONArray itemsArr = new JSONArray();
        for (Item s : items) {
            itemsArr.put(s.toJSON());
        }
        json.put("items", itemsArr);
        json.put("pgs", pgs);
        return json;
    }
}
