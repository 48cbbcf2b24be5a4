/*
 * Event record with _t 495 that carries a gallery Item. Each data constructor runs Base.init with
 * Base.noCheck forced to true, so type is parsed without being compared against 239. It then sets
 * _T to 495 and calls the overriding init, which applies the check using this class's noCheck
 * field.
 */
package lv.zentabex.api.say.events.struct;

import lv.zentabex.api.gallery.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangedPicture extends Base {
    public Item item;
    // shadows Base.noCheck so the base fields are parsed without the type check
    public boolean noCheck = false;

    public ChangedPicture() {
        _T = 495;
        _CL = "Say\\Events__ChangedPicture";
    }

    public ChangedPicture(JSONObject data, boolean noCheck) throws Exception {
        super.noCheck = true;
        super.init(data);

        _T = 495;
        _CL = "Say\\Events__ChangedPicture";

        this.noCheck = noCheck;
        init(data);
    }

    /**
     * The check is on by default here, so passing {"_t":503} to this constructor throws.
     */
    public ChangedPicture(JSONObject data) throws Exception {
        super.noCheck = true;
        super.init(data);

        _T = 495;
        _CL = "Say\\Events__ChangedPicture";

        init(data);
    }

    public static ChangedPicture cast(JSONObject data) throws Exception {
        if(data == null || !data.has("_t")) return null;
        if(data.optInt("_t") != 495) return null;
        return new ChangedPicture(data);
    }

    @Override
    public void init(JSONObject data) throws Exception {
        if(data == null) return;
        if(!noCheck && data.has("_t") && data.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // item stays null when the key is missing or holds JSON null.
        if(data.has("item") && !data.isNull("item")) { item = new Item(data.optJSONObject("item")); }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // A null item is left out of the output, since org.json drops a key put with null.
        if(item == null) object.put("item", item);
        else             object.put("item", item.toJSON());
        return object;
    }
}
