/*
 * Carries one result record with a nested Collected tally, optional strings and two optional
 * integers, converting it to and from JSON. The constructors and cast set _T and hand the object
 * to init, and toJSON mirrors the same keys. Strings and the nested tally are assigned only when
 * their key is present and non-null. Boolean and Integer fields use isNull checks and become null
 * when absent.
 */
package lv.zentabex.api.d.elementi.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectRe extends ApiStruct {
    public Collected collected;

    @Nullable
    public String image;

    public Boolean isCollectionFull;

    @Nullable
    public Integer nextGal;

    @Nullable
    public Integer nextUid;

    @Nullable
    public String nextUrl;

    @Nullable
    public String text;

    @Nullable
    public String url;

    public boolean noCheck = false;

    public CollectRe() {
        _T = 4991;
        _CL = "D\\Elementi__CollectRe";
    }

    public CollectRe(JSONObject jo, boolean noCheck) throws Exception {
        _T = 4991;
        _CL = "D\\Elementi__CollectRe";
        this.noCheck = noCheck;
        init(jo);
    }

    public CollectRe(JSONObject jo) throws Exception {
        _T = 4991;
        _CL = "D\\Elementi__CollectRe";
        init(jo);
    }

    /**
     * Returns null when jo is null, lacks "_t", or carries another type code; only a matching code
     * reaches the constructor.
     */
    public static CollectRe cast(JSONObject jo) throws Exception {
        CollectRe c = null;
        if (jo != null && jo.has("_t")) {
            if (jo.optInt("_t") == 4991) {
                c = new CollectRe(jo);
            } else {
                return null;
            }
        }
        return c;
    }

    public void init(JSONObject jo) throws Exception {
        if (jo != null) {
            if (!noCheck && jo.has("_t") && jo.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }

            // Uses the Collected constructor rather than Collected.cast, so a nested object with a
            // different "_t" throws out of this init, while one with no "_t" is still parsed.
            if (jo.has("collected") && !jo.isNull("collected")) {
                this.collected = new Collected(jo.optJSONObject("collected"));
            }

            if (jo.has("image") && !jo.isNull("image")) {
                this.image = jo.optString("image", null);
            }

            this.isCollectionFull = jo.isNull("isCollectionFull") ? null : jo.optBoolean("isCollectionFull");
            // Unlike plain optInt reads, these keep absence distinct from zero: a missing or null
            // nextGal stays null instead of becoming 0.
            this.nextGal = jo.isNull("nextGal") ? null : jo.optInt("nextGal");
            this.nextUid = jo.isNull("nextUid") ? null : jo.optInt("nextUid");
            if (jo.has("nextUrl") && !jo.isNull("nextUrl")) {
                this.nextUrl = jo.optString("nextUrl", null);
            }

            if (jo.has("text") && !jo.isNull("text")) {
                this.text = jo.optString("text", null);
            }

            if (jo.has("url") && !jo.isNull("url")) {
                this.url = jo.optString("url", null);
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();

        jo.put("_t", _T);
        if (this.collected == null) {
            jo.put("collected", this.collected);
        } else {
            jo.put("collected", this.collected.toJSON());
        }

        // Null strings and integers are dropped from the output, because put with a null value
        // removes the key.
        jo.put("image", this.image);

        jo.put("isCollectionFull", this.isCollectionFull);

        jo.put("nextGal", this.nextGal);

        jo.put("nextUid", this.nextUid);

        jo.put("nextUrl", this.nextUrl);

        jo.put("text", this.text);

        jo.put("url", this.url);

        return jo;
    }

}
