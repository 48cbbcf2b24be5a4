/*
 * Carries an optional album id and an optional pid, read from and written to a JSON object tagged
 * "_t" 1397. Both fields stay null when their keys are absent or null, and toJSON then leaves
 * those keys out.
 */
package lv.zentabex.api.gallery.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class HasProfileAlbumRe extends ApiStruct {

    public boolean noCheck = false;

    /**  Album ID  */
    @Nullable
    public Integer aid;
    @Nullable
    public Integer pid;

    public HasProfileAlbumRe() {
        this._T = 1397;
        this._CL = "Gallery__HasProfileAlbumRe";
    }

    public HasProfileAlbumRe(JSONObject json, boolean noCheck) throws Exception {
        this._T = 1397;
        this._CL = "Gallery__HasProfileAlbumRe";
        this.noCheck = noCheck;
        init(json);
    }

    public HasProfileAlbumRe(JSONObject json) throws Exception {
        this._T = 1397;
        this._CL = "Gallery__HasProfileAlbumRe";
        init(json);
    }

    public static HasProfileAlbumRe cast(JSONObject json) throws Exception {
        HasProfileAlbumRe obj = null;
        if(json != null && json.has("_t")) {
            if(json.optInt("_t") != 1397) return null;
            obj = new HasProfileAlbumRe(json);
        }
        return obj;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // isNull covers both an absent key and JSON null. A present non-numeric value still
        // becomes 0 through optInt, so null and 0 mean different things here.
        this.aid = json.isNull("aid") ? null : json.optInt("aid");
        this.pid = json.isNull("pid") ? null : json.optInt("pid");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // put with a null value removes the key, so an absent id stays absent after a round trip.
        json.put("aid", aid);
        json.put("pid", pid);

        return json;
    }
}
