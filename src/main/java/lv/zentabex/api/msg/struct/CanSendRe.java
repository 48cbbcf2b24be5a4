package lv.zentabex.api.msg.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply structure to checking if a message can be sent
 * <ul>
 * <li> canSend - Whether sending is allowed </li>
 * </ul>
 */
public class CanSendRe extends ApiStruct {
    public Boolean canSend;

    public boolean noCheck = false;

    public CanSendRe() {
        _T = 1391;
        _CL = "Msg__CanSendRe";
    }

    /**
     * Convert JSONObject to CanSendRe
     * @param obj JSONObject CanSendRe
     */
    public CanSendRe(JSONObject obj) throws Exception {
        super();
        _T = 1391;
        _CL = "Msg__CanSendRe";
        init(obj);
    }

    /**
     * Convert JSONObject to CanSendRe, advanced control
     * @param obj JSONObject CanSendRe
     * @param fullOrNone If true, the "_t" type check is skipped
     */
    public CanSendRe(JSONObject obj, boolean fullOrNone) throws Exception {
        super();
        _T = 1391;
        _CL = "Msg__CanSendRe";
        // Set before init, which reads it.
        noCheck = fullOrNone;
        init(obj);
    }

    /**
     * Convert JSONObject to CanSendRe
     * @param obj JSONObject CanSendRe
     */
    public static CanSendRe cast(JSONObject obj) throws Exception {
        if (obj!=null && obj.has("_t")) {
            // Returns null unless "_t" is present and equals 1391.
            if (obj.optInt("_t")!=1391)return null;
            else return new CanSendRe(obj);
        } else return null;
    }

    /** @hide */
    public void init(JSONObject obj) throws Exception {
        if (obj==null)return;
        // Only a present, different tag throws. An untagged object passes.
        if (!noCheck && obj.has("_t")) { if (obj.optInt("_t")!=_T)throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!"); }

        // A missing key also counts as null here, so canSend stays null rather than false. null is
        // distinct from a refusal.
        canSend = (obj.isNull("canSend") ? null : obj.optBoolean("canSend"));
    }

    /**
     * Convert CanSendRe to JSONObject
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t",_T);

        // A null canSend removes the key instead of writing false.
        ret.put("canSend",canSend);

        return ret;
    }

}
