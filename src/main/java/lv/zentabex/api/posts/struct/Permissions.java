/*
 * Holds an all flag and a map from group number to Boolean, read from JSON and written back under
 * tag 883. init accepts groups either as an object keyed by numeric strings or as an array indexed
 * by position. toJSON always writes an object, so array input comes back in object form.
 */
package lv.zentabex.api.posts.struct;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Permissions extends ApiStruct {
    @Nullable
    public Boolean all;
    /**
     * Starts empty, and init only adds entries; a null value marks a group given as JSON null.
     */
    public @Nullable Map<Integer,Boolean> groups=new HashMap<Integer, Boolean>();

    public boolean noCheck = false;

    public Permissions() {
        _T = 883;
        _CL = "Posts__Permissions";
    }

    public Permissions(JSONObject json, boolean noCheck) throws Exception {
        _T = 883;
        _CL = "Posts__Permissions";
        this.noCheck = noCheck;
        this.init(json);
    }

    public Permissions(JSONObject json)throws Exception {
        _T = 883;
        _CL = "Posts__Permissions";
        this.init(json);
    }

    public static Permissions cast(JSONObject json)throws Exception {
        if(json == null || !json.has("_t")){
            return null;
        }
        if(json.optInt("_t") !=883){
            return null;
        }
        return new Permissions (json);
    }

    public void init(JSONObject json)throws Exception {
        if(json == null){
            return;
        }
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }


        // null when absent or JSON null, rather than false.
        all = json.isNull("all") ? null : json.optBoolean("all");
        if(json.has("groups") && !json.isNull("groups")) {
            Object o = json.opt("groups");
            if(o instanceof JSONObject) {
                JSONObject tmp = (JSONObject) o;
                Iterator<String> ki = tmp.keys();
                for(;ki.hasNext();) {
                    String key = ki.next();
                    // Integer.parseInt throws NumberFormatException on a key that is not a decimal
                    // integer, ending the parse. For example, {"3":true,"7":null} gives {3=true,
                    // 7=null}.
                    groups.put(Integer.parseInt(key), tmp.isNull(key) ? null : tmp.optBoolean(key));
                }
            } else if(o instanceof JSONArray) {
                JSONArray tmp = (JSONArray) o;
                for (int i = 0; i < tmp.length(); i++) {
                    // The position becomes the key, so [true,false] gives {0=true, 1=false}, which
                    // is written back as {"0":true,"1":false}. A groups value that is neither an
                    // object nor an array is ignored.
                    groups.put(i,tmp.isNull(i) ? null : tmp.optBoolean(i));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        
        json.put("all",all);
        JSONObject tmp = new JSONObject();
        for(Map.Entry<Integer, Boolean> entry : groups.entrySet()) {
            Integer key = entry.getKey();
            Boolean value = entry.getValue();
            // put with a null value removes the key, so groups mapped to null are dropped from the
            // output.
            tmp.put(key.toString(), value);
        }
        json.put("groups",tmp);
        
        return json;
    }
}
