/*
 * Decodes and encodes a list of mini ads as JSON: init reads the "items" array into Item objects,
 * and toJSON writes them back under the same key with the type code. The "_t" type code guards
 * decoding, and both cast and init reject a mismatching code unless noCheck is set first.
 */
package lv.zentabex.api.miniads.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Ads extends ApiStruct {

    public boolean noCheck = false;

    @Nullable
    public List<Item> items = new ArrayList<>();

    public Ads () {
        _T = 869;
        _CL = "Miniads__Ads";
    }

    public Ads(JSONObject obj, boolean noCheck) throws Exception {
        _T = 869;
        _CL = "Miniads__Ads";
        this.noCheck = noCheck;
        init(obj);
    }

    public Ads(JSONObject obj) throws Exception {
        _T = 869;
        _CL = "Miniads__Ads";
        init(obj);
    }

    /**
     * Returns null when obj is null, lacks "_t", or carries another code, so an instance is built
     * only when "_t" is present and matches.
     */
    public static Ads cast(JSONObject obj ) throws Exception {
        Ads ads = null;
        if ( obj != null && obj.has("_t") ) {
            if ( obj.optInt("_t") != 869 ) {
                return null;
            }

            ads = new Ads(obj);
        }
        return ads;
    }

    public void init(JSONObject obj) throws Exception {
        if ( obj == null ) {
            return;
        }

        // The message names the expected code 869, not the received one, and the check is skipped
        // when "_t" is absent.
        if ( !noCheck && obj.has("_t") && obj.optInt("_t") != _T ) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if ( obj.has("items") && !obj.isNull("items") ) {
            JSONArray array = obj.optJSONArray("items");
            // Items are appended, so calling init on a filled instance adds them again; a
            // non-object element gives null from optJSONObject and so an empty Item.
            for (int i = 0; i < array.length(); i++) {
                items.add(new Item(array.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        JSONArray itemsArr = new JSONArray();
        for( Item tmp: items ) {
            itemsArr.put(tmp.toJSON());
        }
        obj.put("items", itemsArr);
        return obj;
    }
}
