/*
 * Represents one record, tagged 1908, that nests a Cure next to text fields, a flag, a weight and
 * a timestamp string. init validates "_t" unless noCheck is set, then reads each key. The nested
 * cure is parsed by the one-argument Cure constructor, so its own type check runs even when this
 * record's noCheck is true. toJSON mirrors init and serializes the nested Cure through that Cure's
 * toJSON.
 */
package lv.zentabex.api.d.ziedumagija.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CureRecord extends ApiStruct {

    @Nullable
    public String comment;
    public Cure cure;
    @Nullable
    public Boolean finished;
    public Integer recId;
    public String statementText;
    @Nullable
    public String ts;
    @Nullable
    public Integer weight;
    public boolean noCheck = false;

    public CureRecord(){
        this._T = 1908;
        this._CL = "D\\Ziedumagija__CureRecord";
    }

    public CureRecord(JSONObject json, boolean nch) throws Exception {
        this._T = 1908;
        this._CL = "D\\Ziedumagija__CureRecord";
        this.noCheck = nch;
        this.init(json);
    }

    public CureRecord(JSONObject json) throws Exception {
        this._T = 1908;
        this._CL = "D\\Ziedumagija__CureRecord";
        this.init(json);
    }

    public static CureRecord cast(JSONObject json) throws Exception {
        CureRecord obj = null;
        if (json == null || !json.has("_t"))
            return null;

        if (json.optInt("_t") != 1908)
            return null;
        else
            obj = new CureRecord(json);
        return obj;
    }

    public void init(JSONObject data) throws Exception {
        if (data == null)return;

        if (!noCheck && data.has("_t") && data.optInt("_t") != this._T)
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        if (data.has("comment") && !data.isNull("comment"))
            this.comment = data.optString("comment", null);
        // If "cure" holds something other than an object, optJSONObject gives null, and the new
        // Cure stays empty with every field null.
        if (data.has("cure") && !data.isNull("cure"))
            this.cure = new Cure(data.optJSONObject("cure"));
        // A missing or null "finished" stays null; any other value is read by optBoolean.
        this.finished = data.isNull("finished") ? null : data.optBoolean("finished");
        // recId becomes 0 when the key is absent or not numeric.
        this.recId = data.optInt("recId");
        if (data.has("statementText") && !data.isNull("statementText"))
            this.statementText = data.optString("statementText", null);
        if (data.has("ts") && !data.isNull("ts"))
            this.ts = data.optString("ts", null);
        // weight is null when the key is missing or JSON null, and 0 when it is present but not a
        // number.
        this.weight = data.isNull("weight") ? null : data.optInt("weight");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);
        data.put("comment", this.comment);
        // A null cure is passed through as null, which removes the key rather than writing JSON
        // null.
        data.put("cure", this.cure == null ? this.cure : this.cure.toJSON());
        data.put("finished", this.finished);
        data.put("recId", this.recId);
        data.put("statementText", this.statementText);
        data.put("ts", this.ts);
        data.put("weight", this.weight);
        return data;
    }
}
