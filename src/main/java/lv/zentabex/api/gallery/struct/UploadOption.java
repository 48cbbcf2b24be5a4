/*
 * Maps between a JSON object tagged with type 4370 and one upload option: a checked flag and four
 * strings. cast returns null unless "_t" is 4370. The constructors set the tag before init reads
 * the fields. toJSON writes each field under its own key and leaves out the null ones.
 */
package lv.zentabex.api.gallery.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadOption extends ApiStruct {

    /**
     * When true before init, a "_t" other than 4370 is accepted instead of throwing.
     */
    public boolean noCheck = false;

    public Boolean checked;
    @Nullable
    public String info;
    @Nullable
    public String moreInfo;
    public String name;
    public String title;

    public UploadOption() {
        this._T = 4370;
        this._CL = "Gallery__UploadOption";
    }

    public UploadOption(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 4370;
        this._CL = "Gallery__UploadOption";
        this.noCheck = noCheck;
        init(json);
    }

    public UploadOption(JSONObject json) throws Exception {
        super();
        this._T = 4370;
        this._CL = "Gallery__UploadOption";
        init(json);
    }

    public static UploadOption cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t"))
            return null;

        if (json.optInt("_t") != 4370)
            return null;

        return new UploadOption(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;

        if (!this.noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        // Missing or JSON-null "checked" stays null; any other value becomes true only for true or
        // "true", else false.
        this.checked = json.isNull("checked") ? null : json.optBoolean("checked");

        if (json.has("info") && !json.isNull("info")) {
            // Each string is read only when present and non-null, and optString returns numbers
            // and booleans as text.
            this.info = json.optString("info", null);
        }

        if (json.has("moreInfo") && !json.isNull("moreInfo")) {
            this.moreInfo = json.optString("moreInfo", null);
        }

        if (json.has("name") && !json.isNull("name")) {
            this.name = json.optString("name", null);
        }

        if (json.has("title") && !json.isNull("title")) {
            this.title = json.optString("title", null);
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", this._T);

        // put with a null value removes the key, so unset fields do not appear in the output.
        json.put("checked", this.checked);

        json.put("info", this.info);

        json.put("moreInfo", this.moreInfo);

        json.put("name", this.name);

        json.put("title", this.title);

        return json;
    }

}
