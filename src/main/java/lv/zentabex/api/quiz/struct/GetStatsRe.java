/*
 * Holds eight integer counters, each kept as a total and a unique count, and moves them between
 * JSON keys of the same names and fields. init checks "_t" against _T unless noCheck is set, then
 * reads each counter with optInt. toJSON writes the same eight keys back after "_t".
 */
package lv.zentabex.api.quiz.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetStatsRe extends ApiStruct {
    
    /**
     * Begin total taking quiz
     */
    public Integer beginTotal;
    
    
    /**
     * Begin total unique taking quiz
     */
    public Integer beginUnique;
    
    
    /**
     * End total taking quiz
     */
    public Integer endTotal;
    
    
    /**
     * End total unique taking quiz
     */
    public Integer endUnique;
    
    
    /**
     * Follow total
     */
    public Integer followTotal;
    
    
    /**
     * Follow total unique
     */
    public Integer followUnique;
    
    
    /**
     * View quiz total
     */
    public Integer viewsTotal;
    
    
    /**
     * View quiz unique
     */
    public Integer viewsUnique;
    
    
    /**
     * Do not check response type code
     */
    public boolean noCheck = false;
    
    
    /**
     * @param noCheck Do not check response type code
     */
    public GetStatsRe(
        JSONObject json,
        boolean noCheck
    ) throws Exception {
        _T = 1914;
        _CL = "Quiz__GetStatsRe";
        // Set before init so that the type-code check follows the caller's choice rather than the
        // default false.
        this.noCheck = noCheck;
        init(json);
    }
    
    
    public GetStatsRe() {
        _T = 1914;
        _CL = "Quiz__GetStatsRe";
    }
    
    
    public GetStatsRe(JSONObject json) throws Exception {
        _T = 1914;
        _CL = "Quiz__GetStatsRe";
        init(json);
    }
    
    
    /**
     * Gives null for null input, for input without "_t", or for a "_t" other than 1914, which has
     * to stay equal to _T.
     */
    public static GetStatsRe cast(JSONObject json) throws Exception {
        GetStatsRe __item = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 1914) {
                __item = new GetStatsRe(json);
            } else {
                return null;
            }
        }
        return __item;
    }
    
    
    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!this.noCheck && json.has("_t") && (json.optInt("_t") != _T))
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // optInt gives 0 for a missing key, for JSON null, or for a value it cannot read as a
        // number. After init, no counter is null, and a missing counter cannot be told apart from
        // a real zero.
        beginTotal = json.optInt("beginTotal");
        beginUnique = json.optInt("beginUnique");
        endTotal = json.optInt("endTotal");
        endUnique = json.optInt("endUnique");
        followTotal = json.optInt("followTotal");
        followUnique = json.optInt("followUnique");
        viewsTotal = json.optInt("viewsTotal");
        viewsUnique = json.optInt("viewsUnique");
    }
    
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Counters left null, as after the no-argument constructor, are put as null, which leaves
        // their keys out of the output.
        json.put("_t", _T);
        json.put("beginTotal", beginTotal);
        json.put("beginUnique", beginUnique);
        json.put("endTotal", endTotal);
        json.put("endUnique", endUnique);
        json.put("followTotal", followTotal);
        json.put("followUnique", followUnique);
        json.put("viewsTotal", viewsTotal);
        json.put("viewsUnique", viewsUnique);
        return json;
    }
}
