/*
 * Converts a response record of optional identifiers, texts and flags to and from JSON, using the
 * same constructor, cast, init and toJSON path as the sibling classes. Every data field can end up
 * null. Integers and booleans become null through isNull checks, and strings stay null because
 * they are assigned only when present and non-null.
 */
package lv.zentabex.api.d.elementi.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRe extends ApiStruct {

    @Nullable
    public Integer elementId;

    @Nullable
    public String gameTitle;

    @Nullable
    public String gameUrl;

    @Nullable
    public Boolean hasElement;

    @Nullable
    public String image;

    public Boolean isGameActive;

    public String nextUrl;

    public boolean noCheck = false;

    public GetRe() {
        _T = 4989;
        _CL = "D\\Elementi__GetRe";
    }

    public GetRe(JSONObject jo, boolean noCheck) throws Exception {
        _T = 4989;
        _CL = "D\\Elementi__GetRe";
        this.noCheck = noCheck;
        init(jo);
    }

    public GetRe(JSONObject jo) throws Exception {
        _T = 4989;
        _CL = "D\\Elementi__GetRe";
        init(jo);
    }

    /**
     * Gives null unless jo has a "_t" equal to this type's code; an untyped object is not parsed
     * here, though the constructors accept it.
     */
    public static GetRe cast(JSONObject jo) throws Exception {
        GetRe g = null;
        if (jo != null && jo.has("_t")) {
            if (jo.optInt("_t") == 4989) {
                g = new GetRe(jo);
            } else {
                return null;
            }
        }
        return g;
    }

    public void init(JSONObject jo) throws Exception {
        if (jo != null) {
            if (!noCheck && jo.has("_t") && jo.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }

            // An absent or JSON-null elementId becomes null rather than 0, keeping absence
            // distinct from a value of 0.
            this.elementId = jo.isNull("elementId") ? null : jo.optInt("elementId");

            if (jo.has("gameTitle") && !jo.isNull("gameTitle")) {
                this.gameTitle = jo.optString("gameTitle", null);
            }

            if (jo.has("gameUrl") && !jo.isNull("gameUrl")) {
                this.gameUrl = jo.optString("gameUrl", null);
            }

            this.hasElement = jo.isNull("hasElement") ? null : jo.optBoolean("hasElement");
            if (jo.has("image") && !jo.isNull("image")) {
                this.image = jo.optString("image", null);
            }

            this.isGameActive = jo.isNull("isGameActive") ? null : jo.optBoolean("isGameActive");
            // nextUrl is read like the annotated strings: a missing key leaves it at its previous
            // value, which is null on a fresh object.
            if (jo.has("nextUrl") && !jo.isNull("nextUrl")) {
                this.nextUrl = jo.optString("nextUrl", null);
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();

        jo.put("_t", _T);
        // Each null field is left out of the result, because put with a null value removes the
        // key; a fresh GetRe therefore serialises to "_t" plus whatever the base class adds.
        jo.put("elementId", this.elementId);

        jo.put("gameTitle", this.gameTitle);

        jo.put("gameUrl", this.gameUrl);

        jo.put("hasElement", this.hasElement);

        jo.put("image", this.image);

        jo.put("isGameActive", this.isGameActive);

        jo.put("nextUrl", this.nextUrl);

        return jo;
    }

}
