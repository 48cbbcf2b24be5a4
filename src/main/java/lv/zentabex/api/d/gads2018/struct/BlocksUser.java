/*
 * Holds a count and a map of integer keys to integer values for type code 4217; init reads them
 * from JSON and toJSON writes them back. The uids field may arrive as an object keyed by numeric
 * strings or as an array, and is always written as an object.
 */
package lv.zentabex.api.d.gads2018.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlocksUser extends ApiStruct {
    
    public boolean noCheck=false;

    /**
     * Stays null after the no-argument constructor, but init with non-null input always sets it.
     */
    public Integer count;

    public Map<Integer, Integer> uids = new HashMap<>();

    public BlocksUser() {
        this._T = 4217;
        this._CL = "D\\Gads2018__BlocksUser";
    }

    public BlocksUser(JSONObject input, boolean noCheck) throws Exception {
        this._T = 4217;
        this._CL = "D\\Gads2018__BlocksUser";
        this.noCheck = noCheck;
        init(input);
    }

    public BlocksUser(JSONObject input) throws Exception {
        this._T = 4217;
        this._CL = "D\\Gads2018__BlocksUser";
        init(input);
    }

    /**
     * Returns null unless "_t" is present and equals 4217.
     */
    public static BlocksUser cast(JSONObject object) throws Exception {
        BlocksUser o = null;
        if (object != null && object.has("_t")) {
            if (object.optInt("_t") == 4217) {
                o = new BlocksUser(object);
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

        if (!this.noCheck && input.has("_t") && input.optInt("_t") != this._T) {
            throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
        }

        // optInt yields 0 when "count" is missing, null or not numeric, so a parsed instance
        // cannot tell an absent count from zero.
        this.count = input.optInt("count");

        //noinspection ConstantConditions
        if(input.has("uids") && ! input.isNull("uids")){
            Object tmp = input.opt("uids");

            // Example: {"12":1,"40":3} gives 12→1 and 40→3; a non-integer key throws
            // NumberFormatException from Integer.parseInt.
            if( tmp instanceof JSONObject ) { // Associative array
                JSONObject map = (JSONObject)tmp;

                //noinspection unchecked
                Iterator<String> iter = map.keys();
                while(iter.hasNext()) {
                    String key = iter.next();
                    this.uids.put(
                            Integer.parseInt(key),
                            map.optInt(key)
                    );
                }
            } else if( tmp instanceof JSONArray ) { // Normal array
                // Example: [8,2] gives 0→8 and 1→2.
                JSONArray arr = (JSONArray)tmp;
                for( int idx=0; idx<arr.length(); idx++ ) {
                    this.uids.put(idx, arr.optInt(idx));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();

        o.put("_t", this._T);

        // A null count, possible only when init never ran, drops the key because put with null
        // removes it.
        o.put("count", this.count);

        JSONObject tmp = new JSONObject();
        for (Map.Entry<Integer, Integer> kv : this.uids.entrySet() ) {
            tmp.put(kv.getKey().toString(), kv.getValue());
        }
        o.put("uids", tmp);
        
        return o;
    }
}
