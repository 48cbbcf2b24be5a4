/*
 * Maps a JSON event tagged 2768 to a rate Picture and back. The payload type is the same as in the
 * 501 event, but the tag differs. Base parses first, then _T and _CL are fixed, then init reads
 * "picture", and toJSON writes the tag and the picture.
 */
package lv.zentabex.api.say.events.struct;

import lv.zentabex.api.rate.struct.Picture;

import org.json.JSONException;
import org.json.JSONObject;

public class SpecialRate extends Base {
    public Picture picture;
    public boolean noCheck = false;
    public SpecialRate() {
        _T = 2768;
        _CL = "Say\\Events__SpecialRate";
    }

    public SpecialRate(JSONObject data, boolean noCheck) throws Exception {
        super.noCheck = true;
        // Base reads the object before _T becomes 2768.
        super.init(data);
        _T = 2768;
        _CL = "Say\\Events__SpecialRate";
        this.noCheck = noCheck;
        // noCheck is assigned first so that init honours it.
        this.init(data);
    }

    public SpecialRate(JSONObject data) throws Exception {
        super.noCheck = true;
        super.init(data);
        _T = 2768;
        _CL = "Say\\Events__SpecialRate";
        this.init(data);
    }

    public static SpecialRate cast(JSONObject data) throws Exception {
        if ((data == null) || (!data.has("_t"))) {
            return null;
        }
        // Example: _t 501 returns null here instead of throwing.
        if(data.optInt("_t") != 2768) {
            return null;
        }
        return new SpecialRate(data);
    }

    @Override
    public void init(JSONObject data) throws Exception {
        if (data != null) {
            // An absent _t passes whatever noCheck holds.
            if((!noCheck) && (data.has("_t")) && (data.optInt("_t") != _T)) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            // A missing or JSON-null key leaves picture unchanged.
            if((data.has("picture")) && (!data.isNull("picture"))) {
                picture = new Picture(data.optJSONObject("picture"));
            }
        }
    }
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // A null picture removes the key through put.
        if(picture == null) {
            data.put("picture", picture);
        }  else {
            data.put("picture", picture.toJSON());
        }
        return data;
    }
}
