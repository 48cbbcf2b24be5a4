/*
 * Holds the day and year counts of an anniversary plus their ready-made text forms, read from and
 * written to a JSON object with type code 708. cast and the constructors both reach init, which
 * checks "_t" and copies each key; toJSON writes every field back under the same keys.
 */
package lv.zentabex.api.gifts.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class AnniversaryData extends ApiStruct {
    public boolean noCheck = false;
    
    public Integer days;
    
    public String daysText;
    
    public String regTs;
    
    public String roundText;
    
    public String sinceText;
    
    public Integer years;
    
    public String yearsText;
    
    public static AnniversaryData cast(final JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) return null;
        else if (json.optInt("_t") != 708) return null;
        else return new AnniversaryData(json);
    }
    
    public AnniversaryData() {
        super();
        this._T = 708;
        this._CL = "Gifts__AnniversaryData";
    }
    
    /**
     * The flag lands in noCheck before init, which is the only place it is read.
     */
    public AnniversaryData(final JSONObject json, boolean doNotCheckTypecode) throws Exception {
        super();
        this._T = 708;
        this._CL = "Gifts__AnniversaryData";
        this.noCheck = doNotCheckTypecode;
        init(json);
    }
    
    public AnniversaryData(final JSONObject json) throws Exception {
        super();
        this._T = 708;
        this._CL = "Gifts__AnniversaryData";
        init(json);
    }
    
    public void init(final JSONObject json) throws Exception {
        if (json != null) {
            // The check fires only when "_t" is present, differs and noCheck is false; a missing
            // "_t" passes.
            if (!this.noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            // optInt yields 0 for a missing or non-numeric key, so days and years are never null
            // after init, while the text fields stay null unless present and non-null.
            this.days = json.optInt("days");
            if (json.has("daysText") && !json.isNull("daysText")) this.daysText = json.optString("daysText", null);
            if (json.has("regTs") && !json.isNull("regTs")) this.regTs = json.optString("regTs", null);
            if (json.has("roundText") && !json.isNull("roundText")) this.roundText = json.optString("roundText", null);
            if (json.has("sinceText") && !json.isNull("sinceText")) this.sinceText = json.optString("sinceText", null);
            this.years = json.optInt("years");
            if (json.has("yearsText") && !json.isNull("yearsText")) this.yearsText = json.optString("yearsText", null);
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // A field left null is dropped from the output, since org.json removes a key put with a
        // null value; days and years loaded through init are always written.
        json.put("days", this.days);
        json.put("daysText", this.daysText);
        json.put("regTs", this.regTs);
        json.put("roundText", this.roundText);
        json.put("sinceText", this.sinceText);
        json.put("years", this.years);
        json.put("yearsText", this.yearsText);
        return json;
    }
}
