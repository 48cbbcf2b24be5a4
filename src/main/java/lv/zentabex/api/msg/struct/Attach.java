package lv.zentabex.api.msg.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Attached file info
 * <ul>
 * <li> id - File ID </li>
 * <li> image (optional) - Attached image info </li>
 * <li> downloadUrl - Download link for the attached file </li>
 * <li> ext - File extension </li>
 * <li> name - File name </li>
 * <li> opt - File option </li>
 * <li> size - File size </li>
 * <li> ts - File upload timestamp </li>
 * <li> mid (optional) - Message ID with attached file </li>
 * <li> isVoiceMessage - Is attached file a voice message </li>
 * <li> senderUser (optional) - User who attached file </li>
 * <li> voiceMessageLength (optional) - Length of voice message </li>
 * </ul>
 */
public class Attach extends ApiStruct {
    public String downloadUrl;
    public String ext;
    public Integer id;
    public @Nullable AttachImage image;
    public Boolean isVoiceMessage;
    public @Nullable Long mid;
    /**
     * Attached file name
     */
    public String name;
    public Integer opt;
    public @Nullable User senderUser;
    public Integer size;
    public Integer ts;
    public @Nullable Integer voiceMessageLength;

    public boolean noCheck = false;

    public Attach() {
        _T = 144;
        _CL = "Msg__Attach";
    }

    /**
     * Convert JSONObject to Attach
     * @param obj JSONObject Attach
     */
    public Attach(JSONObject obj) throws Exception {
        super();
        _T = 144;
        _CL = "Msg__Attach";
        init(obj);
    }

    /**
     * Convert JSONObject to Attach, advanced control
     * @param obj JSONObject Attach
     * @param fullOrNone If true, the "_t" type check is skipped
     */
    public Attach(JSONObject obj, boolean fullOrNone) throws Exception {
        super();
        _T = 144;
        _CL = "Msg__Attach";
        // Must be set before init, which reads it during the type check.
        noCheck = fullOrNone;
        init(obj);
    }

    /**
     * Convert JSONObject to Attach
     * @param obj JSONObject Attach
     */
    public static Attach cast(JSONObject obj) throws Exception {
        // Returns null unless "_t" is present and equals 144. The constructors also accept an
        // object with no "_t".
        if (obj!=null && obj.has("_t")) {
            if (obj.optInt("_t")!=144)return null;
            else return new Attach(obj);
        } else return null;
    }

    /** @hide */
    public void init(JSONObject obj) throws Exception {
        if (obj==null)return;
        if (!noCheck && obj.has("_t")) { if (obj.optInt("_t")!=_T)throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!"); }

        if (obj.has("downloadUrl")&&!obj.isNull("downloadUrl")) downloadUrl = obj.optString("downloadUrl",null);
        if (obj.has("ext")&&!obj.isNull("ext")) ext = obj.optString("ext",null);
        // Numeric fields take the optInt and optLong defaults, so missing or non-numeric values
        // become 0, not null.
        id = obj.optInt("id");
        // The constructor is used here, not cast, so an image without "_t" is still parsed. A
        // non-object value makes optJSONObject return null, and the resulting AttachImage has
        // every field null.
        if (obj.has("image")&&!obj.isNull("image")) image = new AttachImage(obj.optJSONObject("image"));
        // isNull is also true for a missing key, so an absent flag stays null rather than becoming
        // false.
        isVoiceMessage = (obj.isNull("isVoiceMessage") ? null : obj.optBoolean("isVoiceMessage"));
        // Marked Nullable, but optLong gives 0 when the key is missing, so mid is never null after
        // init.
        mid = obj.optLong("mid");
        if (obj.has("name")&&!obj.isNull("name")) name = obj.optString("name",null);
        opt = obj.optInt("opt");
        if (obj.has("senderUser")&&!obj.isNull("senderUser")) senderUser = User.cast(obj.optJSONObject("senderUser"));
        size = obj.optInt("size");
        ts = obj.optInt("ts");
        // Unlike size and ts, a missing length stays null instead of 0.
        voiceMessageLength = obj.isNull("voiceMessageLength") ? null : obj.optInt("voiceMessageLength");
    }

    /**
     * Convert Attach to JSONObject
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t",_T);

        ret.put("downloadUrl",downloadUrl);
        ret.put("ext",ext);
        ret.put("id",id);
        if (image ==null) ret.put("image",image); else ret.put("image", image.toJSON());
        // Boxed values select put(String, Object), so a null flag removes the key instead of
        // throwing.
        ret.put("isVoiceMessage",isVoiceMessage);
        ret.put("mid",mid);
        ret.put("name",name);
        ret.put("opt",opt);
        if (senderUser ==null) ret.put("senderUser",senderUser); else ret.put("senderUser", senderUser.toJSON());
        ret.put("size",size);
        ret.put("ts",ts);
        ret.put("voiceMessageLength",voiceMessageLength);

        return ret;
    }

}
