/*
 * Reads and writes a day string plus a map of integer keys to integer values, tagged with type
 * code 4218. init accepts "items" either as a JSON object with numeric string keys or as a JSON
 * array, while toJSON always writes it as an object, so array input changes shape on a round trip.
 */
package lv.zentabex.api.d.gads2018.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlocksDay extends ApiStruct {
    
    public boolean noCheck=false;

    public String day;

    public Map<Integer, Integer> items = new HashMap<>();

    public BlocksDay() {
        this._T = 4218;
        this._CL = "D\\Gads2018__BlocksDay";
    }

    public BlocksDay(JSONObject input, boolean noCheck) throws Exception {
        this._T = 4218;
        this._CL = "D\\Gads2018__BlocksDay";
        this.noCheck = noCheck;
        init(input);
    }

    public BlocksDay(JSONObject input) throws Exception {
        this._T = 4218;
        this._CL = "D\\Gads2018__BlocksDay";
        init(input);
    }

    /**
     * Yields null for a null object, a missing "_t" or a different code; only an exact 4218 builds
     * a checked instance.
     */
    public static BlocksDay cast(JSONObject object) throws Exception {
        BlocksDay o = null;
        if (object != null && object.has("_t")) {
            if (object.optInt("_t") == 4218) {
                o = new BlocksDay(object);
            }
            else {
                return null;
            }
        }
        return o;
    }

    public void init(JSONObject input) throws Exception {
        if( input == null ) {
            return;
        }

        // A missing "_t" passes; only a present, different code throws, and noCheck turns the
        // check off.
        if (!this.noCheck && input.has("_t") && input.optInt("_t") != this._T) {
            throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
        }

        //noinspection ConstantConditions
        if(input.has("day") && ! input.isNull("day")){
            this.day = input.optString("day", null);
        }

        //noinspection ConstantConditions
        if(input.has("items") && ! input.isNull("items")){
            Object tmp = input.opt("items");

            // Example: {"3":5,"7":2} gives 3→5 and 7→2; a key that is not a decimal integer makes
            // Integer.parseInt throw NumberFormatException out of init, and a non-numeric value is
            // stored as 0 by optInt.
            if( tmp instanceof JSONObject ) { // Associative array
                JSONObject map = (JSONObject)tmp;

                //noinspection unchecked
                Iterator<String> iter = map.keys();
                while(iter.hasNext()) {
                    String key = iter.next();
                    this.items.put(
                            Integer.parseInt(key),
                            map.optInt(key)
                    );
                }
            } else if( tmp instanceof JSONArray ) { // Normal array
                JSONArray arr = (JSONArray)tmp;
                for( int idx=0; idx<arr.length(); idx++ ) {
                    this.items.put(idx, arr.optInt(idx));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();

        o.put("_t", this._T);

        o.put("day", this.day);

        // Keys go back out as strings, so [4,9] leaves as {"0":4,"1":9}; HashMap does not keep the
        // input order.
        JSONObject tmp = new JSONObject();
        for (Map.Entry<Integer, Integer> kv : this.items.entrySet() ) {
            tmp.put(kv.getKey().toString(), kv.getValue());
        }
        o.put("items", tmp);
        
        return o;
    }
}
