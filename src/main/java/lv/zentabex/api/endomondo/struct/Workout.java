/*
 * Maps one workout JSON object to typed public fields and back. The constructors set the shared
 * identifying values and, when given JSON, call init. Before copying the keys, init rejects a
 * mismatched "_t" unless noCheck is set. cast returns a Workout only when "_t" equals 1285, and
 * null in every other case. toJSON starts from the inherited object, writes "_t", and then writes
 * each field under the same key that init reads.
 */
package lv.zentabex.api.endomondo.struct;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Workout extends ApiStruct {

    /**
     * These are the three privacy strings. init copies whatever string arrives, so values outside
     * these constants are kept as they are.
     */
    public static final String PRIVACY_FRIENDS = "FRIENDS";
    public static final String PRIVACY_PRIVATE = "PRIVATE";
    public static final String PRIVACY_PUBLIC = "PUBLIC";

    /**
     * A source-only marker annotation with no elements; nothing in the code enforces it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Privacy {
    }

    @Nullable
    public Float altitudeMax;
    @Nullable
    public Float altitudeMin;
    @Nullable
    public Integer ascentTotal;
    @Nullable
    public Integer cadenceAvg;
    @Nullable
    public Integer cadenceMax;
    public Integer caloriesTotal;
    @Nullable
    public Integer descentTotal;
    @Nullable
    public Float distanceTotal;
    public Float durationTotal;
    @Nullable
    public String encodedPolyline;
    public Integer endTime;
    @Nullable
    public Integer heartRateAvg;
    @Nullable
    public Integer heartRateMax;
    public Integer id;
    public String privacy;
    public String source;
    @Nullable
    public Float speedMax;
    public String sport;
    public Integer startTime;
    @Nullable
    public Integer stepsTotal;
    public String url;

    /**
     * Set before init runs: the two-argument constructor assigns it first, and only then calls
     * init. Reversing those two lines would apply the type check regardless of the flag.
     */
    public boolean noCheck = false;

    public Workout() {
        _T = 1285;
        _CL = "Endomondo__Workout";
    }

    /**
     * Passing noCheck as true lets JSON whose "_t" differs from 1285 be parsed without an
     * exception.
     */
    public Workout(JSONObject from, boolean noCheck) throws Exception {
        _T = 1285;
        _CL = "Endomondo__Workout";

        this.noCheck = noCheck;
        init(from);
    }

    public Workout(JSONObject from) throws Exception {
        _T = 1285;
        _CL = "Endomondo__Workout";

        init(from);
    }

    /**
     * Safe cast object to Endomondo.Workout struct
     */
    public static Workout cast(JSONObject object) throws Exception {
        // Returns null for a null object, a missing "_t", or any other "_t" value; a non-numeric
        // "_t" reads as 0 and also gives null. On a match, the constructor runs the type check
        // again, which passes.
        if (object != null && object.has("_t")) {
            if (object.optInt("_t") == 1285) {
                return new Workout(object);
            }
            return null;
        }
        return null;
    }

    /**
     * A null object leaves every field unchanged. Calling init again on an existing instance
     * overwrites the numeric fields but keeps the old String values wherever the new JSON lacks
     * them.
     */
    public void init(JSONObject object) throws Exception {
        if (object != null) {
            // The check fires only when "_t" is present. The message reports the expected value
            // _T, not the value that was received.
            if (!noCheck && object.has("_t") && object.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }

            altitudeMax = (float) object.optDouble("altitudeMax", 0);
            altitudeMin = (float) object.optDouble("altitudeMin", 0);
            // isNull is true both for a missing key and for JSON null, so ascentTotal becomes null
            // in either case, and otherwise takes optInt's value.
            ascentTotal = object.isNull("ascentTotal") ? null : object.optInt("ascentTotal");
            cadenceAvg = object.isNull("cadenceAvg") ? null : object.optInt("cadenceAvg");
            cadenceMax = object.isNull("cadenceMax") ? null : object.optInt("cadenceMax");
            // Unlike the nullable Integer fields, caloriesTotal, endTime, id and startTime read as
            // 0 when the key is absent.
            caloriesTotal = object.optInt("caloriesTotal");
            descentTotal = object.isNull("descentTotal") ? null : object.optInt("descentTotal");
            distanceTotal = (float) object.optDouble("distanceTotal", 0);
            durationTotal = (float) object.optDouble("durationTotal", 0);
            // String fields are assigned only when the key is present and not null, so a fresh
            // instance keeps null for them.
            if (object.has("encodedPolyline") && !object.isNull("encodedPolyline")) {
                encodedPolyline = object.optString("encodedPolyline", null);
            }
            endTime = object.optInt("endTime");
            heartRateAvg = object.isNull("heartRateAvg") ? null : object.optInt("heartRateAvg");
            heartRateMax = object.isNull("heartRateMax") ? null : object.optInt("heartRateMax");
            id = object.optInt("id");
            if (object.has("privacy") && !object.isNull("privacy")) {
                privacy = object.optString("privacy", null);
            }
            if (object.has("source") && !object.isNull("source")) {
                source = object.optString("source", null);
            }
            speedMax = (float) object.optDouble("speedMax", 0);
            if (object.has("sport") && !object.isNull("sport")) {
                sport = object.optString("sport", null);
            }
            startTime = object.optInt("startTime");
            stepsTotal = object.isNull("stepsTotal") ? null : object.optInt("stepsTotal");
            if (object.has("url") && !object.isNull("url")) {
                url = object.optString("url", null);
            }

        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // The inherited keys come first. Because org.json's put removes a key when the value is
        // null, every null field is left out of the result rather than written as JSON null.
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        object.put("altitudeMax", altitudeMax);
        object.put("altitudeMin", altitudeMin);
        object.put("ascentTotal", ascentTotal);
        object.put("cadenceAvg", cadenceAvg);
        object.put("cadenceMax", cadenceMax);
        object.put("caloriesTotal", caloriesTotal);
        object.put("descentTotal", descentTotal);
        object.put("distanceTotal", distanceTotal);
        object.put("durationTotal", durationTotal);
        object.put("encodedPolyline", encodedPolyline);
        object.put("endTime", endTime);
        object.put("heartRateAvg", heartRateAvg);
        object.put("heartRateMax", heartRateMax);
        object.put("id", id);
        object.put("privacy", privacy);
        object.put("source", source);
        object.put("speedMax", speedMax);
        object.put("sport", sport);
        object.put("startTime", startTime);
        object.put("stepsTotal", stepsTotal);
        object.put("url", url);
        return object;
    }
}
