/*
 * Holds an effect's adjustment values and its overlay settings, and moves them between JSON and
 * fields. Numeric and boolean keys are read so that a missing or JSON-null key stays null rather
 * than defaulting. String keys are assigned only when present and non-null. Gradient steps arrive
 * as either a JSON object keyed by index strings or a JSON array, and both forms land in one map
 * keyed by integer index. toJSON always writes that map back as a JSON object, and null fields are
 * omitted because org.json drops keys put with null.
 */
package lv.zentabex.api.pic.struct;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Using to store filter description:
 *
 * <ul>
 *     <li>filter css properties</li>
 *     <li>overlay properties</li>
 * </ul>
 */
public class FilterData extends ApiStruct  {

    /**
     * css property.
     */
    @Nullable
    public Integer brightness;
    /**
     * css property.
     */
    @Nullable
    public Integer contrast;
    /**
     * css property.
     */
    @Nullable
    public Integer grayscale;
    /**
     * css property.
     */
    @Nullable
    public Integer hueRotate;
    @Nullable
    public String overlayColor;
    @Nullable
    public Integer overlayGradientDirection;
    /**
     * Gradient steps keyed by their index.
     */
    @Nullable
    public Map<Integer, String> overlayGradientSteps = new HashMap<>();
    @Nullable
    public String overlayMode;
    @Nullable
    public String overlayType;
    /**
     * css property.
     */
    @Nullable
    public Integer saturate;
    /**
     * css property.
     */
    @Nullable
    public Integer sepia;
    @Nullable
    public Boolean vignette;

    public boolean noCheck = false;
    private static final int typeCode = 4025;

    public FilterData() {
        _T = typeCode;
        _CL = "Pic__FilterData";
    }

    public FilterData(JSONObject json, boolean noCheck) throws Exception {
        _T = typeCode;
        _CL = "Pic__FilterData";
        this.noCheck = noCheck;
        init(json);
    }

    public FilterData(JSONObject json) throws Exception {
        _T = typeCode;
        _CL = "Pic__FilterData";
        init(json);
    }

    public static FilterData cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) return null;

        if (json.optInt("_t") != typeCode) return null;

        return new FilterData(json);
    }


    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;

        if (!noCheck) {
            if (json.has("_t")) {
                if (json.optInt("_t") != _T) {
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
                }
            }
        }
        // The isNull test keeps an absent value null, whereas optInt on its own would give 0. For
        // example, {"contrast":120} sets contrast to 120 and leaves brightness null.
        brightness = (json.isNull("brightness") ? null : json.optInt("brightness"));
        contrast = (json.isNull("contrast") ? null : json.optInt("contrast"));
        grayscale = (json.isNull("grayscale") ? null : json.optInt("grayscale"));
        hueRotate = (json.isNull("hueRotate") ? null : json.optInt("hueRotate"));
        if (json.has("overlayColor") && !json.isNull("overlayColor")) {
            overlayColor = json.optString("overlayColor", null);
        }
        // The same null-preserving read as the css values, so a missing direction is left out of
        // toJSON output instead of becoming 0.
        overlayGradientDirection = (json.isNull("overlayGradientDirection") ? null : json.optInt("overlayGradientDirection"));
        if (json.has("overlayGradientSteps") && !json.isNull("overlayGradientSteps")) {
            // opt returns the raw value. Anything other than an object or an array, such as a
            // plain string, falls through both branches and leaves the map unchanged.
            Object tempJson = json.opt("overlayGradientSteps");
            if (tempJson instanceof JSONObject) {
                JSONObject temp = ((JSONObject) tempJson);
                for (Iterator<String> it = temp.keys(); it.hasNext();) {
                    String key = it.next();
                    // Each key must be a decimal integer string, and a key like "a" makes
                    // Integer.parseInt throw NumberFormatException out of init. For example,
                    // {"0":"#fff","2":"#000"} gives the map {0:"#fff", 2:"#000"}, and the gap at
                    // index 1 is kept.
                    overlayGradientSteps.put(Integer.parseInt(key), temp.optString(key, null));
                }
            }
            else if (tempJson instanceof JSONArray) {
                JSONArray temp = ((JSONArray) tempJson);
                for(int index = 0; index < temp.length(); index++) {
                    // The array position becomes the key, so ["#fff","#000"] gives {0:"#fff",
                    // 1:"#000"}. optString turns a numeric element such as 5 into "5".
                    overlayGradientSteps.put(index, temp.optString(index, null));
                }
            }
        }
        if (json.has("overlayMode") && !json.isNull("overlayMode")) {
            overlayMode = json.optString("overlayMode", null);
        }
        if (json.has("overlayType") && !json.isNull("overlayType")) {
            overlayType = json.optString("overlayType", null);
        }
        saturate = (json.isNull("saturate") ? null : json.optInt("saturate"));
        sepia = (json.isNull("sepia") ? null : json.optInt("sepia"));
        // A missing vignette stays null, not false.
        vignette = (json.isNull("vignette") ? null : json.optBoolean("vignette"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("brightness", brightness);
        json.put("contrast", contrast);
        json.put("grayscale", grayscale);
        json.put("hueRotate", hueRotate);
        json.put("overlayColor", overlayColor);
        json.put("overlayGradientDirection", overlayGradientDirection);
        // Integer keys are turned back into strings, so a step list read from an array comes out
        // as {"0":...,"1":...}. An empty map still writes "overlayGradientSteps": {} rather than
        // omitting the key.
        JSONObject tempOverlayGradientSteps = new JSONObject();
        for(Map.Entry<Integer, String> gradientStep : overlayGradientSteps.entrySet()) {
            tempOverlayGradientSteps.put(gradientStep.getKey().toString(), gradientStep.getValue());
        }
        json.put("overlayGradientSteps", tempOverlayGradientSteps);
        json.put("overlayMode", overlayMode);
        json.put("overlayType", overlayType);
        json.put("saturate", saturate);
        json.put("sepia", sepia);
        json.put("vignette", vignette);
        return json;
    }
}
