/*
 * Describes one episode, converted to and from org.json: viewing and quiz permissions, like and
 * recommendation counts, start and end values, and display strings. EpList and CountersRe build it
 * from their nested objects, and toJSON writes every field back under its own key.
 */
package lv.zentabex.api.d.serijas.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Serija extends ApiStruct {
    public Boolean canQuiz;
    public Boolean canView;
    public String embed;
    public Integer end;
    public Integer id;
    public String intro;
    public Integer likeCount;
    public Boolean liked;
    public Integer recCount;
    public Boolean recommended;
    /**
     * sayId is the only integer here kept nullable. It is null when the key is absent or JSON
     * null, while the other Integer fields fall back to 0.
     */
    public @Nullable
    Integer sayId;
    public Integer start;
    public String thumb;
    public String title;
    public boolean noCheck = false;

    public Serija(){
        this._T = 5140;
        this._CL = "D\\Serijas__Serija";
    }
    public Serija(JSONObject serialized, boolean noCheck) throws Exception{
        this._T = 5140;
        this._CL = "D\\Serijas__Serija";
        this.noCheck = noCheck;
        init(serialized);
    }
    public Serija(JSONObject serialized) throws Exception{
        this._T = 5140;
        this._CL = "D\\Serijas__Serija";
        init(serialized);
    }

    /**
     * The type code is checked twice, here and in init, so cast yields null where a direct
     * constructor call would throw or would accept a payload with no "_t".
     */
    public static Serija cast(JSONObject s) throws Exception{
        if (s!=null && s.has("_t")) {
            if (s.optInt("_t")!=5140) return null;
            return new Serija(s);
        } else return null;
    }

    public void init(JSONObject serialized) throws Exception{
        if (serialized==null) return;
        if (!noCheck && serialized.has("_t")){
            if (serialized.optInt("_t")!=this._T) throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
        }
        // Each Boolean has three states. optBoolean also accepts the strings "true" and "false"
        // and turns any other non-boolean value into false.
        this.canQuiz = (serialized.isNull("canQuiz")) ? null : serialized.optBoolean("canQuiz");
        this.canView = (serialized.isNull("canView")) ? null : serialized.optBoolean("canView");
        if (serialized.has("embed") && !serialized.isNull("embed")){
            this.embed = serialized.optString("embed", null);
        }
        // end, id, likeCount, recCount and start read 0 when missing, so an absent id and an id of
        // 0 look the same.
        this.end = serialized.optInt("end");
        this.id = serialized.optInt("id");
        if (serialized.has("intro") && !serialized.isNull("intro")){
            this.intro = serialized.optString("intro", null);
        }
        this.likeCount = serialized.optInt("likeCount");
        this.liked = (serialized.isNull("liked")) ? null : serialized.optBoolean("liked");
        this.recCount = serialized.optInt("recCount");
        this.recommended = (serialized.isNull("recommended")) ? null : serialized.optBoolean("recommended");
        // For example, {"sayId": null} and {} both give null, while {"sayId": 7} gives 7.
        this.sayId = (serialized.isNull("sayId")) ? null : serialized.optInt("sayId");
        this.start = serialized.optInt("start");
        if (serialized.has("thumb") && !serialized.isNull("thumb")){
            this.thumb = serialized.optString("thumb", null);
        }
        if (serialized.has("title") && !serialized.isNull("title")){
            this.title = serialized.optString("title", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject ret = super.toJSON();
        ret.put("_t", this._T);
        ret.put("canQuiz", this.canQuiz);
        ret.put("canView", this.canView);
        ret.put("embed", this.embed);
        ret.put("end", this.end);
        ret.put("id", this.id);
        ret.put("intro", this.intro);
        ret.put("likeCount", this.likeCount);
        ret.put("liked", this.liked);
        ret.put("recCount", this.recCount);
        ret.put("recommended", this.recommended);
        // A null sayId, like any other null field, makes put drop the key, so the output leaves it
        // out rather than holding JSON null.
        ret.put("sayId", this.sayId);
        ret.put("start", this.start);
        ret.put("thumb", this.thumb);
        ret.put("title", this.title);
        return ret;
    }

}
