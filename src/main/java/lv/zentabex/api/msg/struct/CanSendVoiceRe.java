package lv.zentabex.api.msg.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply structure to checking if user can send voice message
 * <ul>
 * <li> canSend - Whether a voice message can be sent </li>
 * </ul>
 */
public class CanSendVoiceRe extends ApiStruct {
    public Boolean canSend;

    public boolean noCheck = false;

    public CanSendVoiceRe() {
        _T = 5672;
        _CL = "Msg__CanSendVoiceRe";
    }

    /**
     * Convert JSONObject to CanSendVoiceRe
     * @param obj JSONObject CanSendVoiceRe
     */
    public CanSendVoiceRe(JSONObject obj) throws Exception {
        super();
        _T = 5672;
        _CL = "Msg__CanSendVoiceRe";
        init(obj);
    }

    /**
     * Convert JSONObject to CanSendVoiceRe, advanced control
     * @param obj JSONObject CanSendVoiceRe
     * @param fullOrNone If true, the "_t" type check is skipped
     */
    public CanSendVoiceRe(JSONObject obj, boolean fullOrNone) throws Exception {
        super();
        _T = 5672;
        _CL = "Msg__CanSendVoiceRe";
        // Set before init, which reads it.
        noCheck = fullOrNone;
        init(obj);
    }

    /**
     * Convert JSONObject to CanSendVoiceRe
     * @param obj JSONObject CanSendVoiceRe
     */
    public static CanSendVoiceRe cast(JSONObject obj) throws Exception {
        if (obj!=null && obj.has("_t")) {
            // Returns null unless "_t" is present and equals 5672.
            if (obj.optInt("_t")!=5672)return null;
            else return new CanSendVoiceRe(obj);
        } else return null;
    }

    /** @hide */
    public void init(JSONObject obj) throws Exception {
        if (obj==null)return;
        // Only a present tag other than 5672 throws. An object without "_t" passes.
        if (!noCheck && obj.has("_t")) { if (obj.optInt("_t")!=_T)throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!"); }

        // isNull is true for an absent key as well, so a reply without canSend leaves it null, not
        // false.
        canSend = (obj.isNull("canSend") ? null : obj.optBoolean("canSend"));
    }

    /**
     * Convert CanSendVoiceRe to JSONObject
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t",_T);

        // Boxed Boolean selects put(String, Object), so a null value drops the key rather than
        // throwing.
        ret.put("canSend",canSend);

        return ret;
    }

}
