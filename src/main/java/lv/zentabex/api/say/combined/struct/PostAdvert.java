/*
 * Post whose payload is an ads item, held in item and built through the ads Base.cast factory.
 * Construction runs in a fixed order: Base.init reads "type" with its own check off (its _T is
 * still 2797 then), _T is switched to 2805, and only then does the overriding init check the tag
 * and read "item". The overriding init never reads "type", so calling init again later leaves type
 * unchanged.
 */
package lv.zentabex.api.say.combined.struct;

import org.json.JSONException;
import org.json.JSONObject;

public class PostAdvert extends Base{

    public lv.zentabex.api.ads.items.struct.Base item;

    /**
     * Shadows Base.noCheck; only this field governs the check in the overriding init, while the
     * constructors set the inherited one to true.
     */
    public boolean noCheck = false;


    public PostAdvert(JSONObject data) throws Exception {
        // Let the base class read its own fields without the type check
        super.noCheck = true;
        super.init(data);
        this._T = 2805;
        this._CL = "Say\\Combined__PostAdvert";
        this.init(data);
    }

    public PostAdvert(JSONObject data, boolean noCheck) throws Exception {
        super.noCheck = true;
        super.init(data);
        this._T = 2805;
        this._CL = "Say\\Combined__PostAdvert";
        this.noCheck = noCheck;
        this.init(data);
    }

    public PostAdvert() {
        super();
        this._T = 2805;
        this._CL = "Say\\Combined__PostAdvert";
    }

    public static PostAdvert cast(JSONObject data) throws Exception {
        if ((data == null) || !data.has("_t"))
            return null;

        int type = data.optInt("_t");
        switch (type) {
            case 2805:
                return new PostAdvert(data);
            default:
                break;
        }
        return null;
    }

    @Override
    public void init(JSONObject data) throws Exception {
        if (data == null)
            return;
        if (!this.noCheck) {
            if (data.has("_t") && (data.optInt("_t") != this._T))
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        if (data.has("item") && !data.isNull("item"))
            this.item = lv.zentabex.api.ads.items.struct.Base.cast(data.optJSONObject("item"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);
        // org.json drops a key put with a null value, so a null item yields output without "item".
        if (this.item == null)
            data.put("item", this.item);
        else
            data.put("item", this.item.toJSON());
        return data;
    }
}
