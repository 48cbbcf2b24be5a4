/*
 * Holds a count and a map of integer keys to integer user ids, read from and written back to JSON
 * objects tagged with the type code 4838 in _t. A constructor or cast runs init, which checks the
 * type code unless noCheck is set, then fills count and uids; toJSON writes both back. The noCheck
 * flag must be set before init runs.
 */
package lv.zentabex.api.d.gads2019.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlocksUser extends ApiStruct {
    /**
     * Do not check for errors on init
     */
    public boolean noCheck = false;
    /**
     * Count
     */
    public Integer count;
    /**
     * User ids
     */
    public Map<Integer, Integer> uids = new HashMap<Integer, Integer>();

    /**
     * Constructor with type and class set
     */
    public BlocksUser() {
        this._T = 4838;
        this._CL = "D\\Gads2019__BlocksUser";
    }

    /**
     * Constructor with json object and error skipping
     *
     * @param obj
     * @param flag
     * @throws Exception
     */
    public BlocksUser(JSONObject obj, boolean flag) throws Exception {
        this._T = 4838;
        this._CL = "D\\Gads2019__BlocksUser";
        // Must be set before init, which reads it to decide whether to check the type code.
        this.noCheck = flag;

        this.init(obj);
    }

    /**
     * Constructor with json object
     *
     * @param obj
     * @throws Exception
     */
    public BlocksUser(JSONObject obj) throws Exception {
        this._T = 4838;
        this._CL = "D\\Gads2019__BlocksUser";

        this.init(obj);
    }

    /**
     * Returns null unless obj has _t equal to 4838, so a caller can probe the type without
     * handling the mismatch exception.
     */
    public static BlocksUser cast(JSONObject obj) throws Exception {
        BlocksUser res = null;

        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 4838)
                res = new BlocksUser(obj);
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
            // Throws only when _t is present and differs; a missing _t is accepted.
            if (obj.has("_t") && obj.optInt("_t") != this._T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }

        // count is assigned for any non-null obj, and optInt gives 0 when the key is absent or
        // null, so after init toJSON sends 0 rather than null.
        this.count = obj.optInt("count");

        // uids is not cleared first, so a second init merges entries and a repeated key overwrites
        // the earlier id.
        if (obj.has("uids") && !obj.isNull("uids")) {
            Object val = obj.opt("uids");

            if (val instanceof JSONObject) {
                JSONObject jobj = (JSONObject) val;
                Iterator<String> it = jobj.keys();

                while (it.hasNext()) {
                    String key = it.next();
                    // Non-numeric keys make Integer.parseInt throw NumberFormatException, and a
                    // non-numeric value becomes 0.
                    uids.put(Integer.parseInt(key), jobj.optInt(key));
                }
            } else if (val instanceof JSONArray) {
                JSONArray jarr = (JSONArray) val;

                for (int i = 0; i < jarr.length(); i++) {
                    // Array indices become the keys, so [11, 42] becomes {0=11, 1=42}.
                    uids.put(i, jarr.optInt(i));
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
        res.put("count", this.count);

        // uids is always sent as an object with string keys, so [11, 42] is written as
        // {"0":11,"1":42}, which init reads back into the same map.
        JSONObject uidsObj = new JSONObject();

        for (Map.Entry<Integer, Integer> entry : this.uids.entrySet()) {
            uidsObj.put(entry.getKey().toString(), entry.getValue());
        }

        res.put("uids", uidsObj);

        return res;
    }
}
