/*
 * Holds one day's value and a map of integer keys to integer values, read from and written back to
 * JSON objects tagged with the type code 4839 in _t. Callers build it through a constructor or
 * cast, which run init to fill the fields, and toJSON turns it back into a JSON object. The
 * noCheck flag, set before init runs, decides whether a mismatched type code throws.
 */
package lv.zentabex.api.d.gads2019.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlocksDay extends ApiStruct {
    /**
     * Do not check for errors on init
     */
    public boolean noCheck = false;
    /**
     * Day
     */
    public String day;
    /**
     * Day items
     */
    public Map<Integer, Integer> items = new HashMap<Integer, Integer>();

    /**
     * Constructor with type and class set
     */
    public BlocksDay() {
        this._T = 4839;
        this._CL = "D\\Gads2019__BlocksDay";
    }

    /**
     * Constructor with json object and error skipping
     *
     * @param obj
     * @param flag
     * @throws Exception
     */
    public BlocksDay(JSONObject obj, boolean flag) throws Exception {
        this._T = 4839;
        this._CL = "D\\Gads2019__BlocksDay";
        // The flag has to be set before init runs, because init reads it to decide whether to
        // check the type code.
        this.noCheck = flag;

        this.init(obj);
    }

    /**
     * Constructor with json object
     *
     * @param obj
     * @throws Exception
     */
    public BlocksDay(JSONObject obj) throws Exception {
        this._T = 4839;
        this._CL = "D\\Gads2019__BlocksDay";

        this.init(obj);
    }

    /**
     * Returns null unless obj carries _t equal to 4839, so a caller can test the type without
     * catching the mismatch exception; a match goes through the checking constructor.
     */
    public static BlocksDay cast(JSONObject obj) throws Exception {
        BlocksDay res = null;

        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 4839)
                res = new BlocksDay(obj);
        }

        return res;
    }

    /**
     * Init object with different interface
     *
     * @param obj
     * @throws Exception
     */
    public void init(JSONObject obj) throws Exception {
        if (obj == null)
            return;

        if (!this.noCheck) {
            // Throws only when _t is present and differs, so an object with no _t is accepted as
            // this type.
            if (obj.has("_t") && obj.optInt("_t") != this._T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }

        if (obj.has("day") && !obj.isNull("day")) {
            this.day = obj.optString("day", null);
        }

        // init adds to items without clearing it, so a second call merges entries and a repeated
        // key overwrites the earlier value.
        if (obj.has("items") && !obj.isNull("items")) {
            Object val = obj.opt("items");

            if (val instanceof JSONObject) {
                JSONObject jobj = (JSONObject) val;
                Iterator<String> it = jobj.keys();

                while (it.hasNext()) {
                    String key = it.next();
                    // Keys must parse as integers or Integer.parseInt throws
                    // NumberFormatException, and optInt gives 0 for a value that is not a number.
                    items.put(Integer.parseInt(key), jobj.optInt(key));
                }
            } else if (val instanceof JSONArray) {
                JSONArray jarr = (JSONArray) val;

                // An array is stored with its indices as keys, so [5, 7] becomes {0=5, 1=7}.
                for (int i = 0; i < jarr.length(); i++) {
                    items.put(i, jarr.optInt(i));
                }
            }
        }

    }

    /**
     * Convert object to json to send
     *
     * @return
     * @throws JSONException
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();

        res.put("_t", this._T);
        res.put("day", day);

        // items is always written as an object with string keys, so the array [5, 7] comes back as
        // {"0":5,"1":7}, which init reads again into the same map.
        JSONObject itemsObj = new JSONObject();

        for (Map.Entry<Integer, Integer> entry : this.items.entrySet()) {
            itemsObj.put(entry.getKey().toString(), entry.getValue());
        }

        res.put("items", itemsObj);

        return res;
    }
}
