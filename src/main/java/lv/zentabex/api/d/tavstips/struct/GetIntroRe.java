package lv.zentabex.api.d.tavstips.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tavstips__GetIntroRe
 */
public class GetIntroRe extends ApiStruct {

    public Boolean subscribed;

    /** When true, the "_t" type check in {@link #init(JSONObject)} is skipped */
    public boolean noCheck = false;

    /**
     * Simple tavstips__getintrore
     */
    public GetIntroRe(){
        _T = 2216;
        _CL = "D\\Tavstips__GetIntroRe";
    }

    /**
     * Read from JsonObject, extra parameter <b>noCheck</b> for no type checking
     */
    public GetIntroRe(JSONObject o, boolean noCheck) throws Exception {
        _T = 2216;
        _CL = "D\\Tavstips__GetIntroRe";
        // This must be set before init runs, because init reads noCheck to decide whether a
        // mismatched "_t" throws.
        this.noCheck = noCheck;

        init(o);
    }

    /**
     * Read from JsonObject
     */
    public GetIntroRe(JSONObject o) throws Exception {
        _T = 2216;
        _CL = "D\\Tavstips__GetIntroRe";

        init(o);
    }

    /**
     * Read tavstips__getintrore from jsonObject, or return {@code null} if the type is missing or does not match
     */
    public static GetIntroRe cast(JSONObject o) throws Exception {
        GetIntroRe r = null;

        if(o != null && o.has("_t"))
        {
            // Only an exact 2216 yields an object. A "_t" that cannot be read as a number counts
            // as 0 and gives null.
            if(o.optInt("_t") == 2216)
                r =  new GetIntroRe(o); /*GetIntroRe*/
        }

        return r;
    }

    /**
     * Read GetIntroRe from jsonObject
     */
    public void init(JSONObject o) throws Exception {

        // A null object leaves every field at its default instead of throwing.
        if(o == null) return;

        // A missing "_t" passes. Only a present, different code throws.
        if(!noCheck && o.has("_t") && o.optInt("_t") != _T)
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");

        // isNull is true for both a missing key and a JSON null, so both leave subscribed null
        // rather than false.
        subscribed = o.isNull("subscribed") ? null : o.optBoolean("subscribed");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", _T);
        o.put("subscribed", subscribed);

        return o;
    }
}
