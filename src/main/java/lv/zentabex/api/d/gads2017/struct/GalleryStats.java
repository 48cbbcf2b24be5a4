/*
 * Card variant holding a hash string, a list of gallery items and a list of integer ids.
 * Construction runs the base init unchecked, then sets this card's code and runs the overriding
 * init, which validates _t and appends the parsed arrays. toJSON rebuilds both arrays and always
 * emits them, even when they are empty.
 */
package lv.zentabex.api.d.gads2017.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.gallery.struct.Item;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GalleryStats extends CardStats {

    /**
     * Shadows the base flag: super.noCheck silences the base check during construction, while this
     * one controls the check in the override.
     */
    public boolean noCheck = false;
    public String hash;
    public List<Item> items = new ArrayList<Item>();
    public List<Integer> pids = new ArrayList<Integer>();

    public GalleryStats() {
        _T = 3681;
        _CL = "D\\Gads2017__GalleryStats";
    }

    public GalleryStats(JSONObject data, boolean noCheck) throws Exception {
        super.noCheck = true;
        super.init(data);
        _T = 3681;
        _CL = "D\\Gads2017__GalleryStats";
        this.noCheck = noCheck;
        this.init(data);
    }

    public GalleryStats(JSONObject data) throws Exception {
        super.noCheck = true;
        super.init(data);
        _T = 3681;
        _CL = "D\\Gads2017__GalleryStats";
        this.init(data);
    }

    public static GalleryStats cast(JSONObject data) throws Exception {
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") == 3681) {
                return new GalleryStats(data);
            }
        }
        return null;
    }

    @Override
    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        if (!this.noCheck && data.has("_t") && data.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        if (data.has("hash") && !data.isNull("hash")) {
            // The guard keeps hash null when the key is absent or JSON null; put with a null hash
            // then drops the key on output.
            this.hash = data.optString("hash", null);
        }
        if (data.has("items") && !data.isNull("items")) {
            // A present, non-null items value must be a JSON array. Each element goes to Item
            // through optJSONObject, so a non-object element reaches Item as null.
            JSONArray arrayitems = data.optJSONArray("items");
            for (int i = 0; i < arrayitems.length(); i++) {
                this.items.add(new Item(arrayitems.optJSONObject(i)));
            }
        }
        if (data.has("pids") && !data.isNull("pids")) {
            JSONArray arraypids = data.optJSONArray("pids");
            for (int i = 0; i < arraypids.length(); i++) {
                // optInt turns a non-numeric element into 0, so pids keeps the array's length and
                // order. Both lists are appended to, so a second init adds duplicates.
                this.pids.add(arraypids.optInt(i));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("hash", hash);
        JSONArray jsonitems = new JSONArray();
        for (Item children : this.items) {
            jsonitems.put((children).toJSON());
        }
        json.put("items", jsonitems);
        JSONArray jsonpids = new JSONArray();
        for (Integer children : this.pids) {
            jsonpids.put(children);
        }
        json.put("pids", jsonpids);
        return json;
    }

}
