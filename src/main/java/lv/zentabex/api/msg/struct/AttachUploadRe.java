package lv.zentabex.api.msg.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply structure for a attached file upload request
 * <ul>
 * <li> attach (optional) - Attached file info </li>
 * <li> error (optional) - Error when attaching a file. </li>
 * </ul>
 */
public class AttachUploadRe extends ApiStruct {
    public @Nullable Attach attach;
    public @Nullable String error;

    public boolean noCheck = false;

    public AttachUploadRe() {
        _T = 151;
        _CL = "Msg__AttachUploadRe";
    }

    /**
     * Convert JSONObject to AttachUploadRe
     * @param obj JSONObject AttachUploadRe
     */
    public AttachUploadRe(JSONObject obj) throws Exception {
        super();
        _T = 151;
        _CL = "Msg__AttachUploadRe";
        init(obj);
    }

    /**
     * Convert JSONObject to AttachUploadRe, advanced control
     * @param obj JSONObject AttachUploadRe
     * @param fullOrNone If true, the "_t" type check is skipped
     */
    public AttachUploadRe(JSONObject obj, boolean fullOrNone) throws Exception {
        super();
        _T = 151;
        _CL = "Msg__AttachUploadRe";
        // Set before init, which reads it.
        noCheck = fullOrNone;
        init(obj);
    }

    /**
     * Convert JSONObject to AttachUploadRe
     * @param obj JSONObject AttachUploadRe
     */
    public static AttachUploadRe cast(JSONObject obj) throws Exception {
        if (obj!=null && obj.has("_t")) {
            // Returns null unless "_t" is present and equals 151.
            if (obj.optInt("_t")!=151)return null;
            else return new AttachUploadRe(obj);
        } else return null;
    }

    /** @hide */
    public void init(JSONObject obj) throws Exception {
        if (obj==null)return;
        if (!noCheck && obj.has("_t")) { if (obj.optInt("_t")!=_T)throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!"); }

        // The nested attach goes through the constructor, so it needs no "_t". A non-object value
        // yields an Attach with every field null, because its init returns early on null.
        if (obj.has("attach")&&!obj.isNull("attach")) attach = new Attach(obj.optJSONObject("attach"));
        // attach and error are read independently, so both, either or neither may end up set.
        if (obj.has("error")&&!obj.isNull("error")) error = obj.optString("error",null);
    }

    /**
     * Convert AttachUploadRe to JSONObject
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t",_T);

        // A null attach or error drops its key from the result.
        if (attach ==null) ret.put("attach",attach); else ret.put("attach", attach.toJSON());
        ret.put("error",error);

        return ret;
    }

}
