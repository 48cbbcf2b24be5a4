/*
 * Carries the intro reply's follow flag and maps it from and to JSON. Constructors go through
 * init, which throws on a present but different "_t" unless noCheck is set; cast instead returns
 * null for foreign types.
 */
package lv.zentabex.api.special.dronsbosam.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Retrieve game intro [Response structure]
 */
public class GetIntroRe extends ApiStruct {

    /**
     * Stays null if "follow" is absent or JSON null in the source object.
     */
    public Boolean follow;
    /**
     * Disables the "_t" check in init when true.
     */
    public boolean noCheck = false;

    public GetIntroRe() {
        super();
        _T = 2962;
        _CL = "Special\\Dronsbosam__GetIntroRe";
    }

    public GetIntroRe(JSONObject x, boolean noCheck) throws Exception {
        super();
        _T = 2962;
        _CL = "Special\\Dronsbosam__GetIntroRe";
        // Must precede init so the check honours it.
        this.noCheck = noCheck;
        init(x);
    }

    public GetIntroRe(JSONObject x) throws Exception {
        super();
        _T = 2962;
        _CL = "Special\\Dronsbosam__GetIntroRe";
        init(x);
    }

    public static GetIntroRe cast(JSONObject x) throws Exception {
        // A missing "_t" or null input gives null rather than an exception.
        if (x==null || !x.has("_t")) return null;
        if (x.optInt("_t")==2962)
            return new GetIntroRe(x);

        return null;
    }

    public void init(JSONObject x) throws Exception {
        if (x==null) return;

        // Without "_t" the object is accepted as-is.
        if (!noCheck && x.has("_t"))
            if (x.optInt("_t")!=_T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // Only true or "true" produce true; any other present value becomes false.
        follow = (x.isNull("follow")) ? null : x.optBoolean("follow");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonStruct = super.toJSON();
        jsonStruct.put("_t", _T);
        // Null follow omits the key from the output.
        jsonStruct.put("follow", follow);

        return jsonStruct;
    }
}
