/*
 * Reply holding an optional author and picture. init checks the "_t" code unless noCheck is set,
 * then reads each field only when it is present and non-null. toJSON writes both back with the
 * code, and cast returns an instance only for objects tagged 311.
 */
package lv.zentabex.api.gallery.app.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLoginPictureRe extends ApiStruct {
    @Nullable public User author;
    @Nullable public String picture;
    
    public boolean noCheck = false;
    
    public GetLoginPictureRe() {
        _T = 311;
        _CL = "Gallery\\App__GetLoginPictureRe";
    }
    
    public GetLoginPictureRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 311;
        _CL = "Gallery\\App__GetLoginPictureRe";
        
        // noCheck has to be set before init runs, because init reads it.
        this.noCheck = noCheck;
        init(json);
    }
    
    public GetLoginPictureRe(JSONObject json) throws Exception {
        _T = 311;
        _CL = "Gallery\\App__GetLoginPictureRe";
        
        init(json);
    }
    
    /**
     * Gives null for null input, for a missing "_t" and for any other code. init alone would
     * accept the untagged object.
     */
    public static GetLoginPictureRe cast(JSONObject json) throws Exception {
        if (json == null) return null;
        if (json.has("_t")) {
            if (json.optInt("_t") == 311) {
                return new GetLoginPictureRe(json);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
    
    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        
        if (!noCheck) {
            // Throws only when "_t" is present and differs, so an object with no code passes.
            if (json.has("_t") && json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        
        if (json.has("author") && !json.isNull("author")) {
            // The nested object goes through User.cast, and its result is stored as returned.
            author = User.cast(json.optJSONObject("author"));
        }
        // A missing or null key leaves the field untouched, which is null on a fresh instance.
        if (json.has("picture") && !json.isNull("picture")) {
            picture = json.optString("picture", null);
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        
        // A null author is put as null, which removes the key, so the output has no author entry
        // instead of JSON null. A null picture on the next line is dropped the same way.
        if (author == null) {
            json.put("author", author);
        } else {
            json.put("author", author.toJSON());
        }
        json.put("picture", picture);
        
        return json;
    }
}
