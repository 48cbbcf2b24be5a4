/*
 * Holds twelve integer counters under tag 4840 and copies them between a JSONObject and fields.
 * init reads every counter with optInt and toJSON writes each one back under the same key. The tag
 * checks in cast and init follow the same rules as the other structs in this package.
 */
package lv.zentabex.api.d.gads2019.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Summary extends ApiStruct {

    /**
     * The counters are null only until init runs with a non-null object. After the no-argument
     * constructor they stay null, and toJSON then leaves them out, since putting null removes the
     * key.
     */
    public Integer comments;
    public Integer comments_rec;
    public Integer gifts_rec;
    public Integer gifts_send;
    public Integer like;
    public Integer like_rec;
    public Integer mail;
    public Integer rec;
    public Integer rec_rec;
    public Integer visitors;
    public Integer visits;
    public Integer visits_rec;
    public boolean noCheck = false;

    public Summary()
    {
        super();
        this._T = 4840;
        this._CL = "D\\Gads2019__Summary";
    }

    public Summary(JSONObject obj, boolean noCheck) throws Exception
    {
        super();
        this._T = 4840;
        this._CL = "D\\Gads2019__Summary";
        this.noCheck = noCheck;
        init(obj);
    }

    public Summary(JSONObject obj) throws Exception
    {
        super();
        this._T = 4840;
        this._CL = "D\\Gads2019__Summary";
        init(obj);
    }

    public static Summary cast(JSONObject jsonObject) throws Exception {
        if (jsonObject == null || !jsonObject.has("_t")) {
            return null;
        }
        if (jsonObject.optInt("_t") != 4840) {
            return null;
        }
        return new Summary(jsonObject);
    }

    public void init(JSONObject obj) throws Exception
    {
        if (obj == null)
            return;
        if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // optInt gives 0 for a missing, JSON null or non-numeric key and parses numeric strings,
        // so {"comments": "7"} gives 7 and {} gives 0 for every counter. After init, a missing
        // count and a real zero cannot be told apart.
        comments = obj.optInt("comments");
        comments_rec = obj.optInt("comments_rec");
        gifts_rec = obj.optInt("gifts_rec");
        gifts_send = obj.optInt("gifts_send");
        like = obj.optInt("like");
        like_rec = obj.optInt("like_rec");
        mail = obj.optInt("mail");
        rec = obj.optInt("rec");
        rec_rec = obj.optInt("rec_rec");
        visitors = obj.optInt("visitors");
        visits = obj.optInt("visits");
        visits_rec = obj.optInt("visits_rec");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        // put replaces any earlier value under "_t", so the output always carries 4840.
        obj.put("_t", this._T);
        obj.put("comments", comments);
        obj.put("comments_rec", comments_rec);
        obj.put("gifts_rec", gifts_rec);
        obj.put("gifts_send", gifts_send);
        obj.put("like", like);
        obj.put("like_rec", like_rec);
        obj.put("mail", mail);
        obj.put("rec", rec);
        obj.put("rec_rec", rec_rec);
        obj.put("visitors", visitors);
        obj.put("visits", visits);
        obj.put("visits_rec", visits_rec);
        return obj;
    }
}
