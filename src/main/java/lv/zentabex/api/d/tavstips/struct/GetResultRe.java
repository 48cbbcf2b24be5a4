package lv.zentabex.api.d.tavstips.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tavstips__GetResultRe
 */
public class GetResultRe extends ApiStruct {

    public GetResultsReAnswers results;

    public Boolean paid;

    /** When true, the "_t" type check in {@link #init(JSONObject)} is skipped */
    public boolean noCheck = false;

    /**
     * Simple tavstips__getresultre
     */
    public GetResultRe(){
        _T = 2212;
        _CL = "D\\Tavstips__GetResultRe";
    }

    /**
     * Read from JsonObject, with extra parameter <b>noCheck</b> for no type checking
     */
    public GetResultRe(JSONObject o, boolean noCheck) throws Exception {
        _T = 2212;
        _CL = "D\\Tavstips__GetResultRe";
        // This must be set before init, which reads it for the "_t" check.
        this.noCheck = noCheck;

        init(o);
    }

    /**
     * Read from JsonObject
     */
    public GetResultRe(JSONObject o) throws Exception {
        _T = 2212;
        _CL = "D\\Tavstips__GetResultRe";

        init(o);
    }

    /**
     * Read tavstips__getresultre from jsonObject, or return {@code null} if the type is missing or does not match
     */
    public static GetResultRe cast(JSONObject o) throws Exception {
        GetResultRe r = null;

        if(o != null && o.has("_t"))
        {
            // Only an exact 2212 yields an object. A non-numeric "_t" reads as 0 and gives null.
            if(o.optInt("_t") == 2212)
                r =  new GetResultRe(o); /*GetResultRe*/
        }

        return r;
    }

    /**
     * Read GetResultRe from jsonObject
     */
    public void init(JSONObject o) throws Exception {

        if(o == null) return;

        // A missing "_t" passes. Only a present, different code throws.
        if(!noCheck && o.has("_t") && o.optInt("_t") != _T)
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");

        // A missing key or JSON null gives null here, not false.
        paid = o.isNull("paid") ? null : o.optBoolean("paid");
        // The nested object gets its own check for "_t" 2211 and can throw. A non-object value
        // makes optJSONObject return null, which yields an empty results. A missing key keeps
        // whatever results held before.
        if(o.has("results") && !o.isNull("results"))
            results = new GetResultsReAnswers(o.optJSONObject("results"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        o.put("paid", paid);
        // When results is null, put removes the key instead of writing JSON null.
        o.put("results", results == null ? results : results.toJSON());

        return o;
    }
}
