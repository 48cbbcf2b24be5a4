/*
 * Carries a card's media, the large image size and the large and thumbnail media strings, in a
 * JSON object with type code 686. init reads the four keys after the type-code check, and toJSON
 * writes them back beside "_t".
 */
package lv.zentabex.api.gifts.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CardItemMedia extends ApiStruct {
    public boolean noCheck = false;
    
    public Integer hLarge;
    public String mediaLarge;
    public String mediaThumb;
    public Integer wLarge;
    
    public static CardItemMedia cast(final JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) return null;
        else if (json.optInt("_t") != 686) return null;
        else return new CardItemMedia(json);
    }
    
    public CardItemMedia() {
        super();
        this._T = 686;
        this._CL = "Gifts__CardItemMedia";
    }
    
    public CardItemMedia(final JSONObject json, boolean doNotCheckTypecode) throws Exception {
        super();
        this._T = 686;
        this._CL = "Gifts__CardItemMedia";
        this.noCheck = doNotCheckTypecode;
        init(json);
    }
    
    public CardItemMedia(final JSONObject json) throws Exception {
        super();
        this._T = 686;
        this._CL = "Gifts__CardItemMedia";
        init(json);
    }
    
    public void init(final JSONObject json) throws Exception {
        // A null object leaves every field untouched, which is null for a fresh instance.
        if (json == null) return;
        if (!this.noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // hLarge and wLarge default to 0 when absent or non-numeric, so a missing size reads as 0
        // by 0 rather than null.
        this.hLarge = json.optInt("hLarge");
        // The media strings stay null unless the key holds a non-null value, and toJSON then omits
        // them.
        if (json.has("mediaLarge") && !json.isNull("mediaLarge")) this.mediaLarge = json.optString("mediaLarge", null);
        if (json.has("mediaThumb") && !json.isNull("mediaThumb")) this.mediaThumb = json.optString("mediaThumb", null);
        this.wLarge = json.optInt("wLarge");
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("hLarge", this.hLarge);
        json.put("mediaLarge", this.mediaLarge);
        json.put("mediaThumb", this.mediaThumb);
        json.put("wLarge", this.wLarge);
        return json;
    }
}
