/*
 * Post that embeds a pigsort object, chosen by the pigsort Base.cast factory from the JSON
 * "pigsort" value and written back through its own toJSON. Constructors read "type" through
 * Base.init, set _T to 2801, and then run the overriding init for the tag check and the payload.
 */
package lv.zentabex.api.say.combined.struct;

import org.json.JSONException;
import org.json.JSONObject;

public class PostPigsort extends Base{

    public lv.zentabex.api.pigsort.struct.Base pigsort;

    public boolean noCheck = false;


    public PostPigsort(JSONObject data) throws Exception {
        // Let the base class read its own fields without the type check
        super.noCheck = true;
        super.init(data);
        this._T = 2801;
        this._CL = "Say\\Combined__PostPigsort";
        this.init(data);
    }

    public PostPigsort(JSONObject data, boolean noCheck) throws Exception {
        super.noCheck = true;
        super.init(data);
        this._T = 2801;
        this._CL = "Say\\Combined__PostPigsort";
        this.noCheck = noCheck;
        this.init(data);
    }

    /**
     * Leaves pigsort and type null; since org.json drops null values, toJSON writes neither "type"
     * nor "pigsort" for such an instance.
     */
    public PostPigsort() {
        super();
        this._T = 2801;
        this._CL = "Say\\Combined__PostPigsort";
    }

    public static PostPigsort cast(JSONObject data) throws Exception {
        if ((data == null) || !data.has("_t"))
            return null;

        int type = data.optInt("_t");
        switch (type) {
            case 2801:
                return new PostPigsort(data);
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
        // A present but JSON-null "pigsort" is skipped, so the field keeps its previous value
        // instead of being cleared.
        if (data.has("pigsort") && !data.isNull("pigsort"))
            this.pigsort = lv.zentabex.api.pigsort.struct.Base.cast(data.optJSONObject("pigsort"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);
        if (this.pigsort == null)
            data.put("pigsort", this.pigsort);
        else
            data.put("pigsort", this.pigsort.toJSON());
        return data;
    }
}
