/*
 * Post carrying an affiche payload, read into item through PostBase.cast and written back through
 * its toJSON. Each data constructor reads "type" via Base.init first, then sets _T to 2908 and
 * _CL, then calls the overriding init, which compares "_t" with 2908 and reads "item".
 */
package lv.zentabex.api.say.combined.struct;

import lv.zentabex.api.affiches.struct.PostBase;

import org.json.JSONException;
import org.json.JSONObject;

public class PostAffiche extends Base{

    public PostBase item;

    public boolean noCheck = false;


    public PostAffiche(JSONObject data) throws Exception {
        // Let the base class read its own fields without the type check
        super.noCheck = true;
        super.init(data);
        // _T must hold 2908 before this.init runs; with 2797 still in place, data tagged 2908
        // would fail the tag check.
        this._T = 2908;
        this._CL = "Say\\Combined__PostAffiche";
        this.init(data);
    }

    public PostAffiche(JSONObject data, boolean noCheck) throws Exception {
        super.noCheck = true;
        super.init(data);
        this._T = 2908;
        this._CL = "Say\\Combined__PostAffiche";
        this.noCheck = noCheck;
        this.init(data);
    }

    public PostAffiche() {
        super();
        this._T = 2908;
        this._CL = "Say\\Combined__PostAffiche";
    }

    /**
     * Only the exact tag 2908 builds an instance; every other tag, a missing tag or null data
     * returns null.
     */
    public static PostAffiche cast(JSONObject data) throws Exception {
        if ((data == null) || !data.has("_t"))
            return null;

        int type = data.optInt("_t");
        switch (type) {
            case 2908:
                return new PostAffiche(data);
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
            this.item = PostBase.cast(data.optJSONObject("item"));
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
