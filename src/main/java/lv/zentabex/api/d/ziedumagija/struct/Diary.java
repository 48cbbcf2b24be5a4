/*
 * Wraps a page of CureRecord entries and a pgs count under type code 1911. init checks "_t" unless
 * noCheck is set, then turns each element of the "entries" array into a CureRecord. toJSON writes
 * the records back as an array of their own toJSON output.
 */
package lv.zentabex.api.d.ziedumagija.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Diary extends ApiStruct {

    /**
     * Starts empty and is only appended to by init, so calling init twice on the same object keeps
     * the earlier entries as well.
     */
    public List<CureRecord> entries = new ArrayList<>();
    public Integer pgs;
    public boolean noCheck = false;

    public Diary(){
        this._T = 1911;
        this._CL = "D\\Ziedumagija__Diary";
    }

    public Diary(JSONObject json, boolean nch) throws Exception {
        this._T = 1911;
        this._CL = "D\\Ziedumagija__Diary";
        this.noCheck = nch;
        this.init(json);
    }

    public Diary(JSONObject json) throws Exception {
        this._T = 1911;
        this._CL = "D\\Ziedumagija__Diary";
        this.init(json);
    }

    public static Diary cast(JSONObject json) throws Exception {
        Diary obj = null;
        if (json == null || !json.has("_t"))
            return null;

        if (json.optInt("_t") != 1911)
            return null;
        else
            obj = new Diary(json);
        return obj;
    }

    public void init(JSONObject data) throws Exception {
        if (data == null)return;

        if (!noCheck && data.has("_t") && data.optInt("_t") != this._T)
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        if (data.has("entries") && !data.isNull("entries")){
            JSONArray array = data.optJSONArray("entries");
            for(int i = 0; i<array.length(); i++) {
                // A non-object element yields null from optJSONObject and so adds an empty
                // CureRecord. A record whose "_t" differs throws, which ends the whole parse.
                this.entries.add(new CureRecord(array.optJSONObject(i)));
            }
        }
        // pgs reads as 0 when the key is absent.
        this.pgs = data.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);

        // The array is written even when entries is empty, so the "entries" key is always present.
        JSONArray array = new JSONArray();
        for(CureRecord o:this.entries)
            array.put(o.toJSON());
        data.put("entries", array);

        data.put("pgs", this.pgs);
        return data;
    }
}
