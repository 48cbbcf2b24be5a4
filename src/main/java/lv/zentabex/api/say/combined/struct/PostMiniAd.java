/*
 * Post wrapping one miniads Item, built from the "item" object of the JSON and serialized back
 * under the same key. The constructor reads "type" through Base.init before switching _T to 2802
 * and calling the overriding init.
 */
package lv.zentabex.api.say.combined.struct;

import lv.zentabex.api.miniads.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

public class PostMiniAd extends Base{

    public Item item;

    public boolean noCheck = false;


    /**
     * The implicit super() runs first and leaves _T at 2797; the inherited noCheck is then set to
     * true so Base.init does not compare 2802 data against 2797.
     */
    public PostMiniAd(JSONObject data) throws Exception {
        // Let the base class read its own fields without the type check
        super.noCheck = true;
        super.init(data);
        this._T = 2802;
        this._CL = "Say\\Combined__PostMiniAd";
        this.init(data);
    }

    public PostMiniAd(JSONObject data, boolean noCheck) throws Exception {
        super.noCheck = true;
        super.init(data);
        this._T = 2802;
        this._CL = "Say\\Combined__PostMiniAd";
        this.noCheck = noCheck;
        this.init(data);
    }

    public PostMiniAd() {
        super();
        this._T = 2802;
        this._CL = "Say\\Combined__PostMiniAd";
    }

    public static PostMiniAd cast(JSONObject data) throws Exception {
        if ((data == null) || !data.has("_t"))
            return null;

        int type = data.optInt("_t");
        switch (type) {
            case 2802:
                return new PostMiniAd(data);
            default:
                break;
        }
        return null;
    }

    @Override
    public void init(JSONObject data) throws Exception {
        if (data == null)
            return;
        // With the default noCheck false, data tagged {"_t":2801} throws with the message
        // "Undefined type 2802..."; data without "_t" passes.
        if (!this.noCheck) {
            if (data.has("_t") && (data.optInt("_t") != this._T))
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        if (data.has("item") && !data.isNull("item"))
            this.item = new Item(data.optJSONObject("item"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);
        if (this.item == null)
            data.put("item", this.item);
        else
            data.put("item", this.item.toJSON());
        return data;
    }
}
