/*
 * Base type of the combined post feed: it holds the integer "type" and turns a tagged JSON object
 * into the subclass whose _T matches its "_t". cast picks the constructor, each constructor sets
 * _T and _CL before init, and init rejects data tagged for another type unless noCheck is true.
 * toJSON adds "_t" and "type" to the ApiStruct output.
 */
package lv.zentabex.api.say.combined.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Base extends ApiStruct{

    public Integer type;

    public boolean noCheck = false;


    public Base(JSONObject data, boolean noCheck) throws Exception {
        super();
        this._T = 2797;
        this._CL = "Say\\Combined__Base";
        this.noCheck = noCheck;
        this.init(data);
    }

    public Base(JSONObject data) throws Exception {
        super();
        this._T = 2797;
        this._CL = "Say\\Combined__Base";
        this.init(data);
    }

    public Base() {
        super();
        this._T = 2797;
        this._CL = "Say\\Combined__Base";
    }

    /**
     * Returns null for null data, a missing "_t" or an unlisted tag; e.g. {"_t":2944} yields a
     * PostPoll and {"_t":2798} yields null.
     */
    public static Base cast(JSONObject data) throws Exception {
        if ((data == null) || !data.has("_t"))
            return null;

        int type = data.optInt("_t");
        switch (type) {
            case 2797:
                return new Base(data);
            case 2800:
                return new PostSay(data);
            case 2801:
                return new PostPigsort(data);
            case 2802:
                return new PostMiniAd(data);
            case 2805:
                return new PostAdvert(data);
            case 2908:
                return new PostAffiche(data);
            case 2944:
                return new PostPoll(data);
            case 4523:
                return new PostZinas(data);
            case 4527:
                return new PostFakeZinas(data);
            case 4912:
                return new PostGifts(data);
            default:
                break;
        }
        return null;
    }

    public void init(JSONObject data) throws Exception {
        if (data == null)
            return;
        if (!noCheck) {
            if (data.has("_t") && (data.optInt("_t") != this._T))
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        // optInt gives 0 for a missing or non-numeric "type", so after init with non-null data the
        // type field is never null.
        this.type = data.optInt("type");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);
        data.put("type", this.type);
        return data;
    }
}
