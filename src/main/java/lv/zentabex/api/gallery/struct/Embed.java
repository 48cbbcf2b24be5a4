/*
 * Maps an embedded-media record between JSON and public fields, under type code 85. Each
 * constructor sets the code and class label, then init reads each key, and toJSON writes them back
 * along with "_t". cast is the lenient entry point: it returns null instead of throwing when "_t"
 * is missing or is not 85.
 */
package lv.zentabex.api.gallery.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Embed extends ApiStruct {
    public Boolean autoplay;
    public Integer h;
    @Nullable
    public String html;
    public EmbedImage image;
    public String src;
    public String type;
    public Integer w;
    public boolean noCheck = false;

    public Embed() {
        _T = 85;
        _CL = "Gallery__Embed";
    }

    public Embed(JSONObject json, boolean noCheck) throws Exception {
        _T = 85;
        _CL = "Gallery__Embed";
        this.noCheck = noCheck;
        // noCheck must be assigned before init runs, because init reads it to decide whether a
        // different "_t" throws.
        init(json);
    }

    public Embed(JSONObject json) throws Exception {
        _T = 85;
        _CL = "Gallery__Embed";
        init(json);
    }

    public static Embed cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) {
            return null;
        } else if (json.optInt("_t") != 85) {
            return null;
        }
        return new Embed(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // isNull is true both for a missing key and for JSON null, so either case leaves autoplay
        // null rather than false.
        autoplay = json.isNull("autoplay") ? null : json.optBoolean("autoplay");
        // optInt gives 0 for a missing or non-numeric key, so h and w are never null after init. A
        // payload without "h" comes back out of toJSON as "h": 0.
        h = json.optInt("h");
        if (json.has("html") && !json.isNull("html"))
            html = json.optString("html", null);
        if (json.has("image") && !json.isNull("image"))
            image = new EmbedImage(json.optJSONObject("image"));
        if (json.has("src") && !json.isNull("src"))
            src = json.optString("src", null);
        if (json.has("type") && !json.isNull("type"))
            type = json.optString("type", null);
        w = json.optInt("w");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("autoplay", autoplay);
        json.put("h", h);
        // org.json's put removes the key when the value is null, so unset html, image, src and
        // type are left out of the output rather than written as null.
        json.put("html", html);
        if (image == null) {
            json.put("image", image);
        } else {
            json.put("image", image.toJSON());
        }
        json.put("src", src);
        json.put("type", type);
        json.put("w", w);
        return json;
    }
}
