/*
 * Holds a settings record (an age range, two flags, a numbered set of images, the main image
 * number and the sex value) read from and written to org.json objects. cast and the constructors
 * check "_t" against 5280. init fills the fields, and toJSON writes them back, always emitting
 * images as an object keyed by number strings.
 */
package lv.zentabex.api.d.pukainasspeles.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uzstādījumi
 */
public class Settings extends ApiStruct {

    /**
     * Vecums no
     */
    public Integer age_from;
    /**
     * Vecums līdz
     */
    public Integer age_to;
    public Boolean frfr;
    /**
     * Slēpšana privātuma iestatījumā?
     */
    public Boolean hidden;
    /**
     * Bildes
     * @see Image Image
     */
    public Map<Integer, Image> images = new HashMap<>();
    /**
     * Galvenā bilde
     */
    public Integer mainImage;
    public Integer sex;
    public boolean noCheck = false;
    
    public Settings() {
        super();
        _T = 5280;
        _CL = "D\\Pukainasspeles__Settings";
    }
    
    public Settings(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 5280;
        _CL = "D\\Pukainasspeles__Settings";
        this.noCheck = noCheck;
        init(json);
    }
    
    public Settings(JSONObject json) throws Exception {
        super();
        _T = 5280;
        _CL = "D\\Pukainasspeles__Settings";
        init(json);
    }
    
    public static Settings cast(JSONObject json) throws Exception {
        Settings _return = null;
        if ((json != null) && (json.has("_t"))) {
            if (json.optInt("_t") != 5280) {
                return null;
            }
            _return = new Settings(json);
        }
        return _return;
    }
    
    public void init(JSONObject json) throws Exception {
        if (json != null) {
            if (!noCheck && json.has("_t") && (json.optInt("_t") != _T)) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            // A missing or non-numeric age_from, age_to, mainImage or sex becomes 0 through
            // optInt, so 0 cannot be told apart from an absent key.
            age_from = json.optInt("age_from");
            age_to = json.optInt("age_to");
            frfr = (json.isNull("frfr")) ? null : ((Boolean)json.optBoolean("frfr"));
            hidden = (json.isNull("hidden")) ? null : ((Boolean)json.optBoolean("hidden"));
            if (json.has("images") && !json.isNull("images")) {
                Object _images = json.opt("images");
                // Images may come either as a keyed object or as a plain array
                if (_images instanceof JSONObject) {
                    // Each key must be a decimal integer string. {"3":{...}} stores the image
                    // under 3, while a key such as "a" makes Integer.parseInt throw
                    // NumberFormatException out of init.
                    JSONObject _mapImages = (JSONObject)_images;
                    // Iteration order of the keys is not fixed by org.json. Since every image
                    // lands under its own key, order does not change the result.
                    Iterator<String> _keys = _mapImages.keys();
                    while (_keys.hasNext()) {
                        String _key = _keys.next();
                        images.put(Integer.parseInt(_key), Image.cast(_mapImages.optJSONObject(_key)));
                    }
                } else if (_images instanceof JSONArray) {
                    JSONArray _array = (JSONArray)_images;
                    for(int _a = 0; _a < _array.length(); _a++) {
                        images.put(_a, Image.cast(_array.optJSONObject(_a)));
                    }
                }
            }
            mainImage = json.optInt("mainImage");
            sex = json.optInt("sex");
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("age_from", age_from);
        json.put("age_to", age_to);
        json.put("frfr", frfr);
        json.put("hidden", hidden);
        // Array-sourced images therefore come back as an object, e.g. {"0":...,"1":...}. An entry
        // holding a null Image is omitted, because put with null drops the key.
        JSONObject imagesMap = new JSONObject();
        for(Map.Entry<Integer, Image> item : images.entrySet()) {
            imagesMap.put(item.getKey().toString(), item.getValue() == null ? null : item.getValue().toJSON());
        }
        json.put("images", imagesMap);
        json.put("mainImage", mainImage);
        json.put("sex", sex);
        return json;
    }
}
