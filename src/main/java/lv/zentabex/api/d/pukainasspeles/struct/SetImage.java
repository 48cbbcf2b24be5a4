/*
 * Holds an image-setting record with an id, a main flag and a type string, and converts it from
 * and to org.json objects. cast and the constructors accept only a "_t" of 5290, and toJSON writes
 * the same keys back.
 */
package lv.zentabex.api.d.pukainasspeles.struct;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SetImage extends ApiStruct {

    public Integer id;
    public Boolean main;
    
    @Type
    public String type;
    public boolean noCheck = false;

    public static final String TYPE_GALLERY = "gallery";
    public static final String TYPE_TMP = "tmp";

    /**
     * With source retention the annotation is gone after compilation. init stores any string in
     * type, not only TYPE_GALLERY or TYPE_TMP.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}

    public SetImage() {
        super();
        _T = 5290;
        _CL = "D\\Pukainasspeles__SetImage";
    }
    
    public SetImage(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 5290;
        _CL = "D\\Pukainasspeles__SetImage";
        this.noCheck = noCheck;
        init(json);
    }
    
    public SetImage(JSONObject json) throws Exception {
        super();
        _T = 5290;
        _CL = "D\\Pukainasspeles__SetImage";
        init(json);
    }
    
    /**
     * Gives null for null input, for a missing "_t", or for a "_t" other than 5290.
     */
    public static SetImage cast(JSONObject json) throws Exception {
        SetImage _return = null;
        if ((json != null) && (json.has("_t"))) {
            if (json.optInt("_t") != 5290) {
                return null;
            }
            _return = new SetImage(json);
        }
        return _return;
    }
    
    public void init(JSONObject json) throws Exception {
        if (json != null) {
            if (!noCheck && json.has("_t") && (json.optInt("_t") != _T)) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            // optInt yields 0 for a missing or non-numeric id, so id is never null after init with
            // a non-null object.
            id = json.optInt("id");
            main = (json.isNull("main")) ? null : ((Boolean)json.optBoolean("main"));
            if (json.has("type") && !json.isNull("type")) {
                type = json.optString("type", null);
            }
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("id", id);
        // A null main or type makes put drop that key, so the output then lacks it instead of
        // holding JSON null.
        json.put("main", main);
        json.put("type", type);
        return json;
    }

}
