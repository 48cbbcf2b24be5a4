/*
 * Holds an attachment record tagged 1540, with a link, extension, id, name and size that init
 * reads and toJSON writes back. AttachUploadRe builds one from its nested "attach" object.
 */
package lv.zentabex.api.groups.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Attach extends ApiStruct {

    @Nullable
    public String downloadUrl;

    public String ext;

    public Integer id;

    public String name;

    public Integer size;

    public boolean noCheck = false;

    public Attach() {
        _T = 1540;
        _CL = "Groups__Attach";
    }

    public Attach(JSONObject json, boolean noCheck) throws Exception {
        _T = 1540;
        _CL = "Groups__Attach";
        this.noCheck = noCheck;
        init(json);
    }

    public Attach(JSONObject json) throws Exception {
        _T = 1540;
        _CL = "Groups__Attach";
        init(json);
    }

    public static Attach cast(JSONObject json) throws Exception {
        if(json != null && json.has("_t")) {
            if (json.optInt("_t") != 1540) return null;
            return new Attach(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        // The check fires only when "_t" is present, so JSON without a tag is accepted as this
        // type. For example, {"_t":1541} throws and {} passes.
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        if(json.has("downloadUrl") && !json.isNull("downloadUrl")) this.downloadUrl = json.optString("downloadUrl", null);
        if(json.has("ext") && !json.isNull("ext")) this.ext = json.optString("ext", null);
        // optInt yields 0 when "id" is missing or not numeric, so id is never null after init,
        // unlike the string fields.
        this.id = json.optInt("id");
        if(json.has("name") && !json.isNull("name")) this.name = json.optString("name", null);
        this.size = json.optInt("size");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("downloadUrl", this.downloadUrl);
        json.put("ext", this.ext);
        // A null id, as left by the no-argument constructor, makes org.json remove the key instead
        // of writing null.
        json.put("id", this.id);
        json.put("name", this.name);
        json.put("size", this.size);
        return json;
    }
}
