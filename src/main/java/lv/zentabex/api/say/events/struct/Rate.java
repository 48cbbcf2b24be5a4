/*
 * Maps a JSON event tagged 501 to a rate Picture and back. Base parses first, then _T and _CL are
 * set, then init reads "picture". toJSON adds the tag and the picture to Base's output.
 */
package lv.zentabex.api.say.events.struct;

import lv.zentabex.api.rate.struct.Picture;

import org.json.JSONException;
import org.json.JSONObject;

public class Rate extends Base {
    public Picture picture;
    /**
     * Distinct from super.noCheck; this one gates only the check in this class's init.
     */
    public boolean noCheck = false;
    public Rate() {
        _T = 501;
        _CL = "Say\\Events__Rate";
    }

    public Rate(JSONObject data, boolean noCheck) throws Exception {
        super.noCheck = true;
        super.init(data);
        _T = 501;
        _CL = "Say\\Events__Rate";
        this.noCheck = noCheck;
        this.init(data);
    }

    /**
     * With noCheck left false, data whose _t is present and not 501 throws from init.
     */
    public Rate(JSONObject data) throws Exception {
        super.noCheck = true;
        super.init(data);
        _T = 501;
        _CL = "Say\\Events__Rate";
        this.init(data);
    }

    public static Rate cast(JSONObject data) throws Exception {
        if ((data == null) || (!data.has("_t"))) {
            return null;
        }
        if(data.optInt("_t") != 501) {
            return null;
        }
        return new Rate(data);
    }

    @Override
    public void init(JSONObject data) throws Exception {
        if (data != null) {
            if((!noCheck) && (data.has("_t")) && (data.optInt("_t") != _T)) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            // Leaves picture unchanged when the key is absent or null.
            if((data.has("picture")) && (!data.isNull("picture"))) {
                picture = new Picture(data.optJSONObject("picture"));
            }
        }
    }
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // A null picture removes the key through org.json's put.
        if(picture == null) {
            data.put("picture", picture);
        }  else {
            data.put("picture", picture.toJSON());
        }
        return data;
    }
}
