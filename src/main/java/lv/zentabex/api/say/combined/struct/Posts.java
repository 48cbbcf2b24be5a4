/*
 * Page of combined posts: reads a page number, a full-page flag and a mixed array of posts, each
 * element turned into its concrete post class by Base.cast, and writes them back to JSON. Unlike
 * the post classes it extends ApiStruct directly, has a single noCheck field and does all its
 * reading in one init.
 */
package lv.zentabex.api.say.combined.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Posts extends ApiStruct{

    public Boolean fullPg;

    /**
     * Holds whatever Base.cast returns for each element, so an element without "_t" or with an
     * unlisted tag becomes a null entry.
     */
    public List<Base> items = new ArrayList<Base>();

    /**
    * Page number
    */
    public Integer pg;

    public boolean noCheck = false;


    public Posts(JSONObject data, boolean noCheck) throws Exception {
        super();
        this._T = 2798;
        this._CL = "Say\\Combined__Posts";
        this.noCheck = noCheck;
        this.init(data);
    }

    public Posts(JSONObject data) throws Exception {
        super();
        this._T = 2798;
        this._CL = "Say\\Combined__Posts";
        this.init(data);
    }

    public Posts() {
        super();
        this._T = 2798;
        this._CL = "Say\\Combined__Posts";
    }

    public static Posts cast(JSONObject data) throws Exception {
        if ((data == null) || !data.has("_t"))
            return null;

        int type = data.optInt("_t");
        switch (type) {
            case 2798:
                return new Posts(data);
            default:
                break;
        }
        return null;
    }

    public void init(JSONObject data) throws Exception {
        if (data == null)
            return;
        if (!this.noCheck) {
            if (data.has("_t") && (data.optInt("_t") != this._T))
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        // isNull is true for a missing key as well as for JSON null, so fullPg is null in both
        // cases; a non-boolean value reads as false.
        this.fullPg = data.isNull("fullPg") ? null : Boolean.valueOf(data.optBoolean("fullPg"));
        if (data.has("items") && !data.isNull("items")) {
            JSONArray dataArray = data.optJSONArray("items");
            for(int i = 0; i < dataArray.length(); i++)
                this.items.add(Base.cast(dataArray.optJSONObject(i)));
        }
        // A missing or null "pg" stays null.
        this.pg = data.isNull("pg") ? null : Integer.valueOf(data.optInt("pg"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);
        data.put("fullPg", this.fullPg);
        JSONArray dataArray = new JSONArray();
        for (Base item : this.items)
            dataArray.put(item.toJSON());
        data.put("items", dataArray);
        // A null pg or fullPg is dropped from the output by org.json rather than written as null.
        data.put("pg", this.pg);
        return data;
    }
}
