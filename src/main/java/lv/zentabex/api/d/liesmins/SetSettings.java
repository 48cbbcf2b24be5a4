package lv.zentabex.api.d.liesmins;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.liesmins.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field is boxed, and org.json removes any key put with null, so only the fields a caller
 * sets are sent.
 */
public class SetSettings extends ApiMethod<Settings> {

    public Integer age_from;
    public Integer age_to;
    @Nullable
    public Integer emo;
    @Nullable
    public Boolean emoVisible;
    public Boolean free;
    public Boolean frfr;
    @Nullable
    public Integer fromGallery;
    @Nullable
    public Boolean setFreeStatus;
    public Integer sex;
    @Nullable
    public Integer tmpId;

    {
        _T = 4092;
        _CL = "D\\Liesmins__SetSettings";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The reply is parsed into the same Settings shape that GetSettings reads.
        re = new Settings(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("age_from", age_from);
        json.put("age_to", age_to);
        json.put("emo", emo);
        json.put("emoVisible", emoVisible);
        json.put("free", free);
        json.put("frfr", frfr);
        json.put("fromGallery", fromGallery);
        json.put("setFreeStatus", setFreeStatus);
        json.put("sex", sex);
        json.put("tmpId", tmpId);
        return json;
    }

}
