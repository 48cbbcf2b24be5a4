package lv.zentabex.api.special.zzbonusgame.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <br><br><div style="padding: 5px; background-color: rgba(100,100,100,0.3); border-radius: 5px;">
 * You can get this class cast from JSONObject by <b>TopResult.cast(JSONObject jsObj)</b>. This function returns <b>TopResult</b> object if this JSON represent this struct. Otherwise function returns <b>null</b>.</div>
 * <table style="width:100%;">
 * <tr><td style="padding:0px 0px 0px 0px; text-align:left">Code type:</td><td style="padding:0px 0px 0px 0px; text-align:right">4060</td></tr></table><h4>Class parameters (5)</h4><table border="1">
 <tr><th style="width:150px;">Code</th><th style="width:100px;">Type</th><th style="width:100px;">Default value</th><th style="width:100px;">isNull</th><th style="">Description</th></tr>
 <tr><td>_t</td><td style="color:grey">int</td><td>-</td><td>false</td><td style="font-weight: bold;">Code type of class.</td></tr>
 <tr><td>place</td><td style="color:grey">int</td><td>-</td><td>false</td><td style="font-weight: bold;">Top place.</td></tr>
 <tr><td>score</td><td style="color:grey">int</td><td>-</td><td>false</td><td style="font-weight: bold;">User score.</td></tr>
 <tr><td>time</td><td style="color:grey">int</td><td>-</td><td>false</td><td style="font-weight: bold;">Game time.</td></tr>
 <tr><td>user</td><td style="color:grey"><a href="lv/zentabex/api/users/struct/UserDefault.html">UserDefault</a></td><td></td><td>false</td><td style="font-weight: bold;">User.</td></tr>
 </table>
 */
public class TopResult extends ApiStruct{

    /**
     * Default constructor
     */
    public TopResult() {
        // A default-built object has all fields null, and toJSON leaves those keys out.
        super();
        this._T = 4060;
        this._CL = "Special\\Zzbonusgame__TopResult";
    }

    /**
     * Constructing object from JSONObject json instance, with noCheck flag
     * @param json JSONObject object in JSON format
     * @param noCheck Don't check _t parameter of JSONObject. This parameter is same for all superclasses and interfaces.
     * @throws Exception If the _t parameter does not match this type
     */
    public TopResult(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 4060;
        this._CL = "Special\\Zzbonusgame__TopResult";
        // This must be set before init reads it. Field initializers have already run here.
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * Constructing object from JSONObject json instance, without noCheck flag (false)
     * @param json JSONObject object in JSON format
     * @throws Exception If the _t parameter does not match this type
     */
    public TopResult(JSONObject json) throws Exception {
        super();
        this._T = 4060;
        this._CL = "Special\\Zzbonusgame__TopResult";
        init(json);
    }

    /**
     * Returns null when json is null, has no _t, or has a _t other than 4060. A non-numeric _t
     * reads as 0.
     */
    public static TopResult cast(JSONObject json) throws Exception {
        //first check _t
        TopResult obj = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 4060) {
                obj = new TopResult(json);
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
     * Top place.
     */
    public Integer place;
    /**
     * User score.
     */
    public Integer score;
    /**
     * Game time.
     */
    public Integer time;
    /**
     * User.
     */
    public UserDefault user;

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        //check type of response
        if(!noCheck && json.has("_t") && (json.optInt("_t") != this._T)){
            // Thrown only when _t is present and differs, so JSON without _t is accepted.
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        //ASSIGN PARAMETERS
        this.place = json.optInt("place");
        // Like place above, score and time become 0 when missing or non-numeric, never null.
        this.score = json.optInt("score");
        this.time = json.optInt("time");
        {
            // user stays null when the key is missing or JSON null. A value that is not an object
            // makes optJSONObject return null, which is then passed to UserDefault.
            if (json.has("user") && !json.isNull("user")) {
                this.user = new UserDefault(json.optJSONObject("user"));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("place", this.place);
        json.put("score", this.score);
        json.put("time", this.time);
        // When user is null, the value passed is null, which removes the key. A missing user is
        // therefore left out rather than written as JSON null.
        json.put("user", this.user == null ? user : this.user.toJSON());

        return json;
    }
}
