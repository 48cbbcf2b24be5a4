/*
 * Maps one application record between JSON and Java under type code 338, made of strings,
 * integers, one Boolean and a list of Updates. init checks _t unless noCheck is set, then reads
 * each field under its own default rule and builds one Updates per array entry. toJSON writes
 * every field back and hands each update to its own toJSON. CategoryAppsRe builds one instance per
 * element of its apps array.
 */
package lv.zentabex.api.app.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Application extends ApiStruct{

    public boolean noCheck = false;

    /**
     * Empty constructor
     */
    public Application(){
        this._T = 338;
        this._CL = "App__Application";
    }

    public Application(JSONObject re, boolean noCheck) throws Exception {
        this._T = 338;
        this._CL = "App__Application";
        this.noCheck = noCheck;
        init(re);
    }

    public Application(JSONObject re) throws Exception {
        this._T = 338;
        this._CL = "App__Application";
        init(re);
    }

    public static Application cast(JSONObject json) throws Exception {
        Application v=null;

        if(json != null && json.has("_t")){
            int t = json.optInt("_t");
            if (t != 338){return null;}
            v = new Application(json);
        }

        return v;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;

        if(!noCheck && json.has("_t") && json.optInt("_t") != _T){
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // String fields are read only when present and non-null, so an absent key leaves the field
        // at its earlier value, which is null for a fresh object.
        if(json.has("author")) if(!json.isNull("author")) this.author = json.optString("author", null);
        // closedDate, isRestricted and online_opa become null when absent, whereas id, online and
        // type fall back to 0 through optInt, so {} gives id 0 but closedDate null.
        this.closedDate = json.isNull("closedDate") ? null : json.optInt("closedDate");
        if(json.has("closedText") && !json.isNull("closedText")){this.closedText = json.optString("closedText", null);}
        if(json.has("description") && !json.isNull("description")){this.description = json.optString("description", null);}
        if(json.has("fullDescription") && !json.isNull("fullDescription")){this.fullDescription = json.optString("fullDescription", null);}
        this.id = json.optInt("id");
        if(json.has("image") && !json.isNull("image")){this.image = json.optString("image", null);}
        if(json.has("imgLarge") && !json.isNull("imgLarge")){this.imgLarge = json.optString("imgLarge", null);}
        this.isRestricted = json.isNull("isRestricted") ? null : json.optBoolean("isRestricted");
        this.online = json.optInt("online");
        this.online_opa = json.isNull("online_opa") ? null : json.optInt("online_opa");
        if(json.has("opa_preview") && !json.isNull("opa_preview")){this.opa_preview = json.optString("opa_preview", null);}
        if(json.has("opa_spotlight") && !json.isNull("opa_spotlight")){this.opa_spotlight = json.optString("opa_spotlight", null);}
        if(json.has("playUrl") && !json.isNull("playUrl")){this.playUrl = json.optString("playUrl", null);}
        if(json.has("screenshots") && !json.isNull("screenshots")){this.screenshots = json.optString("screenshots", null);}
        if(json.has("title") && !json.isNull("title")){this.title = json.optString("title", null);}
        this.type = json.optInt("type");
        // Entries are appended to the existing list, so calling init twice on one object adds to
        // the updates instead of replacing them.
        if(json.has("updates"))if(!json.isNull("updates")){
            JSONArray ar = json.optJSONArray("updates");
            for(int i=0; i<ar.length(); i++){
                this.updates.add(new Updates(ar.optJSONObject(i)));
            }
        }
    }

    public String author;
    @Nullable
    public Integer closedDate;
    @Nullable
    public String closedText;
    public String description;
    public String fullDescription;
    public Integer id;
    public String image;
    public String imgLarge;
    public Boolean isRestricted;
    public Integer online;
    @Nullable
    public Integer online_opa;
    public String opa_preview;
    public String opa_spotlight;
    @Nullable
    public String playUrl;
    public String screenshots;
    public String title;
    public Integer type;
    /**
     * Starts empty rather than null, so toJSON can loop over it without a check.
     */
    public List<Updates> updates = new ArrayList<Updates>();

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        // put replaces any earlier _t entry, so the output carries 338 whatever the parent wrote.
        json.put("_t", _T);

        json.put("author", author);

        // Boxed fields go through put(String, Object), so a null field removes the key instead of
        // writing zero or false.
        json.put("closedDate", closedDate);

        json.put("closedText", closedText);

        json.put("description", description);

        json.put("fullDescription", fullDescription);

        json.put("id", id);

        json.put("image", image);

        json.put("imgLarge", imgLarge);

        json.put("isRestricted", isRestricted);

        json.put("online", online);

        json.put("online_opa", online_opa);

        json.put("opa_preview", opa_preview);

        json.put("opa_spotlight", opa_spotlight);

        json.put("playUrl", playUrl);

        json.put("screenshots", screenshots);

        json.put("title", title);

        json.put("type", type);

        // The updates array is written even when the list is empty, as [].
        JSONArray ar;
        ar = new JSONArray();
        for(Updates v : this.updates){
            ar.put(v.toJSON());
        }
        json.put("updates", ar);

        return json;
    }

}
