/*
 * Sends every settings field in one request and parses the reply into a Settings held in re, the
 * same type GetSettings reads back. toJSON writes ten keys after the type code, each named exactly
 * as its field. Five fields carry a nullable mark, but toJSON puts all ten without checking any of
 * them.
 */
package lv.zentabex.api.d.jani18;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.jani18.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings extends ApiMethod<Settings> {
    
    public Integer age_from;
    public Integer age_to;
    /**
     * These nullable fields, like any field left null, are removed from the JSON by put rather
     * than sent as null, so an unset field produces no key.
     */
    @Nullable
    public Integer emo;
    @Nullable
    public Boolean emoVisible;
    /**
     * free, frfr and sex have no nullable mark, yet they are boxed too, so leaving them null drops
     * their keys in the same way.
     */
    public Boolean free;
    public Boolean frfr;
    @Nullable
    public Integer fromGallery;
    @Nullable
    public Boolean setFreeStatus;
    public Integer sex;
    @Nullable
    public Integer tmpId;
    
    { _T = 3879; _CL = "D\\Jani18__SetSettings"; }

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new Settings(jo);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> lst) {
        successListener = lst;
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        jo.put("_t", _T);
        jo.put("age_from", age_from);
        jo.put("age_to", age_to);
        jo.put("emo", emo);
        jo.put("emoVisible", emoVisible);
        jo.put("free", free);
        jo.put("frfr", frfr);
        jo.put("fromGallery", fromGallery);
        jo.put("setFreeStatus", setFreeStatus);
        jo.put("sex", sex);
        jo.put("tmpId", tmpId);
        return jo;
    }
    
}
