/*
 * Holds collection counters plus a map from item ID to amount, converting them to and from JSON.
 * init checks the "_t" code, reads the scalar counts with optInt, and accepts the items map as
 * either an object or an array. toJSON always writes the object form with string keys. init adds
 * to the map without clearing it, so repeated calls merge entries.
 */
package lv.zentabex.api.d.elementi.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Collected extends ApiStruct {

    public Integer collections;

    /**
     * Item ID mapped to amount.
     */
    public Map<Integer, Integer> items = new HashMap<Integer, Integer>();

    public Integer itemsInCurrentCollection;

    public Integer sum;

    public Integer tokens;

    public boolean noCheck = false;

    public Collected() {
        _T = 4993;
        _CL = "D\\Elementi__Collected";
    }

    public Collected(JSONObject jo, boolean noCheck) throws Exception {
        _T = 4993;
        _CL = "D\\Elementi__Collected";
        this.noCheck = noCheck;
        init(jo);
    }

    public Collected(JSONObject jo) throws Exception {
        _T = 4993;
        _CL = "D\\Elementi__Collected";
        init(jo);
    }

    public static Collected cast(JSONObject jo) throws Exception {
        Collected c = null;
        if (jo != null && jo.has("_t")) {
            if (jo.optInt("_t") == 4993) {
                c = new Collected(jo);
            } else {
                return null;
            }
        }
        return c;
    }

    public void init(JSONObject jo) throws Exception {
        if (jo != null) {
            if (!noCheck && jo.has("_t") && jo.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }


            // optInt gives 0 for a missing or non-numeric value, so after init with a non-null
            // object these counters are never null.
            this.collections = jo.optInt("collections");
            if (jo.has("items") && !jo.isNull("items")) {
                // The server may send the map either as an object keyed by ID or as an array
                Object objItems = jo.opt("items");
                // Object keys must parse as integers; a key such as "abc" makes Integer.parseInt
                // throw out of init. For {"12": 3} the map gets 12 -> 3.
                if (objItems instanceof JSONObject) {
                    final JSONObject items = (JSONObject) objItems;
                    Iterator<String> i = items.keys();
                    while (i.hasNext()) {
                        String key = i.next();
                        this.items.put(Integer.parseInt(key), items.optInt(key));
                    }
                } else if (objItems instanceof JSONArray) {
                    final JSONArray itemsArr = (JSONArray) objItems;
                    for (int i = 0; i < itemsArr.length(); ++i) {
                        this.items.put(i, itemsArr.optInt(i));
                    }
                }
            }


            this.itemsInCurrentCollection = jo.optInt("itemsInCurrentCollection");

            this.sum = jo.optInt("sum");

            this.tokens = jo.optInt("tokens");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();

        jo.put("_t", _T);

        jo.put("collections", this.collections);

        // Values are written as integers under their stringified keys; an empty map still produces
        // an empty "items" object.
        JSONObject items = new JSONObject();
        for (Map.Entry<Integer, Integer> entry : this.items.entrySet()) {
            items.put(entry.getKey().toString(), entry.getValue());
        }
        jo.put("items", items);


        jo.put("itemsInCurrentCollection", this.itemsInCurrentCollection);

        jo.put("sum", this.sum);

        jo.put("tokens", this.tokens);

        return jo;
    }

}
