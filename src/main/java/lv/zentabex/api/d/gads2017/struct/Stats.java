/*
 * Result of the stats request: closed and payment flags, a closing time, a display type, and two
 * integer-keyed maps of images and months. init reads the flags with a null-aware boolean read,
 * the numbers with optInt, images through Image.cast and months by building each Month directly.
 * toJSON reverses this and writes map keys back as strings.
 */
package lv.zentabex.api.d.gads2017.struct;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Stats extends ApiStruct {

    public boolean noCheck = false;
    public Boolean closed;
    public Integer closedTime;
    public Integer displayType;
    @Nullable
    public Map<Integer, Image> images = new HashMap<>();
    public Boolean isPaid;
    /**
     * Keys are integers parsed from the object keys, or array positions.
     */
    public Map<Integer, Month> months = new HashMap<>();
    public Boolean sharedGallery;
    public Boolean unsubscribed;

    public Stats() {
        _T = 3661;
        _CL = "D\\Gads2017__Stats";
    }

    public Stats(JSONObject data, boolean noCheck) throws Exception {
        _T = 3661;
        _CL = "D\\Gads2017__Stats";
        this.noCheck = noCheck;
        this.init(data);
    }

    public Stats(JSONObject data) throws Exception {
        _T = 3661;
        _CL = "D\\Gads2017__Stats";
        this.init(data);
    }

    public static Stats cast(JSONObject data) throws Exception {
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") == 3661) {
                return new Stats(data);
            }
        }
        return null;
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        if (!this.noCheck && data.has("_t") && data.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // isNull covers both a missing key and JSON null, keeping closed null in either case
        // rather than false.
        this.closed = data.isNull("closed") ? null : data.optBoolean("closed");
        // closedTime and displayType default to 0 when missing.
        this.closedTime = data.optInt("closedTime");
        this.displayType = data.optInt("displayType");
        if (data.has("images") && !data.isNull("images")) {
            Object mixedObject = data.opt("images");
            if (mixedObject instanceof JSONObject) {
                JSONObject jsonimages = (JSONObject) mixedObject;
                Iterator keys = jsonimages.keys();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    // Integer.parseInt throws on a non-numeric key, which aborts the whole parse.
                    // toJSON accepts null image values, and put then drops those keys.
                    this.images.put(Integer.parseInt(key), Image.cast(jsonimages.optJSONObject(key)));
                }
            } else if (mixedObject instanceof JSONArray) {
                JSONArray arrayimages = (JSONArray) mixedObject;
                for (int i = 0; i < arrayimages.length(); i++) {
                    this.images.put(i, Image.cast(arrayimages.optJSONObject(i)));
                }
            }
        }
        this.isPaid = data.isNull("isPaid") ? null : data.optBoolean("isPaid");
        if (data.has("months") && !data.isNull("months")) {
            Object mixedObject = data.opt("months");
            if (mixedObject instanceof JSONObject) {
                JSONObject jsonmonths = (JSONObject) mixedObject;
                Iterator keys = jsonmonths.keys();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    // Unlike images, each month is built with new Month rather than a cast, so a
                    // missing or non-object entry becomes an empty Month instead of null, and a _t
                    // mismatch inside a month throws.
                    this.months.put(Integer.parseInt(key), new Month(jsonmonths.optJSONObject(key)));
                }
            } else if (mixedObject instanceof JSONArray) {
                JSONArray arraymonths = (JSONArray) mixedObject;
                for (int i = 0; i < arraymonths.length(); i++) {
                    // In the array form, each month is keyed by its index, so the first element is
                    // stored under 0.
                    this.months.put(i, new Month(arraymonths.optJSONObject(i)));
                }
            }
        }
        this.sharedGallery = data.isNull("sharedGallery") ? null : data.optBoolean("sharedGallery");
        this.unsubscribed = data.isNull("unsubscribed") ? null : data.optBoolean("unsubscribed");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("closed", closed);
        json.put("closedTime", closedTime);
        json.put("displayType", displayType);
        JSONObject jsonimages = new JSONObject();
        for (Map.Entry<Integer, Image> entry : this.images.entrySet()) {
            jsonimages.put(entry.getKey().toString(), entry.getValue() == null ? null : entry.getValue().toJSON());
        }
        json.put("images", jsonimages);
        json.put("isPaid", isPaid);
        JSONObject jsonmonths = new JSONObject();
        for (Map.Entry<Integer, Month> entry : this.months.entrySet()) {
            // Entries added by init are never null, so this call is not guarded the way images
            // are.
            jsonmonths.put(entry.getKey().toString(), entry.getValue().toJSON());
        }
        json.put("months", jsonmonths);
        json.put("sharedGallery", sharedGallery);
        json.put("unsubscribed", unsubscribed);
        return json;
    }


}
