/*
 * Holds seven optional text fields parsed from a nested JSON object, which GetResultRe uses for
 * its results, and writes them back out. Each constructor fixes the expected type number before
 * init runs, because init compares the object's "_t" against it. cast builds an instance only when
 * "_t" matches, and init throws on a mismatch unless noCheck is set.
 */
package lv.zentabex.api.d.tavstips.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tavstips__GetResultsReAnswers
 */
public class GetResultsReAnswers extends ApiStruct {

    public String text;

    public String title;

    public String share;

    public String full_text;

    public String good;

    public String sex;

    public String work;

    /** When true, the "_t" type check in {@link #init(JSONObject)} is skipped */
    public boolean noCheck = false;

    /**
     * Simple tavstips__getresultsreanswers
     */
    public GetResultsReAnswers(){
        _T = 2211;
        _CL = "D\\Tavstips__GetResultsReAnswers";
    }

    /**
     * Read from JsonObject, extra parameter <b>noCheck</b> for no type checking
     */
    public GetResultsReAnswers(JSONObject o, boolean noCheck) throws Exception {
        _T = 2211;
        _CL = "D\\Tavstips__GetResultsReAnswers";
        // Must be assigned before init, which reads it to decide whether to skip the type check.
        this.noCheck = noCheck;

        init(o);
    }

    /**
     * Read from JsonObject
     */
    public GetResultsReAnswers(JSONObject o) throws Exception {
        _T = 2211;
        _CL = "D\\Tavstips__GetResultsReAnswers";

        init(o);
    }

    /**
     * Read tavstips__getresultsreanswers from jsonObject, or return {@code null} if the type is missing or does not match
     */
    public static GetResultsReAnswers cast(JSONObject o) throws Exception {
        GetResultsReAnswers r = null;

        // A missing "_t" yields null here, although init itself accepts an object with no "_t".
        if(o != null && o.has("_t"))
        {
            if(o.optInt("_t") == 2211)
                r =  new GetResultsReAnswers(o); /*GetResultsReAnswers*/
        }

        return r;
    }

    /**
     * Read GetResultsReAnswers from jsonObject
     */
    public void init(JSONObject o) throws Exception {

        if(o == null) return;

        // Only a "_t" that is present and different fails. For example, {"text":"x"} loads, while
        // {"_t":1} throws unless noCheck is true.
        if(!noCheck && o.has("_t") && o.optInt("_t") != _T)
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");

        // An absent or JSON-null key leaves its field unchanged rather than clearing it, so
        // calling init twice on one instance merges values. optString also turns numbers or
        // booleans into their text form.
        if(o.has("text") && !o.isNull("text")) text = o.optString("text", null);
        if(o.has("title") && !o.isNull("title")) title = o.optString("title", null);
        if(o.has("share") && !o.isNull("share")) share = o.optString("share", null);
        if(o.has("full_text") && !o.isNull("full_text")) full_text = o.optString("full_text", null);
        if(o.has("good") && !o.isNull("good")) good = o.optString("good", null);
        if(o.has("sex") && !o.isNull("sex")) sex = o.optString("sex", null);
        if(o.has("work") && !o.isNull("work")) work = o.optString("work", null);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        o.put("full_text", full_text);
        o.put("good", good);
        o.put("sex", sex);
        o.put("share", share);
        o.put("text", text);
        o.put("title", title);
        o.put("work", work);

        return o;
    }
}
