/*
 * Reads the main page from JSON, tagged with type id 403, into a list of MainPageBlock taken from
 * the "blocks" array. Each constructor creates the empty list and then runs init, which checks
 * "_t" unless noCheck is set and appends one block per element. toJSON writes the blocks back
 * through their own toJSON.
 */
package lv.zentabex.api.gifts.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"WeakerAccess"})
public class GetMainPageRe extends ApiStruct {

    /**
     * Returns a list of blocks.
     */
    public List<MainPageBlock> blocks;

    public boolean noCheck = false;

    public GetMainPageRe() {
        blocks = new ArrayList<MainPageBlock>();
        _T = 403;
        _CL = "Gifts__GetMainPageRe";
    }

    public GetMainPageRe(JSONObject struct, boolean noCheck) throws Exception {
        blocks = new ArrayList<MainPageBlock>();
        _T = 403;
        _CL = "Gifts__GetMainPageRe";
        // Set ahead of init so the type check uses the caller's setting.
        this.noCheck = noCheck;
        init(struct);
    }

    public GetMainPageRe(JSONObject struct) throws Exception {
        blocks = new ArrayList<MainPageBlock>();
        _T = 403;
        _CL = "Gifts__GetMainPageRe";
        init(struct);
    }

    public static GetMainPageRe cast(JSONObject struct) throws Exception {
        GetMainPageRe re = null;
        if (struct != null && struct.has("_t")) {
            // Any "_t" other than 403 makes cast return null, as do a null object and a missing
            // "_t".
            if (struct.optInt("_t")!=403) return re;
            re = new GetMainPageRe(struct);
        }
        return re;
    }

    /**
     * <p>initialize structure</p>
     * @param struct JSONObject
     * @throws Exception
     */
    public void init(JSONObject struct) throws Exception {
        if (struct == null) {
            return;
        }
        // If structure doesn't contain right type and check of type mode is normal
        if (!noCheck && struct.has("_t") && struct.optInt("_t", 0) != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!"); 
        }
        if (struct.has("blocks") && !struct.isNull("blocks")) {
            JSONArray jsons = struct.optJSONArray("blocks");
            for (int i = 0; i < jsons.length(); i++) {
                // Blocks are appended, not replaced, so a second init adds to the blocks already
                // held.
                MainPageBlock tmp = new MainPageBlock(jsons.optJSONObject(i));
                this.blocks.add(tmp);
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject struct = super.toJSON();
        struct.put("_t", _T);
        JSONArray j= new JSONArray();
        // The output always contains a "blocks" array, empty when no blocks were read, with "_t"
        // set so cast accepts it.
        for (MainPageBlock tmp : this.blocks) {
            j.put(tmp.toJSON());
        }
        struct.put("blocks", j);
        return struct;
    }

}
