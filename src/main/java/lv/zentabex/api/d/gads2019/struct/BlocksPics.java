/*
 * Holds a map from integer keys to gallery Item objects, read from and written back to JSON
 * objects tagged with the type code 4852 in _t. A constructor or cast runs init, which checks the
 * type code unless noCheck is set and builds one Item per entry; toJSON nests each Item's own JSON
 * under its key as a string. The noCheck flag must be set before init runs.
 */
package lv.zentabex.api.d.gads2019.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.gallery.struct.Item;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlocksPics extends ApiStruct {
    /**
     * Do not check for errors on init
     */
    public boolean noCheck = false;
    /**
     * Images list
     */
    public Map<Integer, Item> images = new HashMap<Integer, Item>();

    /**
     * Constructor with type and class set
     */
    public BlocksPics() {
        this._T = 4852;
        this._CL = "D\\Gads2019__BlocksPics";
    }

    /**
     * Constructor with json object and error skipping
     *
     * @param obj
     * @param flag
     * @throws Exception
     */
    public BlocksPics(JSONObject obj, boolean flag) throws Exception {
        this._T = 4852;
        this._CL = "D\\Gads2019__BlocksPics";
        // Set before init, which reads this flag to decide whether to check the type code.
        this.noCheck = flag;

        this.init(obj);
    }

    /**
     * Constructor with json object
     *
     * @param obj
     * @throws Exception
     */
    public BlocksPics(JSONObject obj) throws Exception {
        this._T = 4852;
        this._CL = "D\\Gads2019__BlocksPics";

        this.init(obj);
    }

    /**
     * Returns null when obj is null, has no _t, or has a _t other than 4852, instead of throwing
     * as init does on a mismatch.
     */
    public static BlocksPics cast(JSONObject obj) throws Exception {
        BlocksPics res = null;

        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") == 4852)
                res = new BlocksPics(obj);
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
            // Throws only for a present and different _t, so an object without _t passes as this
            // type.
            if (obj.has("_t") && obj.optInt("_t") != this._T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }

        // init never clears images, so calling it again merges entries, and a repeated key
        // replaces the earlier Item.
        if (obj.has("images") && !obj.isNull("images")) {
            Object val = obj.opt("images");

            if (val instanceof JSONObject) {
                JSONObject jobj = (JSONObject) val;
                Iterator<String> it = jobj.keys();

                while (it.hasNext()) {
                    String key = it.next();
                    // A key that is not an integer makes Integer.parseInt throw
                    // NumberFormatException, and each value is handed to the Item constructor as
                    // whatever optJSONObject returns for it.
                    images.put(Integer.parseInt(key), new Item(jobj.optJSONObject(key)));
                }
            } else if (val instanceof JSONArray) {
                JSONArray jarr = (JSONArray) val;

                for (int i = 0; i < jarr.length(); i++) {
                    // Array positions become the keys, so a two-element array fills keys 0 and 1.
                    images.put(i, new Item(jarr.optJSONObject(i)));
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

        // The map is always written as an object keyed by string, and HashMap iteration order, not
        // insertion order, decides the key order in the output.
        JSONObject imagesObj = new JSONObject();

        for (Map.Entry<Integer, Item> entry : this.images.entrySet()) {
            imagesObj.put(entry.getKey().toString(), entry.getValue().toJSON());
        }

        res.put("images", imagesObj);

        return res;
    }
}
