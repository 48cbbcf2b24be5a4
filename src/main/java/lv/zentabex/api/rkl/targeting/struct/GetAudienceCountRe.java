package lv.zentabex.api.rkl.targeting.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rkl\Targeting__GetAudienceCountRe
 */
public class GetAudienceCountRe extends ApiStruct {
     public Integer count;

    //If true, init() skips the type code check.
    public boolean noCheck = false;

    public GetAudienceCountRe() {
        _T = 3013;
        _CL = "Rkl\\Targeting__GetAudienceCountRe";
    }

    /**
     * Creates Rkl\Targeting__GetAudienceCountRe from data.
     * @param data Data to be displayed in this API structure.
     * @param hide If true, the type code check is skipped.
     */
    public GetAudienceCountRe(JSONObject data, boolean hide) throws Exception {
        _T = 3013;
        _CL = "Rkl\\Targeting__GetAudienceCountRe";
        // Must be set before init(), which reads noCheck during the type check.
        noCheck = hide;
        init(data);
    }

    /**
     * Creates Rkl\Targeting__GetAudienceCountRe from data.
     * @param data Data to be displayed in this API structure.
     */
    public GetAudienceCountRe(JSONObject data) throws Exception {
        _T = 3013;
        _CL = "Rkl\\Targeting__GetAudienceCountRe";
        init(data);
    }

    /**
     * @param data Data to be casted to this API structure
     * @return Class instance if data has valid typecode, null otherwise.
     */
    public static GetAudienceCountRe cast(JSONObject data) throws Exception  {
        // Data without "_t" gives null here, although the constructors accept it.
        if(data!=null && data.has("_t")) {
            if(data.optInt("_t")==3013)
                return new GetAudienceCountRe(data);
            else
                return null;
        }
        return null;
    }

    public void init(JSONObject data) throws Exception  {
        if(data == null) return;
        // The check runs only when "_t" is present; a non-numeric "_t" reads as 0 and fails.
        if(!noCheck&&data.has("_t")&&data.optInt("_t")!=_T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        // A missing count reads as 0, indistinguishable from a real count of 0.
        count = data.optInt("count");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("count", count);
        return json;
    }
}
