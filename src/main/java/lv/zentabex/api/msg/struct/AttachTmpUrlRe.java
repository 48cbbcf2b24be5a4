package lv.zentabex.api.msg.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply structure to request of attached file download link update
 * <ul>
 * <li> url - Link to attached file </li>
 * </ul>
 */
public class AttachTmpUrlRe extends ApiStruct {
    public String url;

    public boolean noCheck = false;

    public AttachTmpUrlRe() {
        _T = 195;
        _CL = "Msg__AttachTmpUrlRe";
    }

    /**
     * Convert JSONObject to AttachTmpUrlRe
     * @param obj JSONObject AttachTmpUrlRe
     */
    public AttachTmpUrlRe(JSONObject obj) throws Exception {
        super();
        _T = 195;
        _CL = "Msg__AttachTmpUrlRe";
        init(obj);
    }

    /**
     * Convert JSONObject to AttachTmpUrlRe, advanced control
     * @param obj JSONObject AttachTmpUrlRe
     * @param fullOrNone If true, the "_t" type check is skipped
     */
    public AttachTmpUrlRe(JSONObject obj, boolean fullOrNone) throws Exception {
        super();
        _T = 195;
        _CL = "Msg__AttachTmpUrlRe";
        // Set before init, which reads it.
        noCheck = fullOrNone;
        init(obj);
    }

    /**
     * Convert JSONObject to AttachTmpUrlRe
     * @param obj JSONObject AttachTmpUrlRe
     */
    public static AttachTmpUrlRe cast(JSONObject obj) throws Exception {
        if (obj!=null && obj.has("_t")) {
            // Returns null unless "_t" equals 195, and that includes the case where "_t" is
            // absent.
            if (obj.optInt("_t")!=195)return null;
            else return new AttachTmpUrlRe(obj);
        } else return null;
    }

    /** @hide */
    public void init(JSONObject obj) throws Exception {
        if (obj==null)return;
        // Throws only when "_t" is present and differs from 195.
        if (!noCheck && obj.has("_t")) { if (obj.optInt("_t")!=_T)throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!"); }

        // A missing or null url leaves the field as it was. A non-string value is stored in its
        // string form.
        if (obj.has("url")&&!obj.isNull("url")) url = obj.optString("url",null);
    }

    /**
     * Convert AttachTmpUrlRe to JSONObject
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t",_T);

        // A null url removes the key, so the result then has no "url".
        ret.put("url",url);

        return ret;
    }

}
