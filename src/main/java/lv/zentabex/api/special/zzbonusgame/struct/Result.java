package lv.zentabex.api.special.zzbonusgame.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <br><br><div style="padding: 5px; background-color: rgba(100,100,100,0.3); border-radius: 5px;">
 * You can get this class cast from JSONObject by <b>Result.cast(JSONObject jsObj)</b>. This function returns <b>Result</b> object if this JSON represent this struct. Otherwise function returns <b>null</b>.</div>
 * <table style="width:100%;">
 * <tr><td style="padding:0px 0px 0px 0px; text-align:left">Code type:</td><td style="padding:0px 0px 0px 0px; text-align:right">4058</td></tr></table><h4>Class parameters (3)</h4><table border="1">
 <tr><th style="width:150px;">Code</th><th style="width:100px;">Type</th><th style="width:100px;">Default value</th><th style="width:100px;">isNull</th><th style="">Description</th></tr>
 <tr><td>_t</td><td style="color:grey">int</td><td>-</td><td>false</td><td style="font-weight: bold;">Code type of class.</td></tr>
 <tr><td>isHighscore</td><td style="color:grey">boolean</td><td>-</td><td>true</td><td style="font-weight: bold;">If result is highscore.</td></tr>
 <tr><td>place</td><td style="color:grey">int</td><td>-</td><td>true</td><td style="font-weight: bold;">New place.</td></tr>
 </table>
 */
public class Result extends ApiStruct{

    /**
     * Default constructor
     */
    public Result() {
        // Both fields start null, and a default object writes neither key.
        super();
        this._T = 4058;
        this._CL = "Special\\Zzbonusgame__Result";
    }

    /**
     * Constructing object from JSONObject json instance, with noCheck flag
     * @param json JSONObject object in JSON format
     * @param noCheck Don't check _t parameter of JSONObject. This parameter is same for all superclasses and interfaces.
     * @throws Exception If the _t parameter does not match this type
     */
    public Result(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 4058;
        this._CL = "Special\\Zzbonusgame__Result";
        // This must be set before init, which reads it.
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * Constructing object from JSONObject json instance, without noCheck flag (false)
     * @param json JSONObject object in JSON format
     * @throws Exception If the _t parameter does not match this type
     */
    public Result(JSONObject json) throws Exception {
        super();
        this._T = 4058;
        this._CL = "Special\\Zzbonusgame__Result";
        init(json);
    }

    /**
     * Returns null when json is null, has no _t, or has a _t other than 4058. A non-numeric _t
     * reads as 0.
     */
    public static Result cast(JSONObject json) throws Exception {
        //first check _t
        Result obj = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 4058) {
                obj = new Result(json);
            }
        }
        //return object
        return obj;
    }

    /**
     * noCheck Don't check _t parameter of JSONObject. This parameter is same for all superclasses and interfaces. Default: false.
     */
    public boolean noCheck = false;

    /**
     * If result is highscore.
     */
    @Nullable
    public Boolean isHighscore;
    /**
     * New place.
     */
    @Nullable
    public Integer place;

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        //check type of response
        if(!noCheck && json.has("_t") && (json.optInt("_t") != this._T)){
            // Thrown only when _t is present and differs, so JSON without _t passes.
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        //ASSIGN PARAMETERS
        this.isHighscore = json.isNull("isHighscore") ? null : json.optBoolean("isHighscore");
        // Unlike the other structs, a missing or JSON null key keeps the field null here. isNull
        // is true in both cases. A present but unconvertible value still reads as 0, or as false
        // for isHighscore above.
        this.place = json.isNull("place") ? null : json.optInt("place");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // Putting a null removes the key instead of writing JSON null, so a null field comes out
        // as an absent key.
        json.put("isHighscore", this.isHighscore);
        json.put("place", this.place);

        return json;
    }
}
