/*
 * Holds seven integer counters read from and written to JSON. init reads each counter after the
 * tag check, and toJSON writes them back under the same keys. A default-constructed object leaves
 * all counters null, while one built from a non-null JSONObject has none null.
 */
package lv.zentabex.api.say.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stats of likes and views
 */
public class GetStatsRe extends ApiStruct
{
    public Integer clicks;
    public Integer coms;
    public Integer favs;
    public Integer likes;
    public Integer linkClicks;
    public Integer recs;
    public Integer views;
    public GetStatsRe()
    {
        super();
        this._T = 1206;
        this._CL = "Say__GetStatsRe";
    }
    public boolean noCheck = false;

    public GetStatsRe(JSONObject jobj, boolean noCheck) throws Exception {
        super();
        this._T = 1206;
        this._CL = "Say__GetStatsRe";
        this.noCheck = noCheck;
        init(jobj);
    }

    public GetStatsRe(JSONObject jobj) throws Exception {
        super();
        this._T = 1206;
        this._CL = "Say__GetStatsRe";

        init(jobj);
    }

    /**
     * Gives null unless "_t" is present and equals 1206.
     */
    public static GetStatsRe cast(JSONObject jobj) throws Exception {
       if(jobj!=null && jobj.has("_t")){
            if(jobj.optInt("_t")==1206){
                return new GetStatsRe(jobj);
            }
            else
                return null;
        }
        return null;
    }

    public void init(JSONObject jobj) throws Exception {
        if(jobj==null)
            return;
        // Runs before any counter is read, so a mismatch throws before any field changes.
        if(!this.noCheck && jobj.has("_t") && jobj.optInt("_t")!=this._T)
            throw new Exception("Undefined type "+ this._T +"; Check your API SDK version!!!");
         
        // optInt yields 0 for a missing or non-numeric key, so {} reads every counter as 0 rather
        // than null; a fractional value such as 4.9 is truncated to 4.
        this.clicks = jobj.optInt("clicks");
        this.coms = jobj.optInt("coms");
        this.favs = jobj.optInt("favs");
        this.likes = jobj.optInt("likes");
        this.linkClicks = jobj.optInt("linkClicks");
        this.recs = jobj.optInt("recs");
        this.views = jobj.optInt("views");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jobj= super.toJSON();
        jobj.put("_t", this._T);
         
        // The Integer fields go through put(String, Object), so a null counter drops its key.
        jobj.put("clicks", this.clicks);

        jobj.put("coms", this.coms);

        jobj.put("favs", this.favs);

        jobj.put("likes", this.likes);

        jobj.put("linkClicks", this.linkClicks);

        jobj.put("recs", this.recs);

        jobj.put("views", this.views);
        return jobj;
    }
}
