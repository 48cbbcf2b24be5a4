/*
 * Writes seven settings values onto the JSON from the ApiMethod base, each under a key equal to
 * its field name. _re parses the JSON it is given into a Settings object and assigns it to re.
 */
package lv.zentabex.api.d.cukurins;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.cukurins.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings extends ApiMethod<Settings>{
    public Integer age_from;
    public Integer age_to;
    public Boolean frfr;
    @Nullable
    public Integer fromGallery;
    @Nullable
    public Boolean popFr;
    public Integer sex;
    @Nullable
    public Integer tmpId;

    public SetSettings() {
        this._T = 4253;
        this._CL = "D\\Cukurins__SetSettings";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // Settings' constructor does all the reading, so its exceptions leave _re as they are.
        re = new Settings(jsonObject);

    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
      JSONObject res = super.toJSON();
        res.put("_t", _T);
        res.put("age_from", age_from);
        res.put("age_to", age_to);
        res.put("frfr", frfr);
        res.put("fromGallery", fromGallery);
        res.put("popFr", popFr);
        res.put("sex", sex);
        res.put("tmpId", tmpId);
        return res;
    }

}
