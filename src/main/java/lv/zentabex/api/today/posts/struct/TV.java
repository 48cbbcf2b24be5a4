/*
 * Maps a TV post, a list of channels, between a JSONObject and public fields, using the same
 * scheme as the other post types. Base.init reads the shared fields unchecked, the type code 3515
 * is set, and init checks "_t" unless noCheck is true. cast returns null instead of throwing when
 * "_t" is missing or differs.
 */
package lv.zentabex.api.today.posts.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.today.struct.TVChannel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TV extends Base {
    public List<TVChannel> channels=new ArrayList<TVChannel>();

    public boolean noCheck=false;

    public TV() {
        super();
        _T = 3515;
        _CL = "Today\\Posts__TV";
    }
    public TV(JSONObject src, boolean noCheck) throws Exception {
        super.noCheck=true;
        super.init(src);
        _T = 3515;
        _CL = "Today\\Posts__TV";
        this.noCheck=noCheck;
        init(src);
    }
    public TV(JSONObject src) throws Exception {
        super.noCheck=true;
        super.init(src);
        _T = 3515;
        _CL = "Today\\Posts__TV";
        init(src);
    }
    public static TV cast(JSONObject src) throws Exception {
        TV obj=null;
        if (src!=null && src.has("_t")) {
            if (src.optInt("_t")!=3515) {
                return null;
            }
            obj = new TV(src);
        }
        return obj;
    }

    @Override
    public void init(JSONObject src) throws Exception {
        if (src!=null) {
            if (!noCheck && src.has("_t") && src.optInt("_t")!=_T) {
                throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
            }

            // Channels are appended in array order, so a second init adds to the list rather than
            // replacing it.
            if (src.has("channels") && !src.isNull("channels")) { JSONArray arr=src.optJSONArray("channels"); for (int i=0; i<arr.length(); i++) {channels.add(new TVChannel(arr.optJSONObject(i)));} }

        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        JSONArray arr;
        arr = new JSONArray();
        for (TVChannel obj : channels) {arr.put(obj.toJSON());}
        // Written even when the list is empty, as [].
        json.put("channels", arr);


        return json;
    }
}
