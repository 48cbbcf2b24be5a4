/*
 * Holds the reply to a share-achievement request, an ok flag and a url string. init reads them
 * from org.json and toJSON writes them back under the same two keys.
 */
package lv.zentabex.api.d.serijas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareAchievementRe extends ApiStruct {
    public Boolean ok;
    public String url;
    public boolean noCheck = false;

    public ShareAchievementRe(){
        this._T = 5164;
        this._CL = "D\\Serijas__ShareAchievementRe";
    }
    /**
     * noCheck is assigned before init, so a payload with a foreign "_t" is read instead of
     * throwing.
     */
    public ShareAchievementRe(JSONObject serialized, boolean noCheck) throws Exception{
        this._T = 5164;
        this._CL = "D\\Serijas__ShareAchievementRe";
        this.noCheck = noCheck;
        init(serialized);
    }
    public ShareAchievementRe(JSONObject serialized) throws Exception{
        this._T = 5164;
        this._CL = "D\\Serijas__ShareAchievementRe";
        init(serialized);
    }

    public static ShareAchievementRe cast(JSONObject s) throws Exception{
        if (s!=null && s.has("_t")) {
            if (s.optInt("_t")!=5164) return null;
            return new ShareAchievementRe(s);
        } else return null;
    }

    public void init(JSONObject serialized) throws Exception{
        if (serialized==null) return;
        if (!noCheck && serialized.has("_t")){
            if (serialized.optInt("_t")!=this._T) throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
        }
        // ok is null when the key is absent or JSON null, so callers must handle three states, not
        // two.
        this.ok = (serialized.isNull("ok")) ? null : serialized.optBoolean("ok");
        // url is assigned only when present and not null. A later init on the same instance with
        // no url therefore keeps the earlier value.
        if (serialized.has("url") && !serialized.isNull("url")){
            this.url = serialized.optString("url", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject ret = super.toJSON();
        ret.put("_t", this._T);
        ret.put("ok", this.ok);
        ret.put("url", this.url);
        return ret;
    }

}
