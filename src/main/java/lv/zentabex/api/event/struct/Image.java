/*
 * Maps the fields h, id, large, type, video and w from a JSON object tagged with "_t" 3410, and
 * writes them back. Integer fields default to 0 when absent, while the strings stay null. As a
 * result, toJSON after init leaves out only the missing strings. cast returns null unless the tag
 * matches.
 */
package lv.zentabex.api.event.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Image extends ApiStruct {

    public Integer h;
    public Integer id;
    public String large;
    public String type;
    @Nullable
    public String video;
    public Integer w;

    public boolean noCheck = false;

    public Image() {
        this._T = 3410;
        this._CL = "Event__Image";
    }

    public Image(JSONObject obj, boolean noStrictTypes) throws Exception {
        this._T = 3410;
        this._CL = "Event__Image";
        this.noCheck = noStrictTypes;
        this.init(obj);
    }

    public Image(JSONObject obj) throws Exception {
        this._T = 3410;
        this._CL = "Event__Image";
        this.init(obj);
    }

    public static Image cast(JSONObject obj) throws Exception {
        Image result = null;

        if(obj != null && obj.has("_t")) {
            if(obj.optInt("_t") == 3410)
                result = new Image(obj);
        }

        return result;
    }

    public void init(JSONObject obj) throws Exception {
        if(obj == null)
            return;

        // Only a present "_t" that differs from 3410 throws. The two-argument constructor can turn
        // the check off through noCheck.
        if(!this.noCheck)
            if(obj.has("_t"))
                if(obj.optInt("_t") != this._T)
                    throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        // h, id and w are overwritten on every init, even with 0. The strings below change only
        // when their keys are present and not JSON null.
        this.h = obj.optInt("h");

        this.id = obj.optInt("id");

        if(obj.has("large") && !obj.isNull("large"))
            this.large = obj.optString("large", null);

        if(obj.has("type") && !obj.isNull("type"))
            this.type = obj.optString("type", null);

        if(obj.has("video") && !obj.isNull("video"))
            this.video = obj.optString("video", null);

        this.w = obj.optInt("w");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        obj.put("_t", this._T);
        obj.put("h", this.h);
        obj.put("id", this.id);
        obj.put("large", this.large);
        obj.put("type", this.type);
        // A null video, or any other null string, is dropped from the output because put with null
        // removes the key.
        obj.put("video", this.video);
        obj.put("w", this.w);

        return obj;
    }
}
