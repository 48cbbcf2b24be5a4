/*
 * Maps a JSON event tagged 2816 to a gallery Item and back. Base parses the object first, then _T
 * and _CL are fixed and this class's init reads "item". toJSON emits the tag and the item.
 */
package lv.zentabex.api.say.events.struct;

import lv.zentabex.api.gallery.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileCover extends Base {
    public Item item;
    public boolean noCheck = false;
    public ProfileCover() {
        _T = 2816;
        _CL = "Say\\Events__ProfileCover";
    }

    public ProfileCover(JSONObject data, boolean noCheck) throws Exception {
        super.noCheck = true;
        super.init(data);
        _T = 2816;
        _CL = "Say\\Events__ProfileCover";
        this.noCheck = noCheck;
        // init is reached with _T already 2816 and noCheck set, so the caller's flag decides
        // whether a foreign tag throws.
        this.init(data);
    }

    public ProfileCover(JSONObject data) throws Exception {
        super.noCheck = true;
        super.init(data);
        _T = 2816;
        _CL = "Say\\Events__ProfileCover";
        this.init(data);
    }

    public static ProfileCover cast(JSONObject data) throws Exception {
        if ((data == null) || (!data.has("_t"))) {
            return null;
        }
        // Example: {"_t":2816} yields an instance with item null, while {"_t":251} yields null.
        if(data.optInt("_t") != 2816) {
            return null;
        }
        return new ProfileCover(data);
    }

    @Override
    public void init(JSONObject data) throws Exception {
        if (data != null) {
            if((!noCheck) && (data.has("_t")) && (data.optInt("_t") != _T)) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            // A non-object value passes this null check, and optJSONObject then hands null to
            // Item.
            if((data.has("item")) && (!data.isNull("item"))) {
                item = new Item(data.optJSONObject("item"));
            }
        }
    }
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // A null item removes the "item" key instead of writing JSON null.
        if(item == null) {
            data.put("item", item);
        }  else {
            data.put("item", item.toJSON());
        }
        return data;
    }
}
