/*
 * Holds the reply to a like request: count, the resulting like state, an ok flag and an optional
 * error message. init checks _t unless noCheck is set and then reads each field; toJSON writes
 * them back, leaving out the ones that are null.
 */
package lv.zentabex.api.d.pavari.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class LikeItemRe extends ApiStruct {

    public boolean noCheck = false;

    public Integer count;

    public String error;

    public Boolean like;

    public Boolean ok;

    public LikeItemRe(){
        this._T = 3444;
        this._CL = "D\\Pavari__LikeItemRe";
    }

    public LikeItemRe(JSONObject obj, boolean noCheckVal) throws Exception {
        this._T = 3444;
        this._CL = "D\\Pavari__LikeItemRe";
        noCheck = noCheckVal;
        init(obj);
    }

    public LikeItemRe(JSONObject obj) throws Exception {
        this._T = 3444;
        this._CL = "D\\Pavari__LikeItemRe";
        init(obj);
    }

    public static LikeItemRe cast(JSONObject obj) throws Exception
    {
        LikeItemRe response = null;
        if(obj != null && obj.has("_t"))
        {
            int type = obj.optInt("_t");
            if(type == 3444)
            {
                response = new LikeItemRe(obj);
            }
            else
            {
                response = null;
            }
        }
        return response;
    }

    public void init(JSONObject obj) throws Exception{
        if(obj == null) return;

        if(!noCheck && obj.has("_t") && obj.optInt("_t") != this._T)
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        // A missing count reads as 0, so count is never null after init.
        count = obj.optInt("count");
        // error is assigned only when present and non-null, so it otherwise keeps its previous
        // value, null on a new instance.
        if(obj.has("error") && !obj.isNull("error"))
        {
            error = obj.optString("error", null);
        }
        // like and ok become null when absent or JSON null, so an absent ok is null rather than
        // false.
        like = obj.isNull("like") ? null : obj.optBoolean("like");
        ok = obj.isNull("ok") ? null : obj.optBoolean("ok");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("count", count);
        // A null error, like, or ok is omitted from the output, because put with a null value
        // removes the key.
        json.put("error", error);
        json.put("like", like);
        json.put("ok", ok);
        return json;
    }
}
