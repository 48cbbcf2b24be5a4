/*
 * Describes exclusive gift content, a list of images, optional animation and video strings and an
 * integer type, in a JSON object with type code 2509. init checks "_t", builds each ExclusiveImage
 * through its JSON constructor and reads the scalar keys; toJSON writes all of them back with the
 * images turned into an array of their JSON.
 */
package lv.zentabex.api.gifts.struct;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExclusiveData extends ApiStruct {
    public boolean noCheck = false;
    
    public List<ExclusiveImage> images = new ArrayList<>();
    public String lottieAnimation;
    public Integer type;
    public String video;
    
    public static ExclusiveData cast(final JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) return null;
        else if (json.optInt("_t") != 2509) return null;
        else return new ExclusiveData(json);
    }
    
    public ExclusiveData() {
        super();
        this._T = 2509;
        this._CL = "Gifts__ExclusiveData";
    }
    
    public ExclusiveData(final JSONObject json, boolean doNotCheckTypecode) throws Exception {
        super();
        this._T = 2509;
        this._CL = "Gifts__ExclusiveData";
        this.noCheck = doNotCheckTypecode;
        init(json);
    }
    
    public ExclusiveData(final JSONObject json) throws Exception {
        super();
        this._T = 2509;
        this._CL = "Gifts__ExclusiveData";
        init(json);
    }
    
    public void init(final JSONObject json) throws Exception {
        if (json != null) {
            if (!this.noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            JSONArray arr;
            if (json.has("images") && !json.isNull("images")) {
                arr = json.optJSONArray("images");
                // Images are appended to the existing list, so repeating init adds them after
                // those already held.
                for (int i = 0; i < arr.length(); i++) {
                    this.images.add(new ExclusiveImage(arr.optJSONObject(i)));
                }
            }
            if (json.has("lottieAnimation") && !json.isNull("lottieAnimation")) this.lottieAnimation = json.optString("lottieAnimation", null);
            // optInt gives 0 for a missing or non-numeric type, which matches none of the TYPE_
            // constants.
            this.type = json.optInt("type");
            if (json.has("video") && !json.isNull("video")) this.video = json.optString("video", null);
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject json = super.toJSON();
        json.put("_t", this._T);
        JSONArray arr;
        
        // The images key is always written, as an empty array when there are none.
        arr = new JSONArray();
        for (final ExclusiveImage obj : this.images) arr.put(obj.toJSON());
        json.put("images", arr);
        
        json.put("lottieAnimation", this.lottieAnimation);
        json.put("type", this.type);
        json.put("video", this.video);
        return json;
    }
    
    /**
     * Named values for the type field, running from 1 to 7 with no 0.
     */
    public static final int TYPE_APPEAR = 3;
    public static final int TYPE_APPEAR_MOVE = 5;
    
    public static final int TYPE_FALL = 2;
    public static final int TYPE_FALL_BOUNCE = 6;
    
    public static final int TYPE_FALL_ROTATE = 1;
    public static final int TYPE_FROM_SIDE = 4;
    public static final int TYPE_LOTTIE = 7;
    /**
     * Kept only in source, so the annotation is absent from compiled classes and has no effect
     * when the code runs.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}
}
