/*
 * Extends the base image type with a video flag under its own tag 886. Each JSON constructor first
 * fills the base fields through the base init, then sets this class's _T and _CL and runs the
 * overridden init, which checks the tag and reads video.
 */
package lv.zentabex.api.posts.struct;

import org.json.JSONException;
import org.json.JSONObject;

public class Image extends lv.zentabex.api.base.struct.Image {
    public Boolean video;

    public boolean noCheck = false;

    public Image() {
        _T = 886;
        _CL = "Posts__Image";
    }

    public Image(JSONObject json, boolean noCheck) throws Exception {
        // Sets the base class's own noCheck field, which this class's noCheck hides, so the base
        // init runs with its check off.
        super.noCheck = true;
        super.init(json);
        // Set after the base init, so the check in this class's init compares against 886.
        _T = 886;
        _CL = "Posts__Image";
        this.noCheck = noCheck;
        this.init(json);
    }

    public Image(JSONObject json)throws Exception {
        super.noCheck = true;
        super.init(json);
        _T = 886;
        _CL = "Posts__Image";
        this.init(json);
    }

    public static Image cast(JSONObject json)throws Exception {
        if(json == null || !json.has("_t")){
            return null;
        }
        if(json.optInt("_t") !=886){
            return null;
        }
        return new Image (json);
    }

    @Override
    public void init(JSONObject json)throws Exception {
        if(json == null){
            return;
        }
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }


        video = json.isNull("video") ? null : json.optBoolean("video");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // put replaces any "_t" already in the base output, so the result carries 886.
        json.put("_t", _T);
        
        json.put("video",video);
        
        return json;
    }
}
