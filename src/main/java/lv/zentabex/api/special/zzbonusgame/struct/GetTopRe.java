package lv.zentabex.api.special.zzbonusgame.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <br><br><div style="padding: 5px; background-color: rgba(100,100,100,0.3); border-radius: 5px;">
 * You can get this class cast from JSONObject by <b>GetTopRe.cast(JSONObject jsObj)</b>. This function returns <b>GetTopRe</b> object if this JSON represent this struct. Otherwise function returns <b>null</b>.</div>
 * <table style="width:100%;">
 * <tr><td style="padding:0px 0px 0px 0px; text-align:left">Code type:</td><td style="padding:0px 0px 0px 0px; text-align:right">4062</td></tr></table><h4>Class parameters (5)</h4><table border="1">
 <tr><th style="width:150px;">Code</th><th style="width:100px;">Type</th><th style="width:100px;">Default value</th><th style="width:100px;">isNull</th><th style="">Description</th></tr>
 <tr><td>_t</td><td style="color:grey">int</td><td>-</td><td>false</td><td style="font-weight: bold;">Code type of class.</td></tr>
 <tr><td>count</td><td style="color:grey">int</td><td>-</td><td>false</td><td style="font-weight: bold;">Number of total top results.</td></tr>
 <tr><td>pgs</td><td style="color:grey">int</td><td>-</td><td>false</td><td style="font-weight: bold;">Page count.</td></tr>
 <tr><td>results</td><td style="color:grey"><i>array</i> of <a href="lv/zentabex/api/special/zzbonusgame/struct/TopResult.html">TopResult</a></td><td></td><td>false</td><td style="font-weight: bold;">Top results.</td></tr>
 </table>
 */
public class GetTopRe extends ApiStruct{

    /**
     * Default constructor
     */
    public GetTopRe() {
        // results starts as an empty list, so toJSON writes "results" as an empty array even when
        // nothing was parsed.
        super();
        this._T = 4062;
        this._CL = "Special\\Zzbonusgame__GetTopRe";
    }

    /**
     * Constructing object from JSONObject json instance, with noCheck flag
     * @param json JSONObject object in JSON format
     * @param noCheck Don't check _t parameter of JSONObject. This parameter is same for all superclasses and interfaces.
     * @throws Exception If the _t parameter does not match this type
     */
    public GetTopRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 4062;
        this._CL = "Special\\Zzbonusgame__GetTopRe";
        // This must be set before init reads it. Field initializers, including the results list,
        // have already run by now.
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * Constructing object from JSONObject json instance, without noCheck flag (false)
     * @param json JSONObject object in JSON format
     * @throws Exception If the _t parameter does not match this type
     */
    public GetTopRe(JSONObject json) throws Exception {
        super();
        this._T = 4062;
        this._CL = "Special\\Zzbonusgame__GetTopRe";
        init(json);
    }

    /**
     * Returns null when json is null, has no _t, or has a _t other than 4062. A non-numeric _t
     * reads as 0.
     */
    public static GetTopRe cast(JSONObject json) throws Exception {
        //first check _t
        GetTopRe obj = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 4062) {
                obj = new GetTopRe(json);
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
     * Number of total top results.
     */
    public Integer count;
    /**
     * Page count.
     */
    public Integer pgs;
    /**
     * Top results.
     */
    public List<TopResult> results = new ArrayList<TopResult>();

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        //check type of response
        if(!noCheck && json.has("_t") && (json.optInt("_t") != this._T)){
            // Thrown only when _t is present and differs, so JSON without _t is accepted.
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        //ASSIGN PARAMETERS
        this.count = json.optInt("count");
        // Like count above, a missing or non-numeric pgs becomes 0, not null.
        this.pgs = json.optInt("pgs");
        {
            // A missing or JSON null results key leaves the list as it was. Entries are appended,
            // so a second init on the same object adds to the earlier ones.
            if (json.has("results") && !json.isNull("results")) {
                JSONArray arr = json.optJSONArray("results");
                for(int i = 0; i < arr.length(); i++){
                    // optJSONObject gives null for an element that is not an object. TopResult's
                    // init then returns at once, so a blank entry is still added and the list
                    // keeps the array's length.
                    this.results.add(new TopResult(arr.optJSONObject(i)));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // This is put after super.toJSON(), so this class's code is the value under _t.
        json.put("_t", this._T);
        json.put("count", this.count);
        json.put("pgs", this.pgs);
        {
            // Entries are written in list order, each through its own toJSON.
            JSONArray arr = new JSONArray();
            for(TopResult object : results){
                arr.put(object.toJSON());
            }
            json.put("results", arr);
        }

        return json;
    }
}
