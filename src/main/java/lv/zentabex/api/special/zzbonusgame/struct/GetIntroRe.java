package lv.zentabex.api.special.zzbonusgame.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <br><br><div style="padding: 5px; background-color: rgba(100,100,100,0.3); border-radius: 5px;">
 * You can get this class cast from JSONObject by <b>GetIntroRe.cast(JSONObject jsObj)</b>. This function returns <b>GetIntroRe</b> object if this JSON represent this struct. Otherwise function returns <b>null</b>.</div>
 * <table style="width:100%;">
 * <tr><td style="padding:0px 0px 0px 0px; text-align:left">Code type:</td><td style="padding:0px 0px 0px 0px; text-align:right">4064</td></tr></table><h4>Class parameters (4)</h4><table border="1">
 <tr><th style="width:150px;">Code</th><th style="width:100px;">Type</th><th style="width:100px;">Default value</th><th style="width:100px;">isNull</th><th style="">Description</th></tr>
 <tr><td>_t</td><td style="color:grey">int</td><td>-</td><td>false</td><td style="font-weight: bold;">Code type of class.</td></tr>
 <tr><td>highscore</td><td style="color:grey">int</td><td>-</td><td>false</td><td style="font-weight: bold;">Top user score.</td></tr>
 <tr><td>place</td><td style="color:grey">int</td><td>-</td><td>false</td><td style="font-weight: bold;">Top user place.</td></tr>
 </table>
 */
public class GetIntroRe extends ApiStruct{

    /**
     * Default constructor
     */
    public GetIntroRe() {
        // A default-built object keeps highscore and place null, and toJSON then leaves both keys
        // out.
        super();
        this._T = 4064;
        // The doubled backslash is a Java escape, so the stored name is
        // Special\Zzbonusgame__GetIntroRe.
        this._CL = "Special\\Zzbonusgame__GetIntroRe";
    }

    /**
     * Constructing object from JSONObject json instance, with noCheck flag
     * @param json JSONObject object in JSON format
     * @param noCheck Don't check _t parameter of JSONObject. This parameter is same for all superclasses and interfaces.
     * @throws Exception If the _t parameter does not match this type
     */
    public GetIntroRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 4064;
        this._CL = "Special\\Zzbonusgame__GetIntroRe";
        // This must be set before init reads it. Field initializers have already run at this
        // point, so the assignment is not overwritten.
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * Constructing object from JSONObject json instance, without noCheck flag (false)
     * @param json JSONObject object in JSON format
     * @throws Exception If the _t parameter does not match this type
     */
    public GetIntroRe(JSONObject json) throws Exception {
        super();
        this._T = 4064;
        this._CL = "Special\\Zzbonusgame__GetIntroRe";
        init(json);
    }

    /**
     * Returns null when json is null, has no _t, or has a _t other than 4064. A non-numeric _t
     * reads as 0. On a match the checking constructor is used, and its check then passes.
     */
    public static GetIntroRe cast(JSONObject json) throws Exception {
        //first check _t
        GetIntroRe obj = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 4064) {
                obj = new GetIntroRe(json);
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
     * Top user score.
     */
    public Integer highscore;
    /**
     * Top user place.
     */
    public Integer place;

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        //check type of response
        if(!noCheck && json.has("_t") && (json.optInt("_t") != this._T)){
            // Thrown only when _t is present and differs, so JSON without _t is accepted as this
            // type.
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        //ASSIGN PARAMETERS
        this.highscore = json.optInt("highscore");
        this.place = json.optInt("place");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // This is put after super.toJSON(), so this class's code is the value under _t.
        json.put("_t", this._T);
        json.put("highscore", this.highscore);
        json.put("place", this.place);

        return json;
    }
}
