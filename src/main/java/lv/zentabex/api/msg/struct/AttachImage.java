package lv.zentabex.api.msg.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Attached file image info.
 * <ul>
 * <li> w - Image width </li>
 * <li> h - Image height </li>
 * <li> say - Image URL of a medium version </li>
 * <li> small - Image URL of a small version </li>
 * <li> large - Image URL of a large version </li>
 * <li> gm - Image URL of an alternative version </li>
 * </ul>
 */
public class AttachImage extends ApiStruct {
    public String gm;
    public Integer h;
    public String large;
    public String say;
    public String small;
    public Integer w;

    public boolean noCheck = false;

    public AttachImage() {
        _T = 152;
        _CL = "Msg__AttachImage";
    }

    /**
     * Convert JSONObject to AttachImage
     * @param obj JSONObject AttachImage
     */
    public AttachImage(JSONObject obj) throws Exception {
        super();
        _T = 152;
        _CL = "Msg__AttachImage";
        init(obj);
    }

    /**
     * Convert JSONObject to AttachImage, advanced control
     * @param obj JSONObject AttachImage
     * @param fullOrNone If true, the "_t" type check is skipped
     */
    public AttachImage(JSONObject obj, boolean fullOrNone) throws Exception {
        super();
        _T = 152;
        _CL = "Msg__AttachImage";
        // Set before init, because init reads it.
        noCheck = fullOrNone;
        init(obj);
    }

    /**
     * Convert JSONObject to AttachImage
     * @param obj JSONObject AttachImage
     */
    public static AttachImage cast(JSONObject obj) throws Exception {
        if (obj!=null && obj.has("_t")) {
            // Returns null unless "_t" is present and equals 152.
            if (obj.optInt("_t")!=152)return null;
            else return new AttachImage(obj);
        } else return null;
    }

    /** @hide */
    public void init(JSONObject obj) throws Exception {
        if (obj==null)return;
        // An untagged object is accepted, but a tag other than 152 throws unless noCheck is set.
        if (!noCheck && obj.has("_t")) { if (obj.optInt("_t")!=_T)throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!"); }

        if (obj.has("gm")&&!obj.isNull("gm")) gm = obj.optString("gm",null);
        // Missing or non-numeric dimensions become 0, so a 0 here cannot be told apart from an
        // absent value.
        h = obj.optInt("h");
        if (obj.has("large")&&!obj.isNull("large")) large = obj.optString("large",null);
        if (obj.has("say")&&!obj.isNull("say")) say = obj.optString("say",null);
        if (obj.has("small")&&!obj.isNull("small")) small = obj.optString("small",null);
        w = obj.optInt("w");
    }

    /**
     * Convert AttachImage to JSONObject
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t",_T);

        // Null URLs drop their keys. After init, w and h are never null, so they are always
        // written.
        ret.put("gm",gm);
        ret.put("h",h);
        ret.put("large",large);
        ret.put("say",say);
        ret.put("small",small);
        ret.put("w",w);

        return ret;
    }

}
