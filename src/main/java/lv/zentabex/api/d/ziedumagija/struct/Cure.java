/*
 * Maps a JSON object tagged 1901 to descr, id, photoCredit and title, and back. cast and the
 * constructors feed init, which checks "_t" unless noCheck is set and then copies the fields.
 * toJSON rebuilds the object on top of the superclass output.
 */
package lv.zentabex.api.d.ziedumagija.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Cure extends ApiStruct {

    public String descr;
    public Integer id;
    public String photoCredit;
    public String title;
    public boolean noCheck = false;

    public Cure(){
        this._T = 1901;
        this._CL = "D\\Ziedumagija__Cure";
    }

    public Cure(JSONObject json, boolean nch) throws Exception {
        this._T = 1901;
        this._CL = "D\\Ziedumagija__Cure";
        this.noCheck = nch;
        this.init(json);
    }

    public Cure(JSONObject json) throws Exception {
        this._T = 1901;
        this._CL = "D\\Ziedumagija__Cure";
        this.init(json);
    }

    /**
     * Yields null for null input, a missing "_t", or any code other than 1901. It never sets
     * noCheck.
     */
    public static Cure cast(JSONObject json) throws Exception {
        Cure obj = null;
        if (json == null || !json.has("_t"))
            return null;

        if (json.optInt("_t") != 1901)
            return null;
        else
            obj = new Cure(json);
        return obj;
    }

    public void init(JSONObject data) throws Exception {
        if (data == null)return;
        if (!noCheck && data.has("_t") && data.optInt("_t") != this._T)
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        // The string fields are assigned only when the key is present and non-null, so an absent
        // key keeps whatever value the field already held.
        if (data.has("descr") && !data.isNull("descr"))
            this.descr = data.optString("descr", null);
        // optInt returns 0 for a missing or non-numeric id, so reading {} gives id 0 rather than
        // null.
        this.id = data.optInt("id");
        if (data.has("photoCredit") && !data.isNull("photoCredit"))
            this.photoCredit = data.optString("photoCredit", null);
        if (data.has("title") && !data.isNull("title"))
            this.title = data.optString("title", null);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        // Null fields are dropped by put, so a Cure with only id set serializes as "_t" and id
        // plus the superclass keys.
        data.put("_t", this._T);
        data.put("descr", this.descr);
        data.put("id", this.id);
        data.put("photoCredit", this.photoCredit);
        data.put("title", this.title);
        return data;
    }
}
