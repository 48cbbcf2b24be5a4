/*
 * Maps a JSON event tagged 251 to a gallery Item and back. The payload type is the same as in the
 * 2816 event, but the tag differs. Base parses first, then _T is set before init reads "item".
 */
package lv.zentabex.api.say.events.struct;

import lv.zentabex.api.gallery.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

public class SayPic extends Base {
    public Item item;
    public boolean noCheck = false;
    public SayPic() {
        _T = 251;
        _CL = "Say\\Events__SayPic";
    }

    public SayPic(JSONObject data, boolean noCheck) throws Exception {
        super.noCheck = true;
        super.init(data);
        _T = 251;
        _CL = "Say\\Events__SayPic";
        this.noCheck = noCheck;
        this.init(data);
    }

    /**
     * Leaves noCheck false, so a present _t other than 251 throws.
     */
    public SayPic(JSONObject data) throws Exception {
        super.noCheck = true;
        super.init(data);
        _T = 251;
        _CL = "Say\\Events__SayPic";
        this.init(data);
    }

    public static SayPic cast(JSONObject data) throws Exception {
        if ((data == null) || (!data.has("_t"))) {
            return null;
        }
        // Null is returned for any tag but 251, so cast never reaches the throwing path.
        if(data.optInt("_t") != 251) {
            return null;
        }
        return new SayPic(data);
    }

    @Override
    public void init(JSONObject data) throws Exception {
        // Null data is a no-op, and item stays as it was.
        if (data != null) {
            if((!noCheck) && (data.has("_t")) && (data.optInt("_t") != _T)) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            if((data.has("item")) && (!data.isNull("item"))) {
                item = new Item(data.optJSONObject("item"));
            }
        }
    }
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // A null item is put as null, dropping the key.
        if(item == null) {
            data.put("item", item);
        }  else {
            data.put("item", item.toJSON());
        }
        return data;
    }
}
